/*
 * Binds one product cell to a ChildeLabelProductViewModel and keeps it in step with that view
 * model. setViewmodel registers the view model for change notifications, so a whole-object change
 * reported through onFieldChange marks the cell dirty just as a new view model does. Each binding
 * pass reads the product's name, sale point, image url and tag plus the view model's two prices,
 * writes them into the views and hides the tag label when it is empty. Touches on the root layout
 * go through mCallback to the view model's onTouch, whose result decides whether the event is
 * consumed.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnTouchListener;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.salePage.ChildeLabelProductViewModel;

public class XSaleChildProductBinding extends ViewDataBinding implements android.databinding.generated.callback.OnTouchListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps buy_text_view to slot 7 so mapBindings can find it by id; it is exposed as a field, but
     * no data is bound to it and its tag is left as it is.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buy_text_view, 7);
    }
    // views
    public final android.widget.TextView buyTextView;
    public final android.widget.TextView desc;
    public final com.melralin.healthexpress.xview.roundedImageView.SquareRoudedImageView image;
    public final com.melralin.healthexpress.view.NumberFontTextView marketPrice;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView name;
    public final com.melralin.healthexpress.view.NumberFontTextView platPrice;
    public final android.widget.TextView tag;
    // variables
    private ChildeLabelProductViewModel mViewmodel;
    // listeners
    private final OnTouchListener mCallback;
    /**
     * Pending-work mask: 0x1 for a new or changed view model, 0x2 for a full refresh. All bits
     * start set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public XSaleChildProductBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, used as slot 0 by
        // updateRegistration in setViewmodel.
        super(bindingComponent, root, 1);
        // Eight slots: 0 to 6 are the bound views and 7 is the id-only buy text.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buyTextView = (android.widget.TextView) bindings[7];
        this.desc = (android.widget.TextView) bindings[3];
        this.desc.setTag(null);
        this.image = (com.melralin.healthexpress.xview.roundedImageView.SquareRoudedImageView) bindings[1];
        this.image.setTag(null);
        this.marketPrice = (com.melralin.healthexpress.view.NumberFontTextView) bindings[5];
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.platPrice = (com.melralin.healthexpress.view.NumberFontTextView) bindings[4];
        this.platPrice.setTag(null);
        this.tag = (android.widget.TextView) bindings[6];
        this.tag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnTouchListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the mask to 2 discards a pending 0x1, but 0x2 passes every check in
                // executeBindings, so nothing is skipped.
                mDirtyFlags = 2L;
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
        switch (variableId) {
            case 24 :
                setViewmodel((ChildeLabelProductViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(ChildeLabelProductViewModel Viewmodel) {
        // Registering in slot 0 before storing the field moves observation from the old view model
        // to the new one. Passing null stops observation, and the next pass shows null texts and
        // hides the tag.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public ChildeLabelProductViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so every other slot id returns false.
                return onChangeViewmodel((ChildeLabelProductViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ChildeLabelProductViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the view model dirty and returns true; a notification for any
            // other field id leaves the views unchanged.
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
        // Copying and clearing the mask under the lock means flags raised during this pass trigger
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tagAndroidVisibilityViewVISIBLEViewGONE1 = 0;
        com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelListBean.Product viewmodelProduct = null;
        java.lang.String viewmodelGetShowedMarketPrice = null;
        java.lang.String viewmodelProductTag = null;
        java.lang.String viewmodelGetShowedPlatPrice = null;
        com.melralin.healthexpress.reconsitution_mvvm.salePage.ChildeLabelProductViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelProductSalePoint = null;
        java.lang.String viewmodelProductName = null;
        java.lang.String viewmodelProductUrl = null;

        // A new view model or a field-0 change sets 0x1, which is enough to redo every value here;
        // only the 0x2 block below needs a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                // The two prices come from the view model's own getters, while the other texts
                // come from its product. With no view model, all of them stay null.
                if (viewmodel != null) {
                    // read viewmodel.product
                    viewmodelProduct = viewmodel.product;
                    // read viewmodel.getShowedMarketPrice()
                    viewmodelGetShowedMarketPrice = viewmodel.getShowedMarketPrice();
                    // read viewmodel.getShowedPlatPrice()
                    viewmodelGetShowedPlatPrice = viewmodel.getShowedPlatPrice();
                }


                if (viewmodelProduct != null) {
                    // read viewmodel.product.tag
                    viewmodelProductTag = viewmodelProduct.getTag();
                    // read viewmodel.product.sale_point
                    viewmodelProductSalePoint = viewmodelProduct.getSale_point();
                    // read viewmodel.product.name
                    viewmodelProductName = viewmodelProduct.getName();
                    // read viewmodel.product.url
                    viewmodelProductUrl = viewmodelProduct.getUrl();
                }


                // read TextUtils.isEmpty(viewmodel.product.tag)
                boolean viewmodelProductTagIsEmpty = android.text.TextUtils.isEmpty(viewmodelProductTag);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelProductTagIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(viewmodel.product.tag) ? View.GONE : View.VISIBLE
                tagAndroidVisibilityViewVISIBLEViewGONE1 = ((viewmodelProductTagIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewmodelProductSalePoint);
            // The image url is handed to CustomSetter.setMySrcCrop, even when it is null.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.image, viewmodelProductUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice, viewmodelGetShowedMarketPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewmodelProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPrice, viewmodelGetShowedPlatPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tag, viewmodelProductTag);
            // TextUtils.isEmpty treats null and "" alike, so a null or empty tag gives GONE and
            // any non-empty tag gives VISIBLE.
            this.tag.setVisibility(tagAndroidVisibilityViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // setLine gets a constant argument, so it runs only on a full refresh, together with
            // attaching the touch listener.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setLine(this.marketPrice, 0);
            // Touches anywhere on the root layout reach _internalCallbackOnTouch through
            // mCallback.
            this.mboundView0.setOnTouchListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.salePage.ChildeLabelProductViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodelOnTouchBooleanViewViewMotionEvent
        boolean viewmodelOnTouchBooleanViewViewMotionEvent = false;



        // A local copy keeps the null check and the call on one object; without a view model the
        // handler returns false, leaving the touch unconsumed.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // Returning the view model's result tells the platform whether this touch was
            // consumed.
            viewmodelOnTouchBooleanViewViewMotionEvent = viewmodel.onTouch(callbackArg_0, callbackArg_1);
            return viewmodelOnTouchBooleanViewViewMotionEvent;
        }
        return false;
    }
    public static XSaleChildProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XSaleChildProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (XSaleChildProductBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.x_sale_child_product, root, attachToRoot, bindingComponent);
    }
    public static XSaleChildProductBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XSaleChildProductBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.x_sale_child_product, null, false), bindingComponent);
    }
    public static XSaleChildProductBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XSaleChildProductBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, throws a RuntimeException naming the tag it had.
        if (!"layout/x_sale_child_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XSaleChildProductBinding(bindingComponent, view);
    }
}
