/*
 * Shows the cart items of an order in one of two forms: a grid of thumbnails, or, when the list
 * holds exactly one item, a single row with name, price and quantity. getView picks the layout
 * from the list size when a row is inflated, passes the image to BitmapUtils, and fills the text
 * fields only in single mode. Every row opens DealListActivity with a flag extra derived from the
 * constructor's flag.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.DealListActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;

import java.util.List;

public class DealGridAdapter extends BaseAdapter {
    private Context context;
    private List<CartBean> list;


    private BitmapUtils utils;

    /**
     * Only the value 1 is tested: it sends flag 1 to DealListActivity, and every other value sends
     * 2.
     */
    private int flag;

    public DealGridAdapter(Context context, List<CartBean> list,
                           BitmapUtils utils, int flag) {
        super();
        this.context = context;
        this.list = list;
        this.utils = utils;
        this.flag = flag;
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
        final CartBean bean = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // The layout is chosen from the current list size, and the holder fills only that
            // layout's fields. Grid rows have iv and gift_tag_tv; the single row has iv, name,
            // price and num.
            if (list.size() > 1) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_grid, parent, false);
                holder = new ViewHolder();
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                holder.gift_tag_tv = (TextView) convertView.findViewById(R.id.gift_tag_tv);
                convertView.setTag(holder);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_x_order_recycler_item_single, null);
                holder = new ViewHolder();
                holder.iv = (ImageView) convertView.findViewById(R.id.os_img);
                holder.name = (TextView) convertView.findViewById(R.id.os_name);
                holder.price = (TextView) convertView.findViewById(R.id.os_price);
                holder.num = (TextView) convertView.findViewById(R.id.os_num);
                convertView.setTag(holder);
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image is set in both modes because iv exists in both layouts.
        utils.display(holder.iv, bean.getImg());
        // In single mode a num of 3 shows as "×3" and a price of 12.5 as "¥ 12.5元".
        if (list.size() == 1) {
            holder.name.setText(bean.getName());
            holder.num.setText("×" + bean.getNum());
            holder.price.setText("¥ " + bean.getPrice() + "元");
        } else {
            // In the grid the first item hides the gift tag and every later item shows it.
            if (position == 0) {
                holder.gift_tag_tv.setVisibility(View.GONE);
            } else {
                holder.gift_tag_tv.setVisibility(View.VISIBLE);
            }

        }

        // A new listener is set on every bind, which makes the whole row clickable.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (flag == 1) {
                    Intent intent = new Intent(context, DealListActivity.class);
                    intent.putExtra("flag", 1);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, DealListActivity.class);
                    intent.putExtra("flag", 2);
                    context.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView iv;
        TextView gift_tag_tv, name, price, num;
    }

    public List<CartBean> getList() {
        return list;
    }

    /**
     * Only swaps the list reference; the view shows the new list after notifyDataSetChanged is
     * called.
     */
    public void setList(List<CartBean> list) {
        this.list = list;
    }
}
