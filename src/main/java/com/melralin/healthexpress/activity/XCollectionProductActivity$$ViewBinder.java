/*
 * Binds XCollectionProductActivity's noCommnetContent field to the required no_commnet_content
 * view when ButterKnife.bind runs. It fails with the field description if that view is absent, and
 * sets the field back to null in unbind.
 */
package com.melralin.healthexpress.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class XCollectionProductActivity$$ViewBinder<T extends XCollectionProductActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.no_commnet_content, "field 'noCommnetContent'");
        target.noCommnetContent = finder.castView(view, R.id.no_commnet_content, "field 'noCommnetContent'");

    }

    @Override
    public void unbind(T target) {
        target.noCommnetContent = null;
    }
}
