/*
 * Binds a single-product sale module layout (main title, subtitle, a header row and a RecyclerView
 * inside a LinearLayout) to a SingleMoudelViewModel. Instances come from inflate or bind, and the
 * model arrives through setViewmodel or setVariable. Each of these sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes the bits and copies the bean's two titles and
 * goods list into the views. The header row is exposed as a field but receives no bound values.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.SingleModuleBean;
import com.melralin.healthexpress.reconsitution_mvvm.salePage.SingleMoudelViewModel;

import java.util.List;

public class XSaleSingleModuleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with the one view located by resource id rather than by binding
     * marker, the header row at index 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView moduleRecyclerview;
    /**
     * Located by id only and given no bound values, so its tag is left untouched in the
     * constructor.
     */
    @NonNull
    public final LinearLayout singleProductHeader;
    @NonNull
    public final TextView subTitle;
    private SingleMoudelViewModel mViewmodel;
    // bit 0: viewmodel changed, bit 1: initial full binding
    private long mDirtyFlags = -1L;

    public XSaleSingleModuleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 sizes the array: indices 0 to 3 come from binding markers, and index 4 comes
        // through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mainTitle = (TextView) bindings[1];
        // Each marked view has its tag reset once it has been located.
        this.mainTitle.setTag((String) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((String) null);
        this.moduleRecyclerview = (RecyclerView) bindings[3];
        this.moduleRecyclerview.setTag((String) null);
        this.singleProductHeader = (LinearLayout) bindings[4];
        this.subTitle = (TextView) bindings[2];
        this.subTitle.setTag((String) null);
        this.setRootTag(root);
        // Queues the first full pass so the item spacing is applied even if no model is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-pass value, which the mask 3 checks also
            // match, so the text and items are refreshed as well.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only this variable id is recognised; any other returns false so the caller knows the
            // variable belongs elsewhere.
            case 24:
                this.setViewmodel((SingleMoudelViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewmodel(@Nullable SingleMoudelViewModel Viewmodel) {
        // Only the flag update is locked. A null model is accepted and leads the next pass to set
        // both titles and the item list to null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a pending full pass (value 2) intact.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public SingleMoudelViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * Returns false because nothing is observed: the bean and its fields are read on each pass, so
     * edits made to them after binding show only after another setViewmodel or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a model set during binding
            // leaves new bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewmodelSingleModuleBeanSubTitle = null;
        SingleModuleBean viewmodelSingleModuleBean = null;
        List<SingleModuleBean.Product> viewmodelSingleModuleBeanGoodsList = null;
        String viewmodelSingleModuleBeanMainTitle = null;
        SingleMoudelViewModel viewmodel = this.mViewmodel;
        // With flags at 1 (a later model swap), 1 & 3 = 1 reloads the titles and items, while 1 &
        // 2 = 0 skips the spacing call below.
        if ((dirtyFlags & 3L) != 0L && viewmodel != null) {
            viewmodelSingleModuleBean = viewmodel.singleModuleBean;
        }

        // A missing model or bean leaves all three values null, and the setters below receive
        // null.
        if ((dirtyFlags & 3L) != 0L && viewmodelSingleModuleBean != null) {
            viewmodelSingleModuleBeanSubTitle = viewmodelSingleModuleBean.getSub_title();
            viewmodelSingleModuleBeanGoodsList = viewmodelSingleModuleBean.getGoods_list();
            viewmodelSingleModuleBeanMainTitle = viewmodelSingleModuleBean.getMain_title();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The text and items are set before the spacing setup; on the first pass both blocks
            // run, in that order.
            TextViewBindingAdapter.setText(this.mainTitle, viewmodelSingleModuleBeanMainTitle);
            CustomSetter.setRecyclerViewItems(this.moduleRecyclerview, viewmodelSingleModuleBeanGoodsList);
            TextViewBindingAdapter.setText(this.subTitle, viewmodelSingleModuleBeanSubTitle);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Runs only on a full pass, so swapping models does not repeat the spacing call on the
            // same RecyclerView.
            CustomSetter.setRecyclerviewSpaceItemDecor(this.moduleRecyclerview, 10, 10);
        }

    }

    @NonNull
    public static XSaleSingleModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XSaleSingleModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XSaleSingleModuleBinding)DataBindingUtil.inflate(inflater, R.layout.x_sale_single_module, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XSaleSingleModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XSaleSingleModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and routes the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.x_sale_single_module, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static XSaleSingleModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XSaleSingleModuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root does not carry this layout's marker tag.
        if (!"layout/x_sale_single_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new XSaleSingleModuleBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the header row's id to slot 4 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.single_product_header, 4);
    }
}
