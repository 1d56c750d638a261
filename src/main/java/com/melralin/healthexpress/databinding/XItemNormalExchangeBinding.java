/*
 * Binds one exchange-list row: a TextView shows the item string, and a Button click hands that
 * string to a PointExchangeListener. Each setter stores its variable, sets a bit in mDirtyFlags
 * and asks for a rebind; executeBindings later takes and clears the bits and updates only the
 * views they cover. Bit 0x1 marks the item string, 0x2 the listener and 0x4 a full invalidation.
 * The static inflate and bind helpers create instances through the constructor.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class XItemNormalExchangeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.Button mboundView2;
    // variables
    private String mItemData;
    private com.melralin.healthexpress.reconsitution_mvvm.listener.PointExchangeListener mListener;
    // listeners
    private final android.view.View.OnClickListener mCallback98;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public XItemNormalExchangeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the three views by index: 0 is the root LinearLayout, 1 the TextView
        // and 2 the Button; each view's tag is cleared once it has been cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass sets the
        // text and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-invalidation bit, which both masks in executeBindings match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit set by a setter after the last pass is still pending, so this reports true
            // until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Ids 10 and 11 go to the two setters; any other id returns false, and a value of
                // the wrong type throws ClassCastException at the cast.
                case 10 :
                    setItemData((String) variable);
                    break;
                case 11 :
                    setListener((com.melralin.healthexpress.reconsitution_mvvm.listener.PointExchangeListener) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setItemData(String ItemData) {
        // The field is written before its bit is set, so the pass that consumes bit 0x1 reads the
        // new string.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public String getItemData() {
        return mItemData;
    }
    public void setListener(com.melralin.healthexpress.reconsitution_mvvm.listener.PointExchangeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2 alone, so a new listener changes no view;
            // it still takes effect because the click callback reads mListener when the click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.listener.PointExchangeListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind; the constructor passes 0 to
        // super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemData = mItemData;
        com.melralin.healthexpress.reconsitution_mvvm.listener.PointExchangeListener listener = mListener;

        // 0x5 covers the item-string bit and the full-invalidation bit. Example: after only
        // setItemData the flags are 0x1; 0x1 & 0x5 is nonzero, so the text updates, while 0x1 &
        // 0x4 is 0, so the click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemData);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.OnButtonClick(view,itemData)
        java.lang.String itemData = mItemData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.melralin.healthexpress.reconsitution_mvvm.listener.PointExchangeListener listener = mListener;

        // sourceId is not checked because only the callback with id 1 is created; both variables
        // are read at click time, and a click with no listener set does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.OnButtonClick(callbackArg_0, itemData);
        }
    }
    public static XItemNormalExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XItemNormalExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<XItemNormalExchangeBinding>inflate(inflater, com.melralin.healthexpress.R.layout.x_item_normal_exchange, root, attachToRoot, bindingComponent);
    }
    public static XItemNormalExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XItemNormalExchangeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.x_item_normal_exchange, null, false), bindingComponent);
    }
    public static XItemNormalExchangeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XItemNormalExchangeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string, or a RuntimeException naming the tag
        // found is thrown; a null tag also fails, since equals is called on the literal.
        if (!"layout/x_item_normal_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XItemNormalExchangeBinding(bindingComponent, view);
    }
}
