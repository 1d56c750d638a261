/*
 * Holds the state and actions for the screen that binds a phone number to a WeChat login. Bound
 * fields carry the typed phone number and SMS code, the login button's enabled state and the
 * seconds left on the SMS countdown. getSms asks the server to text a code and, on success, starts
 * a 60-second countdown. loginSms sends the phone number, the code and the WeChat ids to the login
 * endpoint, and keepLogin stores the returned session. Call setWeChatInfo before loginSms, or the
 * ids sent are null.
 */
package com.melralin.healthexpress.reconsitution_mvvm.wechatLogin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.melralin.healthexpress.activity.RegisterFirstActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriberForOldApi;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.HostLoginSuccessEvent;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.google.gson.JsonObject;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposes the data to be used in wechat login
 */

public class WechatAssocateTelViewModel {

    /**
     * Length of the SMS countdown in milliseconds, which is 60 seconds.
     */
    public static final int Internal_Time = 60000;
    private static final String TAG = "WechatAssocateTelVM";
    public ObservableField<String> tel = new ObservableField<>();
    public ObservableField<String> sms = new ObservableField<>("");
    public ObservableBoolean loginBtnEnable = new ObservableBoolean(true);
    /**
     * Seconds left on the SMS countdown. A value of 0 means no countdown is running.
     */
    public ObservableInt countDwonTime = new ObservableInt(0);
    private  CountDownTimer mCountDownTimer;
    private Activity mActivity;

    private ProgressDialog dialog;
    private String mOPenID;
    private String mUnionID;

    /**
     * The progress dialog is built once here and shown by each getSms call.
     */
    public WechatAssocateTelViewModel(Activity activity) {
        mActivity = activity;
        countDwonTime.set(0);
        dialog = new MyProgressDialog(mActivity);
    }

    public void setWeChatInfo(String openId, String unionID) {
        mOPenID = openId;
        mUnionID = unionID;
    }


    /**
     * The layout's text-change callbacks keep tel and sms equal to the typed text.
     */
    public void onTelTextChanged(CharSequence s) {
        tel.set(s.toString());
        Log.i(TAG, "onTextChanged " + s);
    }

    public void onSmsTextChanged(CharSequence s) {
        sms.set(s.toString());
        Log.i(TAG, "onTextChanged");
    }

    public void deleteTel() {
        tel.set("");
    }

    public void loginSms() {
        String telStr = tel.get();
        String smsStr = sms.get();
        // Only the text length is checked: any 11 characters pass, and an empty or null tel shows
        // the warning.
        if (TextUtils.isEmpty(telStr) || telStr.length() != 11) {
            AlertDialogUtil.showWarningImgDialog(mActivity, "请输入11位手机号码");
        } else if (TextUtils.isEmpty(smsStr)) {
            AlertDialogUtil.showWarningImgDialog(mActivity, "请输入验证码");
        } else {
            // The button stays disabled until onNext or onNetError turns it back on. This blocks a
            // second login while this one is pending.
            loginBtnEnable.set(false);
            // The SMS code and the WeChat ids from setWeChatInfo are the last three arguments. The
            // locally stored local_unique_id preference is also sent.
            RetrofitInstance
                    .getDataServiceService()
                    .login(
                            WebApi.testUrl
                            , "userLogin"
                            , telStr
                            , null
                            , PrefeHelper.getStringVallue("local_unique_id")
                            , 3
                            , smsStr
                            , mOPenID
                            , mUnionID)
                    .compose(new SchedulersTransform<JsonObject>())
                    .subscribe(new ProgressSubscriberForOldApi(new SimpleSubscriberOnNextListener<JsonObject>() {
                        @Override
                        public void onNext(JsonObject jsonObject) {
                            loginBtnEnable.set(true);
                            // Both keys are required. A missing key makes get return null, and the
                            // call on that null result throws.
                            int returnCode = jsonObject.get("returnCode").getAsInt();
                            final String returnDesc = jsonObject.get("returnDesc").getAsString();
                            switch (returnCode) {
                                case 200:
                                    // Code 200 means the login was accepted, and userInfo holds
                                    // the session fields that keepLogin reads.
                                    keepLogin(mActivity, jsonObject.getAsJsonObject("userInfo"));
                                    break;
                                case 5001:
                                    AlertDialogUtil.XAlertOneDefault(mActivity, returnDesc).show();
                                    break;
                                case 5005:
                                    // Code 5005 offers a second button that dismisses the dialog
                                    // and calls BaseDao.callKf.
                                    AlertDialogUtil.XAlertTwoCancelDefault(
                                            mActivity,
                                            returnDesc,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    BaseDao.callKf(mActivity);
                                                }
                                            })
                                            .show();
                                    break;
                                default:
                                    AlertDialogUtil.XAlertOneDefault(mActivity, returnDesc).show();

                            }
                        }

                        @Override
                        public void onNetError(Throwable e) {
                            super.onNetError(e);
                            loginBtnEnable.set(true);
                        }
                    }, mActivity));
        }
    }

    /**
     * Keeps a login that the server accepted with code 200 (also wxapi.WXEntryActivity's), then
     * posts the success event and closes the activity.
     */
    public static void keepLogin(final Activity activity, JsonObject userInfonJson) {
        // Each value is read with getAsString, so every one of these keys must be present and
        // non-null in userInfo.
        String unique_id = userInfonJson.get("unique_id").getAsString();
        String user_id = userInfonJson.get("user_id").getAsString();
        String mobile = userInfonJson.get("mobile").getAsString();
        String token = userInfonJson.get("loginToken").getAsString();
        // All the preferences are written in one commit. The login token, phone and user id are
        // stored, web_unique_id replaces any earlier value, and the saved pwd entry is removed.
        BaseApplication.editor.putString("logintoken", token);
        BaseApplication.editor.putString("tel", mobile);
        BaseApplication.editor.putString("user_id", user_id);
        BaseApplication.editor.remove("pwd");
        BaseApplication.editor.putString("web_unique_id", unique_id);
        BaseApplication.editor.commit();

        // Sets the static UserInfoData fields used by the rest of the app. creadits is filled from
        // user_points.
        UserInfoData.user_id = user_id;
        UserInfoData.creadits = userInfonJson
                .get("user_points").getAsString();

        if (user_id != null) {
            // The success event is posted and the activity finished only when ServiceHelper runs
            // this callback, so the screen stays open until then.
            ServiceHelper.getDefaultAddressAndUserInfo(activity, new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new HostLoginSuccessEvent());
                    activity.finish();
                }
            });
        }
    }

    /**
     * Requests an SMS code with used_for "3" after the same 11-character check. The progress
     * dialog is dismissed in onResponse, or when the request fails.
     */
    public void getSms() {
        String telStr = tel.get();
        if (TextUtils.isEmpty(telStr) || telStr.length() != 11) {
            AlertDialogUtil.showWarningImgDialog(mActivity, "请输入11位手机号码");
        } else {
            //2.请求验证码
            dialog.show();
            HashMap<String, String> mParams = new HashMap<>();
            mParams.put("method", "sendCaptchaNew");
            // The number is trimmed for the request, but the length check above counted any
            // surrounding spaces.
            mParams.put("mobile_phone", telStr != null ? telStr.trim() : "");
            mParams.put("uuid", BaseApplication.getInstance().getUuid());
            mParams.put("used_for", "3");
            WebApi.vollyNewNOtryWithErrorCall(mActivity, mParams, new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    dialog.dismiss();
                    Log.i("sendCaptchaNew", s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        // Code 200 starts a new countdown, which replaces any countdown already
                        // running.
                        if (code == 200) {
                            Toast.makeText(BaseApplication.getInstance(), "验证码已发送至你手机", Toast.LENGTH_SHORT).show();
                            startCountDown();
                        } else if (code == 5001) {
                            AlertDialogUtil.XAlertTwoCancelDefault(
                                    mActivity,
                                    "此手机尚未注册",
                                    "立即注册",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            RegisterFirstActivity.skipToThe(mActivity, tel.get().trim());
                                        }
                                    })
                                    .show();
                        } else {
                            // Any other code shows the server's msg as a toast.
                            String msg = jsonObject.getString("msg");
                            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        // A response that is not valid JSON, or that lacks code or msg, is
                        // reported through UploadException. The dialog has already been dismissed
                        // by then.
                        e.printStackTrace();
                        UploadException.upException(e);
                    }
                }
            }, new WebApi.ErrorCallBack() {
                @Override
                public void callBack() {
                    // A failed request only closes the progress dialog, and the countdown does not
                    // start.
                    dialog.dismiss();
                }
            });
        }
    }

    private void startCountDown() {
        // Cancelling the old timer first keeps one countdown at a time, so two timers never write
        // countDwonTime together.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(Internal_Time, 1000) {
            @Override
            public void onTick(long l) {
                // The remaining milliseconds are cut to whole seconds, so 45800 ms shows as 45.
                countDwonTime.set((int) (l / 1000));
                Log.i(TAG, "onTick: " + countDwonTime.get());
            }

            @Override
            public void onFinish() {
                // When the 60 seconds are up the value is reset to 0, which means no countdown is
                // running.
                countDwonTime.set(0);
                Log.i(TAG, "onFinish: " + countDwonTime.get());
            }
        }.start();
    }

    /**
     * The view calls this when it is destroyed so the timer stops. countDwonTime is reset to 0.
     */
    public void onViewDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        countDwonTime.set(0);
    }
}
