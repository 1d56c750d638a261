package com.melralin.healthexpress.reconsitution_mvvm.listener;

import android.view.View;

/**
 * description: 兑换Item的时候，兑换成功后的相关弹框
 */

public abstract class PointExchangeSuccessDialogListener {
    //关闭dialog
    public   abstract  void   disDialog(View view);

    //跳转到我的优惠券
    public   abstract  void   goToCouponActivity(View view);
}
