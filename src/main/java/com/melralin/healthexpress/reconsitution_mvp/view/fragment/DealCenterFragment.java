/*
 * Drives an order confirmation screen as the view side of a presenter pair. The presenter pushes
 * consignee, address, the two goods lists, pay type, delivery time, points and money totals into
 * the widgets through the contract methods, and reads back toggle states and the leave-message
 * text. Clicks, returning activity results and address events from EventBus all turn into
 * presenter calls. Lists and adapters are built in onCreate and outlive view recreation, while
 * widgets are bound in onCreateView and released in onDestroyView. setPresenter must run before
 * onResume, which calls the presenter without a null check.
 */
package com.melralin.healthexpress.reconsitution_mvp.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.HSpaceItemDecorOld;
import com.melralin.healthexpress.adapter.BaseFragment;
import com.melralin.healthexpress.bean.SendTime;
import com.melralin.healthexpress.constant.ActivityRequsestCode;
import com.melralin.healthexpress.constant.ActivityResultCode;
import com.melralin.healthexpress.reconsitution_mvp.contract.DealCenterContract;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvp.presenter.DealCenterFresenter;
import com.melralin.healthexpress.reconsitution_mvp.view.adapter.DealCenterProductAdapater;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerActivity;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerFragment;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.AddressEvent;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.util.Arith;
import com.melralin.healthexpress.util.PayTypeUtil;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.example.xuyaf.mylibrary.util.RichTextUtil;
import com.drarilin.jule.logutillibrary.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealCenterFragment extends BaseFragment implements DealCenterContract.View {
    DealCenterFresenter mPreseneter;
    @Bind(R.id.lbs_ic)
    ImageView lbsIc;
    @Bind(R.id.tv_name_and_tel)
    TextView tvNameAndTel;
    @Bind(R.id.group_contact)
    RelativeLayout dnewContactLayout;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.right_arrow)
    ImageView rightArrow;
    @Bind(R.id.tv_counpoon_name)
    TextView tvCounpoonName;
    @Bind(R.id.btn_cancele_coupon)
    Button btnCanceleCoupon;
    @Bind(R.id.rv_goods_1)
    RecyclerView rvGoods1;
    @Bind(R.id.tv_total_goods_num1)
    TextView tvTotalGoodsNum1;
    @Bind(R.id.tv_total_goods_money1)
    TextView tvTotalGoodsMoney1;
    @Bind(R.id.group_list_1)
    LinearLayout groupList1;
    @Bind(R.id.rv_goods_2)
    RecyclerView rvGoods2;
    @Bind(R.id.tv_total_goods_num2)
    TextView tvTotalGoodsNum2;
    @Bind(R.id.tv_total_goods_money2)
    TextView tvTotalGoodsMoney2;
    @Bind(R.id.group_list_2)
    LinearLayout groupList2;
    @Bind(R.id.flag_img)
    ImageView flagImg;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.tv_pionts_note)
    TextView tvPiontsNote;
    @Bind(R.id.tb_points)
    ToggleButton tbPoints;
    @Bind(R.id.ly_dn_ponits)
    ViewGroup piontsContaner;
    @Bind(R.id.dnew_timeimg)
    ImageView dnewTimeimg;
    @Bind(R.id.tv_sending_time)
    TextView tvSendingTime;
    @Bind(R.id.dnew_time_layout)
    RelativeLayout dnewTimeLayout;
    @Bind(R.id.et_leave_msg)
    EditText etLeaveMsg;
    @Bind(R.id.tb_pint_msg)
    ToggleButton tbPintMsg;
    @Bind(R.id.tb_prting_price)
    ToggleButton tbPrtingPrice;
    @Bind(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @Bind(R.id.tv_coupon_saved)
    TextView tvCouponSaved;
    @Bind(R.id.tv_added_fee)
    TextView tvAddedFee;

    @Bind(R.id.added_fee_container)
    RelativeLayout addedFeeContainer;

    @Bind(R.id.tv_real_money)
    TextView tvRealMoney;
    @Bind(R.id.tv_note_msg)
    TextView tvNoteMsg;
    @Bind(R.id.top_container)
    RelativeLayout topContainer;
    @Bind(R.id.btn_sub)
    Button btnSub;
    @Bind(R.id.tv_shipping_money)
    TextView tvShippingMoney;
    @Bind(R.id.tv_final_to_pay)
    TextView tvFinalToPay;
    @Bind(R.id.bottom_container)
    RelativeLayout bottomContainer;
    @Bind(R.id.tv_use_coupon)
    TextView tvUseCoupon;
    @Bind(R.id.group_to_coupon)
    RelativeLayout groupToCoupon;
    @Bind(R.id.again_request)
    Button againRequest;
    @Bind(R.id.error_result_content)
    LinearLayout errorResultContent;
    @Bind(R.id.shipping_money_above_point_tv)
    TextView shippinMoneyAbovePointTv;
    @Bind(R.id.group_address)
    ViewGroup mGroupAddress;
    @Bind(R.id.no_address_container)
    ViewGroup mNoAddressContainer;

    /**
     * Adapter 1 is built over mList1 and adapter 2 over mList2. The show methods refill those same
     * list objects and then call notifyDataSetChanged; they never give an adapter a new list.
     */
    DealCenterProductAdapater productAdapater1;
    DealCenterProductAdapater productAdapater2;

    List<CommenGoods> mList1;
    List<CommenGoods> mList2;

    /**
     * This is the same hex value as the font color written directly into the HTML totals below,
     * and those strings do not read this field.
     */
    public final String textRed = "#f64c4c";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        productAdapater1 = new DealCenterProductAdapater(getActivity(), mList1);
        productAdapater2 = new DealCenterProductAdapater(getActivity(), mList2);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reconsitution_deal_center, container, false);
        ButterKnife.bind(this, view);
        rvGoods1.setAdapter(productAdapater1);
        rvGoods2.setAdapter(productAdapater2);
        goodrecyclerviewSetting(rvGoods1);
        goodrecyclerviewSetting(rvGoods2);

        tbPrtingPrice.setChecked(true);
        tbPintMsg.setChecked(true);

        return view;
    }

    /**
     * Makes a goods list scroll horizontally, with 10 dp edge spacing and 10 dp spacing between
     * items, each converted to pixels and cut to int. onCreateView calls it once per list each
     * time the view is created.
     */
    private void goodrecyclerviewSetting(RecyclerView goodsRecyclerView) {
        HSpaceItemDecorOld hSpaceItemDecor = new HSpaceItemDecorOld();
        hSpaceItemDecor.setEdgeSpace((int) MyUtil.dpToPx(getActivity(), 10));
        hSpaceItemDecor.setBetweenSpace((int) MyUtil.dpToPx(getActivity(), 10));
        goodsRecyclerView.addItemDecoration(hSpaceItemDecor);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setPresenter(DealCenterContract.Preseneter presenter) {
        this.mPreseneter = (DealCenterFresenter) presenter;
    }

    @Override
    public void showConsignee(String name, String tel) {
        dnewContactLayout.setVisibility(View.VISIBLE);
        tvNameAndTel.setText(name + "  " + tel);
    }

    @Override
    public void showReceiverAddresss(String address, String name, String tel) {
        mGroupAddress.setVisibility(View.VISIBLE);
        mNoAddressContainer.setVisibility(View.GONE);
        tvAddress.setText(address);
        dnewContactLayout.setVisibility(View.VISIBLE);
        tvNameAndTel.setText(name + "  " + tel);
    }

    @Override
    public void hideReceiverAddresss() {
        mGroupAddress.setVisibility(View.GONE);
        mNoAddressContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCanUseCouponList(List<CommenGoods> goodsList, String totalMoney) {
        int size = goodsList.size();
        if (size == 0) {
            groupList1.setVisibility(View.GONE);
        } else {
            groupList1.setVisibility(View.VISIBLE);
            mList1.clear();
            mList1.addAll(goodsList);
            productAdapater1.notifyDataSetChanged();
            tvTotalGoodsMoney1.setText(Html.fromHtml("合计:<font color='#f64c4c'>¥" + totalMoney + "</font>"));
            tvTotalGoodsNum1.setText("共" + size + "件商品");
        }
    }

    @Override
    public void showCantUseCouponList(List<CommenGoods> goodsList, String totalMoney) {
        int size = goodsList.size();
        if (size == 0) {
            groupList2.setVisibility(View.GONE);
        } else {
            groupList2.setVisibility(View.VISIBLE);
            mList2.clear();
            mList2.addAll(goodsList);
            productAdapater2.notifyDataSetChanged();
            tvTotalGoodsMoney2.setText(Html.fromHtml("合计:<font color='#f64c4c'>¥" + totalMoney + "</font>"));
            tvTotalGoodsNum2.setText("共" + size + "件商品");
        }
    }

    @Override
    public void showChoosedPayType(int payType) {
        PayTypeUtil.setDrawableFromPayType(tvPayType, payType, getActivity());
        tvPayType.setText(PayTypeUtil.getPayName(payType));
    }

    @Override
    public void showChoosedSendingTime(String sendingTime) {
        tvSendingTime.setText(sendingTime);
    }

    @Override
    public boolean checkedPoints() {
        return tbPoints.isChecked();
    }

    @Override
    public void usePoints(boolean use) {
        tbPoints.setChecked(use);
    }

    @Override
    public boolean pintLeaveMsg() {
        return tbPintMsg.isChecked();
    }

    @Override
    public boolean pintPrice() {
        return tbPrtingPrice.isChecked();
    }

    @Override
    public String getLeaveMsg() {
        return etLeaveMsg.getText().toString();
    }

    @Override
    public void subButtonEnable() {
        btnSub.setEnabled(true);
    }

    @Override
    public void subButtonDisable() {
        btnSub.setEnabled(false);
    }

    @Override
    public void showMoneyList(String goodsPriceMoney, String couponSavedMoney, String addedMoney, String realMoney,
                              String noteMsg, String shippingMoney, String finalMoney

    ) {
        String goodsPriceText = Arith.scaleTwo(goodsPriceMoney);
        String couponSavedText = Arith.scaleTwo(couponSavedMoney);
        String addedFeeText = Arith.scaleTwo(addedMoney);
        String realMoneyText = Arith.scaleTwo(realMoney);
        String shippingText = Arith.scaleTwo(shippingMoney);
        String finalText = Arith.scaleTwo(finalMoney);

        tvGoodsPrice.setText("¥" + goodsPriceText);
        tvCouponSaved.setText("-¥" + couponSavedText);
        tvAddedFee.setText("+¥" + addedFeeText);
        shippinMoneyAbovePointTv.setText("¥ " + shippingText);
        tvRealMoney.setText(Html.fromHtml("商品实付:<font color='#f64c4c'>¥" + realMoneyText + "</font>"));
        // A non-empty note is wrapped in parentheses, so "x" shows as "(x)". An empty or null note
        // is set as it is, which leaves the view blank.
        tvNoteMsg.setText(TextUtils.isEmpty(noteMsg) ? noteMsg : "(" + noteMsg + ")");
        tvShippingMoney.setText("(配送费:¥" + shippingText + ")");
        tvFinalToPay.setText(Html.fromHtml("待支付:<font color='#f64c4c'>¥" + finalText + "</font>"));
    }

    @Override
    public void showAddFee(boolean show) {
        if (show) {
            addedFeeContainer.setVisibility(View.VISIBLE);
        } else {
            addedFeeContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPointsContainer() {
        piontsContaner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePointsContainer() {
        piontsContaner.setVisibility(View.GONE);
    }

    @Override
    public void pointsTbEnable() {
        tbPoints.setEnabled(true);
    }

    @Override
    public void pointsDisable() {
        tbPoints.setEnabled(false);
        if (checkedPoints()) {
            usePoints(false);
        }
    }

    @Override
    public boolean pointIsEnable() {
        return tbPoints.isEnabled();
    }

    @Override
    public void pointsNote(long userPoint, String noteMsg) {
        HashMap<String, Object> mapOne = new HashMap<>();
        mapOne.put("string", "当前积分共" + userPoint + "    ");

        HashMap<String, Object> mapTwo = new HashMap<>();
        mapTwo.put("string", noteMsg);
        mapTwo.put("color", Color.parseColor("#ff3233"));
        mapTwo.put("size", 12);

        List<HashMap<String, Object>> spannable = new ArrayList<>();
        spannable.add(mapOne);
        spannable.add(mapTwo);

        tvPiontsNote.setText(RichTextUtil.getSpannableStringFromList(spannable));
    }

    @Override
    public void copounUsed(String usedCouponName, boolean isFreeShipping) {
        tvUseCoupon.setVisibility(View.GONE);
        rightArrow.setVisibility(View.INVISIBLE);
        btnCanceleCoupon.setVisibility(View.VISIBLE);
        tvCounpoonName.setText(usedCouponName);
        if (isFreeShipping) {
            pointsDisable();
        }
    }

    @Override
    public void coponNoUsed(String noteTxt) {
        tvUseCoupon.setText(noteTxt);
        tvUseCoupon.setVisibility(View.VISIBLE);
        rightArrow.setVisibility(View.VISIBLE);
        btnCanceleCoupon.setVisibility(View.GONE);
        tvCounpoonName.setText("");
    }

    @Override
    public String getSendTimeShowedText() {
        return tvSendingTime.getText().toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPreseneter.doResume()) {
            if (mPreseneter.isAddressChangeFlag()) {
                mPreseneter.addressChangedSetting();
            }
            mPreseneter.subscribe();
        }
    }

    public static DealCenterFragment newInstance() {
        return new DealCenterFragment();
    }

    @OnClick({R.id.btn_sub, R.id.dnew_time_layout, R.id.group_contact, R.id.btn_cancele_coupon, R.id.group_to_coupon,
            R.id.again_request, R.id.tb_points, R.id.pay_type_container, R.id.no_address_container, R.id.group_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                mPreseneter.subOrder();
                break;
            case R.id.dnew_time_layout:
                mPreseneter.toChooseTime();
                break;
            case R.id.no_address_container:
            case R.id.group_address:
                AddressManagerActivity.skipTo(getActivity(), AddressManagerFragment.FROM_DEAL_CENTER);
                break;
            case R.id.group_to_coupon:
                mPreseneter.toChooseCoupon();
                break;
            case R.id.btn_cancele_coupon:
                // subscribe is called after cancelCoupon, so whatever subscribe does already sees
                // the coupon cancelled.
                mPreseneter.cancelCoupon();
                mPreseneter.subscribe();
                break;
            case R.id.tb_points:
                mPreseneter.usePointChanged();
                break;
            case R.id.pay_type_container:
                mPreseneter.showPayTypeList();
                break;
            case R.id.again_request:
                mPreseneter.subscribe();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ActivityRequsestCode.DEAL_NEW_ACTIVITY_REQ
                && resultCode == ActivityResultCode.TIME_ACTIVITY_NEW_RETURN_TO_DEAL_NEW_ACTIVITY) {
            SendTime chooseSendTime = (SendTime) data.getSerializableExtra("res");
            mPreseneter.sendingTimeChoosed(chooseSendTime);
            Log.i(TAG + "onActivityResult", "send_time_is_choosed");
        } else if (requestCode == ActivityRequsestCode.DEAL_NEW_ACTIVITY_REQ
                && resultCode == ActivityResultCode.Deal_Discount_Activity_RETURN_TO_DEAL_NEW_ACTIVITY) {
            LogUtil.i(TAG, "return from: Deal_Discount_Activity");
        }
    }

    // The choose and save types select a delivery address, the delete type reports a deleted one
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressEvent addressEvent) {
        // Runs on the main thread. For the choose and save types a null address is ignored, while
        // the delete type passes the address on even when it is null; any other type is ignored.
        int type = addressEvent.type;
        Address address = addressEvent.address;
        if (type == AddressEvent.CHOOSED_ADDRESS_FROM_DEAL) {
            if (address != null) {
                mPreseneter.setSubAddress(address);
            }
        } else if (type == AddressEvent.SAVE_FROM_DEAL_ADDRESS) {
            if (address != null) {
                mPreseneter.setSubAddress(address);
            }
        } else if (type == AddressEvent.DELETE_FROM_DEAL_ADDRESS) {
            mPreseneter.onAddressDelete(address);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds first, which leaves the view fields null; then the presenter cancels the coupon
        // and unsubscribes. The null check covers a view destroyed before setPresenter was ever
        // called.
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (mPreseneter != null) {
            mPreseneter.cancelCoupon();
            mPreseneter.unSubscribe();
        }
    }

    @Override
    public void onRequestError() {
        showErrorLayout();
    }

    @Override
    public void onRequestSuccess() {
        hideErrorLayout();
    }
}
