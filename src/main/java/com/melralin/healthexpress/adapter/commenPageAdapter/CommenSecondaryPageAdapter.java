/*
 * Shows a list of BaseGoods as RecyclerView rows, using one goods layout per item and filling in
 * image, short name, description, price and an optional unit. Tapping a row opens the product
 * detail screen and records a browse entry built from the module name and id given through the
 * setters. Tapping the buy image hands the row image, the distance view and the goods flag to
 * BuyDao. Both listeners read those fields at click time, so values set after binding still take
 * effect.
 */
package com.melralin.healthexpress.adapter.commenPageAdapter;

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
import com.melralin.healthexpress.bean.baseBean.BaseGoods;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.view.NumberFontTextView;
import com.melralin.healthexpress.xview.roundedImageView.RoundedImageView;

import java.util.List;

public class CommenSecondaryPageAdapter extends RecyclerView.Adapter<CommenSecondaryPageAdapter.BaseGoodsViewHolder> {
    private Activity mActivity = null;
    private List<BaseGoods> mBaseGoods = null;
    /**
     * Handed to BuyDao on every buy tap; it stays null with the two-argument constructor until
     * setDistacenView is called.
     */
    TextView distacenView;
    private String mLabelModleName; //模块名
    private String mLabelMoudleId; //模块id

    public CommenSecondaryPageAdapter(Activity activity, List<BaseGoods> labelProducts) {
        mActivity = activity;
        // Keeps the caller's list itself rather than a copy; getItemCount and onBindViewHolder
        // read it directly, so it must not be null.
        mBaseGoods = labelProducts;
    }

    public CommenSecondaryPageAdapter(Activity activity, List<BaseGoods> labelProducts, TextView distacenView) {
        mActivity = activity;
        mBaseGoods = labelProducts;
        this.distacenView = distacenView;
    }

    @Override
    public BaseGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_layout_commen_goods, parent, false);
        return new BaseGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseGoodsViewHolder holder, int position) {
        final BaseGoods baseGoods = mBaseGoods.get(position);
        LoadUtil.loadeImageForRound(null, mActivity, holder.image, baseGoods.getImage_url());

        //商品名字
        holder.name.setText(baseGoods.getName_short());
        //简介
        holder.desc.setText(baseGoods.getDescription());
        //价格
        holder.platPrice.setText("￥" + baseGoods.getPlat_price());
        String unit = baseGoods.getUnit();
        // Recycled holders keep their old visibility, so both branches set it. INVISIBLE keeps the
        // unit's space in the layout, where GONE would drop it.
        if (!TextUtils.isEmpty(unit)) {
            holder.market_price.setText(unit);
            holder.market_price.setVisibility(View.VISIBLE);
        } else {
            holder.market_price.setVisibility(View.INVISIBLE);
        }
        // Set on each bind so the listener captures this position's baseGoods rather than the item
        // the holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XProcuctDetailActivity.skipToThe(mActivity, baseGoods.getId());
                // Module fields that were never set are concatenated as the text null, e.g.
                // "null(null)更多".
                UserActionRecordQuery.startQuery("特卖", mLabelModleName + "("+mLabelMoudleId+")更多","浏览(" + baseGoods.getId() + ")" + baseGoods.getName());
            }
        });

        holder.buyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // goods_flag is trimmed and parsed at click time, so " 2 " becomes 2; a null or
                // non-numeric flag throws here.
                BuyDao.clickBuyBtn(view, mActivity, mActivity, holder.image, distacenView,
                        Integer.valueOf(baseGoods.getGoods_flag().trim()), baseGoods.getId());
            }
        });


    }

    @Override
    public int getItemCount() {
        return mBaseGoods.size();
    }

    class BaseGoodsViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image)
        RoundedImageView image;//图片
        @Bind(R.id.name)
        TextView name;//名字
        @Bind(R.id.desc)
        TextView desc; //简介
        @Bind(R.id.plat_price)
        NumberFontTextView platPrice;//价格
        @Bind(R.id.buy_image_view)
        ImageView buyTextView;
        @Bind(R.id.tag)
        TextView tag;

        /**
         * 显示商品单位，无单位时隐藏
         */
        @Bind(R.id.market_price)
        TextView market_price;

        public BaseGoodsViewHolder(View itemView) {
            super(itemView);
            // Fields must be bound before labelProHegith reads image; as an inner class, the
            // holder reads the adapter's mActivity.
            ButterKnife.bind(this, itemView);
            Util_Logic.labelProHegith(image, mActivity);
        }
    }

    public void setmLabelModleName(String mLabelModleName) {
        this.mLabelModleName = mLabelModleName;
    }

    public void setmLabelMoudleId(String mLabelMoudleId) {
        this.mLabelMoudleId = mLabelMoudleId;
    }

    public void setDistacenView(TextView distacenView) {
        this.distacenView = distacenView;
    }
}
