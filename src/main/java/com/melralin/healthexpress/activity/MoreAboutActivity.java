/*
 * Shows an "about" image scaled to the screen size. The title-bar back button and the back key
 * both close the screen.
 */
package com.melralin.healthexpress.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.util.Util;
import com.example.xuyaf.mylibrary.util.MyUtil;

public class MoreAboutActivity extends BaseActivity implements View.OnClickListener {
	private Button left;
	private TextView title;
	private final String mPageName = "更多-关于快健康";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_about);
		init();

	}

	private void init() {
		left = (Button) findViewById(R.id.title_left);
		title = (TextView) findViewById(R.id.title_middle);
		title.setText("关于快健康");
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);
		left.setOnClickListener(this);
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// Decoded with default options, so at the resource's density-scaled size.
		// MyUtil.scaleBitmapToWantedWidth then receives the window width and height, and only its
		// result is displayed.
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.about_health, opts);
		Bitmap newbitmap = MyUtil.scaleBitmapToWantedWidth(bitmap, Util.getWindowWidth(this),
				Util.getWindowHeight(this));
		ImageView imageView = (ImageView) findViewById(R.id.image_view);
		imageView.setImageBitmap(newbitmap);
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
	 * Consumes only a back-key down; the back-key up and other keys keep the default handling.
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
