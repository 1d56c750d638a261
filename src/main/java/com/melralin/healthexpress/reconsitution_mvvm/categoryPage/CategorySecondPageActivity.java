/*
 * Opens a category-browsing screen for the category id given at launch. skipToThe puts the id into
 * the intent, and onCreate reads it back. onCreate then attaches a CategorySecondPageFragment
 * built from that id to content_container, reusing one that is already attached. configHeader
 * shows the cart and places a search bar in the header's middle slot. The search bar's hint text
 * is filled from a hot-search request, and tapping the bar opens product search.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categoryPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriber2;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.HotSearchData;
import com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductActivity;

public class CategorySecondPageActivity extends HeaderAppCompatActivity implements CartNumberTextViewExit {
    private String mChoosedCategoryId;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before findOrCreateFragment, because the fragment is built from this id; it
        // is null when the intent carries no such extra.
        mChoosedCategoryId = this.getIntent().getStringExtra("choosedCategoryId");
        this.setContentView(R.layout.activity_categaory_second_page);
        findOrCreateFragment();
    }


    /**
     * The extra key must match the one onCreate reads, or the fragment receives a null id.
     */
    public static void skipToThe(Context context, String choosedCategoryId) {
        Intent intent = new Intent(context, CategorySecondPageActivity.class);
        intent.putExtra("choosedCategoryId", choosedCategoryId);
        context.startActivity(intent);
    }

    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        showCart(headerViewModel);
        // The returned container is used twice: to find the text view and as the click target for
        // opening search.
        ViewGroup viewGroup  = (ViewGroup) installMidContainer(R.layout.search_title_in_category);
        final TextView searchTextView = (TextView) viewGroup.findViewById(R.id.search_text_view);
        if (searchTextView != null) {
            // The request is made only when the layout actually contains search_text_view.
            RetrofitInstance.getSearchService()
                    .getHotList()
                    .compose(new OringalTransform<>())
                    .subscribe(new SimpleSubscriber2<HotSearchData>(){
                        public void onNext(HotSearchData hotSearchData) {
                            super.onNext(hotSearchData);
                            String hotWord = hotSearchData.getHot_word();
                            // An empty or null hot word leaves the layout's own text in place.
                            if (searchTextView != null && !TextUtils.isEmpty(hotWord)) {
                                searchTextView.setText(hotWord);
                            }
                        }
                    });
        }
        // The listener is set on the whole container, so a tap anywhere in the search bar opens
        // search, not only a tap on the text.
        viewGroup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SearchProductActivity.skipToThe(v.getContext());
            }
        });
    }

    private CategorySecondPageFragment findOrCreateFragment() {
        // After the activity is recreated, the fragment manager restores the fragment. Looking it
        // up first avoids adding a second copy, and in that case the id from the intent is not
        // used again.
        CategorySecondPageFragment categaorySecondPageFragment = (CategorySecondPageFragment) this.getSupportFragmentManager().findFragmentById(R.id.content_container);
        if(categaorySecondPageFragment == null) {
            categaorySecondPageFragment = CategorySecondPageFragment.newInstance(mChoosedCategoryId);
            ActivityUtils.addFragmentToActivity(this.getSupportFragmentManager(), categaorySecondPageFragment, R.id.content_container);
        }

        return categaorySecondPageFragment;
    }


    /**
     * Implements CartNumberTextViewExit by handing out the header's cart-count view from the base
     * activity.
     */
    public TextView getCartTextView() {
        return getCartNumTextView();
    }


}
