/*
 * Runs the phone-and-password login screen: it checks the input locally and then calls the
 * userLogin service. On success it saves the session to shared preferences, requests the user's
 * points, and loads the default address and user info. When that last load completes, it posts a
 * message to the handler, which hides the progress dialog, clears both fields and broadcasts a
 * HostLoginSuccessEvent. Other return codes open dialogs that offer SMS login through the parent
 * fragment, password recovery, or a plain message. init uses bound fields, so it must run after
 * ButterKnife.bind.
 */
package com.melralin.healthexpress.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.ForgetPwdFisrtActivity;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.helpClazz.EyeChangeListener;
import com.melralin.healthexpress.helpClazz.LengthTextWatch;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriberForOldApi;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.HostLoginSuccessEvent;
import com.melralin.healthexpress.util.MD5Util;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.xinterface.ChangeToSmsLogin;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.melralin.healthexpress.xview.XDialog.ProgressFactory;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginByPwdFragment extends MyBaseFragment implements View.OnClickListener {
    private TextView mLoginBtn;

    private EditText mTelET, mPwdET;
    @Bind(R.id.look_pwd_tb)
    ToggleButton lookPwdTb;
    @Bind(R.id.delete_tel_iv)
    ImageView deleteTelIv;
    @Bind(R.id.delete_pwd_im)
    ImageView deletePwdIm;

    /**
     * Built in init, and dismissed by the handler and by the 5002 branch, so init must have run
     * before any login response arrives.
     */
    private MyProgressDialog dialog;

    /**
     * A no-argument Handler uses the looper of the thread that constructs the fragment. This lets
     * the completion Runnable pass the UI work back through sendMessage.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            dialog.dismiss();
            mTelET.setText("");
            mPwdET.setText("");
            getActivity();
            EventBus.getDefault().post(new HostLoginSuccessEvent());
            super.handleMessage(msg);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.x_fragment_login_pwd, container, false);
        ButterKnife.bind(this, view);
        init(view);
        return view;
    }

    @Bind(R.id.login_pwd_forgetpwd)
    TextView mLoginPwdForgetPwd;

    private void init(View rootView) {
        mTelET = (EditText) rootView.findViewById(R.id.login_pwd_tel);
        mPwdET = (EditText) rootView.findViewById(R.id.login_pwd_pwd);
        mLoginBtn = (TextView) rootView.findViewById(R.id.login_pwd_ok);
        mLoginBtn.setOnClickListener(this);
        // mLoginPwdForgetPwd is a bound field, so this line depends on ButterKnife.bind having run
        // first in onCreateView.
        mLoginPwdForgetPwd.setOnClickListener(this);

        // The toggle is given the password field, and each text watcher receives the clear icon
        // that belongs to its own field.
        lookPwdTb.setOnCheckedChangeListener(new EyeChangeListener(mPwdET));
        mTelET.addTextChangedListener(new LengthTextWatch(deleteTelIv));
        mPwdET.addTextChangedListener(new LengthTextWatch(deletePwdIm));

        dialog = ProgressFactory.buildDisableCancel(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_pwd_ok://登录

                final String pwdStr = mPwdET.getText().toString();
                final String tel = "" + mTelET.getText().toString();
                // Only the length is checked: a 10-character entry is rejected, while any 11
                // characters pass, digits or not.
                if (TextUtils.isEmpty(tel) || tel.length() != 11) {//是否正确输入手机号
                    AlertDialogUtil.showWarningImgDialog(getActivity(), "请输入11位手机号码");
                    return;
                }

                // The password needs at least 6 characters; no upper limit is checked here.
                if (TextUtils.isEmpty(pwdStr) || pwdStr.length() < 6) {//是否正确输入密码
                    AlertDialogUtil.showWarningImgDialog(getActivity(), "请输入至少6位登录密码");
                    return;
                }

                // Sends the phone, the raw password and the locally stored unique id.
                // SchedulersTransform applies the stream's scheduling, and the subscriber hands
                // the JSON reply to onNext.
                RetrofitInstance.getDataServiceService()
                        .login(WebApi.testUrl, "userLogin", tel, pwdStr, PrefeHelper.getStringVallue("local_unique_id"), 1, null, null, null)
                        .compose(new SchedulersTransform<JsonObject>())
                        .subscribe(new ProgressSubscriberForOldApi<JsonObject>(new SimpleSubscriberOnNextListener<JsonObject>() {
                            @Override
                            public void onNext(final JsonObject jsonObject) {
                                // returnCode and returnDesc are read before any branch runs, so a
                                // reply lacking either field throws here.
                                final int returnCode = jsonObject.get("returnCode").getAsInt();
                                String returnDesc = jsonObject.get("returnDesc").getAsString();
                                switch (returnCode) {
                                    case 200:
                                        final JsonObject userInfonJson = jsonObject.getAsJsonObject("userInfo");
                                        String unique_id = userInfonJson.get("unique_id").getAsString();
                                        String user_id = userInfonJson.get("user_id").getAsString();
                                        final String token = userInfonJson.get("loginToken").getAsString();
                                        // The session values are staged on the shared editor and
                                        // written together by commit. The password is saved only
                                        // as its MD5 hash.
                                        BaseApplication.editor.putString("logintoken", token);
                                        BaseApplication.editor.putString("tel", tel);
                                        BaseApplication.editor.putString("user_id", user_id);
                                        BaseApplication.editor.putString("pwd", MD5Util.MD5(pwdStr));
                                        BaseApplication.editor.putString("web_unique_id", unique_id);
                                        BaseApplication.editor.commit();
                                        UserInfoData.user_id = user_id;
                                        // getSign requests the points. Only the completion of the
                                        // address and user-info load below triggers the handler.
                                        getSign(user_id);
                                        if (UserInfoData.user_id != null) {
                                            ServiceHelper.getDefaultAddressAndUserInfo(getActivity(), new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The Runnable only posts an empty message; all the
                                                    // finishing work happens in handleMessage.
                                                    Message msg = new Message();
                                                    handler.sendMessage(msg);
                                                }
                                            });
                                        }
                                        break;
                                    // 5002 hides the progress dialog and offers registration. The
                                    // button switches the parent fragment to SMS login only when
                                    // the parent implements ChangeToSmsLogin.
                                    case 5002:
                                        dialog.dismiss();
                                        AlertDialogUtil.XAlertTwoCancelDefault(getActivity(), returnDesc, "立即注册", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Fragment fragment = getParentFragment();
                                                if(fragment!=null&&fragment instanceof ChangeToSmsLogin){
                                                    ChangeToSmsLogin changeToSmsLogin = (ChangeToSmsLogin) fragment;
                                                    changeToSmsLogin.changeToSmsLogin();
                                                }
                                                // Here dialog is the alert's DialogInterface
                                                // parameter, which shadows the progress dialog
                                                // field.
                                                dialog.dismiss();
                                            }
                                        }).show();
                                        break;
                                    // 302 and 303 both open the first password-recovery screen
                                    // with the typed phone number; they differ only in their
                                    // button label.
                                    case 302:
                                        AlertDialogUtil.XAlertTwoCancelDefault(getActivity(), returnDesc, "找回密码", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                ForgetPwdFisrtActivity.skipToThe(getActivity(), "" + mTelET.getText().toString());
                                            }
                                        }).show();
                                        break;
                                    case 303:
                                        AlertDialogUtil.XAlertTwoCancelDefault(getActivity(), returnDesc, "前往设置密码", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                ForgetPwdFisrtActivity.skipToThe(getActivity(), "" + mTelET.getText().toString());
                                            }
                                        }).show();
                                        break;
                                    default:
                                        AlertDialogUtil.XAlertOneDefault(getActivity(), returnDesc).show();
                                        break;
                                }
                            }
                        }, getActivity()));
                break;
            case R.id.login_pwd_forgetpwd:
                // Recovery opens only when the stored check_phone_num differs from "0". A missing
                // value defaults to "0", so the unavailable message is shown instead.
                if (PrefeHelper.getStringVallue("check_phone_num", "0").equals("0")) {
                    AlertDialogUtil.XAlertOneDefault(getActivity(), getString(R.string.forgetpwd_cant_use)).show();
                    break;
                }
                ForgetPwdFisrtActivity.skipToThe(getActivity(), "" + mTelET.getText().toString());
                break;
        }
    }

    private void getSign(final String uid) {
        // Posts a form request to WebApi.testUrl. A success body goes to parseUserInfo, and both
        // success and error dismiss HostActivity's static dialog when it exists.
        WebApi.volly(getActivity(), new StringRequest(Request.Method.POST, WebApi.testUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (HostActivity.dialog != null) {
                    HostActivity.dialog.dismiss();
                }
                LoginByPwdFragment.this.parseUserInfo(response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (HostActivity.dialog != null) {
                    HostActivity.dialog.dismiss();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> mParams = new HashMap<String, String>();
                mParams.put("method", "getMllHomeList");
                mParams.put("uid", uid);
                return mParams;
            }
        });
    }

    private void parseUserInfo(String response) {
        try {
            JSONObject jb = new JSONObject(response);
            // A missing user_info object throws a JSONException, which is printed and passed to
            // UploadException. Only user_points is kept, and it is stored in
            // UserInfoData.creadits.
            JSONObject jb_user = jb.getJSONObject("user_info");
            String user_Points;
            String is_sign = jb_user.optString("is_sign");
            user_Points = jb_user.optString("user_points");
            UserInfoData.creadits = user_Points;
        } catch (JSONException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
    }

    public static LoginByPwdFragment newInstance() {
        return new LoginByPwdFragment();
    }

    @OnClick({R.id.delete_tel_iv, R.id.delete_pwd_im})
    public void onMyClick(View view) {
        // The clicked icon's id decides which field is emptied.
        switch (view.getId()) {
            case R.id.delete_tel_iv:
                mTelET.setText("");
                break;
            case R.id.delete_pwd_im:
                mPwdET.setText("");
                break;
        }
    }
}
