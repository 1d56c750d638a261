/*
 * Lists presale items vertically under a title passed in the launching intent. onCreate binds
 * views, creates the adapter over a list field and calls getData. getData shows the progress
 * dialog, runs the presale page query and, on success, parses the response's items array with Gson
 * into PreSaleBean objects and appends them to that list. The error view's retry repeats getData,
 * and onDestroy detaches the adapter and cancels the query by tag.
 */
package com.melralin.healthexpress.activity.xActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.preSaleAdapter.PreSaleAdapater;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.bean.presaleBean.PreSaleBean;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.melralin.healthexpress.net.xweb.xErrorListener.NewErrorListener;
import com.melralin.healthexpress.net.xweb.xQuery.choicenessQuery.ChoicenessPresellPageQuery;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 预售专区
 */

public class XPreSaleListActivity extends BaseActivity {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    PreSaleAdapater mPreSaleAdapater;
    List<PreSaleBean> mPreSaleBeenList;

    /**
     * The title passed here becomes the centre title text in onCreate.
     */
    public static void skipToThe(Context context, String titleName) {

        Intent intent = new Intent(context, XPreSaleListActivity.class);
        intent.putExtra("title", titleName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xpre_sale_list);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        mCenterTextView.setText(title);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        mPreSaleBeenList = new ArrayList<PreSaleBean>();
        mPreSaleAdapater = new PreSaleAdapater(this, mPreSaleBeenList);
        recyclerview.setAdapter(mPreSaleAdapater);
        getData();
    }

    private void getData() {
        // Shown on every call, retries included; success dismisses it, and the error listener is
        // handed the same dialog.
        mProgressDialog.show();
        ChoicenessPresellPageQuery.startQuery(new BaseResponseListener() {
            @Override
            public void successDo(JSONObject dataJson) {
                mErrorView.setVisibility(View.GONE);
                mProgressDialog.dismiss();
                if (null != dataJson) {
                    JsonParser parser = new JsonParser();
                    // The org.json payload is turned into a Gson tree so that the items array can
                    // be mapped straight into typed beans.
                    JsonObject obj = parser.parse(dataJson.toString()).getAsJsonObject();
                    JsonArray preSlasListJson = obj.getAsJsonArray("items");

                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the List<PreSaleBean> type at
                    // runtime; without it erasure would leave Gson with only a raw List.
                    List<PreSaleBean> preSaleBeenList = gson.fromJson(preSlasListJson,
                            new TypeToken<List<PreSaleBean>>() {
                            }.getType());
                    // Appends to the list the adapter already holds, and notifyDataSetChanged then
                    // redraws every row.
                    mPreSaleBeenList.addAll(preSaleBeenList);
                    mPreSaleAdapater.notifyDataSetChanged();
                }
            }
        }, new NewErrorListener(mProgressDialog, mErrorView));
    }


    @Override
    protected void failAgainBtnDo() {
        getData();
    }

    @Override
    protected void onDestroy() {
        // Lets the rows go, which stops their countdowns.
        recyclerview.setAdapter(null);
        super.onDestroy();
        // Cancels any pending Volley request under this tag after the activity's own teardown.
        VolleyInstance.cancelRequest("ChoicenessPresellPageQuery");
    }
}
