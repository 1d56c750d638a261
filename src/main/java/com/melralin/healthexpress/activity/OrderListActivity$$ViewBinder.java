/*
 * Fills the four indicator View fields of an OrderListActivity from an inflated layout and clears
 * them again; ButterKnife.bind in onCreate reaches bind through this class.
 */
package com.melralin.healthexpress.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class OrderListActivity$$ViewBinder<T extends com.melralin.healthexpress.activity.OrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up with findRequiredView, so a layout lacking any of the four ids stops
    // binding with an error that names the field.
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line3 = view;
    view = finder.findRequiredView(source, R.id.line4, "field 'line4'");
    target.line4 = view;
  }

  /**
   * Sets all four fields back to null, releasing the views this binder assigned.
   */
  @Override public void unbind(T target) {
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
  }
}
