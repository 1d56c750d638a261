/*
 * Wires XOrderReportActivity's three view fields and two click targets to views found in the given
 * source, then clears the fields on unbind. Each lookup uses findRequiredView, so a layout lacking
 * any of the five ids fails binding instead of leaving a null field. Both buttons route to the
 * same target.onClick, which tells them apart by view id.
 */
package com.melralin.healthexpress.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melralin.healthexpress.R;

public class XOrderReportActivity$$ViewBinder<T extends com.melralin.healthexpress.activity.XOrderReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_style, "field 'payStyle'");
    target.payStyle = finder.castView(view, R.id.pay_style, "field 'payStyle'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.rule_list_view, "field 'ruleListView'");
    target.ruleListView = finder.castView(view, R.id.rule_list_view, "field 'ruleListView'");
    view = finder.findRequiredView(source, R.id.go_order_list, "method 'onClick'");
    // The debouncing listener filters rapid repeated taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_to_sale, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.payStyle = null;
    target.totalMoney = null;
    target.ruleListView = null;
  }
}
