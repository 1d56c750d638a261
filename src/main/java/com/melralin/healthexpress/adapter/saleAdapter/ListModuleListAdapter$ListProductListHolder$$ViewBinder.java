/*
 * Fills the five view fields of a list-module product holder from its item view. Each id is looked
 * up as a required view, cast to the field's type and assigned, and unbind sets every field back
 * to null. The quoted field name in each call is the text used when a lookup or cast fails.
 */
package com.melralin.healthexpress.adapter.saleAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class ListModuleListAdapter$ListProductListHolder$$ViewBinder<T extends ListModuleListAdapter.ListProductListHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

  @Override
  public void unbind(T target) {
    // Clearing each field lets the inflated views be released while the holder object itself may
    // still be referenced.
    target.image = null;
    target.platPrice = null;
    target.marketPrice = null;
    target.desc = null;
    target.tag_tv = null;
  }
}
