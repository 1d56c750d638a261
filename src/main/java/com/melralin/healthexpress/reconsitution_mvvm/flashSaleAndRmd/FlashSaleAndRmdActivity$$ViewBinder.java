/*
 * Connects the activity's two view fields to their layout views and later clears them. bind looks
 * up each id as a required view, casts it to the field's type and assigns it; unbind sets both
 * fields back to null.
 */
package com.melralin.healthexpress.reconsitution_mvvm.flashSaleAndRmd;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout;

public class FlashSaleAndRmdActivity$$ViewBinder<T extends com.melralin.healthexpress.reconsitution_mvvm.flashSaleAndRmd.FlashSaleAndRmdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field description is the text that findRequiredView and castView report when an id
   * is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.smart_tab_layout, "field 'mSmartTabLayout'");
    target.mSmartTabLayout = finder.castView(view, R.id.smart_tab_layout, "field 'mSmartTabLayout'");
    view = finder.findRequiredView(source, R.id.product_viewpager, "field 'mProductViewpager'");
    target.mProductViewpager = finder.castView(view, R.id.product_viewpager, "field 'mProductViewpager'");
  }

  @Override public void unbind(T target) {
    target.mSmartTabLayout = null;
    target.mProductViewpager = null;
  }
}
