/*
 * Connects the sale_fragment layout to a SaleViewModel: the constructor locates seven views,
 * setViewmodel registers the model and marks it dirty, and executeBindings later pushes the
 * model's two lists and its initial position into the recycler views through CustomSetter. A long
 * bit mask, shared by all methods and guarded by synchronized(this), records what must be rebound:
 * bit 0x1 tracks the model and bit 0x2 marks a full rebind. Writers only set bits and request a
 * rebind, and executeBindings consumes them, so views are changed only when a binding pass runs.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;

public class SaleFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4–6 of the bindings array, for views found by id rather than by
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.host_header_view, 4);
        sViewsWithIds.put(R.id.drawer_layout, 5);
        sViewsWithIds.put(R.id.left_category_container, 6);
    }
    // views
    public final com.melralin.healthexpress.reconsitution_mvvm.view.SmoothToPositionRecyclerView contentRecycler;
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final com.melralin.healthexpress.reconsitution_mvvm.salePage.HostHeaderView hostHeaderView;
    public final android.support.v7.widget.RecyclerView labelRecyclerView;
    public final android.widget.LinearLayout leftCategoryContainer;
    private final android.widget.LinearLayout rootLayout;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.salePage.SaleViewModel viewModel;

    public SaleFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, matching the single slot index 0 that
        // setViewmodel registers.
        super(bindingComponent, root, 1);
        // Fills a seven-slot array. Slots 4–6 come from sViewsWithIds; slots 0–3 hold the views
        // that take bound values, and those are the ones whose tag is reset below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentRecycler = (com.melralin.healthexpress.reconsitution_mvvm.view.SmoothToPositionRecyclerView) bindings[3];
        this.contentRecycler.setTag(null);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[5];
        this.hostHeaderView = (com.melralin.healthexpress.reconsitution_mvvm.salePage.HostHeaderView) bindings[4];
        this.labelRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.labelRecyclerView.setTag(null);
        this.leftCategoryContainer = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first pass, which
        // also reads the model because that bit falls inside the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the full-rebind bit is set, but because executeBindings tests 0x3, this alone still
        // makes it read the model and refresh every view.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted and routed to setViewmodel; any other id returns false and
        // changes nothing.
        if (24 == variableId) {
            setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.salePage.SaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.salePage.SaleViewModel viewModel) {
        // Moves listener slot 0 to the new model, so the model's change notifications reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 24 that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public com.melralin.healthexpress.reconsitution_mvvm.salePage.SaleViewModel getViewmodel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only registered slot; events for any other slot return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.salePage.SaleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.salePage.SaleViewModel Viewmodel, int fieldId) {
        // Only field id 0 marks the model dirty. A change reported under any other id is ignored
        // and triggers no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.BaseSaleBean> viewmodelMDataList = null;
        com.melralin.healthexpress.reconsitution_mvvm.salePage.SaleViewModel viewmodel = viewModel;
        int viewmodelMRecyclerViewInitialPosition = 0;
        java.util.List<com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelBean> viewmodelMLabelBeanList = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, both lists stay null and the position stays 0, and these defaults
                // are still passed to the setters below.
                if (viewmodel != null) {
                    // read viewmodel.mDataList
                    viewmodelMDataList = viewmodel.mDataList;
                    // read viewmodel.mRecyclerViewInitialPosition
                    viewmodelMRecyclerViewInitialPosition = viewmodel.mRecyclerViewInitialPosition;
                    // read viewmodel.mLabelBeanList
                    viewmodelMLabelBeanList = viewmodel.mLabelBeanList;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.contentRecycler, viewmodelMDataList);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewToPosition(this.contentRecycler, viewmodelMRecyclerViewInitialPosition);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.labelRecyclerView, viewmodelMLabelBeanList);
        }
        // Runs only on a full rebind, not after setViewmodel. For example, flags 0x1 pass the 0x3
        // test but fail 0x2, so the 30/15 item decoration is not added again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerviewSpaceItemDecor(this.labelRecyclerView, 30, 15);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setSrlEnableLoadmore(this.smartRefreshLayout, false);
        }
    }

    public static SaleFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SaleFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SaleFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.sale_fragment, root, attachToRoot, bindingComponent);
    }

    public static SaleFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SaleFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root, which must carry the layout tag
        // checked in bind.
        return bind(inflater.inflate(R.layout.sale_fragment, null, false), bindingComponent);
    }

    public static SaleFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SaleFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from sale_fragment by comparing the root's tag. A view with
        // no tag also fails here, and the message shows null.
        if (!"layout/sale_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SaleFragmentBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
