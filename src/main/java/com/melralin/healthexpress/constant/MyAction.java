package com.melralin.healthexpress.constant;

//自定形式的广播类
public class MyAction {
    //实现微信支付回调
    public static final String ACTION_WXPAY = "action_wx_pay";

}
