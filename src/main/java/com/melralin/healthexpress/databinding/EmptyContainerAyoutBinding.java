/*
 * Binds a single FrameLayout to a boolean show variable, making it VISIBLE when the value is true
 * and GONE when it is false. setShow stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2; executeBindings applies the visibility when either bit is set.
 * No observable is registered, so the view changes only through setShow or invalidateAll.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melralin.healthexpress.R;

public class EmptyContainerAyoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private boolean mShow;

    public EmptyContainerAyoutBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots are reserved because the only variable is a plain boolean.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with mask 0x2, and because mShow starts false the container is GONE
        // until setShow(true) is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks a full invalidation; it triggers the same visibility update as
                // setShow.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 16 is the only one accepted. A null value throws NullPointerException
            // when unboxed to boolean, and a value that is not a Boolean fails the cast.
            case 16 :
                setShow((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public boolean getShow() {
        return mShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setShow call during the pass sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean show = mShow;
        int showViewVISIBLEViewGONE = 0;

        // Either bit recomputes visibility from the current mShow; for example setShow(true) gives
        // mask 0x1, 0x1 & 0x3 is nonzero, and the frame becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (show) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // visible show ? View.VISIBLE : View.GONE
            showViewVISIBLEViewGONE = ((show) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The visibility is applied only when a bit was set, so an empty mask leaves the frame
            // unchanged.
            this.mboundView0.setVisibility(showViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static EmptyContainerAyoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyContainerAyoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EmptyContainerAyoutBinding>inflate(inflater, R.layout.empty_container_ayout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmptyContainerAyoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyContainerAyoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates empty_container_ayout with no parent, then passes the root view to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.empty_container_ayout, null, false), bindingComponent);
    }
    @NonNull
    public static EmptyContainerAyoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyContainerAyoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without the empty_container_ayout tag throws RuntimeException instead of
        // being bound.
        if (!"layout/empty_container_ayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyContainerAyoutBinding(bindingComponent, view);
    }
}
