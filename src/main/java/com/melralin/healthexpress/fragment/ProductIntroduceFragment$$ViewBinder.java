/*
 * Connects ProductIntroduceFragment's view fields and two click handlers to the views of its
 * inflated layout, and later clears those fields again. bind looks up each view by resource id
 * inside source, casts it to the field's declared type and assigns it, then attaches debounced
 * click listeners that forward taps on gray_back and gray_cart to the fragment's back and toCart
 * methods. unbind nulls the same fields. ButterKnife.bind(this, view) in the fragment's
 * onCreateView reaches bind, and ButterKnife.unbind(this) in onDestroyView reaches unbind, so the
 * fields hold views only between those two calls.
 */
package com.melralin.healthexpress.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melralin.healthexpress.R;

/**
 * Writes straight into the fragment's fields, which is why every bound field in
 * ProductIntroduceFragment is declared without private. The type parameter lets the same binder
 * serve the fragment or any subclass of it.
 */
public class ProductIntroduceFragment$$ViewBinder<T extends ProductIntroduceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each find and cast takes a description string that is used only to build the error message
   * when a lookup or cast fails. The local view is reused for every lookup, and no found view is
   * kept here except through the target's fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so every id in this method must
    // exist in the inflated layout. castView then throws if the view found is not of the field's
    // type, naming the field in the message.
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    // Each following pair repeats the lookup-then-cast pattern. Renaming a field or id in the
    // fragment needs the matching change in both the bind line and the unbind line below.
    view = finder.findRequiredView(source, R.id.simple_slider, "field 'simpleSlider'");
    target.simpleSlider = finder.castView(view, R.id.simple_slider, "field 'simpleSlider'");
    view = finder.findRequiredView(source, R.id.promotion_list_view, "field 'mPromotionListView'");
    target.mPromotionListView = finder.castView(view, R.id.promotion_list_view, "field 'mPromotionListView'");
    view = finder.findRequiredView(source, R.id.name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.plat_price, "field 'platPrice'");
    target.platPrice = finder.castView(view, R.id.plat_price, "field 'platPrice'");
    view = finder.findRequiredView(source, R.id.market_price, "field 'marketPrice'");
    target.marketPrice = finder.castView(view, R.id.market_price, "field 'marketPrice'");
    view = finder.findRequiredView(source, R.id.intro_text_view, "field 'introTextView'");
    target.introTextView = finder.castView(view, R.id.intro_text_view, "field 'introTextView'");
    view = finder.findRequiredView(source, R.id.comment_rate_text_view, "field 'commentRateTextView'");
    target.commentRateTextView = finder.castView(view, R.id.comment_rate_text_view, "field 'commentRateTextView'");
    view = finder.findRequiredView(source, R.id.comment_num_text_view, "field 'commentNumTextView'");
    target.commentNumTextView = finder.castView(view, R.id.comment_num_text_view, "field 'commentNumTextView'");
    view = finder.findRequiredView(source, R.id.comment_list_view, "field 'commentListView'");
    target.commentListView = finder.castView(view, R.id.comment_list_view, "field 'commentListView'");
    view = finder.findRequiredView(source, R.id.after_sale_info, "field 'afterSaleInfo'");
    target.afterSaleInfo = finder.castView(view, R.id.after_sale_info, "field 'afterSaleInfo'");
    view = finder.findRequiredView(source, R.id.sale_num_text_view, "field 'saleNumTextView'");
    target.saleNumTextView = finder.castView(view, R.id.sale_num_text_view, "field 'saleNumTextView'");
    view = finder.findRequiredView(source, R.id.divider_desc_text_view, "field 'dividerDescTextView'");
    target.dividerDescTextView = finder.castView(view, R.id.divider_desc_text_view, "field 'dividerDescTextView'");
    view = finder.findRequiredView(source, R.id.comment_header_container, "field 'commentHeaderContainer'");
    target.commentHeaderContainer = finder.castView(view, R.id.comment_header_container, "field 'commentHeaderContainer'");
    view = finder.findRequiredView(source, R.id.sale_after_container, "field 'saleAfterContainer'");
    target.saleAfterContainer = finder.castView(view, R.id.sale_after_container, "field 'saleAfterContainer'");
    view = finder.findRequiredView(source, R.id.cd_day_text_view, "field 'cdDayTextView'");
    target.cdDayTextView = finder.castView(view, R.id.cd_day_text_view, "field 'cdDayTextView'");
    view = finder.findRequiredView(source, R.id.cd_hour_text_view, "field 'cdHourTextView'");
    target.cdHourTextView = finder.castView(view, R.id.cd_hour_text_view, "field 'cdHourTextView'");
    view = finder.findRequiredView(source, R.id.cd_mini_text_view, "field 'cdMiniTextView'");
    target.cdMiniTextView = finder.castView(view, R.id.cd_mini_text_view, "field 'cdMiniTextView'");
    view = finder.findRequiredView(source, R.id.finish_text_view, "field 'finishTextView'");
    target.finishTextView = finder.castView(view, R.id.finish_text_view, "field 'finishTextView'");
    // The snake_case field names are used exactly as the fragment declares them; the binder
    // matches fields by name, not by style.
    view = finder.findRequiredView(source, R.id.cd_day_container, "field 'cd_day_container'");
    target.cd_day_container = finder.castView(view, R.id.cd_day_container, "field 'cd_day_container'");
    view = finder.findRequiredView(source, R.id.cd_tag_plain, "field 'cd_tag_plain'");
    target.cd_tag_plain = finder.castView(view, R.id.cd_tag_plain, "field 'cd_tag_plain'");
    view = finder.findRequiredView(source, R.id.presell_time_container, "field 'presellTimeContainer'");
    target.presellTimeContainer = finder.castView(view, R.id.presell_time_container, "field 'presellTimeContainer'");
    view = finder.findRequiredView(source, R.id.cd_time_text_view, "field 'cd_time_text_view'");
    target.cd_time_text_view = finder.castView(view, R.id.cd_time_text_view, "field 'cd_time_text_view'");
    view = finder.findRequiredView(source, R.id.sale_info_container, "field 'sale_info_container'");
    target.sale_info_container = finder.castView(view, R.id.sale_info_container, "field 'sale_info_container'");
    view = finder.findRequiredView(source, R.id.sale_info_arrow, "field 'sale_info_arrow'");
    target.sale_info_arrow = finder.castView(view, R.id.sale_info_arrow, "field 'sale_info_arrow'");
    view = finder.findRequiredView(source, R.id.error_result_content, "field 'errorResultContent'");
    target.errorResultContent = finder.castView(view, R.id.error_result_content, "field 'errorResultContent'");
    // The field name differs from the resource id it binds; the lookup goes by R.id.again_request,
    // so only the field name is tied to the fragment.
    view = finder.findRequiredView(source, R.id.again_request, "field 'agian_btn'");
    target.agian_btn = finder.castView(view, R.id.again_request, "field 'agian_btn'");
    view = finder.findRequiredView(source, R.id.intro_container, "field 'mIntroContainer'");
    target.mIntroContainer = finder.castView(view, R.id.intro_container, "field 'mIntroContainer'");
    view = finder.findRequiredView(source, R.id.market_price_plain, "field 'mMarketPricePlain'");
    target.mMarketPricePlain = finder.castView(view, R.id.market_price_plain, "field 'mMarketPricePlain'");
    view = finder.findRequiredView(source, R.id.presell_left_container, "field 'mPresellLeftContainer'");
    target.mPresellLeftContainer = finder.castView(view, R.id.presell_left_container, "field 'mPresellLeftContainer'");
    view = finder.findRequiredView(source, R.id.presell_middle_container, "field 'mPresellMiddleContainer'");
    target.mPresellMiddleContainer = finder.castView(view, R.id.presell_middle_container, "field 'mPresellMiddleContainer'");
    view = finder.findRequiredView(source, R.id.send_time, "field 'mSendTime'");
    target.mSendTime = finder.castView(view, R.id.send_time, "field 'mSendTime'");
    view = finder.findRequiredView(source, R.id.flag_tv1, "field 'mFlagTv1'");
    target.mFlagTv1 = finder.castView(view, R.id.flag_tv1, "field 'mFlagTv1'");
    view = finder.findRequiredView(source, R.id.flag_tv2, "field 'mFlagTv2'");
    target.mFlagTv2 = finder.castView(view, R.id.flag_tv2, "field 'mFlagTv2'");
    view = finder.findRequiredView(source, R.id.sale_image, "field 'mSaleImage'");
    target.mSaleImage = finder.castView(view, R.id.sale_image, "field 'mSaleImage'");
    view = finder.findRequiredView(source, R.id.sale_title, "field 'mSaleTitle'");
    target.mSaleTitle = finder.castView(view, R.id.sale_title, "field 'mSaleTitle'");
    view = finder.findRequiredView(source, R.id.sale_arrow, "field 'mSaleArrow'");
    target.mSaleArrow = finder.castView(view, R.id.sale_arrow, "field 'mSaleArrow'");
    view = finder.findRequiredView(source, R.id.recommend_title, "field 'mRecommendTitle'");
    target.mRecommendTitle = finder.castView(view, R.id.recommend_title, "field 'mRecommendTitle'");
    view = finder.findRequiredView(source, R.id.place_of_origin_textview, "field 'mPlaceOfOriginTextview'");
    target.mPlaceOfOriginTextview = finder.castView(view, R.id.place_of_origin_textview, "field 'mPlaceOfOriginTextview'");
    view = finder.findRequiredView(source, R.id.product_standard_textview, "field 'mProductStandardTextview'");
    target.mProductStandardTextview = finder.castView(view, R.id.product_standard_textview, "field 'mProductStandardTextview'");
    view = finder.findRequiredView(source, R.id.expiration_date_textview, "field 'mExpirationDateTextview'");
    target.mExpirationDateTextview = finder.castView(view, R.id.expiration_date_textview, "field 'mExpirationDateTextview'");
    view = finder.findRequiredView(source, R.id.place_info_container, "field 'mPlaceInfoContainer'");
    target.mPlaceInfoContainer = finder.castView(view, R.id.place_info_container, "field 'mPlaceInfoContainer'");
    view = finder.findRequiredView(source, R.id.product_recyclerview, "field 'mProductRecyclerview'");
    target.mProductRecyclerview = finder.castView(view, R.id.product_recyclerview, "field 'mProductRecyclerview'");
    // The id is scrollView in camel case, unlike the other ids, and must be written that way here
    // and in the layout.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.gray_cart_num, "field 'mGrayCartNum'");
    target.mGrayCartNum = finder.castView(view, R.id.gray_cart_num, "field 'mGrayCartNum'");
    view = finder.findRequiredView(source, R.id.rmd_product_container, "field 'mRmdProductContainer'");
    target.mRmdProductContainer = finder.castView(view, R.id.rmd_product_container, "field 'mRmdProductContainer'");
    // The two clickable views are looked up but never stored in fields, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.gray_back, "method 'back'");
    // DebouncingOnClickListener drops a click that arrives while it is still disabled from the
    // previous one, so a fast double tap reaches the handler once rather than finishing or leaving
    // the activity twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // p0 is the clicked view, passed through unchanged to the fragment's handler.
          target.back(p0);
        }
      });
    // Same pattern as gray_back, forwarding to toCart; the description names the method so a
    // missing id is reported against it.
    view = finder.findRequiredView(source, R.id.gray_cart, "method 'toCart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // toCart opens the cart through the host and finishes the current activity, so a
          // debounced single call matters here too.
          target.toCart(p0);
        }
      });
  }

  /**
   * Clears each of the 46 fields that bind assigned, in the same order. The click listeners set in
   * bind stay on their views; only the fragment's references are dropped. Code that runs after
   * this, such as a late timer tick, sees null in these fields, which is why the fragment guards
   * mGrayCartNum and catches NullPointerException in setPresellTime.
   */
  @Override public void unbind(T target) {
    target.indicator = null;
    target.simpleSlider = null;
    target.mPromotionListView = null;
    target.goodsName = null;
    target.platPrice = null;
    target.marketPrice = null;
    target.introTextView = null;
    target.commentRateTextView = null;
    target.commentNumTextView = null;
    target.commentListView = null;
    target.afterSaleInfo = null;
    target.saleNumTextView = null;
    target.dividerDescTextView = null;
    target.commentHeaderContainer = null;
    target.saleAfterContainer = null;
    target.cdDayTextView = null;
    target.cdHourTextView = null;
    target.cdMiniTextView = null;
    target.finishTextView = null;
    target.cd_day_container = null;
    target.cd_tag_plain = null;
    target.presellTimeContainer = null;
    target.cd_time_text_view = null;
    target.sale_info_container = null;
    target.sale_info_arrow = null;
    target.errorResultContent = null;
    target.agian_btn = null;
    target.mIntroContainer = null;
    target.mMarketPricePlain = null;
    target.mPresellLeftContainer = null;
    target.mPresellMiddleContainer = null;
    target.mSendTime = null;
    target.mFlagTv1 = null;
    target.mFlagTv2 = null;
    target.mSaleImage = null;
    target.mSaleTitle = null;
    target.mSaleArrow = null;
    target.mRecommendTitle = null;
    target.mPlaceOfOriginTextview = null;
    target.mProductStandardTextview = null;
    target.mExpirationDateTextview = null;
    target.mPlaceInfoContainer = null;
    target.mProductRecyclerview = null;
    target.mScrollView = null;
    target.mGrayCartNum = null;
    target.mRmdProductContainer = null;
  }
}
