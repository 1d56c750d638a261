/*
 * ButterKnife view binder for TimeActivityNew, looked up by ButterKnife.bind(this) through the
 * $$ViewBinder class-name convention. bind finds six views by id in the source and writes them
 * into the target's package-private fields. findRequiredView fails with the quoted field
 * description when an id is absent from the layout. unbind clears the same six fields.
 */
package com.melralin.healthexpress.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class TimeActivityNew$$ViewBinder<T extends com.melralin.healthexpress.activity.TimeActivityNew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_indi_line, "field 'mLeftIndiLine'");
    // The three indicator lines are declared as plain View, so they are assigned without a cast.
    target.mLeftIndiLine = view;
    view = finder.findRequiredView(source, R.id.center_indi_line, "field 'mCenterIndiLine'");
    target.mCenterIndiLine = view;
    view = finder.findRequiredView(source, R.id.right_indi_line, "field 'mRightIndiLine'");
    target.mRightIndiLine = view;
    view = finder.findRequiredView(source, R.id.triangle, "field 'mTriangle'");
    // castView is needed here and for the two containers, because those fields are typed ImageView
    // and LinearLayout.
    target.mTriangle = finder.castView(view, R.id.triangle, "field 'mTriangle'");
    view = finder.findRequiredView(source, R.id.lineContainer, "field 'mLineContainer'");
    target.mLineContainer = finder.castView(view, R.id.lineContainer, "field 'mLineContainer'");
    view = finder.findRequiredView(source, R.id.triangle_container, "field 'mTriangleContainer'");
    target.mTriangleContainer = finder.castView(view, R.id.triangle_container, "field 'mTriangleContainer'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field stops the target from holding onto views after unbinding.
    target.mLeftIndiLine = null;
    target.mCenterIndiLine = null;
    target.mRightIndiLine = null;
    target.mTriangle = null;
    target.mLineContainer = null;
    target.mTriangleContainer = null;
  }
}
