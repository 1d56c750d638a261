/*
 * Fetches the second-level categories and the banner URL for one first-level id. The fragment must
 * call setFirstCategoryId and setStyle before start. start picks the request type and the
 * recommend flag from the style and calls the categories service with the current address id. On
 * success it parses SubCategoriesBean and records the banner URL. It then refills the list in
 * place and calls the fragment's upDataUI. The list object itself never changes, so the fragment's
 * pager adapter, reading it through getSecondCategoryList, sees the new contents.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categoryPage.SecondeCategoryPage;

import android.app.Activity;

import com.melralin.healthexpress.bean.categoryBean.SecondCategory;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.CategoriesService;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.SubCategoriesBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SecondCategoryViewmodel extends LoadingStatusViewModel {
    private List<SecondCategory> mSecondCategoryList = new ArrayList<>();
    private Activity activity;
    private SecondCategoryFragment mSecondCategoryFragment;
    /**
     * Parent id for the request; it is null if start runs before setFirstCategoryId.
     */
    private String mFirstCategoryId;
    private String mBannerStringUlr;
    /**
     * Overwritten by setStyle; only STYLE_RECOMMEND changes the request, and every other value is
     * treated as the category style.
     */
    private int mStyle = SecondCategoryFragment.STYLE_CATEGORY;// 1. 代表来自明日日报

    public SecondCategoryViewmodel(Activity activity, SecondCategoryFragment secondCategoryFragment) {
        this.activity = activity;
        mSecondCategoryFragment = secondCategoryFragment;
    }

    public void setFirstCategoryId(String firstCategoryId) {
        mFirstCategoryId = firstCategoryId;
    }

    public void setStyle(int style) {
        mStyle = style;
    }

    public void start() {
        int type;
        int recommend;
        // Example: STYLE_RECOMMEND (1) gives type 0 with RMD, while STYLE_CATEGORY (0) or any
        // other value gives type 1 with RMD_NOT.
        if (mStyle == SecondCategoryFragment.STYLE_RECOMMEND) {
            type = 0;   //是否是二级分类
            recommend = CategoriesService.RMD; //是否获取明日日报
        } else {
            type = 1;
            recommend = CategoriesService.RMD_NOT;
        }
        loadSuccess.set(LOAD_LOADING);
        RetrofitInstance.getCategoriesService()
                .getCategories(mFirstCategoryId, type, NewAddressDao.getAddressId(), recommend)
                .compose(new OringalTransform<JsonObject>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<JsonObject>(){
                    public void onNext(JsonObject JsonObject) {
                        loadSuccess.set(LOAD_SUCCESS);
                        SubCategoriesBean categoryPageSubCatBean = new Gson().fromJson(JsonObject, SubCategoriesBean.class);
                        mBannerStringUlr = categoryPageSubCatBean.getBanner_image_url();
                        // Cleared and refilled in place rather than replaced, because the adapter
                        // and the getters share this instance; a repeated start therefore does not
                        // duplicate entries.
                        mSecondCategoryList.clear();
                        mSecondCategoryList.addAll(categoryPageSubCatBean.getItems());
                        // Called only after the list and banner URL are set, since upDataUI reads
                        // both.
                        mSecondCategoryFragment.upDataUI();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // On failure the list and banner are left as they were, and upDataUI is
                        // not called.
                        loadSuccess.set(LOAD_ERROR);
                    }
                }, false, this.activity));
    }


    public List<SecondCategory> getSecondCategoryList() {
        return mSecondCategoryList;
    }

    /**
     * position must be within the list; the adapter keeps it below getCount.
     */
    public String getSecondCategoryId(int position) {
        return mSecondCategoryList.get(position).getId();
    }

    public String getBannerImageUrl() {
        return mBannerStringUlr;
    }

    public void onFragmentViewDestoryed() {

    }
}
