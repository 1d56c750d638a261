/*
 * Lists the cart lines of an order, each with image, name, quantity and a line total computed from
 * the unit price string times the quantity. A marker image appears on lines whose use_coupon value
 * is anything but "1". The adapter only displays rows and attaches no click handling.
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

import java.text.DecimalFormat;
import java.util.List;

public class DealAdapter extends BaseAdapter {
    private Context context;
    private List<CartBean> list;
    private BitmapUtils utils;

    public DealAdapter(Context context, List<CartBean> list, BitmapUtils utils) {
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
        CartBean bean = list.get(position);
        ViewHolder holder;
        // The holder is created and tagged once per inflated view; recycled views reuse it through
        // getTag.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_deal,null);
            holder=new ViewHolder();
            holder.iv= (ImageView) convertView.findViewById(R.id.ideal_img);
            holder.name= (TextView) convertView.findViewById(R.id.ideal_name);
            holder.num= (TextView) convertView.findViewById(R.id.ideal_num);
            holder.price= (TextView) convertView.findViewById(R.id.ideal_price);
            holder.no_coupon= (ImageView) convertView.findViewById(R.id.ideal_nocoupon);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        utils.display(holder.iv,bean.getImg());
        holder.name.setText(bean.getName());
        // Appending "" turns the int quantity into text, so setText does not treat it as a
        // resource id.
        holder.num.setText(bean.getNum()+"");

        // The price string is parsed as a float and multiplied by the quantity, then formatted
        // with two decimals and at least one integer digit. For example, "12.5" times 3 gives
        // 37.5, shown as "37.50元". A non-numeric price throws.
        float f = Float.parseFloat(bean.getPrice());
        float f2 = f * bean.getNum();

        DecimalFormat fnum  = new DecimalFormat("##0.00");
        String priceStr=fnum.format(f2);
        holder.price.setText(priceStr + "元");
        // Both branches set visibility, so a recycled row never keeps the previous line's marker
        // state. A null use_coupon value throws on the equals call.
        if (bean.getUse_coupon().equals("1")){
            holder.no_coupon.setVisibility(View.GONE);
        }else{
            holder.no_coupon.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    class ViewHolder{
        ImageView iv,no_coupon;
        TextView name,num,price;
    }
}
