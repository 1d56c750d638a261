/*
 * Fills the six countdown and buy-button fields that both presale row holders share. Each view is
 * looked up by resource id in the given source and cast to its field's type; btn_mask stays a
 * plain View with no cast. The row-type binders extend this class and call its bind and unbind
 * first. findRequiredView throws when an id is missing, so every row layout must contain all six
 * ids.
 */
package com.melralin.healthexpress.adapter.preSaleAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class PreSaleAdapater$CountDownViewHolder$$ViewBinder<T extends PreSaleAdapater.CountDownViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.count_down_plain_text_view, "field 'countDownPlainTextView'");
    target.countDownPlainTextView = finder.castView(view, R.id.count_down_plain_text_view, "field 'countDownPlainTextView'");
    view = finder.findRequiredView(source, R.id.count_down_text_view, "field 'countDownTextView'");
    target.countDownTextView = finder.castView(view, R.id.count_down_text_view, "field 'countDownTextView'");
    view = finder.findRequiredView(source, R.id.time_container, "field 'time_container'");
    target.time_container = finder.castView(view, R.id.time_container, "field 'time_container'");
    view = finder.findRequiredView(source, R.id.finish_text_view, "field 'finishTextView'");
    target.finishTextView = finder.castView(view, R.id.finish_text_view, "field 'finishTextView'");
    view = finder.findRequiredView(source, R.id.btn_mask, "field 'btn_mask'");
    target.btn_mask = view;
    view = finder.findRequiredView(source, R.id.buy_btn, "field 'buyBtn'");
    target.buyBtn = finder.castView(view, R.id.buy_btn, "field 'buyBtn'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder no longer references its views.
   */
  @Override public void unbind(T target) {
    target.countDownPlainTextView = null;
    target.countDownTextView = null;
    target.time_container = null;
    target.finishTextView = null;
    target.btn_mask = null;
    target.buyBtn = null;
  }
}
