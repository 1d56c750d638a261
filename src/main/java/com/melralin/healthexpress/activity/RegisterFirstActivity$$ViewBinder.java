/*
 * Connects RegisterFirstActivity's delete-number image to its deleteTelIv field. Taps on that
 * image go through a debouncing click listener to onMyClick, and unbind only nulls the field.
 */
package com.melralin.healthexpress.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melralin.healthexpress.R;

public class RegisterFirstActivity$$ViewBinder<T extends RegisterFirstActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the view is not in the layout, findRequiredView fails with a message built from the
    // quoted field and method text.
    view = finder.findRequiredView(source, R.id.delete_tel_iv, "field 'deleteTelIv' and method 'onMyClick'");
    target.deleteTelIv = finder.castView(view, R.id.delete_tel_iv, "field 'deleteTelIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.deleteTelIv = null;
  }
}
