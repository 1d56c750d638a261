/*
 * Binds the dialog_point_no_activity2 layout to a PointActivityDialogListener and a
 * PointDialogBean. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the views the
 * bits cover. The bean's points go through LimitationCustomSetter.dialog_two_score_text into
 * getTv, and the listener's disDialog becomes the click handler of the image view. The static
 * inflate and bind methods create instances, and bind rejects any view that does not carry this
 * layout's tag.
 */
package com.melralin.healthexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.listener.PointActivityDialogListener;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointDialogBean;

public class DialogPointNoActivity2Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to slots in the bindings array, so
     * container lands in slot 3 and textView in slot 4, after the bound views in slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.textView, 4);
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
    /**
     * Cached once and reused on later rebinds; setValue only retargets it to the current listener.
     */
    private OnClickListenerImpl mListenerDisDialogAndroidViewViewOnClickListener;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    public final android.widget.TextView textView;

    public DialogPointNoActivity2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and fills a five-slot array: tagged views by their tag index and
        // unbound views by the indices in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[3];
        this.getTv = (android.widget.TextView) bindings[1];
        // Clears the tag once the view has been located, leaving the view's tag empty for other
        // code.
        this.getTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough because both masks in executeBindings (0x5 and 0x6) include
            // that bit, so every bound view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, meaning a setter or invalidateAll ran after the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Generic entry by variable id: 11 routes to setListener and 14 routes to
        // setPointDialogBean. Other ids return false so the caller can tell the variable is not
        // part of this layout; a value of the wrong type fails on the cast.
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
            // ORs the bit in so that changes still pending from other setters are kept until the
            // next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under id 11, then schedules executeBindings instead of
        // updating views right away.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public PointActivityDialogListener getListener() {
        return mListener;
    }

    public void setPointDialogBean(PointDialogBean PointDialogBean) {
        this.mPointDialogBean = PointDialogBean;
        synchronized (this) {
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
        // No observable fields are registered, so every field-change notification is reported as
        // not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the same lock the setters use, so a setter that
            // runs during this pass sets fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable values
        int pointDialogBeanGetPoints = 0;
        com.melralin.healthexpress.reconsitution_mvvm.listener.PointActivityDialogListener listener = mListener;
        android.view.View.OnClickListener listenerDisDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl listenerDisDialogAndroidViewViewOnClickListenerNew = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.PointDialogBean pointDialogBean = mPointDialogBean;

        // Mask 0x5 covers the listener bit and the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null listener the handler stays null, and the image's click listener is
                // cleared.
                if (listener != null) {
                    // read listener::disDialog
                    listenerDisDialogAndroidViewViewOnClickListenerNew = (((mListenerDisDialogAndroidViewViewOnClickListener == null) ? (mListenerDisDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerDisDialogAndroidViewViewOnClickListener).setValue(listener));
                }
                listenerDisDialogAndroidViewViewOnClickListener = listenerDisDialogAndroidViewViewOnClickListenerNew;

        }
        // Mask 0x6 covers the bean bit and the full-rebind bit; a null bean leaves the points at
        // 0, so getTv is given 0.
        if ((dirtyFlags & 0x6L) != 0) {


                if (pointDialogBean != null) {
                    // read pointDialogBean.getGetPoints()
                    pointDialogBeanGetPoints = pointDialogBean.getGetPoints();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after only setPointDialogBean the flags are 0x2, so 0x2 & 0x6 is nonzero
            // and getTv is updated, while 0x2 & 0x5 is zero and the click handler is left alone.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.LimitationCustomSetter.dialog_two_score_text(this.getTv, pointDialogBeanGetPoints);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(listenerDisDialogAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PointActivityDialogListener value;

        /**
         * Returns null for a null listener, so executeBindings assigns no handler instead of one
         * whose target is null.
         */
        public OnClickListenerImpl setValue(PointActivityDialogListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the listener's disDialog.
            this.value.disDialog(arg0);
        }
    }
    public static DialogPointNoActivity2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPointNoActivity2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns it as this binding type, attaching it to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<DialogPointNoActivity2Binding>inflate(inflater, com.melralin.healthexpress.R.layout.dialog_point_no_activity2, root, attachToRoot, bindingComponent);
    }

    public static DialogPointNoActivity2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPointNoActivity2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through bind, so the layout tag check still applies.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.dialog_point_no_activity2, null, false), bindingComponent);
    }

    public static DialogPointNoActivity2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPointNoActivity2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails this check and throws with the
        // actual tag in the message.
        if (!"layout/dialog_point_no_activity2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPointNoActivity2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): pointDialogBean
        flag 2 (0x4L): null
    flag mapping end*/
}
