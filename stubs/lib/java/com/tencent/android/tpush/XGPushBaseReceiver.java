// Stand-in for com.tencent.android.tpush.XGPushBaseReceiver (XG push, not served): the app's receiver
// of XG push events. The stand-in's broadcasts become its calls: ACTION_PUSH_MESSAGE with the custom
// content a text message; ACTION_FEEDBACK a registration result (token, error code) or a notification
// shown or clicked (custom content).
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final String EXTRA_FEEDBACK = "feedback";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String FEEDBACK_REGISTER = "register";
    public static final String FEEDBACK_SHOWED = "showed";
    public static final String FEEDBACK_CLICKED = "clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        String content = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        if (XGPushManager.ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(content));
        } else if (XGPushManager.ACTION_FEEDBACK.equals(intent.getAction())) {
            String feedback = intent.getStringExtra(EXTRA_FEEDBACK);
            if (FEEDBACK_REGISTER.equals(feedback)) {
                onRegisterResult(context, intent.getIntExtra(EXTRA_ERROR_CODE, 0), new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
            } else if (FEEDBACK_SHOWED.equals(feedback)) {
                onNotifactionShowedResult(context, new XGPushShowedResult(content));
            } else if (FEEDBACK_CLICKED.equals(feedback)) {
                onNotifactionClickedResult(context, new XGPushClickedResult(content));
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    /**
     * This stub's onReceive never calls this method or the two tag callbacks below, whereas the
     * library delivers unregister and tag results to them.
     */
    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult notifiMessage);
}
