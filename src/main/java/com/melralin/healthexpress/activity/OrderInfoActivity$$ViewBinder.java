/*
 * Binds the six annotated view fields of the order detail screen to their views and later releases
 * them. bind looks up each view by id through the ButterKnife finder and casts it to the field's
 * declared type. unbind sets the same six fields back to null. bind has to run after the layout is
 * set and before the activity reads any of these fields.
 */
package com.melralin.healthexpress.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class OrderInfoActivity$$ViewBinder<T extends com.melralin.healthexpress.activity.OrderInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from source,
    // so a layout lacking any of these ids stops binding at that field.
    view = finder.findRequiredView(source, R.id.express_info_container, "field 'expressInfoContainer'");
    target.expressInfoContainer = finder.castView(view, R.id.express_info_container, "field 'expressInfoContainer'");
    view = finder.findRequiredView(source, R.id.express_info, "field 'expressInfo'");
    target.expressInfo = finder.castView(view, R.id.express_info, "field 'expressInfo'");
    view = finder.findRequiredView(source, R.id.express_time, "field 'expressTime'");
    target.expressTime = finder.castView(view, R.id.express_time, "field 'expressTime'");
    view = finder.findRequiredView(source, R.id.express_status, "field 'express_status'");
    target.express_status = finder.castView(view, R.id.express_status, "field 'express_status'");
    view = finder.findRequiredView(source, R.id.order_num_tv, "field 'orderNumTv'");
    target.orderNumTv = finder.castView(view, R.id.order_num_tv, "field 'orderNumTv'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the activity keeps no references to the views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.expressInfoContainer = null;
    target.expressInfo = null;
    target.expressTime = null;
    target.express_status = null;
    target.orderNumTv = null;
    target.orderTime = null;
  }
}
