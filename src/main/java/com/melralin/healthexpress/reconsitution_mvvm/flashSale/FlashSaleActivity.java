/*
 * Hosts the flash sale screen: it inflates a layout with a content container and places a single
 * FlashSaleFragment in it, and that fragment does the loading and display itself.
 */
package com.melralin.healthexpress.reconsitution_mvvm.flashSale;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;

public class FlashSaleActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_sale);
        findOrCreateFragment();
    }

    /**
     * Looks in content_container first, so that when the activity is recreated and the fragment
     * manager restores the old fragment, that one is reused instead of a second copy being added.
     */
    private FlashSaleFragment findOrCreateFragment() {
        FlashSaleFragment flashSaleFragment =
                (FlashSaleFragment) getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (flashSaleFragment == null) {
            // Create the fragment
            flashSaleFragment = FlashSaleFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), flashSaleFragment, R.id.content_container);
        }
        return flashSaleFragment;
    }

    private FlashSaleViewmodel createViewModel() {
        return new FlashSaleViewmodel(this);
    }
}
