/*
 * Holds the state and actions behind the SMS login form, with tel and sms filled from text-change
 * callbacks. getSms checks the phone number and asks the server to send a code; on success it
 * starts a 60-second countdown published through countDwonTime. loginSms checks both fields, sends
 * the login request and saves the returned user data, clearing loginBtnEnable while the request is
 * in flight. HostLoginSuccessEvent is posted once the follow-up user info call runs its callback,
 * and onViewDestroy must be called when the view goes away to stop the timer.
 */
package com.melralin.healthexpress.reconsitution_mvvm.smsLogin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.constant.PrefeHelper;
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

public class SmsLoginViewModel {
    /**
     * Countdown length in milliseconds: 60 * 1000 = 60000, i.e. 60 seconds.
     */
    public final static int Internal_Time = 60 * 1000;
    private final static String TAG = "SmsLoginViewModel";
    public ObservableField<String> tel = new ObservableField<>();
    /**
     * Starts as an empty string while tel starts as null; both checks below use TextUtils.isEmpty,
     * which treats null and empty alike.
     */
    public ObservableField<String> sms = new ObservableField<>("");
    public ObservableBoolean loginBtnEnable = new ObservableBoolean(true);
    /**
     * Seconds left on the resend countdown; 0 when no countdown is running, or it has finished or
     * been cancelled.
     */
    public ObservableInt countDwonTime = new ObservableInt(0);
    private Activity mActivity;
    private ProgressDialog dialog;
    private CountDownTimer mCountDownTimer;

    public SmsLoginViewModel(Activity activity) {
        mActivity = activity;
        countDwonTime.set(0);
        dialog = new MyProgressDialog(mActivity);
    }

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
        final String telStr = tel.get();
        final String smsStr = sms.get();

        // Only the length is checked: any 11-character string passes, while a 10-digit number
        // shows the warning and sends nothing.
        if (TextUtils.isEmpty(telStr) || telStr.length() != 11) {
            AlertDialogUtil.showWarningImgDialog(mActivity, "请输入11位手机号码");
            return;
        }

        if (TextUtils.isEmpty(smsStr)) {
            AlertDialogUtil.showWarningImgDialog(mActivity, "请输入验证码");
            return;
        }

        //点击登录按钮不响应事件
        loginBtnEnable.set(false);

        // The button was disabled just above; onNetError and the first step of onNext both
        // re-enable it, so it comes back whether the server accepts or rejects the login. telStr
        // and smsStr are the values captured at the tap, not later edits.
        RetrofitInstance.getDataServiceService().login(WebApi.testUrl, "userLogin",
                telStr,
                null,
                PrefeHelper.getStringVallue("local_unique_id"),
                2,
                smsStr,
                null,
                null)
                .compose(new SchedulersTransform<>())
                .subscribe(new ProgressSubscriberForOldApi(new SimpleSubscriberOnNextListener<JsonObject>() {

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                        loginBtnEnable.set(true);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        loginBtnEnable.set(true);
                        // The reply carries a numeric returnCode and a returnDesc text; only 200
                        // counts as success, and every other code shows returnDesc in a one-button
                        // alert.
                        int returnCode = jsonObject.get("returnCode").getAsInt();
                        String returnDesc = jsonObject.get("returnDesc").getAsString();
                        switch (returnCode) {
                            case 200:

                                //登录获取相关数据，并进行响应操作

                                //得到用户信息
                                JsonObject userInfonJson = jsonObject.getAsJsonObject("userInfo");

                                //得到 浏览器 唯一号和 用户的唯一标识
                                String unique_id = userInfonJson.get("unique_id").getAsString();
                                String user_id = userInfonJson.get("user_id").getAsString();
                                String token = userInfonJson.get("loginToken").getAsString();

                                //相关信息保存起来
                                BaseApplication.editor.putString("logintoken", token);
                                // Saves the number captured when login was tapped, even if the
                                // field has changed since.
                                BaseApplication.editor.putString("tel", telStr);
                                BaseApplication.editor.putString("user_id", user_id);
                                // Removes any saved "pwd" entry, so after an SMS login no "pwd"
                                // value remains in the saved data.
                                BaseApplication.editor.remove("pwd");
                                BaseApplication.editor.putString("web_unique_id", unique_id);
                                BaseApplication.editor.commit();


                                //更新用户有关信息的数据显示
                                UserInfoData.user_id = user_id;
                                // Mirrors user_id and the user_points value into static
                                // UserInfoData fields in memory.
                                UserInfoData.creadits = userInfonJson.get("user_points").getAsString();
                                // 获得收货地址和 展示用户真实姓名
                                if (user_id != null) {

                                    // The success event is posted from the Runnable handed to
                                    // ServiceHelper, so subscribers learn of the login only when
                                    // that helper runs it, not when the data above is saved.
                                    ServiceHelper.getDefaultAddressAndUserInfo(mActivity,new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new HostLoginSuccessEvent());
                                        }
                                    });
                                }


                                break;
                            default:
                                AlertDialogUtil.XAlertOneDefault(mActivity, returnDesc).show();

                        }
                    }
                }, mActivity));
    }

    /**
     * Same 11-character check as loginSms. It runs on the untrimmed text while the request sends
     * the trimmed value, so 11 digits typed with a trailing space, 12 characters, are rejected.
     */
    public void getSms() {
        String telStr = tel.get();
        if (TextUtils.isEmpty(telStr) || telStr.length() != 11) {
            AlertDialogUtil.showWarningImgDialog(mActivity, "请输入11位手机号码");
            return;
        }

        // Shown here and dismissed in onResponse, or when the request fails.
        dialog.show();
        HashMap<String, String> mParams = new HashMap<>();

        mParams.put("method", "sendCaptchaNew");
        // telStr is non-null here because the check above returned on empty input; trim strips
        // surrounding spaces before sending.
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
                    // A reply with code 200 shows a confirmation toast and starts the countdown;
                    // any other code shows the server's msg text. A reply that is not valid JSON
                    // or lacks these keys is logged and reported through UploadException, with no
                    // message to the user.
                    if (jsonObject.getInt("code") == 200) {

                        Toast.makeText(BaseApplication.getInstance(), "验证码已发送至你手机", Toast.LENGTH_SHORT).show();
                        startCountDown();
                    } else {
                        String msg = jsonObject.getString("msg");
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    UploadException.upException(e);
                }
            }
        }, new WebApi.ErrorCallBack() {
            @Override
            public void callBack() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Cancels any running timer first, so only one timer writes countDwonTime and a second
     * successful request restarts the full 60-second count.
     */
    private void startCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(Internal_Time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 59400 ms left gives 59, and 800 ms gives 0.
                countDwonTime.set((int) (millisUntilFinished / 1000));
                Log.i(TAG, "onTick: " + countDwonTime.get());

            }

            @Override
            public void onFinish() {
                // Sets 0 explicitly because the last tick may have left a value above zero.
                countDwonTime.set(0);

                Log.i(TAG, "onFinish: " + countDwonTime.get());

            }
        }.start();

    }


    /**
     * The timer is cancelled but not cleared, and countDwonTime is reset to 0. A later
     * startCountDown cancels it again without harm.
     */
    public void onViewDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        countDwonTime.set(0);
    }
}
