/*
 * Changes the signed-in user's password. On confirm, the old password is checked locally against
 * the stored "pwd" preference, and the new one must have at least 6 characters and match the
 * repeat. A worker thread then calls WebResetPwd and posts the reply and the new password to the
 * main-thread Handler. The handler treats any reply other than "0" as success, stores the MD5 of
 * the new password and closes. The forgot-password link opens ForgetPwdFisrtActivity only when the
 * check_phone_num preference is not "0".
 */
package com.melralin.healthexpress.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.net.WebResetPwd;
import com.melralin.healthexpress.util.MD5Util;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

/**
 * 修改密码
 */
public class FixPwdActivity extends BaseActivity implements View.OnClickListener {

  private Button left, ok;
  private TextView title, forgetPwd;
  private EditText et1, et2, et3;
  private MyProgressDialog dialog;
  private Thread thread;
  private final String mPageName = "修改密码";

  /**
   * Expects the Bundle keys "out" and "pwd" that the worker in onClick sets.
   */
  private Handler handler = new Handler() {
    public void handleMessage(android.os.Message msg) {
      dialog.dismiss();
      Bundle data = msg.getData();
      String out = data.getString("out");
      final String pwd = data.getString("pwd");
      // Only "0" counts as failure; "1" or any other text takes the success branch.
      if (out.equals("0")) {
        Toast.makeText(FixPwdActivity.this, "修改密码失败，请重试!", Toast.LENGTH_SHORT)
            .show();
      } else {
        Toast.makeText(FixPwdActivity.this, "修改密码成功", Toast.LENGTH_SHORT).show();
        // Saving the hash keeps the local check in onClick working for the next change, because
        // the typed old password is hashed and compared with this value.
        BaseApplication.editor.putString("pwd", MD5Util.MD5(pwd));
        BaseApplication.editor.commit();
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        finish();
      }
      super.handleMessage(msg);
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fix_pwd);
    init();
  }

  private void init() {
    title = (TextView) findViewById(R.id.title_middle);
    left = (Button) findViewById(R.id.title_left);
    ok = (Button) findViewById(R.id.fp_ok);
    et1 = (EditText) findViewById(R.id.fp_1);
    et2 = (EditText) findViewById(R.id.fp_2);
    et3 = (EditText) findViewById(R.id.fp_3);
    forgetPwd = (TextView) findViewById(R.id.fix_pwd_forgetpwd);

    title.setText("修改密码");
    dialog = new MyProgressDialog(this);
    dialog.setMessage("请稍候...");
    left.setBackgroundResource(R.drawable.btn_back_style);
    left.setVisibility(View.VISIBLE);
    forgetPwd.setOnClickListener(this);
    left.setOnClickListener(this);
    ok.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.title_left:
        finish();
        break;

      case R.id.fp_ok:
        String pwd1 = et1.getText().toString();
        final String pwd2 = et2.getText().toString();
        final String pwd3 = et3.getText().toString();
        // Stored as its MD5; a login kept from an earlier version still holds it plain.
        String stored = BaseApplication.preferences.getString("pwd", null);
        // When nothing is stored, both comparisons fail against null and the user sees the
        // wrong-password toast.
        if (MD5Util.MD5(pwd1).equals(stored) || pwd1.equals(stored)) {
          // The checks run in this order, so "abc12" is refused for its length even if the repeat
          // also differs; the request is sent only when both checks pass.
          if (pwd2.length() < 6) {
            Toast.makeText(this, "密码不能少于6位", Toast.LENGTH_SHORT).show();
            break;
          } else if (!pwd2.equals(pwd3)) {
            Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
            break;
          }
          thread = new Thread(new Runnable() {
            @Override
            public void run() {
              // pwd3 equals pwd2 at this point, so the confirmed new password is sent in plain
              // form together with the account.
              String out = WebResetPwd.getWeb(UserInfoData.mobile_account,
                  pwd3);
              Message msg = new Message();
              Bundle data = new Bundle();
              data.putString("out", out);
              data.putString("pwd", pwd3);
              msg.setData(data);
              handler.sendMessage(msg);

            }
          });
          // The thread and the dialog go to checkNetDialog2 instead of being started here; the
          // handler dismisses the dialog when the reply arrives.
          BaseApplication.checkNetDialog2(this, thread, dialog);
        } else {
          Toast.makeText(this, "输入原始密码错误!", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.fix_pwd_forgetpwd://如果号码不对，就也不能操作
        // A missing preference reads as "0", so the link is refused until the value is set to
        // something else.
        if (PrefeHelper.getStringVallue("check_phone_num", "0").equals("0")){
          AlertDialogUtil.XAlertOneDefault(this,getString(R.string.forgetpwd_cant_use)).show();
        }else{
          ForgetPwdFisrtActivity.skipToThe(this,UserInfoData.mobile_account,false);
        }
        break;

      default:
        break;
    }
  }

  public void onResume() {
    super.onResume();
  }

  public void onPause() {
    super.onPause();
  }

  public boolean dispatchKeyEvent(android.view.KeyEvent event) {
    // Back key-down closes the screen at once and consumes the event.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
        && event.getAction() == KeyEvent.ACTION_DOWN) {
      finish();
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

}
