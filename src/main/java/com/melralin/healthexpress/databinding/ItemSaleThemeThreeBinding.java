/*
 * Binds three image views inside a constraint-layout root to a ThemeStyle3ViewModel, loading
 * imageUrl1, imageUrl2 and imageUrl3 into them through CustomSetter.setMySrcCrop. setViewmodel
 * stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads
 * and clears these bits under the instance lock, reloads all three images, and attaches the three
 * click listeners when 0x2 is set. Each listener carries a source id from 1 to 3, which
 * _internalCallbackOnClick maps to getFirst, getSecond or getThird before calling the model's
 * onClick. The static inflate and bind methods build instances from the item_sale_theme_three
 * layout after checking its root tag.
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
import com.melralin.healthexpress.reconsitution_mvvm.saleHost.ThemeStyle3ViewModel;

public class ItemSaleThemeThreeBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    private final ConstraintLayout mboundView0;
    // variables
    private ThemeStyle3ViewModel mViewmodel;
    // listeners
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSaleThemeThreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Slot 0 holds the root layout, and slots 1 to 3 hold the three images in the order of the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView1 = (android.widget.ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.imageView3 = (android.widget.ImageView) bindings[3];
        this.imageView3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // listeners
        mCallback59 = new OnClickListener(this, 3);
        // The source ids are what _internalCallbackOnClick switches on. Id 1 (mCallback57) goes to
        // imageView1, id 2 to imageView2, and id 3 (mCallback59) to imageView3, so changing a
        // number here means changing both executeBindings and the switch.
        mCallback57 = new OnClickListener(this, 1);
        mCallback58 = new OnClickListener(this, 2);

        // Queues the first bind with bit 0x2, so listeners are attached and images loaded even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, but the 0x3 test in executeBindings still
            // fires on 0x2, so the images reload anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, including the initial -1, mean a bind is still queued.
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
            // Only id 24 is accepted; other ids return false, and an object that is not a
            // ThemeStyle3ViewModel fails the cast.
            case 24:
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ThemeStyle3ViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }


    public void setViewmodel(@Nullable ThemeStyle3ViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Adding only 0x1 reloads the images on the next bind but leaves the listeners alone.
            // Example: setViewmodel right after construction holds 0x3 and both branches run; a
            // later setViewmodel holds 0x1 and only the image branch runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ThemeStyle3ViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, so URL changes inside the model show up only after
        // setViewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so a setViewmodel during
            // this pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelImageUrl2 = null;
        java.lang.String viewmodelImageUrl1 = null;
        java.lang.String viewmodelImageUrl3 = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ThemeStyle3ViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model all three URLs stay null, and null is passed to setMySrcCrop for
            // each image.
            if (viewmodel != null) {
                // read viewmodel.imageUrl2
                viewmodelImageUrl2 = viewmodel.getImageUrl2();
                // read viewmodel.imageUrl1
                viewmodelImageUrl1 = viewmodel.getImageUrl1();
                // read viewmodel.imageUrl3
                viewmodelImageUrl3 = viewmodel.getImageUrl3();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the 0x2 bit, so a model change alone never re-attaches listeners.
            this.imageView1.setOnClickListener(mCallback57);
            this.imageView2.setOnClickListener(mCallback58);
            this.imageView3.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x3L) != 0) {


            // URLs pair with views by number, imageUrl1 to imageView1 and so on; the order of the
            // reads above does not matter because all of them finish before any image is set.
            CustomSetter.setMySrcCrop(this.imageView1, viewmodelImageUrl1);
            CustomSetter.setMySrcCrop(this.imageView2, viewmodelImageUrl2);
            CustomSetter.setMySrcCrop(this.imageView3, viewmodelImageUrl3);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ThemeStyle3ViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // sourceId is the id given to whichever OnClickListener fired; an id outside 1 to 3
        // matches no case and does nothing.
        switch (sourceId) {
            case 3: {

                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Example: tapping imageView3 fires mCallback59 with id 3, which passes the
                    // tapped view and getThird() to onClick. With no model set, the tap is
                    // dropped.
                    viewmodel.onClick(callbackArg_0, viewmodel.getThird());
                }
                break;
            }
            case 1: {

                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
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
    public static ItemSaleThemeThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleThemeThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSaleThemeThreeBinding>inflate(inflater, R.layout.item_sale_theme_three, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ItemSaleThemeThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleThemeThreeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates without a parent, then uses bind so the tag check runs before construction.
        return bind(inflater.inflate(R.layout.item_sale_theme_three, null, false), bindingComponent);
    }


    public static ItemSaleThemeThreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleThemeThreeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views whose root tag is not the item_sale_theme_three marker and reports the tag
        // it found.
        if (!"layout/item_sale_theme_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleThemeThreeBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
