/*
 * Connects the password-login fragment's eye toggle, two clear icons and forgot-password text to
 * views in the given source. Both clear icons pass their debounced clicks, with the clicked view,
 * to the same onMyClick, which tells them apart by id. The forgot-password text gets no listener
 * here because the fragment attaches one itself. unbind nulls all four fields.
 */
package com.melralin.healthexpress.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melralin.healthexpress.R;

public class LoginByPwdFragment$$ViewBinder<T extends LoginByPwdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.look_pwd_tb, "field 'lookPwdTb'");
    target.lookPwdTb = finder.castView(view, R.id.look_pwd_tb, "field 'lookPwdTb'");
    // Each lookup throws if its id is missing, so the layout must declare all four ids.
    view = finder.findRequiredView(source, R.id.delete_tel_iv, "field 'deleteTelIv' and method 'onMyClick'");
    target.deleteTelIv = finder.castView(view, R.id.delete_tel_iv, "field 'deleteTelIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete_pwd_im, "field 'deletePwdIm' and method 'onMyClick'");
    target.deletePwdIm = finder.castView(view, R.id.delete_pwd_im, "field 'deletePwdIm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_pwd_forgetpwd, "field 'mLoginPwdForgetPwd'");
    target.mLoginPwdForgetPwd = finder.castView(view, R.id.login_pwd_forgetpwd, "field 'mLoginPwdForgetPwd'");
  }

  @Override public void unbind(T target) {
    target.lookPwdTb = null;
    target.deleteTelIv = null;
    target.deletePwdIm = null;
    target.mLoginPwdForgetPwd = null;
  }
}
