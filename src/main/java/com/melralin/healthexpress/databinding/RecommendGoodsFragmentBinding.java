/*
 * Binds a refreshable list screen to a view model: the model's goods list feeds the RecyclerView
 * and its hasMore flag switches load-more on the SmartRefreshLayout. Slot 1 observes the view
 * model itself and slot 0 its hasMore ObservableBoolean, which executeBindings re-registers on
 * every pass. Each change sets a dirty bit and requests a rebind. executeBindings then pushes the
 * list only when the view model changed, but refreshes load-more on any change.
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
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.recommendGoods.RecommendGoodsViewmodel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class RecommendGoodsFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView listRecyclerView;
    public final SmartRefreshLayout refreshLayout;
    private RecommendGoodsViewmodel mViewmodel;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecommendGoodsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two observer slots: 0 for hasMore and 1 for the view model.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Two mapped views: index 0 is the root SmartRefreshLayout, index 1 the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listRecyclerView = (RecyclerView) bindings[1];
        this.listRecyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit; both masks used in executeBindings (7 and 6) include
            // it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 24 is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 24:
                setViewmodel((RecommendGoodsViewmodel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewmodel(@Nullable RecommendGoodsViewmodel Viewmodel) {
        // Slot 1 follows the new view model here, while slot 0 is moved to its hasMore flag in
        // executeBindings.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public RecommendGoodsViewmodel getViewmodel() {
        return this.mViewmodel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelHasMore((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewmodel((RecommendGoodsViewmodel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 means only hasMore's value changed, which refreshes load-more but not the list.
     */
    private boolean onChangeViewmodelHasMore(ObservableBoolean ViewmodelHasMore, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole model notified a change and sets bit 2, so both the list and
     * load-more refresh; other field ids are ignored.
     */
    private boolean onChangeViewmodel(RecommendGoodsViewmodel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean valueViewmodelHasMoreGet = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<CommenGoods> list = null;
        ObservableBoolean viewmodelHasMore = null;
        RecommendGoodsViewmodel viewmodel = this.mViewmodel;
        if ((7 & dirtyFlags) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (viewmodel != null) {
                    // The list itself is not registered for observation here, so it is pushed
                    // again only when bit 2 or 4 is set.
                    list = viewmodel.mCommenGoodsList;
                }
            }
            if (viewmodel != null) {
                viewmodelHasMore = viewmodel.hasMore;
            }
            // Re-registering on each pass moves slot 0 to the current hasMore object, or clears it
            // when the view model or flag is null.
            updateRegistration(0, viewmodelHasMore);
            // A missing view model or flag leaves load-more disabled (false).
            valueViewmodelHasMoreGet = viewmodelHasMore != null ? viewmodelHasMore.get() : false;
        }
        if ((dirtyFlags & 6) != 0) {
            // Runs only for a view model or full change (6 = 4|2); a hasMore-only change (bit 1)
            // skips it. With no view model a null list is passed.
            CustomSetter.setRecyclerViewItems(this.listRecyclerView, list);
        }
        if ((7 & dirtyFlags) != 0) {
            CustomSetter.setSrlEnableLoadmore(this.refreshLayout, valueViewmodelHasMoreGet);
        }
    }

    @NonNull
    public static RecommendGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecommendGoodsFragmentBinding) DataBindingUtil.<RecommendGoodsFragmentBinding>inflate(inflater, R.layout.recommend_goods_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecommendGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recommend_goods_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static RecommendGoodsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendGoodsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/recommend_goods_fragment_0"; any other view causes a
        // RuntimeException.
        if ("layout/recommend_goods_fragment_0".equals(view.getTag())) {
            return new RecommendGoodsFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
