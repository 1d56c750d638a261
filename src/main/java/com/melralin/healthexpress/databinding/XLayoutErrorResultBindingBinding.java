/*
 * Shows an error panel with a retry button and toggles the panel's visibility from an integer
 * status. Two variables feed the panel: setStatus marks dirty bit 0x1, setErrorPageListener marks
 * bit 0x2, and invalidateAll sets bit 0x4. Each of them schedules executeBindings through
 * requestRebind. executeBindings shows the panel only for the load-error status and attaches the
 * retry listener on a full invalidation. A click reads the listener at that moment and calls
 * requestAgaing on it.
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
import com.melralin.healthexpress.reconsitution_mvvm.listener.ErrorPageListener;

public class XLayoutErrorResultBindingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image view and text1 are found by resource id and placed at indices 2 and 3 of the
        // bindings array. This exposes them as fields, but executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.text1, 3);
    }
    // views
    public final android.widget.Button againRequest;
    public final android.widget.LinearLayout errorResultContent;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView text1;
    // variables
    private int mStatus;
    private ErrorPageListener mErrorPageListener;
    // listeners
    private final android.view.View.OnClickListener mRequestAgainCallback;

    private long mDirtyFlags = -1;

    public XLayoutErrorResultBindingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 is the panel root, 1 the retry button, and 2 and 3 the views
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.againRequest = (android.widget.Button) bindings[1];
        this.againRequest.setTag(null);
        this.errorResultContent = (android.widget.LinearLayout) bindings[0];
        this.errorResultContent.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        // The views found by id keep their tags. Only the two bound views have their tags cleared.
        this.text1 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mRequestAgainCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full rebind. It lies in both masks that executeBindings tests, 0x4
            // and 0x5.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 19 and 5 are the only ids this layout accepts. The status arrives as an Integer and
            // is unboxed, so passing null for id 19 throws a NullPointerException.
            case 19 :
                setStatus((Integer) variable);
                return true;
            case 5 :
                setErrorPageListener((ErrorPageListener) variable);
                return true;
        }
        return false;
    }

    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public int getStatus() {
        return mStatus;
    }
    public void setErrorPageListener(ErrorPageListener ErrorPageListener) {
        this.mErrorPageListener = ErrorPageListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so setting the listener
            // changes no view. The click handler picks up the new value when the button is
            // pressed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public ErrorPageListener getErrorPageListener() {
        return mErrorPageListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusEqualLoadError = false;
        int errorResultContentStatusEqualLoadErrorVISIBLEGONE = 0;
        int status = mStatus;
        com.melralin.healthexpress.reconsitution_mvvm.listener.ErrorPageListener errorPageListener = mErrorPageListener;

        // Mask 0x5 is status bit 0x1 plus full-rebind bit 0x4. After construction the flags are
        // 0x4 and mStatus is 0, so the panel starts GONE. setStatus(2) leaves the flags at 0x1,
        // 0x1 & 0x5 is nonzero, the comparison holds and the panel becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // status 2 means loading failed
                statusEqualLoadError = (status) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(statusEqualLoadError) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


        errorResultContentStatusEqualLoadErrorVISIBLEGONE = statusEqualLoadError ? View.VISIBLE : View.GONE;
    }
        // The callback object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.againRequest.setOnClickListener(mRequestAgainCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.errorResultContent.setVisibility(errorResultContentStatusEqualLoadErrorVISIBLEGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean errorPageListenerJavaLangObjectNull = false;
        // sourceId is not checked because the only callback, mRequestAgainCallback, uses id 1. The
        // listener is read once into a local so the null check and the call use the same object. A
        // null listener makes the click do nothing.
        com.melralin.healthexpress.reconsitution_mvvm.listener.ErrorPageListener errorPageListener = mErrorPageListener;



        errorPageListenerJavaLangObjectNull = (errorPageListener) != (null);
        if (errorPageListenerJavaLangObjectNull) {




            errorPageListener.requestAgaing();
        }
    }
    public static XLayoutErrorResultBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XLayoutErrorResultBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (XLayoutErrorResultBindingBinding)DataBindingUtil.<XLayoutErrorResultBindingBinding>inflate(inflater, com.melralin.healthexpress.R.layout.x_layout_error_result_binding, root, attachToRoot, bindingComponent);
    }
    public static XLayoutErrorResultBindingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XLayoutErrorResultBindingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.x_layout_error_result_binding, null, false), bindingComponent);
    }
    public static XLayoutErrorResultBindingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XLayoutErrorResultBindingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException before any
        // binding is built.
        if (!"layout/x_layout_error_result_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XLayoutErrorResultBindingBinding(bindingComponent, view);
    }
}
