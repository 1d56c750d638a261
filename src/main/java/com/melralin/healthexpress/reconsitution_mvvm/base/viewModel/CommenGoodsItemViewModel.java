/*
 * List-item view model for one goods entry that drives a buy button through two observable fields,
 * buyTextColor and buytextStr. setCommenGoods recomputes both from stock, goods_flag and the
 * purchase limit. clickBuyBtn applies the same checks in the same priority, then either opens the
 * goods detail page or adds the goods to the cart through BuyDao with a fly-to-cart start point,
 * refreshing the button from the success callback. The constructor's Activity is used for
 * navigation and cart calls.
 */
package com.melralin.healthexpress.reconsitution_mvvm.base.viewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.util.UsefulData;
import com.example.xuyaf.mylibrary.util.MyUtil;

/**
 * 商品列表的
 */

public class CommenGoodsItemViewModel extends CommenGoodsViewModel {

    /**
     * Set only by the constructor; it is a separate field from the inherited mActivity that
     * setActivityAndCartNum fills.
     */
    private Activity mActivity;
    private TextView cartNumText;//加入到购物车动画的目标view，一般是顶部的购物车图标
    public ObservableInt buyTextColor = new ObservableInt();
    public ObservableField<String> buytextStr = new ObservableField<>();


    public CommenGoodsItemViewModel(Activity activity) {
        mActivity = activity;
    }

    public void setCartNumText(TextView cartNumText) {
        this.cartNumText = cartNumText;
    }

    /**
     * Besides the buy callback this is the only place the button fields are refreshed, so bound
     * items must go through this setter rather than assigning commenGoods directly.
     */
    @Override
    public void setCommenGoods(CommenGoods mCommenGoods) {
        super.setCommenGoods(mCommenGoods);
        buyTextColor.set(getBuyBtnTextColor());
        buytextStr.set(getBuyBtnText());
    }

    /**
     * commenGoods must be set first, as this reads it directly.
     */
    public boolean showTag() {
        String tagStr = commenGoods.getTag();
        return !TextUtils.isEmpty(tagStr);
    }

    /**
     * Priority: purchase limit first, then stock at or below zero, then goods_flag; a limited item
     * that is also out of stock shows the limit text.
     */
    private String getBuyBtnText() {
        String s;
        if (isLimiteNum()) {
            s = "已购买";
        } else if (commenGoods.getGoods_num() <= 0) {
            s = "补货中";
        } else {
            int goods_flag = commenGoods.getGoods_flag();
            switch (goods_flag) {
                case CommenGoods.RESERVE:
                    s = "预定";
                    break;
                case CommenGoods.PRESELL:
                    s = "预售";
                    break;
                default:
                    s = "购买";
                    break;
            }
        }
        return s;
    }


    public void clickBuyBtn(View view, final ImageView imageView) {
        final Context context = view.getContext();
        final int goods_flag = commenGoods.getGoods_flag();
        final String goodsId = "" + commenGoods.getGoods_id();
        final int num = commenGoods.getGoods_num();
        if (isLimiteNum()) {
            Toast.makeText(context, "该商品已限购", Toast.LENGTH_LONG).show();
        } else if (commenGoods.getGoods_num() <= 0) {
            Toast.makeText(context, "补货中", Toast.LENGTH_LONG).show();
        } else if (goods_flag == CommenGoods.RESERVE && UsefulData.isFive()) {
            Toast.makeText(context, "请在" + BaseApplication.getPreSellTime() + "点之前预定商品", Toast.LENGTH_SHORT).show();
        } else {
            if (goods_flag == CommenGoods.PRESELL) {
                //如果是预售，跳转到商品详情界面
                XProcuctDetailActivity.skipToThe(context, goodsId);
            } else {
                if (num > 0) {
                    // The drawing cache must be on for getDrawingCache to return a bitmap of the
                    // goods image for the animation.
                    if (!imageView.isDrawingCacheEnabled()) {
                        imageView.setDrawingCacheEnabled(true);
                    }
                    Bitmap bitmap = imageView.getDrawingCache();
                    final int[] startLoations = new int[2];
                    // Start point is the clicked view's horizontal centre and twice 35dp above its
                    // top; if dpToPx(35) gives 70, a view at (300, 500) of width 80 starts at
                    // (340, 360).
                    view.getLocationInWindow(startLoations);
                    startLoations[0] += view.getWidth() / 2;
                    startLoations[1] -= (int) MyUtil.dpToPx(context, 35) * 2;
                    // Without a cart view a detached TextView is created so BuyDao still receives
                    // a target.
                    if (cartNumText == null) {
                        cartNumText = new TextView(mActivity);
                    }
                    BuyDao.buyNormalProduct2(mActivity, goodsId, "" + goods_flag, cartNumText, startLoations, bitmap, new Runnable() {
                        @Override
                        public void run() {
                            //加入成功以后的回调
                            if (isLimiteNum()) {
                                buytextStr.set(getBuyBtnText());
                                buyTextColor.set(getBuyBtnTextColor());
                            }
                        }
                    });
                } else {
                    Toast.makeText(context, "已售罄", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * Grey-out conditions are stock at or below zero, reserve goods while UsefulData.isFive() is
     * true, or the purchase limit, and any one gives v3_text5; otherwise reserve and presell goods
     * get KJK_qing and every other flag gets red.
     */
    private int getBuyBtnTextColor() {
        BaseApplication instance = BaseApplication.getInstance();
        int goods_flag = commenGoods.getGoods_flag();
        boolean noNumber = commenGoods.getGoods_num() <= 0;
        boolean overTime = goods_flag == CommenGoods.RESERVE && UsefulData.isFive();
        boolean limiteNum = isLimiteNum();

        int color;

        if (noNumber || overTime || limiteNum) {
            color = instance.getResources().getColor(R.color.v3_text5);
        } else {
            switch (goods_flag) {
                case CommenGoods.RESERVE:
                case CommenGoods.PRESELL:
                    color = instance.getResources().getColor(R.color.KJK_qing);
                    break;
                default:
                    color = instance.getResources().getColor(R.color.red);
                    break;
            }
        }

        return color;
    }

    public void onItemClick() {
        XProcuctDetailActivity.skipToThe(mActivity, "" + commenGoods.getGoods_id());
    }

    /**
     * Constant 3, not derived from the goods.
     */
    public int getTagStyle() {
        return 3;
    }

}
