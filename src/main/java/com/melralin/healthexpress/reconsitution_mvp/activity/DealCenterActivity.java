/*
 * Hosts the checkout screen. It sets the layout and the title, makes sure a DealCenterFragment
 * sits in the content frame, and then builds a DealCenterFresenter from the activity, two intent
 * strings and that fragment.
 */
package com.melralin.healthexpress.reconsitution_mvp.activity;

import android.os.Bundle;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvp.presenter.DealCenterFresenter;
import com.melralin.healthexpress.reconsitution_mvp.view.fragment.DealCenterFragment;

public class DealCenterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_center);
        mCenterTextView.setText("结算中心");
        // Looks for an existing fragment by its container id first. After a configuration change
        // the FragmentManager has already restored the fragment, and adding another would stack a
        // second copy in the same frame.
        DealCenterFragment dealCenterFragment = (DealCenterFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (dealCenterFragment == null) {
            dealCenterFragment = dealCenterFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), dealCenterFragment, R.id.contentFrame);
        }
        // getStringExtra returns null when an extra is absent, so either value handed to the
        // presenter can be null.
        String ssp_status = getIntent().getStringExtra("ssp_status");
        String payTypes = getIntent().getStringExtra("payString");
        new DealCenterFresenter(this, ssp_status, payTypes, dealCenterFragment);
    }
}
