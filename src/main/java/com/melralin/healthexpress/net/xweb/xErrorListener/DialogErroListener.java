/*
 * On a failed request, dismisses the progress dialog, logs the error through WebApi.sendErrorLog,
 * and shows an alert whose message comes from VolleyInstance.analyzeVolleyError. The negative
 * button only closes the alert. The positive button resends the same url and parameters through
 * BaseQueryWithAgain, which builds a new instance of this listener, so each failure can lead to
 * another retry prompt. The method string chosen at construction decides whether the retry is a
 * GET or a POST.
 */
package com.melralin.healthexpress.net.xweb.xErrorListener;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.melralin.healthexpress.net.xweb.XBaseQuery.BaseQueryWithAgain;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;

import java.util.Map;

public class DialogErroListener implements Response.ErrorListener {

    /**
     * These are compared with equals in the retry handler, so any method value other than GET
     * resends as a POST.
     */
    final public static String GET = "get";
    final public static String POST = "post";
    String request_url;
    Map<String, String> requestMaps;
    ProgressDialog progessDialog;
    Context context;
    private final Response.Listener listener;
    private final String method;

    public DialogErroListener(String request_url, Map<String, String> maps, Response.Listener listener,
                              ProgressDialog dialog, Context context, String method) {
        this.progessDialog = dialog;
        this.context = context;
        this.requestMaps = maps;
        this.request_url = request_url;
        this.listener = listener;
        this.method = method;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The progress dialog is closed before the alert is built, so it does not stay on screen
        // behind the alert.
        progessDialog.dismiss();
        WebApi.sendErrorLog(volleyError, this.request_url, this.requestMaps);
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(context);
        builder.setTitle("\u5feb\u5065\u5eb7\u63d0\u793a");
        builder.setMessage(VolleyInstance.analyzeVolleyError(volleyError));
        //取消键
        builder.setNegativeButton("\u53d6\u6d88",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        //重试键
        builder.setPositiveButton("\u91cd\u8bd5",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // On GET, the retry shows the same progress dialog again before queuing.
                        // The POST branch does not show it, and that dialog is dismissed only if
                        // the retried request fails again.
                        if (method.equals(GET)) {
                            BaseQueryWithAgain.startGetQuery(request_url, requestMaps,
                                    listener, progessDialog, context);
                        } else
                            BaseQueryWithAgain.startPostQuery(request_url, requestMaps,
                                    listener, progessDialog, context);
                    }
                });
        builder.show();
    }
}
