/*
 * Observable wrapper around one CommenGoods bean that answers type, visibility and purchase-limit
 * questions and starts navigation, sharing and cart adds for it. The methods that read the bean
 * dereference commenGoods, so setCommenGoods must run first; onBuyClick also relies on
 * setActivityAndCartNum having supplied the activity and cart badge. Subclasses reuse isLimiteNum
 * and may override fixBuyAnimationStart to move the animation start point.
 */
package com.melralin.healthexpress.reconsitution_mvvm.base.viewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.dao.ShareDao;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderDetailActivity;
import com.example.xuyaf.mylibrary.util.MyUtil;

/**
 * 商品业务bean的ViewModel,一些商品的业务逻辑，跟UI无关，这里代理的商品bean一定要是正规流程创建的
 */

public class CommenGoodsViewModel extends BaseObservable {

    public CommenGoods commenGoods;
    protected Activity mActivity;
    protected TextView mCartNumTextView;

    public void setCommenGoods(CommenGoods mCommenGoods) {
        commenGoods = mCommenGoods;
    }

    public CommenGoods getCommenGoods() {
        return commenGoods;
    }

    public void setActivityAndCartNum(Activity activity, TextView cartNumTextView) {
        mActivity = activity;
        mCartNumTextView = cartNumTextView;
    }

    /**
     * Types 0 and 1 both count as normal, matching getTypeName.
     */
    public boolean isNormalProduct() {
        int goods_type = commenGoods.getGoods_type();
        return goods_type == 1 || goods_type == 0;
    }

    /**
     * Types outside 0 to 4 give an empty string.
     */
    public String getTypeName() {
        String typeName = "";
        int goods_type = commenGoods.getGoods_type();
        switch (goods_type) {
            case 1:
            case 0:
                typeName = "普通";
                break;
            case 2:
                typeName = "赠品";
                break;
            case 3:
                typeName = "满赠";
                break;
            case 4:
                typeName = "买满赠";
                break;
        }
        return typeName;
    }

    public void skipToOrderDetial(Context context) {
        OrderDetailActivity.skipTo(context, commenGoods.getOrder_id() + "");
    }

    public void skipToGoodsDetail(Context context) {
        XProcuctDetailActivity.skipToThe(context, commenGoods.getGoods_id() + "");
    }

    public void shareGoods(Context context) {
        ShareDao.showShare(context, commenGoods.getGoods_name(), commenGoods.getGoods_id() + "", commenGoods.getAbout_goods(), commenGoods.getGoods_thumb(), commenGoods.getGoods_flag() + "");
    }

    /**
     * Reserve goods and flag 0 are checked by normalGoodsCanBuy with the allowed count and goods
     * id, presell goods by presellGoodsCanBuy with the allowed count and 0; any other flag always
     * returns false.
     */
    protected boolean isLimiteNum() {
        boolean limiteNum = false;
        int goods_flag = commenGoods.getGoods_flag();

        if (goods_flag == CommenGoods.RESERVE || goods_flag == 0) {
            if (!BuyDao.normalGoodsCanBuy(commenGoods.getCan_buy_num(), commenGoods.getGoods_id() + ""))
                limiteNum = true;
        } else if (goods_flag == CommenGoods.PRESELL) {
            if (!BuyDao.presellGoodsCanBuy(commenGoods.getCan_buy_num(), 0)) {
                limiteNum = true;
            }
        }
        return limiteNum;
    }

    public int getTagVisible() {
        return TextUtils.isEmpty(getCommenGoods().getTag()) ? View.GONE : View.VISIBLE;
    }

    /**
     * INVISIBLE rather than GONE keeps the price's space in the layout when there is no market
     * price.
     */
    public int getMarketPriceVisible() {
        return TextUtils.isEmpty(getCommenGoods().getMarket_price()) ? View.INVISIBLE : View.VISIBLE;
    }


    /**
     * Presell goods open the detail page instead of being added; other goods go to
     * buyNormalProduct3 with a null callback, so nothing here refreshes after the add.
     */
    private void clickBuyBtn(View view, Context context, final Activity activity, ImageView imageView
            , final TextView cartTextView) {
        final int goods_flag = commenGoods.getGoods_flag();
        final String goodsId = "" + commenGoods.getGoods_id();

        if (goods_flag == CommenGoods.PRESELL) {
            //如果是预售，跳转到商品详情界面
            skipToGoodsDetail(context);
        } else {
            if (!imageView.isDrawingCacheEnabled()) {
                imageView.setDrawingCacheEnabled(true);
            }
            Bitmap bitmap = imageView.getDrawingCache();
            final int[] startLoations = new int[2];
            view.getLocationInWindow(startLoations);
            startLoations[0] += view.getWidth() / 2;
            // x is the clicked view's centre and y is twice 35dp (truncated to int before
            // doubling) above its top; fixBuyAnimationStart then adjusts the point.
            startLoations[1] -= (int) MyUtil.dpToPx(context, 35) * 2;

            fixBuyAnimationStart(startLoations);

            BuyDao.buyNormalProduct3(activity, goodsId, "" + goods_flag, cartTextView, startLoations
                    , bitmap, null);
        }
    }

    /**
     * The default moves the start 200 px left in place, so a start x of 340 becomes 140.
     */
    protected void fixBuyAnimationStart(int[] startLoation) {
        startLoation[0] -= 200;
    }

    /**
     * Uses the activity and cart view stored by setActivityAndCartNum; both are null until it is
     * called.
     */
    public void onBuyClick(View view, Context context, ImageView goodsImageView) {
        clickBuyBtn(view, context, mActivity, goodsImageView, mCartNumTextView);
    }

}
