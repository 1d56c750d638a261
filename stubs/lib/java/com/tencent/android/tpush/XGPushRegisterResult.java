// Stand-in for com.tencent.android.tpush.XGPushRegisterResult (XG push, not served): the device token
// of a registration.
package com.tencent.android.tpush;

public class XGPushRegisterResult {

    private final String mToken;

    public XGPushRegisterResult(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
