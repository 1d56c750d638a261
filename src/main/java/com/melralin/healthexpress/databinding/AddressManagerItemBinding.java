/*
 * Fills one address row from an AddressManangerItemViewModel: consignee, mobile, a combined
 * address line and a tag label colored by the viewmodel, and forwards clicks on the row and on the
 * edit image to the viewmodel. No observers are registered, so onFieldChange never sees a change
 * and the row refreshes only after setViewmodel or invalidateAll. setViewmodel sets bit 0x1 and
 * invalidateAll sets 0x2. Text and tag values are rebound on either bit, while click listeners are
 * attached only on 0x2. The two click listeners carry ids 1 and 2, which _internalCallbackOnClick
 * maps back to onItemClick and onEditClick.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManangerItemViewModel;

/**
 * Implementing the callback Listener lets the two OnClickListener wrappers call back into
 * _internalCallbackOnClick with their own ids.
 */
public class AddressManagerItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container view is located by its resource id at index 6, not by tag, which is why
        // the constructor does not clear its tag.
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    public final TextView consigneeTv;
    public final RelativeLayout container;
    public final ImageView edImage;
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final TextView showedAddressTv;
    public final TextView tagTV;
    public final TextView telTv;
    // variables
    @Nullable
    private AddressManangerItemViewModel mViewmodel;
    // listeners
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback113;

    public AddressManagerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, so nothing in this binding watches the viewmodel or its address for
        // changes.
        super(bindingComponent, root, 0);
        // Seven views at indices 0 to 6: 0 is the root, 1 to 5 are the tagged views, and 6 is the
        // container from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.consigneeTv = (TextView) bindings[1];
        this.consigneeTv.setTag(null);
        this.container = (RelativeLayout) bindings[6];
        this.edImage = (ImageView) bindings[5];
        this.edImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showedAddressTv = (TextView) bindings[4];
        this.showedAddressTv.setTag(null);
        this.tagTV = (TextView) bindings[3];
        this.tagTV.setTag(null);
        this.telTv = (TextView) bindings[2];
        this.telTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback113 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with only 0x2, the bit that attaches the click listeners; the
            // constructor relies on this for the first bind.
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
            // Id 24 is the only variable accepted; other ids return false.
            case 24:
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManangerItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManangerItemViewModel Viewmodel) {
        // Stored without registering an observer, so later changes to viewmodel.address reach the
        // views only if setViewmodel or invalidateAll is called again.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManangerItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding has no observer slots.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so changes arriving during the bind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propertyNameAdditionInfo = null;
        int viewmodelTagColorViewmodelTagColorInt01 = 0;
        int tagTagColorViewmodelTagColorInt0int00 = 0;
        boolean tagNameNull = false;
        java.lang.String viewmodelAddressMobile = null;
        java.lang.String viewmodelAddressConsignee = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address viewmodelAddress = null;
        java.lang.String viewmodelAddressPropertyName = null;
        java.lang.String viewmodelAddressAdditionInfo = null;
        java.lang.String viewmodelAddressTagName = null;
        com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManangerItemViewModel viewmodel = mViewmodel;
        int tagNameEmptyVfalseVVISIBLEVGONE = 0;

        // Either 0x1 or 0x2 recomputes every displayed value.
        if ((dirtyFlags & 0x3L) != 0) {






            // With a null viewmodel every value keeps its default: null address, tag color 0.
            // getTagColor is otherwise read twice, once for the text color and once for
            // setBgShape.
            if (viewmodel != null) {
                // read viewmodel.address
                viewmodelAddress = viewmodel.address;
                // read viewmodel.getTagColor()
                viewmodelTagColorViewmodelTagColorInt01 = viewmodel.getTagColor();
                // read viewmodel.getTagColor()
                tagTagColorViewmodelTagColorInt0int00 = viewmodel.getTagColor();
            }


            // A null address leaves all five strings null, so the tag name counts as empty and the
            // label is hidden.
            if (viewmodelAddress != null) {
                // read viewmodel.address.mobile
                viewmodelAddressMobile = viewmodelAddress.getMobile();
                // read viewmodel.address.consignee
                viewmodelAddressConsignee = viewmodelAddress.getConsignee();
                // read viewmodel.address.property_name
                viewmodelAddressPropertyName = viewmodelAddress.getProperty_name();
                // read viewmodel.address.addition_info
                viewmodelAddressAdditionInfo = viewmodelAddress.getAddition_info();
                // read viewmodel.address.tag_name
                viewmodelAddressTagName = viewmodelAddress.getTag_name();
            }


            // read viewmodel.address.property_name + viewmodel.address.addition_info
            propertyNameAdditionInfo = viewmodelAddressPropertyName + viewmodelAddressAdditionInfo;
            // read TextUtils.isEmpty(viewmodel.address.tag_name)
            tagNameNull = android.text.TextUtils.isEmpty(viewmodelAddressTagName);
            if((dirtyFlags & 0x3L) != 0) {
                if(tagNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(viewmodel.address.tag_name) ? View.GONE : View.VISIBLE
                tagNameEmptyVfalseVVISIBLEVGONE = ((tagNameNull) ? (8) : (0));
        }
        // Same 0x3 mask as above: values computed on either bit are pushed to the views here.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeTv, viewmodelAddressConsignee);
            // The address line is property_name followed directly by addition_info with no
            // separator; Java string concatenation turns a null part into the text null, so with
            // no address the value passed is "nullnull".
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.ajustTag(this.showedAddressTv, this.tagTV, propertyNameAdditionInfo, viewmodelAddressTagName);
            // 8 (GONE) when TextUtils.isEmpty reports the tag name null or empty, otherwise 0
            // (VISIBLE); for example, a tag name of "" hides the label.
            this.tagTV.setVisibility(tagNameEmptyVfalseVVISIBLEVGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagTV, viewmodelAddressTagName);
            // The text color and the last setBgShape argument use the same getTagColor value, so
            // label text and shape share one color; the other color argument is the transparent
            // system color.
            this.tagTV.setTextColor(tagTagColorViewmodelTagColorInt0int00);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setBgShape(this.tagTV, 3, getColorFromResource(this.tagTV, android.R.color.transparent), 1, viewmodelTagColorViewmodelTagColorInt01);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.telTv, viewmodelAddressMobile);
        }
        // Listeners are set only on bit 0x2, so setViewmodel alone never re-attaches them; they
        // are set after the constructor's invalidateAll and read mViewmodel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.edImage.setOnClickListener(mCallback113);
            this.mboundView0.setOnClickListener(mCallback112);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManangerItemViewModel viewmodel = mViewmodel;



        // sourceId 1 is the row root (mCallback112), and 2 is the edit image (mCallback113).
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A click while no viewmodel is set is dropped without any call.
                if (viewmodelJavaLangObjectNull) {




                    // The clicked view is passed through unchanged.
                    viewmodel.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Edit-image clicks go to onEditClick with the clicked view.
                    viewmodel.onEditClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static AddressManagerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AddressManagerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil for the address_manager_item layout, attaching to root
        // only when attachToRoot is true.
        return (AddressManagerItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melralin.healthexpress.R.layout.address_manager_item, root, attachToRoot, bindingComponent);
    }
    public static AddressManagerItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AddressManagerItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root view.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.address_manager_item, null, false), bindingComponent);
    }
    public static AddressManagerItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddressManagerItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged as this item layout is accepted; any other tag, or none, throws
        // a RuntimeException.
        if (!"layout/address_manager_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressManagerItemBinding(bindingComponent, view);
    }
}
