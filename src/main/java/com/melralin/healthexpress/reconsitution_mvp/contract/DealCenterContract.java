/*
 * Declares the checkout contract. The View is driven by setters for each part of the screen: the
 * add fee, points, consignee and address, coupons, the money list, pay type, sending time and the
 * submit button. It also offers getters the presenter can read back. The Preseneter receives user
 * events such as choosing a coupon, time or pay type, changes to the address, and submitting the
 * order. Both interfaces extend the shared base contracts.
 */
package com.melralin.healthexpress.reconsitution_mvp.contract;

import com.melralin.healthexpress.bean.SendTime;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;

import java.util.List;

/**
 * contract,presenter,View接口定义
 */

public  class DealCenterContract {
    public  interface View extends BaseView<Preseneter>{
        void showAddFee(boolean show);
        void  showPointsContainer();
        void hidePointsContainer();
        void  showConsignee(String consignee,String tel);
        void showReceiverAddresss(String address,String receiverName,String tel);
        void hideReceiverAddresss();
        void copounUsed(String text,boolean isFreeShipping);
        void coponNoUsed(String text);
        void pointsTbEnable();
        void pointsNote(long points,String note);
        void pointsDisable();
        void showCanUseCouponList(List<CommenGoods> canUseCouponList,String showText);
        void showCantUseCouponList(List<CommenGoods> cantUseCouponList,String limitNotes);
        /**
         * Six amounts and a note, all strings, in a fixed order. Swapping two arguments still
         * compiles and shows the wrong figure in the wrong row.
         */
        void showMoneyList(String goodsPriceMoney,String couponSavedMoney,String addedMoney,
                           String realMoney,String noteMsg,String shippingMoney,
                           String finalMoney);
        /**
         * The pay type is passed as a plain int, so the View and presenter must agree on the
         * codes.
         */
        void showChoosedPayType(int payType);
        void showChoosedSendingTime(String sendTimeShowedText);
        void subButtonEnable();
        void subButtonDisable();
        void  usePoints(boolean checked);
        /**
         * These getters let the presenter read the current UI state back from the View, such as
         * the points checkbox, the leave message and the chosen time text, rather than tracking it
         * separately.
         */
        boolean checkedPoints();
        boolean pintPrice();
        boolean pintLeaveMsg();
        String getSendTimeShowedText();
        String getLeaveMsg();
        boolean pointIsEnable();
    }

    public interface Preseneter extends BasePresenter{
        void  toChooseCoupon();
        void toChooseTime();
        void usePointChanged();
        boolean doResume();
        void cancelCoupon();
        /**
         * The chosen coupon goods come as a list of the same CommenGoods type that
         * showCanUseCouponList displays.
         */
        void counponChoosed(List<CommenGoods> commenGoods);
        void subOrder();
        void onAddressDelete(Address address);
        void  queryOrderInfo();
        void  showPayTypeList();
        void sendingTimeChoosed(SendTime sendTimeChoosed);
        void payTypeChoosed(int payTypeChoosed);
        void addressChangedSetting();
        void showAddress();
    }

}
