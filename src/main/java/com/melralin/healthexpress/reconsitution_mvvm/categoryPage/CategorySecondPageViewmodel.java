/*
 * Loads the first-level categories for CategorySecondPageFragment. start sets loadSuccess to
 * LOAD_LOADING and clears the list. It then requests categories with parent "0", type 0, the
 * current address id and RMD_NOT. On success it parses the JSON into CategoriesBean, appends the
 * items, passes the same list to the fragment's updateUI and refreshes bindings. On failure it
 * sets LOAD_ERROR.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categoryPage;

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

public class CategorySecondPageViewmodel extends LoadingStatusViewModel {
    private List<FisrtCategory> mFisrtCategories = new ArrayList<>();
    private Activity activity;
    private CategorySecondPageFragment mCategorySecondeFragment;

    public CategorySecondPageViewmodel(Activity activity, CategorySecondPageFragment categorySecondeFragment) {
        this.activity = activity;
        mCategorySecondeFragment = categorySecondeFragment;
    }

    public void start() {
        //0拿的是一线数据
        loadSuccess.set(LOAD_LOADING);
        // Cleared before the request so that calling start again does not append duplicates.
        mFisrtCategories.clear();
        RetrofitInstance.getCategoriesService()
                .getCategories("0", 0, NewAddressDao.getAddressId(), CategoriesService.RMD_NOT)
                .compose(new OringalTransform<JsonObject>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<JsonObject>(){
                    public void onNext(JsonObject jsonObject) {
                        loadSuccess.set(LOAD_SUCCESS);
                        CategoriesBean categoriesBean = new Gson().fromJson(jsonObject, CategoriesBean.class);
                        mFisrtCategories.addAll(categoriesBean.getItems());
                        // The fragment receives this same list instance, not a copy.
                        mCategorySecondeFragment.updateUI(mFisrtCategories);
                        // Refreshes every bound property after the data change.
                        CategorySecondPageViewmodel.this.notifyChange();
                    }

                    public void onError(Exception e) {
                        super.onError(e);
                        loadSuccess.set(LOAD_ERROR);
                    }
                }, false, this.activity));
    }

    /**
     * positon must be within the loaded list; otherwise get throws IndexOutOfBoundsException.
     */
    public String getCategoryId(int positon) {
        return mFisrtCategories.get(positon).getId();
    }

    public void onFragmentViewDestoryed() {

    }
}
