/*
 * Lazily builds one shared Volley RequestQueue on an OkHttp3 stack. ParamsInterceptor is always
 * added; debug builds also get body logging and Stetho interceptors. cancelRequest cancels by tag
 * on that queue. analyzeVolleyError maps Volley error types to a message the user can read.
 */
package com.melralin.healthexpress.net.xweb;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.net.retrofitweb.intercapt.ParamsInterceptor;
import com.melralin.healthexpress.net.retrofitweb.intercapt.XHttpLoggingInterceptor;
import com.melralin.healthexpress.net.xweb.xRetryPolicy.OkHttp3Stack;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.drarilin.jule.logutillibrary.AppUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import okhttp3.Interceptor;

/**
 * 获得一个请求队列
 */
public class VolleyInstance {

    private static RequestQueue mRequesQueue;

    public static RequestQueue getmRequesQueue() {
        // Built on the first call using the application context, then reused. The interceptor list
        // is fixed at that moment.
        if (mRequesQueue == null) {
            ArrayList<Interceptor> interceptors = new ArrayList<>();
            // Added in every build, unlike the two debug-only interceptors below.
            interceptors.add(new ParamsInterceptor());


            if (AppUtil.isDebug()) {
                XHttpLoggingInterceptor loggingInterceptor = new XHttpLoggingInterceptor(new XHttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message, String TAG) {
                        try {
                            JsonParser parser = new JsonParser();
                            // Text that is not valid JSON throws JsonSyntaxException and falls
                            // through to plain Log.i.
                            JsonElement element = parser.parse(message);

                            // Gson parses empty input to JsonNull. Throwing here sends empty
                            // messages to plain logging as well.
                            if (element.isJsonNull()) {
                                throw new JsonSyntaxException("空的json");
                            }
                            // Valid JSON is pretty-printed by Logger under a tag built from the
                            // interceptor's tag.
                            Logger.t("okHttp3-" + TAG).json(message);
                        } catch (JsonSyntaxException e) {
                            Log.i("okHttp3--" + TAG, message);
                        }
                    }
                });

                loggingInterceptor.setLevel(XHttpLoggingInterceptor.Level.BODY);

                interceptors.add(loggingInterceptor);

                interceptors.add(new StethoInterceptor());
            }

            mRequesQueue = Volley.newRequestQueue(BaseApplication.getInstance(), new OkHttp3Stack(interceptors));
        }
        return mRequesQueue;
    }


    public static void cancelRequest(String tag) {
        // Calling this before any request has been made creates the queue first.
        RequestQueue requests = getmRequesQueue();
        requests.cancelAll(tag);
    }

    /**
     * 分解异常信息
     */
    public static String analyzeVolleyError(VolleyError error) {
        // This default covers unmatched types, and also AuthFailureError, NetworkError and
        // ParseError, whose branches leave it unchanged.
        String errorInfo = "请求出错，请重试";
        if (error instanceof TimeoutError) {
            errorInfo = "网络不给力";
        } else if (error instanceof NoConnectionError) {
            errorInfo = "网络不给力";
        } else if (error instanceof AuthFailureError) {

        } else if (error instanceof ServerError) {
            errorInfo = "服务器出错，请重试";
        } else if (error instanceof NetworkError) {

        } else if (error instanceof ParseError) {

        }
        return errorInfo;
    }
}
