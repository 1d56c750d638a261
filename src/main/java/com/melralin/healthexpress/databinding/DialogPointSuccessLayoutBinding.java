/*
 * Binds the dialog_point_success_layout layout to a name string, a date string and a
 * PointExchangeSuccessDialogListener. The setters mark per-variable dirty bits and request a
 * rebind; executeBindings then copies name into one text view and date into another. The cancel
 * and ok buttons get fixed callbacks that route through _internalCallbackOnClick. That method
 * switches on the source id and calls disDialog or goToCouponActivity on whatever listener is set
 * at click time. The static inflate and bind methods build instances after checking the layout
 * tag.
 */
package com.melralin.healthexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.listener.PointExchangeSuccessDialogListener;

public class DialogPointSuccessLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // title and ver_line have no binding expression and take slots 5 and 6, after the five
        // tagged views.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ver_line, 6);
    }

    // views
    public final android.widget.Button cancelBtn;
    public final android.widget.Button okBtn;
    public final android.widget.TextView title;
    public final android.view.View verLine;
    // variables
    private String mDate;
    private PointExchangeSuccessDialogListener mListener;
    private String mName;
    /**
     * Bit 0x1 marks a date change, 0x2 a listener change, 0x4 a name change and 0x8 a full rebind;
     * invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1;
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public DialogPointSuccessLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a seven-slot array: tagged views at 0 to 4, then title and verLine.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelBtn = (android.widget.Button) bindings[3];
        this.cancelBtn.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.okBtn = (android.widget.Button) bindings[4];
        this.okBtn.setTag(null);
        this.title = (android.widget.TextView) bindings[5];
        this.verLine = (android.view.View) bindings[6];
        setRootTag(root);
        // The callback fields are set by instance initializers, which run right after the super
        // call, so both already exist when this first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 refreshes everything, because every mask in executeBindings (0x8, 0xc
            // and 0x9) includes that bit.
            mDirtyFlags = 0x8L;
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
        // Variable id 3 routes to setDate, 11 to setListener and 12 to setName; other ids return
        // false and a wrong type fails on the cast.
        if (3 == variableId) {
            setDate((String) variable);
        } else if (11 == variableId) {
            setListener((PointExchangeSuccessDialogListener) variable);
        } else if (12 == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDate(String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public String getDate() {
        return mDate;
    }

    public void setListener(PointExchangeSuccessDialogListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No mask in executeBindings tests 0x2 on its own: after only setListener, 0x2 & 0x8,
            // 0x2 & 0xc and 0x2 & 0x9 are all zero. That is enough because the callbacks read
            // mListener when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public PointExchangeSuccessDialogListener getListener() {
        return mListener;
    }

    public void setName(String Name) {
        this.mName = Name;
        synchronized (this) {
            // ORs in the name bit so pending date changes are kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are never handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so setters running concurrently mark the
            // next pass.
            mDirtyFlags = 0;
        }
        // field/variable values
        java.lang.String date = mDate;
        com.melralin.healthexpress.reconsitution_mvvm.listener.PointExchangeSuccessDialogListener listener = mListener;
        java.lang.String name = mName;

        // The button callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

                this.cancelBtn.setOnClickListener(mCallback89);
                this.okBtn.setOnClickListener(mCallback90);
        }
        // Mask 0xc covers the name bit and the full bit; for example, after only setName the flags
        // are 0x4, so the name view updates while 0x4 & 0x9 is zero and the date view is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // Mask 0x9 covers the date bit and the full bit; a null date is passed through to the text
        // view as is.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, date);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 1);
    /**
     * Source id 2 identifies the ok button, and source id 1 (mCallback89) the cancel button.
     */
    private final android.view.View.OnClickListener mCallback90 = new android.databinding.generated.callback.OnClickListener(this, 2);
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from cancelBtn and calls disDialog, and id 2 comes from okBtn and calls
        // goToCouponActivity; any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.melralin.healthexpress.reconsitution_mvvm.listener.PointExchangeSuccessDialogListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // Reads the listener once into a local; a click made while no listener is set is
                // ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.disDialog(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.melralin.healthexpress.reconsitution_mvvm.listener.PointExchangeSuccessDialogListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // Same null check as the cancel branch, so an ok click without a listener is
                // ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.goToCouponActivity(callbackArg_0);
                }
                break;
            }
        }
    }
    public static DialogPointSuccessLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPointSuccessLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns it as this binding type.
        return android.databinding.DataBindingUtil.<DialogPointSuccessLayoutBinding>inflate(inflater, com.melralin.healthexpress.R.layout.dialog_point_success_layout, root, attachToRoot, bindingComponent);
    }

    public static DialogPointSuccessLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPointSuccessLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through bind, so the tag check applies.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.dialog_point_success_layout, null, false), bindingComponent);
    }

    public static DialogPointSuccessLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPointSuccessLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from other layouts, or with no tag, by throwing with the actual tag in the
        // message.
        if (!"layout/dialog_point_success_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPointSuccessLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): listener
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
