/*
 * Binds one order-list item layout to an OrderListItemViewModel: it fills in the order number,
 * order time and several money totals, and shows the time row only when the order status is -1.
 * The constructor collects the layout's views into fields by slot index, then calls invalidateAll
 * to schedule the first binding pass. setViewmodel and change notifications from the view model
 * set dirty bit 0x1 and request a rebind. executeBindings takes and clears the dirty flags under
 * the lock, then pushes computed text and visibility to the views. The static inflate and bind
 * factories build instances, and bind first checks the root view's tag.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;

public class XBindingItemOrderListBinding extends ViewDataBinding  {

    /**
     * sIncludes is null because the layout has no included layouts. sViewsWithIds maps the ids of
     * views that carry no binding expression to slots 8 through 22 of the bindings array; slots 0
     * through 7 hold the tagged views that expressions write to.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ion_gridview, 8);
        sViewsWithIds.put(R.id.ion_line0, 9);
        sViewsWithIds.put(R.id.ion_paytype_layout, 10);
        sViewsWithIds.put(R.id.right_arrow, 11);
        sViewsWithIds.put(R.id.ion_paytype_select, 12);
        sViewsWithIds.put(R.id.ion_totaltv, 13);
        sViewsWithIds.put(R.id.ion_time_alert, 14);
        sViewsWithIds.put(R.id.ion_min, 15);
        sViewsWithIds.put(R.id.ion_mintv, 16);
        sViewsWithIds.put(R.id.ion_sec, 17);
        sViewsWithIds.put(R.id.ion_sectv, 18);
        sViewsWithIds.put(R.id.ion_canncel, 19);
        sViewsWithIds.put(R.id.totaltv, 20);
        sViewsWithIds.put(R.id.totaltv_sending, 21);
        sViewsWithIds.put(R.id.ion_totaltv_finished, 22);
    }
    // views
    public final android.widget.Button ionCanncel;
    public final android.widget.TextView ionDate;
    public final android.support.v7.widget.RecyclerView ionGridview;
    public final android.widget.TextView ionId;
    public final android.view.View ionLine0;
    public final android.widget.TextView ionMin;
    public final android.widget.TextView ionMintv;
    public final android.widget.RelativeLayout ionPaytypeLayout;
    public final android.widget.TextView ionPaytypeSelect;
    public final android.widget.TextView ionSec;
    public final android.widget.TextView ionSectv;
    public final android.widget.LinearLayout ionTime;
    public final android.widget.TextView ionTimeAlert;
    public final android.widget.TextView ionTotal;
    public final android.widget.TextView ionTotalFinished;
    public final android.widget.TextView ionTotaltv;
    public final android.widget.TextView ionTotaltvFinished;
    /**
     * These three views have no ids but still receive bound values, so only these private fields
     * reach them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.ImageView rightArrow;
    public final android.widget.TextView totaltv;
    public final android.widget.TextView totaltvSending;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel mViewmodel;

    /**
     * The 1 passed to super reserves one observable slot, which updateRegistration(0, ...) later
     * uses for the view model. The 23 passed to mapBindings is the slot count: the 8 tagged views
     * plus the 15 id-only views, indices 0 to 22.
     */
    public XBindingItemOrderListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.ionCanncel = (android.widget.Button) bindings[19];
        this.ionDate = (android.widget.TextView) bindings[2];
        // Clearing the tag that mapBindings used to locate this view leaves the view's tag free;
        // the same is done for every tagged view below.
        this.ionDate.setTag(null);
        this.ionGridview = (android.support.v7.widget.RecyclerView) bindings[8];
        this.ionId = (android.widget.TextView) bindings[1];
        this.ionId.setTag(null);
        this.ionLine0 = (android.view.View) bindings[9];
        this.ionMin = (android.widget.TextView) bindings[15];
        this.ionMintv = (android.widget.TextView) bindings[16];
        this.ionPaytypeLayout = (android.widget.RelativeLayout) bindings[10];
        this.ionPaytypeSelect = (android.widget.TextView) bindings[12];
        this.ionSec = (android.widget.TextView) bindings[17];
        this.ionSectv = (android.widget.TextView) bindings[18];
        this.ionTime = (android.widget.LinearLayout) bindings[4];
        this.ionTime.setTag(null);
        this.ionTimeAlert = (android.widget.TextView) bindings[14];
        this.ionTotal = (android.widget.TextView) bindings[3];
        this.ionTotal.setTag(null);
        this.ionTotalFinished = (android.widget.TextView) bindings[7];
        this.ionTotalFinished.setTag(null);
        this.ionTotaltv = (android.widget.TextView) bindings[13];
        this.ionTotaltvFinished = (android.widget.TextView) bindings[22];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rightArrow = (android.widget.ImageView) bindings[11];
        this.totaltv = (android.widget.TextView) bindings[20];
        this.totaltvSending = (android.widget.TextView) bindings[21];
        setRootTag(root);
        // Marks all expressions dirty and schedules the first pass, so the views get default text
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
                // recomputes every expression, even with a null view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 24 is accepted and routed to setViewmodel. Any other id returns false and
     * the value is ignored. A value of the wrong type for id 24 fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel Viewmodel) {
        // Registers this binding as a listener on the new view model in slot 0, so its change
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that the variable changed, then a rebind is
        // requested to refresh the views.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false, so the base
        // class requests no rebind for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel Viewmodel, int fieldId) {
        // Only field id 0, which reports a change to the whole object, marks bit 0x1 dirty and
        // returns true to trigger a rebind. A notification for any other single field returns
        // false and leaves the views as they are.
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

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives during this
        // pass sets new bits and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOrderInfoOrderAmountMboundView6AndroidStringMoneySymbolViewmodelOrderInfoOrderAmount = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.OrderInfo viewmodelOrderInfo = null;
        int viewmodelOrderInfoOrderStatus = 0;
        java.lang.String viewmodelOrderInfoOrderTime = null;
        java.lang.String viewmodelOrderInfoOrderAmountIonTotalAndroidStringMoneySymbolViewmodelOrderInfoOrderAmount = null;
        java.lang.String viewmodelOrderInfoOrderAmountIonTotalFinishedAndroidStringMoneySymbolViewmodelOrderInfoOrderAmount = null;
        com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel viewmodel = mViewmodel;
        boolean viewmodelOrderInfoOrderStatusOrderInfoSTATUSNOTPAY = false;
        int ionTimeAndroidViewVISIBLEAndroidViewGONE = 0;
        java.lang.String ionIdAndroidStringOrderSnJavaLangStringViewmodelOrderSn = null;
        java.lang.String viewmodelOrderSn = null;
        java.lang.String viewmodelOrderInfoOrderAmount = null;
        java.lang.String viewmodelOrderInfoOrderAmountMboundView5AndroidStringMoneySymbolViewmodelOrderInfoOrderAmount = null;

        // The mask 0x3 matches both a view model change (0x1) and a full invalidation (0x2).
        // Either one recomputes every expression below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, orderInfo and orderSn stay null and the later reads fall
                // back to their defaults.
                if (viewmodel != null) {
                    // read viewmodel.orderInfo
                    viewmodelOrderInfo = viewmodel.orderInfo;
                    // read viewmodel.getOrderSn()
                    viewmodelOrderSn = viewmodel.getOrderSn();
                }


                // With a null orderInfo, the status stays 0 and the time and amount stay null, so
                // the status test below is false.
                if (viewmodelOrderInfo != null) {
                    // read viewmodel.orderInfo.order_status
                    viewmodelOrderInfoOrderStatus = viewmodelOrderInfo.getOrder_status();
                    // read viewmodel.orderInfo.order_time
                    viewmodelOrderInfoOrderTime = viewmodelOrderInfo.getOrder_time();
                    // read viewmodel.orderInfo.order_amount
                    viewmodelOrderInfoOrderAmount = viewmodelOrderInfo.getOrder_amount();
                }


                // read @string/order_sn + "   " + viewmodel.getOrderSn()
                ionIdAndroidStringOrderSnJavaLangStringViewmodelOrderSn = ionId.getResources().getString(R.string.order_sn) + "   "
                + viewmodelOrderSn;
                // read viewmodel.orderInfo.order_status == OrderInfo.STATUSNOTPAY
                viewmodelOrderInfoOrderStatusOrderInfoSTATUSNOTPAY = (viewmodelOrderInfoOrderStatus) == (-1);
                // read @string/money_symbol + viewmodel.orderInfo.order_amount
                viewmodelOrderInfoOrderAmountMboundView6AndroidStringMoneySymbolViewmodelOrderInfoOrderAmount = mboundView6.getResources().getString(R.string.money_symbol)
                + viewmodelOrderInfoOrderAmount;
                // read @string/money_symbol + viewmodel.orderInfo.order_amount
                viewmodelOrderInfoOrderAmountIonTotalAndroidStringMoneySymbolViewmodelOrderInfoOrderAmount = ionTotal.getResources().getString(R.string.money_symbol)
                + viewmodelOrderInfoOrderAmount;
                // read @string/money_symbol + viewmodel.orderInfo.order_amount
                viewmodelOrderInfoOrderAmountIonTotalFinishedAndroidStringMoneySymbolViewmodelOrderInfoOrderAmount = ionTotalFinished.getResources().getString(R.string.money_symbol)
                + viewmodelOrderInfoOrderAmount;
                // read @string/money_symbol + viewmodel.orderInfo.order_amount
                viewmodelOrderInfoOrderAmountMboundView5AndroidStringMoneySymbolViewmodelOrderInfoOrderAmount = mboundView5.getResources().getString(R.string.money_symbol)
                + viewmodelOrderInfoOrderAmount;
            // Records in the local copy of the flags which branch of the status test was taken:
            // 0x8 for status -1 and 0x4 otherwise. mDirtyFlags itself is not touched here.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelOrderInfoOrderStatusOrderInfoSTATUSNOTPAY) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewmodel.orderInfo.order_status == OrderInfo.STATUSNOTPAY ? View.VISIBLE : View.GONE
                ionTimeAndroidViewVISIBLEAndroidViewGONE = ((viewmodelOrderInfoOrderStatusOrderInfoSTATUSNOTPAY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only in passes where the expressions were recomputed, so the
        // locals above are never pushed as bare defaults in a pass that skipped them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.ionDate, viewmodelOrderInfoOrderTime);
            TextViewBindingAdapter.setText(this.ionId, ionIdAndroidStringOrderSnJavaLangStringViewmodelOrderSn);
            this.ionTime.setVisibility(ionTimeAndroidViewVISIBLEAndroidViewGONE);
            TextViewBindingAdapter.setText(this.ionTotal, viewmodelOrderInfoOrderAmountIonTotalAndroidStringMoneySymbolViewmodelOrderInfoOrderAmount);
            TextViewBindingAdapter.setText(this.ionTotalFinished, viewmodelOrderInfoOrderAmountIonTotalFinishedAndroidStringMoneySymbolViewmodelOrderInfoOrderAmount);
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelOrderInfoOrderAmountMboundView5AndroidStringMoneySymbolViewmodelOrderInfoOrderAmount);
            TextViewBindingAdapter.setText(this.mboundView6, viewmodelOrderInfoOrderAmountMboundView6AndroidStringMoneySymbolViewmodelOrderInfoOrderAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies the
     * layout parameters and the new view is not added to it.
     */
    public static XBindingItemOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingItemOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, returning it typed
        // as this class.
        return DataBindingUtil.<XBindingItemOrderListBinding>inflate(inflater, R.layout.x_binding_item_order_list, root, attachToRoot, bindingComponent);
    }
    public static XBindingItemOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingItemOrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters apply. It then goes through
        // bind, which applies the same tag check as binding an existing view.
        return bind(inflater.inflate(R.layout.x_binding_item_order_list, null, false), bindingComponent);
    }
    public static XBindingItemOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingItemOrderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry the tag written for this layout's root. Any other tag, including
        // null, throws a RuntimeException that includes the tag found, so a view from another
        // layout is never bound with this class.
        if (!"layout/x_binding_item_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XBindingItemOrderListBinding(bindingComponent, view);
    }
}
