/*
 * Shows a web page whose address arrives in the "url" intent extra, inside a WebView that init()
 * creates in code and adds to the layout container. A progress dialog is shown before each load
 * and dismissed when the page finishes. onReceivedError marks the load as failed, so
 * onPageFinished swaps the WebView for the base class's error view, and failAgainBtnDo repeats the
 * load. Link clicks inside the page are intercepted and, depending on their path segments, open
 * the product detail screen or one of two sale list screens. The title bar's right button shares
 * the page through OnekeyShare, and the left button or the back key finishes the screen.
 */
package com.melralin.healthexpress.activity.xActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文章页
 */
public class XArticleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built in code by init() rather than inflated, so it is null until onCreate runs; the
     * lifecycle methods check for that.
     */
    private WebView webView;
    /**
     * Shown before every loadUrl call and dismissed only in onPageFinished.
     */
    private MyProgressDialog dialog;
    private String url;
    /**
     * Title used for sharing; it is never null, because an absent or empty "title" extra becomes
     * an empty string.
     */
    private String name;
    private String img_url;

    private ViewGroup mWebViewContainer;
    /**
     * Set by onReceivedError during a load, then read and reset by onPageFinished, so each load
     * starts without a stale error.
     */
    private boolean errorReciver = false;
    /**
     * When true, leaving this screen first opens the host activity; the left button and the back
     * key both check it.
     */
    private boolean push_flag = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_article);
        init();
    }

    private void init() {
        dialog = new MyProgressDialog(XArticleActivity.this, R.style.MyDialog);
        dialog.setMessage("请稍候...");
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        String get_name = intent.getStringExtra("title");
        if (get_name == null || get_name.equals("")) {
            name = "";
        } else {
            name = intent.getStringExtra("title");
        }
        img_url = intent.getStringExtra("img_url");

        mWebViewContainer = (ViewGroup) findViewById(R.id.webview_container);
        // The WebView fills the container: MATCH_PARENT for both width and height.
        webView = new WebView(this);
        mWebViewContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The title bar reads the raw extra again rather than name, so it does not get the
        // empty-string fallback.
        mCenterTextView.setText(getIntent().getStringExtra("title"));
        mTitleLeftImage.setVisibility(View.VISIBLE);
        mTitltleRightImage.setBackgroundResource(R.drawable.v3_titlebar_share);
        mTitltleRightImage.setVisibility(View.VISIBLE);

        // No caching, so each load, including a retry, fetches the page from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setVerticalScrollBarEnabled(false); // 垂直不显示
        webView.setHorizontalScrollBarEnabled(false); // 水平不显示
        webView.getSettings().setSupportZoom(true); // 设置支持缩放
        webView.getSettings().setBuiltInZoomControls(false); // 设置内置的缩放控件
        webView.getSettings().setJavaScriptEnabled(true); // 支持js	
        webView.getSettings().setBlockNetworkImage(false);
        CookieManager.getInstance().setAcceptCookie(true);
        webView.setWebViewClient(webViewClient);
        webView.requestFocus();
        // When the intent carries no url, nothing loads and no dialog appears.
        if (url != null) {
            dialog.show();
            webView.loadUrl(url);
            Log.i(getClass().getSimpleName(), url);
        }

        mTitleLeftContainer.setOnClickListener(this);
        mRightContainer.setOnClickListener(this);
    }

    /**
     * Builds the share sheet from name, url and img_url as set by init(); the share text and the
     * site fields are fixed.
     */
    private void showShare() {
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 分享时Notification的图标和文字
        oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
        // title标题
        oks.setTitle(name);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText("快健康推荐");
        // imageUrl是图片的网络路径
        oks.setImageUrl(img_url);
        // url是分享的链接
        oks.setUrl(url);
        // comment是我对这条分享的评论
        oks.setComment("");
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://sharesdk.cn");

        // 启动分享GUI
        oks.show(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_container:
                if (push_flag) {
                    HostActivity.skipToThe(this);
                }
                finish();
                break;
            case R.id.title_right_container:
                showShare();
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back key-down finishes the screen and is reported as consumed without calling super,
        // so the WebView's own history is never walked back; every other event goes through normal
        // dispatch.
        boolean onKeyDown = true;
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (push_flag) {
                HostActivity.skipToThe(this);
            }
            finish();
        } else {
            onKeyDown = super.dispatchKeyEvent(event);
        }
        return onKeyDown;
    }

    @Override
    public void onResume() {
        super.onResume();
        // WebView.onResume and onPause exist from API 11 (HONEYCOMB), hence the version check.
        if (webView != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            Util.clearWebView(TAG,webView);
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {

        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            result.confirm();
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String[] results = url.split("/");
            List<String> resultList = new ArrayList<String>(Arrays.asList(results));
            // 对于符合规则的字符串，返回itme条目信息
            if (resultList.contains("goods_id")) {
                Intent intent = new Intent(
                        XArticleActivity.this,
                        XProcuctDetailActivity.class);
                String goodsId = resultList.get((resultList.size() - 1));
                intent.putExtra(
                        "goodsId",
                        goodsId);
                startActivity(intent);
            } else if (resultList.contains("info")
                    && resultList.contains("deals")) {
                String saleId = resultList.get((resultList.size() - 1));
                Intent intent = new Intent(
                        XArticleActivity.this,
                        XSaleListActivity.class);
                intent.putExtra("list_id",
                        saleId);
                intent.putExtra("type", XSaleListActivity.TYPE_SALE);
                startActivity(intent);
            } else if (resultList.contains("info")
                    && resultList.contains("mallhome")) {
                String saleId = resultList.get((resultList.size() - 1));
                Intent intent = new Intent(
                        XArticleActivity.this,
                        XSaleListActivity.class);
                intent.putExtra("list_id",
                        saleId);
                intent.putExtra("type", XSaleListActivity.TYPE_CHOICENESS);
                startActivity(intent);
            }

            // Returns true for every URL, so the WebView never navigates on its own; a link that
            // matches none of the rules does nothing.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // The dialog is dismissed on every finish; the error flag only decides which view
            // stays visible.
            dialog.dismiss();
            if (errorReciver) {
                webView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                Toast.makeText(XArticleActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            } else {
                webView.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
            }
            errorReciver = false;
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            errorReciver = true;
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    };

    /**
     * Retry from the error view reloads the same url with the dialog showing, and onPageFinished
     * again decides between the page and the error view.
     */
    @Override
    protected void failAgainBtnDo() {
        super.failAgainBtnDo();
        if (url != null) {
            dialog.show();
            webView.loadUrl(url);
            Log.i(getClass().getSimpleName(), url);
        }
    }
}
