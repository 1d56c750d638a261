/*
 * Shows the product's no-coupon notice unless `use_coupon` is exactly "1"; a null value throws.
 */
package com.melralin.healthexpress.dao;

import android.view.View;

public class ProductInfoDao  {

    public static void isUnuseCoupon(String use_coupon,View layout_unuse_coupon){
        /**
         * use_coupon 为 1 时可使用优惠券，隐藏不可用提示
         */
        if(use_coupon.equals("1")){
            layout_unuse_coupon.setVisibility(View.GONE);
        }else {
            layout_unuse_coupon.setVisibility(View.VISIBLE);
        }
    }
}
