/*
 * First step of password recovery: the user enters an 11-character phone number, which is checked
 * with the CheckMobiletwo call before ForgetPwdActivity starts with it. The "telCanModify" extra
 * is true unless set otherwise and decides whether the number field can be edited. The static
 * activity field points at the live instance from onCreate until onDestroy. That lets
 * ForgetPwdActivity close this screen after a successful reset.
 */
package com.melralin.healthexpress.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.helpClazz.LengthTextWatch;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.WebRegCheckTel;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.example.xuyaf.mylibrary.util.MyUtil;

import java.util.HashMap;

public class ForgetPwdFisrtActivity extends BaseActivity implements View.OnClickListener {

	private EditText tel;
	private String telStr;
	private Button left, ok;
	private TextView title;
	private MyProgressDialog dialog;
	private int direct;

	@Bind(R.id.delete_tel_iv)
	ImageView deleteTelIv;

	private boolean mTelCanModify = false;

	public static ForgetPwdFisrtActivity activity;

	/**
	 * Opens the screen with an editable number field.
	 */
	public static void skipToThe(Context context, String tel) {
		skipToThe(context, tel, true);
	}

	public static void skipToThe(Context context, String tel, boolean telCanModify) {
		Intent intent = new Intent(context, ForgetPwdFisrtActivity.class);
		intent.putExtra("tel", tel);
		intent.putExtra("telCanModify", telCanModify);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.x_activity_forget_pwd_first);
		ButterKnife.bind(this);
		activity = this;
		init();
	}

	private void init() {
		String tel1 = getIntent().getStringExtra("tel");
		mTelCanModify = getIntent().getBooleanExtra("telCanModify", true);
		tel = (EditText) findViewById(R.id.login_tel_tel);
		if (mTelCanModify) {
			tel.setEnabled(true);
		} else {
			//不能修改
			tel.setEnabled(false);
		}
		// A given number is prefilled and passed to MyUtil.endSelection; an empty or missing
		// number leaves the field blank.
		if (!TextUtils.isEmpty(tel1)) {
			tel.setText(tel1);
			MyUtil.endSelection(tel);
		}
		left = (Button) findViewById(R.id.title_left);
		ok = (Button) findViewById(R.id.login_tel_ok);
		title = (TextView) findViewById(R.id.title_middle);

		title.setText("忘记密码");
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);
		dialog = new MyProgressDialog(this);
		dialog.setMessage("请稍候...");
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		left.setOnClickListener(this);
		ok.setOnClickListener(this);
		// The number field's text changes are watched by a LengthTextWatch built with the delete
		// icon.
		tel.addTextChangedListener(new LengthTextWatch(deleteTelIv));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.title_left:
				finish();
				break;
			case R.id.login_tel_ok:
				telStr = tel.getText().toString().trim();

				// Only the length is tested: "1380013800" (10 characters) is refused, while any 11
				// characters pass, digits or not.
				if (telStr.equals("") || telStr.length() != 11) {
					AlertDialogUtil.showWarningImgDialog(this, getString(R.string.not_correct_phone_num));
				} else {
					HashMap<String, String> mParams = new HashMap<String, String>();
					mParams.put("mobile", telStr);
					Log.d("login", mParams.toString());
					WebApi.vollyoldDialog(this, dialog, "CheckMobiletwo", mParams, new Response.Listener<String>() {

						@Override
						public void onResponse(String response) {
							dialog.dismiss();
							// The parsed reply is turned into an int. 0 and 2 both continue to
							// ForgetPwdActivity, and 1 opens a dialog whose confirm button goes to
							// XLoginActivity. Any other value does nothing.
							String out = WebRegCheckTel.parseXML(response);
							direct = Integer.valueOf(out);
							switch (direct) {
								case 0:
									ForgetPwdActivity.skipToThe(ForgetPwdFisrtActivity.this, telStr);
									break;
								case 1:
									AlertDialogUtil.XAlertTwoCancelDefault(ForgetPwdFisrtActivity.this, "此手机号尚未注册", "立即注册", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialogInterface, int i) {
											XLoginActivity.skipToThe(ForgetPwdFisrtActivity.this);
										}
									}).show();
									break;
								case 2:
									ForgetPwdActivity.skipToThe(ForgetPwdFisrtActivity.this, telStr);
									break;
							}
						}
					});

				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		activity = null;
	}

	@OnClick(R.id.delete_tel_iv)
	public void onMyClick(View view) {
		switch (view.getId()) {
			case R.id.delete_tel_iv:
				// Empties the number field; the field's enabled state is not checked here.
				tel.setText("");
				break;
		}
	}
}
