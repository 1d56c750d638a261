// Stand-in for com.huawei.hms.support.api.client.PendingResult (HMS push 2.x, not served): a result
// that HMS delivers later.
package com.huawei.hms.support.api.client;

public interface PendingResult<R> {
    void setResultCallback(ResultCallback<R> callback);
}
