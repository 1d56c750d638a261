/*
 * Shows one recommended category. skipToThe passes the category id and name in the Intent, and
 * onCreate copies them into fields. configHeader uses the name as the header title and shows the
 * cart, and a SecondCategoryFragment in recommend style is placed in the content container with
 * that id. The activity also hands its cart-count TextView to any fragment that asks through
 * CartNumberTextViewExit.
 */
package com.melralin.healthexpress.reconsitution_mvvm.recommendCategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.SecondeCategoryPage.SecondCategoryFragment;

public class RecommendCategoryActivity extends HeaderAppCompatActivity implements CartNumberTextViewExit {
    private String mChoosedCategoryId;
    private String mChoosedCategoryName;

    /**
     * The extras keys here must match the ones read in onCreate.
     */
    public static void skipToThe(Context context, String choosed_category_id, String choosed_category_name) {
        Intent intent = new Intent(context, RecommendCategoryActivity.class);
        intent.putExtra("choosedCategoryId", choosed_category_id);
        intent.putExtra("choosedCategoryName", choosed_category_name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fields are filled before super.onCreate, so they already hold the intent's values
        // while base-class setup runs.
        Intent intent = getIntent();
        mChoosedCategoryId = intent.getStringExtra("choosedCategoryId");
        mChoosedCategoryName = intent.getStringExtra("choosedCategoryName");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_category);
        findOrCreateFragment();
    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding binding) {
        headerViewModel.headerName.set(mChoosedCategoryName);
        showCart(headerViewModel);
    }

    private SecondCategoryFragment findOrCreateFragment() {
        // A fragment already in the container, such as one the FragmentManager restored after
        // recreation, is reused so a second copy is not added.
        SecondCategoryFragment fragment =
                (SecondCategoryFragment) getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (fragment == null) {
            fragment = SecondCategoryFragment.newInstance(mChoosedCategoryId, SecondCategoryFragment.STYLE_RECOMMEND);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.content_container);
        }
        return fragment;
    }

    @Override
    public TextView getCartTextView() {
        return getCartNumTextView();
    }
}
