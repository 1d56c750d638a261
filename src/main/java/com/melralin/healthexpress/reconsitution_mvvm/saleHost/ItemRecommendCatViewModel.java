/*
 * Wraps a recommended category module so the recommended category row can bind its data.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendCategoryModule;

public class ItemRecommendCatViewModel {
    public RecommendCategoryModule recommendCategoryModule;
    public ItemRecommendCatViewModel(RecommendCategoryModule recommendCategoryModule) {
        this.recommendCategoryModule = recommendCategoryModule;
    }
}
