/*
 * Lets the user leave a message on a pre-sale order: skipToThe starts it with an order_sn, and
 * onCreate binds the views, hides the title bar's side containers and attaches the button
 * listeners. Confirming sends order_sn, the message text and the checkbox state as the
 * "UserOrderLeave" request through WebApi.vollyoldDialog, then scans the XML reply for a
 * UserOrderLeave element whose text decides between opening the order list and a failure toast.
 * Skipping and the back key both go straight to the order list.
 */
package com.melralin.healthexpress.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListActivity;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * @describe:预售留言board
 */

public class YuShouLeaveMessageActivity extends BaseActivity {
    @Bind(R.id.msg_edit_text)
    EditText msgEditText;
    @Bind(R.id.on_deliver_checkbox)
    CheckBox onDeliverCheckbox;
    @Bind(R.id.not_leave_msg)
    Button notLeaveMsg;
    @Bind(R.id.confirm_leave_msg_btn)
    Button confirmLeaveMsgBtn;
    /**
     * Progress dialog created when the request is sent and dismissed at the start of the response
     * callback.
     */
    private ProgressDialog mMyProgress;
    String order_sn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_shou_leave_message);
        // String concatenation turns a missing extra into the text "null" instead of a null value.
        order_sn = "" + getIntent().getStringExtra("order_sn");
        ButterKnife.bind(this);
        mCenterTextView.setText("订单留言");
        // With the left and right title containers hidden, the two buttons and the back key are
        // the only ways off this screen.
        mTitleLeftContainer.setVisibility(View.GONE);
        mRightContainer.setVisibility(View.GONE);

        confirmLeaveMsgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty message is rejected; whitespace-only text is sent as is.
                if (TextUtils.isEmpty(msgEditText.getText().toString())) {
                    Toast.makeText(YuShouLeaveMessageActivity.this, "请填写留言内容", Toast.LENGTH_SHORT).show();
                } else {
                    // Request fields are order_sn, the message as typed, and is_print_leave as "1"
                    // when the checkbox is checked or "0" otherwise.
                    HashMap<String, String> stringHashMap = new HashMap<>();
                    stringHashMap.put("order_sn", order_sn);
                    stringHashMap.put("text", msgEditText.getText().toString());
                    stringHashMap.put("is_print_leave", onDeliverCheckbox.isChecked() ? "1" : "0");
                    // The dialog is stored in mMyProgress inside the argument expression, so the
                    // field is set before the listener can run and dismiss it.
                    WebApi.vollyoldDialog(YuShouLeaveMessageActivity.this, YuShouLeaveMessageActivity.this.mMyProgress =
                                    new MyProgressDialog(YuShouLeaveMessageActivity.this), "UserOrderLeave",
                            stringHashMap, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    mMyProgress.dismiss();
                                    String res = "";
                                    try {
                                        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                                        factory.setNamespaceAware(true);
                                        XmlPullParser parser = factory.newPullParser();
                                        parser.setInput(new StringReader(response));
                                        int eventType = parser.getEventType();
                                        // The loop visits every parse event; each UserOrderLeave
                                        // start tag, matched case-insensitively, overwrites res
                                        // with its text, so the last one wins. getName is null for
                                        // non-tag events but is only used on START_TAG.
                                        while (eventType != XmlPullParser.END_DOCUMENT) {
                                            String tag = parser.getName();
                                            switch (eventType) {
                                                case XmlPullParser.START_TAG:
                                                    if (tag.equalsIgnoreCase("UserOrderLeave")) {
                                                        res = parser.nextText();
                                                    }
                                            }
                                            eventType = parser.next();
                                        }
                                    } catch (XmlPullParserException e) {
                                        e.printStackTrace();
                                        UploadException.upException(e);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        UploadException.upException(e);
                                    }
                                    // Only the exact text "1" counts as success; any other reply,
                                    // including an empty one, shows the toast.
                                    if (res.equals("1")) {
                                        OrderListActivity.skipToThe(YuShouLeaveMessageActivity.this, 1);
                                    } else {
                                        Toast.makeText(YuShouLeaveMessageActivity.this, "留言失败", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                }
            }
        });

        notLeaveMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListActivity.skipToThe(YuShouLeaveMessageActivity.this, 1);
            }
        });
    }

    /**
     * Entry point for this screen; the order_sn passed here is what onCreate reads back.
     */
    public static void skipToThe(Context context, String order_sn) {
        Intent intent = new Intent(context, YuShouLeaveMessageActivity.class);
        intent.putExtra("order_sn", order_sn);
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean flag = true;
        // The back press is consumed and redirected to the order list, matching the skip button;
        // its release and other keys use the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            OrderListActivity.skipToThe(this, 1);
            finish();
        } else {
            flag = super.dispatchKeyEvent(event);
        }
        return flag;
    }
}
