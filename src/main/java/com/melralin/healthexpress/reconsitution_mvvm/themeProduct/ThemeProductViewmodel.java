/*
 * Fetches a theme's goods page by page and exposes them with a load status and a hasMore flag.
 * Callers set the theme id, choose refresh or next page with setRefresh, then call start; the
 * response handler clears or appends to mCommenGoodsList and moves mIndex to the next page to
 * request. The loading, empty and error states are set only while the list is empty, so a failure
 * after goods exist leaves them shown.
 */
package com.melralin.healthexpress.reconsitution_mvvm.themeProduct;

import android.app.Activity;
import android.databinding.ObservableBoolean;

import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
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

public class ThemeProductViewmodel extends LoadingStatusViewModel {
    /**
     * Refresh clears and refills this same list instance rather than replacing it.
     */
    public List<CommenGoods> mCommenGoodsList = new ArrayList<>();
    private int mTotalPage;
    /**
     * Next page for load-more; starts at 1 and becomes the received page plus one after each
     * success.
     */
    private int mIndex = 1;
    /**
     * Defaults to true so the first start requests page 1; it is read again when the response
     * arrives, not captured with the request.
     */
    private boolean refresh = true;
    public ObservableBoolean hasMore = new ObservableBoolean(false);
    private String mCategoryId = "33";
    private String mSubCatId = "146";
    private Activity activity;
    private String mThemeId;

    public ThemeProductViewmodel(Activity activity) {
        this.activity = activity;
    }

    public void setThemeId(String themeId) {
        mThemeId = themeId;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public void start() {
        // e.g. after pages 1 and 2 have loaded mIndex is 3, so load-more asks for page 3 and
        // refresh for page 1.
        final int page = refresh ? 1 : mIndex;

        if (mCommenGoodsList.size() == 0) {
            loadSuccess.set(LOAD_LOADING);
        }

        RetrofitInstance.getSaleService().getTheme(NewAddressDao.getAddressId(), page, mThemeId)
                .compose(new OringalTransform<>())
                .subscribe(new ProgressSubscriber<JsonObject>(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        loadSuccess.set(LOAD_SUCCESS);
                        // Uses the captured page, so mIndex follows the page actually received.
                        mIndex = page;
                        // Clearing waits for the response, so old goods stay visible during a
                        // refresh.
                        if (refresh) {
                            mCommenGoodsList.clear();
                        }

                        mTotalPage = jsonObject.get("total_page").getAsInt();
                        JsonArray jsonArray = jsonObject.getAsJsonArray("goods");
                        List<CommenGoods> commenGoodses = new Gson().fromJson(jsonArray, new TypeToken<List<CommenGoods>>() {
                        }.getType());
                        mCommenGoodsList.addAll(commenGoodses);
                        // Both branches advance mIndex; only hasMore differs. e.g. total_page 3:
                        // page 2 gives hasMore true and mIndex 3, page 3 gives hasMore false and
                        // mIndex 4.
                        if (mIndex >= mTotalPage) {
                            hasMore.set(false);
                            mIndex = mIndex + 1;
                        } else {
                            hasMore.set(true);
                            mIndex = mIndex + 1;
                        }
                        // An empty result on an empty list overrides the success state set above.
                        if (mCommenGoodsList.size() == 0) {
                            loadSuccess.set(LOAD_EMPTY);
                        }
                        // Refreshes all bindings at once, since the list itself is not observable.
                        notifyChange();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // With goods already shown, a failed page leaves list and status
                        // unchanged.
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
