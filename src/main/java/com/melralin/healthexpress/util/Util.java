/*
 * Static helpers with no shared state. The size helpers read the default display's metrics. The
 * version getters read the app's package info through BaseApplication. getDeviceUniqID combines
 * PrefeHelper storage with DeviceUuidFactory. The remaining helpers resize views, tear down a
 * WebView, add a network interceptor, color the status bar and format time.
 */
package com.melralin.healthexpress.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.constant.PrefeHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.OkHttpClient;

/**
 * Screen, version, device id and date helpers.
 */
public class Util {

    private Util() {
    }

    public static int getWindowWidth(Context context) {
        return displayMetrics(context).widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return displayMetrics(context).heightPixels;
    }

    private static DisplayMetrics displayMetrics(Context context) {
        // A fresh DisplayMetrics on each call, so every width or height query asks the window
        // manager again.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * True for an absent (null) object and for "{}".
     */
    public static boolean isEmptyJsonObject(JsonObject jsonObject) {
        return jsonObject == null || jsonObject.size() == 0;
    }

    public static void setWH(View view, int width, int height, Context context) {
        // Sizes are in pixels as given. Existing layout params are changed in place and set again
        // so the view lays itself out anew.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Height = screen width * numerator / denominator, e.g. 45/75 of the width.
     */
    public static void setHeightWithScreenWith(View view, int numerator, int denominator, Context context) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Integer math, multiplying first: a width of 1080 with 45/75 gives 48600/75 = 648. A
        // denominator of 0 throws ArithmeticException.
        int height = getWindowWidth(context) * numerator / denominator;
        if (params == null) {
            // With no params yet, the width defaults to MATCH_PARENT.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Detaches and destroys a WebView when its screen closes.
     */
    public static void clearWebView(String tag, WebView webView) {
        Log.i(tag, "clearWebView");
        // Removing the view from its parent first keeps the view tree from holding a destroyed
        // WebView.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.clearHistory();
        webView.removeAllViews();
        // destroy comes last; the WebView must not be used after it.
        webView.destroy();
    }

    private static PackageInfo packageInfo() {
        Context context = BaseApplication.getApplication();
        try {
            // Flags 0 ask for basic info only; a missing package returns null, which both version
            // getters turn into defaults.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The app's version name, "" when unknown.
     */
    public static String getVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // 0 when the package info is missing.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Lets Stetho show the client's traffic (debug builds only).
     */
    public static void addStetho(OkHttpClient.Builder builder) {
        builder.addNetworkInterceptor(new StethoInterceptor());
    }

    public static String dateFormat2(Date date) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe; digits follow
        // the default locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * This install's device id, kept as local_unique_id once made.
     */
    public static String getDeviceUniqID() {
        String id = PrefeHelper.getStringVallue("local_unique_id");
        // An empty or missing stored value makes the id again from DeviceUuidFactory, which
        // returns its own saved UUID, so the result stays the same across calls.
        if (TextUtils.isEmpty(id)) {
            id = new DeviceUuidFactory(BaseApplication.getApplication()).getDeviceUuid().toString();
            PrefeHelper.putStringVallue("local_unique_id", id);
        }
        return id;
    }

    /**
     * Gives every screen the same dark status bar.
     */
    public static void initSystemBar(Activity activity) {
        // setStatusBarColor exists from API 21 on, and the flag is needed for the color to show;
        // older versions keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    /**
     * Milliseconds since the epoch, as text.
     */
    public static String getTimeStamp() {
        // Same value as System.currentTimeMillis at the moment of the call.
        return String.valueOf(new Date().getTime());
    }
}
