// Stand-in for com.xiaomi.mipush.sdk.MiPushClient (MiPush, not served). There is no MiPush service
// here: registering reaches no server and reports nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void unregisterPush(Context context) {
    }
}
