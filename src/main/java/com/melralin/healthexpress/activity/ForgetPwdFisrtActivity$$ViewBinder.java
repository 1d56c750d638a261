/*
 * Binds the delete_tel_iv view of a ForgetPwdFisrtActivity to its deleteTelIv field. A debouncing
 * listener sends each tap on that view to onMyClick, passing the tapped view. unbind only nulls
 * the field and leaves the listener on the view.
 */
package com.melralin.healthexpress.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melralin.healthexpress.R;

public class ForgetPwdFisrtActivity$$ViewBinder<T extends ForgetPwdFisrtActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.delete_tel_iv, "field 'deleteTelIv' and method 'onMyClick'");
    target.deleteTelIv = finder.castView(view, R.id.delete_tel_iv, "field 'deleteTelIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMyClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.deleteTelIv = null;
  }
}
