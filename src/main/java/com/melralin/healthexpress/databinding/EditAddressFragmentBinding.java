/*
 * Binds the address-editing layout to an EditAddressViewmodel. Setting the view model, or a change
 * to its subEnable flag, sets a bit in a dirty mask and requests a rebind. executeBindings later
 * reads the mask and copies the address fields, the tag list and the button's enabled state into
 * the views. Bit 0x1 covers subEnable, 0x2 the view model, and 0x4 a full invalidation that also
 * installs the text watchers and click listeners. Edits and clicks come back through numbered
 * callback objects into the two _internalCallback methods, which forward them to the matching view
 * model method when a view model is set.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnTextChanged;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.addressEdit.EditAddressViewmodel;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.AddressTag;

import java.util.List;

/**
 * Implements both callback listener interfaces so that every text-changed and click callback
 * object created in the constructor routes back to this instance, together with its source id.
 */
public class EditAddressFragmentBinding extends ViewDataBinding implements OnTextChanged.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here with their slot in the
        // bindings array; only addtion_info_tv, at slot 10, is listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addtion_info_tv, 10);
    }

    public final android.widget.TextView addtionInfoTv;
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Each callback object carries the source id given in the constructor, and that id, not the
     * field name, selects the branch taken in the _internalCallback methods.
     */
    private final android.databinding.generated.callback.OnTextChanged mCallback100;
    @NonNull
    private final android.widget.EditText mboundView2;
    private final android.databinding.generated.callback.OnTextChanged mCallback101;
    private final android.databinding.generated.callback.OnClickListener mCallback106;
    @NonNull
    private final android.widget.TextView mboundView4;
    private final android.databinding.generated.callback.OnTextChanged mCallback104;
    @NonNull
    private final android.widget.EditText mboundView5;
    private final android.databinding.generated.callback.OnTextChanged mCallback105;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    private final android.databinding.generated.callback.OnClickListener mCallback102;
    private final android.databinding.generated.callback.OnClickListener mCallback103;
    @NonNull
    private final android.widget.Button mboundView9;
    public final android.widget.ImageView rightArrow;
    public final android.support.v7.widget.RecyclerView tagRecyclerview;
    public final android.widget.LinearLayout topContainer;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.addressEdit.EditAddressViewmodel mViewmodel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditAddressFragmentBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observable slots used with updateRegistration: slot 0 for
        // subEnable and slot 1 for the view model.
        super(bindingComponent, root, 2);
        // Collects the layout's views into an 11-slot array indexed by slot number;
        // addtion_info_tv is placed at slot 10 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addtionInfoTv = (android.widget.TextView) bindings[10];
        this.mboundView1 = (android.widget.EditText) bindings[1];
        // Each bound view's tag is cleared once the view has been mapped.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.rightArrow = (android.widget.ImageView) bindings[3];
        this.rightArrow.setTag(null);
        this.tagRecyclerview = (android.support.v7.widget.RecyclerView) bindings[7];
        this.tagRecyclerview.setTag(null);
        this.topContainer = (android.widget.LinearLayout) bindings[0];
        this.topContainer.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback100 = new android.databinding.generated.callback.OnTextChanged(this, 1);
        mCallback101 = new android.databinding.generated.callback.OnTextChanged(this, 2);
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback104 = new android.databinding.generated.callback.OnTextChanged(this, 5);
        mCallback105 = new android.databinding.generated.callback.OnTextChanged(this, 6);
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial mask with 0x4 and schedules the first pass, which
        // therefore fills every view and installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone is enough for a full pass: it passes the 0x7 and 0x6 tests in
                // executeBindings as well as the 0x4 listener test; for example 0x4 & 0x6 = 0x4,
                // which is nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from invalidateAll, the setter or an observer, means
            // executeBindings has not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 24 is the only one this binding accepts; any other id returns false. A
            // value that is not an EditAddressViewmodel fails the cast with ClassCastException.
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.addressEdit.EditAddressViewmodel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.melralin.healthexpress.reconsitution_mvvm.addressEdit.EditAddressViewmodel Viewmodel) {
        // Moves observation in slot 1 to the new view model, so later notifications from it reach
        // onChangeViewmodel.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Marks only the view-model bit, so the next pass refreshes the address fields, tags
            // and button state but does not reinstall the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public com.melralin.healthexpress.reconsitution_mvvm.addressEdit.EditAddressViewmodel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is subEnable and 1 is the view
        // model. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSubEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.addressEdit.EditAddressViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSubEnable(android.databinding.ObservableBoolean ViewmodelSubEnable, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the subEnable bit; a notification with any other id returns
            // false and leaves the views as they are.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Like the subEnable handler, only field id 0 counts here, and it sets the view-model bit 0x2
     * so the address fields and tags are read again.
     */
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.addressEdit.EditAddressViewmodel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address viewmodelAddress = null;
        String viewmodelAddressMobile = null;
        String viewmodelAddressConsignee = null;
        ObservableBoolean viewmodelSubEnable = null;
        final EditAddressViewmodel viewmodel = mViewmodel;
        int viewmodelAddressTagsViewGONEViewVISIBLE = 0;
        boolean viewmodelSubEnableGet = false;
        String viewmodelAddressPropertyName = null;
        int viewmodelAddressTagsSize = 0;
        String viewmodelAddressAdditionInfo = null;
        List<AddressTag> viewmodelAddressTags = null;

        // With a mask of 0, every local keeps its default value and none of the view updates below
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {
            // Address and tag values depend only on the view model, so they are recomputed for bit
            // 0x2 or 0x4 but not for a subEnable-only change (mask 0x1).
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewmodel != null) {
                    viewmodelAddress = viewmodel.address;
                    viewmodelAddressTags = viewmodel.addressTags;
                }
                if (viewmodelAddress != null) {
                    viewmodelAddressMobile = viewmodelAddress.getMobile();
                    viewmodelAddressConsignee = viewmodelAddress.getConsignee();
                    viewmodelAddressPropertyName = viewmodelAddress.getProperty_name();
                    viewmodelAddressAdditionInfo = viewmodelAddress.getAddition_info();
                }
                // A null tag list leaves the size at 0, so it is treated the same as an empty
                // list.
                if (viewmodelAddressTags != null) {
                    viewmodelAddressTagsSize = viewmodelAddressTags.size();
                }
                // Example: three tags give size 3, so empty is false and mboundView6 and
                // mboundView8 become VISIBLE; a null or empty list gives GONE for both.
                final boolean viewmodelAddressTagsEmpty = viewmodelAddressTagsSize == 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewmodelAddressTagsEmpty) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // tag views are hidden while there are no tags
                viewmodelAddressTagsViewGONEViewVISIBLE = ((viewmodelAddressTagsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // read viewmodel.subEnable
            if (viewmodel != null) {
                // subEnable is read for every dirty case, so the button state is current after any
                // kind of change.
                viewmodelSubEnable = viewmodel.subEnable;
            }
            // Registers slot 0 on the subEnable object read just above, so toggling that flag
            // reaches onChangeViewmodelSubEnable and sets bit 0x1.
            updateRegistration(0, viewmodelSubEnable);
            // read viewmodel.subEnable.get()
            if (viewmodelSubEnable != null) {
                // With no view model or no subEnable, the default false is used and the button
                // ends up disabled.
                viewmodelSubEnableGet = viewmodelSubEnable.get();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The consignee text goes through the project's CustomSetter.setTextCursor_end, while
            // the other three fields use the standard text adapter.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setTextCursor_end(this.mboundView1, viewmodelAddressConsignee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelAddressMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelAddressPropertyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelAddressAdditionInfo);
            this.mboundView6.setVisibility(viewmodelAddressTagsViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewmodelAddressTagsViewGONEViewVISIBLE);
            // The tag list is handed to CustomSetter.setRecyclerViewItems as it is, including when
            // it is null.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.tagRecyclerview, viewmodelAddressTags);
        }
        // Listeners depend only on this object, so they are installed on a full invalidation (bit
        // 0x4) and not on every view-model or flag change.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback100, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback101, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            // mboundView4 gets both a click listener (source id 4) and a text watcher (source id
            // 5).
            this.mboundView4.setOnClickListener(mCallback103);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback104, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback105, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            this.mboundView9.setOnClickListener(mCallback106);
            // The arrow (source id 3) and mboundView4 (source id 4) both end up in
            // onPropertyClick.
            this.rightArrow.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The 0x7 test means the enabled state is applied after any change: subEnable, view
            // model or full invalidation.
            this.mboundView9.setEnabled(viewmodelSubEnableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.addressEdit.EditAddressViewmodel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // sourceId is the number given to each OnTextChanged object in the constructor: 1 is
        // mboundView1, 2 is mboundView2, 5 is mboundView4 and 6 is mboundView5. Only the text is
        // forwarded; the three int arguments are dropped. mViewmodel is read once into a local, so
        // the null check and the call use the same reference.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // Edits made while no view model is set are ignored.
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onConsigneeChanged(callbackArg_0)
                    viewmodel.onConsigneeChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onMobileChanged(callbackArg_0)
                    viewmodel.onMobileChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onPropertyChanged(callbackArg_0)
                    viewmodel.onPropertyChanged(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onAdditionChanged(callbackArg_0)
                    viewmodel.onAdditionChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.addressEdit.EditAddressViewmodel viewmodel = mViewmodel;

        // Click source ids are 3 for rightArrow, 4 for mboundView4 and 7 for mboundView9; any
        // other id does nothing, and nothing happens without a view model.
        switch(sourceId) {
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onPropertyClick(callbackArg_0)
                    viewmodel.onPropertyClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onPropertyClick(callbackArg_0)
                    viewmodel.onPropertyClick(callbackArg_0);
                }
                break;
            }
            // Source id 7 is the button whose enabled state follows subEnable in executeBindings.
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onSaveClick(callbackArg_0)
                    viewmodel.onSaveClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static EditAddressFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAddressFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates edit_address_fragment into root, attaching it only when
        // attachToRoot is true, and returns this binding type.
        return DataBindingUtil.<EditAddressFragmentBinding>inflate(inflater, R.layout.edit_address_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditAddressFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAddressFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then hands the root view to bind for the tag check.
        return bind(inflater.inflate(R.layout.edit_address_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static EditAddressFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditAddressFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws
        // RuntimeException, with the tag it found in the message.
        if (!"layout/edit_address_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditAddressFragmentBinding(bindingComponent, view);
    }
}
