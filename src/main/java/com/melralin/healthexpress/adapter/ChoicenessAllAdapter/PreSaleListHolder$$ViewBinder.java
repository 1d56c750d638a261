/*
 * Looks up the image, desc and tag_tv views under the source view and stores them in a
 * PreSaleListHolder's image, desc and tagTV fields; unbind sets those fields back to null.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class PreSaleListHolder$$ViewBinder<T extends PreSaleListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the row layout, so all three ids must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.tag_tv, "field 'tagTV'");
    target.tagTV = finder.castView(view, R.id.tag_tv, "field 'tagTV'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.desc = null;
    target.tagTV = null;
  }
}
