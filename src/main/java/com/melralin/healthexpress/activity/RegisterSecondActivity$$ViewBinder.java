/*
 * Finds RegisterSecondActivity's image-code input, code image, reload label and
 * password-visibility toggle in the given source, and assigns each to its field. If a view is
 * absent, it fails with a message naming the field. No click listeners are attached here; the
 * activity's init wires them. Unbind nulls all four fields.
 */
package com.melralin.healthexpress.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class RegisterSecondActivity$$ViewBinder<T extends RegisterSecondActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dynamic_verify_code_et, "field 'mDynamicVerifyCodeEt'");
    target.mDynamicVerifyCodeEt = finder.castView(view, R.id.dynamic_verify_code_et, "field 'mDynamicVerifyCodeEt'");
    view = finder.findRequiredView(source, R.id.dynamic_verify_code_im, "field 'mDynamicVerifyCodeIm'");
    target.mDynamicVerifyCodeIm = finder.castView(view, R.id.dynamic_verify_code_im, "field 'mDynamicVerifyCodeIm'");
    view = finder.findRequiredView(source, R.id.reload_tv, "field 'mReloadTv'");
    target.mReloadTv = finder.castView(view, R.id.reload_tv, "field 'mReloadTv'");
    view = finder.findRequiredView(source, R.id.look_pwd_tb, "field 'lookPwdTb'");
    target.lookPwdTb = finder.castView(view, R.id.look_pwd_tb, "field 'lookPwdTb'");
  }

  /**
   * Drops only the activity's view references; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.mDynamicVerifyCodeEt = null;
    target.mDynamicVerifyCodeIm = null;
    target.mReloadTv = null;
    target.lookPwdTb = null;
  }
}
