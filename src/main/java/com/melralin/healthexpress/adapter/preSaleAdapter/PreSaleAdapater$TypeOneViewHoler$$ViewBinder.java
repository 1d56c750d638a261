/*
 * Binds the big-image presale row. bind first runs the countdown binder to fill the shared fields,
 * then looks up and casts the image, name, sale point, market price label and value, tv2, platform
 * price and standard views. unbind clears the parent's fields before its own eight. Every lookup
 * is required, so the big-image layout must hold all fourteen ids.
 */
package com.melralin.healthexpress.adapter.preSaleAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class PreSaleAdapater$TypeOneViewHoler$$ViewBinder<T extends PreSaleAdapater.TypeOneViewHoler> extends PreSaleAdapater$CountDownViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If a shared view is missing, the parent throws here, before any of this row's own fields are
    // set.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sale_point, "field 'salePoint'");
    target.salePoint = finder.castView(view, R.id.sale_point, "field 'salePoint'");
    view = finder.findRequiredView(source, R.id.market_price_plain_textview, "field 'marketPricePlainTextview'");
    target.marketPricePlainTextview = finder.castView(view, R.id.market_price_plain_textview, "field 'marketPricePlainTextview'");
    view = finder.findRequiredView(source, R.id.market_price, "field 'marketPrice'");
    target.marketPrice = finder.castView(view, R.id.market_price, "field 'marketPrice'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.plat_price, "field 'platPrice'");
    target.platPrice = finder.castView(view, R.id.plat_price, "field 'platPrice'");
    view = finder.findRequiredView(source, R.id.standard, "field 'standard'");
    target.standard = finder.castView(view, R.id.standard, "field 'standard'");
  }

  /**
   * Mirrors bind field for field, so any field added there needs a matching null here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.image = null;
    target.name = null;
    target.salePoint = null;
    target.marketPricePlainTextview = null;
    target.marketPrice = null;
    target.tv2 = null;
    target.platPrice = null;
    target.standard = null;
  }
}
