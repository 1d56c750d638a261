/*
 * Hosts the category slide screen: it inflates a layout with a content container and makes sure
 * one CategorySlideFragment sits in it. The fragment builds its own view model, so the activity's
 * only job is placing the fragment.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categorySideSlip;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;

public class CategoorySlildeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categoory_slilde);


        findOrCreateFragment();
    }

    /**
     * Looks up the container first and creates and adds a new fragment only when none is attached,
     * so an activity recreated with a restored fragment does not stack a second copy.
     */
    private CategorySlideFragment findOrCreateFragment() {
        CategorySlideFragment categorySlideFragment = (CategorySlideFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_container);
        if (categorySlideFragment == null) {
            categorySlideFragment = CategorySlideFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), categorySlideFragment, R.id.content_container);
        }
        return categorySlideFragment;
    }

    private CategorySlideViewModel createViewModel() {
        return new CategorySlideViewModel(this);
    }
}
