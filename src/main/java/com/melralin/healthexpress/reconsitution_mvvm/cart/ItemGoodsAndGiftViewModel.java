/*
 * Turns one cart entry, the normal-goods CartBean inside a GoodsAndGifts, into display values for
 * its row. The constructor works out the second-price tag, the savings text and the stock text
 * once. The other getters read the bean again on each call. Check, add and reduce clicks go to the
 * ItemEvent set through setItemEvent, and do nothing until one is set. A click on the row opens
 * the product detail page directly.
 */
package com.melralin.healthexpress.reconsitution_mvvm.cart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.cartBean.GoodsAndGifts;
import com.melralin.healthexpress.util.MoneyCalcLogicUtil;

public class ItemGoodsAndGiftViewModel {
    public GoodsAndGifts goodsAndGifts;
    /**
     * View.VISIBLE only when the second special price is non-null and non-empty. It is set once in
     * the constructor and does not follow later changes to the bean.
     */
    public int secondTagVisible;
    /**
     * Stays empty unless a second special price exists and the quantity is at least 2. Then it
     * holds the saving text built from MoneyCalcLogicUtil.getSecondPriceSaveMoney.
     */
    public String extrInfo = "";
    private ItemEvent mItemEvent;
    public int numLeaveVisible;
    /**
     * The raw kc_show string. numLeaveVisible is VISIBLE exactly when this is non-empty.
     */
    public String numLeaveString;


    public ItemGoodsAndGiftViewModel(GoodsAndGifts goodsAndGifts) {
        this.goodsAndGifts = goodsAndGifts;
        CartBean cartBean = goodsAndGifts.mNormalGoods;
        secondTagVisible = View.GONE;
        extrInfo = "";
        if (cartBean.getSecond_special_price() != null && !cartBean.getSecond_special_price().equals("")) {
            secondTagVisible = View.VISIBLE;
            // With a quantity of 1 the second-price tag still shows, but extrInfo stays empty.
            if (cartBean.getNum() >= 2) {//设置额外的省钱钱数
                String save = MoneyCalcLogicUtil.getSecondPriceSaveMoney(cartBean);//second price 节省钱
                extrInfo = "已为您省" + save + "元!";
            }
        }

        String leaveNum = goodsAndGifts.mNormalGoods.getKc_show();
        numLeaveString = leaveNum;
        if (TextUtils.isEmpty(leaveNum)) {
            numLeaveVisible = View.GONE;
        } else {
            numLeaveVisible = View.VISIBLE;
        }
    }

    public void setItemEvent(ItemEvent itemEvent) {
        mItemEvent = itemEvent;
    }

    public int freeShipptingTagVisible() {
        // Only the value "1" shows the free-shipping tag. Any other value hides it.
        return goodsAndGifts.mNormalGoods.getIs_no_express().equals("1") ? View.VISIBLE : View.GONE;
    }

    public int notUseCoupounTagVisible() {
        // The check is inverted: use_coupon "1" hides the tag, and any other value shows it.
        return goodsAndGifts.mNormalGoods.getUse_coupon().equals("1") ? View.GONE : View.VISIBLE;
    }

    /**
     * Sets the price text as well as returning the visibility. For example, "59.9" sets "¥59.9"
     * and returns VISIBLE, while null or "" returns GONE and leaves the text untouched.
     */
    public int martketPriceVisible(TextView textView) {
        String marketPrice = goodsAndGifts.mNormalGoods.getMarket_price();
        if (TextUtils.isEmpty(marketPrice)) {
            return View.GONE;
        } else {
            textView.setText("¥" + marketPrice);
            return View.VISIBLE;
        }
    }

    public void onClick(View view) {
        XProcuctDetailActivity.skipToThe(view.getContext(), goodsAndGifts.getmNormalGoods().getId());
    }

    public boolean checked() {
        // Only the value "1" counts as checked.
        return goodsAndGifts.getmNormalGoods().getIs_checked().equals("1") ? true : false;
    }


    public void onCheckButtonClick(View view) {
        // The clicked view must be a CheckBox, because it is cast before being passed on.
        if (mItemEvent != null)
            mItemEvent.onCheckedChange((CheckBox) view, goodsAndGifts.getmNormalGoods());
    }

    public void addNum(View view) {
        if (mItemEvent != null)
            mItemEvent.onAddClicked(view, goodsAndGifts.getmNormalGoods());
    }

    public void reduceNum(View view) {
        if (mItemEvent != null)
            mItemEvent.onReduceClicked(view, goodsAndGifts.getmNormalGoods());
    }


    public Drawable reduceDrawable(Context context) {
        // For example, num 2 gives shape_remove_deep_13dp and num 1 gives shape_remove_13dp.
        return goodsAndGifts.getmNormalGoods().getNum() >= 2 ? context.getResources().getDrawable(R.drawable.shape_remove_deep_13dp) : context.getResources().getDrawable(R.drawable.shape_remove_13dp);
    }

    /**
     * The callbacks receive the row's CartBean, not this view model.
     */
    interface ItemEvent {
        void onCheckedChange(CheckBox checkBox, CartBean cartBean);

        void onAddClicked(View view, CartBean cartBean);

        void onReduceClicked(View view, CartBean cartBean);
    }
}
