// Stand-in for com.xiaomi.mipush.sdk.MiPushMessage (MiPush, not served): one pushed message.
package com.xiaomi.mipush.sdk;

import java.util.Map;

public class MiPushMessage {

    private final String mContent;
    private final String mTopic;
    private final String mAlias;
    private final String mUserAccount;
    private final Map<String, String> mExtra;

    public MiPushMessage(String content, String topic, String alias, String userAccount, Map<String, String> extra) {
        mContent = content;
        mTopic = topic;
        mAlias = alias;
        mUserAccount = userAccount;
        mExtra = extra;
    }

    public String getContent() {
        return mContent;
    }

    public String getTopic() {
        return mTopic;
    }

    public String getAlias() {
        return mAlias;
    }

    public String getUserAccount() {
        return mUserAccount;
    }

    public Map<String, String> getExtra() {
        return mExtra;
    }
}
