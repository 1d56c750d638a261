/*
 * Shows account information through data binding. The hosting activity injects the view model. The
 * fragment binds it to the inflated layout and also returns it to LoadingStatusFragment as the
 * status view model. Loading is triggered from setUserVisibleHint, not from the lifecycle.
 * onActivityCreated sets up the title bar: it hides the left area, sets the centre text and adds a
 * settings icon that opens MoreNewActivity.
 */
package com.melralin.healthexpress.reconsitution_mvvm.accountInfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.MoreNewActivity;
import com.melralin.healthexpress.databinding.AccountInfoFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;

public class AccountInfoFragment extends LoadingStatusFragment{

    private AccountInfoFragmentBinding mAccountInfoFragmentBinding;
    /**
     * Null until setAccountInfoViewmodel is called. configStatusViewModel, onCreateContentView and
     * setUserVisibleHint all read it, so it must be injected first.
     */
    private AccountInfoViewmodel mAccountInfoViewmodel;

    public static AccountInfoFragment newInstance() {
        return new AccountInfoFragment();
    }

    public void setAccountInfoViewmodel(AccountInfoViewmodel accountInfoViewmodel) {
        this.mAccountInfoViewmodel = accountInfoViewmodel;
    }

    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        // Returns the injected instance, or null if nothing has been injected yet.
        return mAccountInfoViewmodel;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false, so container only supplies layout parameters. The root is
        // returned for the base class to place.
        mAccountInfoFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.account_info_fragment, container,false);
        mAccountInfoFragmentBinding.setViewmodel(mAccountInfoViewmodel);
        return mAccountInfoFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateContentView, so the binding that initView reads is already set.
        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the hint turns true, start() sends the user-info request again, so the data
        // refreshes whenever the fragment becomes visible.
        if (isVisibleToUser) {
            mAccountInfoViewmodel.start();
        }
    }


    private void initView() {
        // The title views are found inside this fragment's own layout, so account_info_fragment
        // must contain these ids, or the lookups return null.
        View titleContainer = mAccountInfoFragmentBinding.getRoot();
        titleContainer.findViewById(R.id.title_left_container).setVisibility(View.GONE);
        TextView center_tv = (TextView) titleContainer.findViewById(R.id.title_center_text);
        center_tv.setText("个人中心");
        center_tv.setTextSize(18);
        center_tv.setTextColor(getContext().getResources().getColor(R.color.x_gray5));
        ImageView right_iv = (ImageView) titleContainer.findViewById(R.id.title_rg_im);
        right_iv.setImageResource(R.drawable.setting);
        right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreNewActivity.skipToThe(getContext());
            }
        });
    }
}
