/*
 * Loads a product's HTML description into a WebView that is created in code and added to
 * webview_container. onCreateView binds the views, adjusts the top padding when the host is
 * XProcuctDetailActivity, creates the WebView and the progress dialog, then calls getData, which
 * the retry button also calls. getData shows a non-cancelable dialog and requests the detail for
 * the goods id in the arguments. On success it dismisses the dialog, hides the error view and
 * renders the detail string; failures go to a NewErrorListener that is given the dialog and the
 * error view. onDestroyView tears down the WebView before unbinding and cancels the request.
 */
package com.melralin.healthexpress.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.productBean.ProductDetail;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.melralin.healthexpress.net.xweb.xErrorListener.NewErrorListener;
import com.melralin.healthexpress.net.xweb.xQuery.productQuery.ProductDetailQuery;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ProductDetailFragment extends MyBaseFragment {


    private ArrayList<Integer> nmuList;

    //当请求出错时
    @Bind(R.id.error_result_content)
    ViewGroup errorResultContent;
    @Bind(R.id.again_request)
    Button agian_btn;

    //显示webView的容器
    @Bind(R.id.webview_container)
    ViewGroup mWebViewContainer;
    //绑定整个视图的视图容器，为了修改其paddingTop
    @Bind(R.id.container)
    ViewGroup mContainer;


    WebView webView;
    MyProgressDialog myProgressDialog;
    private ProductDetail mProductDetail;

    public ProductDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.x_layout_pro_detail_fragment, container, false);
        ButterKnife.bind(this,view);

        FragmentActivity activity = this.getActivity();

        //修改视图paddingTop
        if (activity instanceof XProcuctDetailActivity){
            XProcuctDetailActivity xProcuctDetailActivity = (XProcuctDetailActivity) activity;
            xProcuctDetailActivity.ajustFragmentTopPadding(mContainer);
        }

        //创建webView
        webView = new WebView(activity);
        // The WebView takes the container's full width, and its height wraps its content.
        mWebViewContainer.addView(webView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        // Created once and reused by every getData call, retries included.
        myProgressDialog = new MyProgressDialog(activity);

        //监听再次请求按钮
        agian_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        //获取数据
        getData();

        return view;
    }

    private void getData() {
        myProgressDialog.show();
        // Non-cancelable, so a back press does not close it; only the success callback, the error
        // listener or onDestroyView dismisses it.
        myProgressDialog.setCancelable(false);

        nmuList = new ArrayList<>();

        //得到商品id
        Bundle bundle =this.getArguments();
        // Reads "goods_id" from the arguments Bundle, which must be set before the fragment's view
        // is created.
        String goods_id = bundle.getString("goods_id");

        ProductDetailQuery.startQuery(goods_id, new BaseResponseListener() {
            @Override
            protected void successDo(JSONObject dataJson) {
                myProgressDialog.dismiss();
                errorResultContent.setVisibility(View.GONE);
                // When the data is null, the dialog is closed and the error view hidden, but the
                // WebView keeps whatever it showed before.
                if (dataJson != null){
                    ProductDetail.Detail data = new Gson().fromJson(dataJson.toString(), ProductDetail.Detail.class);
                    mProductDetail = new ProductDetail();
                    mProductDetail.setData(data);
                    // Only the detail HTML string is handed to the WebView; the other fields of
                    // the parsed object stay in mProductDetail.
                    MyUtil.webviewLoadHtim(webView,data.getDetail());
                }
            }
        }, new NewErrorListener(myProgressDialog, errorResultContent));
    }

    @Override
    public void onDestroyView() {
        // The WebView is cleared and destroyed before super.onDestroyView, and the field is set to
        // null so this block runs only once per view.
        if (webView != null){
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
        VolleyInstance.cancelRequest("ProductDetailQuery");
        // myProgressDialog is not a bound view, so it can still be dismissed after unbind.
        myProgressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
