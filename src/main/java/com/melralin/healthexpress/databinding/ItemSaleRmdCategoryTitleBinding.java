/*
 * Fills the two TextViews of the item_sale_rmd_category_title layout with the title name and
 * subtitle of an ItemRmdCatTitleViewModel's recommendCategoryTitleModule. setViewmodel or
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * module once and pushes both strings through TextViewBindingAdapter.setText. The view model is
 * not observed, so a changed title only appears after setViewmodel or invalidateAll runs again.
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

public class ItemSaleRmdCategoryTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ImageView dd has no binding expression, so mapBindings finds it by its id and stores
        // it in slot 3, after the three tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.dd, 3);
    }

    // views
    @NonNull
    public final android.widget.ImageView dd;
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final android.widget.TextView mainTitleTv;
    @NonNull
    public final android.widget.TextView subTitleTextview;
    // variables
    @Nullable
    private com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdCatTitleViewModel mViewmodel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSaleRmdCategoryTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the three tagged views plus dd, which is found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Unlike the tagged views below, dd keeps its tag untouched, because it was located by id
        // rather than by a binding tag.
        this.dd = (android.widget.ImageView) bindings[3];
        this.header = (android.widget.RelativeLayout) bindings[0];
        this.header.setTag(null);
        this.mainTitleTv = (android.widget.TextView) bindings[1];
        this.mainTitleTv.setTag(null);
        this.subTitleTextview = (android.widget.TextView) bindings[2];
        this.subTitleTextview.setTag(null);
        setRootTag(root);
        // Forces the first pass, so both texts are written once even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh flag; the flag mapping at the end of the class lists it
            // beside bit 0x1 for the view model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, whether left by construction, invalidateAll or setViewmodel, means
            // executeBindings has work still pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // viewmodel
            case 24:
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdCatTitleViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdCatTitleViewModel viewmodel) {
        // Stores the view model without registering any listener on it, so only this call and
        // invalidateAll mark the texts stale.
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdCatTitleViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally, since no field of this binding is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags in one locked step, so bits set during the update below
            // start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendCategoryTitleModule viewmodelRecommendCategoryTitleModule = null;
        java.lang.String viewmodelRecommendCategoryTitleModuleTitleName = null;
        java.lang.String viewmodelRecommendCategoryTitleModuleSubtitle = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdCatTitleViewModel viewmodel = mViewmodel;

        // After setViewmodel alone the flags are 0x1, and after construction they are 0x2; since
        // both 0x1 & 0x3 and 0x2 & 0x3 are nonzero, either path reloads both texts.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.recommendCategoryTitleModule
                viewmodelRecommendCategoryTitleModule = viewmodel.recommendCategoryTitleModule;
            }


            // Both getters run only on a non-null module; otherwise both strings stay null.
            if (viewmodelRecommendCategoryTitleModule != null) {
                // read viewmodel.recommendCategoryTitleModule.titleName
                viewmodelRecommendCategoryTitleModuleTitleName = viewmodelRecommendCategoryTitleModule.getTitleName();
                // read viewmodel.recommendCategoryTitleModule.subtitle
                viewmodelRecommendCategoryTitleModuleSubtitle = viewmodelRecommendCategoryTitleModule.getSubtitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and subtitle are always set together, so a missing view model or module passes
            // null to both setters.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitleTv, viewmodelRecommendCategoryTitleModuleTitleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextview, viewmodelRecommendCategoryTitleModuleSubtitle);
        }
    }

    @NonNull
    public static ItemSaleRmdCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleRmdCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSaleRmdCategoryTitleBinding) DataBindingUtil.<ItemSaleRmdCategoryTitleBinding>inflate(inflater, R.layout.item_sale_rmd_category_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSaleRmdCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleRmdCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_sale_rmd_category_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSaleRmdCategoryTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleRmdCategoryTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view whose tag does not mark it as this layout's root.
        if (!"layout/item_sale_rmd_category_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleRmdCategoryTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
