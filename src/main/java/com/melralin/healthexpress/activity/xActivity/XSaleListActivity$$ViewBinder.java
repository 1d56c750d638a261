/*
 * Binds the layout view with id webview_container to mWebViewContainer when ButterKnife binds the
 * activity; unbind sets the field to null.
 */
package com.melralin.healthexpress.activity.xActivity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class XSaleListActivity$$ViewBinder<T extends XSaleListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, and castView casts the result to the
    // field's ViewGroup type.
    view = finder.findRequiredView(source, R.id.webview_container, "field 'mWebViewContainer'");
    target.mWebViewContainer = finder.castView(view, R.id.webview_container, "field 'mWebViewContainer'");
  }

  @Override
  public void unbind(T target) {
    target.mWebViewContainer = null;
  }
}
