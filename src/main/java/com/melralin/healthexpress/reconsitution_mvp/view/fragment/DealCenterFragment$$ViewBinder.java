/*
 * Looks up each widget the deal-center fragment uses inside an inflated view, stores it in the
 * matching fragment field, and sends clicks on ten of those widgets to the fragment's single
 * onClick(View) handler. bind runs once each time the view is created and fills the fields in a
 * fixed order; unbind later sets the same 44 fields back to null. A failed lookup throws and stops
 * bind partway, so any field after the failing id stays unset. The pay-type container is the one
 * view that gets a listener but no field.
 */
package com.melralin.healthexpress.reconsitution_mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melralin.healthexpress.R;

/**
 * T is bound to DealCenterFragment or a subclass, and the binder writes straight into its fields,
 * so those fields must stay non-private and keep the names used here.
 */
public class DealCenterFragment$$ViewBinder<T extends com.melralin.healthexpress.reconsitution_mvp.view.fragment.DealCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout,
    // and castView throws if the widget is not an ImageView. A layout edit that drops or changes
    // the type of a widget therefore fails here at bind time, not later through a null field.
    view = (View) finder.findRequiredView(source, R.id.lbs_ic, "field 'lbsIc'");
    target.lbsIc = (ImageView) finder.castView(view, R.id.lbs_ic, "field 'lbsIc'");
    view = (View) finder.findRequiredView(source, R.id.tv_name_and_tel, "field 'tvNameAndTel'");
    target.tvNameAndTel = (TextView) finder.castView(view, R.id.tv_name_and_tel, "field 'tvNameAndTel'");
    // The description names both the field and the handler because this one view serves both, so a
    // missing id reports that both bindings are affected.
    view = (View) finder.findRequiredView(source, R.id.group_contact, "field 'dnewContactLayout' and method 'onClick'");
    target.dnewContactLayout = (RelativeLayout) finder.castView(view, R.id.group_contact, "field 'dnewContactLayout'");
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches target.onClick once. target is final so that
    // the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view along unchanged, and the fragment tells the
        // controls apart by view id in one switch.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = (View) finder.findRequiredView(source, R.id.right_arrow, "field 'rightArrow'");
    target.rightArrow = (ImageView) finder.castView(view, R.id.right_arrow, "field 'rightArrow'");
    view = (View) finder.findRequiredView(source, R.id.tv_counpoon_name, "field 'tvCounpoonName'");
    target.tvCounpoonName = (TextView) finder.castView(view, R.id.tv_counpoon_name, "field 'tvCounpoonName'");
    view = (View) finder.findRequiredView(source, R.id.btn_cancele_coupon, "field 'btnCanceleCoupon' and method 'onClick'");
    target.btnCanceleCoupon = (Button) finder.castView(view, R.id.btn_cancele_coupon, "field 'btnCanceleCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two parallel sets follow, with suffix 1 and suffix 2. Each set is a goods list, its item
    // count, its money total and its enclosing layout, and the fragment shows or hides each
    // enclosing layout on its own.
    view = (View) finder.findRequiredView(source, R.id.rv_goods_1, "field 'rvGoods1'");
    target.rvGoods1 = (RecyclerView) finder.castView(view, R.id.rv_goods_1, "field 'rvGoods1'");
    view = (View) finder.findRequiredView(source, R.id.tv_total_goods_num1, "field 'tvTotalGoodsNum1'");
    target.tvTotalGoodsNum1 = (TextView) finder.castView(view, R.id.tv_total_goods_num1, "field 'tvTotalGoodsNum1'");
    view = (View) finder.findRequiredView(source, R.id.tv_total_goods_money1, "field 'tvTotalGoodsMoney1'");
    target.tvTotalGoodsMoney1 = (TextView) finder.castView(view, R.id.tv_total_goods_money1, "field 'tvTotalGoodsMoney1'");
    view = (View) finder.findRequiredView(source, R.id.group_list_1, "field 'groupList1'");
    target.groupList1 = (LinearLayout) finder.castView(view, R.id.group_list_1, "field 'groupList1'");
    view = (View) finder.findRequiredView(source, R.id.rv_goods_2, "field 'rvGoods2'");
    target.rvGoods2 = (RecyclerView) finder.castView(view, R.id.rv_goods_2, "field 'rvGoods2'");
    view = (View) finder.findRequiredView(source, R.id.tv_total_goods_num2, "field 'tvTotalGoodsNum2'");
    target.tvTotalGoodsNum2 = (TextView) finder.castView(view, R.id.tv_total_goods_num2, "field 'tvTotalGoodsNum2'");
    view = (View) finder.findRequiredView(source, R.id.tv_total_goods_money2, "field 'tvTotalGoodsMoney2'");
    target.tvTotalGoodsMoney2 = (TextView) finder.castView(view, R.id.tv_total_goods_money2, "field 'tvTotalGoodsMoney2'");
    view = (View) finder.findRequiredView(source, R.id.group_list_2, "field 'groupList2'");
    target.groupList2 = (LinearLayout) finder.castView(view, R.id.group_list_2, "field 'groupList2'");
    view = (View) finder.findRequiredView(source, R.id.flag_img, "field 'flagImg'");
    target.flagImg = (ImageView) finder.castView(view, R.id.flag_img, "field 'flagImg'");
    view = (View) finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = (TextView) finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = (View) finder.findRequiredView(source, R.id.tv_pionts_note, "field 'tvPiontsNote'");
    target.tvPiontsNote = (TextView) finder.castView(view, R.id.tv_pionts_note, "field 'tvPiontsNote'");
    // tb_points is a ToggleButton that also gets the shared handler. A CompoundButton flips its
    // checked state before the click listener runs, so onClick already sees the new state.
    view = (View) finder.findRequiredView(source, R.id.tb_points, "field 'tbPoints' and method 'onClick'");
    target.tbPoints = (ToggleButton) finder.castView(view, R.id.tb_points, "field 'tbPoints'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast is only to ViewGroup, so the layout can use any container type for this id without
    // a change to the field.
    view = (View) finder.findRequiredView(source, R.id.ly_dn_ponits, "field 'piontsContaner'");
    target.piontsContaner = (ViewGroup) finder.castView(view, R.id.ly_dn_ponits, "field 'piontsContaner'");
    view = (View) finder.findRequiredView(source, R.id.dnew_timeimg, "field 'dnewTimeimg'");
    target.dnewTimeimg = (ImageView) finder.castView(view, R.id.dnew_timeimg, "field 'dnewTimeimg'");
    view = (View) finder.findRequiredView(source, R.id.tv_sending_time, "field 'tvSendingTime'");
    target.tvSendingTime = (TextView) finder.castView(view, R.id.tv_sending_time, "field 'tvSendingTime'");
    view = (View) finder.findRequiredView(source, R.id.dnew_time_layout, "field 'dnewTimeLayout' and method 'onClick'");
    target.dnewTimeLayout = (RelativeLayout) finder.castView(view, R.id.dnew_time_layout, "field 'dnewTimeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_leave_msg, "field 'etLeaveMsg'");
    target.etLeaveMsg = (EditText) finder.castView(view, R.id.et_leave_msg, "field 'etLeaveMsg'");
    // The message and price toggles get no listener here; the fragment only reads their checked
    // state when asked.
    view = (View) finder.findRequiredView(source, R.id.tb_pint_msg, "field 'tbPintMsg'");
    target.tbPintMsg = (ToggleButton) finder.castView(view, R.id.tb_pint_msg, "field 'tbPintMsg'");
    view = (View) finder.findRequiredView(source, R.id.tb_prting_price, "field 'tbPrtingPrice'");
    target.tbPrtingPrice = (ToggleButton) finder.castView(view, R.id.tb_prting_price, "field 'tbPrtingPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = (TextView) finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_coupon_saved, "field 'tvCouponSaved'");
    target.tvCouponSaved = (TextView) finder.castView(view, R.id.tv_coupon_saved, "field 'tvCouponSaved'");
    view = (View) finder.findRequiredView(source, R.id.tv_added_fee, "field 'tvAddedFee'");
    target.tvAddedFee = (TextView) finder.castView(view, R.id.tv_added_fee, "field 'tvAddedFee'");
    view = (View) finder.findRequiredView(source, R.id.added_fee_container, "field 'addedFeeContainer'");
    target.addedFeeContainer = (RelativeLayout) finder.castView(view, R.id.added_fee_container, "field 'addedFeeContainer'");
    view = (View) finder.findRequiredView(source, R.id.tv_real_money, "field 'tvRealMoney'");
    target.tvRealMoney = (TextView) finder.castView(view, R.id.tv_real_money, "field 'tvRealMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_note_msg, "field 'tvNoteMsg'");
    target.tvNoteMsg = (TextView) finder.castView(view, R.id.tv_note_msg, "field 'tvNoteMsg'");
    view = (View) finder.findRequiredView(source, R.id.top_container, "field 'topContainer'");
    target.topContainer = (RelativeLayout) finder.castView(view, R.id.top_container, "field 'topContainer'");
    // btn_sub has a handler as well as a field, and the fragment also enables and disables it
    // through that field.
    view = (View) finder.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onClick'");
    target.btnSub = (Button) finder.castView(view, R.id.btn_sub, "field 'btnSub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_shipping_money, "field 'tvShippingMoney'");
    target.tvShippingMoney = (TextView) finder.castView(view, R.id.tv_shipping_money, "field 'tvShippingMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_final_to_pay, "field 'tvFinalToPay'");
    target.tvFinalToPay = (TextView) finder.castView(view, R.id.tv_final_to_pay, "field 'tvFinalToPay'");
    view = (View) finder.findRequiredView(source, R.id.bottom_container, "field 'bottomContainer'");
    target.bottomContainer = (RelativeLayout) finder.castView(view, R.id.bottom_container, "field 'bottomContainer'");
    view = (View) finder.findRequiredView(source, R.id.tv_use_coupon, "field 'tvUseCoupon'");
    target.tvUseCoupon = (TextView) finder.castView(view, R.id.tv_use_coupon, "field 'tvUseCoupon'");
    view = (View) finder.findRequiredView(source, R.id.group_to_coupon, "field 'groupToCoupon' and method 'onClick'");
    target.groupToCoupon = (RelativeLayout) finder.castView(view, R.id.group_to_coupon, "field 'groupToCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.again_request, "field 'againRequest' and method 'onClick'");
    target.againRequest = (Button) finder.castView(view, R.id.again_request, "field 'againRequest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.error_result_content, "field 'errorResultContent'");
    target.errorResultContent = (LinearLayout) finder.castView(view, R.id.error_result_content, "field 'errorResultContent'");
    view = (View) finder.findRequiredView(source, R.id.shipping_money_above_point_tv, "field 'shippinMoneyAbovePointTv'");
    target.shippinMoneyAbovePointTv = (TextView) finder.castView(view, R.id.shipping_money_above_point_tv, "field 'shippinMoneyAbovePointTv'");
    // The address group and the no-address placeholder both get the shared handler, and the
    // fragment's address methods switch their visibility as a pair.
    view = (View) finder.findRequiredView(source, R.id.group_address, "field 'mGroupAddress' and method 'onClick'");
    target.mGroupAddress = (ViewGroup) finder.castView(view, R.id.group_address, "field 'mGroupAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.no_address_container, "field 'mNoAddressContainer' and method 'onClick'");
    target.mNoAddressContainer = (ViewGroup) finder.castView(view, R.id.no_address_container, "field 'mNoAddressContainer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pay_type_container is looked up only to attach a handler. No field holds it, so unbind has
    // nothing to clear for it, and its listener stays on the view.
    view = (View) finder.findRequiredView(source, R.id.pay_type_container, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.lbsIc = null;
    target.tvNameAndTel = null;
    target.dnewContactLayout = null;
    target.tvAddress = null;
    target.rightArrow = null;
    target.tvCounpoonName = null;
    target.btnCanceleCoupon = null;
    target.rvGoods1 = null;
    target.tvTotalGoodsNum1 = null;
    target.tvTotalGoodsMoney1 = null;
    target.groupList1 = null;
    target.rvGoods2 = null;
    target.tvTotalGoodsNum2 = null;
    target.tvTotalGoodsMoney2 = null;
    target.groupList2 = null;
    target.flagImg = null;
    target.tvPayType = null;
    target.tvPiontsNote = null;
    target.tbPoints = null;
    target.piontsContaner = null;
    target.dnewTimeimg = null;
    target.tvSendingTime = null;
    target.dnewTimeLayout = null;
    target.etLeaveMsg = null;
    target.tbPintMsg = null;
    target.tbPrtingPrice = null;
    target.tvGoodsPrice = null;
    target.tvCouponSaved = null;
    target.tvAddedFee = null;
    target.addedFeeContainer = null;
    target.tvRealMoney = null;
    target.tvNoteMsg = null;
    target.topContainer = null;
    target.btnSub = null;
    target.tvShippingMoney = null;
    target.tvFinalToPay = null;
    target.bottomContainer = null;
    target.tvUseCoupon = null;
    target.groupToCoupon = null;
    target.againRequest = null;
    target.errorResultContent = null;
    target.shippinMoneyAbovePointTv = null;
    target.mGroupAddress = null;
    target.mNoAddressContainer = null;
  }
}
