// Stand-in for com.tencent.android.tpush.XGPushManager (XG push, not served). There is no XG service
// here: registering and unregistering reach no server and report nothing, and no activity is ever
// opened from a push notification.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;

public class XGPushManager {

    public static void registerPush(Context context) {
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
    }

    /** The notification click that opened this activity; none here. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        return null;
    }

    public static void onActivityStoped(Activity activity) {
    }
}
