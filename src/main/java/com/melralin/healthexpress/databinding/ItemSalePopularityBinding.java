/*
 * Connects a LinearLayout row holding two text views and a RecyclerView to an
 * ItemPopularityViewModel. Setting the view model, or invalidating, marks bits in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the instance lock.
 * When bit 0x1 or 0x2 is set, it copies the main title, sub title and goods list from the view
 * model's popularityBean into the views. Only when 0x2 is set does it apply the list's spacing
 * decoration. Static inflate and bind methods create instances, and bind rejects a view whose tag
 * does not name this layout.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemPopularityViewModel;

public class ItemSalePopularityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the array that mapBindings builds, for views that have an ID but
     * no binding tag; slots 4 and 5 are filled this way, and slots 0 to 3 come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_product_header, 4);
        sViewsWithIds.put(R.id.dd, 5);
    }

    // views
    public final ImageView dd;
    public final TextView mainTitle;
    private final LinearLayout rootLayout;
    public final RecyclerView moduleRecyclerview;
    public final RelativeLayout singleProductHeader;
    public final TextView subTitle;
    /**
     * Bit set of pending work: 0x1 after a new view model, 0x2 for a full rebind. It starts as all
     * ones, then the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private ItemPopularityViewModel mViewmodel;

    public ItemSalePopularityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the tagged text and list views at 1 to 3, and the two ID-only
        // views at 4 and 5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dd = (ImageView) bindings[5];
        this.mainTitle = (TextView) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find the view; the root's tag is
        // set again by setRootTag below.
        this.mainTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moduleRecyclerview = (RecyclerView) bindings[3];
        this.moduleRecyclerview.setTag(null);
        this.singleProductHeader = (RelativeLayout) bindings[4];
        this.subTitle = (TextView) bindings[2];
        this.subTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the static list setup runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops 0x1, but 0x2 alone still passes
            // executeBindings' 0x3 test, so the view model is reread anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count; it has no included layouts or observed fields
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false, so callers can tell the variable does not belong here. A
            // value of the wrong type for id 24 fails the cast with ClassCastException, while null
            // is accepted.
            case 24:
                setViewmodel((ItemPopularityViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(ItemPopularityViewModel Viewmodel) {
        // The reference is stored before the flag is set, so any pass that runs after the lock
        // below sees the new view model.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    public ItemPopularityViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passes zero observed fields to the base class.
        // Changes inside popularityBean after setViewmodel are therefore not shown until
        // setViewmodel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setViewmodel arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPopularityBeanMainTitle = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemPopularityViewModel viewmodel = mViewmodel;
        java.util.List<com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods> viewmodelPopularityBeanGoods = null;
        java.lang.String viewmodelPopularityBeanSubTitle = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.PopularityBean viewmodelPopularityBean = null;

        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // bean is read. After setViewmodel alone they are 0x1, and 0x1 & 0x3 = 1, so it is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.popularityBean
                viewmodelPopularityBean = viewmodel.popularityBean;
            }


            // A null view model or null bean leaves all three values null, and those nulls are
            // still passed to the setters below in place of the previous values.
            if (viewmodelPopularityBean != null) {
                // read viewmodel.popularityBean.main_title
                viewmodelPopularityBeanMainTitle = viewmodelPopularityBean.getMain_title();
                // read viewmodel.popularityBean.goods
                viewmodelPopularityBeanGoods = viewmodelPopularityBean.getGoods();
                // read viewmodel.popularityBean.sub_title
                viewmodelPopularityBeanSubTitle = viewmodelPopularityBean.getSub_title();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, viewmodelPopularityBeanMainTitle);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.moduleRecyclerview, viewmodelPopularityBeanGoods);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewmodelPopularityBeanSubTitle);
        }
        // Only the full-rebind bit counts here. With flags 0x1, 0x1 & 0x2 = 0, so a new view model
        // does not call the decoration setter again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerviewSpaceItemDecor(this.moduleRecyclerview, 10, 11);
        }
    }

    public static ItemSalePopularityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSalePopularityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                    android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout and ends up constructing this
        // class.
        return android.databinding.DataBindingUtil.<ItemSalePopularityBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_sale_popularity, root, attachToRoot, bindingComponent);
    }

    public static ItemSalePopularityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSalePopularityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_sale_popularity, null, false), bindingComponent);
    }

    public static ItemSalePopularityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSalePopularityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. A view from another layout, or one with no tag,
        // throws here before the constructor casts any views.
        if (!"layout/item_sale_popularity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSalePopularityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
