/*
 * Loads a category's goods page by page and keeps the accumulated list, a has-more flag and the
 * loading status for the bound view. Each start call requests one page using the stored ids and
 * the address id. The response either replaces the list (refresh) or appends to it (load-more),
 * then advances the page index. Callers must set the ids with setNeccessatyData and pick the mode
 * with setRefresh before calling start.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct;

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

public class CategoryProductViewmodel extends LoadingStatusViewModel{



    //接口数据 必须属性

    private  String mCategoryId ;
    private  String mSubCatId ;


    /**
     * Holds every page received since the last refresh; whether it is empty decides if the
     * loading, empty and error states are shown.
     */
    public List<CommenGoods> mCommenGoodsList = new ArrayList<>() ;

    private int mTotalPage;
    /**
     * Next page to request on load-more; each successful response stores the page it answered and
     * then adds one.
     */
    private int mIndex  = 1;

    private boolean refresh = true;

    public ObservableBoolean hasMore = new ObservableBoolean(false);

    Activity activity ;

    public CategoryProductViewmodel(Activity activity) {
        super();
        this.activity = activity ;
    }

    public void setNeccessatyData(String categoryId , String subCatId ){
        mCategoryId = categoryId ;
        mSubCatId = subCatId ;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public void start() {


        // A refresh always requests page 1. A load-more requests mIndex, which the previous
        // response already advanced. mIndex takes the page only when it arrives.
        final int page = refresh ? 1 : mIndex;

        // Only an empty list switches to the loading state, so a pull or load-more over visible
        // goods keeps them on screen.
        if ( mCommenGoodsList.size() ==0){
            loadSuccess.set(LOAD_LOADING);
        }

        RetrofitInstance.getCategoriesService()
                .getSubCategoryProducts(mCategoryId, mSubCatId, NewAddressDao.getAddressId(), page)
                .compose(new OringalTransform<>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<CategoryPageProductBean>() {
                    @Override
                    public void onNext(CategoryPageProductBean categoryPageProductBean) {

                        loadSuccess.set(LOAD_SUCCESS);
                        mIndex = page;

                        if (refresh) {
                            mCommenGoodsList.clear();
                        }

                        mTotalPage = categoryPageProductBean.getTotal_page();
                        mCommenGoodsList.addAll(categoryPageProductBean.getGoods_list());

                        // Both branches advance mIndex; only hasMore differs. With total_page 3,
                        // pages 1 and 2 leave hasMore true, and page 3 sets it false and leaves
                        // mIndex at 4.
                        if (mIndex >= mTotalPage) {

                            hasMore.set(false);
                            mIndex++;
                        } else {
                            hasMore.set(true);
                            mIndex++;
                        }


                        if ( mCommenGoodsList.size() ==0){
                            loadSuccess.set(LOAD_EMPTY);

                        }


                        notifyChange();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // A failure on a list that already has goods keeps them and leaves the
                        // status unchanged; only an empty list shows the error state.
                        if ( mCommenGoodsList.size() ==0){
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
