package com.melralin.healthexpress.net.retrofitweb.subscribers;

import android.util.Log;

import com.melralin.healthexpress.dao.UserDefaultDao;
import com.melralin.healthexpress.net.retrofitweb.Exception.APIException;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.ConstantUtil;

import rx.Subscriber;

/**
 * Subscriber without a view: callbacks do nothing unless overridden. An error is reported, and
 * an expired login (APIException 999) signs the user out.
 */
public class SimpleSubscriber<T> extends Subscriber<T> {
    private static final String TAG = "SimpleSubscriber";

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: " + e);
        if (e instanceof APIException && ((APIException) e).getErroCode() == ConstantUtil.errorToLogincode) {
            //登录信息已过期
            UserDefaultDao.quitAccount();
            return;
        }
        UploadException.upException(e);
    }

    @Override
    public void onNext(T t) {

    }
}
