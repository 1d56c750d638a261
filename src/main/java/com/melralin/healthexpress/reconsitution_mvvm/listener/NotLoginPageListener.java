package com.melralin.healthexpress.reconsitution_mvvm.listener;

import android.view.View;

/**
 * description: 没有登录页面的监听器
 */

public interface NotLoginPageListener {
    //去登录
    void toLogin(View view);
}
