/*
 * Lists AMap PoiItem search results. Each position gets a freshly inflated row with the place
 * title and a detail line built from city, area name and snippet, and the first row is marked by
 * the recommend view.
 */
package com.melralin.healthexpress.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.melralin.healthexpress.R;

import java.util.ArrayList;

public class LocationListAdapter extends BaseAdapter {
    ArrayList<PoiItem> mPoiItems;

    public LocationListAdapter(ArrayList<PoiItem> poiItems) {
        mPoiItems = poiItems;
    }

    @Override
    public int getCount() {
        return mPoiItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mPoiItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiItem poiItem = mPoiItems.get(position);
        // Each call inflates a new row and ignores convertView, so no state carries over between
        // positions.
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_location_list, parent, false);
        TextView address = (TextView) view.findViewById(R.id.address);
        TextView addressDetail = (TextView) view.findViewById(R.id.address_detail);
        address.setText(poiItem.getTitle());
        // The three parts are joined with no separator between them.
        addressDetail.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        // Only position 0 shows the recommend view; other rows keep the visibility the layout
        // declares, which holds because rows are never reused here.
        if(position == 0) view.findViewById(R.id.recommend).setVisibility(View.VISIBLE);
        return view;
    }
}
