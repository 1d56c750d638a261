/*
 * Exposes the two buttons of the dialog_point_no_address layout, go_to_address and go_to_sale_btn,
 * as public fields. Click handling and text are left to whoever shows the dialog. No variables are
 * bound, so executeBindings only clears the dirty flag that invalidateAll set. Callers reach it
 * through inflate or bind. bind checks the root's marker tag and throws on a mismatch, so the
 * constructor always works on a view that passed that check.
 */
package com.melralin.healthexpress.databinding;

/**
 * Points dialog shown when the user has no delivery address: go add one, or go shopping.
 */
public class DialogPointNoAddressLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button ids map to slots 1 and 2 of the bindings array. Slot 0 holds the root.
        sViewsWithIds.put(com.melralin.healthexpress.R.id.go_to_address, 1);
        sViewsWithIds.put(com.melralin.healthexpress.R.id.go_to_sale_btn, 2);
    }
    // views
    public final android.widget.Button goToAddress;
    public final android.widget.Button goToSaleBtn;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogPointNoAddressLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root and both buttons. The root is not kept in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // If the layout put another view type under either id, the cast would throw
        // ClassCastException here.
        this.goToAddress = (android.widget.Button) bindings[1];
        this.goToSaleBtn = (android.widget.Button) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This one bit only makes hasPendingBindings report true until the next pass
                // clears it.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change event sets a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all the pass does. The buttons are not changed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static DialogPointNoAddressLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The forms without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPointNoAddressLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated dialog layout is added to root.
        return android.databinding.DataBindingUtil.<DialogPointNoAddressLayoutBinding>inflate(inflater, com.melralin.healthexpress.R.layout.dialog_point_no_address_layout, root, attachToRoot, bindingComponent);
    }
    public static DialogPointNoAddressLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPointNoAddressLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed through bind for the tag check.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.dialog_point_no_address_layout, null, false), bindingComponent);
    }
    public static DialogPointNoAddressLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPointNoAddressLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws a RuntimeException that names the tag found.
        if (!"layout/dialog_point_no_address_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPointNoAddressLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
