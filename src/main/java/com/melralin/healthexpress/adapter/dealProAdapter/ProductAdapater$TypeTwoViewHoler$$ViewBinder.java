/*
 * Fills the six fields of a ProductAdapater.TypeTwoViewHoler, the single-item order row, from
 * required views under source and casts each to its field type; unbind nulls the same six. It runs
 * from ButterKnife.bind in the holder's constructor.
 */
package com.melralin.healthexpress.adapter.dealProAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class ProductAdapater$TypeTwoViewHoler$$ViewBinder<T extends ProductAdapater.TypeTwoViewHoler> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails when its id is absent, so the layout inflated for this holder must carry
    // the image, name, kc, gift tag, price and count views.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.kc, "field 'kc'");
    target.kc = (TextView) finder.castView(view, R.id.kc, "field 'kc'");
    view = finder.findRequiredView(source, R.id.gift_tag_tv, "field 'giftTagTv'");
    target.giftTagTv = (TextView) finder.castView(view, R.id.gift_tag_tv, "field 'giftTagTv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = (TextView) finder.castView(view, R.id.price_tv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.num_tv, "field 'numTv'");
    target.numTv = (TextView) finder.castView(view, R.id.num_tv, "field 'numTv'");
  }

  /**
   * Releases all six view references.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.name = null;
    target.kc = null;
    target.giftTagTv = null;
    target.priceTv = null;
    target.numTv = null;
  }
}
