/*
 * A screen for adding one coupon by its code. The confirm button checks that the trimmed code is
 * exactly 7 characters, then hands a worker thread that sends the code to the server to
 * BaseApplication.checkNetDialog2 together with the progress dialog. The worker posts the server's
 * reply string to the main-thread handler, which turns it into a toast. On success the handler
 * clears the field, opens the coupon list on tab 0 and closes this screen. The title back button
 * reopens the coupon list on the tab index this screen was started with, while the hardware back
 * key just finishes.
 */
package com.melralin.healthexpress.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.net.WebUserAddCoupon;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

//添加优惠券
public class AccountAddCouponActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Coupon code input; read on confirm, cleared on success or when the delete icon is tapped.
	 */
	private EditText id;
	private ImageView delete;
	private TextView title;
	private Button left;
	private Button right;
	/**
	 * Tab index of the coupon list that opened this screen, sent back when the title back button
	 * reopens that list.
	 */
	private int chose;
	private MyProgressDialog dialog;

	/**
	 * Built in a field initializer on the main thread, so the worker's reply is handled where
	 * views may be touched.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Dismissed before the switch, so the spinner closes whatever the reply is.
			dialog.dismiss();
			switch (msg.what) {
			case 1:
				String out = msg.getData().getString("out");
				// Known replies are "1", "0", "out of date", "error" and "no"; any other string
				// matches no branch and shows nothing.
				if (out.equals("1")) {
					id.setText("");
					Toast.makeText(AccountAddCouponActivity.this, "添加成功", Toast.LENGTH_SHORT)
							.show();
					// Success always reopens the list on tab 0, ignoring chose, and finish() keeps
					// back from returning here.
					AccountCouponActivity
							.skipToThe(AccountAddCouponActivity.this, 0);
					finish();
				} else if (out.equals("0")) {
					Toast.makeText(AccountAddCouponActivity.this, "添加失败，请重试！",
							android.widget.Toast.LENGTH_SHORT).show();
				} else if (out.equals("out of date")) {
					Toast.makeText(AccountAddCouponActivity.this, "该券已过期或已使用过",
							android.widget.Toast.LENGTH_SHORT).show();
				} else if (out.equals("error")) {
					Toast.makeText(AccountAddCouponActivity.this, "不存在此券",
							android.widget.Toast.LENGTH_SHORT).show();
				} else if (out.equals("no")) {
					Toast.makeText(AccountAddCouponActivity.this, "该券已添加或已经使用过",
							android.widget.Toast.LENGTH_SHORT).show();
				}
				break;
			}
			super.handleMessage(msg);
		}
	};

	public static void skipToThe(Context c, int chose) {
		Intent i = new Intent(c, AccountAddCouponActivity.class);
		i.putExtra("chose", chose);
		c.startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_addcoupon);
		init();
		Log.i("ActivityStart", this.getClass().getSimpleName());
	}

	private void init() {
		// Defaults to 0 (the first tab) when the launcher passed no extra.
		chose = getIntent().getIntExtra("chose", 0);
		dialog = new MyProgressDialog(this);
		dialog.setMessage("请稍候...");
		title = (TextView) findViewById(R.id.title_middle);
		left = (Button) findViewById(R.id.title_left);
		right = (Button) findViewById(R.id.title_right2);
		title.setText("添加优惠券");
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);
		right.setText("确定   ");
		right.setVisibility(View.VISIBLE);
		id = (EditText) findViewById(R.id.account_adddiscount_edid);
		delete = (ImageView) findViewById(R.id.aae_delete);
		left.setOnClickListener(this);
		right.setOnClickListener(this);
		delete.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_right2:
			final String input = id.getText().toString().trim();
			// The length is checked after trim, so " AB12345 " passes as 7 characters, while a
			// 6-character code shows an alert and sends no request.
			if (input.length() != 7) {
				myDialog("优惠券号码错误");
			} else {
				BaseApplication.checkNetDialog2(this, new Thread(
						new Runnable() {
							public void run() {
								// Runs off the main thread; input is final so the runnable can
								// capture it, and the reply reaches the UI only through the
								// handler as what = 1 under key "out".
								String out = WebUserAddCoupon.getWeb(input);
								Message msg = new Message();
								Bundle b = new Bundle();
								b.putString("out", out);
								msg.setData(b);
								msg.what = 1;
								handler.sendMessage(msg);
							}
						}), dialog);
			}
			break;
		case R.id.title_left:
			// Unlike the hardware back key, this starts a fresh coupon list on the same tab before
			// finishing.
			Intent ii = new Intent(this, AccountCouponActivity.class);
			ii.putExtra("chose", chose);
			startActivity(ii);
			finish();
			break;
		case R.id.aae_delete:
			id.setText("");
			break;
		}
	}

	private void myDialog(String s) {
		AlertDialogUtil.XAlertOneDefault(AccountAddCouponActivity.this, s)
				.show();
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
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the ACTION_DOWN of back is consumed; other key events go to the default dispatch.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}

	}

}
