/*
 * Connects the order detail screen's views to an OrderDetailViewModel and keeps them in step with
 * it. Setting the view model or a change in one of its observable countdown fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits, reads
 * only the values the set bits call for, and writes them into the views. Clicks on three views go
 * through numbered callbacks into _internalCallbackOnClick, which forwards them to the current
 * view model. The static inflate and bind methods create an instance, and bind first checks the
 * root view's layout tag.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.model.OrderInfo;
import com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderDetailViewModel;

import java.util.List;

/**
 * Implementing the callback listener interface lets each click listener created in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
@SuppressWarnings("all")
public class XBindingOrderDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, paired with their slots in the
     * bindings array: scrollview 26, lbs 27, oi_bottom_time_layout 28, oi_mintv 29 and oi_sectv
     * 30.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 26 to 30 come after slots 0 to 25, which hold the views that take bound values, so
        // the array built in the constructor has 31 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 26);
        sViewsWithIds.put(R.id.lbs, 27);
        sViewsWithIds.put(R.id.oi_bottom_time_layout, 28);
        sViewsWithIds.put(R.id.oi_mintv, 29);
        sViewsWithIds.put(R.id.oi_sectv, 30);
    }
    // views
    public final android.widget.RelativeLayout addedFeeContainer;
    public final android.widget.TextView expressInfo;
    public final android.widget.LinearLayout expressInfoContainer;
    public final android.widget.TextView expressStatus;
    public final android.widget.TextView expressTime;
    public final android.widget.ImageView lbs;
    /**
     * The layout's root LinearLayout has no id, so it gets a private field from slot 0 and is
     * referred to only to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView oiAddedPrice;
    public final android.widget.TextView oiAddress;
    public final android.widget.RelativeLayout oiBottomLayout;
    public final android.widget.LinearLayout oiBottomTimeLayout;
    /**
     * Filled only through OrderDetailBindings.setItems with the order's goods list. It is never
     * given a plain text value.
     */
    public final com.example.xuyaf.mylibrary.myview.fixedListView oiListview;
    public final android.widget.TextView oiMin;
    public final android.widget.TextView oiMintv;
    public final android.widget.TextView oiName;
    public final android.widget.TextView oiOrderSmsCode;
    public final android.widget.Button oiPay;
    public final android.widget.TextView oiPayType;
    public final android.widget.TextView oiPaytypeSelect;
    public final android.widget.TextView oiRealPrice;
    public final android.widget.TextView oiSec;
    public final android.widget.TextView oiSectv;
    public final android.widget.TextView oiShouldPrice;
    public final android.widget.RelativeLayout oiSmsCodeLayout;
    public final android.widget.TextView oiTel;
    public final android.widget.TextView oiTime;
    public final android.widget.TextView oiYf;
    public final android.widget.TextView oiYhq;
    public final android.widget.TextView orderNumTv;
    public final android.widget.TextView orderTime;
    public final com.melralin.healthexpress.xview.ReboundScrollView scrollview;
    // variables
    private OrderDetailViewModel mViewmodel;

    /**
     * Resolves every view from the inflated root by slot index, creates the click callbacks and
     * schedules the first full bind. The root must already have passed the tag check in bind.
     */
    public XBindingOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable local ids that onFieldChange handles: 0 seconds, 1
        // countDownNotEnd, 2 the view model, 3 minutes.
        super(bindingComponent, root, 4);
        // 31 matches the highest slot index, 30, plus one. Each cast below depends on that slot
        // holding a view of the declared type.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        // Views that take bound values have their tag set to null once they have been found. The
        // id-only views from sViewsWithIds, such as lbs at slot 27, keep their tags.
        this.addedFeeContainer = (android.widget.RelativeLayout) bindings[11];
        this.addedFeeContainer.setTag(null);
        this.expressInfo = (android.widget.TextView) bindings[6];
        this.expressInfo.setTag(null);
        this.expressInfoContainer = (android.widget.LinearLayout) bindings[4];
        this.expressInfoContainer.setTag(null);
        this.expressStatus = (android.widget.TextView) bindings[5];
        this.expressStatus.setTag(null);
        this.expressTime = (android.widget.TextView) bindings[7];
        this.expressTime.setTag(null);
        this.lbs = (android.widget.ImageView) bindings[27];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oiAddedPrice = (android.widget.TextView) bindings[12];
        this.oiAddedPrice.setTag(null);
        this.oiAddress = (android.widget.TextView) bindings[3];
        this.oiAddress.setTag(null);
        this.oiBottomLayout = (android.widget.RelativeLayout) bindings[22];
        this.oiBottomLayout.setTag(null);
        this.oiBottomTimeLayout = (android.widget.LinearLayout) bindings[28];
        this.oiListview = (com.example.xuyaf.mylibrary.myview.fixedListView) bindings[8];
        this.oiListview.setTag(null);
        this.oiMin = (android.widget.TextView) bindings[23];
        this.oiMin.setTag(null);
        this.oiMintv = (android.widget.TextView) bindings[29];
        this.oiName = (android.widget.TextView) bindings[1];
        this.oiName.setTag(null);
        this.oiOrderSmsCode = (android.widget.TextView) bindings[21];
        this.oiOrderSmsCode.setTag(null);
        this.oiPay = (android.widget.Button) bindings[25];
        this.oiPay.setTag(null);
        this.oiPayType = (android.widget.TextView) bindings[17];
        this.oiPayType.setTag(null);
        this.oiPaytypeSelect = (android.widget.TextView) bindings[18];
        this.oiPaytypeSelect.setTag(null);
        this.oiRealPrice = (android.widget.TextView) bindings[10];
        this.oiRealPrice.setTag(null);
        this.oiSec = (android.widget.TextView) bindings[24];
        this.oiSec.setTag(null);
        this.oiSectv = (android.widget.TextView) bindings[30];
        this.oiShouldPrice = (android.widget.TextView) bindings[9];
        this.oiShouldPrice.setTag(null);
        this.oiSmsCodeLayout = (android.widget.RelativeLayout) bindings[20];
        this.oiSmsCodeLayout.setTag(null);
        this.oiTel = (android.widget.TextView) bindings[2];
        this.oiTel.setTag(null);
        this.oiTime = (android.widget.TextView) bindings[19];
        this.oiTime.setTag(null);
        this.oiYf = (android.widget.TextView) bindings[13];
        this.oiYf.setTag(null);
        this.oiYhq = (android.widget.TextView) bindings[14];
        this.oiYhq.setTag(null);
        this.orderNumTv = (android.widget.TextView) bindings[15];
        this.orderNumTv.setTag(null);
        this.orderTime = (android.widget.TextView) bindings[16];
        this.orderTime.setTag(null);
        this.scrollview = (com.melralin.healthexpress.xview.ReboundScrollView) bindings[26];
        // Stores this binding on the root view so that the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback108 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids route clicks in _internalCallbackOnClick: 2 opens the pay window, 3 pays and
        // 1 opens tracking. The listeners are attached to views only in the 0x10 branch of
        // executeBindings.
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback107 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Needed for the first pass: it sets bit 0x10, the one bit whose mask branches write every
        // bound value and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags become exactly 0x10 instead of being ORed in. Every mask tested in
        // executeBindings includes 0x10, so one bit is enough to force a full rebind. The lock
        // keeps this write from racing with the snapshot in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one left over from the all-ones starting value of
            // mDirtyFlags before the constructor replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 24 is accepted, and it must be an OrderDetailViewModel or the cast throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24 :
                setViewmodel((OrderDetailViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Registers the new view model as observable local id 2, so that onFieldChange receives its
     * later notifications, and then marks it dirty with bit 0x4. Passing null leaves every bound
     * value at its default in the next pass.
     */
    public void setViewmodel(OrderDetailViewModel Viewmodel) {
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change as property 24, the same id that setVariable routes to this setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public OrderDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Turns a change notification from one of the four registered observables into a dirty bit.
     * The bit for each local id is: 0 gives 0x1, 1 gives 0x2, 2 gives 0x4, 3 gives 0x8. A true
     * result means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCountDownSeconde((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelCountDownNotEnd((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodel((OrderDetailViewModel) object, fieldId);
            case 3 :
                return onChangeViewmodelCountDownMunite((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change of the seconds value and sets 0x1. Any other id is
     * ignored and returns false.
     */
    private boolean onChangeViewmodelCountDownSeconde(android.databinding.ObservableInt ViewmodelCountDownSeconde, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelCountDownNotEnd(android.databinding.ObservableBoolean ViewmodelCountDownNotEnd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0 on the view model marks it fully dirty with 0x4. A notification for a single
     * named property of the view model returns false, so on its own it does not refresh the views.
     */
    private boolean onChangeViewmodel(OrderDetailViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelCountDownMunite(android.databinding.ObservableInt ViewmodelCountDownMunite, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the dirty bits from the snapshot and recomputes only the affected values, then writes
     * them to the views. 0x1 means seconds, 0x2 countDownNotEnd, 0x4 the view model, 0x8 minutes
     * and 0x10 a full rebind. Higher bits are added to the local copy to record which branch was
     * taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a change that arrives while the views
        // are being written sets new bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its parts is
        // null: null strings, zero ints, false booleans and GONE-free visibility value 0.
        android.databinding.ObservableInt viewmodelCountDownSecond = null;
        int viewmodelCountDownMuniteGetValue = 0;
        int viewmodelCountDownSecondeGetValue = 0;
        boolean hasAddFee = false;
        int hasAddFeeViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewmodelCountDownNotEnd = null;
        boolean viewmodelIsStatusNotPay = false;
        boolean viewmodelShowExpressTrack = false;
        int viewmodelShowExpressTrackViewVISIBLEViewGONE = 0;
        boolean orderDetailInfoOrderAmountNull = false;
        java.lang.String orderDetailInfoTrackTime = null;
        java.lang.String orderDetailInfoConsignee = null;
        java.lang.String orderDetailInfoPayName = null;
        boolean orderDetailInfoAddedFeeNull = false;
        java.lang.String orderDetailInfoOrderTime = null;
        boolean orderDetailInfoOrderSmsCodeEmpty = false;
        int orderDetailInfoOrderSmsCodeEmptyViewGONEViewVISIBLE = 0;
        java.lang.String orderDetailInfoOrderSmsCode = null;
        boolean orderDetailInfoGoodsAmountNull = false;
        java.lang.String orderDetailInfoGoodsAmount = null;
        java.lang.String orderDetailInfoGoodsAmountNullAndroidStringEmptyOrderDetailInfoGoodsAmount = null;
        java.lang.String orderDetailInfoGoodsAmountNullAndroidStringMoneySymbolOrderDetailInfoGoodsAmount = null;
        java.lang.String viewmodelOrder = null;
        boolean viewmodelIsStatusSending = false;
        int viewmodelIsStatusSendingKJKQingTextColor1 = 0;
        boolean orderDetailInfoCouNameEmpty = false;
        java.lang.String orderDetailInfoOrderAmount = null;
        java.lang.String orderDetailInfoOrderAmountNullOrderDetailInfoOrderAmount = null;
        java.lang.String viewmodelCountDownSecondvalueOf = null;
        boolean viewmodelCountDownNotEndGet = false;
        java.lang.String orderDetailInfoAddedFee = null;
        java.lang.String orderDetailInfoAddedFeeNullAndroidStringMoneySymbolOrderDetailInfoAddedFee = null;
        int payTypeSelectVisibility = 0;
        int orderDetailInfoPayType = 0;
        java.lang.String orderDetailInfoShouldPriceAndroidStringMoneySymbolOrderDetailInfoOrderAmountNullOrderDetailInfoOrderAmount = null;
        java.lang.String orderDetailInfoMobile = null;
        java.lang.String orderDetailInfoTrackInfo = null;
        // The view model is read from the field once, so every value in this pass comes from the
        // same object even if setViewmodel runs at the same time.
        com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderDetailViewModel viewmodel = mViewmodel;
        android.databinding.ObservableInt viewmodelCountDownMunite = null;
        int viewmodelIsStatusNotPayCountDownNotEndViewVISIBLEViewGONE = 0;
        int payTypeVisibility = 0;
        java.lang.String orderDetailInfoCouName = null;
        java.lang.String orderDetailInfoAddress = null;
        java.lang.String viewmodelTrackStatusText = null;
        java.lang.String viewmodelShippingFee = null;
        java.lang.String orderDetailInfoAddedFeeNullAndroidStringEmptyOrderDetailInfoAddedFee = null;
        java.lang.String orderDetailInfoBestTime = null;
        java.lang.String viewmodelCountDownMuniteGet = null;
        java.lang.String orderDetailInfoCouNameEmptyAndroidStringWuOrderDetailInfoCouName = null;
        OrderInfo orderDetailInfo = null;
        List<CommenGoods> orderDetailInfoGoodsList = null;

        // 0x1f covers all five dirty bits. If none is set, nothing from the view model is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x14 means the view model was replaced or a full rebind was requested. Every
            // value that comes only from the view model and its order info is recomputed here.
            if ((dirtyFlags & 0x14L) != 0) {

                // When the view model is null, orderDetailInfo stays null and the visibility flags
                // stay false, so the express track and added-fee rows become GONE.
                if (viewmodel != null) {
                    // read viewmodel
                    viewmodelShowExpressTrack = viewmodel.isShowExpressTrack();
                    viewmodelIsStatusSending = viewmodel.isStatusSending();
                    // read viewmodel.orderDetailInfo
                    orderDetailInfo = viewmodel.orderDetailInfo;
                    viewmodelOrder = viewmodel.getOrder();
                    viewmodelTrackStatusText = viewmodel.getTrackStatusText();
                    viewmodelShippingFee = viewmodel.getShippingFee();
                    hasAddFee = viewmodel.hasAddFee();
                }
                    // The bits set in these branches only record the outcome in the local copy. Of
                    // the recorded bits, only 0x4000 is tested again later.
                    if((dirtyFlags & 0x14L) != 0) {
                        if(viewmodelShowExpressTrack) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x14L) != 0) {
                        if(viewmodelIsStatusSending) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x14L) != 0) {
                        if(hasAddFee) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read viewmodel.isShowExpressTrack() ? View.VISIBLE : View.GONE
                        viewmodelShowExpressTrackViewVISIBLEViewGONE = ((viewmodelShowExpressTrack) ? View.VISIBLE : View.GONE);


                        // read viewmodel.isStatusSending() ? @color/KJK_qing : @color/text_color_1
                        viewmodelIsStatusSendingKJKQingTextColor1 = ((viewmodelIsStatusSending) ? getColorFromResource(expressStatus, R.color.KJK_qing) : getColorFromResource(expressStatus, R.color.text_color_1));


                        // read hasAddFee ? View.VISIBLE : View.GONE
                        hasAddFeeViewVISIBLEViewGONE = ((hasAddFee) ? View.VISIBLE : View.GONE);


                // When the order info is null, every order field stays null and pay type stays 0.
                // The null and empty checks below then choose their fallbacks.
                if (orderDetailInfo != null) {
                    // read viewmodel.orderDetailInfo.pay_name
                    orderDetailInfoPayName = orderDetailInfo.getPay_name();
                    // read viewmodel.orderDetailInfo.consignee
                    orderDetailInfoConsignee = orderDetailInfo.getConsignee();
                    // read viewmodel.orderDetailInfo.order_time
                    orderDetailInfoOrderTime = orderDetailInfo.getOrder_time();
                    // read viewmodel.orderDetailInfo.track_time
                    orderDetailInfoTrackTime = orderDetailInfo.getTrack_time();
                    // read viewmodel.orderDetailInfo.mobile
                    orderDetailInfoMobile = orderDetailInfo.getMobile();
                    // read viewmodel.orderDetailInfo.best_time
                    orderDetailInfoBestTime = orderDetailInfo.getBest_time();
                    // read viewmodel.orderDetailInfo.goods_list
                    orderDetailInfoGoodsList = orderDetailInfo.getGoods_list();
                    // read viewmodel.orderDetailInfo.goods_amount
                    orderDetailInfoGoodsAmount = orderDetailInfo.getGoods_amount();
                    // read viewmodel.orderDetailInfo.added_fee
                    orderDetailInfoAddedFee = orderDetailInfo.getAdded_fee();
                    // read viewmodel.orderDetailInfo.order_amount
                    orderDetailInfoOrderAmount = orderDetailInfo.getOrder_amount();
                    // read viewmodel.orderDetailInfo.order_sms_code
                    orderDetailInfoOrderSmsCode = orderDetailInfo.getOrder_sms_code();
                    // read viewmodel.orderDetailInfo.cou_name
                    orderDetailInfoCouName = orderDetailInfo.getCou_name();
                    // read viewmodel.orderDetailInfo.address
                    orderDetailInfoAddress = orderDetailInfo.getAddress();
                    // read viewmodel.orderDetailInfo.getPay_type()
                    orderDetailInfoPayType = orderDetailInfo.getPay_type();
                    // read viewmodel.orderDetailInfo.track_info
                    orderDetailInfoTrackInfo = orderDetailInfo.getTrack_info();
                }


                    // read viewmodel.orderDetailInfo.goods_amount == null
                    orderDetailInfoGoodsAmountNull = ((orderDetailInfoGoodsAmount) == (null));


                    // read viewmodel.orderDetailInfo.added_fee == null
                    orderDetailInfoAddedFeeNull = ((orderDetailInfoAddedFee) == (null));


                    // read viewmodel.orderDetailInfo.order_amount == null
                    orderDetailInfoOrderAmountNull = ((orderDetailInfoOrderAmount) == (null));


                    // read TextUtils.isEmpty(viewmodel.orderDetailInfo.order_sms_code)
                    orderDetailInfoOrderSmsCodeEmpty = android.text.TextUtils.isEmpty(orderDetailInfoOrderSmsCode);


                    // read TextUtils.isEmpty(viewmodel.orderDetailInfo.cou_name)
                    orderDetailInfoCouNameEmpty = android.text.TextUtils.isEmpty(orderDetailInfoCouName);
                // When goods_amount is null, oiRealPrice shows the money_symbol resource followed
                // by the empty string resource. A value of "12.50" shows money_symbol followed by
                // "12.50". added_fee and order_amount follow the same pattern for oiAddedPrice and
                // oiShouldPrice.
                if((dirtyFlags & 0x14L) != 0) {
                    if(orderDetailInfoGoodsAmountNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(orderDetailInfoAddedFeeNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(orderDetailInfoOrderAmountNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // An order_sms_code that is null or "" counts as empty, which hides
                // oiSmsCodeLayout with GONE. Any other value makes it VISIBLE.
                if((dirtyFlags & 0x14L) != 0) {
                    if(orderDetailInfoOrderSmsCodeEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    // An empty or null coupon name is replaced by the wu string resource in oiYhq,
                    // so that row never shows as blank text.
                    if(orderDetailInfoCouNameEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(orderDetailInfo.order_sms_code) ? View.GONE : View.VISIBLE
                    orderDetailInfoOrderSmsCodeEmptyViewGONEViewVISIBLE = ((orderDetailInfoOrderSmsCodeEmpty) ? View.GONE : View.VISIBLE);


                    // read orderDetailInfo.goods_amount == null ? @string/empty : orderDetailInfo.goods_amount
                    orderDetailInfoGoodsAmountNullAndroidStringEmptyOrderDetailInfoGoodsAmount = ((orderDetailInfoGoodsAmountNull) ? (oiRealPrice.getResources().getString(R.string.empty)) : (orderDetailInfoGoodsAmount));


                    // read @string/money_symbol + (orderDetailInfo.goods_amount == null ? @string/empty : orderDetailInfo.goods_amount)
                    orderDetailInfoGoodsAmountNullAndroidStringMoneySymbolOrderDetailInfoGoodsAmount = (oiRealPrice.getResources().getString(R.string.money_symbol)) + (orderDetailInfoGoodsAmountNullAndroidStringEmptyOrderDetailInfoGoodsAmount);


                    // read orderDetailInfo.added_fee == null ? @string/empty : orderDetailInfo.added_fee
                    orderDetailInfoAddedFeeNullAndroidStringEmptyOrderDetailInfoAddedFee = ((orderDetailInfoAddedFeeNull) ? (oiAddedPrice.getResources().getString(R.string.empty)) : (orderDetailInfoAddedFee));


                    // read @string/money_symbol + (orderDetailInfo.added_fee == null ? @string/empty : orderDetailInfo.added_fee)
                    orderDetailInfoAddedFeeNullAndroidStringMoneySymbolOrderDetailInfoAddedFee = (oiAddedPrice.getResources().getString(R.string.money_symbol)) + (orderDetailInfoAddedFeeNullAndroidStringEmptyOrderDetailInfoAddedFee);


                    // read orderDetailInfo.order_amount == null ? @string/empty : orderDetailInfo.order_amount
                    orderDetailInfoOrderAmountNullOrderDetailInfoOrderAmount = ((orderDetailInfoOrderAmountNull) ? (oiShouldPrice.getResources().getString(R.string.empty)) : (orderDetailInfoOrderAmount));


                    // read @string/money_symbol + (orderDetailInfo.order_amount == null ? @string/empty : orderDetailInfo.order_amount)
                    orderDetailInfoShouldPriceAndroidStringMoneySymbolOrderDetailInfoOrderAmountNullOrderDetailInfoOrderAmount = (oiShouldPrice.getResources().getString(R.string.money_symbol)) + (orderDetailInfoOrderAmountNullOrderDetailInfoOrderAmount);


                    // read TextUtils.isEmpty(orderDetailInfo.cou_name) ? @string/wu : orderDetailInfo.cou_name
                    orderDetailInfoCouNameEmptyAndroidStringWuOrderDetailInfoCouName = ((orderDetailInfoCouNameEmpty) ? (oiYhq.getResources().getString(R.string.wu)) : (orderDetailInfoCouName));
            }
            // 0x16 adds the countDownNotEnd bit to the view model bits, because whether the bottom
            // bar shows depends on both the payment status and that flag.
            if ((dirtyFlags & 0x16L) != 0) {

                // A null view model leaves isStatusNotPay false, which shows the fixed pay type
                // text and hides the pay type selector.
                if (viewmodel != null) {
                    // read viewmodel.isStatusNotPay()
                    viewmodelIsStatusNotPay = viewmodel.isStatusNotPay();
                }
                    if((dirtyFlags & 0x14L) != 0) {
                        if(viewmodelIsStatusNotPay) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(viewmodelIsStatusNotPay) {
                                // 0x4000 is set only for an unpaid order. It decides below whether
                                // countDownNotEnd is read at all.
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                // The two visibilities are always opposite: an unpaid order shows the selectable
                // pay type oiPaytypeSelect and hides oiPayType, and any other order does the
                // reverse.
                if ((dirtyFlags & 0x14L) != 0) {

                        // read viewmodel.isStatusNotPay() ? View.VISIBLE : View.GONE
                        payTypeSelectVisibility = ((viewmodelIsStatusNotPay) ? View.VISIBLE : View.GONE);


                        // read viewmodel.isStatusNotPay() ? View.GONE : View.VISIBLE
                        payTypeVisibility = ((viewmodelIsStatusNotPay) ? View.GONE : View.VISIBLE);
                }
            }
            // 0x15 covers a change in seconds, a new view model or a full rebind.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.countDownSeconde
                    viewmodelCountDownSecond = viewmodel.countDownSeconde;
                }
                // Moves local id 0 to whatever ObservableInt the view model now holds, so a
                // replaced field is observed from now on.
                updateRegistration(0, viewmodelCountDownSecond);


                // A null field leaves the value at 0. For example, a seconds value of 7 becomes
                // the text "7" in oiSec, and a missing field becomes "0".
                if (viewmodelCountDownSecond != null) {
                    // read viewmodel.countDownSeconde.get()
                    viewmodelCountDownSecondeGetValue = viewmodelCountDownSecond.get();
                }
                // read String.valueOf(viewmodel.countDownSeconde.get())
                viewmodelCountDownSecondvalueOf = java.lang.String.valueOf(viewmodelCountDownSecondeGetValue);
            }
            // 0x1c covers a new view model, a change in minutes or a full rebind. The same steps
            // as for seconds fill oiMin.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.countDownMunite
                    viewmodelCountDownMunite = viewmodel.countDownMunite;
                }
                updateRegistration(3, viewmodelCountDownMunite);


                if (viewmodelCountDownMunite != null) {
                    // read viewmodel.countDownMunite.get()
                    viewmodelCountDownMuniteGetValue = viewmodelCountDownMunite.get();
                }
                // read String.valueOf(viewmodel.countDownMunite.get())
                viewmodelCountDownMuniteGet = java.lang.String.valueOf(viewmodelCountDownMuniteGetValue);
            }
        }
        // countDownNotEnd is read and registered as local id 1 only when the order is unpaid.
        // Otherwise its value stays false for this pass.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.countDownNotEnd
                    viewmodelCountDownNotEnd = viewmodel.countDownNotEnd;
                }
                updateRegistration(1, viewmodelCountDownNotEnd);


                if (viewmodelCountDownNotEnd != null) {
                    // read viewmodel.countDownNotEnd.get()
                    viewmodelCountDownNotEndGet = viewmodelCountDownNotEnd.get();
                }
        }
        // The bottom bar is VISIBLE only when the order is unpaid and countDownNotEnd is true. An
        // unpaid order whose countdown has ended, or any other status, makes it GONE.
        if ((dirtyFlags & 0x16L) != 0) {

                    // read viewmodel.isStatusNotPay() ? viewmodel.countDownNotEnd.get() : false
                    boolean viewmodelIsStatusNotPayCountDownNotEnd = ((viewmodelIsStatusNotPay) ? (viewmodelCountDownNotEndGet) : (false));
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewmodelIsStatusNotPayCountDownNotEnd) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (viewmodel.isStatusNotPay() ? viewmodel.countDownNotEnd.get() : false) ? View.VISIBLE : View.GONE
                    viewmodelIsStatusNotPayCountDownNotEndViewVISIBLEViewGONE = ((viewmodelIsStatusNotPayCountDownNotEnd) ? (View.VISIBLE) : (View.GONE));
        }

        // Writes every value that depends on the view model. It runs only under 0x14, so a change
        // in seconds or minutes alone leaves these views as they are.
        if ((dirtyFlags & 0x14L) != 0) {

            this.addedFeeContainer.setVisibility(hasAddFeeViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expressInfo, orderDetailInfoTrackInfo);
            this.expressInfoContainer.setVisibility(viewmodelShowExpressTrackViewVISIBLEViewGONE);
            this.expressStatus.setTextColor(viewmodelIsStatusSendingKJKQingTextColor1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expressStatus, viewmodelTrackStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expressTime, orderDetailInfoTrackTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiAddedPrice, orderDetailInfoAddedFeeNullAndroidStringMoneySymbolOrderDetailInfoAddedFee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiAddress, orderDetailInfoAddress);
            // Passes the goods list, which may be null, to the custom setter that fills the fixed
            // list view.
            com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderDetailBindings.setItems(this.oiListview, orderDetailInfoGoodsList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiName, orderDetailInfoConsignee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiOrderSmsCode, orderDetailInfoOrderSmsCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiPayType, orderDetailInfoPayName);
            this.oiPayType.setVisibility(payTypeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiPaytypeSelect, orderDetailInfoPayName);
            this.oiPaytypeSelect.setVisibility(payTypeSelectVisibility);
            // Gives the selector its pay type as an int. With no order info this is 0.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.LimitationCustomSetter.pay_text_icon(this.oiPaytypeSelect, orderDetailInfoPayType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiRealPrice, orderDetailInfoGoodsAmountNullAndroidStringMoneySymbolOrderDetailInfoGoodsAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiShouldPrice, orderDetailInfoShouldPriceAndroidStringMoneySymbolOrderDetailInfoOrderAmountNullOrderDetailInfoOrderAmount);
            this.oiSmsCodeLayout.setVisibility(orderDetailInfoOrderSmsCodeEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiTel, orderDetailInfoMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiTime, orderDetailInfoBestTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiYf, viewmodelShippingFee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiYhq, orderDetailInfoCouNameEmptyAndroidStringWuOrderDetailInfoCouName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumTv, viewmodelOrder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, orderDetailInfoOrderTime);
        }
        // Minutes and seconds are written under their own masks, so each countdown tick updates
        // only its own TextView.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiMin, viewmodelCountDownMuniteGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiSec, viewmodelCountDownSecondvalueOf);
        }
        // Listeners are attached only on a full rebind, the pass scheduled by the constructor's
        // invalidateAll. They capture no view model, so replacing the view model does not require
        // attaching them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.expressInfoContainer.setOnClickListener(mCallback107);
            this.oiPay.setOnClickListener(mCallback109);
            this.oiPaytypeSelect.setOnClickListener(mCallback108);
        }
        // Uses the combined result from the 0x16 branch above. The bottom bar is the only view
        // that depends on countDownNotEnd.
        if ((dirtyFlags & 0x16L) != 0) {

            this.oiBottomLayout.setVisibility(viewmodelIsStatusNotPayCountDownNotEndViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Each callback carries its source id back to _internalCallbackOnClick: mCallback107 is 1,
     * mCallback108 is 2 and mCallback109 is 3.
     */
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback107;
    /**
     * Sends a click to the view model method that matches the source id: 2 to showPayWindow with
     * the clicked view, 3 to pay, 1 to clickTrack with the clicked view. Unknown ids do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // The view model is read again at the moment of the click. If none has been set,
                // the click is dropped without error.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.showPayWindow(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.pay();
                }
                break;
            }
            // Clicks on expressInfoContainer arrive here. That container is shown only when the
            // view model reports that the express track should be shown.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clickTrack(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Inflates the layout into the given parent by way of DataBindingUtil, using the default
     * binding component. That component is used by all the overloads that do not take one.
     */
    public static XBindingOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<XBindingOrderDetailBinding>inflate(inflater, R.layout.x_binding_order_detail, root, attachToRoot, bindingComponent);
    }
    public static XBindingOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not taken
        // from any container, and then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.x_binding_order_detail, null, false), bindingComponent);
    }
    public static XBindingOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for x_binding_order_detail. Any other tag, including
        // null, throws a RuntimeException that names the tag it found, before any view lookup or
        // cast can fail.
        if (!"layout/x_binding_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XBindingOrderDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
