/*
 * A container fragment that, on every resume, puts either a login page or an account-info page
 * into its child container. Which one it shows depends on the stored user id. Both child fragments
 * are created once in onCreate and reused, and the account-info fragment gets a view model built
 * from the host activity. choosePage swaps the child with replace, commits while allowing state
 * loss and sets the info fragment's user-visible hint to match what is shown.
 */
package com.melralin.healthexpress.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.fragment.LoginFragment;
import com.melralin.healthexpress.fragment.StatusControlFragment;
import com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoFragment;
import com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoViewmodel;

public class AccountNewFragment extends StatusControlFragment {
    private LoginFragment mLoginFragment;
    private AccountInfoFragment mAccountInfoFragment;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per container instance, so every resume swaps the same two objects instead of
        // new ones.
        mLoginFragment = LoginFragment.newInstance();
        mAccountInfoFragment = AccountInfoFragment.newInstance();
        // Built in onCreate, when getActivity() already returns the host, and handed over before
        // either child is shown.
        AccountInfoViewmodel accountInfoViewmodel = createViewModel();
        mAccountInfoFragment.setAccountInfoViewmodel(accountInfoViewmodel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.account_new_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void choosePage() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A user id of "0" selects the login page; any other value shows account info.
        if (CommenDao.getUpUID().equals("0")) {
            fragmentTransaction.replace(R.id.container, mLoginFragment);
            // Allowing state loss lets a commit issued from onResume go through even if state has
            // already been saved; such a change can be lost when the state is restored.
            fragmentTransaction.commitAllowingStateLoss();
            // Tells the info fragment it is off-screen while login is shown; the other branch sets
            // it back to true.
            mAccountInfoFragment.setUserVisibleHint(false);
        } else {
            fragmentTransaction.replace(R.id.container, mAccountInfoFragment);
            fragmentTransaction.show(mAccountInfoFragment);
            fragmentTransaction.commitAllowingStateLoss();
            mAccountInfoFragment.setUserVisibleHint(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume so the page follows a login or logout that happened on another
        // screen.
        choosePage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private AccountInfoViewmodel createViewModel() {
        return new AccountInfoViewmodel(getActivity());
    }
}
