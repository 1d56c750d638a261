package com.melralin.healthexpress.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.fragment.LoginFragment;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;

/**
 * Login screen opened wherever a logged-in user is needed. It hosts LoginFragment (SMS and
 * password tabs), which closes this screen once a login succeeds.
 */
public class XLoginActivity extends HeaderAppCompatActivity {

    /** The open login screen, finished by the screens that log the user in on their own. */
    public static Activity activity;

    public static void skipToThe(Context context) {
        Intent intent = new Intent(context, XLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_sms_login);
        if (getSupportFragmentManager().findFragmentById(R.id.content_container) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), LoginFragment.newInstance(), R.id.content_container);
        }
    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        headerViewModel.headerName.set("用户登录");
    }

    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
}
