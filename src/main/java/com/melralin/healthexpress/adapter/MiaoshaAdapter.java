/*
 * Binds flash-sale ProductBean entries to item_sg rows, reusing them through a ViewHolder in the
 * tag. Each bind loads the image through the supplied BitmapUtils and fills name, flash price,
 * discount and market price. It hides the market price when it is exactly "0.00" and makes the
 * whole row open the product detail screen.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;

import java.util.List;

public class MiaoshaAdapter extends BaseAdapter {


    private Context context;

    private List<ProductBean> list;

    private BitmapUtils utils;


    public MiaoshaAdapter(Context context, List<ProductBean> list, BitmapUtils utils) {
        this.context = context;
        this.list = list;
        this.utils = utils;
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
        final ProductBean bean = list.get(position);

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sg, null);
            holder.img = (ImageView) convertView.findViewById(R.id.isg_img);
            holder.name = (TextView) convertView.findViewById(R.id.isg_name);
            holder.disount = (TextView) convertView.findViewById(R.id.isg_discount);
            holder.market_price = (TextView) convertView.findViewById(R.id.isg_market_price);
            holder.ms_price = (TextView) convertView.findViewById(R.id.isg_flash_price);
            holder.buy = (Button) convertView.findViewById(R.id.isg_buy);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Image loading goes through the BitmapUtils object passed to the constructor.
        utils.display(holder.img, bean.getImg());
        holder.name.setText(bean.getName());
        holder.ms_price.setText("秒杀价: ￥" + bean.getFlash_price());
        holder.disount.setText(bean.getSg_discount());
        holder.market_price.setText("￥ " + bean.getMarket_price());
        // Only the exact string "0.00" hides the price, so "0" or "0.0" would still show. A null
        // market price throws NullPointerException at this comparison.
        if (bean.getMarket_price().equals("0.00")) {
            holder.market_price.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because a recycled row may have been hidden by an
            // earlier zero-price product.
            holder.market_price.setVisibility(View.VISIBLE);
            // This overwrites the text set above, so a shown price has no space after the currency
            // sign.
            holder.market_price.setText("￥" + bean.getMarket_price());
            // ORs in the strike-through bit and leaves the paint's other flags as they are.
            holder.market_price.getPaint().setFlags(
                    holder.market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (bean.getNumber().equals("0")) {
        }
        // Every row's buy button gets the transparent color background, whatever the product's
        // number.
        holder.buy.setBackgroundResource(R.color.transparent);
        final String getId = bean.getId();
        // The listener is bound afresh each time, so the row opens the product it now shows. getId
        // is a final local so the anonymous class can capture it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XProcuctDetailActivity.skipToThe(context,getId);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView name;
        TextView disount;
        TextView market_price;
        TextView ms_price;
        Button buy;
    }


}
