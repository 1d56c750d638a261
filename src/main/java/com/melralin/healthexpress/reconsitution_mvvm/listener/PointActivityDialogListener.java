package com.melralin.healthexpress.reconsitution_mvvm.listener;

import android.view.View;

/**
 * description: 满足兑换条件--继续兑换的弹框的监听器
 */

public abstract class PointActivityDialogListener {
    //关闭dialog
    public   abstract  void disDialog(View view);

    //去兑换
    public   abstract  void  goToExchangeButton(View view);
}
