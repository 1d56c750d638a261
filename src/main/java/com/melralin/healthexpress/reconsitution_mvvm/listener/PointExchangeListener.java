package com.melralin.healthexpress.reconsitution_mvvm.listener;

import android.view.View;

/**
 * description: 积分兑换button相关的
 */

public abstract class PointExchangeListener {
    //点击兑换
    public   abstract  void   OnButtonClick(View view,String url_text);
}
