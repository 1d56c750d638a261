/*
 * Wires the six views of a single-product row into SingleProductListHolder. bind finds each
 * required view by id in the source, casts it to the field's type and assigns it, and unbind
 * resets all six fields to null. The buy_text_view id is cast into the Button field buyBtn, so
 * that view in the layout must be a Button.
 */
package com.melralin.healthexpress.adapter.saleAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class SingleProductListHolder$$ViewBinder<T extends SingleProductListHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.plat_price, "field 'platPriceTV'");
    target.platPriceTV = finder.castView(view, R.id.plat_price, "field 'platPriceTV'");
    view = finder.findRequiredView(source, R.id.market_price, "field 'marketPriceTV'");
    target.marketPriceTV = finder.castView(view, R.id.market_price, "field 'marketPriceTV'");
    view = finder.findRequiredView(source, R.id.buy_text_view, "field 'buyBtn'");
    target.buyBtn = finder.castView(view, R.id.buy_text_view, "field 'buyBtn'");
    view = finder.findRequiredView(source, R.id.tag_tv, "field 'tagTV'");
    target.tagTV = finder.castView(view, R.id.tag_tv, "field 'tagTV'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.image = null;
    target.platPriceTV = null;
    target.marketPriceTV = null;
    target.buyBtn = null;
    target.tagTV = null;
    target.desc = null;
  }
}
