/*
 * Drives the deal center screen from the checked cart goods. The constructor sets the pay type,
 * default address and a cleared coupon; subscribe shows those and calls queryOrderInfo, whose
 * result, kept in mDealCentenModel, feeds showOrderInfo, showMoney and the later checks. The
 * coupon, time and address screens report back through the choose methods, and doResume tells the
 * view when the order info must be queried again. subOrder needs the order info, an address and a
 * delivery time, posts the order through WebApi and then sends the amount to zero pay or
 * PayTypeUtil. The coupon state is shared with other screens through UsefulData's static fields.
 */
package com.melralin.healthexpress.reconsitution_mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.melralin.healthexpress.activity.DealDiscountActivity;
import com.melralin.healthexpress.activity.TimeActivityNew;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.CouponBean;
import com.melralin.healthexpress.bean.PayTypeBean;
import com.melralin.healthexpress.bean.SendTime;
import com.melralin.healthexpress.constant.ActivityRequsestCode;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.dao.XSendTimeDao;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener2;
import com.melralin.healthexpress.reconsitution_mvp.contract.DealCenterContract;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvp.model.DealCentenModel;
import com.melralin.healthexpress.reconsitution_mvp.util.PayWindowHelper;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvp.view.fragment.DealCenterFragment;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.util.Arith;
import com.melralin.healthexpress.util.PayTypeUtil;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the deal center: queries the order info for the checked cart goods, shows it in
 * DealCenterFragment, keeps the address, delivery time, coupon, points and pay type the user
 * chooses, and submits the order, then goes on to payment through PayTypeUtil.
 */
public class DealCenterFresenter implements DealCenterContract.Preseneter {
    /**
     * The goods of the order that may take a coupon, as CartBeans; DealDiscountActivity and
     * DealCouponAdapter check a coupon against them (coupon_flag 2).
     */
    public static List<CartBean> canUseCouponCartBeans = new ArrayList<>();

    /**
     * The delivery time prompt shown while no time is chosen.
     */
    private static final String NO_SEND_TIME = "请选择配送时间";

    private Activity mActivity;
    private DealCenterFragment mView;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Passed through unchanged to both the order info query and submitOrder.
     */
    private String mSspStatus;
    /**
     * Comma-separated pay type codes offered in the pay type popup.
     */
    private String mPayTypes;
    /**
     * The pay type sent with the order; it starts as the first code of mPayTypes.
     */
    private int mPayType;

    private Address mSubAddress;
    /**
     * Set when the chosen address is replaced or deleted; doResume reads it and
     * addressChangedSetting clears it.
     */
    private boolean mAddressChangeFlag = false;
    /**
     * Null until the user picks a time; subOrder refuses to submit without one, and an address
     * change clears it.
     */
    private SendTime mSendTime;
    /**
     * Last order info from the server; null until the first successful query, which is why
     * toChooseCoupon and subOrder return early without it.
     */
    private DealCentenModel mDealCentenModel;
    /**
     * Coupon sn the shown order info was queried with; null before the first query.
     */
    private String mQueriedCouponSn;

    public DealCenterFresenter(Activity activity, String ssp_status, String payTypes, DealCenterFragment view) {
        mActivity = activity;
        mSspStatus = ssp_status;
        // An empty or null list falls back to all pay types; e.g. "3,1,2" makes pay type 3 the
        // first choice.
        mPayTypes = TextUtils.isEmpty(payTypes) ? PayTypeUtil.ALL_PAY_TYPE_STRING : payTypes;
        mPayType = Integer.valueOf(mPayTypes.split(",")[0]);
        mView = view;
        mCompositeSubscription = new CompositeSubscription();
        mSubAddress = NewAddressDao.getDefaultAddress();
        // The coupon step of the deal center checks against canUseCouponCartBeans.
        UsefulData.coupon_flag = 2;
        // Clears any coupon left in UsefulData from an earlier order, so the first query runs with
        // coupon sn "0".
        cancelCoupon();
        mView.setPresenter(this);  //双向绑定
    }

    @Override
    public void subscribe() {
        // Shows the state already held before the server replies, then asks for the order info.
        showAddress();
        mView.showChoosedPayType(mPayType);
        mView.showChoosedSendingTime(mSendTime == null ? NO_SEND_TIME : mSendTime.getLocal_add_time_res_show_str());
        queryOrderInfo();
    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes the pending queries but leaves the CompositeSubscription usable for a
        // later subscribe.
        mCompositeSubscription.clear();
    }

    @Override
    public void toChooseCoupon() {
        if (mDealCentenModel == null) {
            return;
        }
        DealCentenModel.UseStatus useStatus = mDealCentenModel.getUse_status();
        // Coupons are offered only when the server's use_status coupon value is 1.
        if (useStatus == null || useStatus.getCoupon() != 1) {
            AlertDialogUtil.XAlertOneDefault(mActivity, "该订单不能使用优惠券").show();
            return;
        }
        // The coupon goods are refreshed just before the coupon screen opens, since it checks
        // coupons against canUseCouponCartBeans.
        counponChoosed(mDealCentenModel.getCan_use_coupon_goods());
        UsefulData.coupon_flag = 2;
        Intent intent = DealDiscountActivity.getIntent(mActivity, toFloat(mDealCentenModel.getShipping_money()));
        mView.startActivityForResult(intent, ActivityRequsestCode.DEAL_NEW_ACTIVITY_REQ);
    }

    @Override
    public void toChooseTime() {
        // The time screen needs an address id, so no time can be chosen without an address.
        if (mSubAddress == null) {
            AlertDialogUtil.XAlertOneDefault(mActivity, NewAddressDao.No_Address).show();
            return;
        }
        // Before the order info arrives, 0 is passed for both amounts.
        float realPay = mDealCentenModel == null ? 0 : toFloat(mDealCentenModel.getGoods_pay_money());
        float express = mDealCentenModel == null ? 0 : toFloat(mDealCentenModel.getShipping_money());
        Intent intent = TimeActivityNew.getIntent(mActivity, realPay, getGoodsIds(), NewAddressDao.getAddressId(mSubAddress), express);
        mView.startActivityForResult(intent, ActivityRequsestCode.DEAL_NEW_ACTIVITY_REQ);
    }

    /**
     * The points toggle has already flipped; the order info is asked again with the new state.
     */
    @Override
    public void usePointChanged() {
        queryOrderInfo();
    }

    /**
     * True when resuming must reload the order info: the first time, after an address change and
     * after the coupon changed on the coupon screen.
     */
    @Override
    public boolean doResume() {
        // Example: the order info was queried with "0"; the user then picks a coupon, so
        // getCouponSn no longer equals "0" and this returns true.
        return mQueriedCouponSn == null || mAddressChangeFlag || !mQueriedCouponSn.equals(getCouponSn());
    }

    @Override
    public void cancelCoupon() {
        UsefulData.setCouponBean(null);
        UsefulData.cleanConpon();
        // "0" is the no-coupon value: getCouponSn and showOrderInfo test for it, and
        // queryOrderInfo sends null for it.
        UsefulData.conpon_sn = "0";
    }

    /**
     * Keeps the given goods, as CartBeans, for the coupon check of the coupon screen.
     */
    @Override
    public void counponChoosed(List<CommenGoods> commenGoods) {
        // A null list leaves the coupon goods empty.
        List<CartBean> cartBeans = new ArrayList<>();
        if (commenGoods != null) {
            for (CommenGoods goods : commenGoods) {
                CartBean cartBean = new CartBean();
                cartBean.setId(goods.getGoods_id() + "");
                cartBean.setName(goods.getGoods_name());
                cartBean.setImg(goods.getImage_url());
                cartBean.setNum(goods.getBuy_goods_num());
                cartBean.setPrice(goods.getShop_price());
                cartBean.setType(goods.getGoods_type() + "");
                cartBean.setUse_coupon(goods.getUse_coupon() + "");
                // The goods' category id is stored as the cart id, and every entry is marked
                // checked.
                cartBean.setCart_id(goods.getCategory_id() + "");
                cartBean.setSecond_special_price(goods.getSecond_special_price());
                cartBean.setIs_checked("1");
                cartBeans.add(cartBean);
            }
        }
        // The static list is replaced rather than cleared, so a list that another screen got
        // earlier keeps its old goods.
        canUseCouponCartBeans = cartBeans;
    }

    @Override
    public void subOrder() {
        if (mDealCentenModel == null) {
            return;
        }
        // The checks run in this order, so the user sees the first missing piece: address, then
        // time, then the server's can_submit.
        if (mSubAddress == null) {
            AlertDialogUtil.XAlertOneDefault(mActivity, NewAddressDao.No_Address).show();
            return;
        }
        if (mSendTime == null) {
            AlertDialogUtil.XAlertOneDefault(mActivity, NO_SEND_TIME).show();
            return;
        }
        if (mDealCentenModel.getCan_submit() != 1) {
            String msg = mDealCentenModel.getNote_msg();
            // The server's note is shown when there is one, otherwise a generic message.
            AlertDialogUtil.XAlertOneDefault(mActivity, TextUtils.isEmpty(msg) ? "订单暂不能提交" : msg).show();
            return;
        }
        // Computed once so the same amount is sent to the server and used if the reply has no
        // order_amount.
        final String finalMoney = getFinalMoney(mDealCentenModel);
        Map<String, String> params = new HashMap<>();
        params.put("method", "submitOrder");
        params.put("user_id", CommenDao.getUpUID());
        params.put("goods_ids", getGoodsIds());
        params.put("goods_num", getGoodsNums());
        params.put("address_id", NewAddressDao.getAddressId(mSubAddress));
        params.put("ssp_status", mSspStatus == null ? "" : mSspStatus);
        // Unlike queryOrderInfo, the "0" no-coupon sn is sent here as it stands.
        params.put("coupon_sn", getCouponSn());
        // The points choice is read from the view's toggle at submit time.
        params.put("use_points", mView.checkedPoints() ? "1" : "0");
        params.put("pay_type", mPayType + "");
        params.put("send_time", "" + mSendTime.getLocal_add_time_res_sub_str());
        params.put("send_time_type", "" + mSendTime.getType());
        params.put("shipping_name", "" + mSendTime.getShipping_name());
        params.put("added_fee", getAddedMoney(mDealCentenModel));
        params.put("final_pay_money", finalMoney);
        params.put("leave_msg", mView.getLeaveMsg());
        params.put("is_print_leave", mView.pintLeaveMsg() ? "1" : "0");
        params.put("is_print_price", mView.pintPrice() ? "1" : "0");
        params.put("is_presell", "0");

        // The button stays disabled until the reply; both successDo and failDo enable it again, so
        // a second tap cannot send a second order meanwhile.
        mView.subButtonDisable();
        MyProgressDialog dialog = new MyProgressDialog(mActivity);
        BaseResponseListener2 listener = new BaseResponseListener2() {
            @Override
            protected void successDo(JSONObject dataJson) {
                mView.subButtonEnable();
                if (dataJson == null) {
                    return;
                }
                String orderSn = dataJson.optString("order_sn");
                // The server's order_amount is used when present; otherwise the amount computed
                // before sending.
                String amount = dataJson.optString("order_amount", finalMoney);
                ArrayList<String> reportList = new ArrayList<>();
                // add with an index needs index ≤ size, so on this empty list PAY_STYLE_INDEX has
                // to be 0 and PAY_MONEY_INDEX 0 or 1.
                reportList.add(PayTypeUtil.PAY_STYLE_INDEX, PayTypeUtil.getPayName(mPayType));
                reportList.add(PayTypeUtil.PAY_MONEY_INDEX, Arith.scaleTwo(amount));
                // The coupon is cleared once the order exists, so it is not carried into the next
                // order.
                cancelCoupon();
                // When Arith.compareToZero gives zero or less, the order goes to payZero instead
                // of a payment channel.
                if (Arith.compareToZero(amount) <= 0) {
                    BaseDao.payZero(mActivity, reportList);
                } else {
                    PayTypeUtil.make(mActivity, mPayType, Arith.scaleTwo(amount), orderSn, reportList, false);
                }
            }

            @Override
            protected void failDo(JSONObject dataJson) {
                mView.subButtonEnable();
                super.failDo(dataJson);
            }
        };
        // The same dialog is handed to the listener and to the request call.
        listener.setProgresss(dialog);
        WebApi.vollyDialog(mActivity, dialog, params, listener);
    }

    @Override
    public void onAddressDelete(Address address) {
        // Addresses are compared by id; deleting the one in use clears it and flags the change so
        // doResume reloads.
        if (address != null && mSubAddress != null
                && NewAddressDao.getAddressId(address).equals(NewAddressDao.getAddressId(mSubAddress))) {
            mSubAddress = null;
            mAddressChangeFlag = true;
        }
    }

    @Override
    public void queryOrderInfo() {
        // The sn is captured now, so mQueriedCouponSn records the coupon this query was made with
        // even if the user changes it before the reply.
        final String couponSn = getCouponSn();
        ProgressSubscriber<DealCentenModel> subscriber = new ProgressSubscriber<DealCentenModel>(new SimpleSubscriberOnNextListener<DealCentenModel>() {
            @Override
            public void onNext(DealCentenModel dealCentenModel) {
                // Set only on success, so a failed query keeps doResume asking for a reload.
                mQueriedCouponSn = couponSn;
                mDealCentenModel = dealCentenModel;
                mView.onRequestSuccess();
                showOrderInfo(dealCentenModel);
            }

            @Override
            public void onError(Exception exception) {
                super.onError(exception);
                mView.onRequestError();
            }
        }, mActivity);
        // The "0" no-coupon sn is sent as null, and the points flag as "1" or "0" from the view's
        // toggle.
        RetrofitInstance.getOrderService().getOrderInfo(getGoodsIds(), getGoodsNums(), NewAddressDao.getAddressId(mSubAddress),
                mSspStatus, "0".equals(couponSn) ? null : couponSn, null, mView.checkedPoints() ? "1" : "0", CommenDao.getUpUID())
                .compose(new OringalTransform<DealCentenModel>())
                .subscribe(subscriber);
        // Added to the composite so unSubscribe cancels a query still in flight.
        mCompositeSubscription.add(subscriber);
    }

    @Override
    public void showPayTypeList() {
        // Any exception while building or showing the popup is reported and the user sees a
        // no-pay-types toast.
        try {
            new PayWindowHelper().buildPayTypes(mPayTypes).buildCallBack(new PayWindowHelper.ChoosedPayCallBack() {
                @Override
                public void callBack(PayTypeBean choosedPayType) {
                    payTypeChoosed(choosedPayType.getPay_type());
                }
            }).createPopWindow(mActivity).show();
        } catch (Exception e) {
            UploadException.upException(e);
            Toast.makeText(mActivity, "没有支付方式", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendingTimeChoosed(SendTime sendTimeChoosed) {
        // A null time clears the choice without changing the label shown.
        mSendTime = sendTimeChoosed;
        if (mSendTime != null) {
            mView.showChoosedSendingTime(mSendTime.getLocal_add_time_res_show_str());
        }
        // The money is redrawn because the added fee depends on the chosen time.
        if (mDealCentenModel != null) {
            showMoney(mDealCentenModel);
        }
    }

    @Override
    public void payTypeChoosed(int payTypeChoosed) {
        mPayType = payTypeChoosed;
        mView.showChoosedPayType(payTypeChoosed);
    }

    /**
     * Applies a pending address change: the delivery time chosen for the old address is dropped.
     */
    @Override
    public void addressChangedSetting() {
        mAddressChangeFlag = false;
        // The time was picked for the old address, so it is dropped and the prompt is shown again.
        mSendTime = null;
        showAddress();
        mView.showChoosedSendingTime(NO_SEND_TIME);
    }

    @Override
    public void showAddress() {
        if (mSubAddress == null) {
            mView.hideReceiverAddresss();
        } else {
            // The parts are joined with no separator, and null parts become "".
            String addressText = text(mSubAddress.getCity()) + text(mSubAddress.getDistrict())
                    + text(mSubAddress.getProperty_name()) + text(mSubAddress.getAddition_info());
            mView.showReceiverAddresss(addressText, text(mSubAddress.getConsignee()), text(mSubAddress.getMobile()));
        }
    }

    /**
     * The address chosen in the address manager (AddressEvent CHOOSED_ADDRESS_FROM_DEAL and SAVE_FROM_DEAL_ADDRESS).
     */
    public void setSubAddress(Address address) {
        // The flag is set only when NewAddressDao.addressIsChangea returns true; a reset of the
        // flag happens only in addressChangedSetting.
        if (NewAddressDao.addressIsChangea(mSubAddress, address)) {
            mAddressChangeFlag = true;
        }
        mSubAddress = address;
    }

    public boolean isAddressChangeFlag() {
        return mAddressChangeFlag;
    }

    private void showOrderInfo(DealCentenModel model) {
        // Gift goods are listed together with the goods that cannot use a coupon.
        List<CommenGoods> canUse = model.getCan_use_coupon_goods() == null ? new ArrayList<CommenGoods>() : model.getCan_use_coupon_goods();
        List<CommenGoods> cantUse = new ArrayList<>();
        if (model.getCant_use_coupon_goods() != null) {
            cantUse.addAll(model.getCant_use_coupon_goods());
        }
        if (model.getGift_goods() != null) {
            cantUse.addAll(model.getGift_goods());
        }
        mView.showCanUseCouponList(canUse, Arith.scaleTwo(zeroIfEmpty(model.getCoupon_goods_money())));
        mView.showCantUseCouponList(cantUse, Arith.scaleTwo(zeroIfEmpty(model.getNo_coupon_goods_money())));

        // coupon
        CouponBean couponBean = UsefulData.getCouponBean();
        DealCentenModel.UseStatus useStatus = model.getUse_status();
        boolean freeShippingCoupon = false;
        // A coupon is shown as used only when one is held and the sn is not "0"; cou_type "6" or
        // "9" sets freeShippingCoupon, which turns the points toggle off below.
        if (couponBean != null && !"0".equals(getCouponSn())) {
            freeShippingCoupon = "6".equals(couponBean.getCou_type()) || "9".equals(couponBean.getCou_type());
            mView.copounUsed(UsefulData.getConpon(), freeShippingCoupon);
        } else if (useStatus != null && useStatus.getCoupon() == 1) {
            mView.coponNoUsed(UsefulData.cleanConpon());
        } else {
            mView.coponNoUsed("该订单不能使用优惠券");
        }

        // points: enough points waive the shipping money
        if (model.getEnable_score_express() == 1 && useStatus != null) {
            mView.showPointsContainer();
            mView.pointsNote(useStatus.getPoints(), model.getFree_shipping_note());
            // Example: 500 points against free_shipping_points 300 enables the toggle, unless
            // freeShippingCoupon is set.
            if (!freeShippingCoupon && useStatus.getPoints() >= model.getFree_shipping_points()) {
                mView.pointsTbEnable();
            } else {
                mView.pointsDisable();
            }
        } else {
            mView.hidePointsContainer();
            // When the points section is hidden, points are set to unused as well.
            mView.usePoints(false);
        }

        mView.showAddFee(model.getShow_add_fee() == 1);
        showMoney(model);
        // The submit button follows the server's can_submit each time the order info is shown.
        if (model.getCan_submit() == 1) {
            mView.subButtonEnable();
        } else {
            mView.subButtonDisable();
        }
    }

    private void showMoney(DealCentenModel model) {
        mView.showMoneyList(zeroIfEmpty(model.getGoods_money()), zeroIfEmpty(model.getGoods_saved()), getAddedMoney(model),
                zeroIfEmpty(model.getGoods_pay_money()), model.getNote_msg(), zeroIfEmpty(model.getShipping_money()), getFinalMoney(model));
    }

    /**
     * The added fee of the chosen delivery time (XSendTimeDao, against the goods money to pay);
     * before a time is chosen, the server's added_money.
     */
    private String getAddedMoney(DealCentenModel model) {
        // Example: with no time chosen and added_money "2.00", the fee is "2.00".
        if (mSendTime == null) {
            return zeroIfEmpty(model.getAdded_money());
        }
        // The fee comes from XSendTimeDao for the chosen time and the goods money to pay, as a
        // float string such as "5.0".
        return "" + XSendTimeDao.calcIncrementMoney(mSendTime, toFloat(model.getGoods_pay_money()));
    }

    /**
     * The server's final money with its added_money replaced by the added fee of the chosen time.
     */
    private String getFinalMoney(DealCentenModel model) {
        // BigDecimal keeps the sums exact. Example: final_pay_money 52.00 minus added_money 2.00
        // plus a 5.0 fee for the chosen time gives 55.00, which is then passed through
        // Arith.scaleTwo.
        BigDecimal result = new BigDecimal(zeroIfEmpty(model.getFinal_pay_money()))
                .subtract(new BigDecimal(zeroIfEmpty(model.getAdded_money())))
                .add(new BigDecimal(getAddedMoney(model)));
        return Arith.scaleTwo(result.toPlainString());
    }

    private String getCouponSn() {
        // Null or empty is read as "0", the no-coupon value.
        return TextUtils.isEmpty(UsefulData.conpon_sn) ? "0" : UsefulData.conpon_sn;
    }

    /**
     * Ids of the checked cart goods, comma-joined, as the cart sends them to the pay list.
     */
    private String getGoodsIds() {
        String gids = "";
        for (CartBean bean : getOrderGoods()) {
            // Example: checked goods with ids 12 and 7 give "12,7".
            gids += gids.equals("") ? bean.getId() : "," + bean.getId();
        }
        return gids;
    }

    /**
     * Numbers of the checked cart goods, in the order of getGoodsIds.
     */
    private String getGoodsNums() {
        String nums = "";
        for (CartBean bean : getOrderGoods()) {
            // Follows the same goods order as getGoodsIds, so goods_ids and goods_num line up by
            // position.
            nums += nums.equals("") ? "" + bean.getNum() : "," + bean.getNum();
        }
        return nums;
    }

    private List<CartBean> getOrderGoods() {
        List<CartBean> goods = new ArrayList<>();
        for (CartBean bean : UsefulData.getCartList()) {
            // Only cart entries of type "1" that are checked and have a number above 0 make up the
            // order.
            if ("1".equals(bean.getType()) && "1".equals(bean.getIs_checked()) && bean.getNum() > 0) {
                goods.add(bean);
            }
        }
        return goods;
    }

    private static String zeroIfEmpty(String money) {
        return TextUtils.isEmpty(money) ? "0" : money;
    }

    private static float toFloat(String money) {
        // An empty or null amount reads as 0.
        return Float.parseFloat(zeroIfEmpty(money));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
