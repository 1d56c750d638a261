/*
 * Loads search results page by page from the search service and keeps them in commenGoodsList for
 * the bound grid. The refresh flag chooses between a first load, which resets to page 1, shows
 * loading and replaces the list, and a load-more, which appends the next page. Each response
 * updates loadSuccess, hasMore and the page index, then calls notifyChange. Callers set keyWords,
 * and refresh when needed, before calling start.
 */
package com.melralin.healthexpress.reconsitution_mvvm.searchResult;

import android.app.Activity;
import android.databinding.ObservableBoolean;

import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.SearchResultBean;
import com.example.xuyaf.mylibrary.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchResultViewModel extends LoadingStatusViewModel {

    /**
     * Passed through MyUtil.fixSpace before it is sent.
     */
    public String keyWords;
    public List<CommenGoods> commenGoodsList = new ArrayList<>();
    /**
     * Next page to request, counted from 1; it advances only after a successful response.
     */
    private int mIndex = 1;
    public ObservableBoolean hasMore = new ObservableBoolean(false);
    /**
     * Starts true, so the first start is a full load; setRefresh changes it for later calls.
     */
    private boolean refresh = true;
    /**
     * Sent as the fourth request argument: 1 on a first load, 0 on a load-more.
     */
    private int mRecord = 0;
    Activity activity;

    public SearchResultViewModel(Activity activity){
        this.activity = activity;
    }

    @Override
    public void start() {
        if (refresh){
            mRecord = 1;    //判断是否是刷新
            mIndex = 1;
            // Only a first load switches the status to loading; a load-more keeps the current
            // status.
            loadSuccess.set(LOAD_LOADING);
        }else{
            mRecord = 0;
        }

        RetrofitInstance.getSearchService()
                .getGetSearchGoods(MyUtil.fixSpace(keyWords), CommenDao.getUpUID(),
                        mRecord,"asc","goods_price",mIndex, NewAddressDao.getAddressId())
                .compose(new OringalTransform<SearchResultBean>())
                .subscribe(new ProgressSubscriber<>(new SimpleSubscriberOnNextListener<SearchResultBean>() {
                    @Override
                    public void onNext(SearchResultBean searchResultBean) {

                        loadSuccess.set(LOAD_SUCCESS);

                        // A first load replaces the list; a load-more appends the new page to it.
                        if (refresh){
                            commenGoodsList.clear();
                            commenGoodsList.addAll(searchResultBean.getGoods_list());
                        }else{
                            commenGoodsList.addAll(searchResultBean.getGoods_list());
                        }
                        // mIndex advances in both branches. Example with total_page 3: page 1
                        // gives 1 < 3, so hasMore is true and mIndex becomes 2; page 3 gives 3 >=
                        // 3, so hasMore is false and mIndex becomes 4.
                        if (mIndex >= searchResultBean.getTotal_page()){
                            hasMore.set(false);
                            mIndex++;
                        }else{
                            hasMore.set(true);
                            mIndex++;
                        }

                        // Checks the whole accumulated list, not just this page, and overrides the
                        // LOAD_SUCCESS set above.
                        if (commenGoodsList.size() == 0){
                            loadSuccess.set(LOAD_EMPTY);
                        }

                        // commenGoodsList is a plain field, so bindings that read it update only
                        // through this call.
                        notifyChange();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // The list and mIndex are left unchanged, so a later load-more asks for
                        // the same page again.
                        loadSuccess.set(LOAD_ERROR);
                        notifyChange();
                    }
                },activity).setOpenDialog(false));
    }

    public void setRefresh(boolean refresh){
        this.refresh = refresh;
    }


    @Override
    public void onFragmentViewDestoryed() {

    }

    public void setKeyWords(String keyWords){
        this.keyWords = keyWords;
    }
}
