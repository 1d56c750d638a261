/*
 * Groups one ordinary cart line with zero or more gift lines, all as CartBean. mGiftGoods starts
 * as an empty list, so addGift works at once. If setmGiftGoods is passed null, addGift and
 * toString then throw NullPointerException.
 */
package com.melralin.healthexpress.bean.cartBean;

import android.util.Log;

import com.melralin.healthexpress.bean.CartBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsAndGifts {

    public CartBean mNormalGoods;
    public List<CartBean> mGiftGoods = new ArrayList<>();

    public CartBean getmNormalGoods() {
        return mNormalGoods;
    }

    public void setmNormalGoods(CartBean mNormalGoods) {
        this.mNormalGoods = mNormalGoods;
    }

    public List<CartBean> getmGiftGoods() {
        return mGiftGoods;
    }

    public void setmGiftGoods(List<CartBean> mGiftGoods) {
        this.mGiftGoods = mGiftGoods;
    }

    public void addGift(CartBean cartBean){
        mGiftGoods.add(cartBean);
    }

    @Override
    public String toString() {
        // Logs the ordinary item's name, if one is set, and then each gift name, and returns
        // Object's default string; any string conversion of this object therefore also writes to
        // the log.
        if(mNormalGoods!=null)Log.i("GoodsAndGifts","商品"+mNormalGoods.getName());
        for(CartBean cart:mGiftGoods) Log.i("GoodsAndGifts","赠品"+cart.getName());
        return super.toString();
    }
}
