/*
 * Generated ButterKnife binder for FooterHolder: bind finds the required R.id.image view in the
 * source and casts it into footerImage, failing if the layout lacks it, and unbind drops the
 * reference.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class FooterHolder$$ViewBinder<T extends FooterHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'footerImage'");
    target.footerImage = finder.castView(view, R.id.image, "field 'footerImage'");
  }

  @Override public void unbind(T target) {
    target.footerImage = null;
  }
}
