/*
 * Lets the user pick one place from a list of PoiItem results supplied by the caller. skipToThe
 * passes the list under ADDRESS_LIST and starts for a result with request code 1. onCreate binds
 * the list to the ListView, and a tap returns the chosen PoiItem under CHOOSED_ADDRESS with
 * RESULT_OK. The back button finishes without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package com.melralin.healthexpress.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.LocationListAdapter;
import com.melralin.healthexpress.base.BaseActivity;

import java.util.ArrayList;

public class LocationListActivity extends BaseActivity {


    /**
     * Extra keys shared with callers: ADDRESS_LIST carries the input list, and CHOOSED_ADDRESS
     * carries the picked item in the result Intent.
     */
    public static final String ADDRESS_LIST = "ADDRESS_LIST";
    public static final String CHOOSED_ADDRESS = "CHOOSED_ADDRESS";

    public static void skipToThe(Activity activity, ArrayList<PoiItem> poiItems) {
        Intent intent = new Intent(activity, LocationListActivity.class);
        intent.putParcelableArrayListExtra(ADDRESS_LIST, poiItems);
        // The caller's onActivityResult must match request code 1 to pick up CHOOSED_ADDRESS.
        activity.startActivityForResult(intent, 1);
    }

    ListView mListView;
    LocationListAdapter mLocationListAdapter;
    ArrayList<PoiItem> mPoiItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_list);

        initTiltle();

        mPoiItems = getIntent().getParcelableArrayListExtra(ADDRESS_LIST);

        mListView = (ListView) findViewById(R.id.lacation_lv);

        // The list goes to the adapter as received, so a missing extra reaches it as null.
        mLocationListAdapter = new LocationListAdapter(mPoiItems);

        mListView.setAdapter(mLocationListAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter rather than mPoiItems, so the result is whatever
                // getItem returns for the tapped position.
                PoiItem poiItem = (PoiItem) parent.getAdapter().getItem(position);

                Intent resIntent = new Intent();
                resIntent.putExtra(CHOOSED_ADDRESS, poiItem);
                setResult(RESULT_OK, resIntent);
                // finish follows setResult directly, so the caller gets exactly this one item.
                finish();
            }
        });
    }

    private void initTiltle() {
        TextView tv_title = (TextView) findViewById(R.id.t3_middle);
        Button bt_back = (Button) findViewById(R.id.t3_left);

        bt_back.setVisibility(View.VISIBLE);
        bt_back.setBackgroundResource(R.drawable.btn_back_style);

        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("您当前地址列表");
    }

}
