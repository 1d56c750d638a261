/*
 * Pages flash sale goods from the sale service into a list the fragment's adapter shows, and
 * reports loading, success, empty or error through the inherited loadSuccess state. Callers set
 * the refresh flag, then call start. mIndex and hasMore follow the response's total page count,
 * and notifyChange tells bound views to redraw.
 */
package com.melralin.healthexpress.reconsitution_mvvm.flashSale;

import android.app.Activity;
import android.databinding.ObservableBoolean;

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
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleViewmodel extends LoadingStatusViewModel {

    public List<CommenGoods> mCommenGoodsList = new ArrayList<>();
    private int mTotalPage;
    /**
     * Next page to request; it starts at 1, and after each success it holds the loaded page plus
     * one.
     */
    private int mIndex = 1;
    /**
     * Starts true so the first start call loads page 1.
     */
    private boolean refresh = true;
    // 表明是是否含有更多数据
    public ObservableBoolean hasMore = new ObservableBoolean(false);

    private Activity activity;

    public FlashSaleViewmodel(Activity activity) {
        this.activity = activity;
    }

    /**
     * 是否刷新
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public void start() {
        // 进行请求
        final int page = refresh ? 1 : mIndex;
        // The full loading state shows only when nothing is on screen yet, so a refresh or
        // load-more keeps existing items visible.
        if (mCommenGoodsList.size() == 0) {
            loadSuccess.set(LOAD_LOADING);
        }
        RetrofitInstance.getSaleService()
                .getSecondPage(NewAddressDao.getAddressId(), page, SaleService.MainConentType.FLASH_SALE)
                .compose(new OringalTransform<>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        loadSuccess.set(LOAD_SUCCESS);
                        // Example with total_page 3: a refresh loads page 1, leaving mIndex 2 with
                        // hasMore true; load-more fetches page 2, leaving 3 and true; then page 3
                        // leaves 4 and false.
                        mIndex = page;
                        // 获取数据Array并进行解析
                        if (refresh) {
                            // The list is cleared only once a refresh succeeds, so a failed
                            // refresh leaves the old items in place.
                            mCommenGoodsList.clear();
                        }
                        mTotalPage = jsonObject.get("total_page").getAsInt();
                        JsonArray goodsJsonArray = jsonObject.getAsJsonArray("goods");
                        List<CommenGoods> commenGoodsList = new Gson().fromJson(goodsJsonArray, new TypeToken<List<CommenGoods>>() {}.getType());
                        mCommenGoodsList.addAll(commenGoodsList);
                        // 判断是否含有更多数据
                        if (mIndex >= mTotalPage) {
                            hasMore.set(false);
                            mIndex++;
                        } else {
                            hasMore.set(true);
                            mIndex++;
                        }
                        // The empty state is set only if the list is still empty after the merge.
                        if (mCommenGoodsList.size() == 0) {
                            loadSuccess.set(LOAD_EMPTY);
                        }
                        notifyChange();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // An error switches to the error state only when the list is empty; items
                        // already shown are kept.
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
