// Stand-in for com.huawei.hms.support.api.push.TokenResult (HMS push 2.x, not served): the answer to a
// push token request.
package com.huawei.hms.support.api.push;

public class TokenResult {

    private final TokenRes mTokenRes;

    public TokenResult(int retCode) {
        mTokenRes = new TokenRes(retCode);
    }

    public TokenRes getTokenRes() {
        return mTokenRes;
    }

    public static class TokenRes {
        private final int mRetCode;

        TokenRes(int retCode) {
            mRetCode = retCode;
        }

        public int getRetCode() {
            return mRetCode;
        }
    }
}
