package com.melralin.healthexpress.reconsitution_mvvm.listener;

import android.view.View;

import com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterUserInfoBean;

/**
 * description: 积分中心页面的listener
 */

public abstract class PointCenterPageListener implements ErrorPageListener, NotLoginPageListener {

    //点击返回按钮
    public abstract void back();

    //关闭通知消息
    public   abstract  void  deleteNofityMessage(View view);

    //点击签到
    public   abstract  void  toSign(View view, PointCenterUserInfoBean userInfoBean);

    //点击规则
    public   abstract  void rule(PointCenterUserInfoBean userInfoBean);
}
