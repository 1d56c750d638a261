/*
 * Lists the CartBean items of an order in a RecyclerView and chooses the layout from the size of
 * the whole list rather than from each position. A list of exactly one item gets the detailed
 * layout with name, price and count. Longer lists get compact cells that show only the image, gift
 * tag and kc text. onCreateViewHolder inflates by that type, and onBindViewHolder fills whichever
 * holder class it receives.
 */
package com.melralin.healthexpress.adapter.dealProAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;

import java.util.List;

/**
 * 订单界面 商品列表
 */
public class ProductAdapater extends RecyclerView.Adapter {
    Context context;
    List<CartBean> cartBeanList;
    /**
     * Both are compile-time constants, so they can serve as switch labels; 1 marks the compact
     * cells and 0 the single detailed row.
     */
    private final int TYPE_ONE = 1, TTYPE_TWO = 0;

    public ProductAdapater(Context context, List<CartBean> cartBeanList) {
        this.context = context;
        this.cartBeanList = cartBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // Only these two types come from getItemViewType, so holder is never left null here.
        switch (viewType) {
            case TYPE_ONE:
                view = LayoutInflater.from(context).inflate(R.layout.x_item_deal_img, parent, false);
                holder = new TypeOneViewHoler(view);
                break;
            case TTYPE_TWO:
                view = LayoutInflater.from(context).inflate(R.layout.x_item_deal_product_only_one, parent, false);
                holder = new TypeTwoViewHoler(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartBean cartBean = cartBeanList.get(position);
        // Dispatch goes by holder class, which matches the view type chosen in onCreateViewHolder.
        if (holder instanceof TypeOneViewHoler) {
            TypeOneViewHoler viewHoler = (TypeOneViewHoler) holder;
            LoadUtil.loadeImage(context, viewHoler.img, cartBean.getImg());
            // Type "1" hides the gift tag and every other value shows it; getType must not return
            // null, since equals is called on it.
            if (!cartBean.getType().equals("1")) {
                viewHoler.giftTagTv.setVisibility(View.VISIBLE);
            } else {
                viewHoler.giftTagTv.setVisibility(View.GONE);
            }
            // Null or empty kc text hides the label; the other branch sets VISIBLE again because a
            // recycled holder may have hidden it.
            if (cartBean.getKc_show() == null||cartBean.getKc_show().equals("")){
                viewHoler.idiKc.setVisibility(View.GONE);
            } else {
                viewHoler.idiKc.setVisibility(View.VISIBLE);
                viewHoler.idiKc.setText(cartBean.getKc_show());
            }
        } else if (holder instanceof TypeTwoViewHoler) {
            TypeTwoViewHoler viewHoler = (TypeTwoViewHoler) holder;
            LoadUtil.loadeImage(context, viewHoler.image, cartBean.getImg());
            // Same gift rule as above, written with the branches reversed.
            if (cartBean.getType().equals("1")) {
                viewHoler.giftTagTv.setVisibility(View.GONE);
            } else {
                viewHoler.giftTagTv.setVisibility(View.VISIBLE);
            }
            if (cartBean.getKc_show() == null||cartBean.getKc_show().equals("")){
                viewHoler.kc.setVisibility(View.GONE);
            } else {
                viewHoler.kc.setVisibility(View.VISIBLE);
                viewHoler.kc.setText(cartBean.getKc_show());
            }
            // For example, a price of 12.5 and a num of 2 show as "¥12.5" and "×2".
            viewHoler.priceTv.setText("¥" + cartBean.getPrice());
            viewHoler.numTv.setText("×" + cartBean.getNum());
            viewHoler.name.setText(cartBean.getName());
        }

    }

    @Override
    public int getItemCount() {
        return cartBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One item yields TTYPE_TWO (0) and the detailed layout; three items yield TYPE_ONE (1)
        // for every row.
        return cartBeanList.size() == 1 ? TTYPE_TWO : TYPE_ONE;
    }

    class TypeOneViewHoler extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.gift_tag_tv)
        TextView giftTagTv;
        @Bind(R.id.idi_kc)
        TextView idiKc;

        public TypeOneViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TypeTwoViewHoler extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.kc)
        TextView kc;
        @Bind(R.id.gift_tag_tv)
        TextView giftTagTv;
        @Bind(R.id.price_tv)
        TextView priceTv;
        @Bind(R.id.num_tv)
        TextView numTv;

        public TypeTwoViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
