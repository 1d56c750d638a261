/*
 * Shows cart items as image tiles, adding a badge text and a stock-warning text where the item
 * data calls for them. The ViewHolder constructor looks up the child views and attaches itself as
 * the view's tag. This lets the recycle branch read the holder back with getTag without any
 * lookups.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;

import java.util.List;

public class DealCart2Adapter extends BaseAdapter {
    private Context context;
    private List<CartBean> list;
    private BitmapUtils bitmapUtils;

    public DealCart2Adapter(Context context, List<CartBean> list, BitmapUtils bitmapUtils) {
        this.context = context;
        this.list = list;
        this.bitmapUtils = bitmapUtils;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CartBean bean = list.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_deal_img, null);
            // The constructor both fills the holder and tags the view, so no separate setTag call
            // is needed here.
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bitmapUtils.display(holder.img, bean.getImg());

        // 控制赠品
        if (!bean.getType().equals("1")) {
            // The badge shows for any type other than exactly "1"; a null type throws on the
            // equals call.
            holder.z.setVisibility(View.VISIBLE);
        } else {
            holder.z.setVisibility(View.GONE);
        }
        // 库存紧张
        if (bean.getKc_show() != null && !bean.getKc_show().equals("")) {
            // A null or empty kc_show hides the text. Only items with a message show it, and a
            // recycled row's old message is hidden.
            holder.kc.setVisibility(View.VISIBLE);
            holder.kc.setText(bean.getKc_show());
        } else {
            holder.kc.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView z, kc;

        /**
         * This must run only on a freshly inflated view, since it sets the tag that later binds
         * depend on.
         */
        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.idi_img);
            z = (TextView) view.findViewById(R.id.idi_z);
            kc = (TextView) view.findViewById(R.id.idi_kc);
            view.setTag(this);
        }
    }
}
