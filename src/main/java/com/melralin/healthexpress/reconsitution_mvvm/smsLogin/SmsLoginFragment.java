/*
 * Shows the SMS login layout through data binding. The activity must call setViewModel before the
 * view is ready, since onActivityCreated passes the stored view model to the binding.
 * onDestroyView tells that view model to stop its countdown.
 */
package com.melralin.healthexpress.reconsitution_mvvm.smsLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.databinding.XLoginSmsBinding;
import com.melralin.healthexpress.fragment.MyBaseFragment;

public class SmsLoginFragment extends MyBaseFragment {
    private SmsLoginViewModel mSmsLoginViewModel;
    private XLoginSmsBinding mXLoginSmsBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setViewModel(SmsLoginViewModel smsLoginViewModel){
        mSmsLoginViewModel = smsLoginViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mXLoginSmsBinding = DataBindingUtil.inflate(inflater, R.layout.x_login_sms, container, false);

        return mXLoginSmsBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done here rather than in onCreateView so it runs after the activity's onCreate has
        // called setViewModel; without that call the binding receives null.
        mXLoginSmsBinding.setViewmodel(mSmsLoginViewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards a view destroyed before any view model was set.
        if (mSmsLoginViewModel != null) {
            mSmsLoginViewModel.onViewDestroy();
        }
    }

    public static SmsLoginFragment newInstance() {
        return new SmsLoginFragment();
    }
}
