/*
 * Binds the searched-address row, a ConstraintLayout holding two TextViews, to a
 * SearchedAddressItemViewModel. It shows the viewmodel's property name and its address's street,
 * and passes clicks on the row to the viewmodel's onItemClick. Setting the viewmodel sets bit 0x1
 * and requests a rebind. executeBindings clears the pending bits and rewrites both texts, but
 * installs the click listener only on a full refresh (0x2). No observable is registered, so
 * changes inside a viewmodel reach the views only when setViewmodel or invalidateAll runs again.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.addressSearch.SearchedAddressItemViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;

public class SearchedAddressItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView propertyNameTv;
    @NonNull
    public final TextView streetTv;
    private SearchedAddressItemViewModel mViewmodel;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A single listener with source id 1, created once in the constructor, that forwards row
     * clicks to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback117;

    public SearchedAddressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.propertyNameTv = (TextView) bindings[1];
        this.propertyNameTv.setTag(null);
        this.streetTv = (TextView) bindings[2];
        this.streetTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new OnClickListener(this, 1);
        // The first pass therefore attaches the click listener and sets both texts, to null if no
        // viewmodel is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, the only bit that reattaches the click listener.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                setViewmodel((SearchedAddressItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable SearchedAddressItemViewModel Viewmodel) {
        // Only the reference is stored; without a registration, property changes inside the
        // viewmodel do not trigger a rebind.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public SearchedAddressItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewmodelGetPropertyName = null;
        com.melralin.healthexpress.reconsitution_mvvm.addressSearch.SearchedAddressItemViewModel viewmodel = mViewmodel;
        Address viewmodelAddress = null;
        java.lang.String viewmodelAddressStreet = null;

        // 0x3 covers both a new viewmodel and a full refresh; either one re-reads both texts.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewmodel != null) {
                // read Viewmodel.address
                viewmodelAddress = viewmodel.address;
                // read Viewmodel.getPropertyName()
                viewmodelGetPropertyName = viewmodel.getPropertyName();
            }


            // The street is read only when an address exists, so a missing viewmodel or address
            // leaves the street text null.
            if (viewmodelAddress != null) {
                // read Viewmodel.address.street
                viewmodelAddressStreet = viewmodelAddress.getStreet();
            }
        }
        // The listener is attached only on a full refresh; replacing the viewmodel (0x1) does not
        // need it, because the click handler reads mViewmodel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.propertyNameTv, viewmodelGetPropertyName);
            TextViewBindingAdapter.setText(this.streetTv, viewmodelAddressStreet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // Viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.addressSearch.SearchedAddressItemViewModel viewmodel = mViewmodel;



        // A click while no viewmodel is set is dropped silently.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onItemClick(callbackArg_0);
        }
    }

    @NonNull
    public static SearchedAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchedAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchedAddressItemBinding>inflate(inflater, R.layout.searched_address_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchedAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchedAddressItemBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.searched_address_item, null, false), bindingComponent);
    }

    @NonNull
    public static SearchedAddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchedAddressItemBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Only the root of searched_address_item carries this tag; any other view throws with the
        // tag it actually has.
        if (!"layout/searched_address_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchedAddressItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
