/*
 * Binds the search-result layout, a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView, to a SearchResultViewModel. A new viewmodel arrives through setViewmodel or
 * setVariable. A change reported by that viewmodel or by its hasMore ObservableBoolean arrives
 * through onFieldChange. Each of these ORs a bit into mDirtyFlags and leads to a rebind.
 * executeBindings then takes and clears the bits under the lock, and through CustomSetter pushes
 * the goods list into the RecyclerView and the hasMore value into the refresh layout's load-more
 * switch. The static inflate and bind overloads build instances, and bind rejects any view whose
 * tag does not name this layout.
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
import android.widget.LinearLayout;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.searchResult.SearchResultViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class SearchResultFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    private SearchResultViewModel mViewmodel;
    /**
     * Starting at -1 (every bit set) makes hasPendingBindings report true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public SearchResultFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 watches hasMore and slot 1 watches the
        // viewmodel, matching the updateRegistration calls and the localFieldId cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 3 tagged views of the layout into an array; as the casts below show, index
        // 0 is the root, 1 the refresh layout and 2 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listRecyclerView = (RecyclerView) bindings[2];
        this.listRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first pass runs both setters even with no viewmodel,
        // passing a null list and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and falls inside both masks used in executeBindings (4 &
            // 0x7 = 4, 4 & 0x6 = 4), so every binding statement runs.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 24 is the only id this binding accepts; any other id returns false so
            // the caller knows nothing was set.
            case 24:
                setViewmodel((SearchResultViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable SearchResultViewModel Viewmodel) {
        // Points observable slot 1 at the new viewmodel, so its change notifications reach
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // OR keeps bits already pending instead of overwriting them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public SearchResultViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelHasMore((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewmodel((SearchResultViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelHasMore(ObservableBoolean ViewmodelHasMore, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object notification, marks hasMore dirty; other ids
            // return false and cause no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewmodel(SearchResultViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the viewmodel (field id 0) sets the viewmodel bit;
            // notifications for single properties return false and are ignored.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Copy and zero under the lock, so changes that arrive while this pass runs set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewmodelHasMore = null;
        com.melralin.healthexpress.reconsitution_mvvm.searchResult.SearchResultViewModel viewmodel = mViewmodel;
        boolean viewmodelHasMoreGet = false;
        List<CommenGoods> viewmodelCommenGoodsList = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewmodel != null) {
                // read Viewmodel.hasMore
                viewmodelHasMore = viewmodel.hasMore;
            }
            // Re-registering slot 0 on every pass keeps it watching whichever hasMore object the
            // current viewmodel holds.
            updateRegistration(0, viewmodelHasMore);

            if (viewmodelHasMore != null) {
                // read Viewmodel.hasMore.get()
                viewmodelHasMoreGet = viewmodelHasMore.get();
            }
            // The list is re-read only for the viewmodel or full-refresh bits; with dirtyFlags =
            // 0x1 (hasMore alone), 1 & 0x6 = 0 skips it while 1 & 0x7 = 1 still updates load-more.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewmodel != null) {
                    // read Viewmodel.commenGoodsList
                    viewmodelCommenGoodsList = viewmodel.commenGoodsList;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives null when there is no viewmodel.
            CustomSetter.setRecyclerViewItems(this.listRecyclerView, viewmodelCommenGoodsList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Gets false when the viewmodel or its hasMore is null, which switches load-more off.
            CustomSetter.setSrlEnableLoadmore(this.refreshLayout, viewmodelHasMoreGet);
        }
    }

    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchResultFragmentBinding>inflate(inflater, R.layout.search_result_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.search_result_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static SearchResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultFragmentBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; any other view throws, and the message includes the
        // tag the view actually has.
        if (!"layout/search_result_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchResultFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.hasMore
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
