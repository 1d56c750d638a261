/*
 * Drives a refresh layout and its list from an observable view model: the goods list goes to the
 * RecyclerView, and the hasMore flag switches load-more on the refresh layout. Two observers are
 * kept, slot 1 on the view model and slot 0 on its hasMore field. Each maps a change to a dirty
 * bit (0x2 and 0x1) that onFieldChange sets and executeBindings reads. A change of hasMore only
 * updates load-more, while a new model, a whole-model notification or a full refresh (0x4) also
 * rebinds the list. Both values go through CustomSetter.
 */
package com.melralin.healthexpress.databinding;

/**
 * Goods list of one theme: the list follows the view model's goods, load-more follows hasMore.
 */
public class ThemeProductFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.support.v7.widget.RecyclerView listRecyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ThemeProductViewmodel mViewmodel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ThemeProductFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The last argument reserves two observer slots, used below as local ids 0 and 1.
        super(bindingComponent, root, 2);
        // Two tagged views: the refresh layout is the root at index 0, and the list is at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.listRecyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ThemeProductViewmodel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ThemeProductViewmodel viewmodel) {
        // Moves the slot-1 observer from the old model to the new one before storing it. A null
        // model just drops the observer.
        updateRegistration(1, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ThemeProductViewmodel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is the hasMore object and 1
        // is the model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasMore((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ThemeProductViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasMore(android.databinding.ObservableBoolean ViewmodelHasMore, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification counts. ObservableBoolean.set reports its change
            // this way, so set(false) lands here and marks 0x1. Any other field id returns false
            // and causes no pass.
            case com.melralin.healthexpress.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ThemeProductViewmodel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only notifyChange on the model (BR._all) marks it dirty. A change reported for one
            // named property returns false and is not shown until some other pass runs.
            case com.melralin.healthexpress.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copied and cleared under the lock, so a notification that arrives during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods> viewmodelMCommenGoodsList = null;
        android.databinding.ObservableBoolean viewmodelHasMore = null;
        boolean viewmodelHasMoreGet = false;
        com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ThemeProductViewmodel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The list is read only when the model was replaced, notified as a whole, or a full
            // refresh is pending.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mCommenGoodsList
                        viewmodelMCommenGoodsList = viewmodel.mCommenGoodsList;
                    }
            }

                // hasMore is re-read on every pass, so a model that swaps in a new
                // ObservableBoolean is picked up here.
                if (viewmodel != null) {
                    // read viewmodel.hasMore
                    viewmodelHasMore = viewmodel.hasMore;
                }
                // Points slot 0 at the current hasMore object and drops the listener on any
                // previous one. A null field leaves slot 0 without a target.
                updateRegistration(0, viewmodelHasMore);


                // A missing model or field leaves the value false, which turns load-more off.
                if (viewmodelHasMore != null) {
                    // read viewmodel.hasMore.get()
                    viewmodelHasMoreGet = viewmodelHasMore.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.listRecyclerView, viewmodelMCommenGoodsList);
        }
        // Example: hasMore.set(true) alone gives flags 0x1. Then 0x1 & 0x6 = 0 skips the list,
        // while 0x1 & 0x7 = 1 enables load-more.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setSrlEnableLoadmore(this.refreshLayout, viewmodelHasMoreGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ThemeProductFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The shorter overloads supply the default binding component and delegate to the full
        // forms.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ThemeProductFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ThemeProductFragmentBinding>inflate(inflater, com.melralin.healthexpress.R.layout.theme_product_fragment, root, attachToRoot, bindingComponent);
    }
    public static ThemeProductFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ThemeProductFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.theme_product_fragment, null, false), bindingComponent);
    }
    public static ThemeProductFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ThemeProductFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout before any binding is built.
        if (!"layout/theme_product_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ThemeProductFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.hasMore
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
