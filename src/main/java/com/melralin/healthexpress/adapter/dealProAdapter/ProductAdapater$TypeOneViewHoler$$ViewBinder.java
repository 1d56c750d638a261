/*
 * Fills the image, gift tag and kc fields of a ProductAdapater.TypeOneViewHoler from required
 * views under source, casting each to its field type, and nulls them on unbind; the holder's
 * ButterKnife.bind call triggers it.
 */
package com.melralin.healthexpress.adapter.dealProAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class ProductAdapater$TypeOneViewHoler$$ViewBinder<T extends ProductAdapater.TypeOneViewHoler> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id in the item layout makes findRequiredView fail, so every cell layout used with
    // this holder needs all three ids.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.gift_tag_tv, "field 'giftTagTv'");
    target.giftTagTv = (TextView) finder.castView(view, R.id.gift_tag_tv, "field 'giftTagTv'");
    view = finder.findRequiredView(source, R.id.idi_kc, "field 'idiKc'");
    target.idiKc = (TextView) finder.castView(view, R.id.idi_kc, "field 'idiKc'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.giftTagTv = null;
    target.idiKc = null;
  }
}
