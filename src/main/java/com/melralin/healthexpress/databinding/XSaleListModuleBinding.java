/*
 * Binds a sale list module layout, an image above a RecyclerView inside a LinearLayout, to a
 * ListViewModel. Callers get an instance through inflate or bind, then hand over the model with
 * setViewmodel or setVariable. Each of these sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later consumes the bits and pushes the model's image URL and goods list into the
 * views through CustomSetter. Touches on the image pass through mCallback to
 * _internalCallbackOnTouch, which forwards them to whichever model is current at touch time.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnTouchListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.ListModuleBean;
import com.melralin.healthexpress.reconsitution_mvvm.salePage.ListViewModel;

import java.util.List;

/**
 * Serves as the target of its own touch callback: the OnTouchListener built in the constructor
 * calls back into _internalCallbackOnTouch.
 */
public class XSaleListModuleBinding extends ViewDataBinding implements OnTouchListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView moduleRecyclerview;
    private ListViewModel mViewmodel;
    // bit 0: viewmodel changed, bit 1: initial full binding
    private long mDirtyFlags = -1L;
    /**
     * Created once with source id 1 and reused, and attached to the image only during a full pass.
     */
    private OnTouchListener mCallback;

    public XSaleListModuleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds the three views by the markers the layout carries; the count 3 sizes the returned
        // array, and the indices read below follow that array.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView)bindings[1];
        // The tag has already served to locate the view, so it is reset to null here.
        this.image.setTag((String)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((String)null);
        this.moduleRecyclerview = (RecyclerView)bindings[2];
        this.moduleRecyclerview.setTag((String)null);
        // Links the root view back to this binding object.
        this.setRootTag(root);
        this.mCallback = new OnTouchListener(this, 1);
        // Schedules the first full pass so the listener, sizing and item spacing are applied even
        // if no viewmodel is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending bits with the full-pass value; the
            // mask 3 tests in executeBindings also match 2, so model-derived values are refreshed
            // too.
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
            // Only this variable id is accepted, the same id setViewmodel announces; any other id
            // returns false so the caller can tell the variable does not belong to this layout.
            case 24:
                this.setViewmodel((ListViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewmodel(@Nullable ListViewModel Viewmodel) {
        // The field is written outside the lock and only the flag update is synchronized. Null is
        // allowed, in which case the next pass hands null to the image and list setters.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a still-pending full pass (value 2) from being lost.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public ListViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * Returns false because no observable is registered. The model and its bean are read as plain
     * fields, so later changes inside them reach the views only after another setViewmodel or
     * invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and reset happen under the lock, so a setViewmodel that arrives while bindings
        // run sets fresh bits and is handled in a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewmodelListModuleBeanImageUrl = null;
        ListModuleBean viewmodelListModuleBean = null;
        List<ListModuleBean.Product> viewmodelListModuleBeanGoodsList = null;
        ListViewModel viewmodel = this.mViewmodel;
        // Mask 3 matches either bit. For example, after the initial pass a setViewmodel leaves the
        // flags at 1, so 1 & 3 = 1 refreshes the URL and items, while 1 & 2 = 0 skips the one-time
        // setup below.
        if ((dirtyFlags & 3L) != 0L && viewmodel != null) {
            viewmodelListModuleBean = viewmodel.listModuleBean;
        }

        if ((dirtyFlags & 3L) != 0L && viewmodelListModuleBean != null) {
            viewmodelListModuleBeanImageUrl = viewmodelListModuleBean.getImage_url();
            viewmodelListModuleBeanGoodsList = viewmodelListModuleBean.getGoods_list();
        }

        // One-time setup that runs only on a full pass, so repeated viewmodel swaps do not
        // re-attach the listener or repeat the sizing and spacing calls.
        if ((dirtyFlags & 2L) != 0L) {
            this.image.setOnTouchListener(this.mCallback);
            CustomSetter.setHeightScreenScale(this.image, 7, 15);
            CustomSetter.setRecyclerviewSpaceItemDecor(this.moduleRecyclerview, 10, 10);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // When there is no model or no bean, the URL and the list are both still null and are
            // passed on as null.
            CustomSetter.setMySrc(this.image, viewmodelListModuleBeanImageUrl);
            CustomSetter.setRecyclerViewItems(this.moduleRecyclerview, viewmodelListModuleBeanGoodsList);
        }

    }

    @NonNull
    public static XSaleListModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XSaleListModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XSaleListModuleBinding)DataBindingUtil.inflate(inflater, R.layout.x_sale_list_module, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XSaleListModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XSaleListModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.x_sale_list_module, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static XSaleListModuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XSaleListModuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view whose root tag is not this layout's marker, such as a view inflated
        // from a different layout.
        if (!"layout/x_sale_list_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new XSaleListModuleBinding(bindingComponent, view);
        }
    }

    /**
     * sourceId is not consulted because mCallback is the only callback. When no model is set this
     * returns false and the event is left unconsumed.
     */
    public final boolean _internalCallbackOnTouch(int sourceId, View callbackArg_0, MotionEvent callbackArg_1) {
        boolean viewmodelOnTouch1 = false;
        ListViewModel viewmodel = this.mViewmodel;
        boolean viewmodelNotNull2 = viewmodel != null;
        if (viewmodelNotNull2) {
            viewmodelOnTouch1 = viewmodel.onTouch(callbackArg_0, callbackArg_1);
        }

        return viewmodelOnTouch1;
    }
}
