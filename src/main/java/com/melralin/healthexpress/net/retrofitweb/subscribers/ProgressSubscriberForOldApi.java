/*
 * A subscriber variant that drives its loading dialog by posting SHOW and DISMISS messages to a
 * ProgressDialogHandler. Every error is uploaded and shown as a toast, then passed to the
 * listener's onNetError only. onAPIError and onError are never called here. Items go to the
 * listener's onNext.
 */
package com.melralin.healthexpress.net.retrofitweb.subscribers;

import android.content.Context;
import android.widget.Toast;

import com.melralin.healthexpress.net.retrofitweb.progress.ProgressCancelListener;
import com.melralin.healthexpress.net.retrofitweb.progress.ProgressDialogHandler;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Subscriber;

/**
 * 专门针对旧Api的
 */
public class ProgressSubscriberForOldApi<T> extends Subscriber<T> implements ProgressCancelListener {
    private static final String TAG = "ProgressSubscriberForOldApi";
    private SubscriberOnNextListener mSubscriberOnNextListener;
    /**
     * Set to null once the dismiss message has been posted, so at most one dismiss message is ever
     * sent.
     */
    private ProgressDialogHandler mProgressDialogHandler;
    private Context context;
    private boolean mOpenDialog = true;//是否显示加载框,默认为true 显示；

    /**
     * The handler gets this subscriber as its cancel listener. Show and dismiss are posted as
     * messages (SHOW_PROGRESS_DIALOG, DISMISS_PROGRESS_DIALOG) rather than called directly.
     */
    public ProgressSubscriberForOldApi(SubscriberOnNextListener mSubscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
    }

    public ProgressSubscriberForOldApi setOpenDialog(boolean openDialog) {
        // Call this before subscribing. Turning it off after the show message also stops the
        // dismiss message.
        this.mOpenDialog = openDialog;
        return this;
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null && mOpenDialog) {
            // 显示加载框
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null && mOpenDialog) {
            // 关闭加载框
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            mProgressDialogHandler = null;

        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        //上传错误信息
        UploadException.upException(e);

        // A timeout, a refused connection and an unknown host all share one message. Any other
        // error shows a prefix plus its localized message, and a null message appears as the text
        // "null".
        if (e instanceof SocketTimeoutException) {
            Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
        } else if (e instanceof UnknownHostException) {
            Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "异常:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
        if (mSubscriberOnNextListener != null) {
            // Every error type, including non-network ones, is reported as a network error.
            mSubscriberOnNextListener.onNetError(e);
        }
        dismissProgressDialog();
    }

    @Override
    public void onNext(T t) {
        // With no listener, items are dropped.
        if (mSubscriberOnNextListener != null)
            mSubscriberOnNextListener.onNext(t);
    }


    @Override
    public void onCancelProgress() {
        if (!this.isUnsubscribed()) {
        }
    }
}
