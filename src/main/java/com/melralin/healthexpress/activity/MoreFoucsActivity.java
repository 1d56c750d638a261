/*
 * Shows a static "follow us" page whose content comes entirely from the more_foucs layout. The
 * title-bar back button and the back key both finish the screen.
 */
package com.melralin.healthexpress.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;

public class MoreFoucsActivity extends BaseActivity implements View.OnClickListener {
	private Button left;
	private TextView title;
	private final String mPageName = "更多-关注快健康";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_foucs);
		init();

	}

	private void init() {
		title = (TextView) findViewById(R.id.title_middle);
		left = (Button) findViewById(R.id.title_left);
		title.setText("关注我们");
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);
		// The back button is the only view wired to onClick, so the title_left case is the only
		// one that can fire.
		left.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			finish();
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

	/**
	 * Consumes only a back-key down; the back-key up and every other key fall through to the
	 * default dispatch.
	 */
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
