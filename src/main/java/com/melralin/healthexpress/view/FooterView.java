/*
 * A list footer that shows one of four states: hidden, a tap-to-load-more prompt, a loading text
 * with a frame animation, or a network error with a retry button. setStatus is the single place
 * that switches visibility, text and animation together and records the state for getStatus. One
 * listener given to setOnClickListener serves both taps on the whole footer and the retry button.
 */
package com.melralin.healthexpress.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;

public class FooterView extends LinearLayout {
	String TAG = "FooterView";
	private int curStatus;
	public static final int HIDE = 0;
	public static final int MORE = 1;
	public static final int LOADING = 2;
	public static final int BADNETWORK = 3;

	private TextView textView;
	private Button btn;
	private Context mContext;
	/**
	 * Taken from the ImageView's drawable in init, so footer_loading_iv must hold an
	 * AnimationDrawable.
	 */
	private AnimationDrawable mFooterLoadImageAni;
	private ImageView mFooterLoadImage;
	private OnClickListener mOnClickListener;

	public FooterView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public FooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	private void init() {

		// footer
		LayoutInflater.from(mContext).inflate(R.layout.view_list_no_connect, this, true);

		textView = (TextView) findViewById(R.id.footview_text);

		mFooterLoadImage = (ImageView) findViewById(R.id.footer_loading_iv);
		mFooterLoadImageAni = (AnimationDrawable) mFooterLoadImage.getDrawable();

		btn = (Button) findViewById(R.id.footview_button);
		// Button clicks go to whatever listener is set later, so setting it after construction
		// still works; with none set, clicks do nothing.
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnClickListener != null) {
					mOnClickListener.onClick(v);
				}
			}
		});

		// A new footer starts in the MORE state.
		setStatus(MORE);
	}

	@Override
	public void setOnClickListener(OnClickListener onClickListener) {
		mOnClickListener = onClickListener;
		// Registering with the superclass too makes taps on the footer itself reach the same
		// listener.
		super.setOnClickListener(mOnClickListener);
	}

	public int getStatus() {
		return curStatus;
	}

	public void setStatus(int status) {

		curStatus = status;

		// An unknown status is stored but changes nothing on screen.
		switch (status) {

		case HIDE:

			setVisibility(View.GONE);

			stopFooterAnimation();

			Log.i(TAG, "HIDE");

			break;

		case MORE:

			btn.setVisibility(View.GONE);

			textView.setVisibility(View.VISIBLE);
			textView.setText("点击加载更多");

			setVisibility(View.VISIBLE);

			stopFooterAnimation();

			Log.i(TAG, "MORE");

			break;

		case LOADING:

			btn.setVisibility(View.GONE);

			textView.setVisibility(View.VISIBLE);
			textView.setText("正在加载");

			setVisibility(View.VISIBLE);

			startFooterAnimation();

			Log.i(TAG, "LOADING");
			break;

		case BADNETWORK:

			btn.setVisibility(View.VISIBLE);

			textView.setVisibility(View.VISIBLE);
			textView.setText("网络连接有问题");

			setVisibility(View.VISIBLE);

			stopFooterAnimation();

			Log.i(TAG, "BADNETWORK");
			break;

		default:
			break;
		}
	}

	private void startFooterAnimation() {
		// The isRunning checks let repeated setStatus calls avoid restarting or re-stopping the
		// animation.
		if (!mFooterLoadImageAni.isRunning()) {
			mFooterLoadImageAni.start();

			Log.i(TAG + "anim", "开始底部动画");
		}
	}

	private void stopFooterAnimation() {
		if (mFooterLoadImageAni.isRunning()) {
			mFooterLoadImageAni.stop();

			Log.i(TAG + "anim", "停止底部动画");
		}
	}
}
