/*
 * Shows a payment form page in a WebView and, once the payment outcome is known, routes the user
 * onward according to how the order was started. onCreate reads the order fields from the
 * launching Intent, and init loads the server's pay form for order_sn. MyWebViewClient then reacts
 * to navigations and finished pages. After each load it injects script that sends the href of the
 * page element with id return_success back through the "mywebview" bridge, and that callback sets
 * paySuccess. The back button and the back key then either run paySuccessSip or leave as unpaid,
 * depending on paySuccess and flag.
 */
package com.melralin.healthexpress.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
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
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;

public class HeXinTongPayWapActivity extends BaseActivity implements
		View.OnClickListener {
	private WebView mWebView;
	/**
	 * order_sn is the only parameter of the pay form URL and is also passed on when the payment
	 * type is reported; order_id selects the order report.
	 */
	private String order_sn;
	private String order_id;
	/**
	 * Selects the route after payment: "deal", "ysdeal" or "order"; any other value gets no
	 * success routing.
	 */
	private String flag;
	private String pay_type;
	private LinearLayout bg;
	private ArrayList<String> report_list;
	private MyProgressDialog dialog;
	private TextView title;
	private Button left;
	private final String mPageName = "和信通支付";
	/**
	 * Set only by showSource or showSource2 and never reset; read when the user backs out.
	 */
	private boolean paySuccess = false; // 支付是否成功
	boolean isYuShou ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paywap);
		Intent in = getIntent();
		order_sn = in.getStringExtra("order_sn");
		order_id = in.getStringExtra("order_id");
		flag = in.getStringExtra("flag");
		pay_type = in.getStringExtra("pay_type");
		isYuShou = in.getBooleanExtra("isYuShou",false);
		// flag is dereferenced without a null check, so the Intent must carry it. The report list
		// is read only for "deal", the only branch of paySuccessSip that forwards it.
		if (flag.equals("deal"))
			report_list = in.getStringArrayListExtra("list");
		bg = (LinearLayout) findViewById(R.id.paywap_bg);
		init();

	}

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	private void init() {
		dialog = BaseDao.getProgressDialog(this);
		title = (TextView) findViewById(R.id.title_middle);
		left = (Button) findViewById(R.id.title_left);
		title.setText("和信通支付");
		left.setBackgroundResource(R.drawable.btn_back_style);
		left.setVisibility(View.VISIBLE);
		left.setOnClickListener(this);

		mWebView = (WebView) findViewById(R.id.paywap_webview);
		// Kept hidden while the progress dialog covers loading; onPageFinished shows it with an
		// animation.
		mWebView.setVisibility(View.GONE);
		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.getSettings().setSupportZoom(true);
		mWebView.getSettings().setBuiltInZoomControls(false);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Exposes this activity to page script as window.mywebview, the name the script injected
		// in onPageFinished calls.
		mWebView.addJavascriptInterface(this, "mywebview");
		mWebView.getSettings().setBlockNetworkImage(false);
		CookieManager.getInstance().setAcceptCookie(true);
		mWebView.setWebViewClient(new MyWebViewClient());
		mWebView.requestFocus();
		// order_sn is appended unencoded as the single query parameter.
		String pay_url = WebApi.HttpBaseUrl + "/pay/payForm?order_sn="
				+ order_sn;
		System.out.println(pay_url);
		dialog.show();
		Log.i("pay_url", pay_url);
		mWebView.loadUrl(pay_url);
	}
	
	@JavascriptInterface  
	public void showSource(String html) {
		Log.d("HTML", html);
		// Any occurrence of "success" in the href counts as paid. If the page has no
		// return_success element, the injected script throws in the page before calling here, so
		// the flag stays false.
		if(html.indexOf("success")!=-1){
			//支付成功
			paySuccess = true;
		}
	}
	
	/**
	 * Same check as showSource but without the annotation. It is only called below API 17, where
	 * the bridge exposes public methods without one.
	 */
	public void showSource2(String html) {
		Log.d("HTML", html);	
		if(html.indexOf("success")!=-1){
			//支付成功
			paySuccess = true;
		}
	}

	/**
	 * 支付成功的一些后续处理
	 */
	private void paySuccessSip() {
		// "deal" opens the report screen with the forwarded list, and "ysdeal" opens the order
		// report by order_id; both finish this screen.
		if (flag.equals("deal")) {
			Log.d("flag", "deal");
			Intent intent = new Intent(this, XOrderReportActivity.class);
			intent.putStringArrayListExtra("list", report_list);
			startActivity(intent);
			finish();
		}else if(flag.equals("ysdeal")){
			BaseDao.IntentToOrderReport(this, order_id);
			finish();
		}
		// This test is separate from the chain above, but flag can match only one value. For
		// "order", a non-null pay_type other than "9" makes BaseDao report a change to "9".
		// Otherwise, including a null pay_type, the order report opens. This branch does not
		// finish here.
		if (flag.equals("order")) {
			if (pay_type != null && !pay_type.equals("9")) {
				BaseDao.noficePayTypeChange(order_id, order_sn, "9",
						this);
			} else {
				BaseDao.IntentToOrderReport(this, order_id);
			}
		}
	}

	final class MyWebViewClient extends WebViewClient {

		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			result.confirm();
			return true;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Any URL whose text contains "success" anywhere, in path or query, triggers the
			// after-payment steps. Returning super's result still lets the WebView load the URL.
			int i = url.indexOf("success");
			Log.d("url", url);
			if (i != -1) {
				paySuccessSip();
			}
			return super.shouldOverrideUrlLoading(view, url);
		}
		@Override
		public void onPageFinished(WebView view, String url) {
			// From API 17 the bridge only exposes methods marked @JavascriptInterface, so newer
			// releases call the annotated showSource.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				mWebView.loadUrl("javascript:window.mywebview.showSource(document.getElementById('return_success').getAttribute('href'));");
		    } else {
		    	mWebView.loadUrl("javascript:window.mywebview.showSource2(document.getElementById('return_success').getAttribute('href'));");
		    }
			// Runs after every page load, so the dialog dismissal, the reveal and the animation
			// repeat on each page.
			dialog.dismiss();
			mWebView.setVisibility(View.VISIBLE);
			mWebView.startAnimation(BaseApplication.animationSet);
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

	}


	/**
	 * Walks the tree depth-first, detaching each background drawable's callback and emptying every
	 * ViewGroup after its children are handled.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));

			}
			((ViewGroup) view).removeAllViews();
		}
		System.gc();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// bg is the paywap_bg root found in onCreate; the WebView is destroyed after it has been
		// detached from the tree.
		unbindDrawables(bg);
		mWebView.destroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			// Shares its logic with dispatchKeyEvent.
			if(paySuccess){
				paySuccessSip();
				Log.i(getClass().getSimpleName(), "paySuccess");
			}else {
				Log.i(getClass().getSimpleName(), "payNotSuccess");

				// When unpaid, an "order" flow simply closes, while "deal", "ysdeal" and any other
				// flag go to BaseDao's cancellation screen.
				if (!flag.equals("order")) {
					BaseDao.IntentToOrderCanncel(this);
				} else {
					finish();
				}
			}
			
			break;
		default:
			break;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled = false;
		// Only a back-key down is consumed here; the back-key up and every other key go to the
		// default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if(paySuccess){
				//支付成功
				paySuccessSip();
				Log.i(getClass().getSimpleName(), "paySuccess");
				
			}else {
				//支付未成功
				Log.i(getClass().getSimpleName(), "payNotSuccess");

				if (!flag.equals("order")) {
					BaseDao.IntentToOrderCanncel(this);
				} else {
					finish();
				}
			}
			handled = true;
		} else {
			return super.dispatchKeyEvent(event);
		}
		return handled;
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
