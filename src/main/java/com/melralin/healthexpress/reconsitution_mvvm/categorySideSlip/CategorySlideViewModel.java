/*
 * Loads the first-level category list for the category slide fragment and reports progress through
 * the inherited loadSuccess state. start resets the state to loading, clears earlier results and
 * sends one request. A success parses the JSON into CategoriesBean, stores its items and passes
 * them to the fragment. An error marks the load as failed. setCategorySlideFragment must be called
 * before a response arrives.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categorySideSlip;

import android.app.Activity;

import com.melralin.healthexpress.bean.categoryBean.FisrtCategory;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.CategoriesService;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.CategoriesBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CategorySlideViewModel extends LoadingStatusViewModel {
    private CategorySlideFragment mCategorySlideFragment;
    public void setCategorySlideFragment(CategorySlideFragment categorySlideFragment) {
        mCategorySlideFragment = categorySlideFragment;
    }
    private Activity activity;
    private List<FisrtCategory> mFisrtCategories = new ArrayList<>();

    public CategorySlideViewModel(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentViewDestoryed() {

    }

    @Override
    public void start() {
        // The list is cleared before each request so that calling start again replaces earlier
        // categories instead of appending to them.
        loadSuccess.set(LOAD_LOADING);
        mFisrtCategories.clear();
        RetrofitInstance.getCategoriesService().getCategories("0", 0, NewAddressDao.getAddressId(), CategoriesService.RMD_NOT)
                .compose(new OringalTransform<JsonObject>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        loadSuccess.set(LOAD_SUCCESS);
                        CategoriesBean categoriesBean = new Gson().fromJson(jsonObject, CategoriesBean.class);
                        mFisrtCategories.addAll(categoriesBean.getItems());
                        // The parsed list is always stored, but it is pushed to the fragment only
                        // while that fragment is attached to an activity.
                        if (mCategorySlideFragment.isAdded()) {
                            mCategorySlideFragment.updateUI(mFisrtCategories);
                        }
                        // Notifies data-binding observers after loadSuccess and the list have
                        // changed, so bound views refresh together.
                        notifyChange();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // The superclass handler runs first, and then the state switches to error
                        // so the fragment can show its failure view.
                        loadSuccess.set(LOAD_ERROR);
                    }
                }, false, activity));
    }
}
