/*
 * Prints a throwable's stack trace to a string, logs it with a remark, and sends it to the server
 * through the common Retrofit service. The request carries the value of CommenDao.getUpUID(), the
 * phone stored under "tel", a device line, a debug flag and the app version. The request runs on
 * an RxJava io thread, so the calling thread does not wait for it. Only static methods are
 * offered, and any failure while building or sending the report ends in a log line.
 */
package com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil;

import android.os.Build;

import com.drarilin.jule.logutillibrary.AppUtil;
import com.drarilin.jule.logutillibrary.LogUtil;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.exceptoin.WarningException;
import com.melralin.healthexpress.util.Util;

import java.io.PrintWriter;
import java.io.StringWriter;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Reports caught exceptions to the server (common/client_error_info) with the user, device and
 * app version. Reporting never throws: a failed upload is only logged.
 */
public class UploadException {

    /**
     * Log tag for the reported trace and for every upload failure.
     */
    private static final String TAG = "UploadException";

    /**
     * Private so nothing can create an instance; every method is static.
     */
    private UploadException() {
    }

    public static void upException(Throwable throwable) {
        // An empty remark is sent, so the server never gets null here.
        upException(throwable, "");
    }

    /**
     * remark says where it happened; a WarningException is sent as type "warning", anything else
     * as "error".
     */
    public static void upException(Throwable throwable, String remark) {
        // The whole body is guarded, so an exception thrown while collecting data or building the
        // request is only logged and the caller goes on.
        try {
            String info = collectionExceptionInfo(throwable);
            LogUtil.e(TAG, remark + "\n" + info);
            // A null throwable is not an instance of anything, so it is sent as "error" with an
            // empty trace.
            String type = throwable instanceof WarningException ? "warning" : "error";
            // The line reads, for example, "<maker> <model> Android 7.0 SDK 24".
            String deviceInfo = Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE
                    + " SDK " + Build.VERSION.SDK_INT;
            // subscribeOn(io) moves the network call off the calling thread, so this method
            // returns before the upload finishes.
            RetrofitInstance.getCommonService()
                    .client_error_info(CommenDao.getUpUID(), PrefeHelper.getStringVallue("tel"), deviceInfo,
                            info, type, AppUtil.isDebug() ? "1" : "0", Util.getVersion(), remark == null ? "" : remark)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<JsonObject>() {
                        // The server's reply is ignored; only failures matter.
                        @Override
                        public void call(JsonObject jsonObject) {
                        }
                    }, new Action1<Throwable>() {
                        // With an error handler given, RxJava 1 reports a network failure here
                        // instead of throwing OnErrorNotImplementedException.
                        @Override
                        public void call(Throwable e) {
                            LogUtil.e(TAG, "upload failed: " + e);
                        }
                    });
        } catch (Exception e) {
            LogUtil.e(TAG, "upload failed: " + e);
        }
    }

    /**
     * The stack trace of the throwable with its causes, as printStackTrace writes it.
     */
    public static String collectionExceptionInfo(Throwable throwable) {
        // A null throwable gives an empty string, so the report is still sent.
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // Writes causes and suppressed exceptions too, each under its own "Caused by"/"Suppressed"
        // line.
        throwable.printStackTrace(printWriter);
        // Pushes any buffered text into the StringWriter before it is read.
        printWriter.flush();
        return writer.toString();
    }
}
