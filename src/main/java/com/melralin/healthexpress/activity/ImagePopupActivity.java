/*
 * Full-screen pager of large images. The launching Intent supplies image addresses under "list"
 * and a start page under "index" (default 0), and the back key closes the screen.
 */
package com.melralin.healthexpress.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.ProductDetailPicPopupAdapter;
import com.melralin.healthexpress.base.BaseActivity;

import java.util.ArrayList;

/**
 * 查看大图
 */
public class ImagePopupActivity extends BaseActivity {
	/**
	 * Overwritten with the newest screen on each onCreate and not cleared here, so it keeps
	 * pointing at a finished screen.
	 */
	public static ImagePopupActivity instance;
	private ViewPager viewPager;
	private ArrayList<String> binnerList; // 大图地址列表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup_pro_pic);
		instance = this;
		// Reads from the same Intent as getIntent(); index must be set before setCurrentItem
		// below.
		index = instance.getIntent().getIntExtra("index", 0);
		binnerList = getIntent().getStringArrayListExtra("list");
		viewPager = (ViewPager) findViewById(R.id.pro_detail_pic_popup);
		viewPager.setAdapter(new ProductDetailPicPopupAdapter(instance, binnerList));
		viewPager.setCurrentItem(index);
	}

	private int index;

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
