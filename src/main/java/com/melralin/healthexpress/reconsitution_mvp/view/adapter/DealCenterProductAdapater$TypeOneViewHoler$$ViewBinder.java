/*
 * Fills the three view fields of the image-row holder. Each pair of calls looks up a required view
 * by id in source, casts it into the holder field, and uses the quoted field name in the error
 * text if the view is missing. unbind clears the same three fields so the holder no longer refers
 * to the views.
 */
package com.melralin.healthexpress.reconsitution_mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

/**
 *  绑定TypeOneViewHoler控件列表
 * @param <T> 拥有id控件
 */
public class DealCenterProductAdapater$TypeOneViewHoler$$ViewBinder<T extends DealCenterProductAdapater.TypeOneViewHoler> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.gift_tag_tv, "field 'giftTagTv'");
        target.giftTagTv = finder.castView(view, R.id.gift_tag_tv, "field 'giftTagTv'");
        // The view with id idi_kc goes into the field named goods_note, which onBindViewHolder
        // uses for the stock note.
        view = finder.findRequiredView(source, R.id.idi_kc, "field 'goods_note'");
        target.goods_note = finder.castView(view, R.id.idi_kc, "field 'goods_note'");
    }

    @Override public void unbind(T target) {
        target.img = null;
        target.giftTagTv = null;
        target.goods_note = null;
    }
}
