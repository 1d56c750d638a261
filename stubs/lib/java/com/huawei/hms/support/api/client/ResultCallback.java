// Stand-in for com.huawei.hms.support.api.client.ResultCallback (HMS push 2.x, not served).
package com.huawei.hms.support.api.client;

public interface ResultCallback<R> {
    void onResult(R result);
}
