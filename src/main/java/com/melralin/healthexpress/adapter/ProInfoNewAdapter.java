/*
 * Fills a grid of ProductBean items with image, name and shop price, and shows the market price
 * struck through when one is set. Tapping a cell opens the product detail screen with the item's
 * id.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;

import java.util.List;

public class ProInfoNewAdapter extends BaseAdapter {
    private Context context;
    private List<ProductBean> list;
    private BitmapUtils bitmapUtils;

    public ProInfoNewAdapter(Context context, List<ProductBean> list, BitmapUtils bitmapUtils) {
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
        // The bean is final so the values captured for the click listener belong to this position.
        final ProductBean bean = list.get(position);

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sy_grid, null);
            holder.img = (ImageView) convertView.findViewById(R.id.isg_pimg);
            holder.name = (TextView) convertView.findViewById(R.id.isg_name);
            holder.shop = (TextView) convertView.findViewById(R.id.isg_shop);
            holder.market = (TextView) convertView.findViewById(R.id.isg_market);
            convertView.setTag(holder);
        } else {
            // A recycled cell reuses the holder stored in its tag, skipping the view lookups.
            holder = (ViewHolder) convertView.getTag();
        }
        final String getId = bean.getId();
        bitmapUtils.display(holder.img, bean.getImg());
        holder.name.setText(bean.getName());
        holder.shop.setText("￥" + bean.getShop_price());
        // A market price of exactly "0.00" counts as none and is hidden, while "0" or "0.0" would
        // still show. The strike-through flag is OR-ed into the existing paint flags so the others
        // stay set. Adding it again on a recycled cell leaves the flags unchanged.
        if (bean.getMarket_price().equals("0.00")) {
            holder.market.setVisibility(View.GONE);
        } else {
            holder.market.setVisibility(View.VISIBLE);
            holder.market.setText("￥" + bean.getMarket_price());
            holder.market.getPaint().setFlags(holder.market.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Both branches of the type check pass the same id to the detail screen, so the type does
        // not change where a tap goes.
        final String goods_flag = bean.getType();
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (goods_flag.equals("3")){
                    XProcuctDetailActivity.skipToThe(context,getId);
                }else{
                    XProcuctDetailActivity.skipToThe(context,getId);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView name, shop, market;
    }
}
