/*
 * Generated ButterKnife binder for HostSpecialListHolder: bind looks up the required
 * R.id.hot_specail_img view and casts it into the holder's image field, and unbind nulls that
 * field again.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class HostSpecialListHolder$$ViewBinder<T extends HostSpecialListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hot_specail_img, "field 'image'");
    target.image = finder.castView(view, R.id.hot_specail_img, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.image = null;
  }
}
