/*
 * Binds one order-list row to an OrderListItemViewModel, showing its order number, time, amount
 * and goods and routing two clicks back to it. The constructor finds the row's views. Then
 * setViewmodel, or a change notice from the viewmodel, sets dirty bits and asks for a rebind.
 * executeBindings takes and clears those bits under the lock, reads the values without failing on
 * nulls and pushes them into the views; the click listeners are attached only on a full-invalidate
 * pass. Clicks on the root and on the button reach _internalCallbackOnClick by source id, and the
 * static inflate and bind helpers create instances after a tag check.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;

import com.melralin.healthexpress.R;

public class XBindingItemOrderListNotConfirmBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 6 and 7 of the bindings array,
     * which is why ionLine0 and totaltv never get setTag(null) below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ion_line0, 6);
        sViewsWithIds.put(R.id.totaltv, 7);
    }

    // views
    public final android.support.v7.widget.RecyclerView goodsRecyclerview;
    public final android.widget.TextView ionDate;
    public final android.widget.TextView ionId;
    public final android.view.View ionLine0;
    public final android.widget.TextView totaltv;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel mViewmodel;

    /**
     * Bit 0x1 means the viewmodel changed and bit 0x2 means a full invalidate; -1 starts with
     * every bit set until invalidateAll in the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback127;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView4;
    private final android.widget.Button mboundView5;

    public XBindingItemOrderListNotConfirmBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed local fields; slot 0 is the one used for the viewmodel
        // in setViewmodel and onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree into 8 slots: the tagged bound views fill 0 to 5 and the
        // id-only views from sViewsWithIds fill 6 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.goodsRecyclerview = (android.support.v7.widget.RecyclerView) bindings[3];
        // Clearing the tag drops the layout's binding marker once the view has been located,
        // leaving the tag free.
        this.goodsRecyclerview.setTag(null);
        this.ionDate = (android.widget.TextView) bindings[2];
        this.ionDate.setTag(null);
        this.ionId = (android.widget.TextView) bindings[1];
        this.ionId.setTag(null);
        this.ionLine0 = (android.view.View) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.totaltv = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 2);
        mCallback127 = new OnClickListener(this, 1);
        // The first pass therefore runs with dirtyFlags 0x2, which falls inside both the 0x3 text
        // mask and the 0x2 listener mask, so every view is filled and wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but 0x2 still falls inside the 0x3
                // mask, so all texts are rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this row's own flags are checked, since sIncludes is null and there are no
            // child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 24 is the viewmodel variable; any other id returns false so the caller knows this
            // layout has no such variable.
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel Viewmodel) {
        // Moves the observer in local slot 0 to the new viewmodel, so its later change notices
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewmodel variable was replaced, before the
        // rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; a notice for any other slot returns false
                // and causes no rebind.
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the row dirty; a notice for any other field id returns false
            // and the row is left as it is.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods> viewmodelOrderInfoGoodsList = null;
        java.lang.String viewmodelOrderInfoOrderTime = null;
        java.lang.String viewmodelOrderInfoOrderAmount = null;
        com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelOrderInfoOrderSn = null;
        java.lang.String ionIdAndroidStringOrderSnJavaLangStringViewmodelOrderSn = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.OrderInfo viewmodelOrderInfo = null;
        java.lang.String mboundView4AndroidStringMoneySymbolViewmodelOrderInfoOrderAmount = null;

        // The mask 0x3 combines the viewmodel bit and the invalidate bit, so either one rereads
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no viewmodel, every value stays null, yet the texts below are still built
                // and set.
                if (viewmodel != null) {
                    // read viewmodel.orderInfo
                    viewmodelOrderInfo = viewmodel.orderInfo;
                    // read viewmodel.orderSn
                    viewmodelOrderInfoOrderSn = viewmodel.getOrderSn();
                }


                // orderInfo can be null even when the viewmodel is set, leaving time, goods and
                // amount null. The strings are then joined anyway: order number 123 gives the
                // order_sn label, three spaces and 123, and a null amount puts the word null after
                // the money symbol.
                if (viewmodelOrderInfo != null) {
                    // read viewmodel.orderInfo.orderTime
                    viewmodelOrderInfoOrderTime = viewmodelOrderInfo.getOrder_time();
                    // read viewmodel.orderInfo.goodsList
                    viewmodelOrderInfoGoodsList = viewmodelOrderInfo.getGoods_list();
                    // read viewmodel.orderInfo.orderAmount
                    viewmodelOrderInfoOrderAmount = viewmodelOrderInfo.getOrder_amount();
                }


                // read @string/order_sn + viewmodel.orderSn
                ionIdAndroidStringOrderSnJavaLangStringViewmodelOrderSn = this.ionId.getResources().getString(R.string.order_sn)
                    + ' ' + ' ' + ' ' + viewmodelOrderInfoOrderSn;
                // read @string/money_symbol + viewmodel.orderInfo.orderAmount
                mboundView4AndroidStringMoneySymbolViewmodelOrderInfoOrderAmount = this.mboundView4.getResources().getString(R.string.money_symbol)
                    + viewmodelOrderInfoOrderAmount;
        }
        // This runs on the same mask as the reads, so clearing the viewmodel pushes nulls into the
        // views; the goods list goes through CustomSetter.setRecyclerViewItems.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.goodsRecyclerview, viewmodelOrderInfoGoodsList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ionDate, viewmodelOrderInfoOrderTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ionId, ionIdAndroidStringOrderSnJavaLangStringViewmodelOrderSn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringMoneySymbolViewmodelOrderInfoOrderAmount);
        }
        // Listeners are attached only when bit 0x2 is set, not on each viewmodel change, because
        // the callbacks read mViewmodel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback127);
            this.mboundView5.setOnClickListener(mCallback128);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // A click on the row root opens the order detail with the clicked view; with
                    // no viewmodel set, the click does nothing.
                    viewmodel.goToOrderDettail(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // The button in slot 5 cancels the order and is ignored while no viewmodel is
                    // set.
                    viewmodel.cancelOrder(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Delegates with the default DataBindingComponent.
     */
    public static XBindingItemOrderListNotConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XBindingItemOrderListNotConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the row layout under root and attaches it only when
        // attachToRoot is true.
        return (XBindingItemOrderListNotConfirmBinding)android.databinding.DataBindingUtil.<XBindingItemOrderListNotConfirmBinding>inflate(inflater, com.melralin.healthexpress.R.layout.x_binding_item_order_list_not_confirm, root, attachToRoot, bindingComponent);
    }
    public static XBindingItemOrderListNotConfirmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XBindingItemOrderListNotConfirmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.x_binding_item_order_list_not_confirm, null, false), bindingComponent);
    }
    public static XBindingItemOrderListNotConfirmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XBindingItemOrderListNotConfirmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws here before a
        // binding is built.
        if (!"layout/x_binding_item_order_list_not_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XBindingItemOrderListNotConfirmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
