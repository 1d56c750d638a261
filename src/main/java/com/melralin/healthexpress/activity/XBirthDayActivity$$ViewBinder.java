/*
 * Binds XBirthDayActivity's views for ButterKnife. bind looks up the three wheel views by id,
 * casts them into the target's fields, and sends commit-button clicks to target.onClick; unbind
 * nulls the three fields.
 */
package com.melralin.healthexpress.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melralin.healthexpress.R;
import com.example.xuyaf.mylibrary.myview.WheelViewForBirth;

public class XBirthDayActivity$$ViewBinder<T extends com.melralin.healthexpress.activity.XBirthDayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.year_wheel_view, "field 'yearWheelView'");
    target.yearWheelView = finder.castView(view, R.id.year_wheel_view, "field 'yearWheelView'");
    view = finder.findRequiredView(source, R.id.moth_wheel_view, "field 'mothWheelView'");
    target.mothWheelView = finder.castView(view, R.id.moth_wheel_view, "field 'mothWheelView'");
    view = finder.findRequiredView(source, R.id.day_wheel_view, "field 'dayWheelView'");
    target.dayWheelView = finder.castView(view, R.id.day_wheel_view, "field 'dayWheelView'");
    view = finder.findRequiredView(source, R.id.commit_birthday_tn, "method 'onClick'");
    // DebouncingOnClickListener drops taps that come before the previous tap's reset, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.yearWheelView = null;
    target.mothWheelView = null;
    target.dayWheelView = null;
  }
}
