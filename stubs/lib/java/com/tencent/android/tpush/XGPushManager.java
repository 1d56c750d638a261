// Stand-in for com.tencent.android.tpush.XGPushManager (XG push, not served). There is no XG service
// here: registering gives this install a token of its own (kept in the stand-in's preferences) and
// reports it to the app's XG receiver by the broadcast ACTION_FEEDBACK, as a registration result;
// unregistering reaches no server and reports nothing. A push message or notification is delivered
// by the same broadcasts (see XGPushBaseReceiver), from whatever plays the push service.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    public static void registerPush(Context context) {
        SharedPreferences kept = context.getSharedPreferences("xg_push_stand_in", Context.MODE_PRIVATE);
        String token = kept.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            kept.edit().putString("token", token).commit();
        }
        Intent result = new Intent(ACTION_FEEDBACK).setPackage(context.getPackageName());
        result.putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK, XGPushBaseReceiver.FEEDBACK_REGISTER);
        result.putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0);
        result.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
        context.sendBroadcast(result);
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
