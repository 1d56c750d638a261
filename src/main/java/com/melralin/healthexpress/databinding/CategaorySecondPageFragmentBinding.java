/*
 * Binds the second-level category layout, a LinearLayout holding a scrolling RadioGroup and a
 * FrameLayout, and keeps a CategorySecondPageViewmodel reference. The constructor looks up the
 * views once and schedules a first rebind. setViewmodel only stores the reference, with no
 * listener registration and no rebind, and executeBindings only clears the dirty flags without
 * writing to any view. Callers therefore work with the exposed view fields directly. Instances
 * come from the static inflate and bind helpers, which require the layout's root tag.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;

public class CategaorySecondPageFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views take slots 1 to 3; the root in slot 0 is found by its binding tag, making 4
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_container, 1);
        sViewsWithIds.put(R.id.left_rg, 2);
        sViewsWithIds.put(R.id.second_category_container, 3);
    }

    /**
     * Starting with every bit set makes hasPendingBindings report true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.ScrollView leftContainer;
    public final android.widget.RadioGroup leftRg;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.FrameLayout secondCategoryContainer;
    private com.melralin.healthexpress.reconsitution_mvvm.categoryPage.CategorySecondPageViewmodel mViewmodel;

    public CategaorySecondPageFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, local id 0, which onFieldChange maps to the viewmodel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.leftContainer = (android.widget.ScrollView) bindings[1];
        this.leftRg = (android.widget.RadioGroup) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the id-only views are left untouched.
        this.mboundView0.setTag(null);
        this.secondCategoryContainer = (android.widget.FrameLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; here it only makes the binding report pending work
                // until executeBindings zeroes it.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 24 sets the viewmodel and any other id returns false. A value of the
            // wrong type throws ClassCastException at the cast.
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.categoryPage.CategorySecondPageViewmodel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.categoryPage.CategorySecondPageViewmodel viewmodel) {
        // This is a plain assignment: no observer is registered, no dirty bit is set and no rebind
        // is requested, so nothing on screen changes.
        this.mViewmodel = viewmodel;
    }
    public com.melralin.healthexpress.reconsitution_mvvm.categoryPage.CategorySecondPageViewmodel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A true result from the helper makes the base class schedule a rebind.
            case 0 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.categoryPage.CategorySecondPageViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.categoryPage.CategorySecondPageViewmodel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the data bit; any other field id is ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is what makes hasPendingBindings return
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CategaorySecondPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategaorySecondPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this binding for it, and adds it to root
        // when attachToRoot is true.
        return (CategaorySecondPageFragmentBinding)DataBindingUtil.<CategaorySecondPageFragmentBinding>inflate(inflater, com.melralin.healthexpress.R.layout.categaory_second_page_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategaorySecondPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategaorySecondPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root directly.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.categaory_second_page_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CategaorySecondPageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategaorySecondPageFragmentBinding bind(@NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root marker, including a null tag, is rejected
        // with a RuntimeException.
        if (!"layout/categaory_second_page_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategaorySecondPageFragmentBinding(bindingComponent, view);
    }
}
