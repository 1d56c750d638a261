/*
 * Second registration step for the phone number passed in the "tel" extra. On start it fetches a
 * server image code (getVerifyCode) and shows it. The user types that code to request an SMS code
 * (sendCaptchaNew), which starts a 60-second resend countdown. Pressing next checks the image
 * code, the SMS code and a 6–12 character password, then calls userRegister through Retrofit. On
 * success it saves the user id, hashed password and server unique id, loads the user's profile
 * data, and finishes this screen along with any live login, first-registration and forgot-password
 * screens, found through their static activity fields.
 */
package com.melralin.healthexpress.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.DynamicVerfityBean;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.helpClazz.EyeChangeListener;
import com.melralin.healthexpress.listener.ReloadSimpleImageLoadingListener;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriberForOldApi;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.MD5Util;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterSecondActivity extends BaseActivity implements View.OnClickListener {
    private EditText ed_pin;
    private TextView tv_tel;
    private TextView tv_pin;
    /**
     * Resend countdown; it is created only after a successful SMS request and is cancelled in
     * onDestroy.
     */
    private MyCount mc;
    private Button left, next;
    private TextView title;
    private String tel, yzmStr;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy only while it
     * still points here.
     */
    public static RegisterSecondActivity activity = null;
    private MyProgressDialog dialog;
    private final String mPageName = "注册验证";
    private EditText mPwdET;
    @Bind(R.id.dynamic_verify_code_et)
    EditText mDynamicVerifyCodeEt;
    @Bind(R.id.look_pwd_tb)
    ToggleButton lookPwdTb;
    /**
     * Gate against repeated SMS requests. It turns false when a request is sent, and true again on
     * a non-200 reply, on an unparsable reply, or when the countdown ends.
     */
    private boolean SendCaptcha_key = true;

    public static void skipToThe(Context context, String tel) {
        Intent intent = new Intent(context, RegisterSecondActivity.class);
        intent.putExtra("tel", tel);
        context.startActivity(intent);
    }

    @Bind(R.id.dynamic_verify_code_im)
    ImageView mDynamicVerifyCodeIm;
    @Bind(R.id.reload_tv)
    TextView mReloadTv;
    /**
     * Last getVerifyCode reply; loadImage reads the image URL from its returnData, so it must be
     * set before loadImage runs.
     */
    private DynamicVerfityBean mDynamicVerfityBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_activity_register_second);
        // Binding must come before init, which uses lookPwdTb, mDynamicVerifyCodeIm and mReloadTv.
        ButterKnife.bind(this);
        activity = this;
        init();
    }

    private void init() {
        dialog = BaseDao.getProgressDialog(this);
        tel = getIntent().getStringExtra("tel");
        title = (TextView) findViewById(R.id.t3_middle);
        left = (Button) findViewById(R.id.t3_left);
        tv_tel = (TextView) findViewById(R.id.pin_tel);
        tv_pin = (TextView) findViewById(R.id.pin_send_pin);
        ed_pin = (EditText) findViewById(R.id.pin_ed);
        next = (Button) findViewById(R.id.pin_next);
        mPwdET = (EditText) findViewById(R.id.pwd_et);
        title.setText("验证");
        left.setBackgroundResource(R.drawable.btn_back_style);
        left.setVisibility(View.VISIBLE);
        tv_tel.setText(tel);
        /**
         * 点击事件
         */
        left.setOnClickListener(this);
        tv_pin.setOnClickListener(this);
        next.setOnClickListener(this);

        // Checked changes on the toggle go to EyeChangeListener for mPwdET, and after each change
        // Util_Logic.limitNumAndLetter is run on the same field.
        EyeChangeListener eyeChangeListener = new EyeChangeListener(mPwdET);
        eyeChangeListener.setAfterCheckChanged(new Runnable() {
            @Override
            public void run() {
                Util_Logic.limitNumAndLetter(mPwdET);
            }
        });
        lookPwdTb.setOnCheckedChangeListener(eyeChangeListener);

        // Tapping the image requests a new code, replacing the one shown.
        mDynamicVerifyCodeIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDynamicVerifyCode();

            }
        });

        // Initial fetch, so a code image is requested as soon as the screen opens.
        getDynamicVerifyCode();
    }

    private void getDynamicVerifyCode() {
        // Each call makes its own dialog, so each response dismisses only the dialog of its own
        // request.
        final MyProgressDialog progressD = new MyProgressDialog(this);
        Map<String, String> mParams = new HashMap<>();
        mParams.put("method", "getVerifyCode");
        mParams.put("uuid", BaseApplication.getInstance().getUuid());
        // The same uuid and used_for "1" are sent again with sendCaptchaNew.
        mParams.put("used_for", "1");
        WebApi.vollyDialog(this, progressD, mParams, new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                progressD.dismiss();
                Log.i(TAG, result);
                // Gson maps the JSON reply, and getReturnCode picks the branch. 200 shows the
                // image, 4000 and 4001 share one uuid-refresh prompt, and anything else shows
                // returnDesc.
                mDynamicVerfityBean = new Gson().fromJson(result, DynamicVerfityBean.class);
                int returnCode = mDynamicVerfityBean.getReturnCode();
                switch (returnCode) {
                    case 200:
                        loadImage();
                        break;
                    case 4000:// 不合法的uuid
                    case 4001:
                        AlertDialogUtil.XAlertTwoCancelDefault(RegisterSecondActivity.this, "获取动态验证码", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Util_Logic.getUUid gets the same retry for both its success and
                                // error callbacks, so the code is requested again either way once
                                // the prompt is accepted.
                                Util_Logic.getUUid(RegisterSecondActivity.this, new Runnable() {
                                    @Override
                                    public void run() {
                                        getDynamicVerifyCode();
                                    }
                                }, new WebApi.ErrorCallBack() {
                                    @Override
                                    public void callBack() {
                                        getDynamicVerifyCode();
                                    }
                                });
                            }
                        }).show();
                        break;
                    default:
                        Log.e(TAG, "获取动态验证码失败");
                        // Appending "" turns a null description into the text "null" instead of
                        // passing null.
                        AlertDialogUtil.XAlertOneDefault(RegisterSecondActivity.this, mDynamicVerfityBean.getReturnDesc() + "").show();
                        break;
                }
            }

            private void loadImage() {
                // The URL is taken from the bean stored just before loadImage is called in the 200
                // branch.
                BaseApplication.mImageLoader.displayImage(mDynamicVerfityBean.getReturnData(), mDynamicVerifyCodeIm, new ReloadSimpleImageLoadingListener(
                        mDynamicVerfityBean.getReturnData(), mDynamicVerifyCodeIm, mReloadTv, RegisterSecondActivity.this));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.t3_left:
                finish();
                break;

            case R.id.pin_send_pin:
                // An empty image code stops here, before the gate is touched, so the gate stays
                // open.
                if (mDynamicVerifyCodeEt.getText().toString().equals("")) {
                    tostShow(RegisterSecondActivity.this, "请填入动态码").show();
                } else {
                    // While the gate is false, taps do nothing: a request is pending or the
                    // countdown is running.
                    if (SendCaptcha_key) {
                        // Closed before the request is sent, so a second tap during the network
                        // call can't send again.
                        SendCaptcha_key = false;
                        HashMap<String, String> mParams = new HashMap<String, String>();
                        mParams.put("method", "sendCaptchaNew");
                        mParams.put("mobile_phone", tel);
                        mParams.put("verify_code", mDynamicVerifyCodeEt.getText().toString());
                        mParams.put("uuid", BaseApplication.getInstance().getUuid());
                        mParams.put("used_for", "1");
                        WebApi.vollyNew(this, mParams, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.i("sendCaptchaNew", response);
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int code = jsonObject.getInt("code");
                                    if (code == 200) {
                                        // 60 000 ms with 1 000 ms ticks: onTick shows the whole
                                        // seconds left, and onFinish reopens the gate.
                                        mc = new MyCount(60000, 1000);
                                        mc.start();
                                        tostShow(RegisterSecondActivity.this, "验证码已发送至你手机").show();
                                    } else {
                                        SendCaptcha_key = true;
                                        tostShow(RegisterSecondActivity.this, jsonObject.getString("msg")).show();
                                    }
                                } catch (JSONException e) {
                                    SendCaptcha_key = true;
                                    e.printStackTrace();
                                    UploadException.upException(e);
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.pin_next:// 下一步
                // Checks run in this order: image code, then trimmed SMS code, then trimmed
                // password length. The first failing check shows its toast. E.g. "abc12" (5
                // characters) gets the 6–12 message, while "abc123" passes.
                String pinStr = ed_pin.getText().toString().trim();
                String pwdStr = mPwdET.getText().toString().trim();
                if (TextUtils.isEmpty(mDynamicVerifyCodeEt.getText().toString())) {
                    tostShow(RegisterSecondActivity.this, "请填入动态码").show();
                } else if (TextUtils.isEmpty(pinStr)) {
                    tostShow(RegisterSecondActivity.this, "请填入短信验证码").show();
                } else if (TextUtils.isEmpty(pwdStr) || pwdStr.length() < 6 ||
                        pwdStr.length() > 12) {
                    tostShow(RegisterSecondActivity.this, "请输入密码(6-12位英文或数字)").show();
                } else {
                    // Only the SMS code is passed; registerUserNew reads the password and phone
                    // number itself.
                    registerUserNew(pinStr);
                }
                break;
        }
    }

    private void registerUserNew(String sms_code) {
        // Read again without trimming, so the sent and hashed password keeps any surrounding
        // spaces that the trimmed length check ignored.
        final String pwd = mPwdET.getText().toString();
        // wxUser is fixed at "0", and the phone number doubles as the user name.
        String wxUser = "0";
        String userName = tel;
        // Goes to WebApi.testUrl with the method name userRegister and also carries the stored
        // local_unique_id.
        RetrofitInstance.getDataServiceService().userRegister(WebApi.testUrl, "userRegister", tel, pwd, sms_code, wxUser, userName, PrefeHelper.getStringVallue("local_unique_id"))
                .compose(new SchedulersTransform<JsonObject>())
                .subscribe(new ProgressSubscriberForOldApi<JsonObject>(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Gson's get returns null for a missing key, so a reply without returnCode
                        // or returnDesc throws on the chained call.
                        int returnCode = jsonObject.get("returnCode").getAsInt();
                        String returnDesc = jsonObject.get("returnDesc").getAsString();

                        if (returnCode == 200) {
                            JsonObject userInfo = jsonObject.get("userInfo").getAsJsonObject();
                            final String user_id = userInfo.get("user_id").getAsString();
                            String unique_id = userInfo.get("unique_id").getAsString();
                            //保存user_id
                            BaseApplication.editor.putString("user_id", user_id);
                            // Locally, the editor keeps the result of MD5Util.MD5 for the
                            // password, not the password text.
                            BaseApplication.editor.putString("pwd", MD5Util.MD5(pwd));
                            PrefeHelper.putStringVallue("web_unique_id", unique_id);
                            // commit writes user_id and the password hash synchronously, before
                            // the profile request below starts.
                            BaseApplication.editor.commit();

                            // The in-memory user id is set before getDefaultAddressAndUserInfo
                            // runs.
                            UserInfoData.user_id = user_id;
                            ServiceHelper.getDefaultAddressAndUserInfo(RegisterSecondActivity.this, new Runnable() {
                                @Override
                                public void run() {
                                    // Posting through handler moves the finishing onto the thread
                                    // that created this activity, whatever thread the callback
                                    // runs on.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Each static handle is null-checked. Whichever of the
                                            // three screens are still alive get finished, and then
                                            // this one.
                                            if (XLoginActivity.activity != null) {
                                                XLoginActivity.activity.finish();
                                            }
                                            if (RegisterFirstActivity.activity != null) {
                                                RegisterFirstActivity.activity.finish();
                                            }
                                            if (ForgetPwdFisrtActivity.activity != null) {
                                                ForgetPwdFisrtActivity.activity.finish();
                                            }
                                            finish();
                                        }
                                    });
                                }
                            });
                        } else {
                            // Any other code keeps the user on this screen and shows the server's
                            // description.
                            Toast.makeText(RegisterSecondActivity.this, returnDesc, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, this));
    }

    /**
     * Created with the activity, so it is tied to the looper of the thread that built it.
     */
    Handler handler = new Handler();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick and onFinish don't touch tv_pin after destroy.
        if (mc != null) {
            mc.cancel();
        }
        // Cleared only while it still points to this instance, so a newer instance keeps its
        // handle.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    //监听返回
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back on key-down finishes the screen directly and consumes the event.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            finish();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Returns the toast without showing it; every caller here appends show().
     */
    public Toast tostShow(Context context, String msg) {
        return Toast.makeText(context, msg,
                Toast.LENGTH_LONG);
    }

    /**
     * Inner class, so it updates tv_pin and SendCaptcha_key of the enclosing activity.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_pin.setText("重新发送");
            SendCaptcha_key = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, e.g. 42 500 ms left shows "42S".
            tv_pin.setText(millisUntilFinished / 1000 + "S");
        }
    }
}
