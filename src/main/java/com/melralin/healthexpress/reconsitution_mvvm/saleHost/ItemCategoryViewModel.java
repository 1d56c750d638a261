/*
 * Wraps the list of first-level categories so a category row can bind to it.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import com.melralin.healthexpress.bean.categoryBean.FisrtCategory;

import java.util.List;

public class ItemCategoryViewModel {
    public List<FisrtCategory> fisrtCategories;
    public ItemCategoryViewModel(List<FisrtCategory> fisrtCategories) {
        this.fisrtCategories = fisrtCategories;
    }
}
