/*
 * Convenience overloads that queue a GET or POST through BaseQuery with a fresh BaseErrorLisener
 * per call. No url or parameters are set on that listener, so its onErrorResponse skips the error
 * log.
 */
package com.melralin.healthexpress.net.xweb.XBaseQuery;

import com.android.volley.Response;
import com.melralin.healthexpress.net.xweb.xErrorListener.BaseErrorLisener;

import java.util.Map;

public class BaseQueryWithDefautErrorListener extends BaseQuery {

    /**
     * Get请求，使用默认的errorListener，结果以String类型回调listener
     */
    public static void startGetQuery(String url, Map<String, String> maps,
                                     Response.Listener<String> listener) {
        startGetQuery(url, maps, listener, new BaseErrorLisener());
    }

    public static void startPostQuery(String url, Map<String, String> maps,
                                     Response.Listener<String> listener) {

        startPostQuery(url, maps, listener, new BaseErrorLisener());
    }

}
