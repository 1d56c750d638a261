// Stand-in for com.tencent.android.tpush.XGPushShowedResult (XG push, not served): carries the custom content
// (a JSON string) of a push.
package com.tencent.android.tpush;

public class XGPushShowedResult {

    private final String mCustomContent;

    public XGPushShowedResult(String customContent) {
        mCustomContent = customContent;
    }

    public String getCustomContent() {
        return mCustomContent;
    }
}
