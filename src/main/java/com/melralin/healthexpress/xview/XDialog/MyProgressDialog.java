/*
 * ProgressDialog replacement that shows a custom layout_dialog_progress layout and ignores message
 * text. show() and dismiss() act only when the dialog's Context is an Activity that is still
 * usable, which keeps show() from running for a finishing or destroyed Activity. Extra helpers
 * adjust the window's background dimming and its soft-keyboard flag.
 */
package com.melralin.healthexpress.xview.XDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Window;
import android.view.WindowManager;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.xview.LoadingImageView;

public class MyProgressDialog extends ProgressDialog {
	
	private LoadingImageView  mLoadingImage;
	/**
	 * Kept separately because show() and dismiss() need the Activity itself. getContext() of a
	 * themed dialog returns a theme wrapper around it.
	 */
	private Context mContext;

	public MyProgressDialog(Context context) {
		this(context, R.style.MyDialog);
	}

	public MyProgressDialog(Context context, int theme) {
		super(context, theme);
		this.mContext = context;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_dialog_progress);
		mLoadingImage = (LoadingImageView)findViewById(R.id.progress_im);
	}

	@Override
	public void setMessage(CharSequence message) {
		
	}

	@Override
	public void show() {
		Activity activity = null;

		if (mContext != null && mContext instanceof Activity) {
			activity = (Activity) mContext;
		}
		
		boolean isDestroyed = false;
		
		// Activity.isDestroyed() exists only from API 17 (JELLY_BEAN_MR1). On older devices only
		// isFinishing() is checked.
		if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			
			isDestroyed = activity.isDestroyed();
			
		}

		//当activity非空，且activity未处于结束的状态，且dialog还没有显示,activity未被销毁
		if (activity != null && !activity.isFinishing() && !this.isShowing() && !isDestroyed) {
			super.show();
		}
	}
	
	/**
	 * A no-op when the context is not an Activity, when the activity is destroyed, or when the
	 * dialog is not showing.
	 */
	@Override
	public void dismiss() {
		Activity activity = null;

		if (mContext != null && mContext instanceof Activity) {
			activity = (Activity) mContext;
		}
		
		//当activity非空，且activity未被销毁，且dialog正处于显示的状态
		boolean isDestroyed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null && activity.isDestroyed();
		if (activity != null && !isDestroyed && this.isShowing()) {
			super.dismiss();
		}
		
	}
	
	/**
	 * dim amount to use for the background window, akin to 
	 * {@link WindowManager.LayoutParams#dimAmount}.
	 */
	@RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void setDimAmount(float dimAmount) {
		// Inner runtime guard matching the annotation, so calls on older devices do nothing
		// instead of failing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			this.getWindow().setDimAmount(dimAmount);
		}
	}
	
	/**
	 * 共存模式 - 和输入框共存
	 */
	public void setCoexistWithInputSoft() {
		// The same constant is passed as both the flag and the mask, so only that bit is set and
		// the other window flags are untouched.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, 
				WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
	}

}
