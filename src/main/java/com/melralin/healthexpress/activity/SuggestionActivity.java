/*
 * Collects feedback text, sends it to the server on a background thread through
 * WebUserFeedback.getWeb, and reports the outcome back on the UI thread. sub_message checks the
 * input, then builds a thread that posts a message with what=1 and the server reply under "out".
 * It passes that thread and the progress dialog to BaseApplication.checkNetDialog2 instead of
 * starting the thread itself. The handler dismisses the dialog, then shows a success toast and
 * closes the screen, or a retry toast. init must run before any submit, because it creates the
 * dialog the handler dismisses.
 */
package com.melralin.healthexpress.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.net.WebUserFeedback;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

public class SuggestionActivity extends BaseActivity {

    private MyProgressDialog dialog;

    /**
     * Built without a Looper argument, so it is tied to the thread that creates the activity, and
     * toasts and finish() run on the UI thread. It dismisses the dialog for every message, before
     * checking what.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            dialog.dismiss();
            switch (msg.what){

                case 1:
                    String f=msg.getData().getString("out");
                    // Only the exact reply "1" counts as success. Any other reply keeps the screen
                    // open, so the typed text can be resent.
                    if (f.equals("1")){
                        Toast.makeText(SuggestionActivity.this,"留言提交成功!",Toast.LENGTH_SHORT).show();
                        finish();
                    }else{
                        Toast.makeText(SuggestionActivity.this,"留言提交失败，请重试",Toast.LENGTH_SHORT).show();
                    }
                    break;

            }
            super.handleMessage(msg);
        }
    };

    private EditText ed;
    public  static  void skipToThe(Context context){
        Intent intent=new Intent(context, SuggestionActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yjfk);
        init();
    }

    private void init(){
        dialog=new MyProgressDialog(this);
        dialog.setMessage("请稍候...");
        ed= (EditText) findViewById(R.id.yjfk_ed);
        mCenterTextView.setText("意见反馈");
    }

    public void  sub_message(View view){
        // The text is trimmed first, so input made only of whitespace is rejected as empty.
        final String input=ed.getText().toString().trim();
        if (input.equals("")){
            Toast.makeText(SuggestionActivity.this,"留言不能为空!",Toast.LENGTH_SHORT).show();

        }else {
            Thread thread=new Thread(new Runnable() {
                @Override
                public void run() {
                    String out= WebUserFeedback.getWeb(input);
                    Message message=new Message();
                    Bundle bundle=new Bundle();
                    bundle.putString("out",out);
                    message.setData(bundle);
                    message.what=1;
                    handler.sendMessage(message);
                }
            });
            // The thread and dialog are handed over together, and the handler dismisses the same
            // dialog once the reply arrives.
            BaseApplication.checkNetDialog2(SuggestionActivity.this,thread,dialog);
        }

    }
}
