// Stand-in for com.tencent.android.tpush.XGPushTextMessage (XG push, not served): carries the custom content
// (a JSON string) of a push.
package com.tencent.android.tpush;

public class XGPushTextMessage {

    private final String mCustomContent;

    public XGPushTextMessage(String customContent) {
        mCustomContent = customContent;
    }

    public String getCustomContent() {
        return mCustomContent;
    }
}
