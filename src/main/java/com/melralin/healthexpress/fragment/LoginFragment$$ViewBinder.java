/*
 * Binds the login layout's views into LoginFragment's fields and wires the WeChat button, in the
 * way ButterKnife's generated binders do. bind looks up each view by id in source and casts it
 * into the matching target field, then gives the button a click listener that calls
 * target.onViewClicked. unbind clears the two fields again but leaves the listener in place.
 */
package com.melralin.healthexpress.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout;
import com.melralin.healthexpress.reconsitution_mvvm.view.MyViewPager;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field in that error.
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (MyViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.smart_tab_layout, "field 'mSmartTabLayout'");
        target.mSmartTabLayout = (MySmartTableLayout) finder.castView(view, R.id.smart_tab_layout, "field 'mSmartTabLayout'");
        view = finder.findRequiredView(source, R.id.wechat_login_im, "method 'onViewClicked'");
        // The debouncing listener drops extra clicks that come in close together, so one tap sends
        // one WeChat request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the fragment must not touch them between unbind and the
        // next bind.
        target.mViewPager = null;
        target.mSmartTabLayout = null;
    }
}
