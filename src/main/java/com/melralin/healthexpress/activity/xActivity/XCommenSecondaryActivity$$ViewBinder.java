/*
 * Butter Knife view binder for XCommenSecondaryActivity: bind looks up the required
 * R.id.recyclerview view in the source and assigns it to the activity's recyclerview field, and
 * unbind clears that field to null.
 */
package com.melralin.healthexpress.activity.xActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class XCommenSecondaryActivity$$ViewBinder<T extends com.melralin.healthexpress.activity.xActivity.XCommenSecondaryActivity> implements ButterKnife.ViewBinder<T> {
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
