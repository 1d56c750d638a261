/*
 * Binds one single-item sale card to a SingleItemViewModel. The product's tag, sale point and
 * image URL, plus the model's formatted prices, fill the child views, and a click anywhere on the
 * card calls itemClick with the model's product. Dirty bit 0x1 marks a new model and 0x2 a full
 * invalidation. executeBindings re-reads all data on either bit, and does the setLine call, the
 * click listener and the sizing of the inner RelativeLayout only on 0x2. The buy button is mapped
 * by its id and is public, but no value or listener is bound to it here.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class XItemSaleSingleModuleBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // buy_text_view is the only view looked up by resource id; mapBindings places it at index
        // 7 of the bindings array.
        sViewsWithIds.put(com.melralin.healthexpress.R.id.buy_text_view, 7);
    }
    // views
    public final android.widget.Button buyTextView;
    public final android.widget.TextView desc;
    public final android.widget.ImageView image;
    public final com.melralin.healthexpress.view.NumberFontTextView marketPrice;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final com.melralin.healthexpress.view.NumberFontTextView platPrice;
    public final android.widget.TextView tagTv;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.salePage.SingleItemViewModel mViewmodel;
    // listeners
    private final android.view.View.OnClickListener mCallback115;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public XItemSaleSingleModuleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 root LinearLayout, 1 RelativeLayout, 2 image, 3 tag text, 4 platform
        // price, 5 market price, 6 description, 7 buy button.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The button is found by id, so unlike the other views its tag is left as it was.
        this.buyTextView = (android.widget.Button) bindings[7];
        this.desc = (android.widget.TextView) bindings[6];
        this.desc.setTag(null);
        this.image = (android.widget.ImageView) bindings[2];
        this.image.setTag(null);
        this.marketPrice = (com.melralin.healthexpress.view.NumberFontTextView) bindings[5];
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.platPrice = (com.melralin.healthexpress.view.NumberFontTextView) bindings[4];
        this.platPrice.setTag(null);
        this.tagTv = (android.widget.TextView) bindings[3];
        this.tagTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2, so the first pass does the data reads and the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a setter or invalidation means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Only id 24 is handled; other ids return false, and a value that is not a
                // SingleItemViewModel throws ClassCastException.
                case 24 :
                    setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.salePage.SingleItemViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.salePage.SingleItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 alone refreshes the data but skips the setup block guarded by 0x2, so the
            // listener and the sizing are not applied again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.salePage.SingleItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so changes inside the model never trigger a rebind; only setViewmodel or
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelProductSalePoint = null;
        com.melralin.healthexpress.reconsitution_mvvm.salePage.SingleItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelShowedMarketPrice = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.SingleModuleBean.Product viewmodelProduct = null;
        java.lang.String viewmodelProductUrl = null;
        java.lang.String viewmodelShowedPlatPrice = null;
        java.lang.String viewmodelProductTag = null;
        int viewmodelProductTagViewGONEViewVISIBLE = 0;

        // Either bit makes every displayed value be re-read from the current model.
        if ((dirtyFlags & 0x3L) != 0) {




                // A null model leaves every value null: the texts are cleared, setMySrc gets null
                // and the tag view is hidden.
                if (viewmodel != null) {
                    // read viewmodel.product, viewmodel.showedMarketPrice, viewmodel.showedPlatPrice
                    viewmodelProduct = viewmodel.product;
                    viewmodelShowedMarketPrice = viewmodel.getShowedMarketPrice();
                    viewmodelShowedPlatPrice = viewmodel.getShowedPlatPrice();
                }


                // If the model's product field is null, the prices still come from the model, but
                // the tag, sale point and URL stay null.
                if (viewmodelProduct != null) {
                    // read product.tag, product.sale_point, product.url
                    viewmodelProductTag = viewmodelProduct.getTag();
                    viewmodelProductSalePoint = viewmodelProduct.getSale_point();
                    viewmodelProductUrl = viewmodelProduct.getUrl();
                }


                // read TextUtils.isEmpty(product.tag) ? View.GONE : View.VISIBLE
                viewmodelProductTagViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(viewmodelProductTag)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewmodelProductSalePoint);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrc(this.image, viewmodelProductUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice, viewmodelShowedMarketPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPrice, viewmodelShowedPlatPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, viewmodelProductTag);
            // An empty or null tag gives GONE, so the tag view takes no space; any non-empty tag
            // gives VISIBLE.
            this.tagTv.setVisibility(viewmodelProductTagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // setLine gets the constant 0, so it runs only on a full invalidation.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setLine(this.marketPrice, 0);
            // The click goes on the root LinearLayout, not on the buy button.
            this.mboundView0.setOnClickListener(mCallback115);
            // The constants 1, 1 and 3 are passed to CustomSetter as they stand, only on a full
            // invalidation.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setWidthHeightScreenScale(this.mboundView1, 1, 1, 3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.itemClick(view, product)
        com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.SingleModuleBean.Product viewmodelProduct = null;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.salePage.SingleItemViewModel viewmodel = mViewmodel;

        // The model and its product are read at click time, so itemClick gets the current product;
        // with no model set the click is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // viewmodel.product
            viewmodelProduct = viewmodel.product;

            viewmodel.itemClick(callbackArg_0, viewmodelProduct);
        }
    }
    public static XItemSaleSingleModuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XItemSaleSingleModuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates this card's layout through DataBindingUtil with the given parent and attach
        // flag.
        return android.databinding.DataBindingUtil.<XItemSaleSingleModuleBinding>inflate(inflater, com.melralin.healthexpress.R.layout.x_item_sale_single_module, root, attachToRoot, bindingComponent);
    }
    public static XItemSaleSingleModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XItemSaleSingleModuleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag through bind.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.x_item_sale_single_module, null, false), bindingComponent);
    }
    public static XItemSaleSingleModuleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XItemSaleSingleModuleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different root tag throws a RuntimeException that names the tag found, so
        // only a view inflated from this layout is accepted.
        if (!"layout/x_item_sale_single_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XItemSaleSingleModuleBinding(bindingComponent, view);
    }
}
