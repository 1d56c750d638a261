/*
 * Shows an article page in a WebView and lets the user like and share it. init reads url, title,
 * post_id and img_url from the launching Intent, sets up the WebView, loads the page behind a
 * progress dialog and asks the server for the like state, which showPraiseCount stores in
 * is_praise and count. The WebViewClient hides parts of the page once loading ends, sends goods
 * links to the product screen and swaps in an error layout on failure. Tapping the like area posts
 * a like only for a signed-in user who has not liked yet, and handlePraiseResult animates the
 * counter up from count. The title-bar back button and the back key both finish the activity,
 * first opening HostActivity when push_flag is set.
 */
package com.melralin.healthexpress.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.view.RiseNumberTextViewDefault;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleActivity extends BaseActivity implements View.OnClickListener {
    private final String mPageName = "文章";
    /**
     * dz is the tappable like area, web the page container, and no_web the layout shown in place
     * of web when loading fails.
     */
    private RelativeLayout dz,  web, no_web;
    private ImageView dz_img;
    private RiseNumberTextViewDefault dz_num;
    private TextView dz_add;
    private Button left, right;
    private TextView titile;
    private WebView webView;
    private String url;

    private String post_id;

    /**
     * Raw strings from the like-state reply: is_praise equal to "1" marks an article the user
     * already liked and blocks another like request, and count is the base that handlePraiseResult
     * adds one to.
     */
    private String is_praise, count;

    private String name, img_url;

    private MyProgressDialog dialog;
    private Animation animation;
    /**
     * When true, leaving through the back button or the back key opens HostActivity before
     * finishing; it starts false.
     */
    private boolean push_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article);
        init();
    }

    /**
     * Asks the server for the like state of post_id for the current user and hands the reply to
     * showPraiseCount; a network failure only shows a toast, leaving the counter and is_praise
     * unset.
     */
    private void getDzNum() {
        WebApi.volly(ArticleActivity.this, new StringRequest(
                Request.Method.POST, WebApi.testUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Logger.t("getContentByIdPraise").json(response);
                        showPraiseCount(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ArticleActivity.this,"服务器数据发生错误!" + error.getMessage(), Toast.LENGTH_LONG).show();
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> mParams = new HashMap<String, String>();
                mParams.put("method", "getContentByIdPraise");
                mParams.put("content_id", post_id);
                mParams.put("uid", BaseDao.getUID());
                mParams.put("flag", "0");
                return mParams;
            }

        });
    }

    @SuppressWarnings("deprecation")
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void init() {
        dialog = new MyProgressDialog(ArticleActivity.this, R.style.MyDialog);
        dialog.setMessage("请稍候...");

        Intent intent = getIntent();
        // A missing url skips the dialog, the page load and the like query below, so the WebView
        // stays hidden and the counter stays empty.
        url = intent.getStringExtra("url");

        // The title falls back to an empty string so showShare never passes null as the share
        // title.
        String get_name = intent.getStringExtra("title");
        if (get_name != null && !get_name.equals("")) {
            name = intent.getStringExtra("title");
        } else {
            name = "";
        }
        post_id = intent.getStringExtra("post_id");
        img_url = intent.getStringExtra("img_url");

        webView = (WebView) findViewById(R.id.a_webview);
        titile = (TextView) findViewById(R.id.title_middle);

        left = (Button) findViewById(R.id.title_left);
        right = (Button) findViewById(R.id.title_right);

        // Kept hidden until onPageFinished reveals it, so the page is not shown under the dialog
        // while it loads.
        webView.setVisibility(View.GONE);
        web = (RelativeLayout) findViewById(R.id.wz_weblayout);
        no_web = (RelativeLayout) findViewById(R.id.wz_no);
        dz = (RelativeLayout) findViewById(R.id.wz_dz);
        dz_img = (ImageView) findViewById(R.id.wz_dz_img);
        dz_num = (RiseNumberTextViewDefault) findViewById(R.id.wz_dznum);
        dz_add = (TextView) findViewById(R.id.wz_add);

        animation = AnimationUtils.loadAnimation(this, R.anim.nn);

        titile.setText("详情");
        left.setBackgroundResource(R.drawable.btn_back_style);
        left.setVisibility(View.VISIBLE);
        right.setBackgroundResource(R.drawable.v3_titlebar_share);
        right.setVisibility(View.VISIBLE);

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        // JavaScript must be on for the javascript: URLs run in onPageFinished, which hide the
        // page's own header and bottom bar.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBlockNetworkImage(false);

        CookieManager.getInstance().setAcceptCookie(true);

        webView.setWebViewClient(webViewClient);
        webView.requestFocus();
        if (url != null) {
            // The dialog is dismissed in onPageFinished.
            dialog.show();
            webView.loadUrl(url);
            Log.i(getClass().getSimpleName(), url);
            getDzNum();
        }

        dz.setOnClickListener(this);
        left.setOnClickListener(this);
        right.setOnClickListener(this);

    }

    /**
     * Any returnCode other than "200" only shows returnDesc. On success is_praise and count are
     * stored, a value of "1" switches the icon to the pressed image, and count is shown as given.
     * A reply that is not JSON is printed and passed to UploadException.upException.
     */
    private void showPraiseCount(String response) {
        JSONObject jb;
        try {
            jb = new JSONObject(response);
            String code = jb.optString("returnCode");
            String msg = jb.optString("returnDesc");
            if (!code.equals("200")) {
                Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show();
            } else {
                is_praise = jb.optString("is_praise");
                count = jb.optString("praiseNum");
                if (is_praise.equals("1")) {
                    dz_img.setBackgroundResource(R.drawable.story_btn_nice_pressed);
                }
                dz_num.setText("" + count);
            }
        } catch (JSONException e) {
          e.printStackTrace();
            UploadException.upException(e);
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {

        public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
        {
            result.confirm();
            return true;
        };


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Takes the text after goods_id/ as the id: for a link ending goods_id/ys_123 the ys_
            // prefix is found and split("_")[1] gives 123, while a link ending goods_id/456 passes
            // 456 on unchanged.
            if(url.split("goods_id/").length>1){
                String goods_id = url.split("goods_id/")[1];
                if(goods_id!=null&&goods_id.startsWith("ys_",0)){
                    if (goods_id != null && !goods_id.equals("")) {
                        XProcuctDetailActivity.skipToThe(ArticleActivity.this,goods_id.split("_")[1]);
                    }
                }else if (goods_id != null && !goods_id.equals("")) {
                    XProcuctDetailActivity.skipToThe(ArticleActivity.this,goods_id);
                }
            }
            // Returning true for every URL keeps the WebView on the current page, so links without
            // goods_id/ do nothing.
            return true;
        };

        @Override
        public void onPageFinished(WebView view, String url) {

            // Each script looks up an element of the loaded page by id and changes its style;
            // these steps run after every finished load, including the first.
            dialog.dismiss();
            webView.loadUrl("javascript:void(document.getElementById('kjk-layout-header').style.display='none');");
            webView.loadUrl("javascript:void(document.getElementById('kjk-mainbody').style.paddingTop='1px');");
            webView.loadUrl("javascript:void(document.getElementById('kjk-mainbody').style.paddingBottom='1px');");
            webView.loadUrl("javascript:void(document.getElementById('navbottom').style.display='none')");

            // The WebView becomes visible only here, with the shared animation set from
            // BaseApplication.
            webView.setVisibility(View.VISIBLE);
            webView.startAnimation(BaseApplication.animationSet);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Replaces the page container with the no_web layout.
            web.setVisibility(View.GONE);
            no_web.setVisibility(View.VISIBLE);

            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    };

    /**
     * Shares the article through ShareSDK's one-key dialog, using the title, url and img_url from
     * the Intent; the SDK is initialised on each call before the dialog is built.
     */
    private void showShare() {
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
        oks.setTitle(name);
        oks.setTitleUrl(url);
        oks.setText("快健康推荐");
        oks.setImageUrl(img_url);
        oks.setUrl(url);
        oks.setComment("");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl("http://sharesdk.cn");
        oks.show(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wz_dz:
                // If user_id is missing from shared preferences, the user is sent to login and no
                // like is posted.
                String uid = BaseApplication.preferences.getString("user_id", null);
                if (uid == null) {
                    XLoginActivity.skipToThe(ArticleActivity.this);
                } else {
                    // is_praise is "1" either from the first like-state reply or after a
                    // successful like, so any further tap only shows a toast.
                    if ("1".equals(is_praise)) {
                        Toast.makeText(ArticleActivity.this, "您已经点过赞了!", Toast.LENGTH_SHORT).show();
                    } else {
                        WebApi.volly(ArticleActivity.this, new StringRequest(
                                Request.Method.POST, WebApi.testUrl,
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        handlePraiseResult(response);
                                        Logger.t("upContentByIdPraise").json(response);
                                    }
                                }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                Toast.makeText(ArticleActivity.this,
                                        "服务器数据发生错误!" + error.getMessage(), Toast.LENGTH_LONG).show();
                            }

                        }) {
                            @Override
                            protected Map<String, String> getParams() throws AuthFailureError {
                                Map<String, String> mParams = new HashMap<String, String>();
                                mParams.put("method", "upContentByIdPraise");
                                mParams.put("content_id", post_id);
                                mParams.put("flag", "0");
                                mParams.put("uid",UserInfoData.user_id);
                                return mParams;
                            }

                        });
                    }
                }
                break;

            case R.id.title_left:
                // push_flag decides whether HostActivity is opened before this screen closes.
                if (push_flag) {
                    HostActivity.skipToThe(ArticleActivity.this);
                }
                finish();

                break;
            case R.id.title_right:
                showShare();
                break;
        }

    }

    /**
     * On returnCode "200" and is_success "1", marks the article liked and animates it: the pressed
     * icon fades in, the +1 label plays animation until the Handler hides it, and the counter
     * rises to count plus one. For example count "12" gives 13, while a null count becomes the
     * string "null", fails Integer.valueOf and leaves index null, so the counter is not animated.
     * Any other is_success value shows a retry toast.
     */
    private void handlePraiseResult(String response) {
        JSONObject jb = null;
        try {
            jb = new JSONObject(response);
            String code = jb.optString("returnCode");
            String msg = jb.optString("returnDesc");
            if (!code.equals("200")) {
                Toast.makeText(ArticleActivity.this, "" + msg, Toast.LENGTH_LONG).show();
            } else {
                String is_success = jb.optString("is_success");
                if (is_success.equals("1")) {
                    AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
                    aa.setDuration(1000);
                    // Set before the counter update, so later taps are refused even when count
                    // does not parse.
                    is_praise = "1";
                    Integer index = null;
                    try {
                        index = Integer.valueOf("" + count) + 1;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    dz_add.setVisibility(View.VISIBLE);
                    dz_add.startAnimation(animation);
                    dz_img.setBackgroundResource(R.drawable.story_btn_nice_pressed);
                    dz_img.startAnimation(aa);
                    if (index != null) {
                        dz_num.withNumber(index);
                        dz_num.setDuration(1000);
                        dz_num.start();
                    }
                    // Hides the +1 label after 1000 ms, the same length as the fade and the
                    // counter animation.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            dz_add.setVisibility(View.GONE);
                        }

                    }, 1000);
                } else {
                    Toast.makeText(ArticleActivity.this, "点赞失败,请重试", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
          e.printStackTrace();
            UploadException.upException(e);
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Each back-key press finishes the activity rather than stepping back through the WebView
        // history; only ACTION_DOWN is handled, so the key-up does not act a second time.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (push_flag) {
                HostActivity.skipToThe(ArticleActivity.this);
            }
            finish();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * This and the lifecycle overrides below only delegate to the superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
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
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is handed to Util.clearWebView once the superclass teardown has run.
        Util.clearWebView("ArticleActivity", webView);
    }

}
