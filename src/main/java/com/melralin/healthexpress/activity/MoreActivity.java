package com.melralin.healthexpress.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.constant.XmlKeyUsefulData;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;

public class MoreActivity extends BaseActivity implements View.OnClickListener {
	private Button about;
	private Button service;
	private Button foucs;
	private Button left;
	private TextView tv_version;
	private TextView mCopyrightDescTv;
	private TextView title;
	private MyAlertDialog alert;
	private final String mPageName = "账户更多";

	/**
	 * Static launcher that starts the screen with no extras from any Context.
	 */
	public static void skipToThe(Context context) {
		Intent intent = new Intent(context, MoreActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreinfopage);
		init();

	}

	private void init() {
		title = (TextView) findViewById(R.id.title_middle);
		left = (Button) findViewById(R.id.title_left);
		about = (Button) findViewById(R.id.more_about);
		service = (Button) findViewById(R.id.more_service);
		foucs = (Button) findViewById(R.id.more_foucs);
		tv_version = (TextView) findViewById(R.id.more_vv);
		title.setText("关于快健康");
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);
		String pkName = this.getPackageName();
		try {
			// If the package lookup fails, the version text keeps its layout default and the
			// exception is reported through UploadException.
			String versionName = this.getPackageManager().getPackageInfo(pkName, 0).versionName;
			tv_version.setText("V " + versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			UploadException.upException(e);
		}
		about.setOnClickListener(this);
		service.setOnClickListener(this);
		foucs.setOnClickListener(this);
		left.setOnClickListener(this);
		mCopyrightDescTv = (TextView)findViewById(R.id.copyright_desc);
		mCopyrightDescTv.setText(BaseApplication.getPreferences().getString("copyright_desc", ""));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.more_about:
			startActivity(new Intent(MoreActivity.this, MoreAboutActivity.class));
			break;
		case R.id.more_service:
			showService();
			break;
		case R.id.more_foucs:
			startActivity(new Intent(MoreActivity.this, MoreFoucsActivity.class));
			break;
		case R.id.title_left:
			finish();
			break;
		default:
			break;
		}
	}

	private void showService() {

		MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
		// The message is the service time, a blank line, then the number stored under tellFour.
		// setCancelable(false) means only the two buttons close the dialog.
		builder.setTitle("联系客服").setMessage(Util_Logic.getServiceTime()+"\n\n"+BaseApplication.getPreferences().getString(XmlKeyUsefulData.tellFour, "400-000-0000")).setCancelable(false)
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				}).setPositiveButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						// ACTION_CALL dials at once and needs the CALL_PHONE permission. The
						// number comes from the kftel key, which differs from the tellFour key
						// shown in the message, and has its own fallback.
						startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
								+ BaseApplication.getPreferences().getString(XmlKeyUsefulData.kftel, "4000000000"))));
					}
				});

		// show() builds and displays the dialog in one step; the returned dialog is kept in alert.
		alert = builder.show();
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
		boolean handled = false;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			handled = true;
		} else {
			return super.dispatchKeyEvent(event);
		}
		return handled;
	}
}
