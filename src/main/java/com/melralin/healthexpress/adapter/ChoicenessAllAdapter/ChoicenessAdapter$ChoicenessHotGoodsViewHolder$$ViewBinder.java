/*
 * Copies view references from an inflated hot-goods row into the fields of
 * ChoicenessAdapter.ChoicenessHotGoodsViewHolder, then clears them again. bind looks up ten ids
 * through the Finder and casts each match to its field's type. unbind nulls those same ten fields
 * so the holder no longer keeps the views.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.xview.SimpleStart;

/**
 * ButterKnife.bind in the holder's constructor reaches this binder. The type bound restricts
 * targets to that holder or a subclass.
 */
public class ChoicenessAdapter$ChoicenessHotGoodsViewHolder$$ViewBinder<T extends ChoicenessAdapter.ChoicenessHotGoodsViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder,
      final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when source lacks the id, so a
    // layout missing any of these ids stops binding at that field rather than leaving it null.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.module_title, "field 'moduleTitle'");
    target.moduleTitle = finder.castView(view, R.id.module_title, "field 'moduleTitle'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.comment_tel, "field 'commentTel'");
    target.commentTel = finder.castView(view, R.id.comment_tel, "field 'commentTel'");
    view = finder.findRequiredView(source, R.id.comment_desc, "field 'comment_desc'");
    target.comment_desc = finder.castView(view, R.id.comment_desc, "field 'comment_desc'");
    view = finder.findRequiredView(source, R.id.price_text_view, "field 'priceTextView'");
    target.priceTextView = finder.castView(view, R.id.price_text_view, "field 'priceTextView'");
    view = finder.findRequiredView(source, R.id.buy_text_view, "field 'buyTextView'");
    target.buyTextView = finder.castView(view, R.id.buy_text_view, "field 'buyTextView'");
    view = finder.findRequiredView(source, R.id.tag_container, "field 'tag_container'");
    target.tag_container = finder.castView(view, R.id.tag_container, "field 'tag_container'");
    view = finder.findRequiredView(source, R.id.simple_start, "field 'simpleStart'");
    target.simpleStart = finder.castView(view, R.id.simple_start, "field 'simpleStart'");
    view = finder.findRequiredView(source, R.id.conmment_container, "field 'conmment_container'");
    target.conmment_container = finder.castView(view, R.id.conmment_container, "field 'conmment_container'");
  }

  /**
   * Must clear exactly the fields that bind sets; a field bound above but not listed here would
   * keep its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.moduleTitle = null;
    target.desc = null;
    target.commentTel = null;
    target.comment_desc = null;
    target.priceTextView = null;
    target.buyTextView = null;
    target.tag_container = null;
    target.simpleStart = null;
    target.conmment_container = null;
  }
}
