/*
 * Binds one sale-list row to a ListItemViewModel: the product's image URL, sale point and tag,
 * plus the model's formatted market and platform prices, fill five child views, and a click on the
 * whole row calls itemClick with the model's product. setViewmodel stores the model, sets bit 0x1
 * and asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings clears the bits and,
 * on either bit, re-reads every value from the model. The setLine call and the click listener are
 * applied only on bit 0x2. The inflate and bind helpers create instances through the constructor.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class XItemSaleListModuleBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView desc;
    /**
     * The child views are public, so callers holding the binding can reach them directly; only the
     * root LinearLayout is private.
     */
    public final android.widget.ImageView image;
    public final com.melralin.healthexpress.view.NumberFontTextView marketPrice;
    private final android.widget.LinearLayout mboundView0;
    public final com.melralin.healthexpress.view.NumberFontTextView platPrice;
    public final android.widget.TextView tagTv;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.salePage.ListItemViewModel mViewmodel;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public XItemSaleListModuleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six views by index: 0 root LinearLayout, 1 image, 2 tag text, 3 platform price, 4 market
        // price, 5 description; each tag is cleared after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.desc = (android.widget.TextView) bindings[5];
        this.desc.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.marketPrice = (com.melralin.healthexpress.view.NumberFontTextView) bindings[4];
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.platPrice = (com.melralin.healthexpress.view.NumberFontTextView) bindings[3];
        this.platPrice.setTag(null);
        this.tagTv = (android.widget.TextView) bindings[2];
        this.tagTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x2, so the first pass does both the data reads
        // and the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 makes the next pass do everything, because both masks in
                // executeBindings include that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidation until executeBindings clears the
            // flags.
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
                // Id 24 is the only variable handled; other ids return false, and a value of
                // another type throws ClassCastException.
                case 24 :
                    setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.salePage.ListItemViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.salePage.ListItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Only bit 0x1 is set, so a later setViewmodel refreshes the data without repeating
            // the setLine call or setting the click listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.salePage.ListItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: the constructor registers no observed fields, so changes inside the view
        // model do not rebind the row until setViewmodel or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter running during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelProductSalePoint = null;
        com.melralin.healthexpress.reconsitution_mvvm.salePage.ListItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelShowedMarketPrice = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.ListModuleBean.Product viewmodelProduct = null;
        java.lang.String viewmodelProductUrl = null;
        java.lang.String viewmodelShowedPlatPrice = null;
        int viewmodelProductTagViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelProductTag = null;

        // 0x3 means a new model or a full invalidation; both need every value re-read, since
        // nothing tracks changes inside the model.
        if ((dirtyFlags & 0x3L) != 0) {




                // With a null model every value stays null, so all texts are cleared and the tag
                // view is hidden.
                if (viewmodel != null) {
                    // read viewmodel.product, viewmodel.showedMarketPrice, viewmodel.showedPlatPrice
                    viewmodelProduct = viewmodel.product;
                    viewmodelShowedMarketPrice = viewmodel.getShowedMarketPrice();
                    viewmodelShowedPlatPrice = viewmodel.getShowedPlatPrice();
                }


                // product is read as a public field; if it is null the prices still come from the
                // model's getters, but the tag, sale point and URL stay null.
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
            // The URL is handed to CustomSetter.setMySrc even when it is null.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrc(this.image, viewmodelProductUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice, viewmodelShowedMarketPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPrice, viewmodelShowedPlatPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, viewmodelProductTag);
            // Visibility follows the tag text: a null or empty tag gives GONE, so the view takes
            // no space, while a tag such as "new" gives VISIBLE.
            this.tagTv.setVisibility(viewmodelProductTagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Its arguments are constants, so it runs only on a full invalidation and not on every
            // model change.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setLine(this.marketPrice, 0);
            // The listener goes on the root row, so a click anywhere in the row is handled.
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.itemClick(view, product)
        com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.ListModuleBean.Product viewmodelProduct = null;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.salePage.ListItemViewModel viewmodel = mViewmodel;

        // The model and its product are read when the click happens, so itemClick gets the product
        // the current model holds; with no model set the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // viewmodel.product
            viewmodelProduct = viewmodel.product;

            viewmodel.itemClick(callbackArg_0, viewmodelProduct);
        }
    }
    public static XItemSaleListModuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XItemSaleListModuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil with this row's layout, so the given parent and attach flag apply
        // as for a normal inflate.
        return android.databinding.DataBindingUtil.<XItemSaleListModuleBinding>inflate(inflater, com.melralin.healthexpress.R.layout.x_item_sale_list_module, root, attachToRoot, bindingComponent);
    }
    public static XItemSaleListModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XItemSaleListModuleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.x_item_sale_list_module, null, false), bindingComponent);
    }
    public static XItemSaleListModuleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XItemSaleListModuleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is missing or different throws a RuntimeException that names the tag
        // found, so bind only accepts a view inflated from this layout.
        if (!"layout/x_item_sale_list_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XItemSaleListModuleBinding(bindingComponent, view);
    }
}
