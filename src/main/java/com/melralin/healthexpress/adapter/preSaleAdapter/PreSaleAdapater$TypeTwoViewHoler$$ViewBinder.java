/*
 * Binds the small-image presale row on top of the countdown binder. The parent's bind runs first,
 * then the image, name, sale point, market price label and value, platform price and standard
 * views are looked up and cast. Unlike the big-image row, the sale point comes from sale_point_tv
 * into salePointTv, and there is no tv2. unbind clears the parent's six fields and then these
 * seven.
 */
package com.melralin.healthexpress.adapter.preSaleAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class PreSaleAdapater$TypeTwoViewHoler$$ViewBinder<T extends PreSaleAdapater.TypeTwoViewHoler> extends PreSaleAdapater$CountDownViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every id is required, so the small-image layout must contain all thirteen views or binding
    // throws.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sale_point_tv, "field 'salePointTv'");
    target.salePointTv = finder.castView(view, R.id.sale_point_tv, "field 'salePointTv'");
    view = finder.findRequiredView(source, R.id.market_price_plain_textview, "field 'marketPricePlainTextview'");
    target.marketPricePlainTextview = finder.castView(view, R.id.market_price_plain_textview, "field 'marketPricePlainTextview'");
    view = finder.findRequiredView(source, R.id.market_price, "field 'marketPrice'");
    target.marketPrice = finder.castView(view, R.id.market_price, "field 'marketPrice'");
    view = finder.findRequiredView(source, R.id.plat_price, "field 'platPrice'");
    target.platPrice = finder.castView(view, R.id.plat_price, "field 'platPrice'");
    view = finder.findRequiredView(source, R.id.standard, "field 'standard'");
    target.standard = finder.castView(view, R.id.standard, "field 'standard'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.image = null;
    target.name = null;
    target.salePointTv = null;
    target.marketPricePlainTextview = null;
    target.marketPrice = null;
    target.platPrice = null;
    target.standard = null;
  }
}
