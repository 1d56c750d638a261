/*
 * Lists the goods of one module in a two-column grid. skipToThe passes the module id and name as
 * extras, and onCreate reads them, shows a progress dialog, wires the RecyclerView to
 * CommenSecondaryPageAdapter over a list it owns, and calls getData. The query's success callback
 * parses the "items" array into BaseGoods objects and refills that list in place. NewErrorListener
 * handles failures using the same dialog and the base class's error view, whose retry button runs
 * getData again.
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
import com.melralin.healthexpress.adapter.commenPageAdapter.CommenSecondaryPageAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.bean.baseBean.BaseGoods;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.melralin.healthexpress.net.xweb.xErrorListener.NewErrorListener;
import com.melralin.healthexpress.net.xweb.xQuery.choicenessQuery.ChoicenessHotSpecialPageQuery;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.melralin.healthexpress.xview.XDialog.ProgressFactory;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class XCommenSecondaryActivity extends BaseActivity {
    /**
     * The module id and name come from the intent; the name becomes the title and is also passed
     * to the adapter as its label.
     */
    String mMoudleId = "";
    String mMoudleName = "";
    int mFrom;
    private List<BaseGoods> mBaseGoodsList;
    CommenSecondaryPageAdapter mCommenSecondaryPageAdapter;


    public static final int FromChoincenessHotSpecail = 0;

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    MyProgressDialog myProgressDialog;

    public static void skipToThe(String moudleId, String moudleName,int from, Context context) {
        Intent intent = new Intent(context, XCommenSecondaryActivity.class);
        intent.putExtra("moudleId", moudleId);
        intent.putExtra("moudleName", moudleName);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xcommen_goods_secondary);
        mMoudleId = getIntent().getStringExtra("moudleId");
        mMoudleName = getIntent().getStringExtra("moudleName");


        // Shown before the request starts; the success and error listeners both receive this
        // dialog, so either path can close it.
        myProgressDialog = ProgressFactory.buildDisableCancel2(this);
        myProgressDialog.show();

        ButterKnife.bind(this);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        GSpaceItemDecor gSpaceItemDecor = new GSpaceItemDecor(this, 8, 8, 8, 8);
        recyclerview.addItemDecoration(gSpaceItemDecor);
        // The adapter keeps this list, so new results are written into it with clear and addAll
        // instead of replacing the field.
        mBaseGoodsList = new ArrayList<BaseGoods>();
        // The adapter is also handed the title bar's cart count view.
        mCommenSecondaryPageAdapter = new CommenSecondaryPageAdapter(this, mBaseGoodsList,mCartNumTextView);
        recyclerview.setAdapter(mCommenSecondaryPageAdapter);
        mRightContainer.setVisibility(View.VISIBLE);
        mCartNumTextView.setVisibility(View.VISIBLE);
        UsefulData.showCartNum(mCartNumTextView);
        mTitltleRightImage.setImageResource(R.mipmap.cart);
        mCenterTextView.setText(mMoudleName);
        // The cart button opens the cart through the host activity and closes this screen.
        mRightContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HostActivity.skipToCart(XCommenSecondaryActivity.this);
                finish();
            }
        });
        getData();
    }

    private void getData() {


        // Only FromChoincenessHotSpecail has a case; with mFrom at its default of 0, which equals
        // that constant, the hot-special query runs, and any other value loads nothing.
        switch (mFrom) {
            case FromChoincenessHotSpecail:
                choicenessHotSpeciale();

                break;
        }
    }

    private void choicenessHotSpeciale() {
        ChoicenessHotSpecialPageQuery.startQuery(mMoudleId, new BaseResponseListener() {
            @Override
            protected void successDo(JSONObject dataJson) {
                myProgressDialog.dismiss();
                mErrorView.setVisibility(View.GONE);
                super.successDo(dataJson);
                if (dataJson != null) {
                    // "items":[....]
                    JsonParser jsonParser = new JsonParser();
                    // The org.json result is turned into text and reparsed with Gson's JsonParser,
                    // so Gson can map the "items" array to BaseGoods through the TypeToken list
                    // type.
                    JsonObject jsonObject = jsonParser.parse(dataJson.toString()).getAsJsonObject();
                    JsonArray itemsJsonArray = jsonObject.getAsJsonArray("items");
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<BaseGoods>>() {}.getType();
                    // 得到具体的商品列表
                    List<BaseGoods> goodsList = gson.fromJson(itemsJsonArray, listType);
                    // Clearing before addAll makes a retry replace the grid's contents instead of
                    // appending duplicates.
                    mBaseGoodsList.clear();
                    mBaseGoodsList.addAll(goodsList);
                    mCommenSecondaryPageAdapter.setmLabelModleName(mMoudleName);
                    mCommenSecondaryPageAdapter.notifyDataSetChanged();
                    myProgressDialog.dismiss();
                    mErrorView.setVisibility(View.GONE);
                }
            }
        }, new NewErrorListener(myProgressDialog, mErrorView));
    }

    /**
     * Called from the error view's retry; it reruns the same query, which replaces the list on
     * success.
     */
    @Override
    protected void failAgainBtnDo() {
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending Volley requests queued under this tag when the screen goes away.
        VolleyInstance.cancelRequest("childeLabelListQuery_MORE");
    }
}
