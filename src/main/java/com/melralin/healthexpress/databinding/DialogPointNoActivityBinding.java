/*
 * Binds the dialog_point_no_activity layout to a PointActivityDialogListener and a
 * PointDialogBean. Setters set dirty bits and request a rebind, and executeBindings then pushes
 * the bean's two helper strings into getTv and textView. Clicks are handled in two ways. The
 * image's handler wraps the current listener and is rebuilt when the listener changes. The text
 * view's handler, mCallback88, is created once and routes through _internalCallbackOnClick, which
 * reads mListener at click time and calls goToExchangeButton. The static inflate and bind methods
 * build instances and check the root view's layout tag.
 */
package com.melralin.healthexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.listener.PointActivityDialogListener;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointDialogBean;

public class DialogPointNoActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only container lacks a binding expression; it fills slot 5, after the five tagged views
        // in slots 0 to 4.
        sViewsWithIds.put(R.id.container, 5);
    }

    // views
    public final android.widget.LinearLayout container;
    public final android.widget.TextView getTv;
    // variables
    private PointActivityDialogListener mListener;
    private PointDialogBean mPointDialogBean;
    /**
     * Bit 0x1 marks a listener change, 0x2 a bean change and 0x4 a full rebind; the constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1;
    private OnClickListenerImpl mListenerDisDialogAndroidViewViewOnClickListener;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    public final android.widget.TextView textView;
    /**
     * A single callback with source id 1, wired to this binding; it looks up the listener only
     * when a click happens.
     */
    private final android.view.View.OnClickListener mCallback88;

    public DialogPointNoActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a six-slot array: tagged views at 0 to 4 and container at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[5];
        this.getTv = (android.widget.TextView) bindings[1];
        this.getTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        // Clears the tag once the view has been located.
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 refreshes every view, since all three masks in executeBindings include
            // that bit.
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
        boolean variableSet = true;
        // Variable id 11 routes to setListener and 14 to setPointDialogBean; any other id returns
        // false, and a mistyped value fails on the cast.
        if (11 == variableId) {
            setListener((PointActivityDialogListener) variable);
        } else if (14 == variableId) {
            setPointDialogBean((PointDialogBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(PointActivityDialogListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // ORs in the listener bit so that pending bean changes survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public PointActivityDialogListener getListener() {
        return mListener;
    }

    public void setPointDialogBean(PointDialogBean PointDialogBean) {
        this.mPointDialogBean = PointDialogBean;
        synchronized (this) {
            // ORs in the bean bit, then notifies observers under id 14 and schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public PointDialogBean getPointDialogBean() {
        return mPointDialogBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are never handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so concurrent setters mark the next pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable values
        com.melralin.healthexpress.reconsitution_mvvm.listener.PointActivityDialogListener listener = mListener;
        // Both strings stay null when the bean is null, so the two text views receive null.
        java.lang.String pointDialogBeanHelpShowAllPointStr = null;
        android.view.View.OnClickListener listenerDisDialogAndroidViewViewOnClickListener = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.PointDialogBean pointDialogBean = mPointDialogBean;
        java.lang.String pointDialogBeanHelpShowGetPointStr = null;
        OnClickListenerImpl listenerDisDialogAndroidViewViewOnClickListenerNew = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // Reuses the cached handler and swaps its target to the current listener; a null
                // listener leaves the handler null.
                if (listener != null) {
                    // read listener::disDialog
                    listenerDisDialogAndroidViewViewOnClickListenerNew = (((mListenerDisDialogAndroidViewViewOnClickListener == null) ? (mListenerDisDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerDisDialogAndroidViewViewOnClickListener).setValue(listener));
                }
                listenerDisDialogAndroidViewViewOnClickListener = listenerDisDialogAndroidViewViewOnClickListenerNew;

        }
        if ((dirtyFlags & 0x6L) != 0) {


                // Both helper methods are called only under the bean or full-rebind bits (mask
                // 0x6), so a listener-only change does not call into the bean.
                if (pointDialogBean != null) {
                    // read pointDialogBean.helpShowAllPointStr()
                    pointDialogBeanHelpShowAllPointStr = pointDialogBean.helpShowAllPointStr();
                    // read pointDialogBean.helpShowGetPointStr()
                    pointDialogBeanHelpShowGetPointStr = pointDialogBean.helpShowGetPointStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after only setPointDialogBean the flags are 0x2, so 0x2 & 0x6 updates both
            // texts, 0x2 & 0x4 skips mCallback88 and 0x2 & 0x5 leaves the image handler alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.getTv, pointDialogBeanHelpShowGetPointStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, pointDialogBeanHelpShowAllPointStr);
        }
        // Attached only on a full rebind: because the callback reads mListener at click time, a
        // later setListener needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Replaces the image's handler, or clears it when the listener was null.
            this.mboundView4.setOnClickListener(listenerDisDialogAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PointActivityDialogListener value;

        public OnClickListenerImpl setValue(PointActivityDialogListener value) {
            this.value = value;
            // Returns null for a null listener, so no handler with an empty target is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the listener's disDialog.
            this.value.disDialog(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.melralin.healthexpress.reconsitution_mvvm.listener.PointActivityDialogListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Copies mListener into a local and checks it for null; a click that arrives before any
        // listener is set does nothing. sourceId is not examined because mCallback88 is the only
        // callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.goToExchangeButton(callbackArg_0);
        }
    }
    public static DialogPointNoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPointNoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns it as this binding type.
        return android.databinding.DataBindingUtil.<DialogPointNoActivityBinding>inflate(inflater, com.melralin.healthexpress.R.layout.dialog_point_no_activity, root, attachToRoot, bindingComponent);
    }

    public static DialogPointNoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPointNoActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind, so the tag check applies.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.dialog_point_no_activity, null, false), bindingComponent);
    }

    public static DialogPointNoActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPointNoActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws with the actual tag when the view was not inflated from dialog_point_no_activity
        // or has no tag.
        if (!"layout/dialog_point_no_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPointNoActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): pointDialogBean
        flag 2 (0x4L): null
    flag mapping end*/
}
