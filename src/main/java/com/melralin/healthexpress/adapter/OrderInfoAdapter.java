/*
 * Lists the products of one order as layout_x_order_detail_item rows, reusing them through a
 * ViewHolder in the tag. Each bind loads the image with the supplied BitmapUtils and shows name,
 * price and quantity. It also turns goods_type into an optional gift label and makes the row open
 * the product detail screen.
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
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.SingleBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;

import java.util.List;

public class OrderInfoAdapter extends BaseAdapter {

    private Context context;
    private List<SingleBean> list;
    private BitmapUtils bitmapUtils;

    public OrderInfoAdapter(Context context, List<SingleBean> list,BitmapUtils bitmapUtils) {
        this.context = context;
        this.list = list;
        this.bitmapUtils = bitmapUtils;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int index) {
        return list.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int index, View v, ViewGroup parent) {

        final SingleBean bean = list.get(index);

        ViewHolder holder;
        if (v == null) {
            // Inflating against parent without attaching keeps the row's layout params without
            // adding it to the parent twice.
            v = LayoutInflater.from(context).inflate(R.layout.layout_x_order_detail_item, parent, false);
            holder = new ViewHolder();
            holder.iv = (ImageView) v.findViewById(R.id.oii_img);
            holder.name = (TextView) v.findViewById(R.id.oii_name);
            holder.price = (TextView) v.findViewById(R.id.oii_price);
            holder.num = (TextView) v.findViewById(R.id.oii_num);
            holder.gift = (TextView) v.findViewById(R.id.oii_gift_zp);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        bitmapUtils.display(holder.iv,bean.getImg());
        holder.name.setText(bean.getName());
        holder.price.setText("¥" + bean.getPrice());
        // The quantity follows a multiplication sign, e.g. num 2 gives ×2.
        holder.num.setText("×" + bean.getNum());
        String goods_type = bean.getGoods_type();
        // goods_type picks the gift label. Null, "0", "1" and any unknown code hide it, while "2",
        // "3" and "4" each show their own text, e.g. "4" shows the third label.
        if (goods_type == null) {
            // Every branch sets visibility explicitly because a recycled row may still show the
            // label of an earlier gift item.
            holder.gift.setVisibility(View.GONE);
        } else if (goods_type.equals("1") || goods_type.equals("0")) {
            holder.gift.setVisibility(View.GONE);
        } else if (goods_type.equals("2")) {
            holder.gift.setVisibility(View.VISIBLE);
            holder.gift.setText("赠品");
        } else if (goods_type.equals("3")) {
            holder.gift.setText("满赠");
            holder.gift.setVisibility(View.VISIBLE);
        } else if (goods_type.equals("4")) {
            holder.gift.setText("买满赠");
            holder.gift.setVisibility(View.VISIBLE);
        } else {
            holder.gift.setVisibility(View.GONE);
        }

        // Id and flag are read at bind time and captured as finals, so the listener uses the
        // product now in the row. goods_flag is only compared when the row is tapped, and a null
        // flag throws NullPointerException then.
        final String goods_id = bean.getId();
        final String goods_flag = bean.getGoods_flag();
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods_flag.equals("3")) {
                     XProcuctDetailActivity.skipToThe(context,goods_id);
                } else {
                     XProcuctDetailActivity.skipToThe(context,goods_id);
                }

            }
        });
        return v;
    }


    class ViewHolder {
        ImageView iv;
        TextView name;
        TextView price;
        TextView num;
        TextView gift;
    }

}
