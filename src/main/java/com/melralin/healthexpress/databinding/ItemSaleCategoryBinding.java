/*
 * Binds the sale page's category row layout, item_sale_category, to an ItemCategoryViewModel and
 * hands that model's fisrtCategories list to the single RecyclerView in the layout. setViewmodel
 * stores the model, sets dirty bit 0x1 and asks for a rebind. executeBindings later copies and
 * clears the bits under the object's lock, reads the list and passes it to
 * CustomSetter.setRecyclerViewItems. Bit 0x2 stands for a full refresh and is the bit
 * invalidateAll sets. The model is not observed, so later edits to its list reach the view only
 * after setViewmodel or invalidateAll runs again.
 */
package com.melralin.healthexpress.databinding;

/**
 * Sale page row of first-level category icons; the inner grid shows the view model's categories.
 */
public class ItemSaleCategoryBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no id-only views are declared, so both tables stay null and
     * mapBindings locates views by their binding tags alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemCategoryViewModel mViewmodel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSaleCategoryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 declares no observed fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        // Maps the inflated tree into a two-slot array; slot 1 holds the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        // Clears the marker tag mapBindings used to find the view, leaving the tag free.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it overwrites the all-ones start value. Bit 0x2
                // alone is enough, because executeBindings tests 0x3 and so rebinds the list
                // whether or not a model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by invalidateAll or setViewmodel means executeBindings has not run
            // since that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 24, the view model variable, is accepted, and any other id returns false. A
        // value of the wrong class fails the cast with a ClassCastException.
        switch(variableId) {
            // viewmodel
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemCategoryViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemCategoryViewModel viewmodel) {
        // Null is allowed; the next pass then hands a null list to the recycler setter.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemCategoryViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setViewmodel during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.melralin.healthexpress.bean.categoryBean.FisrtCategory> viewmodelFisrtCategories = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemCategoryViewModel viewmodel = mViewmodel;

        // Example: after the constructor the bits are 0x2, and after setViewmodel they include
        // 0x1; either way 0x3 matches and the list is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.fisrtCategories
                    viewmodelFisrtCategories = viewmodel.fisrtCategories;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.recyclerView, viewmodelFisrtCategories);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemSaleCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil applies the parent and attach flag.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSaleCategoryBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_sale_category, root, attachToRoot, bindingComponent);
    }
    public static ItemSaleCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleCategoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_sale_category, null, false), bindingComponent);
    }
    public static ItemSaleCategoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException naming the tag found
        // is thrown.
        if (!"layout/item_sale_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
