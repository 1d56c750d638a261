/*
 * Fills the six view fields of the detailed single-item row holder with the same lookup-then-cast
 * steps: the image, the name, the stock note kc, the gift tag, the price and the quantity. A
 * missing id fails with a message naming the field. unbind sets each of the six fields to null, so
 * a detached holder no longer keeps its views.
 */
package com.melralin.healthexpress.reconsitution_mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

/**
 * 绑定TypeTwoViewHoler控件列表
 * @param <T> 拥有id控件
 */
public class DealCenterProductAdapater$TypeTwoViewHoler$$ViewBinder<T extends DealCenterProductAdapater.TypeTwoViewHoler> implements ButterKnife.ViewBinder<T> {
    /**
     * The order of the lookups does not matter, because each field is filled independently from
     * source.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.kc, "field 'kc'");
        target.kc = finder.castView(view, R.id.kc, "field 'kc'");
        view = finder.findRequiredView(source, R.id.gift_tag_tv, "field 'giftTagTv'");
        target.giftTagTv = finder.castView(view, R.id.gift_tag_tv, "field 'giftTagTv'");
        view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
        target.priceTv = finder.castView(view, R.id.price_tv, "field 'priceTv'");
        view = finder.findRequiredView(source, R.id.num_tv, "field 'numTv'");
        target.numTv = finder.castView(view, R.id.num_tv, "field 'numTv'");
    }

    /**
     * Must clear every field that bind sets. A field added to bind but not cleared here would keep
     * its view after unbinding.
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
