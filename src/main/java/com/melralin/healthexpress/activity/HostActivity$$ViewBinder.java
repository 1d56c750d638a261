/*
 * Looks up the view with id welfare_notice_point in the bound source and stores it in the target's
 * field; unbind clears that field again.
 */
package com.melralin.healthexpress.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class HostActivity$$ViewBinder<T extends HostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.welfare_notice_point, "field 'welfare_notice_point'");
    target.welfare_notice_point = view;
  }

  @Override public void unbind(T target) {
    target.welfare_notice_point = null;
  }
}
