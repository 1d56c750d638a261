/*
 * Wires the seven views of a goods row into the fields of a
 * CommenSecondaryPageAdapter.BaseGoodsViewHolder, and clears them again on unbind.
 * ButterKnife.bind in the holder's constructor reaches bind. For each field, bind finds the view
 * by id under source and casts it to the field's type. The quoted text only names the field in
 * error messages.
 */
package com.melralin.healthexpress.adapter.commenPageAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.view.NumberFontTextView;
import com.melralin.healthexpress.xview.roundedImageView.RoundedImageView;

public class CommenSecondaryPageAdapter$BaseGoodsViewHolder$$ViewBinder<T extends CommenSecondaryPageAdapter.BaseGoodsViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if an id is missing from source, so the inflated layout must hold all
   * seven ids before the holder can be built.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (RoundedImageView) finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = (TextView) finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.plat_price, "field 'platPrice'");
    target.platPrice = (NumberFontTextView) finder.castView(view, R.id.plat_price, "field 'platPrice'");
    view = finder.findRequiredView(source, R.id.buy_image_view, "field 'buyTextView'");
    target.buyTextView = (ImageView) finder.castView(view, R.id.buy_image_view, "field 'buyTextView'");
    view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag = (TextView) finder.castView(view, R.id.tag, "field 'tag'");
    view = finder.findRequiredView(source, R.id.market_price, "field 'market_price'");
    target.market_price = (TextView) finder.castView(view, R.id.market_price, "field 'market_price'");
  }

  /**
   * Drops every reference that bind set, field for field.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.name = null;
    target.desc = null;
    target.platPrice = null;
    target.buyTextView = null;
    target.tag = null;
    target.market_price = null;
  }
}
