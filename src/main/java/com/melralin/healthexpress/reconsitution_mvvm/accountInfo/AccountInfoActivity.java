/*
 * Hosts the personal-center screen. It inflates the container layout, reuses the fragment already
 * in content_container or adds a new one, then creates a view model tied to this activity and
 * injects it into the fragment. A new view model is built on every onCreate, so a fragment
 * restored after recreation gets a fresh one.
 */
package com.melralin.healthexpress.reconsitution_mvvm.accountInfo;

import android.os.Bundle;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;

public class AccountInfoActivity extends HeaderAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        AccountInfoFragment accountInfoFragment = findOrCreateFragment();
        // This must be injected before the fragment builds its view, because onCreateContentView
        // binds it.
        AccountInfoViewmodel accountInfoViewmodel = createViewModel();
        accountInfoFragment.setAccountInfoViewmodel(accountInfoViewmodel);
    }

    /**
     * Left empty, so this screen adds no header configuration of its own.
     */
    @Override
    protected void configHeader(HeaderViewModel mHeaderViewModel, ActivityBaseBinding baseBinding) {

    }

    /**
     * Looking the fragment up first avoids adding a second copy when the FragmentManager has
     * already restored one into content_container.
     */
    private AccountInfoFragment findOrCreateFragment() {
        AccountInfoFragment accountInfoFragment = (AccountInfoFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_container);
        if(accountInfoFragment == null){
            accountInfoFragment = AccountInfoFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    accountInfoFragment, R.id.content_container);
        }
        return accountInfoFragment;
    }

    private AccountInfoViewmodel createViewModel(){
        return new AccountInfoViewmodel(this);
    }
}
