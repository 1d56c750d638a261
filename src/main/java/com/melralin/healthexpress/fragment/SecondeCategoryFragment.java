/*
 * Shows the second-level categories under one first-level category as a grid, topped by a "see
 * all" header image. The factory packs the category id, name and header image URL into arguments.
 * onActivityCreated reads them back, builds the header, sizes it after the first layout pass and
 * starts getData. The query callback maps the "items" array to SecondCategory objects and installs
 * an adapter whose cells open the category page for their own sub-id. mStringRequest holds the
 * pending query so onDestroyView can cancel it before the views are unbound.
 */
package com.melralin.healthexpress.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.toolbox.StringRequest;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.categoryBean.SecondCategory;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xErrorListener.NewErrorListener;
import com.melralin.healthexpress.net.xweb.xQuery.categories.CategoryQuery;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener;
import com.melralin.healthexpress.reconsitution_mvvm.category.CategoryPageActivity;
import com.melralin.healthexpress.util.Util;
import com.example.xuyaf.mylibrary.myview.HeaderGridView;
import com.example.xuyaf.mylibrary.simpleAdapter.CommonAdapter;
import com.example.xuyaf.mylibrary.simpleAdapter.ViewHolder;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

public class SecondeCategoryFragment extends MyBaseFragmentNew {
    /**
     * Argument keys shared by getInstance and onActivityCreated; both sides must use the same
     * constants, or the values read back are null.
     */
    public final static String FirstCategoryId = "FirstCategoryId";
    public final static String FirstCategoryName = "FirstCategoryName";
    public final static String SELL_ALL_URL = "SELL_ALL_URL";
    String mFisrtCategoryId;
    String mFirstCategoryName;
    @Bind(R.id.gridView)
    HeaderGridView gridView;
    private View headerView;
    private View headerImageView;
    private StringRequest mStringRequest;

    /**
     * Only instances made here carry arguments; onActivityCreated calls getArguments() without a
     * null check, so a fragment built with the plain constructor would throw there.
     */
    public static SecondeCategoryFragment getInstance(String FirstCategoryId, String FirstCategoryName, String SELL_ALL_URL) {
        SecondeCategoryFragment secondeCategoryFragment = new SecondeCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SecondeCategoryFragment.FirstCategoryId, FirstCategoryId);
        bundle.putString(SecondeCategoryFragment.FirstCategoryName, FirstCategoryName);
        bundle.putString(SecondeCategoryFragment.SELL_ALL_URL, SELL_ALL_URL);
        secondeCategoryFragment.setArguments(bundle);
        return secondeCategoryFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.x_fragment_sencond_categary, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mFisrtCategoryId = getArguments().getString(FirstCategoryId);//是第一个分类的id
        mFirstCategoryName = getArguments().getString(FirstCategoryName);//是第一个分类的名称
        String seeAllUrl = (String) getArguments().get(SELL_ALL_URL);
        // The header is inflated without a parent and attached to the grid further down, before
        // getData's callback sets the adapter.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.categoty_gv_header, null);
        headerImageView = headerView.findViewById(R.id.see_all_im);
        // View.findViewById returns the view itself when its own id matches, so imageView is the
        // same object as headerImageView, only typed as ImageView.
        ImageView imageView = (ImageView) headerImageView.findViewById(R.id.see_all_im);

        LoadUtil.loadeImage(getContext(), imageView, seeAllUrl);
        headerImageView.setOnClickListener(new View.OnClickListener() {
            //点击查看全部事件
            @Override
            public void onClick(View v) {
                //Log埋点事件
                UserActionRecordQuery.startQuery("精选",
                        "top_category_" + mFisrtCategoryId, "all");
                // The header passes a null sub-id, while grid cells pass their own id, so this
                // opens the first category as a whole.
                CategoryPageActivity.skipToThe(getContext(), mFisrtCategoryId, null);
            }
        });
        gridView.addHeaderView(headerView);
        //对布局变化进行监听，成功后再设置头部的图片尺寸
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: if the grid is measured at 1080 px and 64 dp converts to 192 px, the
                // unit is (1080 - 192) / 3 = 296, so the header image becomes 296 by 296.
                int needWidth = getUnitSize(gridView.getMeasuredWidth());
                Util.setWH(headerImageView, needWidth, needWidth, getContext());
                // Removing the listener makes the sizing run once, on the first global layout,
                // rather than on every later layout change.
                gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            }
        });
        getData();
    }

    private void getData() {

        // The returned request is kept so onDestroyView can cancel it; a retry overwrites it, so
        // only the latest request gets cancelled.
        mStringRequest = CategoryQuery.startQuery(mFisrtCategoryId, new BaseResponseListener() {

            @Override
            protected void successDo(JSONObject dataJson) {

                mErrorView.setVisibility(View.GONE);
                super.successDo(dataJson);
                // A null payload returns after the error view is hidden, leaving the grid without
                // a new adapter.
                if (dataJson == null) {
                    return;
                }
                JsonParser parser = new JsonParser();
                // The org.json object is turned back into text and reparsed as a Gson tree so Gson
                // can map the items array directly.
                JsonObject jsonObject = parser.parse(dataJson.toString()).getAsJsonObject();
                JsonArray asJsonArray = jsonObject.getAsJsonArray("items");
                handleData(asJsonArray);
            }
        }, new NewErrorListener(mProgressDialog, mErrorView));
    }

    private void handleData(JsonArray jsonArray) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<SecondCategory> type, which a
        // plain List.class would lose.
        List<SecondCategory> secondCategories = gson.fromJson(jsonArray, new TypeToken<List<SecondCategory>>() {
        }.getType());
        gridView.setAdapter(new CommonAdapter<SecondCategory>(getActivity(), secondCategories, R.layout.x_item_layout_choincess_sencond_cateray) {

            @Override
            public void convert(ViewHolder helper, SecondCategory item, int position) {
                //在这里给图片设置高度
                ImageView imageView = (ImageView) helper.getView(R.id.image);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Height is recomputed from the grid's current width on every bind, using the same
                // unit as the header; width is left to the grid's layout.
                int width = gridView.getWidth();
                int unitSize = getUnitSize(width);
                params.height = unitSize;
                imageView.setLayoutParams(params);
                Log.i(getClass().getName(), gridView.getWidth() + "");
                TextView textView = (TextView) helper.getView(R.id.name);

                LoadUtil.loadeImageF(SecondeCategoryFragment.this, imageView, item.getImage_url());
                textView.setText(item.getName());
                // Final copies are needed for capture by the anonymous listener; each bind
                // replaces the listener, so a recycled cell always opens its current item.
                final String subId = item.getId();
                final String name = item.getName();
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //Log埋点事件
                        UserActionRecordQuery.startQuery("精选",
                                "top_category_" + mFisrtCategoryId, "(" + subId + ")" + name);
                        CategoryPageActivity.skipToThe(getContext(), mFisrtCategoryId, subId);
                    }
                });
            }

        });
    }

    private int getUnitSize(int width) {
        // The cast applies to the difference before dividing, so integer division truncates: 1000
        // px minus 192 px gives 808 / 3 = 269.
        return (int) (width - MyUtil.dpToPx(getContext(), 64)) / 3;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling keeps the pending query's callback from touching gridView after
        // ButterKnife.unbind has cleared it.
        if (mStringRequest != null) {
            mStringRequest.cancel();
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void failAgainBtnDo() {
        // Retry re-runs the same query for the stored first-category id.
        getData();
    }


}
