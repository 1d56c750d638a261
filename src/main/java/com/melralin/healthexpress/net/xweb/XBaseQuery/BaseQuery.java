/*
 * Builds a Volley string request through StringRequestWrapper, gives it the retry policy from
 * RetryPolicyFactory.baseDefaultRetryPolicy, and adds it to the shared queue returned by
 * VolleyInstance.getmRequesQueue. Both methods return the queued request, so a caller can keep a
 * handle to it. Only the GET path can attach a tag, which the request queue can use to cancel
 * requests in bulk.
 */
package com.melralin.healthexpress.net.xweb.XBaseQuery;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.melralin.healthexpress.net.xweb.XRequest.StringRequestWrapper;
import com.melralin.healthexpress.net.xweb.xRetryPolicy.RetryPolicyFactory;

import java.util.Map;

public class BaseQuery {

    /**
     * The varargs tag is optional and only its first element is read. It is set only when present
     * and non-empty, so a call with no tag, an empty string or null leaves the request untagged.
     */
    public static StringRequest startGetQuery(String url, Map<String, String> maps,
                                              Response.Listener<String> listener, Response.ErrorListener errorListener,
                                              String... tag) {
        StringRequestWrapper baseStringRequest = new StringRequestWrapper(Request.Method.GET, url, maps, listener, errorListener);
        StringRequest request = baseStringRequest.build();
        request.setRetryPolicy(RetryPolicyFactory.baseDefaultRetryPolicy());
        /** 设置tag 用于在取消队列时使用*/
        if (tag.length >= 1 && !TextUtils.isEmpty(tag[0])) {
            request.setTag(tag[0]);
        }
        VolleyInstance.getmRequesQueue().add(request);

        return request;
    }

    public static StringRequest startPostQuery(String url, Map<String, String> maps,
                                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        StringRequestWrapper baseStringRequest = new StringRequestWrapper(Request.Method.POST, url, maps, listener, errorListener);
        StringRequest request = baseStringRequest.build();
        request.setRetryPolicy(RetryPolicyFactory.baseDefaultRetryPolicy());
        VolleyInstance.getmRequesQueue().add(request);
        return request;
    }
}
