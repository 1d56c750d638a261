/*
 * Shows the products of one label in a two-column grid, with a cart shortcut in the title bar.
 * onCreate reads the label id from the launching intent, shows a progress dialog, binds views and
 * builds the adapter over a list field that is later refilled in place. getData then runs the
 * child-label query and, on success, swaps that list's contents for the goods in the response and
 * sets the screen title. The error view's retry calls getData again, and onDestroy cancels the
 * pending request by its tag.
 */
package com.melralin.healthexpress.activity.xActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.GSpaceItemDecor;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.adapter.saleAdapter.LabelProductSecondaryAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.bean.saleBean.LabelListBean;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.melralin.healthexpress.net.xweb.xErrorListener.NewErrorListener;
import com.melralin.healthexpress.net.xweb.xQuery.saleQuery.childeLabelListQuery;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.melralin.healthexpress.xview.XDialog.ProgressFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二级页面
 */

public class XLabelProductSecondaryActivity extends BaseActivity {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Starts as an empty string, but onCreate replaces it with the "labelId" extra, which is null
     * if the intent has none.
     */
    String labelId = "";
    LabelProductSecondaryAdapter mLabelProductSecondaryAdapter;
    private List<LabelListBean.Prodcut> mLabelProducts;
    MyProgressDialog myProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xlabel_product_secondary);
        // skipToThe is the launcher that puts this extra.
        labelId = getIntent().getStringExtra("labelId");
        myProgressDialog = ProgressFactory.buildDisableCancel2(this);
        myProgressDialog.show();
        // This must come after setContentView and before recyclerview is used, or the field is
        // still null.
        ButterKnife.bind(this);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        GSpaceItemDecor gSpaceItemDecor = new GSpaceItemDecor(this,8,8,8,8);
        recyclerview.addItemDecoration(gSpaceItemDecor);
        mLabelProducts = new ArrayList<>();
        // The adapter keeps this same list instance, so clearing and refilling mLabelProducts and
        // then calling notifyDataSetChanged is what redraws the grid; it is also given the title
        // bar's cart count view.
        mLabelProductSecondaryAdapter = new LabelProductSecondaryAdapter(this, mLabelProducts,mCartNumTextView);
        recyclerview.setAdapter(mLabelProductSecondaryAdapter);
        mRightContainer.setVisibility(View.VISIBLE);
        mCartNumTextView.setVisibility(View.VISIBLE);
        UsefulData.showCartNum(mCartNumTextView);
        mTitltleRightImage.setImageResource(R.mipmap.cart);
        // Opens the cart through HostActivity and finishes this screen, so going back does not
        // return here.
        mRightContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HostActivity.skipToCart(XLabelProductSecondaryActivity.this);
                XLabelProductSecondaryActivity.this.finish();
            }
        });
        getData();
    }

    private void getData() {
        childeLabelListQuery.startQuery(labelId, childeLabelListQuery.IS_MORE, new BaseResponseListener() {
            @Override
            protected void successDo(JSONObject dataJson) {
                super.successDo(dataJson);
                myProgressDialog.dismiss();
                mErrorView.setVisibility(View.GONE);
                // A null payload leaves the grid as it is, though the dialog is already dismissed.
                if (dataJson != null) {
                    try {
                        JSONArray labelListArray = dataJson.getJSONArray("label_list");
                        // Each pass clears the list before adding, so with two entries in
                        // label_list the grid ends up with the second entry's goods and title;
                        // with an empty array nothing changes.
                        for (int i = 0; i < labelListArray.length(); i++) {
                            JSONObject jsonObject = labelListArray.getJSONObject(i);
                            LabelListBean labelListBean = new Gson().fromJson(jsonObject.toString(), LabelListBean.class);
                            mLabelProducts.clear();
                            mLabelProducts.addAll(labelListBean.getGoods_list());
                            mCenterTextView.setText(labelListBean.getMain_title());
                            mLabelProductSecondaryAdapter.setmLabelModleName(labelListBean.getMain_title());
                            mLabelProductSecondaryAdapter.setmLabelMoudleId(labelListBean.getId());
                            mLabelProductSecondaryAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        // Thrown when label_list is missing or an element is not an object; the
                        // trace is printed and uploaded, and the list keeps whatever it already
                        // held.
                        e.printStackTrace();
                        UploadException.upException(e);
                    }
                }
            }
        }, new NewErrorListener(myProgressDialog,mErrorView));
    }

    /**
     * Starts this screen with the label id that onCreate reads back under the same "labelId" key.
     */
    public static void skipToThe(Context context, String labelId) {
        Intent intent = new Intent(context, XLabelProductSecondaryActivity.class);
        intent.putExtra("labelId", labelId);
        context.startActivity(intent);
    }

    @Override
    protected void failAgainBtnDo() {
        // Runs the same query again; the progress dialog is not shown again here.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels Volley requests under this tag, the tag used for the IS_MORE child-label query,
        // so its listener does not stay pending after the activity is gone.
        VolleyInstance.cancelRequest("childeLabelListQuery_MORE");

    }
}
