/*
 * Queues requests through BaseQuery with a DialogErroListener, so that a failure leads to an alert
 * offering retry. The GET overload also shows the progress dialog before queuing.
 */
package com.melralin.healthexpress.net.xweb.XBaseQuery;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Response;
import com.melralin.healthexpress.net.xweb.xErrorListener.DialogErroListener;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener;

import java.util.Map;

/**
 * 对请求过程中错误的一种解决方案：
 * 自带一个带重试和取消的errorListener：DialogErroListener
 */
public class BaseQueryWithAgain extends BaseQuery {

    /**
     * Get请求，结果以String类型回调listener
     * 出错时弹框提供重试
     */
    public static void startGetQuery(final String url, final Map<String, String> maps,
                                     Response.Listener<String> listener, final ProgressDialog dialog,
                                     final Context context) {
        dialog.show();

        // Only a BaseResponseListener is given the dialog. For any other listener type, the dialog
        // is held only by the DialogErroListener, which dismisses it on failure.
        if (listener instanceof BaseResponseListener) {
            ((BaseResponseListener) listener).setProgresss(dialog);
        }

        startGetQuery(url, maps, listener, new DialogErroListener(url, maps, listener,
                dialog, context, DialogErroListener.GET));
    }

    /**
     * Unlike the GET overload, this one neither shows the dialog nor passes it to the listener.
     * The dialog reaches only the DialogErroListener.
     */
    public static void startPostQuery(final String url, final Map<String, String> maps,
                                     Response.Listener<String> listener, final ProgressDialog dialog,
                                     final Context context) {

        startPostQuery(url, maps, listener, new DialogErroListener(url, maps, listener,
                dialog, context, DialogErroListener.POST));
    }


}
