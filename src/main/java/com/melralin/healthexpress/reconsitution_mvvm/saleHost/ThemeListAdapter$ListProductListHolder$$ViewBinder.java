/*
 * Fills seven view fields of the product row holder by looking up each id in the source and
 * casting the view to the field's declared type, then clears all seven in unbind. Each lookup is
 * required, so a layout lacking any of these ids makes binding fail with a message naming the
 * missing field.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class ThemeListAdapter$ListProductListHolder$$ViewBinder<T extends ThemeListAdapter.ListProductListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // The view with id buy_text_view is stored in the field img_buy, which the holder declares as
    // an ImageView, so the layout must hold an ImageView under that id.
    view = finder.findRequiredView(source, R.id.buy_text_view, "field 'img_buy'");
    target.img_buy = finder.castView(view, R.id.buy_text_view, "field 'img_buy'");
    view = finder.findRequiredView(source, R.id.unit, "field 'tvuniit'");
    target.tvuniit = finder.castView(view, R.id.unit, "field 'tvuniit'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.platPrice = null;
    target.marketPrice = null;
    target.desc = null;
    target.tag_tv = null;
    target.img_buy = null;
    target.tvuniit = null;
  }
}
