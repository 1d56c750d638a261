/*
 * Shows a sale module's goods as a vertical list of product rows followed by one footer row.
 * getItemViewType marks positions below the goods count as product rows and the rest as the
 * footer, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a product
 * row from its goods entry and wires the clicks. A product row click opens that product's detail
 * screen and logs a browse action tagged with the module id, while the footer click opens the
 * module's full sale list.
 */
package com.melralin.healthexpress.adapter.saleAdapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.activity.xActivity.XSaleListActivity;
import com.melralin.healthexpress.bean.saleBean.SaleModule;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.example.xuyaf.mylibrary.util.MyUtil;

import java.util.List;

/**
 * 特卖列表模块adapter(列表顺排版）
 */
public class ListModuleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = "LabelAdapter";
    /**
     * View type constants; getItemViewType returns only these two, and onCreateViewHolder treats
     * any value other than NORMAL as the footer.
     */
    private final int NORMAL = 0;
    private final int FOOTER = 1;
    private List<SaleModule.GoodsListEntity> mGoodsList;
    private Activity activity;
    /**
     * Read for its id in the browse log and in the footer's navigation, so it must not be null
     * when a row is clicked.
     */
    private SaleModule mSaleModule;

    public ListModuleListAdapter(List<SaleModule.GoodsListEntity> goodsList, Activity activity, SaleModule saleModule) {
        mGoodsList = goodsList;
        this.activity = activity;
        mSaleModule = saleModule;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        if (viewType == NORMAL){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_layout_item_sale_module_list, parent, false);
            holder = new ListProductListHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_layout_item_sale_module_list_footer, parent, false);
            holder = new FooterViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        if (viewholder instanceof ListProductListHolder){
            ListProductListHolder holder = (ListProductListHolder) viewholder;
            final SaleModule.GoodsListEntity listProduct = mGoodsList.get(position);
            LoadUtil.loadeImage(holder.itemView.getContext(), holder.image, mGoodsList.get(position).getUrl());
            holder.marketPrice.setText("￥" + listProduct.getMarket_price());
            holder.platPrice.setText("￥" + listProduct.getPlat_price());
            holder.desc.setText(listProduct.getSale_point());
            final String tag = listProduct.getTag();
            holder.tag_tv.setText(tag);
            // Visibility is set in both directions so a recycled row does not keep a tag shown for
            // an earlier product.
            holder.tag_tv.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XProcuctDetailActivity.skipToThe(activity,listProduct.getId());
                    UserActionRecordQuery.startQuery("特卖","列表模块(" + mSaleModule.getId() + ")","浏览(" + listProduct.getId() + ")"+ listProduct.getSale_point());
                }
            });
        } else if (viewholder instanceof FooterViewHolder){
            FooterViewHolder footerViewHolder = (FooterViewHolder) viewholder;
            footerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the sale list for this module, as a sale list.
                    XSaleListActivity.skipToThe(activity, mSaleModule.getId(), XSaleListActivity.TYPE_SALE);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer; e.g. three goods give four items, and an empty list still
        // shows the footer alone.
        return mGoodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three goods, positions 0 to 2 are NORMAL and position 3, the slot added by
        // getItemCount, is FOOTER.
        if (position >= 0 && position < mGoodsList.size()){
            return NORMAL;
        } else {
            return FOOTER;
        }
    }

    class ListProductListHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.plat_price)
        TextView platPrice;
        @Bind(R.id.market_price)
        TextView marketPrice;
        @Bind(R.id.desc)
        TextView desc;
        @Bind(R.id.tag_tv)
        TextView tag_tv;

        public ListProductListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Applied once when the holder is built rather than per bind, since the same view is
            // reused for every product shown in it.
            MyUtil.addTextStrike(marketPrice);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        ImageView image;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
