// Stand-in for com.huawei.hms.api.ConnectionResult (HMS push 2.x, which no registry serves): why a
// connection to HMS failed.
package com.huawei.hms.api;

public class ConnectionResult {

    private final int mErrorCode;

    public ConnectionResult(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
