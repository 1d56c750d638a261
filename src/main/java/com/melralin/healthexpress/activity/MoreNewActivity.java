/*
 * Shows the account settings screen: a birthday row, two rows that open other screens, a logout
 * button and a title bar with a back button, all routed through the single onClick switch by view
 * id. Logout asks for confirmation, then calls the login service's login_out with the user id and
 * two stored unique ids. Only when that call delivers a response does it clear the local account,
 * refresh the host screen's indicator and close. The shown birthday starts from UserInfoData and
 * is later updated by BirthdayEvent posts, so the EventBus registration in onCreate is paired with
 * unregister in onDestroy.
 */
package com.melralin.healthexpress.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.UserDefaultDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.BirthdayEvent;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreNewActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout birth, wx, fixpwd;
	private Button exit;
	private TextView title, birh_tv;
	private Button left, right;
	private final String mPageName = "账户-更多";

	/**
	 * Static entry point with no extras, so everything displayed comes from UserInfoData and later
	 * events.
	 */
	public static void skipToThe(Context context) {
		Intent intent = new Intent(context, MoreNewActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_new);
		init();
		// Registration comes after init so birh_tv is bound before any BirthdayEvent can be
		// delivered.
		EventBus.getDefault().register(this);
	}

	private void init() {
		birth = (RelativeLayout) findViewById(R.id.mn_birth);
		wx = (RelativeLayout) findViewById(R.id.mn_weixin);
		fixpwd = (RelativeLayout) findViewById(R.id.mn_fixpwd);
		exit = (Button) findViewById(R.id.mn_exit);
		title = (TextView) findViewById(R.id.title_middle);
		left = (Button) findViewById(R.id.title_left);
		right = (Button) findViewById(R.id.title_right2);
		birh_tv = (TextView) findViewById(R.id.mn_birthtv);
		title.setText("设置");
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);
		// The right title button is hidden here, so its case in onClick is reached only if the
		// button is made visible again.
		right.setVisibility(View.GONE);
		// The label is set once here and not reread on resume; later changes arrive only through
		// onMessageEvent.
		birh_tv.setText(UserInfoData.birthday);
		birth.setOnClickListener(this);
		wx.setOnClickListener(this);
		fixpwd.setOnClickListener(this);
		exit.setOnClickListener(this);
		left.setOnClickListener(this);
		right.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.mn_birth:
			 intent=new Intent(MoreNewActivity.this,XBirthDayActivity.class);
			 startActivity(intent);
			break;
		case R.id.mn_weixin:
			startActivity(new Intent(this, WeiboActivity.class));
			break;
		case R.id.mn_fixpwd:
			startActivity(new Intent(this, FixPwdActivity.class));
			break;
		case R.id.mn_exit:
			MyAlertDialog.Builder builder=new MyAlertDialog.Builder(this);
			builder.setTitle("示例商城提示");
			builder.setMessage("确定退出账户");
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			// The dialog is dismissed first, then the network logout starts; the local account is
			// cleared only inside onNext, that is only after the call delivers a response.
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// Arguments are the uid from CommenDao and the web and local unique ids read
					// from preferences by key; the response goes through OringalTransform before
					// ProgressSubscriber, which gets this activity as its context.
					RetrofitInstance.getLoginService()
							.login_out(CommenDao.getUpUID(), PrefeHelper.getStringVallue("web_unique_id"), PrefeHelper.getStringVallue("local_unique_id"))
							.compose(new OringalTransform<JsonObject>())
							.subscribe(new ProgressSubscriber<JsonObject>(
									new SimpleSubscriberOnNextListener<JsonObject>() {
										@Override
										public void onNext(JsonObject jsonObject) {
											// Clears local account data, then refreshes
											// HostActivity's userNotifyPoint, then closes this
											// screen.
											UserDefaultDao.quitAccount();
											UsefulData.showAccout(HostActivity.userNotifyPoint);
											MoreNewActivity.this.finish();
										}
									}, MoreNewActivity.this));
				}
			});
			builder.show();
			break;
		case R.id.title_left:
			finish();
			break;
		case R.id.title_right2: 
			startActivity(new Intent(this,MoreActivity.class));
			break;
		default:
			break;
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
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag = true;
		// Consumes the back key on ACTION_DOWN only, finishing the screen and returning true;
		// ACTION_UP and every other key go to the default dispatch.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
		} else {
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(BirthdayEvent messageEvent) {
		// Only SUCCESS_SETTING events change the label; any other flag is ignored. Delivery is on
		// the main thread, so setText is allowed here.
		if (messageEvent.flag == BirthdayEvent.SUCCESS_SETTING && birh_tv != null) {
			this.birh_tv.setText(messageEvent.getBirthString());
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate so events stop reaching a destroyed screen.
		EventBus.getDefault().unregister(this);
	}
}
