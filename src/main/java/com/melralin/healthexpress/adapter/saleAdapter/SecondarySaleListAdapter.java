/*
 * Adapts a list of sale items into product rows on a secondary sale page. Every position reports
 * the same view type, so each row is inflated from the product layout and bound by casting its
 * item to SaleListBean.Procut. Binding sets image, selling point, unit, platform price and name,
 * routes a row click through BuyDao.itemProductClick with a browse log, and then hands the
 * product's image and buy views to an OuterDo callback if one was set.
 */
package com.melralin.healthexpress.adapter.saleAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.saleBean.SaleListBean;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;

import java.util.List;

/**
 * 特卖二级
 */
public class SecondarySaleListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * 商品
     */
    private final int PRODUCT_TYPE = 3;
    private List<Object> mInfoList;
    private OnclickEvent mOnclickEvent;
    private SecondarySaleListAdapter.OuterDo outerDo;
    private String mSaleListId;
    private String mSaleListName;

    public SecondarySaleListAdapter(Context context, List<Object> infoList) {
        this.context = context;
        mInfoList = infoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        // Only PRODUCT_TYPE is handled; since getItemViewType never returns anything else, a
        // holder is created for every row.
        switch (viewType) {
            case PRODUCT_TYPE:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_layout_sale_list_product_item, parent, false);
                viewHolder = new SecondarySaleListAdapter.ProductViewHolder(itemView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every entry in mInfoList must be a SaleListBean.Procut even though the list is typed as
        // Object; the cast throws ClassCastException otherwise.
        final SaleListBean.Procut product = (SaleListBean.Procut) mInfoList.get(position);
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        LoadUtil.loadeImage(productViewHolder.itemView.getContext(), productViewHolder.image, product.getImage_url());
        productViewHolder.desc.setText(product.getSale_point());
        String unit = product.getUnit();
        // The unit goes into the market-price view; with no unit the view becomes INVISIBLE rather
        // than GONE, so it keeps its space, and the else branch also hides a unit left over from a
        // recycled row.
        if (!TextUtils.isEmpty(unit)) {
            productViewHolder.marketPrice.setText(unit);
            productViewHolder.marketPrice.setVisibility(View.VISIBLE);
        } else {
            productViewHolder.marketPrice.setVisibility(View.INVISIBLE);
        }
        productViewHolder.platPrice.setText(product.getPlat_price());
        // Short name and standard are joined with no separator, e.g. "Tea" and "500g" become
        // "Tea500g".
        productViewHolder.name.setText(product.getName_short()+ product.getStandard());

        productViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyDao.itemProductClick(context, product.getId(), product.getGoods_flag());
                // mSaleListName and mSaleListId are read when the row is clicked, so values given
                // to the setters after binding still reach the log.
                UserActionRecordQuery.startQuery("特卖","特卖二级" + mSaleListName + "(" + mSaleListId + ")","浏览(" + product.getId() + ")" + product.getName_short());
            }
        });
        // Runs on every bind after the row is filled, letting the owner attach its own handling to
        // the product image and buy button; skipped when no OuterDo is set.
        if (outerDo != null) {
            outerDo.outerDo(product, productViewHolder.image, productViewHolder.buy);
        }
    }

    @Override
    public int getItemCount() {
        return mInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object bean = mInfoList.get(position);
        // Both branches return PRODUCT_TYPE, so every position maps to the product layout whatever
        // the item's class.
        if (bean instanceof SaleListBean.Procut){
            return PRODUCT_TYPE;
        }
        return PRODUCT_TYPE;
    }


    static class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView standard;
        TextView desc;
        TextView platPrice;
        TextView marketPrice;
        ImageView buy;
        TextView tagTV;

        /**
         * Views are found by id and assigned to the fields directly here.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            name = (TextView) itemView.findViewById(R.id.name);
            standard = (TextView) itemView.findViewById(R.id.standard);
            desc = (TextView) itemView.findViewById(R.id.desc);
            platPrice = (TextView) itemView.findViewById(R.id.plat_price);
            marketPrice = (TextView) itemView.findViewById(R.id.market_price);
            buy = (ImageView) itemView.findViewById(R.id.buy);
            tagTV = (TextView) itemView.findViewById(R.id.tag_tv);
        }
    }

    public void setOnclickEvent(OnclickEvent onclickEvent) {
        mOnclickEvent = onclickEvent;
    }

    public interface OnclickEvent {
        void onClickBuy(SaleListBean.Procut product, TextView buy_num, ImageView del_buy);

        void onClickProdcutItem(SaleListBean.Procut product);
    }

    public void setOuterDo(OuterDo outerDo) {
        this.outerDo = outerDo;
    }

    public interface OuterDo {
        public void outerDo(SaleListBean.Procut product, ImageView imageView, ImageView buy);
    }

    /**
     * Setters for the log label; until they are called, the browse log text contains the word
     * null.
     */
    public void setmSaleListId(String mSaleListId) {
        this.mSaleListId = mSaleListId;
    }

    public void setmSaleListName(String mSaleListName) {
        this.mSaleListName = mSaleListName;
    }
}
