/*
 * Reports a Volley failure through WebApi.sendErrorLog together with the request url and
 * parameters, which callers supply through the setters. The subclasses shown call this first and
 * then add their own UI handling.
 */
package com.melralin.healthexpress.net.xweb.xErrorListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.melralin.healthexpress.net.WebApi;

import java.util.Map;

public class BaseErrorLisener implements Response.ErrorListener {
    /**
     * Both fields start null, and reporting happens only after both have been set.
     */
    String mUrl;
    Map<String, String> mRequestInfo;

    /**
     * 使用默认的sendErrorLog发送异常日志
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        //仅在设置了url和请求参数时上报

        if(mUrl!=null&&mRequestInfo!=null)
        WebApi.sendErrorLog(volleyError, this.mUrl, this.mRequestInfo);
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public Map<String, String> getmRequestInfo() {
        return mRequestInfo;
    }

    public void setmRequestInfo(Map<String, String> mRequestInfo) {
        this.mRequestInfo = mRequestInfo;
    }
}
