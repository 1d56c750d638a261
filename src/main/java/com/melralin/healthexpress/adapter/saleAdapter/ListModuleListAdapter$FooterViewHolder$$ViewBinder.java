/*
 * Looks up the required view with id image in the footer item's source view and stores it in the
 * holder's image field; unbind clears that field again so the holder keeps no view reference.
 */
package com.melralin.healthexpress.adapter.saleAdapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class ListModuleListAdapter$FooterViewHolder$$ViewBinder<T extends ListModuleListAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override
  public void unbind(T target) {
    target.image = null;
  }
}
