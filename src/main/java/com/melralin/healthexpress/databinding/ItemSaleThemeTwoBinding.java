/*
 * Binds two image views inside a constraint-layout root to a ThemeStyle2ViewModel, loading
 * imageUrl1 and imageUrl2 into them through CustomSetter.setMySrcCrop. setViewmodel stores the
 * model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears
 * these bits under the instance lock, reloads both images, and attaches the two click listeners
 * when 0x2 is set. Each listener's source id, 1 or 2, tells _internalCallbackOnClick whether to
 * pass getFirst or getSecond to the model's onClick. The static inflate and bind methods build
 * instances from the item_sale_theme_two layout after checking its root tag.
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
import com.melralin.healthexpress.reconsitution_mvvm.saleHost.ThemeStyle2ViewModel;
import com.melralin.healthexpress.xview.roundedImageView.RoundedImageView;

public class ItemSaleThemeTwoBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RoundedImageView imageView1;
    public final RoundedImageView imageView2;
    private final ConstraintLayout mboundView0;
    // variables
    private ThemeStyle2ViewModel mViewmodel;
    // listeners
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback111;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSaleThemeTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Slot 0 holds the root layout, slot 1 the first image and slot 2 the second, as the casts
        // below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView1 = (RoundedImageView) bindings[1];
        this.imageView1.setTag(null);
        this.imageView2 = (RoundedImageView) bindings[2];
        this.imageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // listeners
        mCallback110 = new OnClickListener(this, 1);
        // Id 1 (mCallback110) is attached to imageView1 and id 2 (mCallback111) to imageView2; the
        // switch in _internalCallbackOnClick depends on this pairing.
        mCallback111 = new OnClickListener(this, 2);

        // Bit 0x2 makes the first bind attach listeners and load images whether or not a model has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending 0x1, which the 0x3 check in
            // executeBindings covers, since that check also matches 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, the initial -1 among them, mean a bind is still pending.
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
            // Id 24 is the only one handled; any other id returns false, and a model of the wrong
            // type throws ClassCastException.
            case 24:
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ThemeStyle2ViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ThemeStyle2ViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Only 0x1 is set, so the next bind reloads both images but keeps the attached
            // listeners. Example: setViewmodel on a new binding gives 0x2|0x1 = 0x3 and both
            // branches run; a later call gives 0x1 and only the image branch runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ThemeStyle2ViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is observed, so the images update only after setViewmodel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under one lock keeps a concurrent setViewmodel from
            // being lost; it queues its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelImageUrl2 = null;
        java.lang.String viewmodelImageUrl1 = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ThemeStyle2ViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves both URLs null, and null is still handed to setMySrcCrop for
            // each image.
            if (viewmodel != null) {
                // read viewmodel.imageUrl2
                viewmodelImageUrl2 = viewmodel.getImageUrl2();
                // read viewmodel.imageUrl1
                viewmodelImageUrl1 = viewmodel.getImageUrl1();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on the 0x2 bit, so listeners are set once per invalidateAll and not on
            // each model change.
            this.imageView1.setOnClickListener(mCallback110);
            this.imageView2.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets the URL with its own number, even though the reads above ran in the
            // other order.
            CustomSetter.setMySrcCrop(this.imageView1, viewmodelImageUrl1);
            CustomSetter.setMySrcCrop(this.imageView2, viewmodelImageUrl2);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ThemeStyle2ViewModel viewmodel = mViewmodel;
        // Any source id other than 1 or 2 matches no case and is ignored, as is a click while no
        // model is set.
        switch (sourceId) {
            case 1: {

                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Example: tapping imageView1 fires mCallback110 with id 1, which passes the
                    // tapped view and getFirst() to onClick.
                    viewmodel.onClick(callbackArg_0, viewmodel.getFirst());
                }
                break;
            }
            case 2: {

                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClick(callbackArg_0, viewmodel.getSecond());
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemSaleThemeTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleThemeTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSaleThemeTwoBinding>inflate(inflater, R.layout.item_sale_theme_two, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ItemSaleThemeTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleThemeTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check runs before
        // construction.
        return bind(inflater.inflate(R.layout.item_sale_theme_two, null, false), bindingComponent);
    }


    public static ItemSaleThemeTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleThemeTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_sale_theme_two and throws with the tag it
        // actually found.
        if (!"layout/item_sale_theme_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleThemeTwoBinding(bindingComponent, view);
    }
}
