/*
 * Shows a web page in a WebView whose address and title arrive as the intent extras "url" and
 * "title". init builds the WebView, adds it to the container and starts the load behind a progress
 * dialog. The client then dismisses the dialog when a page finishes: if onReceivedError fired
 * during that load, it hides the page and shows the inherited error view; otherwise it fades the
 * page in. The retry hook repeats the same load, and onDestroy hands the WebView to
 * Util.clearWebView.
 */
package com.melralin.healthexpress.activity.xActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

public class XWebActivity extends BaseActivity {
    private String url;
    private ViewGroup mWebViewContainer;
    private WebView webView;
    private MyProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_web_activity);
        init();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void init() {
        dialog = new MyProgressDialog(this, R.style.MyDialog);
        url = getIntent().getStringExtra("url");
        mWebViewContainer = (ViewGroup) findViewById(R.id.webview_container);
        // The WebView is created in code and placed in the container at full width and height,
        // rather than coming from the layout.
        webView = new WebView(this);
        mWebViewContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mCenterTextView.setText(getIntent().getStringExtra("title"));
        // LOAD_NO_CACHE makes each load fetch from the network, so a retry after an error does not
        // get back a cached copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "mywebview");
        webView.getSettings().setBlockNetworkImage(false);
        CookieManager.getInstance().setAcceptCookie(true);
        webView.setWebViewClient(webViewClient);
        webView.requestFocus();
        // With no "url" extra nothing is loaded and the dialog is never shown.
        if (url != null) {
            dialog.show();
            webView.loadUrl(url);
            Log.i(getClass().getSimpleName(), url);
        }
    }

    /**
     * Set by onReceivedError, then read and cleared in onPageFinished, so it describes only the
     * load that just ended.
     */
    private boolean errorReciver = false;

    @Override
    protected void failAgainBtnDo() {
        super.failAgainBtnDo();
        // Repeats the last steps of init; the dialog is shown again so that onPageFinished has
        // something to dismiss.
        if (url != null) {
            dialog.show();
            webView.loadUrl(url);
            Log.i(getClass().getSimpleName(), url);
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            result.confirm();
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView; returning true tells the WebView that the
            // load is already being handled here.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            dialog.dismiss();
            // An error at any point during the load replaces the page with the error view, even
            // though onPageFinished still fires.
            if (errorReciver) {
                webView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                Toast.makeText(XWebActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            } else {
                webView.setVisibility(View.VISIBLE);
                // Fades the page from fully transparent to opaque over 1000 ms.
                AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
                alpha.setDuration(1000);
                webView.startAnimation(alpha);
                mErrorView.setVisibility(View.GONE);
            }
            // Reset so that the next load, such as a retry, starts with no error recorded.
            errorReciver = false;
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            errorReciver = true;
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null)
            Util.clearWebView(TAG, webView);
    }
}
