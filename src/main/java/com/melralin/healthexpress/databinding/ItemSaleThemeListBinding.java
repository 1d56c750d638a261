/*
 * Wires a click on an image to the row's view model, in a row that also holds a horizontal
 * RecyclerView. No data is read from the view model while binding: a full refresh only attaches
 * one fixed click listener, and that listener looks up the current model each time it fires.
 * Replacing the model therefore changes what a later click calls without reattaching anything. The
 * RecyclerView is left to outside code through its public field.
 */
package com.melralin.healthexpress.databinding;

/**
 * Theme row of the sale page: a banner that opens the theme's sale list, and the theme's goods in a horizontal list.
 */
public class ItemSaleThemeListBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has no binding tag, so its id is mapped here to slot 2 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melralin.healthexpress.R.id.recyclerview, 2);
    }
    // views
    private final android.widget.ImageView mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerview;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemThemeListViewModel mViewmodel;
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemSaleThemeListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Taken from slot 2 by its id, so unlike the image there is no binding tag to clear.
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the full refresh, attaches the click listener in executeBindings.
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
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemThemeListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemThemeListViewModel viewmodel) {
        // Sets 0x1 and requests a rebind, but executeBindings acts only on 0x2, so this pass
        // changes nothing on screen. The new model takes effect because the click handler reads
        // the field when a click happens.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemThemeListViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemThemeListViewModel viewmodel = mViewmodel;



        // The field is copied to a local once, so the null check and the call use the same model
        // even if setViewmodel runs meanwhile. With no model set, the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            // The root view's context is passed, not the clicked image itself.
            viewmodel.onClickImage(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemSaleThemeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The shorter overloads supply the default binding component and delegate to the full
        // forms.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleThemeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSaleThemeListBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_sale_theme_list, root, attachToRoot, bindingComponent);
    }
    public static ItemSaleThemeListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleThemeListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_sale_theme_list, null, false), bindingComponent);
    }
    public static ItemSaleThemeListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleThemeListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is rejected before a
        // binding is built.
        if (!"layout/item_sale_theme_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleThemeListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
