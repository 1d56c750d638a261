/*
 * Generated ButterKnife binder that fills the product row holder's five view fields from the
 * inflated layout. bind must run before the adapter touches any field, and unbind sets each one
 * back to null.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class ChoicenessListAdapter$ListProductListHolder$$ViewBinder<T extends ChoicenessListAdapter.ListProductListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks the id, and the description string names the
    // field in that error. The same lookup-then-cast pair repeats for each of the five views.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.plat_price, "field 'platPrice'");
    target.platPrice = finder.castView(view, R.id.plat_price, "field 'platPrice'");
    view = finder.findRequiredView(source, R.id.market_price, "field 'marketPrice'");
    target.marketPrice = finder.castView(view, R.id.market_price, "field 'marketPrice'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.tag_tv, "field 'tag_tv'");
    target.tag_tv = finder.castView(view, R.id.tag_tv, "field 'tag_tv'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.platPrice = null;
    target.marketPrice = null;
    target.desc = null;
    target.tag_tv = null;
  }
}
