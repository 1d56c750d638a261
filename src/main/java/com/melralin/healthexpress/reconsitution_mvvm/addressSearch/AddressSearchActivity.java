/*
 * Hosts the address search screen. skipTo starts it with an optional keyword stored as an intent
 * extra. onCreate reads that keyword, reuses or adds the search fragment in the content container,
 * builds a view model seeded with the keyword and hands it to the fragment. The shared header is
 * hidden, and the fragment's layout supplies its own back button.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressSearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;

public class AddressSearchActivity extends HeaderAppCompatActivity {


    public static void skipTo(Context context, String searchKeyWord) {
        Intent intent = new Intent(context, AddressSearchActivity.class);
        // The extra key must match the one read in onCreate, or the keyword is lost and the screen
        // falls back to a nearby search.
        intent.putExtra("searchKeyWord", searchKeyWord);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_search);
        String searchKeyWord = getIntent().getStringExtra("searchKeyWord");
        // Reuses a fragment already in the container, as after recreation, so a second copy is not
        // added on top.
        AddressSearchFragment addressSearchFragment = findOrCreateFragment();
        // A null or empty keyword becomes "", which makes start() run a nearby search instead of a
        // keyword search.
        AddressSearchViewmodel addressSearchViewmodel = createViewModel(TextUtils.isEmpty(searchKeyWord) ? "" : searchKeyWord);
        // The fragment reads this view model when it creates its view and when its activity is
        // created, so it has to be set here in onCreate, before those callbacks run.
        addressSearchFragment.setAddressSearchViewmodel(addressSearchViewmodel);
    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        headerViewModel.headerIsVisble.set(false);
    }

    private AddressSearchFragment findOrCreateFragment() {
        AddressSearchFragment addressSearchFragment =
                (AddressSearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (addressSearchFragment == null) {
            addressSearchFragment = AddressSearchFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), addressSearchFragment, R.id.content_container);
        }
        return addressSearchFragment;
    }

    /**
     * Each call builds a new view model bound to this activity; nothing keeps it across
     * recreation.
     */
    private AddressSearchViewmodel createViewModel(String searchKeyWord) {
        return new AddressSearchViewmodel(this, searchKeyWord);
    }
}
