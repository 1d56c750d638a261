/*
 * Binds a layout holding a LinearLayout root and a RecyclerView to an AddressManagerViewmodel,
 * handing the viewmodel's addressList to CustomSetter.setRecyclerViewItems. Setting the viewmodel,
 * a change reported by the viewmodel, or a change to its list sets a bit in mDirtyFlags and leads
 * to a rebind. executeBindings then takes and clears those bits under the object lock and
 * reapplies the list. Two observer slots are kept: slot 0 on the viewmodel and slot 1 on the list
 * read during the last binding. The static inflate and bind factories create instances, and bind
 * rejects a root view whose tag does not name this layout.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerViewmodel;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;

public class AddressManagerFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView listRecyclerView;
    private final LinearLayout mboundView0;
    // view models
    @Nullable
    private AddressManagerViewmodel mViewmodel;

    public AddressManagerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observer slots, matching localFieldId 0 (viewmodel) and 1
        // (address list) in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the layout and returns its views by index: index 0 is the root
        // LinearLayout and index 1 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listRecyclerView = (RecyclerView) bindings[1];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // the layout marker.
        this.listRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame binds even if setViewmodel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; bit 0x4 is set only here, and the
            // 0x7 mask in executeBindings makes it rerun every step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change to the dirty flags until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 24 is the only one accepted; for any other id the method returns false
            // and leaves the binding untouched.
            case 24:
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerViewmodel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerViewmodel Viewmodel) {
        // Moves observer slot 0 to the new viewmodel before storing it, so its later changes
        // arrive in onFieldChange with localFieldId 0; a null viewmodel leaves slot 0 without a
        // target.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerViewmodel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; a slot other than 0 or 1 returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerViewmodel) object, fieldId);
            case 1:
                return onChangeViewmodelAddressList((android.databinding.ObservableArrayList<com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerViewmodel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 on the viewmodel marks it dirty; any other field id returns false and
            // causes no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewmodelAddressList(android.databinding.ObservableArrayList<com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address> ViewmodelAddressList, int fieldId) {
        switch (fieldId) {
            // The list follows the same rule: fieldId 0 sets bit 0x2, and other ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags in one locked step, so a change arriving while views are
            // being updated sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<Address> viewmodelAddressList = null;
        com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerViewmodel viewmodel = mViewmodel;

        // Mask 0x7 covers all three bits, so setViewmodel, a viewmodel change, a list change or
        // invalidateAll each rerun the whole binding.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewmodel != null) {
                // read viewmodel.addressList
                viewmodelAddressList = viewmodel.addressList;
            }

            // Re-points slot 1 at whatever list was just read, so a replaced list is observed in
            // place of the old one; with a null viewmodel the list is null and slot 1 is left
            // empty.
            updateRegistration(1, viewmodelAddressList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when no viewmodel is set.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.listRecyclerView, viewmodelAddressList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static AddressManagerFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AddressManagerFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the
        // address_manager_fragment layout.
        return (AddressManagerFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melralin.healthexpress.R.layout.address_manager_fragment, root, attachToRoot, bindingComponent);
    }
    public static AddressManagerFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AddressManagerFragmentBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the resulting root view.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.address_manager_fragment, null, false), bindingComponent);
    }
    public static AddressManagerFragmentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddressManagerFragmentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged as this layout; any other view, including an untagged
        // one, throws a RuntimeException.
        if (!"layout/address_manager_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressManagerFragmentBinding(bindingComponent, view);
    }
}
