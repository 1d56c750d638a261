/*
 * Shows a list page with an HTML description in a WebView built at runtime, followed by a product
 * list. The launching intent carries a list id and a type, and getData uses the type to pick the
 * sale query or the choiceness query. Both success paths hand the response to parseJson, which
 * sets the title, loads the HTML, installs a WebViewClient and fills the adapter's list. The
 * progress dialog shown in onCreate is dismissed when the page finishes loading, and the product
 * list is made visible half a second later. Links tapped in the page open a product detail screen
 * or an in-app web screen.
 */
package com.melralin.healthexpress.activity.xActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.DividerItemDecoration;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.adapter.saleAdapter.SecondarySaleListAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.bean.saleBean.SaleListBean;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.melralin.healthexpress.net.xweb.xErrorListener.NewErrorListener;
import com.melralin.healthexpress.net.xweb.xQuery.choicenessQuery.ChoicenessSecondaryPageQuery;
import com.melralin.healthexpress.net.xweb.xQuery.saleQuery.SecondaryPageQuery;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.melralin.healthexpress.xview.XRecyclerViewHelper.FullyLinearLayout;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 特惠专区
 */

public class XSaleListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The type picks the query in getData and the cancel tag in onDestroy; getData treats any
     * value other than TYPE_SALE, including the default -1, as the choiceness query.
     */
    public static final int TYPE_SALE = 0;
    public static final int TYPE_CHOICENESS = 1;


    @Bind(R.id.webview_container)
    ViewGroup mWebViewContainer;

    /**
     * Looked up with findViewById rather than bound, and kept GONE until the description page has
     * finished loading.
     */
    RecyclerView mRecyclerView;

    WebView webView;
    SecondarySaleListAdapter mSaleListAdapter;
    List<Object> mInformList;
    private String mListId;
    private String mSaleListName;
    private MyProgressDialog myProgerssDialog;
    private int mType;


    /**
     * Both extras are read back in onCreate under the same keys.
     */
    public static void skipToThe(Context context, String listId, int type) {
        Intent intent = new Intent(context, XSaleListActivity.class);
        intent.putExtra("list_id", listId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_list);

        ButterKnife.bind(this);
        // The WebView is made in code and added to the bound container at full width and
        // wrap-content height; onDestroy passes it to Util.clearWebView.
        webView = new WebView(this);
        mWebViewContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);

        webView.getSettings().setJavaScriptEnabled(true);
        // Network images stay blocked while the HTML loads and are unblocked in onPageFinished.
        webView.getSettings().setBlockNetworkImage(true);

        myProgerssDialog = new MyProgressDialog(this);
        mTitltleRightImage.setImageResource(R.mipmap.cart);
        mCartNumTextView.setVisibility(View.VISIBLE);
        UsefulData.showCartNum(mCartNumTextView);
        mRightContainer.setOnClickListener(this);
        myProgerssDialog.show();
        mListId = getIntent().getStringExtra("list_id");
        // Defaults to -1 when the intent has no type extra.
        mType = getIntent().getIntExtra("type", -1);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setVisibility(View.GONE);
        mInformList = new ArrayList<>();
        mSaleListAdapter = new SecondarySaleListAdapter(this, mInformList);
        // The adapter calls this for each product with its bean, an image view and the view that
        // takes the click; the listener hands them to BuyDao.clickBuyBtn, and Integer.valueOf
        // throws if the trimmed goods_flag is not a whole number.
        mSaleListAdapter.setOuterDo(new SecondarySaleListAdapter.OuterDo() {
            @Override
            public void outerDo(SaleListBean.Procut bean, final ImageView imageView, ImageView clickedView) {

                final String goods_flag = bean.getGoods_flag();
                final String goods_id = bean.getId();
                bean.getCan_buy_num();
                clickedView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BuyDao.clickBuyBtn(view, XSaleListActivity.this, XSaleListActivity.this, imageView, mCartNumTextView, Integer.valueOf(goods_flag.trim()), goods_id);
                    }
                });

            }
        });
        mRecyclerView.setAdapter(mSaleListAdapter);
        RecyclerView.LayoutManager fullyLinearLayout = new FullyLinearLayout(this);
        mRecyclerView.setLayoutManager(fullyLinearLayout);


        getData();

    }

    private void getData() {
        if (mType == TYPE_SALE) {
            SecondaryPageQuery.startQuery(mListId, new BaseResponseListener() {

                @Override
                protected void successDo(JSONObject dataJson) {
                    super.successDo(dataJson);
                    mErrorView.setVisibility(View.GONE);

                    // The dialog is not dismissed here; that waits for onPageFinished after
                    // parseJson loads the HTML.
                    if (null != dataJson) {
                        parseJson(dataJson);
                    }
                }
            }, new NewErrorListener(myProgerssDialog, mErrorView));
        } else {
            ChoicenessSecondaryPageQuery.startQuery(mListId, new BaseResponseListener() {
                @Override
                protected void successDo(JSONObject dataJson) {
                    super.successDo(dataJson);
                    mErrorView.setVisibility(View.GONE);

                    if (null != dataJson) {
                        parseJson(dataJson);
                    }
                }
            }, new NewErrorListener(myProgerssDialog, mErrorView));
        }
    }


    private void parseJson(JSONObject dataJson) {
        // Gson maps the whole data object onto SaleListBean, which supplies the title, the HTML
        // description and the goods list.
        final SaleListBean saleListBean = new Gson().fromJson(dataJson.toString(), SaleListBean.class);
        mSaleListName = saleListBean.getTitle();
        mCenterTextView.setText(mSaleListName);
        String html = saleListBean.getDesc();
        saleListBean.setDesc(html);
        MyUtil.webviewLoadHtim(webView, saleListBean.getDesc());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished runs on the UI thread, so this Handler posts back to it and
                // reveals the list 500 ms after the page is done.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                }, 500);
                webView.getSettings().setBlockNetworkImage(false);
                myProgerssDialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For a URL ending in "goods_id/ys_123" the path is "ys_123" and the detail screen
                // gets "123"; for "goods_id/456" it gets "456"; a URL without "goods_id/" opens
                // XWebActivity with that URL and the list title.
                String[] split = url.split("goods_id/");
                if (split.length > 1) {
                    //第一种方式
                    String path = url.split("goods_id/")[1];
                    if (null != path && path.startsWith("ys_", 0)) {
                        if (null != path && !path.equals("")) {
                            Intent intent = new Intent(XSaleListActivity.this, XProcuctDetailActivity.class);
                            // Only the text between the first and second underscore is taken, so
                            // "ys_12_3" gives "12".
                            intent.putExtra("goodsId", path.split("_")[1]);
                            startActivity(intent);
                        }
                    } else {
                        if (null != path && !path.equals("")) {
                            Intent intent = new Intent(XSaleListActivity.this, XProcuctDetailActivity.class);
                            intent.putExtra("goodsId", path);
                            startActivity(intent);
                        }
                    }
                } else {
                    Intent intent = new Intent(XSaleListActivity.this, XWebActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "" + saleListBean.getTitle());
                    startActivity(intent);

                }
                // Returning true means the WebView never navigates itself; every link is handled
                // by the intents above.
                return true;
            }

        });
        // Appends the response's goods to the list the adapter already holds.
        mInformList.addAll(saleListBean.getGoods_list());
        DividerItemDecoration myDividerItemDecoration = new DividerItemDecoration();
        // parseColor reads the eight hex digits as alpha then RGB, so the divider is a translucent
        // gray.
        myDividerItemDecoration.setDivider(Color.parseColor("#6fa0a0a0"), 1);
        myDividerItemDecoration.setShowTopDiliver(true);
        mRecyclerView.addItemDecoration(myDividerItemDecoration);
        // The adapter gets the list's name and id along with the refreshed rows.
        mSaleListAdapter.setmSaleListName(mSaleListName);
        mSaleListAdapter.setmSaleListId(mListId);
        mSaleListAdapter.notifyDataSetChanged();
    }


    @Override
    protected void failAgainBtnDo() {
        getData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The title bar's right container is the only view registered with this listener; it
            // opens the cart and finishes this screen.
            case R.id.title_right_container:

                HostActivity.skipToCart(XSaleListActivity.this);
                this.finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is cleared first, and the pending query is cancelled under the tag that
        // matches its type; a type that is neither constant cancels nothing here.
        super.onDestroy();
        if (null != webView) {
            Util.clearWebView(TAG, webView);
            if (mType == TYPE_SALE) {
                VolleyInstance.cancelRequest("SecondaryPageQuery");
            } else if (mType == TYPE_CHOICENESS) {
                VolleyInstance.cancelRequest("ChoicenessSecondaryPageQuery");
            }
        }
    }
}
