/*
 * Binds one category cell, item_sale_inner_category, to an ItemInnerCategoryViewModel. The model's
 * firstCategory supplies the image URL, shown through CustomSetter.setMySrc, and the name, shown
 * as text; a tap anywhere on the root LinearLayout calls the model's onClick. setViewmodel marks
 * bit 0x1 and requests a rebind. executeBindings copies and clears the bits under the lock,
 * rebinds image and text on 0x1 or 0x2, and attaches the click listener only on 0x2. The model
 * sits in a plain field without observation, so edits to its firstCategory show only after
 * setViewmodel or invalidateAll.
 */
package com.melralin.healthexpress.databinding;

/**
 * One first-level category icon with its name; a tap opens that category's page.
 */
public class ItemSaleInnerCategoryBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the category's image URL through CustomSetter.setMySrc.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Receives the category name.
     */
    private final android.widget.TextView mboundView2;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerCategoryViewModel mViewmodel;
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemSaleInnerCategoryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root LinearLayout at 0, the image at 1 and the name at 2. The root
        // itself is bound because it carries the click.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; it satisfies both the 0x3 data test and the
                // 0x2 listener test.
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
        // Only the view model id is accepted. Other ids return false, and a wrong value class
        // throws ClassCastException.
        switch(variableId) {
            // viewmodel
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerCategoryViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerCategoryViewModel viewmodel) {
        // Null is allowed; the next pass then passes a null URL and a null name.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view model variable changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerCategoryViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by setViewmodel during the pass survive for the next pass, because they are
        // cleared only here under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelFirstCategoryImageUrl = null;
        java.lang.String viewmodelFirstCategoryName = null;
        com.melralin.healthexpress.bean.categoryBean.FisrtCategory viewmodelFirstCategory = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerCategoryViewModel viewmodel = mViewmodel;

        // Trace: with a model whose firstCategory is null, both URL and name stay null, and those
        // nulls still reach the image setter and the text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.firstCategory
                    viewmodelFirstCategory = viewmodel.firstCategory;
                }


                // Both getters read the same category object in one pass.
                if (viewmodelFirstCategory != null) {
                    // read viewmodel.firstCategory.image_url
                    viewmodelFirstCategoryImageUrl = viewmodelFirstCategory.getImage_url();
                    // read viewmodel.firstCategory.name
                    viewmodelFirstCategoryName = viewmodelFirstCategory.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The listener above is set only on the full-refresh bit. Image and name are set on either
        // bit, so a new model updates them without touching the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrc(this.mboundView1, viewmodelFirstCategoryImageUrl);
            // A null name is passed through unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelFirstCategoryName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerCategoryViewModel viewmodel = mViewmodel;



        // Copies the field once so the same object is null-tested and called; with no model the
        // tap is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            // Passes the tapped view, which is the root LinearLayout.
            viewmodel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemSaleInnerCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil handles parent and attach flag.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleInnerCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSaleInnerCategoryBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_sale_inner_category, root, attachToRoot, bindingComponent);
    }
    public static ItemSaleInnerCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleInnerCategoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_sale_inner_category, null, false), bindingComponent);
    }
    public static ItemSaleInnerCategoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleInnerCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views not inflated from this layout lack the tag and cause a RuntimeException.
        if (!"layout/item_sale_inner_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleInnerCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
