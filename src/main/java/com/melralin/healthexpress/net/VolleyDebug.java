/*
 * Builds one multi-line debug report for a Volley request and writes it to Logcat with Log.d under
 * the given tag. The report is built in a fixed order: the tag, URL and supplied parameters; then
 * the method, priority, timeout and headers; then the body and post body decoded as text. Any
 * exception raised while collecting this is printed and passed to UploadException.upException. The
 * report is still logged in the finally block, so a partial report appears instead of nothing. The
 * class holds only constants and static methods.
 */
package com.melralin.healthexpress.net;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 利用Volley时，打印Debug
 */

public class VolleyDebug {
    /**
     * Default charset used by the shorter overload to decode the body bytes.
     */
    private static final String CHART_SET_UTF_8 = "UTF-8";
    private static final String STR_MIDLINE = "---------------------------------------------------------";
    private static final String STR_START_OR_END = "=========================================================";
    private static final String STR_LINE = "\n";

    private VolleyDebug() {

    }

    /**
     * Delegates with UTF-8 as the charset for turning the body bytes into text.
     */
    public static <T> void printDebugInfoAtLogcat(String backTag, Request<T> request,
                                           Map<String, String> params) {
        printDebugInfoAtLogcat(backTag, request, params, CHART_SET_UTF_8);

    }

    public static <T> void printDebugInfoAtLogcat(String backTag, Request<T> request,
                                           Map<String, String> params, String charSetName) {
        // A null request logs nothing and raises nothing.
        if (request != null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("DebugInfo at " + backTag);
            stringBuffer.append(STR_LINE);
            // The banner has no trailing newline; matchDebugParams starts with a newline so the
            // first field lands on its own line.
            stringBuffer.append(STR_START_OR_END);
            try {
                // The sections run in this order, and a failure in one skips the ones after it:
                // for example, if getHeaders throws AuthFailureError, no body lines are written.
                matchDebugParams(stringBuffer, request, params);
                matchDebugHeader(stringBuffer, request);
                matchDebugBody(stringBuffer, request, charSetName);
            } catch (Exception e) {
                e.printStackTrace();
                UploadException.upException(e);
            } finally {
                // Runs even after an exception, so the closing banner and the Log.d call always
                // happen for a non-null request.
                stringBuffer.append(STR_START_OR_END);
                Log.d(backTag, stringBuffer.toString());
            }
        }
    }

    private static <T> void matchDebugBody(StringBuffer stringBuffer, Request<T> request,
                                    String charSetName) {
        stringBuffer.append("BodyContentType: " + request.getBodyContentType());
        stringBuffer.append(STR_LINE);
        // getRequestBodyInfo returns null when the request has no body, so the line reads "Body:
        // null".
        stringBuffer.append("Body: " + getRequestBodyInfo(request, charSetName));
        stringBuffer.append(STR_LINE);
        stringBuffer.append(STR_MIDLINE);
        stringBuffer.append(STR_LINE);
        stringBuffer.append("PostBodyContentType: " + request.getPostBodyContentType());
        stringBuffer.append(STR_LINE);
        // Same rule as the body line: no post body gives "PostBody: null".
        stringBuffer.append("PostBody: " + getRequestPostBodyInfo(request, charSetName));
        stringBuffer.append(STR_LINE);
    }

    private static <T> void matchDebugHeader(StringBuffer stringBuffer, Request<T> request)
            throws AuthFailureError {
        // The int method code is turned into a readable name by filterVolleyMethod.
        stringBuffer.append("Method: " + filterVolleyMethod(request.getMethod()));
        stringBuffer.append(STR_LINE);
        stringBuffer.append("Priority: " + request.getPriority());
        stringBuffer.append(STR_LINE);
        stringBuffer.append("TimeoutMs: " + request.getTimeoutMs());
        stringBuffer.append(STR_LINE);
        stringBuffer.append(STR_MIDLINE);
        stringBuffer.append(STR_LINE);
        // getHeaders may throw AuthFailureError, which this method declares and the generic catch
        // in printDebugInfoAtLogcat handles.
        Map<String, String> header = request.getHeaders();
        stringBuffer.append("headers size: " + header.size());
        stringBuffer.append(STR_LINE);
        for (Map.Entry<String, String> entrys : header.entrySet()) {
            stringBuffer.append("headers key: " + entrys.getKey() + " |Value: "
                    + entrys.getValue());
            stringBuffer.append(STR_LINE);
        }
        stringBuffer.append(STR_MIDLINE);
        stringBuffer.append(STR_LINE);
    }

    private static <T> void matchDebugParams(StringBuffer stringBuffer, Request<T> request,
                                      Map<String, String> params) {
        stringBuffer.append(STR_LINE);
        stringBuffer.append("Tag is: " + request.getTag());
        stringBuffer.append(STR_LINE);
        stringBuffer.append("URL: " + request.getUrl());
        stringBuffer.append(STR_LINE);
        // A null map prints "Param is Null"; an empty map prints no param lines, only the
        // separator.
        if (params == null) {
            stringBuffer.append("Param is Null");
            stringBuffer.append(STR_LINE);
        } else {
            for (Map.Entry<String, String> entrys : params.entrySet()) {
                stringBuffer.append("Param key: " + entrys.getKey() + " |Value: " + entrys.getValue());
                stringBuffer.append(STR_LINE);
            }
        }
        stringBuffer.append(STR_MIDLINE);
        stringBuffer.append(STR_LINE);
    }

    /**
     * Decodes the body in three cases: the bytes decode fine and give text; no bytes give null;
     * bytes with an unsupported charset name are caught and give "need charset". If getBody throws
     * AuthFailureError, body stays null, so the result is null.
     */
    private static <T> String getRequestBodyInfo(Request<T> request, String charSetName) {
        byte[] body = null;
        String requestString = "need charset";
        try {
            body = request.getBody();
            if (body != null)
                requestString = new String(body, charSetName);
        } catch (AuthFailureError e) {
            e.printStackTrace();
            UploadException.upException(e);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
        // The placeholder can only be returned when bytes were read but decoding failed.
        return body == null ? null : requestString;
    }

    /**
     * Same rules as getRequestBodyInfo, applied to getPostBody.
     */
    private static <T> String getRequestPostBodyInfo(Request<T> request, String charSetName) {
        byte[] body = null;
        String requestString = "need charset";
        try {
            body = request.getPostBody();
            if (body != null)
                requestString = new String(body, charSetName);
        } catch (AuthFailureError e) {
            e.printStackTrace();
            UploadException.upException(e);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
        return body == null ? null : requestString;
    }

    /**
     * Only GET, POST and PUT get names; any other code is shown raw, so Volley's DELETE (3) prints
     * as "Other: 3".
     */
    private static String filterVolleyMethod(int method) {
        String methodStr;
        switch (method) {
            case Method.GET:
                methodStr = "GET";
                break;
            case Method.POST:
                methodStr = "POST";
                break;
            case Method.PUT:
                methodStr = "PUT";
                break;
            default:
                methodStr = "Other: " + method;
                break;
        }
        return methodStr;
    }

}
