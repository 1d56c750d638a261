/*
 * Lets the user view and change the Weibo and WeChat account names kept in UserInfoData. Both the
 * load and the save run on background threads started through BaseApplication.checkNetDialog2
 * along with a progress dialog. Each thread posts a Message to the shared handler, with code 0
 * after loading and code 1 after saving. The handler dismisses the dialog in both cases, fills the
 * fields, and for a successful save stores the new values and closes the screen.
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
import com.melralin.healthexpress.net.WebWeiXin;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

/*微信微博的修改*/

public class WeiboActivity extends BaseActivity implements View.OnClickListener {

    private final String mPageName = "账户微信微博";
    private EditText wb, wx;// 微博，微信
    private Button ok;
    private Button left;
    private TextView title;
    /**
     * t1 loads the current values and t2 saves edits. Each is handed to checkNetDialog2 rather
     * than started here.
     */
    private Thread t1, t2;
    private MyProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixin);
        init();
        checkData();
    }

    private void init() {
        dialog = new MyProgressDialog(this);
        dialog.setMessage("请稍候...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        title = (TextView) findViewById(R.id.title_middle);
        left = (Button) findViewById(R.id.title_left);
        ok = (Button) findViewById(R.id.wx_ok);
        wb = (EditText) findViewById(R.id.wx_wb);
        wx = (EditText) findViewById(R.id.wx_wx);
        title.setText("我的微信/微博");
        left.setBackgroundResource(R.drawable.btn_back_style);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(this);
        ok.setOnClickListener(this);

    }

    private void checkData() {
        t1 = new Thread(new Runnable() {
            @Override
            public void run() {
                // The return value is ignored. Handler case 0 then shows whatever
                // UserInfoData.sina and weixin hold.
                WebWeiXin.getWeb("", "");
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
            }
        });
        BaseApplication.checkNetDialog2(this, t1, dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.wx_ok:
                // Saving goes ahead only if at least one field is non-blank after trimming.
                if (wb.getText().toString().trim().equals("") && wx.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请填写您的微信，微博账号!", Toast.LENGTH_SHORT).show();

                } else {
                    t2 = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String wbStr, wxStr;
                            // A blank field is sent as a single space, while a non-blank one is
                            // sent untrimmed. For example, wb "  " and wx " abc" send " " and "
                            // abc".
                            if (wb.getText().toString().trim().equals("")) {
                                wbStr = " ";
                            } else {
                                wbStr = wb.getText().toString();
                            }
                            if (wx.getText().toString().trim().equals("")) {
                                wxStr = " ";
                            } else {
                                wxStr = wx.getText().toString();
                            }
                            String out = WebWeiXin.addWeb(wbStr, wxStr);
                            Message msg = new Message();
                            msg.what = 1;
                            Bundle data = new Bundle();
                            data.putString("out", out);
                            data.putString("sina", wbStr);
                            data.putString("wx", wxStr);
                            msg.setData(data);
                            handler.sendMessage(msg);
                        }
                    });
                    BaseApplication.checkNetDialog2(this, t2, dialog);
                }
                break;
        }
    }

    /**
     * This handler is created as a field on the main thread, so handleMessage runs there and may
     * touch the views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            dialog.dismiss();
            switch (msg.what) {
                case 0:
                    wb.setText(UserInfoData.sina);
                    wx.setText(UserInfoData.weixin);
                    break;
                case 1:

                    Bundle data = msg.getData();
                    // Only the result "1" stores and shows the sent values. Any other result
                    // closes the screen without storing them.
                    if (data.getString("out").equals("1")) {
                        String wbStr, wxStr;
                        wbStr = data.getString("sina");
                        wxStr = data.getString("wx");
                        UserInfoData.sina = wbStr;
                        UserInfoData.weixin = wxStr;
                        wb.setText(UserInfoData.sina);
                        wx.setText(UserInfoData.weixin);
                        finish();
                    } else {
                        finish();
                    }
                    break;
            }

            super.handleMessage(msg);
        }

        ;
    };

    ;

    /**
     * A back-key press finishes the screen directly and consumes the event. Key-up events and all
     * other keys go to the default handling.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
