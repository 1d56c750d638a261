/*
 * Binds a recommended category banner and opens the recommend category screen for it when the
 * image is tapped.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.view.View;

import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendCatBannerModule;
import com.melralin.healthexpress.reconsitution_mvvm.recommendCategory.RecommendCategoryActivity;

/**
 *带推荐的栏目的ViewModel
 */
public class ItemRecommendCatBannerViewModel {
    public RecommendCatBannerModule recommendCatBannerModule;
    public ItemRecommendCatBannerViewModel(RecommendCatBannerModule recommendCatBannerModule) {
        this.recommendCatBannerModule = recommendCatBannerModule;
    }

    /**
     * Passes on the module's category id and name; the module must be set, or a null one throws
     * here.
     */
    public void onImageClick(View view){
        String catId = recommendCatBannerModule.getCatId();
        String cat_name = recommendCatBannerModule.getCat_name();
        RecommendCategoryActivity.skipToThe(view.getContext(),catId,cat_name);
    }
}
