/*
 * RxJava 1 subscriber that shows a loading dialog from onStart until completion or error and hands
 * each item to a SubscriberOnNextListener. On error it uploads the throwable and can show a toast.
 * It then routes the error to onAPIError or onNetError, followed by onError. An APIException
 * carrying the login error code instead logs the user out and opens the account screen. The
 * chained setters only change what onStart shows if they are called before subscribing.
 */
package com.melralin.healthexpress.net.retrofitweb.subscribers;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.dao.UserDefaultDao;
import com.melralin.healthexpress.net.retrofitweb.Exception.APIException;
import com.melralin.healthexpress.net.retrofitweb.progress.ProgressCancelListener;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.ConstantUtil;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.drarilin.jule.logutillibrary.ActivityUtil;

import rx.Subscriber;

/**
 * 封装了加载框的 扩展了错误码的分隔
 */
public class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {
    private static final String TAG = "ProgressSubscriber";
    /**
     * May be null. Each callback checks it first.
     */
    private SubscriberOnNextListener mSubscriberOnNextListener;
    /**
     * Cleared after the first successful dismiss, so any later dismiss call does nothing.
     */
    private MyProgressDialog mProgressDialog;
    /**
     * Used for the dialog, toasts and navigation. When it is an Activity, its finished state
     * decides whether dismiss runs.
     */
    private Context context;
    private boolean mOpenDialog = true;//是否显示加载框,默认为true 显示；
    private boolean mShowErrorMsg = true;//是否显示错误的消息。

    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        mProgressDialog = new MyProgressDialog(context, R.style.MyDialog);
    }

    /**
     * Uses a dialog supplied by the caller instead of creating one, and forces the dialog on.
     */
    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context, MyProgressDialog progressDialog) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        this.mOpenDialog = true;
        this.mProgressDialog = progressDialog;
    }

    /**
     * Lets the caller turn the dialog off at construction. The dialog object is still created.
     */
    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, boolean openDialog, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        this.mOpenDialog = openDialog;
        mProgressDialog = new MyProgressDialog(context, R.style.MyDialog);
    }

    /**
     * 设置是否显示加载框
     *
     * @param openDialog
     * @return
     */
    public ProgressSubscriber setOpenDialog(boolean openDialog) {
        // Switching this off after the dialog is shown also stops the dismiss from running.
        this.mOpenDialog = openDialog;
        return this;
    }

    /**
     * 设置是否显示错误的消息
     *
     * @param showErrorMsg
     * @return
     */
    public ProgressSubscriber setShowErrorMsg(boolean showErrorMsg) {
        // Only the toast is affected. Upload and listener callbacks still happen.
        this.mShowErrorMsg = showErrorMsg;
        return this;
    }

    private void showProgressDialog() {
        if (mProgressDialog != null && mOpenDialog) {
            mProgressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        // Dismiss is skipped while the Activity is finishing, and the field then stays set.
        if (mProgressDialog != null && mOpenDialog && activityIsAlife()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;

        }
    }

    @Override
    public void onStart() {
        // onStart runs during subscribe, before the source emits, so the dialog covers the whole
        // request.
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
        // The toast comes before the branch below, so the logout case shows it too.
        if (mShowErrorMsg) {
            //错误消息Toast提示
            Toast.makeText(context, Util_Logic.analyseExceptionText(e), Toast.LENGTH_SHORT).show();
        }

        // With no listener, neither the logout handling nor the split between API and network
        // errors runs. Only the dialog is dismissed.
        if (mSubscriberOnNextListener != null) {
            //区分API 与网络异常
            if (e instanceof APIException) {
                // For the login code, the account is cleared, the app navigates and the dialog
                // closes. The early return means neither onAPIError nor onError reaches the
                // listener.
                if (((APIException) e).getErroCode() == ConstantUtil.errorToLogincode) {
                    //用户账户在其他设备登陆，提醒要退出,并跳转到登陆
                    UserDefaultDao.quitAccount();
                    //退出到登陆界面
                    HostActivity.skipToAccountfromHttpCode(context);
                    //取消加载效果框
                    dismissProgressDialog();
                    return;
                } else {
                    //API异常
                    mSubscriberOnNextListener.onAPIError((APIException) e);
                }
            } else {
                // Any throwable that is not an APIException, not only a connection failure, goes
                // to onNetError.
                mSubscriberOnNextListener.onNetError(e);
            }
            // Runs after the specific callback. A throwable that is not an Exception, such as an
            // Error, is wrapped so the listener always receives an Exception.
            mSubscriberOnNextListener.onError(e instanceof Exception ? (Exception) e : new Exception(e));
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
        // Called through ProgressCancelListener. It only unsubscribes and does not dismiss the
        // dialog itself.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }

    //判断当前的Activity是否还存活
    private boolean activityIsAlife()
    {
        // A context that is not an Activity, such as the application context, counts as alive, so
        // dismiss goes ahead.
        if (context instanceof Activity)
        {

            Activity activity = (Activity)context;
            if (ActivityUtil.isFinished(activity))
            {
                return false;
            }
        }
        return true;
    }
}
