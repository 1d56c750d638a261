/*
 * Holds the title module of a recommended category section for its title row to bind to; it has no
 * behavior of its own.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendCategoryTitleModule;

public class ItemRmdCatTitleViewModel {
    public RecommendCategoryTitleModule recommendCategoryTitleModule;
    public ItemRmdCatTitleViewModel(RecommendCategoryTitleModule recommendCategoryTitleModule) {
        this.recommendCategoryTitleModule = recommendCategoryTitleModule;
    }
}
