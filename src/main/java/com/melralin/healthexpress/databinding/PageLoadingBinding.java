/*
 * Connects a loading layout, whose root is a LoadingImageView, to a single boolean that sets the
 * view to VISIBLE or GONE. setShow, or setVariable with id 16, stores the value, sets bit 0x1 in a
 * dirty mask and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears
 * the mask under the instance lock and applies the visibility when either bit is set. Instances
 * come from the static inflate and bind overloads.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.xview.LoadingImageView;

public class PageLoadingBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LoadingImageView mboundView0;
    // variables
    private boolean mShow;

    public PageLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is one slot, because the root LoadingImageView is the only view held.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LoadingImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs while mShow is still false, so the view starts GONE until
        // setShow(true) is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            case 16:
                // The value is cast to Boolean and unboxed, so null throws NullPointerException
                // and a non-Boolean throws ClassCastException. Any id other than 16 returns false.
                setShow((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShow(boolean show) {
        // There is no equality check, so setting the same value again still marks the mask and
        // requests another rebind.
        this.mShow = show;
        synchronized(this) {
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
        // The show value is a plain field rather than an observable, so only setShow or
        // invalidateAll brings a refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared in one locked step, so a setShow that races this pass
            // sets its bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        boolean show = mShow;
        int showViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(show) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read show ? View.VISIBLE : View.GONE
                showViewVISIBLEViewGONE = ((show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, setShow(true) leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the view
        // becomes VISIBLE. setShow(false) gives GONE, which takes the view out of the layout
        // instead of leaving a blank space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(showViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static PageLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PageLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PageLoadingBinding)DataBindingUtil.<PageLoadingBinding>inflate(inflater, R.layout.page_loading, root, attachToRoot, bindingComponent);
    }

    public static PageLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PageLoadingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.page_loading, null, false), bindingComponent);
    }

    public static PageLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PageLoadingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout string is accepted, and any other tag, null
        // included, throws a RuntimeException.
        if (!"layout/page_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PageLoadingBinding(bindingComponent, view);
    }
}
