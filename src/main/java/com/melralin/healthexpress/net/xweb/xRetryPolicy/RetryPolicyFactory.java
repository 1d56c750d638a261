/*
 * Builds the shared Volley retry policy: a 20000 ms socket timeout and zero retries, so a request
 * that times out fails at once instead of being resent.
 */
package com.melralin.healthexpress.net.xweb.xRetryPolicy;

import com.android.volley.DefaultRetryPolicy;

public class RetryPolicyFactory {
    /**
     * 默认重连机制
     */
    public static DefaultRetryPolicy baseDefaultRetryPolicy(){
        int SOCKET_TIMEOUT = 20000;
        int DEFAULT_MAX_RETRIES = 0;
        DefaultRetryPolicy policy =
                new DefaultRetryPolicy(SOCKET_TIMEOUT,
                        DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        return policy;
    }
}
