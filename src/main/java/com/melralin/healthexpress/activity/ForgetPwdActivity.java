/*
 * Second step of password recovery: it shows the phone number passed in the "tel" extra, can send
 * an SMS code, and sets a new password. When the "check_phone_num" preference is "0", which is
 * also its default, the SMS views are hidden and the OK button goes straight to checkPwd.
 * Otherwise init first fetches an image code with getDynamicVerifyCode. The user types that code,
 * taps the SMS area to call sendCaptchaNew, then enters the SMS code, and OK verifies it with
 * checkMobileSmsCode before checkPwd runs. SendCaptcha_key and the MyCount timer together block a
 * second SMS request while one is pending or the 60-second wait runs.
 */
package com.melralin.healthexpress.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.DynamicVerfityBean;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.helpClazz.EyeChangeListener;
import com.melralin.healthexpress.listener.ReloadSimpleImageLoadingListener;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.WebResetPwd;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.MD5Util;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * telStr comes from the launching intent and is sent with every SMS, verification and password
	 * request; it is null if the extra is absent.
	 */
	private String telStr, yzmStr;
	private TextView title, tv_tel, yzm_time;
	private Button left, ok;
	private EditText pwd, yzm;
	private RelativeLayout get_yzm;
	private ImageView yzm_line;
	private MyProgressDialog dialog;
	private DynamicVerfityBean mDynamicVerfityBean;

	@Bind(R.id.dynamic_verify_code_et)
	EditText mDynamicVerifyCodeEt;
	@Bind(R.id.dynamic_verify_code_im)
	ImageView mDynamicVerifyCodeIm;
	@Bind(R.id.dynamic_verify_code_container)
	RelativeLayout mDynamicVerifyCodeContainer;
	@Bind(R.id.reload_tv)
	TextView mReloadTv;
	/**
	 * True while an SMS request may be sent; it is cleared before each sendCaptchaNew call and set
	 * back on a non-200 reply, a JSON parse error, or when MyCount finishes.
	 */
	private boolean SendCaptcha_key = true;
	private MyCount mc;

	@Bind(R.id.look_pwd_tb)
	ToggleButton lookPwdTb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_pwd);
		// Binding must happen before init, which uses lookPwdTb and the image-code views filled in
		// here.
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		telStr = getIntent().getStringExtra("tel");
		title = (TextView) findViewById(R.id.title_middle);
		left = (Button) findViewById(R.id.title_left);
		title.setText("忘记密码");
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);
		tv_tel = (TextView) findViewById(R.id.forget_tel);
		yzm = (EditText) findViewById(R.id.fpwd_yam);
		pwd = (EditText) findViewById(R.id.forget_pwd);
		get_yzm = (RelativeLayout) findViewById(R.id.forget_yzm);
		yzm_line = (ImageView) findViewById(R.id.forget_yzm_line);
		yzm_time = (TextView) findViewById(R.id.forget_yzm_time);
		ok = (Button) findViewById(R.id.forget_ok);

		tv_tel.setText(telStr);

		dialog = new MyProgressDialog(this);
		dialog.setMessage("请稍候...");

		left.setOnClickListener(this);
		ok.setOnClickListener(this);
		get_yzm.setOnClickListener(this);
		// The SMS area starts unclickable and is enabled just below only when a phone number
		// arrived with the intent.
		get_yzm.setClickable(false);

		//增加监听事件
		EyeChangeListener eyeChangeListener = new EyeChangeListener(pwd);
		// After each check change of the eye toggle, the password field is passed to
		// Util_Logic.limitNumAndLetter.
		eyeChangeListener.setAfterCheckChanged(new Runnable() {
			@Override
			public void run() {
				Util_Logic.limitNumAndLetter(pwd);
			}
		});
		lookPwdTb.setOnCheckedChangeListener(eyeChangeListener);

		if (telStr != null) {
			get_yzm.setClickable(true);
		}
		// Same preference test as in onClick: with "0", all SMS and image-code views are hidden,
		// so only the new password is asked for.
		if (PrefeHelper.getStringVallue("check_phone_num", "0").equals("0")) {
			get_yzm.setVisibility(View.GONE);
			yzm_line.setVisibility(View.GONE);
			yzm.setVisibility(View.GONE);
			mDynamicVerifyCodeContainer.setVisibility(View.GONE);

		} else {
			// With SMS checks on, an image code is loaded at once and loaded again each time the
			// image is tapped.
			getDynamicVerifyCode();
			mDynamicVerifyCodeIm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getDynamicVerifyCode();
				}
			});

		}
	}

	/**
	 * Requests an image verification code for the current uuid with used_for 2 and stores the
	 * reply in mDynamicVerfityBean. A 200 reply loads the returned address into
	 * mDynamicVerifyCodeIm through the shared image loader, with mReloadTv given to the loading
	 * listener. A 4000 or 4001 reply opens a dialog whose confirm button calls Util_Logic.getUUid,
	 * then calls this method again from both its success and its error callbacks. Any other code
	 * shows returnDesc in an alert.
	 */
	private void getDynamicVerifyCode() {
		final MyProgressDialog progressD = new MyProgressDialog(this);
		Map<String, String> mParams = new HashMap<String, String>();
		mParams.put("method", "getVerifyCode");
		mParams.put("uuid", BaseApplication.getInstance().getUuid() + "");
		mParams.put("used_for", 2 + "");
		WebApi.vollyDialog(this, progressD, mParams, new Response.Listener<String>() {
			@Override
			public void onResponse(String s) {
				progressD.dismiss();
				Log.i(TAG, s);
				mDynamicVerfityBean = new Gson().fromJson(s, DynamicVerfityBean.class);
				int code = mDynamicVerfityBean.getReturnCode();
				if (code == 200) {
					BaseApplication.mImageLoader.displayImage(mDynamicVerfityBean.getReturnData(), mDynamicVerifyCodeIm, new ReloadSimpleImageLoadingListener(mDynamicVerfityBean.getReturnData(), mDynamicVerifyCodeIm, mReloadTv, ForgetPwdActivity.this));
				} else if (code == 4000 || code == 4001) {
					AlertDialogUtil.XAlertTwoCancelDefault(ForgetPwdActivity.this, "获取动态验证码", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							dialogInterface.dismiss();
							Util_Logic.getUUid(ForgetPwdActivity.this, new Runnable() {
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
				} else {
					AlertDialogUtil.XAlertOneDefault(ForgetPwdActivity.this, mDynamicVerfityBean.getReturnDesc() + "").show();
					Log.e(TAG, "getVerifyCode--" + mDynamicVerfityBean.getReturnDesc());
				}
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.forget_yzm:
				// An empty image code is rejected here, before any request, so the SMS call is
				// only made with an image code attached.
				if (mDynamicVerifyCodeEt.getText().toString().equals("")) {
					tostShow(this, "请填入动态码").show();
				} else {
					if (SendCaptcha_key) {
						// Cleared before the request so that repeated taps during the round trip
						// send nothing.
						SendCaptcha_key = false;
						// 短信新接口
						HashMap<String, String> mParams = new HashMap<String, String>();
						mParams.put("method", "sendCaptchaNew");
						mParams.put("mobile_phone", telStr);
						mParams.put("verify_code", mDynamicVerifyCodeEt.getText().toString());
						mParams.put("uuid", BaseApplication.getInstance().getUuid());
						mParams.put("used_for", 2 + "");
						WebApi.vollyNew(this, mParams, new Response.Listener<String>() {
							@Override
							public void onResponse(String s) {
								Log.i("sendCaptchaNew", s);
								try {
									JSONObject jsonObject = new JSONObject(s);
									if (jsonObject.getInt("code") == 200) {

										tostShow(ForgetPwdActivity.this, "短信发送成功\n请稍等").show();
										// The countdown runs 60000 ms in 1000 ms steps, so the
										// label shows the remaining whole seconds once a second
										// for a minute.
										mc = new MyCount(60000, 1000);
										mc.start();

									} else {
										SendCaptcha_key = true;
										tostShow(ForgetPwdActivity.this, jsonObject.getString("msg")).show();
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
			case R.id.forget_ok:
				String yzmInput = yzm.getText().toString().trim();

				System.out.println("yzmStr=" + yzmStr + " yzmInput=" + yzmInput);
				if (PrefeHelper.getStringVallue("check_phone_num", "0").equals("0")) {
					checkPwd();
				} else {
					// Both codes must be non-empty before the SMS code is checked; only a
					// returnCode of "200" leads on to checkPwd, and any other reply shows
					// returnDesc.
					if (TextUtils.isEmpty(mDynamicVerifyCodeEt.getText().toString())) {
						tostShow(this, "请输入动态验证码").show();
					} else if (TextUtils.isEmpty(yzm.getText().toString()))
						tostShow(this, "请输入短信验证码").show();
					else {
						HashMap<String, String> mParams = new HashMap<String, String>();
						mParams.put("method", "checkMobileSmsCode");
						mParams.put("mobile_phone", telStr);
						mParams.put("sms_code", yzmInput);
						WebApi.vollyDialog(this, dialog, mParams, new Response.Listener<String>() {

							@Override
							public void onResponse(String response) {
								dialog.dismiss();
								try {
									JSONObject jb = new JSONObject(response);
									String returnCode = jb.optString("returnCode");
									String returnDesc = jb.optString("returnDesc");
									if (returnCode.equals("200"))
										checkPwd();
									else
										tostShow(ForgetPwdActivity.this, returnDesc).show();
								} catch (JSONException e) {
									e.printStackTrace();
									UploadException.upException(e);
								}

							}
						});

					}
				}

				break;
			case R.id.title_left:
				finish();
				break;

		}
	}

	/**
	 * Checks the new password's length and, for 6 to 12 characters, sends it with the phone number
	 * to SetUserPasswd. WebResetPwd.parseXML turns the reply into a user id, and "0" means
	 * failure. Otherwise the id and the MD5 of the password are committed through the shared
	 * preferences editor. Any live XLoginActivity, ForgetPwdFisrtActivity and
	 * RegisterFirstActivity instances are finished, HostActivity opens the account page, and this
	 * screen closes.
	 */
	private void checkPwd() {
		String pwdStr = pwd.getText().toString();
		// Only the length is tested: "abc12" (5 characters) and any 13-character entry are
		// refused, while "abc123" passes.
		if (pwdStr.length() < 6 || pwdStr.length() > 12) {
			tostShow(this, "请输您的密码(6-12位英文或者数字)").show();

		} else {
			// 修改密码接口
			HashMap<String, String> mParams = new HashMap<String, String>();
			mParams.put("mobile", telStr);
			mParams.put("passwd", pwdStr);
			WebApi.vollyoldDialog(this, dialog, "SetUserPasswd", mParams, new Response.Listener<String>() {

				@Override
				public void onResponse(String response) {
					dialog.dismiss();
					String user_id = WebResetPwd.parseXML(response);
					if (user_id.equals("0")) {
						Toast.makeText(ForgetPwdActivity.this, "修改密码失败或该密码为你的登陆密码", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(ForgetPwdActivity.this, "修改密码成功", Toast.LENGTH_SHORT).show();
						BaseApplication.editor.putString("user_id", user_id);
						BaseApplication.editor.putString("pwd", MD5Util.MD5(pwdStr));
						BaseApplication.editor.commit();
						if (XLoginActivity.activity != null) {
							XLoginActivity.activity.finish();
						}
						if (ForgetPwdFisrtActivity.activity != null) {
							ForgetPwdFisrtActivity.activity.finish();
						}
						if (RegisterFirstActivity.activity != null) {
							RegisterFirstActivity.activity.finish();
						}
						//跳到我的页面
						HostActivity.skipToAccount(ForgetPwdActivity.this);
						ForgetPwdActivity.this.finish();
					}
				}
			});
		}
	}

	@OnClick(R.id.reload_tv)
	public void onClick() {
	}

	/**
	 * Countdown for the resend wait. It writes to yzm_time and resets SendCaptcha_key, so it has
	 * to be cancelled in onDestroy.
	 */
	class MyCount extends CountDownTimer {

		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			yzm_time.setText("重新发送");
			SendCaptcha_key = true;
		}

		@Override
		public void onTick(long millisUntilFinished) {

			// Whole seconds left, for example 42500 ms shows 42S.
			yzm_time.setText(millisUntilFinished / 1000 + "S");

		}

	}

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
		// mc stays null until a first SMS send succeeds, hence the null check.
		if (mc != null) {
			mc.cancel();
		}
		super.onDestroy();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean re = false;
		// Back presses are consumed on key-down and finish this screen directly; every other key
		// goes to the default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			re = true;
		} else {
			re = super.dispatchKeyEvent(event);
		}
		return re;
	}

	/**
	 * Returns a long-duration toast without showing it; callers call show themselves.
	 */
	public Toast tostShow(Context mContext, String str) {
		return Toast.makeText(mContext, str, Toast.LENGTH_LONG);
	}

	/**
	 * Starts this screen with the phone number under the "tel" extra that init reads.
	 */
	public static void skipToThe(Context context, String tel) {
		Intent intent = new Intent(context, ForgetPwdActivity.class);
		intent.putExtra("tel", tel);
		context.startActivity(intent);
	}

}
