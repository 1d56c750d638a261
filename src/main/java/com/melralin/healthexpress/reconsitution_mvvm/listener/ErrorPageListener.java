package com.melralin.healthexpress.reconsitution_mvvm.listener;

/**
 * description: 网络错误页面的监听器
 */

public interface ErrorPageListener {
    //重新请求网络
    void requestAgaing();
}
