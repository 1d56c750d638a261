/*
 * Looks up the recycler view and the loading view by id in the fragment's inflated layout and
 * assigns them to the fragment's fields, then clears both fields again on unbind.
 */
package com.melralin.healthexpress.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.xview.LoadingImageView;

public class XCommenSecondaryFragment$$ViewBinder<T extends XCommenSecondaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and the quoted field name
    // appears in that failure message.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.level_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.level_view, "field 'mLoadingView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields drops the fragment's references to views from the destroyed view
    // hierarchy.
    target.recyclerview = null;
    target.mLoadingView = null;
  }
}
