/*
 * Connects a title row layout to a ThemeListTitleModule and copies the module's main title and
 * subtitle into two text views on each rebind. setViewmodel, or setVariable with id 24, stores the
 * model, sets bit 0x1 in a dirty mask and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears that mask under the instance lock and writes both texts if
 * either bit is set. Instances come from the static inflate and bind overloads.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeListTitleModule;

public class ItmeSaleThemeListTitleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id dd is placed in slot 3 of the array that mapBindings returns, and no
        // other view has an id entry.
        sViewsWithIds.put(R.id.dd, 3);
    }
    // views
    public final ImageView dd;
    public final RelativeLayout header;
    public final TextView mainTitleTv;
    public final TextView subTitleTextview;
    // variables
    private ThemeListTitleModule mViewmodel;

    public ItmeSaleThemeListTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The number 4 is the count of slots mapBindings fills, and the casts below expect the
        // root RelativeLayout in slot 0, the two text views in slots 1 and 2, and the image in
        // slot 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dd = (ImageView) bindings[3];
        this.header = (RelativeLayout) bindings[0];
        this.header.setTag(null);
        this.mainTitleTv = (TextView) bindings[1];
        this.mainTitleTv.setTag(null);
        this.subTitleTextview = (TextView) bindings[2];
        this.subTitleTextview.setTag(null);
        setRootTag(root);
        // This runs last so that the first pass binds everything, and it replaces the all-ones
        // starting value of the mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 on its own already makes every view
                // rebind, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 24 is taken. Any other id changes nothing and returns false, and a
            // value of the wrong type fails the cast with ClassCastException.
            case 24:
                setViewmodel((ThemeListTitleModule) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(ThemeListTitleModule viewmodel) {
        // The model is stored before the bit is raised, so the rebind reads the new value. A null
        // model is allowed and sets both texts to null.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public ThemeListTitleModule getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The module is never registered for change events, so its texts refresh only after
        // setViewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset in one locked step, so a setter that races this pass sets
        // its bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMaintitle = null;
        java.lang.String viewmodelSubtitle = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeListTitleModule viewmodel = mViewmodel;


        // The mask 0x3 covers both bits. For example, after setViewmodel the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.maintitle
                    viewmodelMaintitle = viewmodel.getMaintitle();
                    // read viewmodel.subtitle
                    viewmodelSubtitle = viewmodel.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mainTitleTv, viewmodelMaintitle);
            TextViewBindingAdapter.setText(this.subTitleTextview, viewmodelSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ItmeSaleThemeListTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItmeSaleThemeListTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItmeSaleThemeListTitleBinding)DataBindingUtil.<ItmeSaleThemeListTitleBinding>inflate(inflater, R.layout.itme_sale_theme_list_title, root, attachToRoot, bindingComponent);
    }

    public static ItmeSaleThemeListTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItmeSaleThemeListTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.itme_sale_theme_list_title, null, false), bindingComponent);
    }

    public static ItmeSaleThemeListTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItmeSaleThemeListTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout string is accepted. Any other tag, null
        // included, ends in a RuntimeException that names the tag found.
        if (!"layout/itme_sale_theme_list_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItmeSaleThemeListTitleBinding(bindingComponent, view);
    }
}
