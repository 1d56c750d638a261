package com.melralin.healthexpress.adapter;

import android.view.View;

import com.melralin.healthexpress.fragment.MyBaseFragmentNew;

/**
 * MyBaseFragmentNew (error view, retry button, progress dialog) with calls that show and hide
 * the error view.
 */
public class BaseFragment extends MyBaseFragmentNew {

    /** Log tag for subclasses outside the fragment package, where MyBaseFragmentNew's is hidden. */
    protected String TAG = getClass().getSimpleName();

    protected void showErrorLayout() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    protected void hideErrorLayout() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }
}
