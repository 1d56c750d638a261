package com.melralin.healthexpress.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQuery;
import com.melralin.healthexpress.net.xweb.xErrorListener.DialogErroListener;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.drarilin.jule.logutillibrary.AppUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import org.apache.http.NameValuePair;

/**
 * Addresses of the shop's web site and the helpers that call its old XML web service
 * (BaseUrl/webservice/KuaiJianKang/method) and its form api (testUrl, "method" among the params).
 */
public class WebApi {

    /**
     * Debug builds use the stage host and release builds the live host, as in XWebConfig.
     */
    public static final String BaseUrl = AppUtil.isDebug() ? "http://stage.www.healthshop.example"
            : "https://www.healthshop.example";

    public static final String HttpBaseUrl = BaseUrl;

    //新接口：参数method区分方法
    public static final String testUrl = BaseUrl + "/api/app";

    //微信支付下单
    public static final String WXPAYUrl = BaseUrl + "/wxpay/app_pay";

    //旧的xml webservice
    private static final String WEB_SERVICE = BaseUrl + "/webservice/KuaiJianKang/";

    private static OkHttpClient sWebClient;

    /**
     * Error callback of the calls that handle a failed request themselves.
     */
    public interface ErrorCallBack {
        void callBack();
    }

    private static synchronized OkHttpClient getWebClient() {
        if (sWebClient == null) {
            sWebClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return sWebClient;
    }

    /**
     * Posts the params as a form to the old web service and returns its XML reply. Blocks, so it
     * runs off the main thread. Gives "网络超时" when it times out and "" when it fails otherwise.
     */
    public static String webPost(String method, List<NameValuePair> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (NameValuePair pair : params) {
                if (pair.getValue() != null) {
                    form.add(pair.getName(), pair.getValue());
                }
            }
        }
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(WEB_SERVICE + method)
                .post(form.build())
                .build();
        okhttp3.Response response = null;
        try {
            response = getWebClient().newCall(request).execute();
            if (!response.isSuccessful()) {
                return "";
            }
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e, "webPost " + method);
            return e instanceof SocketTimeoutException ? "网络超时" : "";
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Queues a request the caller built.
     */
    public static void volly(Context context, Request request) {
        request.setRetryPolicy(tryPolicy());
        VolleyInstance.getmRequesQueue().add(request);
    }

    /**
     * POST to the form api (params carry "method"); a failed request is retried once.
     */
    public static StringRequest vollyNew(Context context, Map<String, String> params, Response.Listener<String> listener) {
        return post(context, testUrl, params, listener, null, true);
    }

    /**
     * POST to the form api, sent once; on failure errorCallBack is called.
     */
    public static StringRequest vollyNewNOtryWithErrorCall(Context context, Map<String, String> params,
                                                          Response.Listener<String> listener, ErrorCallBack errorCallBack) {
        return post(context, testUrl, params, listener, errorCallBack, false);
    }

    /**
     * POST to the form api while the dialog shows; on failure the dialog is dismissed and retry is
     * offered. The listener dismisses the dialog on success.
     */
    public static StringRequest vollyDialog(Context context, ProgressDialog dialog, Map<String, String> params,
                                            Response.Listener<String> listener) {
        return postDialog(context, dialog, testUrl, params, listener);
    }

    /**
     * POST to the old web service method; a failed request is retried once.
     */
    public static StringRequest vollyold(Context context, String method, Map<String, String> params,
                                         Response.Listener<String> listener) {
        return post(context, WEB_SERVICE + method, params, listener, null, true);
    }

    /**
     * POST to the old web service method, sent once.
     */
    public static StringRequest vollyoldNOtry(Context context, String method, Map<String, String> params,
                                              Response.Listener<String> listener) {
        return post(context, WEB_SERVICE + method, params, listener, null, false);
    }

    /**
     * POST to the old web service method while the dialog shows; on failure the dialog is
     * dismissed and retry is offered.
     */
    public static StringRequest vollyoldDialog(Context context, ProgressDialog dialog, String method,
                                               Map<String, String> params, Response.Listener<String> listener) {
        return postDialog(context, dialog, WEB_SERVICE + method, params, listener);
    }

    /**
     * GET of the old web service method with the params in the query.
     */
    public static StringRequest vollyoldGet(Context context, String method, Map<String, String> params,
                                            Response.Listener<String> listener) {
        return vollyOldGet(context, WEB_SERVICE + method, params, listener);
    }

    /**
     * GET of the url with the params in the query; a failed request is retried once.
     */
    public static StringRequest vollyOldGet(Context context, String url, Map<String, String> params,
                                            Response.Listener<String> listener) {
        StringRequest request = BaseQuery.startGetQuery(url, params, listener,
                errorListener(context, url, params, null));
        request.setRetryPolicy(tryPolicy());
        return request;
    }

    /**
     * Reports a failed request with its url and params.
     */
    public static void sendErrorLog(VolleyError error, String url, Map<String, String> params) {
        UploadException.upException(error, "volley error " + url + " " + params);
    }

    private static StringRequest post(Context context, String url, Map<String, String> params,
                                      Response.Listener<String> listener, ErrorCallBack errorCallBack, boolean retry) {
        StringRequest request = BaseQuery.startPostQuery(url, params, listener,
                errorListener(context, url, params, errorCallBack));
        if (retry) {
            request.setRetryPolicy(tryPolicy());
        }
        return request;
    }

    private static StringRequest postDialog(Context context, ProgressDialog dialog, String url,
                                            Map<String, String> params, Response.Listener<String> listener) {
        dialog.show();
        return BaseQuery.startPostQuery(url, params, listener,
                new DialogErroListener(url, params, listener, dialog, context, DialogErroListener.POST));
    }

    private static Response.ErrorListener errorListener(final Context context, final String url,
                                                        final Map<String, String> params, final ErrorCallBack errorCallBack) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                sendErrorLog(volleyError, url, params);
                Toast.makeText(context, VolleyInstance.analyzeVolleyError(volleyError), Toast.LENGTH_SHORT).show();
                if (errorCallBack != null) {
                    errorCallBack.callBack();
                }
            }
        };
    }

    private static DefaultRetryPolicy tryPolicy() {
        return new DefaultRetryPolicy(20000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }
}
