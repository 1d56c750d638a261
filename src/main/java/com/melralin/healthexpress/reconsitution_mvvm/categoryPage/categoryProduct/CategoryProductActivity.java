/*
 * Hosts a single product-list fragment for a fixed category in content_container. It reuses the
 * fragment the support fragment manager already holds when the activity is recreated, and
 * otherwise creates one in the linear list style.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.SecondeCategoryPage.SecondCategoryFragment;

public class CategoryProductActivity extends AppCompatActivity {




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category_product2);


        getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);

        findOrCreateFragment();
        createViewModel();
    }

    /**
     * Looking the fragment up by container id first prevents adding a second copy after a
     * configuration change, because the fragment manager restores the fragments it already holds.
     */
    private CategoryProductFragment findOrCreateFragment() {
        CategoryProductFragment categoryProductFragment =
                (CategoryProductFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.content_container);

        if (categoryProductFragment==null){
            categoryProductFragment = CategoryProductFragment.newInstance("29","0", SecondCategoryFragment.STYLE_CATEGORY);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),categoryProductFragment,R.id.content_container);
        }

        return categoryProductFragment;
    }

    private CategoryProductViewmodel createViewModel(){
        return new CategoryProductViewmodel(this);
    }


}
