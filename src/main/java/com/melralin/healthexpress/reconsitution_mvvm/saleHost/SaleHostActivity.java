/*
 * Hosts the sale home fragment in an activity with a transparent window, reusing a fragment
 * already in the container and adding a new one only when none exists.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;

public class SaleHostActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_host);
        /**去掉背影**/
        Window window = getWindow();
        // A transparent window background means only the layout's own background is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        findOrCreateFragment();
    }

    private SaleHostFragment findOrCreateFragment(){
        // After recreation the fragment manager restores the earlier fragment, so looking it up
        // first avoids adding a second copy.
        SaleHostFragment saleHostFragment = (SaleHostFragment)getSupportFragmentManager()
                .findFragmentById(R.id.content_container);
        if(saleHostFragment == null){
            saleHostFragment = SaleHostFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),saleHostFragment,R.id.content_container);
        }
        return saleHostFragment;
    }

}
