/*
 * Binds the item_sale_rmd_category layout, a FrameLayout holding one RecyclerView, to an
 * ItemRecommendCatViewModel. It hands the goods list of the view model's recommendCategoryModule
 * to CustomSetter.setRecyclerViewItems. Callers create it through the inflate or bind factories
 * and then call setViewmodel. setViewmodel and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings later consumes those bits. No observer is registered, so edits
 * inside the view model only show after setViewmodel or invalidateAll is called again.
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

public class ItemSaleRmdCategoryBinding extends ViewDataBinding {
    /**
     * Both static tables are null: the layout includes no other layouts, and its two views are
     * found through binding tags rather than through ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRecommendCatViewModel mViewmodel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSaleRmdCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the two tagged views into a two-slot array, with the root FrameLayout in slot 0
        // and the RecyclerView in slot 1; the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the list even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already forces the full pass:
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 24 is the same id that setViewmodel reports through notifyPropertyChanged; any other
        // id returns false, meaning this binding has no such variable.
        switch(variableId) {
            // viewmodel
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRecommendCatViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRecommendCatViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRecommendCatViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding never registers an observed field, so no field change
        // can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setViewmodel arriving while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendCategoryModule viewmodelRecommendCategoryModule = null;
        java.util.List<com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods> viewmodelRecommendCategoryModuleGoods = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRecommendCatViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.recommendCategoryModule
                    viewmodelRecommendCategoryModule = viewmodel.recommendCategoryModule;
                }


                // With a null view model or a null module, the goods list stays null and is still
                // passed to setRecyclerViewItems below rather than skipped.
                if (viewmodelRecommendCategoryModule != null) {
                    // read viewmodel.recommendCategoryModule.goods
                    viewmodelRecommendCategoryModuleGoods = viewmodelRecommendCategoryModule.getGoods();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.recyclerView, viewmodelRecommendCategoryModuleGoods);
        }
    }
    @NonNull
    public static ItemSaleRmdCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleRmdCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSaleRmdCategoryBinding)DataBindingUtil.<ItemSaleRmdCategoryBinding>inflate(inflater, R.layout.item_sale_rmd_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSaleRmdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleRmdCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sale_rmd_category, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSaleRmdCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleRmdCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag was not set for this layout, such as one inflated from a different
        // layout file, is rejected with a RuntimeException.
        if (!"layout/item_sale_rmd_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleRmdCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
