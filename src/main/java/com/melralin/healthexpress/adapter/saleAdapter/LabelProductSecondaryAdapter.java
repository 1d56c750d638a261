/*
 * Lists the products of one sale label, with each row showing an image, name, selling point,
 * platform price, struck-through market price and an optional tag. Tapping a row opens the product
 * detail screen and logs the visit. The buy button is set up through BuyDao.buyLogicCallBackInList
 * with two Runnables: one attaches the normal purchase handler and one logs a presale purchase.
 * The purchase handler checks the buy limit, logs the action, captures the row image and a start
 * point, and hands them with distacenView to BuyDao.buyNormalProduct2. The label name and id used
 * in every log string come from the two setters.
 */
package com.melralin.healthexpress.adapter.saleAdapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.baseBean.BaseGoods;
import com.melralin.healthexpress.bean.saleBean.LabelListBean;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.view.NumberFontTextView;
import com.melralin.healthexpress.xinterface.LimitRunnable;
import com.melralin.healthexpress.xview.roundedImageView.RoundedImageView;
import com.example.xuyaf.mylibrary.util.MyUtil;

import java.util.List;

public class LabelProductSecondaryAdapter extends RecyclerView.Adapter<LabelProductSecondaryAdapter.LabelProductAdapter> {
    private Activity mActivity = null;
    private List<LabelListBean.Prodcut> mLabelProducts = null;
    /**
     * Package-private view that is passed to BuyDao.buyNormalProduct2 on every normal purchase.
     */
    TextView distacenView;
    /**
     * These two are used only inside log strings; until the setters run they are null, and string
     * concatenation writes them as "null".
     */
    private String mLabelModleName;
    private String mLabelMoudleId;


    public LabelProductSecondaryAdapter(Activity activity, List<LabelListBean.Prodcut> labelProducts, TextView distacenView) {
        mActivity = activity;
        mLabelProducts = labelProducts;
        this.distacenView = distacenView;
    }

    @Override
    public LabelProductAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_layout_child_product, parent, false);
        return new LabelProductAdapter(view);

    }

    @Override
    public void onBindViewHolder(final LabelProductAdapter holder, int position) {
        final LabelListBean.Prodcut prodcut = mLabelProducts.get(position);
        LoadUtil.loadeImageForRound(null, mActivity, holder.image, prodcut.getUrl());
        holder.name.setText(prodcut.getName());
        holder.desc.setText(prodcut.getSale_point());
        // Both prices get a full-width yuan prefix, so a platform price of 12.5 is shown as
        // "￥12.5".
        holder.platPrice.setText("￥" + prodcut.getPlat_price());
        holder.market_price.setText("￥" + prodcut.getMarket_price());
        holder.tag.setText(prodcut.getTag());
        //如果标签为空，那么就使控件GONE
        if (TextUtils.isEmpty(prodcut.getTag())) {
            // Both branches set the visibility because a recycled holder otherwise keeps the
            // visibility from the product it showed before.
            holder.tag.setVisibility(View.GONE);
        } else {
            holder.tag.setVisibility(View.VISIBLE);
        }
        //根据商品ID进行跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XProcuctDetailActivity.skipToThe(mActivity, prodcut.getId());
                // The log entry is built as label name, then the id in parentheses, then "更多",
                // followed by the product id and name.
                UserActionRecordQuery.startQuery("特卖", mLabelModleName + "(" + mLabelMoudleId + ")" +"更多", "浏览(" + prodcut.getId() + ")" + prodcut.getName());
            }
        });

        // Arguments are the product id, goods flag, buy limit, the button, the Runnable that
        // installs the normal purchase click handler, three nulls, and a Runnable that only logs a
        // presale purchase; BuyDao decides which of them runs.
        BuyDao.buyLogicCallBackInList(prodcut.getId(), prodcut.getGoods_flag(), prodcut.getCan_buy_num(), holder.buyTextView, new Runnable() {
            @Override
            public void run() {
                holder.buyTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //如果不能购买
                        if (!BuyDao.normalGoodsCanBuy(prodcut.getCan_buy_num(), prodcut.getId())) {
                            // When the limit is reached the user sees a toast and the button is
                            // disabled, and the method returns before any log entry or purchase.
                            Toast.makeText(mActivity, "该商品已限购", Toast.LENGTH_LONG).show();
                            BuyDao.diableLimitNumTextView(holder.buyTextView);
                            return;
                        }
                        UserActionRecordQuery.startQuery("特卖", mLabelModleName + "(" + mLabelMoudleId + ")" + "更多", "加入购物车(" + prodcut.getId() + ")" + prodcut.getName());
                        // The drawing cache is enabled once per image view so that getDrawingCache
                        // returns a bitmap of the image currently shown.
                        if (!holder.image.isDrawingCacheEnabled()) {
                            holder.image.setDrawingCacheEnabled(true);//开启图片缓存
                        }
                        Bitmap showedBitmap = holder.image.getDrawingCache();
                        // The start point is the button's horizontal centre in window coordinates,
                        // lifted by twice 35dp. For example, a button at (600,1200) and 100px
                        // wide, with 35dp equal to 70px, gives (650,1060).
                        int[] startLoation = new int[2];
                        holder.buyTextView.getLocationInWindow(startLoation);
                        startLoation[0] = startLoation[0] + holder.buyTextView.getWidth() / 2;
                        startLoation[1] = startLoation[1] - (int) MyUtil.dpToPx(mActivity, 35) * 2;
                        BuyDao.buyNormalProduct2(mActivity, prodcut.getId(), prodcut.getGoods_flag(), distacenView, startLoation, showedBitmap, new Runnable() {
                            @Override
                            public void run() {
                                // Only the id and the buy limit are copied into the BaseGoods
                                // passed to dealAfterBuy2, with a LimitRunnable wrapping this
                                // row's buy button.
                                BaseGoods goods = new BaseGoods();
                                goods.setId(prodcut.getId());
                                goods.setCan_buy_num(prodcut.getCan_buy_num());
                                BuyDao.dealAfterBuy2(goods, new LimitRunnable(holder.buyTextView));
                            }
                        });
                    }
                });
            }
        }, null, null, null, new Runnable() {
            @Override
            public void run() {
                UserActionRecordQuery.startQuery("特卖", mLabelModleName + "(" + mLabelMoudleId + ")" + "更多", "购买预售商品(" + prodcut.getId() + ")" + prodcut.getName());

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of the list passed to the constructor, which the adapter
        // holds by reference.
        return mLabelProducts.size();
    }

    /**
     * Row holder for one product. ButterKnife.bind has to run first because the two calls after it
     * use market_price and image, which only bind fills.
     */
    class LabelProductAdapter extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        RoundedImageView image;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.desc)
        TextView desc;
        @Bind(R.id.plat_price)
        NumberFontTextView platPrice;
        @Bind(R.id.buy_image_view)
        TextView buyTextView;
        @Bind(R.id.tag)
        TextView tag;
        @Bind(R.id.market_price)
        TextView market_price;

        public LabelProductAdapter(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            MyUtil.addTextStrike(market_price);
            Util_Logic.labelProHegith(image, mActivity);
        }
    }

    /**
     * Sets the label name used in the log strings; call it before rows can be clicked.
     */
    public void setmLabelModleName(String labelModleName) {
        this.mLabelModleName = labelModleName;
    }

    /**
     * Sets the label id that appears in parentheses in the log strings.
     */
    public void setmLabelMoudleId(String labelMoudleId) {
        this.mLabelMoudleId = labelMoudleId;
    }
}
