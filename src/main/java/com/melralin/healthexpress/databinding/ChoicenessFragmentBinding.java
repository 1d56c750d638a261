/*
 * Connects a layout holding a SmartRefreshLayout, a RecyclerView, a header view, a drawer and a
 * left container to a ChoicenessViewmodel. The view model's module list is pushed into the
 * RecyclerView through ChoicenessBinding. A single observer slot follows the view model, and
 * either a whole-object change from it or a call to setViewmodel sets bit 0x1 in mDirtyFlags,
 * while invalidateAll sets 0x2. executeBindings reads and clears those bits, refreshes the list
 * for either bit and turns load-more off only on a full rebind. The header, drawer and container
 * views are found by id and only exposed as fields.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.choiceness.ChoicenessViewmodel;

public class ChoicenessFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.support.v7.widget.RecyclerView contentRecycler;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.melralin.healthexpress.reconsitution_mvvm.salePage.HostHeaderView hostHeaderView;
    @NonNull
    public final android.widget.LinearLayout leftCategoryContainer;
    @Nullable
    private ChoicenessViewmodel mViewmodel;
    /**
     * Bit 0x1 marks the view model and 0x2 a full rebind; -1 keeps everything pending until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

    public ChoicenessFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, slot 0, is used, and it holds the view model.
        super(bindingComponent, root, 1);
        // Six entries: indexes 0 to 2 are tagged views (root, refresh layout, list), and 3 to 5
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentRecycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.contentRecycler.setTag(null);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[4];
        // The header, drawer and container have no binding expressions, so they are only stored
        // for callers and never touched by executeBindings.
        this.hostHeaderView = (com.melralin.healthexpress.reconsitution_mvvm.salePage.HostHeaderView) bindings[3];
        this.leftCategoryContainer = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Setting 0x2 alone is enough for a full pass, since both masks in
                    // executeBindings (0x3 and 0x2) include it.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 matches the id notified by setViewmodel; any other id returns false.
        if (24 == variableId) {
            setViewmodel((ChoicenessViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ChoicenessViewmodel Viewmodel) {
        // Moves observer slot 0 onto the new view model so its later notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public ChoicenessViewmodel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((ChoicenessViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ChoicenessViewmodel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notification; a change under any other property id
            // returns false and leaves the list as it is.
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
        // Snapshot and reset under the lock so bits raised while views are being updated stay
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.melralin.healthexpress.bean.choicenessBean.ChoicenessType> viewmodelChoicenessAllMoudule = null;
        com.melralin.healthexpress.reconsitution_mvvm.choiceness.ChoicenessViewmodel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the list value stays null and is still handed to the
                // RecyclerView setter.
                if (viewmodel != null) {
                    // read viewmodel.ChoicenessAllMoudule
                    viewmodelChoicenessAllMoudule = viewmodel.mChoicenessAllMoudule;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.choiceness.ChoicenessBinding.setChoicenessRecyclerViewItems(this.contentRecycler, viewmodelChoicenessAllMoudule);
        }
        // Example: after setViewmodel, dirtyFlags is 0x1, so 0x1 & 0x2 is 0 and load-more is left
        // alone; only the first pass or invalidateAll (0x2) sets it to false.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setSrlEnableLoadmore(this.smartRefreshLayout, false);
        }
    }
    @NonNull
    public static ChoicenessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChoicenessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ChoicenessFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.choiceness_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChoicenessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChoicenessFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.choiceness_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ChoicenessFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChoicenessFragmentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Rejects any root view not tagged for this layout with a RuntimeException.
        if (!"layout/choiceness_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChoicenessFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    static {
        // Runs once when the class loads, before any constructor can pass this table to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.host_header_view, 3);
        sViewsWithIds.put(R.id.drawer_layout, 4);
        sViewsWithIds.put(R.id.left_category_container, 5);
    }
}
