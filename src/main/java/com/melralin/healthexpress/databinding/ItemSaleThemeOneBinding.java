/*
 * Binds one image view inside a constraint-layout root to a ThemeStyle1ViewModel, loading the
 * model's imageUrl1 into it through CustomSetter.setMySrcCrop. setViewmodel stores the model and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears these bits
 * under the instance lock, reloads the image, and attaches the click listener when 0x2 is set. A
 * click comes back through _internalCallbackOnClick, which calls the model's onClick with the
 * tapped view and getFirst(). The static inflate and bind methods build instances from the
 * item_sale_theme_one layout after checking its root tag.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.saleHost.ThemeStyle1ViewModel;
import com.melralin.healthexpress.xview.roundedImageView.RoundedImageView;

public class ItemSaleThemeOneBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RoundedImageView imageView2;
    private final ConstraintLayout mboundView0;
    // variables
    private ThemeStyle1ViewModel mViewmodel;
    // listeners
    private final View.OnClickListener mCallback129;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSaleThemeOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Slot 0 holds the root layout and slot 1 the image, which the two casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView2 = (RoundedImageView) bindings[1];
        // Once the views are found their tags are cleared; the root then gets its own tag through
        // setRootTag.
        this.imageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // listeners
        mCallback129 = new OnClickListener(this, 1);

        // Queues the first bind with bit 0x2, so the next executeBindings attaches the listener
        // and loads the image even if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1 bit, but the 0x3 test in executeBindings
            // still fires on 0x2 alone, so the image is reloaded anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a bind is still queued, including the initial -1 before
            // invalidateAll runs.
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
            // 24 is the only variable id accepted here; any other id returns false so the caller
            // knows nothing was set, and a model of another type fails the cast with
            // ClassCastException.
            case 24:
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ThemeStyle1ViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ThemeStyle1ViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Only 0x1 is added, so a later bind reloads the image without re-attaching the
            // listener. Example: a fresh binding followed by setViewmodel holds 0x2|0x1 = 0x3 and
            // both branches run; a second setViewmodel after that bind holds 0x1 and only the
            // image branch runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ThemeStyle1ViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, so changes inside the model never cause a rebind; only
        // setViewmodel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setViewmodel that arrives during
            // this pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelImageUrl1 = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ThemeStyle1ViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the URL stays null, and null is still passed to setMySrcCrop
            // below.
            if (viewmodel != null) {
                // read viewmodel.imageUrl1
                viewmodelImageUrl1 = viewmodel.getImageUrl1();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on the 0x2 bit, so the listener is attached once per invalidateAll and not
            // on every model change.
            this.imageView2.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x3L) != 0) {


            CustomSetter.setMySrcCrop(this.imageView2, viewmodelImageUrl1);


        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ThemeStyle1ViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click that arrives while no model is set is ignored.
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onClick(callbackArg_0, viewmodel.getFirst());
        }
    }

    @NonNull
    public static ItemSaleThemeOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleThemeOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSaleThemeOneBinding>inflate(inflater, R.layout.item_sale_theme_one, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ItemSaleThemeOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleThemeOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag is checked before
        // the binding is built.
        return bind(inflater.inflate(R.layout.item_sale_theme_one, null, false), bindingComponent);
    }


    public static ItemSaleThemeOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleThemeOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_sale_theme_one and throws with the tag it
        // actually found in the message.
        if (!"layout/item_sale_theme_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleThemeOneBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
