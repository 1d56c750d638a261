/*
 * Connects ThemeProductActivity's two bound view fields to its layout. bind finds each required
 * view by id in the source, casts it to the field's type and assigns it. unbind sets both fields
 * back to null so the activity no longer refers to the views.
 */
package com.melralin.healthexpress.reconsitution_mvvm.themeProduct;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ThemeProductActivity$$ViewBinder<T extends com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ThemeProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is passed along for use in error messages about that view.
    view = finder.findRequiredView(source, R.id.smart_tab_layout, "field 'mSmartTabLayout'");
    target.mSmartTabLayout = finder.castView(view, R.id.smart_tab_layout, "field 'mSmartTabLayout'");
    view = finder.findRequiredView(source, R.id.theme_product_viewpager, "field 'mThemeProductViewpager'");
    target.mThemeProductViewpager = finder.castView(view, R.id.theme_product_viewpager, "field 'mThemeProductViewpager'");
  }

  @Override public void unbind(T target) {
    target.mSmartTabLayout = null;
    target.mThemeProductViewpager = null;
  }
}
