/*
 * Generated ButterKnife binder for the list footer holder: bind looks up the required R.id.image
 * view in the source and casts it into the holder's image field, and unbind clears that reference.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class ChoicenessListAdapter$FooterViewHolder$$ViewBinder<T extends ChoicenessListAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.image = null;
  }
}
