/*
 * Binds one order row of the not-paid list layout to an OrderListItemViewModel. It looks up the
 * row's views once, then copies order data into them on each rebind: order number, time, pay name
 * and pay type, total, goods list, and countdown minutes and seconds. Setting the view model, or a
 * change reported by it or by either countdown ObservableInt, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views tied to them. Clicks on the row, the pay-type text and the cancel button all go
 * through one callback method, which forwards to the current view model if there is one.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.model.OrderInfo;
import com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel;

import java.util.List;

public class XBindingItemOrderListNotPayBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; these fill slots 10 to 16, after the tagged views in slots 0 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView goodsRecyclerview;
    public final Button ionCanncel;
    public final TextView ionDate;
    public final TextView ionId;
    public final View ionLine0;
    public final TextView ionMin;
    public final TextView ionMintv;
    public final RelativeLayout ionPaytypeLayout;
    public final TextView ionPaytypeSelect;
    public final TextView ionSec;
    public final TextView ionSectv;
    public final LinearLayout ionTime;
    public final TextView ionTimeAlert;
    public final TextView ionTotal;
    public final TextView ionTotaltv;
    public final ImageView rightArrow;

    /**
     * Root LinearLayout of the row, in slot 0; it carries the whole-row click listener.
     */
    private final LinearLayout mboundView0;

    /**
     * The three listeners are created once in the constructor with source ids 3, 2 and 1, which
     * _internalCallbackOnClick switches on to pick the view model method.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;

    /**
     * May be null; then the texts fall back to null-based strings, the counts to "0", and clicks
     * do nothing.
     */
    private OrderListItemViewModel mViewmodel;

    /**
     * Bit meanings follow the flag mapping at the end of the class. Bits 0 to 2 are set by
     * setViewmodel and the change callbacks, and bit 3 only by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ion_line0, 10);
        sViewsWithIds.put(R.id.ion_paytype_layout, 11);
        sViewsWithIds.put(R.id.right_arrow, 12);
        sViewsWithIds.put(R.id.ion_totaltv, 13);
        sViewsWithIds.put(R.id.ion_time_alert, 14);
        sViewsWithIds.put(R.id.ion_mintv, 15);
        sViewsWithIds.put(R.id.ion_sectv, 16);
    }

    public XBindingItemOrderListNotPayBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed slots: 0 for countDownSeconde, 1 for countDownMunite and
        // 2 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Fills 17 slots, 0 to 9 from tagged views and 10 to 16 through sViewsWithIds; the
        // setTag(null) calls below clear the binding tags only on the tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.goodsRecyclerview = (RecyclerView) bindings[3];
        this.goodsRecyclerview.setTag(null);
        this.ionCanncel = (Button) bindings[9];
        this.ionCanncel.setTag(null);
        this.ionDate = (TextView) bindings[2];
        this.ionDate.setTag(null);
        this.ionId = (TextView) bindings[1];
        this.ionId.setTag(null);
        this.ionLine0 = (View) bindings[10];
        this.ionMin = (TextView) bindings[7];
        this.ionMin.setTag(null);
        this.ionMintv = (TextView) bindings[15];
        this.ionPaytypeLayout = (RelativeLayout) bindings[11];
        this.ionPaytypeSelect = (TextView) bindings[4];
        this.ionPaytypeSelect.setTag(null);
        this.ionSec = (TextView) bindings[8];
        this.ionSec.setTag(null);
        this.ionSectv = (TextView) bindings[16];
        this.ionTime = (LinearLayout) bindings[6];
        this.ionTime.setTag(null);
        this.ionTimeAlert = (TextView) bindings[14];
        this.ionTotal = (TextView) bindings[5];
        this.ionTotal.setTag(null);
        this.ionTotaltv = (TextView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightArrow = (ImageView) bindings[12];
        // Links the root view to this binding so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Runs last, so the first rebind sees every view field assigned and fills all of them and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8. 0x8 overlaps
                // every mask used in executeBindings (0x8 & 0xc, & 0xd and & 0xe are all 0x8), so
                // every section runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending; it reads under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 24 is accepted; any other id returns false and leaves the binding
            // unchanged. A variable of the wrong type throws ClassCastException at the cast.
            switch (variableId) {
                case 24 :
                    setViewmodel((OrderListItemViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setViewmodel(OrderListItemViewModel viewmodel) {
        // Moves observation slot 2 to the new view model, so its change notifications arrive in
        // onFieldChange with localFieldId 2.
        updateRegistration(2, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new view model refreshes every
            // data-driven view, but not the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public OrderListItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true means a dirty bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOrderInfoCountDownSeconde((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelOrderInfoCountDownMunite((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodel((OrderListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOrderInfoCountDownSeconde(ObservableInt ViewmodelOrderInfoCountDownSeconde, int fieldId) {
        // Only fieldId 0 sets the seconds bit; any other fieldId is ignored and returns false.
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
    /**
     * Same rule as for seconds, but it sets bit 0x2 for the minutes value.
     */
    private boolean onChangeViewmodelOrderInfoCountDownMunite(ObservableInt ViewmodelOrderInfoCountDownMunite, int fieldId) {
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
     * Only fieldId 0 from the view model marks it dirty; any other fieldId returns false and
     * causes no refresh.
     */
    private boolean onChangeViewmodel(OrderListItemViewModel Viewmodel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them in one locked step. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Defaults of null and 0 are what the views get when the view model or its orderInfo
            // is null.
            int viewmodelOrderInfoOrderStatusViewVISIBLEViewGONE = 0;
            java.lang.String viewmodelOrderInfoOrderTime = null;
            java.lang.String viewmodelCountDownSeconde = null;
            OrderInfo viewmodelOrderInfo = null;
            OrderListItemViewModel viewmodel = mViewmodel;
            java.lang.String viewmodelOrderInfoPayName = null;
            int viewmodelOrderInfoOrderStatus = 0;
            int viewmodelOrderInfoPayType = 0;
            ObservableInt viewmodelOrderInfoCountDownSeconde = null;
            int viewmodelOrderInfoCountDownSecondeGet = 0;
            java.lang.String viewmodelOrderInfoGetOrderAmountString_symbol_ = null;
            ObservableInt viewmodelOrderInfoCountDownMunite = null;
            int viewmodelOrderInfoCountDownMuniteGet = 0;
            java.lang.String viewmodelCountDownMunite = null;
            java.lang.String ionIdR$stringOrderSn = null;
            List<CommenGoods> viewmodelOrderInfoCommenGoods = null;
            java.lang.String viewmodelOrderInfoGetOrderSn = null;

        // Mask 0xf covers bits 0 to 3, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.orderInfo
                    viewmodelOrderInfo = viewmodel.orderInfo;
                }


                // Mask 0xc means a new view model or full invalidation. Only then are status,
                // time, pay data, goods and amount read again; a countdown tick alone skips them.
                if ((dirtyFlags & 0xcL) != 0) {

                        // With a null orderInfo, status stays 0, which hides the countdown box.
                        // The total then reads the money symbol followed by the text "null", from
                        // string concatenation.
                        if (viewmodelOrderInfo != null) {
                            viewmodelOrderInfoOrderStatus = viewmodelOrderInfo.getOrder_status();
                            viewmodelOrderInfoOrderTime = viewmodelOrderInfo.getOrder_time();
                            viewmodelOrderInfoPayType = viewmodelOrderInfo.getPay_type();
                            viewmodelOrderInfoCommenGoods = viewmodelOrderInfo.getGoods_list();
                            viewmodelOrderInfoPayName = viewmodelOrderInfo.getPay_name();
                            viewmodelOrderInfoGetOrderAmountString_symbol_ = viewmodelOrderInfo.getOrder_amount();
                        }
                        // read viewmodel.orderInfo.orderStatus == -1
                        boolean viewmodelOrderInfoOrderStatusViewModelOrderInfoOrderStatusNulllNeg1 = (viewmodelOrderInfoOrderStatus) == (-1);
                        // read @string/money_symbol + viewmodel.orderInfo.orderAmount
                        viewmodelOrderInfoGetOrderAmountString_symbol_ = ionTotal.getResources().getString(R.string.money_symbol) + viewmodelOrderInfoGetOrderAmountString_symbol_;

                        if((dirtyFlags & 0xcL) != 0) {
                            // A status of -1 is the only value that shows ionTime (VISIBLE); any
                            // other status, including the default 0, gives GONE.
                            if(viewmodelOrderInfoOrderStatusViewModelOrderInfoOrderStatusNulllNeg1) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                    // read viewmodel.orderInfo.orderStatus == -1 ? View.VISIBLE : View.GONE
                    viewmodelOrderInfoOrderStatusViewVISIBLEViewGONE = (viewmodelOrderInfoOrderStatusViewModelOrderInfoOrderStatusNulllNeg1) ? View.VISIBLE : View.GONE;
                }
                // Mask 0xd is the seconds bit, the view model bit or invalidation. Example: a
                // seconds tick leaves dirty 0x1, and 0x1 & 0xd = 1 but 0x1 & 0xe = 0 and 0x1 & 0xc
                // = 0, so only ionSec is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodelOrderInfo != null) {
                            // read viewmodel.orderInfo.countDownSeconde
                            viewmodelOrderInfoCountDownSeconde = viewmodelOrderInfo.countDownSeconde;
                        }
                        // Re-points slot 0 at the current countDownSeconde, so later set() calls
                        // on it reach onFieldChange even after orderInfo or the field object is
                        // replaced.
                        updateRegistration(0, viewmodelOrderInfoCountDownSeconde);


                        if (viewmodelOrderInfoCountDownSeconde != null) {
                            // read viewmodel.orderInfo.countDownSeconde.get()
                            viewmodelOrderInfoCountDownSecondeGet = viewmodelOrderInfoCountDownSeconde.get();
                        }
                        // Plain decimal with no zero padding, so 5 shows as "5"; a missing field
                        // shows "0".
                        viewmodelCountDownSeconde = String.valueOf(viewmodelOrderInfoCountDownSecondeGet);
                }
                // Mask 0xe is the minutes counterpart of 0xd above.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodelOrderInfo != null) {
                            // read viewmodel.orderInfo.countDownMunite
                            viewmodelOrderInfoCountDownMunite = viewmodelOrderInfo.countDownMunite;
                        }
                        // Slot 1 follows the current countDownMunite in the same way that slot 0
                        // follows the seconds field.
                        updateRegistration(1, viewmodelOrderInfoCountDownMunite);


                        if (viewmodelOrderInfoCountDownMunite != null) {
                            // read viewmodel.orderInfo.countDownMunite.get()
                            viewmodelOrderInfoCountDownMuniteGet = viewmodelOrderInfoCountDownMunite.get();
                        }
                        viewmodelCountDownMunite = String.valueOf(viewmodelOrderInfoCountDownMuniteGet);
                }
                // The order number comes from the view model's getOrderSn, not from orderInfo. The
                // text is the order_sn string, three spaces, then the number; with a null view
                // model it ends in "null".
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.orderSn
                            viewmodelOrderInfoGetOrderSn = viewmodel.getOrderSn();
                        }


                        // read @string/order_sn
                        ionIdR$stringOrderSn = ionId.getResources().getString(R.string.order_sn);


                        // read @string/order_sn + "   " + viewmodel.orderSn
                        viewmodelOrderInfoGetOrderSn = ionIdR$stringOrderSn + "   " + viewmodelOrderInfoGetOrderSn;
                }
        }

        // Applies the values read under mask 0xc. pay_text_icon runs after setText on the same
        // ionPaytypeSelect view, passing the pay type.
        if ((dirtyFlags & 0xcL) != 0) {

                CustomSetter.setRecyclerViewItems(this.goodsRecyclerview, viewmodelOrderInfoCommenGoods);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.ionDate, viewmodelOrderInfoOrderTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.ionId, viewmodelOrderInfoGetOrderSn);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.ionPaytypeSelect, viewmodelOrderInfoPayName);
                com.melralin.healthexpress.reconsitution_mvvm.dataBinding.LimitationCustomSetter.pay_text_icon(this.ionPaytypeSelect, viewmodelOrderInfoPayType);
                this.ionTime.setVisibility(viewmodelOrderInfoOrderStatusViewVISIBLEViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.ionTotal, viewmodelOrderInfoGetOrderAmountString_symbol_);
            }
        // Listeners are attached only on invalidation. The callback objects never change and read
        // mViewmodel at click time, so swapping the view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ionCanncel.setOnClickListener(mCallback8);
            this.ionPaytypeSelect.setOnClickListener(mCallback7);
            this.mboundView0.setOnClickListener(mCallback6);
        }
        // Sets the minutes text on its own, so a minutes tick does not touch the other views.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ionMin, viewmodelCountDownMunite);
        }
        // Sets the seconds text on its own, under the same mask used when the value was read.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ionSec, viewmodelCountDownSeconde);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 3 is the cancel button (payOrder), 2 is the pay-type
        // text (showPayWindow) and 1 is the whole row (goToOrderDettail). Each case reads
        // mViewmodel when the click happens and does nothing if it is null.
        switch(sourceId) {
            case 3: {
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.payOrder(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.showPayWindow(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.goToOrderDettail(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default component. The variants that take a parent go through
     * DataBindingUtil.inflate; the ones without a parent inflate detached and pass the view to
     * bind.
     */
    public static XBindingItemOrderListNotPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingItemOrderListNotPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (XBindingItemOrderListNotPayBinding)DataBindingUtil.<XBindingItemOrderListNotPayBinding>inflate(inflater, R.layout.x_binding_item_order_list_not_pay, root, attachToRoot, bindingComponent);
    }
    public static XBindingItemOrderListNotPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingItemOrderListNotPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.x_binding_item_order_list_not_pay, null, false), bindingComponent);
    }
    public static XBindingItemOrderListNotPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingItemOrderListNotPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/x_binding_item_order_list_not_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XBindingItemOrderListNotPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.orderInfo.countDownSeconde
        flag 1 (0x2L): viewmodel.orderInfo.countDownMunite
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.orderInfo.orderStatus == -1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.orderInfo.orderStatus == -1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
