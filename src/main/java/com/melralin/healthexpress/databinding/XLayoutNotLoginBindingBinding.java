/*
 * Binds the not-logged-in layout: it maps the layout's four views into public fields and forwards
 * taps on the againRequest button to a NotLoginPageListener that can be replaced at any time. The
 * setter stores the listener, marks a dirty bit and asks for a rebind. executeBindings takes and
 * clears the dirty bits under the object's lock. The click handler reads the current listener when
 * the tap happens, so executeBindings only has to attach the click callback once, on the
 * full-invalidate bit. The static inflate and bind methods build an instance from a new or
 * existing view tree after checking the root's layout tag.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;

public class XLayoutNotLoginBindingBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts are used. The map lists views that have an id but no binding expression;
     * each value is that view's slot in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // image_view lands in slot 2 and text1 in slot 3. Slots 0 and 1 are the root LinearLayout
        // and the button, which mapBindings finds through their layout tags instead.
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.text1, 3);
    }
    // views
    public final android.widget.Button againRequest;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.listener.NotLoginPageListener mNotLoginPageListener;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full invalidate. The start value -1L
     * has every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.LinearLayout errorResultContent;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView text1;
    // listeners
    private final android.view.View.OnClickListener mAgainRequestCallback;

    public XLayoutNotLoginBindingBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 is the number of observable fields this binding tracks, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 button, 2 image, 3 text, matching the casts that follow.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.againRequest = (android.widget.Button) bindings[1];
        // Clearing the tag after mapping removes the layout marker from the view. The root's tag
        // is cleared too, so calling bind again on the same root fails the tag check in bind.
        this.againRequest.setTag(null);
        this.errorResultContent = (android.widget.LinearLayout) bindings[0];
        this.errorResultContent.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.text1 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mAgainRequestCallback = new OnClickListener(this, 1);
        // Needed so that the first executeBindings sees bit 0x2 and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so any pending 0x1 bit is dropped.
                // executeBindings reads only 0x2, so nothing is lost.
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

    /**
     * Variable id 13 selects the listener. Any other id returns false and leaves the binding
     * unchanged. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 13 :
                setNotLoginPageListener((com.melralin.healthexpress.reconsitution_mvvm.listener.NotLoginPageListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted; after that, taps are ignored until a listener is set again.
     */
    public void setNotLoginPageListener(com.melralin.healthexpress.reconsitution_mvvm.listener.NotLoginPageListener NotLoginPageListener) {
        this.mNotLoginPageListener = NotLoginPageListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.listener.NotLoginPageListener getNotLoginPageListener() {
        return mNotLoginPageListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melralin.healthexpress.reconsitution_mvvm.listener.NotLoginPageListener NotLoginPageListener = mNotLoginPageListener;

        // Only the full-invalidate bit does work here. A listener change alone (0x1) needs no view
        // update because the click path reads mNotLoginPageListener when the tap happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.againRequest.setOnClickListener(mAgainRequestCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // notLoginPageListener != null
        boolean notLoginPageListenerJavaLangObjectNull = false;
        // notLoginPageListener
        com.melralin.healthexpress.reconsitution_mvvm.listener.NotLoginPageListener NotLoginPageListener = mNotLoginPageListener;

        // With no listener set, the tap does nothing.
        notLoginPageListenerJavaLangObjectNull = (NotLoginPageListener) != (null);
        if (notLoginPageListenerJavaLangObjectNull) {

            NotLoginPageListener.toLogin(callbackArg_0);
        }
    }
    public static XLayoutNotLoginBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XLayoutNotLoginBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the layout id so DataBindingUtil inflates the view and builds this binding. When
        // attachToRoot is true the view is added to root.
        return android.databinding.DataBindingUtil.<XLayoutNotLoginBindingBinding>inflate(inflater, R.layout.x_layout_not_login_binding, root, attachToRoot, bindingComponent);
    }
    public static XLayoutNotLoginBindingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XLayoutNotLoginBindingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.x_layout_not_login_binding, null, false), bindingComponent);
    }
    public static XLayoutNotLoginBindingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XLayoutNotLoginBindingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // For example, a view from another layout, or a root that has already been bound (its tag
        // was set to null), fails here with a RuntimeException.
        if (!"layout/x_layout_not_login_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XLayoutNotLoginBindingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notLoginPageListener
    flag mapping end*/
}
