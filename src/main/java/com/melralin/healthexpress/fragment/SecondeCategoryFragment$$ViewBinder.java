/*
 * Generated ButterKnife binder: bind looks up the required R.id.gridView view in the source and
 * casts it into the fragment's gridView field, and unbind sets that field back to null.
 */
package com.melralin.healthexpress.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.example.xuyaf.mylibrary.myview.HeaderGridView;

public class SecondeCategoryFragment$$ViewBinder<T extends SecondeCategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
  }

  @Override public void unbind(T target) {
    target.gridView = null;
  }
}
