/*
 * Binds the category list layout to a CategoryPageViewModel: the goods list feeds the
 * RecyclerView, and the observable hasMore flag switches load-more on the SmartRefreshLayout. Two
 * change sources are watched: the viewmodel itself in slot 1 and its hasMore ObservableBoolean in
 * slot 0. Each sets its own bit in mDirtyFlags, alongside the full-refresh bit 0x4.
 * executeBindings uses those bits to choose which views to touch, so a hasMore change updates only
 * the refresh layout, while a viewmodel change updates both. Instances come from the static
 * inflate and bind helpers, which require the layout's root tag.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CategoryPageFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, all three views are located by binding tags, in slots 0 to 2.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means hasMore changed, 0x2 means the viewmodel changed, and 0x4 means full refresh;
     * -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;
    public final android.support.v7.widget.RecyclerView listRecyclerView;
    private final android.widget.LinearLayout mboundView0;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    private com.melralin.healthexpress.reconsitution_mvvm.category.CategoryPageViewModel mViewmodel;

    public CategoryPageFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the hasMore object, 1 for the viewmodel.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listRecyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.listRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by the 0x7 mask and the 0x6 mask, so a full refresh re-reads and
                // re-applies both the list and hasMore.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.category.CategoryPageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.category.CategoryPageViewModel viewmodel) {
        // Slot 1 watches the viewmodel; registering a new one drops the listener on the previous
        // one.
        updateRegistration(1, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.category.CategoryPageViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever hasMore object the last executeBindings registered.
                return onChangeViewmodelHasMore((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.category.CategoryPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasMore(android.databinding.ObservableBoolean ViewmodelHasMore, int fieldId) {
        switch (fieldId) {
            // Field id 0 on hasMore sets only bit 0x1; any other field id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.category.CategoryPageViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only bit 0x2 is set, which re-reads the list as well as hasMore.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods> viewmodelMCommenGoodsList = null;
        android.databinding.ObservableBoolean viewmodelHasMore = null;
        boolean viewmodelHasMoreGet = false;
        com.melralin.healthexpress.reconsitution_mvvm.category.CategoryPageViewModel viewmodel = mViewmodel;

        // Any of the three bits requires hasMore, because its value is pushed to the refresh
        // layout on every pass.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // The list is read only for a viewmodel change or a full refresh; on a
                    // hasMore-only change it stays null and is not used below.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewmodel.mCommenGoodsList
                        viewmodelMCommenGoodsList = viewmodel.mCommenGoodsList;
                    }
                    // read viewmodel.hasMore
                    viewmodelHasMore = viewmodel.hasMore;
                }
                // Re-registering on each pass moves the listener to a new hasMore object if the
                // viewmodel replaced it, and passing null removes the listener. Slot 0 thus
                // follows the field as it stood during this pass.
                updateRegistration(0, viewmodelHasMore);


                // With no viewmodel or no hasMore object, load-more is set to false.
                if (viewmodelHasMore != null) {
                    // read viewmodel.hasMore.get()
                    viewmodelHasMoreGet = viewmodelHasMore.get();
                }
        }
        // Example: hasMore.set(true) sets only 0x1. Since 0x1 & 0x6 is 0, the RecyclerView is left
        // alone, while 0x1 & 0x7 is non-zero, so the next block passes true to the refresh layout.
        if ((dirtyFlags & 0x6L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.listRecyclerView, viewmodelMCommenGoodsList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setSrlEnableLoadmore(this.refreshLayout, viewmodelHasMoreGet);
        }
    }
    @NonNull
    public static CategoryPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this binding for it, and adds it to root
        // when attachToRoot is true.
        return (CategoryPageFragmentBinding)DataBindingUtil.<CategoryPageFragmentBinding>inflate(inflater, com.melralin.healthexpress.R.layout.category_page_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategoryPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root directly.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.category_page_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CategoryPageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryPageFragmentBinding bind(@NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, so a view from a different
        // layout cannot be bound.
        if (!"layout/category_page_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoryPageFragmentBinding(bindingComponent, view);
    }
}
