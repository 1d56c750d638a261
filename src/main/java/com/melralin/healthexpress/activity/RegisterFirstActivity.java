/*
 * First registration screen: it takes an 11-character phone number, pre-filled from the "tel"
 * extra, and asks the server through WebApi.vollyoldDialog whether that number can be registered.
 * The reply either opens RegisterSecondActivity or shows a dialog that leads to
 * ForgetPwdFisrtActivity. The static activity field holds the instance from onCreate to onDestroy,
 * so RegisterSecondActivity can finish this screen after a successful registration.
 * ButterKnife.bind must run before init, because init hands the bound deleteTelIv to the text
 * watcher.
 */
package com.melralin.healthexpress.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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

public class RegisterFirstActivity extends BaseActivity implements
        View.OnClickListener {
    private EditText tel;
    private Button ok;

    /**
     * Set in onCreate and nulled in onDestroy; other screens read it to finish this one.
     */
    public static RegisterFirstActivity activity = null;
    @Bind(R.id.delete_tel_iv)
    ImageView deleteTelIv;
    private MyProgressDialog dialog;
    /**
     * Trimmed number captured when OK is pressed; the server callbacks below pass it on to the
     * next screens.
     */
    private String telStr;

    /**
     * Starts this screen with the number to pre-fill under the "tel" extra.
     */
    public static void skipToThe(Context context, String tel) {
        Intent intent = new Intent(context, RegisterFirstActivity.class);
        intent.putExtra("tel", tel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_activity_register_first);
        ButterKnife.bind(this);
        activity = this;
        init();
    }


    private void init() {
        tel = (EditText) findViewById(R.id.login_tel_tel);
        ok = (Button) findViewById(R.id.login_tel_ok);
        // This local only pre-fills the input; the field telStr stays unset until OK is pressed.
        String telStr = getIntent().getStringExtra("tel");
        tel.setText(telStr);
        MyUtil.endSelection(tel);
        dialog = new MyProgressDialog(this);
        dialog.setMessage("请稍候...");
        dialog.setCanceledOnTouchOutside(false);
        // The dialog can't be cancelled by the user, so it stays until onResponse dismisses it.
        dialog.setCancelable(false);
        ok.setOnClickListener(this);
        mCenterTextView.setText("手机注册验证");
        tel.addTextChangedListener(new LengthTextWatch(deleteTelIv));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_tel_ok:
                telStr = tel.getText().toString().trim();
                // Only an exact length of 11 after trimming passes, e.g. "12345678901". An empty
                // or 10-character entry shows the warning dialog. The characters themselves are
                // not checked here.
                if (telStr.equals("") || telStr.length() != 11) {
                    AlertDialogUtil.showWarningImgDialog(this, getString(R.string.not_correct_phone_num));
                } else {
                    HashMap<String, String> mParams = new
                            HashMap<String, String>();
                    mParams.put("mobile", telStr);
                    Log.d("login", mParams.toString());
                    WebApi.vollyoldDialog(this, dialog, "CheckMobiletwo", mParams, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String arg0) {
                            dialog.dismiss();
                            String out = WebRegCheckTel.parseXML(arg0);
                            // The parsed reply must be numeric text, or Integer.valueOf throws
                            // NumberFormatException. Codes 0 and 2 both show the
                            // already-registered dialog, 1 moves on to RegisterSecondActivity, and
                            // any other value does nothing.
                            switch (Integer.valueOf(out)) {
                                case 0://不成功
                                    // The positive button passes the same number to
                                    // ForgetPwdFisrtActivity, and this screen stays open
                                    // underneath.
                                    AlertDialogUtil.XAlertTwoCancelDefault(RegisterFirstActivity.this, "此手机号已注册", "找回密码", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ForgetPwdFisrtActivity.skipToThe(RegisterFirstActivity.this,telStr);
                                        }
                                    }).show();
                                    break;
                                case 1://成功
                                    RegisterSecondActivity.skipToThe(RegisterFirstActivity.this,telStr);
                                    break;
                                case 2:
                                    AlertDialogUtil.XAlertTwoCancelDefault(RegisterFirstActivity.this, "此手机号已注册", "找回密码", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ForgetPwdFisrtActivity.skipToThe(RegisterFirstActivity.this,telStr);
                                        }
                                    }).show();
                                    break;
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the static reference keeps the destroyed activity from being held by the class.
        activity = null;
    }

    /**
     * 点击事件2
     */
    @OnClick({R.id.delete_tel_iv})
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.delete_tel_iv:
                tel.setText("");
                break;
            default:
                break;
        }

    }
}
