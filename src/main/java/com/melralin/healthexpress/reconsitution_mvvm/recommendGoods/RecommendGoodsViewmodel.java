/*
 * Fetches recommended goods for the current address from the sale service, one page at a time, and
 * keeps them in a bindable list. setRefresh chooses the mode before each start call: refresh
 * requests page 1 and replaces the list, otherwise the stored next page is requested and appended.
 * Each response is parsed from raw JSON into CommenGoods, with HTML tags and newlines removed from
 * the about text. hasMore and the loading state are then updated and the bindings notified.
 */
package com.melralin.healthexpress.reconsitution_mvvm.recommendGoods;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.query.SaleService;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsViewmodel extends LoadingStatusViewModel {
    //是否是刷新列表, 如果不是刷新, 而是加载更多的话, 是不会清空商品列表的
    private boolean refresh = true;
    //商品
    public List<CommenGoods> mCommenGoodsList = new ArrayList<>();
    private Activity activity;
    //刷新商品时mIndex = 1
    private int mIndex = 1;
    /**
     * Total page count from the last response.
     */
    private int mTotalPage;
    /**
     * Starts false and is set from the page count after each response.
     */
    public ObservableBoolean hasMore = new ObservableBoolean(false);

    public RecommendGoodsViewmodel(Activity activity) {
        this.activity = activity;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }


    @Override
    public void start() {
        // The list is cleared and the index taken in onNext, so old goods stay visible and the
        // next page stays the same if the request fails.
        final int page = refresh ? 1 : mIndex;
        // The loading view shows only while nothing is listed; with goods on screen, a refresh or
        // load-more keeps them visible.
        if (mCommenGoodsList.size() == 0) {
            loadSuccess.set(LOAD_LOADING);
        }
        RetrofitInstance.getSaleService().getSecondPage(NewAddressDao.getAddressId(), page, SaleService.MainConentType.RECOMMEND_NEW)
                .compose(new OringalTransform<JsonObject>())
                .subscribe(new ProgressSubscriber<>(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        loadSuccess.set(LOAD_SUCCESS);
                        // refresh is read when the response arrives, not when start ran, so the
                        // latest setRefresh call decides whether the list is cleared.
                        mIndex = page;
                        if (refresh) {
                            mCommenGoodsList.clear();
                        }
                        mTotalPage = jsonObject.get("total_page").getAsInt();
                        JsonArray goodsJsonArray = jsonObject.getAsJsonArray("goods");
                        List<CommenGoods> temp_list = new ArrayList<>();
                        for (int i = 0; i < goodsJsonArray.size(); i++) {
                            // Each array element is converted separately with Gson.
                            CommenGoods commenGoods = new Gson().fromJson(goodsJsonArray.get(i), CommenGoods.class);
                            String aboutGoodsStr = commenGoods.getAbout_goods();
                            // The non-greedy pattern removes each tag separately, plus newline
                            // characters; for example "<p>Fresh\napple</p>" becomes "Freshapple".
                            if (!TextUtils.isEmpty(aboutGoodsStr)) {
                                //去掉标签和换行
                                aboutGoodsStr = aboutGoodsStr.replaceAll("<.*?>|\\n", "");
                            }
                            commenGoods.setAbout_goods(aboutGoodsStr);
                            temp_list.add(commenGoods);
                        }
                        mCommenGoodsList.addAll(temp_list);
                        // mIndex is advanced in both branches. Loading page 2 of 3 leaves hasMore
                        // true and mIndex 3; loading page 3 of 3 sets hasMore false and mIndex 4.
                        if (mIndex >= mTotalPage) {
                            hasMore.set(false);
                            mIndex++;
                        } else {
                            hasMore.set(true);
                            mIndex++;
                        }
                        // An empty list after the merge, such as a refresh that returned no goods,
                        // overrides the success state with the empty state.
                        if (mCommenGoodsList.size() == 0) {
                            loadSuccess.set(LOAD_EMPTY);
                        }
                        notifyChange();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // The error state is used only when nothing is shown. mIndex is untouched,
                        // so a retry asks for the same page.
                        if (mCommenGoodsList.size() == 0) {
                            loadSuccess.set(LOAD_ERROR);
                        }
                        notifyChange();
                    }
                }, false, activity));
    }

    @Override
    public void onFragmentViewDestoryed() {

    }

}
