// Stand-in for com.tencent.android.tpush.XGPushClickedResult (XG push, not served): carries the custom content
// (a JSON string) of a push.
package com.tencent.android.tpush;

public class XGPushClickedResult {

    private final String mCustomContent;

    public XGPushClickedResult(String customContent) {
        mCustomContent = customContent;
    }

    public String getCustomContent() {
        return mCustomContent;
    }
}
