/*
 * Connects a layout holding a SmartRefreshLayout and a RecyclerView to a CategoryProductViewmodel.
 * The view model's goods list is pushed into the list, and its hasMore flag switches the refresh
 * layout's load-more on or off. setViewmodel, invalidateAll and the observable callbacks record
 * changes as bits in mDirtyFlags. executeBindings later reads and clears those bits under the
 * object lock and updates only the affected views. Slot 1 watches the view model itself, and slot
 * 0 watches its hasMore field, which is re-registered on every pass so a replaced
 * ObservableBoolean is followed.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.CategoryProductViewmodel;

public class CategoryProductFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView listRecyclerView;
    @Nullable
    private CategoryProductViewmodel mViewmodel;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x4;
     * bit 0x1 marks hasMore, 0x2 the view model and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public CategoryProductFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves observer slots 0 and 1, the ones used by updateRegistration and
        // onFieldChange in this class.
        super(bindingComponent, root, 2);
        // Three tagged views are expected; indexes 0 to 2 are the root, the refresh layout and the
        // list, cast below in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listRecyclerView = (RecyclerView) bindings[2];
        this.listRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes both values even before a
        // view model is set, in which case the list receives null and load-more receives false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigning rather than OR-ing replaces any pending bits, but 0x4 alone
                    // already passes both masks checked in executeBindings (0x6 and 0x7), so no
                    // update is skipped.
                    mDirtyFlags = 0x4L;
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
        // Id 24 is the same id passed to notifyPropertyChanged in setViewmodel; any other id
        // returns false so the caller learns this layout has no such variable.
        if (24 == variableId) {
            setViewmodel((CategoryProductViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable CategoryProductViewmodel Viewmodel) {
        // Moves the slot-1 observer to the new view model, so its later notifications reach
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 alone makes the next pass re-read both the list and hasMore, since 0x2 falls
            // inside masks 0x6 and 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public CategoryProductViewmodel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the hasMore observable and 1
        // for the view model; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHasMore((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodel((CategoryProductViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasMore(ObservableBoolean HasMore, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notification an ObservableBoolean sends when set; any
            // other id is ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(CategoryProductViewmodel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the view model is acted on; a change reported under a
            // specific property id returns false and triggers no rebind.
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
        // Copying and zeroing under the lock means bits raised by another thread while views are
        // being updated stay pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelHasMoreGet = false;
        java.util.List<com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods> viewmodelCommenGoodsList = null;
        com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.CategoryProductViewmodel viewmodel = mViewmodel;
        android.databinding.ObservableBoolean viewmodelHasMore = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if ((dirtyFlags & 0x6L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.CommenGoodsList
                            viewmodelCommenGoodsList = viewmodel.mCommenGoodsList;
                        }
                    }
                    // hasMore is read on any dirty bit, including a hasMore-only change, because
                    // the load-more setter always needs its current value.
                    if (viewmodel != null) {
                        // read viewmodel.HasMore
                        viewmodelHasMore = viewmodel.hasMore;
                    }
                    // Re-registering on each pass moves the slot-0 observer to whatever
                    // ObservableBoolean the view model now holds, or clears it when that value is
                    // null.
                    updateRegistration(0, viewmodelHasMore);


                    if (viewmodelHasMore != null) {
                        // read viewmodel.HasMore.get()
                        viewmodelHasMoreGet = viewmodelHasMore.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setting hasMore to true raises only 0x1, so dirtyFlags & 0x6 is 0 and the
            // list is not pushed again, while the 0x7 branch below switches load-more on.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.listRecyclerView, viewmodelCommenGoodsList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setSrlEnableLoadmore(this.refreshLayout, viewmodelHasMoreGet);
        }
    }
    @NonNull
    public static CategoryProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (CategoryProductFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.category_product_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategoryProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // check applies to this path too.
        return bind(inflater.inflate(R.layout.category_product_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CategoryProductFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryProductFragmentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Accepts only a root view carrying this layout's tag and throws a RuntimeException
        // otherwise, so a view from another layout cannot be wrapped.
        if (!"layout/category_product_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoryProductFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Viewmodel.HasMore
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
