/*
 * Binds the footer holder's image field by looking up the view with id image in the source and
 * casting it; unbind sets that field back to null, dropping the holder's reference to the view.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class ThemeListAdapter$FooterViewHolder$$ViewBinder<T extends ThemeListAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.image = null;
  }
}
