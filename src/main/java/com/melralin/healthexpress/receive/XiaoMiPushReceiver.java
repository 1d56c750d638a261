/*
 * Receives Xiaomi push callbacks, keeps the latest message details in fields, and reports receipts
 * and registration to ServiceHelper. The arrival, click and pass-through callbacks each store the
 * message content and the first non-empty of topic, alias or user account. Arrival and click then
 * call upMessageArrive, which wraps the extra "msg_id" in a JSON object and sends it with flag "0"
 * or "1". A successful registration saves the registration ID under "xm_push_reId", which
 * upMessageArrive reads, and uploads it; a failed one is reported through UploadException.
 * onCommandResult keeps the alias, topic and accept-time arguments of successful commands.
 */
package com.melralin.healthexpress.receive;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.drarilin.jule.logutillibrary.ActivityUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class XiaoMiPushReceiver extends PushMessageReceiver {
    private static final String TAG = "XiaoMiPushReceiver";
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {

        mMessage = message.getContent();
        // Only the first non-empty of topic, alias and user account is stored; the other fields
        // keep values from earlier messages.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.i(TAG, "onNotificationMessageClicked: 点击事件");
        ActivityUtil.startApp(context);
        mMessage = message.getContent();

        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        upMessageArrive(message, "1");
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        upMessageArrive(message, "0");
        Log.i(TAG, "onNotificationMessageArrived: 收到通知消息" + message.getContent() + "\n" + message.getExtra().toString());
    }

    /**
     * Does nothing but log when the message or its extra map is null.
     */
    private void upMessageArrive(MiPushMessage message, String clicked) {
        if (message != null && message.getExtra() != null) {
            JSONObject customMessageJsonObject = new JSONObject();
            try {
                // With extra {"msg_id":"m1"} the receipt body is {"msg_id":"m1"}; without the key,
                // put with a null value leaves the object empty and the body is {}.
                String msg_id = message.getExtra().get("msg_id");
                customMessageJsonObject.put("msg_id", msg_id);
                Log.i(TAG, "upMessageArrive: " + msg_id + "\nclicked" + clicked);
                String customMessage = customMessageJsonObject.toString();
                // Receipts sent before a registration has been saved carry the default value
                // instead of an ID.
                ServiceHelper.messge_receip(customMessage,PrefeHelper.getStringVallue("xm_push_reId",""),"XiaoMi",clicked);


            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            Log.i(TAG, "upMessageArrive: message 为空");
        }

    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Guards against a null or short argument list; an absent argument becomes null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Nothing is stored here for a registration; onReceiveRegisterResult saves and uploads
            // the ID.
            if (message.getResultCode() == 0) {
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                // The alias just removed is kept, the same as after set-alias.
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Only the register command is acted on; other commands are ignored by this method.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0) {
                // The registration ID is the first command argument.
                String mRegId = cmdArg1;
                // Saved before the upload so later receipts in upMessageArrive can read it.
                PrefeHelper.putStringVallue("xm_push_reId",mRegId);
                ServiceHelper.upPushToken(mRegId, "XiaoMi");

            } else {
                // A result code of 5 with reason "timeout" is reported as "5|timeout".
                UploadException.upException(new Exception(message.getResultCode() + "|" + message.getReason()), "miao mi push register error");
            }

        }
    }

}
