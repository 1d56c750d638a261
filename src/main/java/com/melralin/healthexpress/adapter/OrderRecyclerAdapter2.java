/*
 * Shows the items of one order in a RecyclerView, with two row styles chosen by how many items the
 * order has. onCreateViewHolder inflates the single or multi layout for the type, and
 * onBindViewHolder fills it by checking the holder's class. Tapping any row stores an order flag
 * derived from state in UsefulData and opens OrderDetailActivity for order_id, so every row of one
 * adapter leads to the same order.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.SingleBean;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderDetailActivity;
import com.melralin.healthexpress.util.UsefulData;

import java.util.List;

public class OrderRecyclerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<SingleBean> list;
    /**
     * These are the view type codes that getItemViewType returns and onCreateViewHolder matches.
     */
    int ITEM_TYPE_Single = 0;
    int ITEM_TYPE_More = 1;
    private BitmapUtils utils;
    private String order_id;
    private int index;
    private String state;
    private String date;
    private String order_sn;
    private String pay_type_id;
    public OrderRecyclerAdapter2(BitmapUtils utils, Context context, List<SingleBean> list, String order_id, int index, String state, String date, String order_sn, String pay_type_id, RecyclerView gv) {
        this.context = context;
        this.list = list;
        this.order_id = order_id;
        this.index = index;
        this.state = state;
        this.date = date;
        this.order_sn = order_sn;
        this.utils = utils;
        this.pay_type_id = pay_type_id;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list size, not the position. A one-item list gives type 0 and
        // the full single row, while three items give type 1 for all three rows, each showing only
        // its image.
        return list.size() ==1? ITEM_TYPE_Single:ITEM_TYPE_More;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns the two codes tested below, so one branch always runs and
        // the holder is never left null.
        RecyclerView.ViewHolder holder = null;
        View v = null;
        if(viewType == ITEM_TYPE_Single){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_x_order_recycler_item_single, parent,false);
            holder = new MyViewHolderSingle(v);
        }else if(viewType == ITEM_TYPE_More){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_x_order_recycler_item_more, parent,false);
            holder = new MyViewHolderMore(v);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleBean bean = list.get(position);
        // The branch follows the holder's class, which onCreateViewHolder fixed from the view
        // type.
        if(holder instanceof MyViewHolderSingle){
            MyViewHolderSingle myViewHolderSingle = (MyViewHolderSingle) holder;
            utils.display(myViewHolderSingle.im, bean.getImg());
            myViewHolderSingle.name.setText(bean.getName());
            myViewHolderSingle.num.setText("×"+bean.getNum());
            myViewHolderSingle.price.setText("¥" + bean.getPrice());
            myViewHolderSingle.itemView.setOnClickListener(view -> {
                //单个item点击
                UsefulData.setOrder_list(BaseDao.backOrderFlag(state));
                OrderDetailActivity.skipTo(context, order_id);
            });
        }else if(holder instanceof MyViewHolderMore){
            MyViewHolderMore myViewHolderMore = (MyViewHolderMore)holder;
            utils.display(myViewHolderMore.im, bean.getImg());
            // The multi-item row repeats the same order-level action, so tapping any image opens
            // the whole order rather than that product.
            myViewHolderMore.itemView.setOnClickListener(view->{
                //多个item点击
                UsefulData.setOrder_list(BaseDao.backOrderFlag(state));
                OrderDetailActivity.skipTo(context, order_id);

            });
        }
    }
}
