/*
 * Wraps one full-gift CartBean for a list row binding and opens that product's detail screen by
 * its id.
 */
package com.melralin.healthexpress.reconsitution_mvvm.cart;

import android.content.Context;

import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.CartBean;

public class ItemFullGiftViewModel {
    public CartBean cartBean;


    public ItemFullGiftViewModel(CartBean cartBean) {
        this.cartBean = cartBean;
    }

    public void skipToProductDetail(Context context) {
        XProcuctDetailActivity.skipToThe(context, cartBean.getId());
    }
}
