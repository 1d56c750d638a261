/*
 * Binds one first-level category and, on click, opens the second category page for that category's
 * id.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.view.View;

import com.melralin.healthexpress.bean.categoryBean.FisrtCategory;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.CategorySecondPageActivity;

public class ItemInnerCategoryViewModel {
    public FisrtCategory firstCategory;
    public ItemInnerCategoryViewModel(FisrtCategory firstCategory) {
        this.firstCategory = firstCategory;
    }

    public void onClick(View view){
        // firstCategory must be set, or a null one throws here.
        CategorySecondPageActivity.skipToThe(view.getContext(),firstCategory.getId());
    }
}
