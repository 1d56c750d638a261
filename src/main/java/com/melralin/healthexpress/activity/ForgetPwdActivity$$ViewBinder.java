/*
 * Wires the views of a ForgetPwdActivity to its bound fields and clears them again. bind looks up
 * five required views by id under source, casts each to its field's type and assigns it. The
 * reload text view also gets a debouncing click listener that calls the target's no-argument
 * onClick. unbind sets the same five fields to null, so it belongs after bind and before the views
 * are discarded.
 */
package com.melralin.healthexpress.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melralin.healthexpress.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dynamic_verify_code_et, "field 'mDynamicVerifyCodeEt'");
    target.mDynamicVerifyCodeEt = finder.castView(view, R.id.dynamic_verify_code_et, "field 'mDynamicVerifyCodeEt'");
    view = finder.findRequiredView(source, R.id.dynamic_verify_code_im, "field 'mDynamicVerifyCodeIm'");
    target.mDynamicVerifyCodeIm = finder.castView(view, R.id.dynamic_verify_code_im, "field 'mDynamicVerifyCodeIm'");
    view = finder.findRequiredView(source, R.id.dynamic_verify_code_container, "field 'mDynamicVerifyCodeContainer'");
    target.mDynamicVerifyCodeContainer = finder.castView(view, R.id.dynamic_verify_code_container, "field 'mDynamicVerifyCodeContainer'");
    // The description names both the field and the method because this one view feeds both, and
    // ButterKnife puts it in the error it raises when the view is missing.
    view = finder.findRequiredView(source, R.id.reload_tv, "field 'mReloadTv' and method 'onClick'");
    target.mReloadTv = finder.castView(view, R.id.reload_tv, "field 'mReloadTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.look_pwd_tb, "field 'lookPwdTb'");
    target.lookPwdTb = finder.castView(view, R.id.look_pwd_tb, "field 'lookPwdTb'");
  }

  @Override public void unbind(T target) {
    target.mDynamicVerifyCodeEt = null;
    target.mDynamicVerifyCodeIm = null;
    target.mDynamicVerifyCodeContainer = null;
    target.mReloadTv = null;
    target.lookPwdTb = null;
  }
}
