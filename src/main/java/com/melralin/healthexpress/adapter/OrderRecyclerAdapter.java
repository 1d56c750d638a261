/*
 * A RecyclerView adapter that shows only the image of each SingleBean in an order, using the
 * multi-item row layout and MyViewHolder for every position. The constructor stores order details
 * with the list. It also sets the default loading animation and placeholder images on the given
 * BitmapUtils before any bind.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.SingleBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;

import java.util.List;

public  class OrderRecyclerAdapter extends RecyclerView.Adapter<MyViewHolder> {
    private Context context;
    private List<SingleBean> list;

    private BitmapUtils utils;
    private String order_id;
    private int index;
    private String state;
    private String date;
    private String order_sn;
    private String pay_type_id;
    public OrderRecyclerAdapter(BitmapUtils utils, Context context, List<SingleBean> list, String order_id, int index, String state, String date, String order_sn, String pay_type_id) {
        this.context = context;
        this.list = list;
        this.order_id = order_id;
        this.index = index;
        this.state = state;
        this.date = date;
        this.order_sn = order_sn;
        this.utils = utils;
        this.pay_type_id = pay_type_id;
        // These defaults are set on the BitmapUtils object the caller passed in. list2_loading
        // serves as both the loading image and the failure image.
        utils.configDefaultImageLoadAnimation(BaseApplication.animation);
        utils.configDefaultLoadingImage(R.drawable.list2_loading);
        utils.configDefaultLoadFailedImage(R.drawable.list2_loading);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every position because the adapter declares no view types.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_x_order_recycler_item_more, parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binding sets only the image; this adapter gives the row no click listener.
        utils.display(holder.im,list.get(position).getImg());
    }
}
