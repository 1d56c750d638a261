/*
 * Butter Knife view binder for XHotSpecailActivity: bind looks up the required radio_group,
 * scrollView and indicator views in the source and stores them in the activity's fields, and
 * unbind sets all three back to null.
 */
package com.melralin.healthexpress.activity.xActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class XHotSpecailActivity$$ViewBinder<T extends com.melralin.healthexpress.activity.xActivity.XHotSpecailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radio_group'");
    target.radio_group = finder.castView(view, R.id.radio_group, "field 'radio_group'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    // indicator is kept as a plain View, so no cast is made.
    target.indicator = view;
  }

  @Override
  public void unbind(T target) {
    target.radio_group = null;
    target.scrollView = null;
    target.indicator = null;
  }
}
