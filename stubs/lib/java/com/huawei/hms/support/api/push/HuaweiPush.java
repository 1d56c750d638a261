// Stand-in for com.huawei.hms.support.api.push.HuaweiPush (HMS push 2.x, not served). Without HMS no
// client is ever connected: switching notifications does nothing and a token request never answers.
package com.huawei.hms.support.api.push;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.ResultCallback;

public class HuaweiPush {

    /** The push API a client is built with. */
    public static final Object PUSH_API = new Object();

    public static final PushApi HuaweiPushApi = new PushApi();

    public static class PushApi {

        public void enableReceiveNotifyMsg(HuaweiApiClient client, boolean enable) {
        }

        public PendingResult<TokenResult> getToken(HuaweiApiClient client) {
            return new PendingResult<TokenResult>() {
                @Override
                public void setResultCallback(ResultCallback<TokenResult> callback) {
                }
            };
        }
    }
}
