/*
 * Connects the sale_host_fragment layout to a SaleHostViewmodel: it pushes the model's sale list
 * into the recycler view and its hasMore flag into the refresh layout's load-more switch, and it
 * routes clicks on two images back to the model. Two observed slots feed the dirty mask: slot 1
 * for the model and slot 0 for its hasMore ObservableBoolean. executeBindings registers hasMore
 * again on each pass, so slot 0 follows the object the current model holds. A third bit, set only
 * by invalidateAll, attaches the click listeners. Clicks arrive through _internalCallbackOnClick,
 * which picks the model method by the listener's source id.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;

public class SaleHostFragmentBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 of the bindings array are views found by id; slots 0–4 are views found by
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.new_host_header_view, 5);
        sViewsWithIds.put(R.id.float_container, 6);
    }
    // views
    public final android.widget.LinearLayout floatContainer;
    /**
     * Each listener carries a source id, 2 here and 1 below, that _internalCallbackOnClick uses to
     * choose toTop or toCategory.
     */
    private final View.OnClickListener toTopClickListener;
    private final View.OnClickListener toCategoryClickListener;
    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.widget.ImageView backToTopView;
    public final com.melralin.healthexpress.reconsitution_mvvm.salePage.NewHostHeaderView newHostHeaderView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.ImageView toTopImageview;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.saleHost.SaleHostViewmodel viewModel;

    public SaleHostFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for hasMore and 1 for the model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.floatContainer = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backToTopView = (android.widget.ImageView) bindings[4];
        this.backToTopView.setTag(null);
        this.newHostHeaderView = (com.melralin.healthexpress.reconsitution_mvvm.salePage.NewHostHeaderView) bindings[5];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.toTopImageview = (android.widget.ImageView) bindings[3];
        this.toTopImageview.setTag(null);
        setRootTag(root);
        // listeners
        toTopClickListener = new OnClickListener(this, 2);
        toCategoryClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. executeBindings tests 0x7, 0x6 and 0x4, so this
                // single bit triggers every branch.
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
        if (24 == variableId) {
            setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.SaleHostViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.SaleHostViewmodel viewModel) {
        // Listener slot 1 now follows the new model. The hasMore slot is updated later, in
        // executeBindings.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 24 that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public com.melralin.healthexpress.reconsitution_mvvm.saleHost.SaleHostViewmodel getViewmodel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the hasMore observable and slot 1 the model; each sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasMore((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.SaleHostViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasMore(android.databinding.ObservableBoolean ViewmodelHasMore, int fieldId) {
        // Only field id 0 counts as a change of the boolean; other ids return false and cause no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.SaleHostViewmodel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // Snapshot and clear under the lock, so a change that arrives during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.SaleHostViewmodel viewmodel = viewModel;
        java.util.List<com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HostSaleBean> viewmodelSaleBeans = null;
        android.databinding.ObservableBoolean viewmodelHasMore = null;
        boolean viewmodelHasMoreGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hasMore
                    viewmodelHasMore = viewmodel.hasMore;
                }
                // Registering again on every pass keeps slot 0 on the model's current hasMore
                // object. When the model or its hasMore is null, the slot gets null and the value
                // below stays false.
                updateRegistration(0, viewmodelHasMore);

                if (viewmodelHasMore != null) {
                    // read viewmodel.hasMore.get()
                    viewmodelHasMoreGet = viewmodelHasMore.get();
                }

                // Sale beans are read only for model or full-rebind changes. For example, a
                // hasMore flip sets just 0x1, which passes 0x7 but fails 0x6, so the list is left
                // alone and only load-more is updated.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.saleBeans
                            viewmodelSaleBeans = viewmodel.saleBeans;
                        }
                }
        }
        // toTopImageview gets the source-id-1 listener, so its clicks reach toCategory;
        // backToTopView's clicks reach toTop.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backToTopView.setOnClickListener(toTopClickListener);
            this.toTopImageview.setOnClickListener(toCategoryClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.recyclerView, viewmodelSaleBeans);
        }
        // With no model or no hasMore, false is passed, which turns load-more off.
        if ((dirtyFlags & 0x7L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setSrlEnableLoadmore(this.refreshLayout, viewmodelHasMoreGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.SaleHostViewmodel viewModel = this.viewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.melralin.healthexpress.reconsitution_mvvm.saleHost.SaleHostViewmodel viewModel_1 = viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no model is set is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel_1.toCategory(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.melralin.healthexpress.reconsitution_mvvm.saleHost.SaleHostViewmodel viewModel_2 = viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel_2.toTop(callbackArg_0);
                }
                break;
            }
        }
    }

    public static SaleHostFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SaleHostFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SaleHostFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.sale_host_fragment, root, attachToRoot, bindingComponent);
    }

    public static SaleHostFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SaleHostFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root, which must carry the tag checked in
        // bind.
        return bind(inflater.inflate(R.layout.sale_host_fragment, null, false), bindingComponent);
    }

    public static SaleHostFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SaleHostFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from sale_host_fragment by comparing the root's tag; an
        // untagged view also throws.
        if (!"layout/sale_host_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SaleHostFragmentBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.hasMore
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
