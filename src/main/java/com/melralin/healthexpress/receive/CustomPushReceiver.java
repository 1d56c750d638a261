/*
 * Receives XGPush callbacks and connects them to ServiceHelper and the product detail screen. A
 * successful registration uploads the token and saves it under "xg_push_token". The notification
 * callbacks later read that key when they send a receipt, "0" when a notification is shown and "1"
 * when it is clicked. A custom text message whose JSON custom content holds "goods_id" saves the
 * context and posts that ID to a Handler, which then opens the product detail screen in a new
 * task.
 */
package com.melralin.healthexpress.receive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TPush消息接收器(自定义消息接收器，用户需要定义继承自XGPushBaseReceiver的类在AndroidManifest文件中注册)
 */
public class CustomPushReceiver extends XGPushBaseReceiver {
	private static final String TAG = "CustomPushReceiver";
	private Intent it;
	/**
	 * Context of the latest text message; the Handler reads it when the message is handled, not
	 * when it is sent.
	 */
	private Context mycontext;
	/**
	 * Built with the no-argument constructor, so handleMessage runs on the looper of the thread
	 * that creates the receiver.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler  = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			// goodsId is only sent when the custom content held a goods_id value.
			String goods_id = msg.getData().getString("goodsId");
			XProcuctDetailActivity.skipToTheInNewTask(mycontext, goods_id);
			super.handleMessage(msg);
		}
	};

	/**
	 * 接收到推送下来的自定义消息
	 *
	 * @param context
	 * @param message
	 */
	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		if(context == null || message == null){
			return;
		}
		mycontext = context;

		String text = "收到消息:" + message.toString();
		String customContent = message.getCustomContent();
		String mark  ;
		try {
			if(customContent!=null && customContent.length()!=0){
				JSONObject obj = new JSONObject(customContent);
				// isNull is true for both a missing key and a JSON null, so either case leaves
				// mark null.
				if(!obj.isNull("goods_id"))
				{
					// For custom content {"goods_id":"123"}, mark becomes "123".
					mark = obj.getString("goods_id");
					Log.d(TAG, "get custom value:" + mark);
				}else{
					mark = null;
				}
				
			}else {
				mark = null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			mark = null;
			UploadException.upException(e);
		} 
		Log.d(TAG, text);

        // A message is sent only when mark is not null.
        if (mark == null) {
            return;
        }
        Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("goodsId",mark);
		msg.setData(bundle);
        // Queues the message; the screen opens later on the Handler's thread.
        handler.sendMessage(msg);
	}

	/**
	 * 接收到推送下来的通知
	 *
	 * @param context
	 * @param notifiMessage
	 */
	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult notifiMessage) {
		Log.i(TAG, "收到通知");
		if (notifiMessage == null) {
			return;
		}

		// The whole custom content string is sent as the message ID, unparsed.
		String msgId = notifiMessage.getCustomContent();
		Log.i(TAG, "onNotifactionShowedResult:  " + msgId);
		ServiceHelper.messge_receip(msgId, PrefeHelper.getStringVallue("xg_push_token"), "XinGe", "0");
	}

	/**
	 * 用户点击了通知
	 *
	 * @param context
	 * @param message
	 */
	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {

		Log.i(TAG, "点击通知栏");
		if (message == null) {
			return;
		}
		String msgId = message.getCustomContent();
		ServiceHelper.messge_receip(msgId, PrefeHelper.getStringVallue("xg_push_token"), "XinGe", "1");
	}

	/**
	 * 反注册的回调
	 *
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码，该错误码说明了反注册失败的具体原因
	 */
	@Override
	public void onUnregisterResult(Context context, int errorCode) {
	}

	/**
	 * 设置标签的回调
	 *
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码，该错误码说明了某标签的设置失败的具体原因
	 * @param message
	 *            操作失败的标签名
	 */
	@Override
	public void onSetTagResult(Context context, int errorCode, String message) {
	}

	/**
	 * 删除标签的回调
	 *
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码，该错误码说明了某标签的设置失败的具体原因
	 * @param message
	 *            操作失败的标签名
	 */
	@Override
	public void onDeleteTagResult(Context context, int errorCode, String message) {
	}

	/**
	 * 信鸽回调
	 *
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码
	 * @param message
	 *            注册信息
	 */
	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult message) {
		// Only errorCode 0 uploads and saves the token; other codes are just logged.
		if (errorCode == 0) {
			String token = message.getToken();
			ServiceHelper.upPushToken(token, "XinGe");
			PrefeHelper.putStringVallue("xg_push_token", token);
			Log.i(TAG, "信鸽注册成功");
		} else {
			Log.i(TAG, "信鸽注册失败");
		}

	}

}
