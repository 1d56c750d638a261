/*
 * Loads a category's goods page by page into mCommenGoodsList and reports the progress through the
 * inherited loadSuccess and through hasMore. Callers set the ids with setNeccessatyData, choose
 * refresh and then call start. A refresh requests page 1 and shows the loading state, while a
 * load-more requests the stored next page. On success the list is replaced or appended, the total
 * page count and hasMore are updated, mIndex moves to the following page and bindings are told to
 * refresh. On error the error state appears only when nothing has been loaded yet.
 */
package com.melralin.healthexpress.reconsitution_mvvm.category;

import android.app.Activity;
import android.databinding.ObservableBoolean;

import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.CategoryPageProductBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryPageViewModel extends LoadingStatusViewModel {
    /**
     * Public so the layout binding can read the accumulated goods.
     */
    public List<CommenGoods> mCommenGoodsList = new ArrayList<>();
    Activity activity;
    /**
     * After each success this holds the next page to request, meaning the loaded page plus 1.
     */
    private int mIndex = 1;//请求的默认index—第一次为1（查询字段）
    private int mTotalPage;//商品分类总页数
    private String mCategoryId;//一级分类id（查询字段）
    private String mSubCatId;//二级分类id（查询字段）
    /**
     * Read again inside onNext, so changing it before a response arrives changes whether the list
     * is cleared.
     */
    private boolean refresh = true;//是否刷新（默认为true）
    public ObservableBoolean hasMore = new ObservableBoolean(false);//是否还有更多（默认为false）

    public CategoryPageViewModel(Activity activity) {
        this.activity = activity;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * Must be called before start, because the request uses these ids.
     */
    public void setNeccessatyData(String catId, String subCatId) {
        mCategoryId = catId;
        mSubCatId = subCatId;
    }

    @Override
    public void start() {
        // Captured as final so the callback records the page it actually requested. For example,
        // after pages 1 and 2, mIndex is 3, so load-more asks for 3 and a refresh asks for 1.
        final int page = refresh ? 1 : mIndex;
        if (refresh) {
            // A load-more leaves the state unchanged, so no full-page loading state covers the
            // goods already shown.
            loadSuccess.set(LOAD_LOADING);
        }
        RetrofitInstance.getCategoriesService().getSubCategoryProducts(mCategoryId, mSubCatId, NewAddressDao.getAddressId(), page)
                .compose(new OringalTransform<CategoryPageProductBean>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<CategoryPageProductBean>() {
                    @Override
                    public void onNext(CategoryPageProductBean categoryPageProductBean) {
                        loadSuccess.set(LOAD_SUCCESS);
                        mIndex = page;

                        if (refresh) {
                            mCommenGoodsList.clear();
                        }

                        // For example, page 2 of total_page 2 sets hasMore to false and mIndex to
                        // 3, while page 1 of 3 sets hasMore to true and mIndex to 2.
                        mTotalPage = categoryPageProductBean.getTotal_page();
                        mCommenGoodsList.addAll(categoryPageProductBean.getGoods_list());

                        if (mIndex >= mTotalPage) {
                            hasMore.set(false);
                            ++mIndex;
                        } else {
                            hasMore.set(true);
                            ++mIndex;
                        }

                        // An empty result replaces the LOAD_SUCCESS set above with LOAD_EMPTY.
                        if (mCommenGoodsList.size() == 0) {
                            loadSuccess.set(LOAD_EMPTY);
                        }

                        // Tells the bound views to read the list and status again.
                        notifyChange();
                    }


                    @Override
                    public void onError(Exception e) {
                        super.onError(e);

                        // On error, loaded items stay visible; an empty list shows the error state.
                        if (mCommenGoodsList.size() == 0)
                            loadSuccess.set(LOAD_ERROR);
                        else
                            loadSuccess.set(LOAD_SUCCESS);

                        notifyChange();
                    }
                }, false, activity));
    }


    @Override
    public void onFragmentViewDestoryed() {

    }
}
