/*
 * Connects the product detail activity to its layout. bind looks up each required view by id in
 * the source, casts it, and stores it in the activity's package-visible fields. It also attaches
 * debounced click listeners that forward to the activity's collection, mask and shareProduct
 * methods. unbind clears only the field references.
 */
package com.melralin.healthexpress.activity.xActivity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout;

public class XProcuctDetailActivity$$ViewBinder<T extends XProcuctDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string names the field or method the view serves, so that a failed lookup can
   * say which binding is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_textview, "field 'colletionTextView' and method 'collection'");
    target.colletionTextView = finder.castView(view, R.id.collection_textview, "field 'colletionTextView'");
    // DebouncingOnClickListener passes on a click only when no click was handled just before it,
    // which damps rapid double taps on the collect button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collection(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buy_btn, "field 'buyBtn'");
    target.buyBtn = finder.castView(view, R.id.buy_btn, "field 'buyBtn'");
    view = finder.findRequiredView(source, R.id.bottome_container, "field 'bottomeContainer'");
    target.bottomeContainer = finder.castView(view, R.id.bottome_container, "field 'bottomeContainer'");
    view = finder.findRequiredView(source, R.id.goods_buy_num_container, "field 'goods_buy_num_container'");
    target.goods_buy_num_container = finder.castView(view, R.id.goods_buy_num_container, "field 'goods_buy_num_container'");
    view = finder.findRequiredView(source, R.id.btn_mask, "field 'btn_mask'");
    // btn_mask is declared as a plain View, so the found view is stored without a castView call.
    target.btn_mask = view;
    view = finder.findRequiredView(source, R.id.header_container, "field 'mHeaderGroup'");
    target.mHeaderGroup = finder.castView(view, R.id.header_container, "field 'mHeaderGroup'");
    view = finder.findRequiredView(source, R.id.title_center_text, "field 'mTitleCenterTextView'");
    target.mTitleCenterTextView = finder.castView(view, R.id.title_center_text, "field 'mTitleCenterTextView'");
    view = finder.findRequiredView(source, R.id.fragment_viewpager, "field 'mFragmentViewpager'");
    target.mFragmentViewpager = finder.castView(view, R.id.fragment_viewpager, "field 'mFragmentViewpager'");
    view = finder.findRequiredView(source, R.id.smart_tab_layout, "field 'mSmartTabLayout'");
    target.mSmartTabLayout = finder.castView(view, R.id.smart_tab_layout, "field 'mSmartTabLayout'");
    // The mask view is not stored in any field. Only its click listener is set, and that listener
    // collapses the quantity panel.
    view = finder.findRequiredView(source, R.id.mask, "method 'mask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mask(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_textview, "method 'shareProduct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProduct(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. Listeners already set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.colletionTextView = null;
    target.buyBtn = null;
    target.bottomeContainer = null;
    target.goods_buy_num_container = null;
    target.btn_mask = null;
    target.mHeaderGroup = null;
    target.mTitleCenterTextView = null;
    target.mFragmentViewpager = null;
    target.mSmartTabLayout = null;
  }
}
