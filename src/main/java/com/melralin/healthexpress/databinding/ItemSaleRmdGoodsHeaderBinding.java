/*
 * Binds a two-line text header to a title model. Setting the model marks it dirty and requests a
 * rebind, and executeBindings later copies its title name and subtitle into the two TextViews.
 * Bits in mDirtyFlags decide whether a pass must do anything: 0x1 means the model was replaced,
 * and 0x2 means a full refresh. The model is read once per pass and not observed, so changes made
 * inside it show only after setViewmodel or invalidateAll is called again.
 */
package com.melralin.healthexpress.databinding;

/**
 * Title row above the recommended goods grid: title and subtitle.
 */
public class ItemSaleRmdGoodsHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout embeds no other binding layouts and looks up no view by its id
     * alone, so mapBindings finds every view through its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendGoodsTitle mViewmodel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSaleRmdGoodsHeaderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Collects the 3 tagged views into an array: root at index 0, title at 1, subtitle at 2.
        // Clearing each tag afterwards removes the marker that was only needed for this lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-refresh bit, so the first
                // pass binds both texts even if no model is ever set.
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
        // Any other id returns false, so a caller setting variables by id can tell this layout
        // does not declare it.
        switch(variableId) {
            // viewmodel
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendGoodsTitle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendGoodsTitle viewmodel) {
        // The field is written before the dirty bit is set, so the pass triggered by this call
        // reads the new model.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendGoodsTitle getViewmodel() {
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
            // Flags are copied and cleared under the lock. A setter that runs during the pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitleName = null;
        java.lang.String viewmodelSubtitle = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendGoodsTitle viewmodel = mViewmodel;

        // True for a new model or a full refresh. For example, a pass after setViewmodel sees
        // flags 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and the TextViews are cleared to
                // empty.
                if (viewmodel != null) {
                    // read viewmodel.titleName
                    viewmodelTitleName = viewmodel.getTitleName();
                    // read viewmodel.subtitle
                    viewmodelSubtitle = viewmodel.getSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTitleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelSubtitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemSaleRmdGoodsHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The shorter inflate and bind overloads fill in the default binding component and
        // delegate to the full forms.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleRmdGoodsHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSaleRmdGoodsHeaderBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_sale_rmd_goods_header, root, attachToRoot, bindingComponent);
    }
    public static ItemSaleRmdGoodsHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleRmdGoodsHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_sale_rmd_goods_header, null, false), bindingComponent);
    }
    public static ItemSaleRmdGoodsHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleRmdGoodsHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout. Any other view fails at once, and its
        // tag appears in the message.
        if (!"layout/item_sale_rmd_goods_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleRmdGoodsHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
