/*
 * Shows search results for the keyword passed in the launching Intent. onCreate reads the
 * "keyWords" extra, reuses or adds a SearchResultFragment in content_container, then creates a
 * fresh SearchResultViewModel and hands it to that fragment, which starts the first load. The back
 * arrow and the system back key post a CLOSE_ACTIVITY SearchProductEvent before finishing. Tapping
 * the keyword bar only finishes, and the cart area opens the cart through HostActivity. The cart
 * badge is refreshed on every resume and is exposed through CartNumberTextViewExit so the
 * fragment's items can reach it.
 */
package com.melralin.healthexpress.reconsitution_mvvm.searchResult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.SearchProductEvent;
import com.melralin.healthexpress.util.UsefulData;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends HeaderAppCompatActivity implements CartNumberTextViewExit{

    private SearchResultFragment mSearchResultFragment;
    private String mKeyWords;
    private SearchResultViewModel mSearchResultViewModel;
    private TextView mCartNumTextView;

    /**
     * Stores the search text under "keyWords", the same key that onCreate reads back.
     */
    public static void skipToThe(Context context, String keyWords){
        Intent intent = new Intent(context,SearchResultActivity.class);
        intent.putExtra("keyWords",keyWords);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_result);

        mKeyWords = getIntent().getStringExtra("keyWords");

        // After recreation the fragment manager may already hold the fragment, but the view model
        // is new on every onCreate, so it is handed over again on the next line whether the
        // fragment was found or created.
        mSearchResultFragment = findOrCreateFragment(mKeyWords);

        mSearchResultViewModel = createViewModel();
        // The fragment calls setKeyWords and start on this view model in onActivityCreated, so it
        // is set here during onCreate.
        mSearchResultFragment.setSearchResultViewModel(mSearchResultViewModel);

        initView();
    }

    private void initView(){

        mCartNumTextView = findViewById(R.id.cart_num);
        TextView keyWordsTextView = findViewById(R.id.search_text_view);

        // Posts CLOSE_ACTIVITY so subscribers know the search should not continue, the same as
        // onBackPressed.
        findViewById(R.id.search_back_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送数据，不继续搜索
                EventBus.getDefault().post(new SearchProductEvent(SearchProductEvent.CLOSE_ACTIVITY));
                SearchResultActivity.this.finish();
            }
        });

        // Unlike the back arrow, this posts no event and only finishes.
        findViewById(R.id.search_mid_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchResultActivity.this.finish();
            }
        });

        // Opens the cart through HostActivity and closes this screen, so it does not stay on the
        // back stack above the cart.
        findViewById(R.id.search_right_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HostActivity.skipToCart(SearchResultActivity.this);
                SearchResultActivity.this.finish();
            }
        });

        keyWordsTextView.setText(mKeyWords);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a cart count changed on another screen shows here when the user
        // returns.
        UsefulData.showCartNum(mCartNumTextView);
    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        // Hides the shared base header; this layout has its own search bar with back, keyword and
        // cart views.
        headerViewModel.headerIsVisble.set(false);
    }

    @NonNull
    private SearchResultViewModel createViewModel(){
        return new SearchResultViewModel(this);
    }

    @NonNull
    private SearchResultFragment findOrCreateFragment(String keyWords){
        SearchResultFragment searchResultFragment =
                (SearchResultFragment)getSupportFragmentManager().findFragmentById(R.id.content_container);

        if (searchResultFragment == null){
            searchResultFragment = SearchResultFragment.newInstance(keyWords);

            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),searchResultFragment,R.id.content_container);
        }

        return searchResultFragment;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts the same CLOSE_ACTIVITY event as the back arrow before closing.
        EventBus.getDefault().post(new SearchProductEvent(SearchProductEvent.CLOSE_ACTIVITY));
        SearchResultActivity.this.finish();
    }

    @Override
    public TextView getCartTextView() {
        return mCartNumTextView;
    }
}
