/*
 * Binds one order row from an observable item view model: order number, order time, amount, a
 * goods list, and a button shown only for order status 3. Slot 0 observes the view model, so
 * notifyChange on it marks bit 0x1, as setViewmodel does. Bit 0x2 is the full refresh, which also
 * attaches the two click listeners. executeBindings reads the model and its OrderInfo once per
 * pass, builds the display strings from string resources, and pushes every value to its view in
 * one block. Clicks on the row and on the button go through one callback method, which uses the
 * source id to call the current model's detail or comment action.
 */
package com.melralin.healthexpress.databinding;

/**
 * Order list row of a finished order: order number, time, goods and amount; a comment button while the order
 * (status 3) is not yet commented.
 */
public class XBindingItemOrderListFinishedBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding tags, so they land in slots 6 and 7 by id, and
        // their tags are not cleared.
        sViewsWithIds.put(com.melralin.healthexpress.R.id.ion_line0, 6);
        sViewsWithIds.put(com.melralin.healthexpress.R.id.totaltv, 7);
    }
    // views
    public final android.support.v7.widget.RecyclerView goodsRecyclerview;
    public final android.widget.TextView ionDate;
    public final android.widget.TextView ionId;
    public final android.view.View ionLine0;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView4;
    private final android.widget.Button mboundView5;
    public final android.widget.TextView totaltv;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel mViewmodel;
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public XBindingItemOrderListFinishedBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observer slot, used for the view model as local id 0.
        super(bindingComponent, root, 1);
        // Eight slots: tagged views at 0 to 5, then the two id-mapped views at 6 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.goodsRecyclerview = (android.support.v7.widget.RecyclerView) bindings[3];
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
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh attaches the listeners on this bit, and also binds all texts
                // because the data block tests 0x3.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // viewmodel
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel viewmodel) {
        // Moves the slot-0 observer to the new model before storing it. With null, no observer
        // remains.
        updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification from the model marks it dirty. Other property ids
            // return false and trigger no pass.
            case com.melralin.healthexpress.BR._all: {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so notifications during the pass set new bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String ionIdAndroidStringOrderSnJavaLangStringViewmodelOrderSn = null;
        java.lang.String viewmodelOrderSn = null;
        java.lang.String viewmodelOrderInfoOrderTime = null;
        java.lang.String viewmodelOrderInfoOrderAmount = null;
        java.lang.String mboundView4AndroidStringMoneySymbolViewmodelOrderInfoOrderAmount = null;
        java.util.List<com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods> viewmodelOrderInfoGoodsList = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.OrderInfo viewmodelOrderInfo = null;
        boolean viewmodelOrderInfoOrderStatusInt3 = false;
        int viewmodelOrderInfoOrderStatusInt3ViewVISIBLEViewGONE = 0;
        int viewmodelOrderInfoOrderStatus = 0;
        com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel viewmodel = mViewmodel;

        // Either 0x1 or 0x2 rebuilds every shown value. There is no finer split by field, so one
        // notifyChange refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {



                // orderInfo is read as a field and the order number through a getter on the model,
                // both at pass time, so they must be current when the pass runs.
                if (viewmodel != null) {
                    // read viewmodel.orderInfo
                    viewmodelOrderInfo = viewmodel.orderInfo;
                    // read viewmodel.getOrderSn()
                    viewmodelOrderSn = viewmodel.getOrderSn();
                }


                // With no OrderInfo, time, amount and list stay null and status stays 0, which
                // hides the button. The label texts below are still built, and string
                // concatenation appends a null order number or amount as the text "null".
                if (viewmodelOrderInfo != null) {
                    // read viewmodel.orderInfo.order_time
                    viewmodelOrderInfoOrderTime = viewmodelOrderInfo.getOrder_time();
                    // read viewmodel.orderInfo.goods_list
                    viewmodelOrderInfoGoodsList = viewmodelOrderInfo.getGoods_list();
                    // read viewmodel.orderInfo.order_amount
                    viewmodelOrderInfoOrderAmount = viewmodelOrderInfo.getOrder_amount();
                    // read viewmodel.orderInfo.order_status
                    viewmodelOrderInfoOrderStatus = viewmodelOrderInfo.getOrder_status();
                }


                // read @string/order_sn + "   " + viewmodel.getOrderSn()
                ionIdAndroidStringOrderSnJavaLangStringViewmodelOrderSn = ionId.getResources().getString(com.melralin.healthexpress.R.string.order_sn) + "   "
                    + viewmodelOrderSn;
                // read @string/money_symbol + viewmodel.orderInfo.order_amount
                mboundView4AndroidStringMoneySymbolViewmodelOrderInfoOrderAmount = mboundView4.getResources().getString(com.melralin.healthexpress.R.string.money_symbol)
                    + viewmodelOrderInfoOrderAmount;

                // read viewmodel.orderInfo.order_status == 3
                viewmodelOrderInfoOrderStatusInt3 = (viewmodelOrderInfoOrderStatus) == (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelOrderInfoOrderStatusInt3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewmodel.orderInfo.order_status == 3 ? View.VISIBLE : View.GONE
                viewmodelOrderInfoOrderStatusInt3ViewVISIBLEViewGONE = ((viewmodelOrderInfoOrderStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.goodsRecyclerview, viewmodelOrderInfoGoodsList);
            // Each view gets the value from this same pass. TextViewBindingAdapter.setText leaves
            // the view alone when the new text equals the current one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ionDate, viewmodelOrderInfoOrderTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ionId, ionIdAndroidStringOrderSnJavaLangStringViewmodelOrderSn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringMoneySymbolViewmodelOrderInfoOrderAmount);
            // Example: order_status 3 gives View.VISIBLE. Any other value, including the default
            // 0, gives View.GONE.
            this.mboundView5.setVisibility(viewmodelOrderInfoOrderStatusInt3ViewVISIBLEViewGONE);
        }
        // The listeners are fixed objects that read mViewmodel when clicked, so they are attached
        // once on a full refresh and keep working after the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was created: 1 for the row root, 2 for the
        // button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel viewmodel = mViewmodel;



                // A local copy, so the check and the call use the same model. With no model set,
                // the click is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Receives the clicked row view.
                    viewmodel.goToOrderDettail(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListItemViewModel viewmodel = mViewmodel;



                // The same local-copy check as the row click, so a button click with no model does
                // nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Receives the clicked button view.
                    viewmodel.goToComment(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static XBindingItemOrderListFinishedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The shorter overloads supply the default binding component and delegate to the full
        // forms.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XBindingItemOrderListFinishedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<XBindingItemOrderListFinishedBinding>inflate(inflater, com.melralin.healthexpress.R.layout.x_binding_item_order_list_finished, root, attachToRoot, bindingComponent);
    }
    public static XBindingItemOrderListFinishedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XBindingItemOrderListFinishedBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.x_binding_item_order_list_finished, null, false), bindingComponent);
    }
    public static XBindingItemOrderListFinishedBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XBindingItemOrderListFinishedBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout before building the binding.
        if (!"layout/x_binding_item_order_list_finished_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XBindingItemOrderListFinishedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewmodel.orderInfo.order_status == 3 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewmodel.orderInfo.order_status == 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
