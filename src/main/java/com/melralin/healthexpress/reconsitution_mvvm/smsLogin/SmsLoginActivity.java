/*
 * Hosts the SMS login screen. onCreate lays out the activity and takes the login fragment already
 * in the content container, or adds a new one. It then builds a new SmsLoginViewModel tied to this
 * activity and hands it to the fragment, which binds it to its layout. The header title is set in
 * the configHeader override.
 */
package com.melralin.healthexpress.reconsitution_mvvm.smsLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;

public class SmsLoginActivity extends HeaderAppCompatActivity {

    /**
     * Starts the screen from any Context; no extras are passed.
     */
    public static void skipToThe(Context context) {
        Intent intent = new Intent(context, SmsLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_login);
        // Looking the fragment up first means a fragment restored by the fragment manager is
        // reused instead of a second one being added over it.
        SmsLoginFragment smsLoginFragment = findOrCreateFragment();
        SmsLoginViewModel smsLoginViewModel = createViewModel();
        smsLoginFragment.setViewModel(smsLoginViewModel);
    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        headerViewModel.headerName.set("用户登录");
    }


    private SmsLoginFragment findOrCreateFragment() {
        SmsLoginFragment smsLoginFragment = (SmsLoginFragment) getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (smsLoginFragment == null) {
            smsLoginFragment = SmsLoginFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), smsLoginFragment, R.id.content_container);
        }
        return smsLoginFragment;
    }

    private SmsLoginViewModel createViewModel() {
        return new SmsLoginViewModel(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
