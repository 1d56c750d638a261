/*
 * Pays for an order through a mobile web checkout page in a WebView, built from the order serial
 * number and fee passed in the intent. The WebView stays hidden behind a progress dialog until a
 * page finishes loading; then a script strips the page header and the view is shown with the
 * shared animation. MyWebViewClient checks each navigated URL for result=success and then, by the
 * flag extra, opens the order report, navigates through BaseDao or hands a payment type change to
 * BaseDao. Back and the title-bar button either cancel through BaseDao or just close, again chosen
 * by flag.
 */
package com.melralin.healthexpress.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;

public class PayWapActivity extends BaseActivity implements View.OnClickListener {
	private String order_sn, order_id, fee, flag,pay_type;
	private Button left;
	private TextView title;
	private WebView mWebView;
	private LinearLayout bg;
	private MyProgressDialog dialog;
	private ArrayList<String> report_list;
	boolean isYushou;// 是否是预售类型的订单
	private final String mPageName = "支付宝网页支付";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paywap);
		Intent intent = getIntent();
		order_sn = intent.getStringExtra("order_sn");
		order_id = intent.getStringExtra("order_id");
		fee = intent.getStringExtra("fee");
		flag = intent.getStringExtra("flag");
		pay_type = intent.getStringExtra("pay_type");
		isYushou = intent.getBooleanExtra("isYushou", false);
		// flag must be present, since equals is called on it here and in every later handler; only
		// the "deal" flow carries the report list later forwarded to XOrderReportActivity.
		if (flag.equals("deal")) {
			report_list = intent.getStringArrayListExtra("list");
		}
		bg = (LinearLayout) findViewById(R.id.paywap_bg);
		init();
	}

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	private void init() {
		dialog = BaseDao.getProgressDialog(this);
		title = (TextView) findViewById(R.id.title_middle);
		left = (Button) findViewById(R.id.title_left);
		title.setText("支付宝网页支付");
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);
		left.setOnClickListener(this);
		
		mWebView = (WebView) findViewById(R.id.paywap_webview);
		mWebView.setVisibility(View.GONE);
		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.getSettings().setSupportZoom(true);
		mWebView.getSettings().setBuiltInZoomControls(false);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Registers this activity under the name mywebview, the name the script in onPageFinished
		// calls through window.
		mWebView.addJavascriptInterface(this, "mywebview");
		mWebView.getSettings().setBlockNetworkImage(false);
		CookieManager.getInstance().setAcceptCookie(true);
		mWebView.setWebViewClient(new MyWebViewClient());
		mWebView.requestFocus();
		// Query parameters are the order serial number and total fee exactly as received in the
		// intent.
		String pay_url = "http://wx.shop.example/alipayWap/alipayapi.php?order_sn=" + order_sn + "&total_fee=" + fee;
		System.out.println(pay_url);
		dialog.show();
		mWebView.loadUrl(pay_url);

	}

	/**
	 * Walks the view tree depth-first, detaching each background drawable's callback and emptying
	 * each ViewGroup after its children are processed; onDestroy calls it on the root layout.
	 */
	private void unbindDrawables(View view) {
		// 回收Background背景资源
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}

		if (view instanceof ViewGroup) {
			// 对于ViewGroup
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}

			((ViewGroup) view).removeAllViews();
		}

		// 在提示释放内存
		System.gc();
	}

	/** 内部类，获取网页更改信息，如字符等 */
	final class MyWebViewClient extends WebViewClient {
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			result.confirm();
			return true;
		}
		/** 由于我们点击按钮后，要求执行一个B/S请求。所以在请求之后，跳转页面。跳转页面时，就可以看到该页面中的url中含有result的结果，据此判断交易是不是成功 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// A URL containing result=success marks a completed payment; any other URL is only
			// logged. The default handling is still returned for every URL, so the WebView goes on
			// loading it.
			int pos = url.indexOf("result=success");
			Log.d("url", url);
			if (pos != -1) {
				// The deal and ysdeal branches finish the screen; the order branch below does not.
				if (flag.equals("deal")) {
					Intent intent = new Intent(PayWapActivity.this, XOrderReportActivity.class);
					intent.putStringArrayListExtra("list", report_list);
					startActivity(intent);
					finish();
				} else if(flag.equals("ysdeal")){
					BaseDao.IntentToOrderReport(PayWapActivity.this, order_id);
					finish();
				}
				if(flag.equals("order")){
					// A pay_type other than "6" is first handed to BaseDao.noficePayTypeChange
					// with "6"; otherwise the report screen opens directly.
					if (!pay_type.equals("6")) {
						BaseDao.noficePayTypeChange(order_id, order_sn, "6", PayWapActivity.this);
					}else {
						BaseDao.IntentToOrderReport(PayWapActivity.this, order_id);
					}
				}
				
			}
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// 移除页面头部
			mWebView.loadUrl("javascript:window.mywebview.showSource(document.querySelector('.am-header').remove());");
			/** 可以在此完成些实际的任务了，如显示隐藏进度条等 */
			dialog.dismiss();
			// Runs after each completed page, so the dialog dismissal and reveal repeat on later
			// navigations.
			mWebView.setVisibility(View.VISIBLE);
            mWebView.startAnimation(BaseApplication.animationSet);
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the root layout's drawables before destroying the WebView.
		unbindDrawables(bg);
		mWebView.destroy();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			// For flows other than order, leaving goes through BaseDao.IntentToOrderCanncel; the
			// order flow just finishes. dispatchKeyEvent applies the same rule to the back key.
			if (!flag.equals("order")) {
				BaseDao.IntentToOrderCanncel(this);
			}else {
				finish();
			}
			break;
		default:
			break;
		}
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back is consumed on ACTION_DOWN only; ACTION_UP and other keys go to the default
		// dispatch.
		boolean flag = true;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!this.flag.equals("order")) {
				BaseDao.IntentToOrderCanncel(this);
			}else {
				finish();
			}
		} else {
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	}
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
