/*
 * Hosts the search screen. On creation it subscribes to the default EventBus, finds or adds the
 * search fragment in the content container, builds a view model tied to this activity and hands it
 * to the fragment. The view model must reach the fragment before the fragment's onActivityCreated,
 * which binds it and calls its start. A SearchProductEvent carrying the close code finishes the
 * activity, and onDestroy drops the subscription.
 */
package com.melralin.healthexpress.reconsitution_mvvm.searchProduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.SearchProductEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchProductActivity extends HeaderAppCompatActivity {

    private SearchProductFragment mSearchProductFragment;
    private SearchProductViewModel mSearchProductViewModel;


    /**
     * Starts this screen from any context, with no extras.
     */
    public static void skipToThe(Context context){
        Intent intent = new Intent(context, SearchProductActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered at the start of onCreate and unregistered in onDestroy, so close events reach
        // the activity for as long as it is alive.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_search_product);
        mSearchProductFragment = findOrCreateFragment();
        mSearchProductViewModel = createViewModel();
        mSearchProductFragment.setSearchProductViewModel(mSearchProductViewModel);
    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        // Hides the header supplied by the base activity for this screen.
        headerViewModel.headerIsVisble.set(false);
    }

    private SearchProductViewModel createViewModel() {
        return new SearchProductViewModel(this);
    }

    private SearchProductFragment findOrCreateFragment() {
        SearchProductFragment searchProductFragment = (SearchProductFragment) getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (searchProductFragment ==null){
            searchProductFragment = SearchProductFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),searchProductFragment,R.id.content_container);
        }
        return searchProductFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish can be called directly; any other event code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchProductEvent event){
        if (event.eventCode == SearchProductEvent.CLOSE_ACTIVITY){
            finish();
        }
    }
}
