/*
 * Abstract page-state model whose loadSuccess field holds one of the four LOAD_ constants,
 * starting at LOAD_SUCCESS. Retrying an error page re-runs start, and LoadingStatusFragment calls
 * onFragmentViewDestoryed when its view is destroyed.
 */
package com.melralin.healthexpress.reconsitution_mvvm.base.viewModel;

import android.databinding.BaseObservable;
import android.databinding.ObservableInt;

import com.melralin.healthexpress.reconsitution_mvvm.listener.ErrorPageListener;

/**
 * 页面状态View模型
 */

public abstract class LoadingStatusViewModel extends BaseObservable implements ErrorPageListener {

    public static final int LOAD_SUCCESS = 1;
    public static final int LOAD_ERROR = 2;
    public static final int LOAD_EMPTY = 3;
    public static final int LOAD_LOADING = 4;

    public final ObservableInt loadSuccess = new ObservableInt(LOAD_SUCCESS);

    public abstract void start();

    @Override
    public void requestAgaing() {
        start();
    }

    public abstract void onFragmentViewDestoryed();
}
