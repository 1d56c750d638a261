/*
 * Binds the activity's recyclerview field to the layout view with id recyclerview when ButterKnife
 * binds, and clears that field on unbind so the view is no longer held.
 */
package com.melralin.healthexpress.activity.xActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class XPreSaleListActivity$$ViewBinder<T extends XPreSaleListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
  }
}
