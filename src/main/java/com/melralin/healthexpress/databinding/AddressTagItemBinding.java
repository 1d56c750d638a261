/*
 * Binds one TextView, the root of the tag layout, to an AddressTagViewModel. The tag's name
 * becomes the text, and three colour getters set the text colour and a background with a fill and
 * a stroke colour. A click on the view is passed to the view model's onTagClick. setViewmodel
 * raises bit 0x1 in mDirtyFlags and invalidateAll raises 0x2; requestRebind later runs
 * executeBindings, which takes and clears the flags under the object lock before it writes to the
 * view.
 */
package com.melralin.healthexpress.databinding;

/**
 * One address tag (home, company, ...) in the address editor; its colours follow whether it is chosen.
 */
public class AddressTagItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views bound by id, so mapBindings only finds the
        // root, in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.addressEdit.AddressTagViewModel mViewmodel;
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public AddressTagItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The array has one slot, and slot 0 holds the root TextView that receives every binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clearing the tag removes the marker string that bind checked, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. Nothing is lost, because executeBindings
                // tests 0x3 for the view model values, and 0x2 also covers the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // viewmodel
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.addressEdit.AddressTagViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.addressEdit.AddressTagViewModel viewmodel) {
        // The view model is not registered for change events. Later changes inside it only reach
        // the view after another setViewmodel or invalidateAll call.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.addressEdit.AddressTagViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change event ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change made during the pass sets
        // a fresh bit for the next pass instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are still written to the view when the view model is null: colours of 0
        // and a null name.
        int viewmodelFillkColor = 0;
        java.lang.String viewmodelAddressTagName = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.AddressTag viewmodelAddressTag = null;
        int viewmodelStrokColor = 0;
        int viewmodelTagTextColor = 0;
        com.melralin.healthexpress.reconsitution_mvvm.addressEdit.AddressTagViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                // The three colours and the tag are read only when a view model is present.
                if (viewmodel != null) {
                    // read viewmodel.fillkColor
                    viewmodelFillkColor = viewmodel.getFillkColor();
                    // read viewmodel.addressTag
                    viewmodelAddressTag = viewmodel.addressTag;
                    // read viewmodel.strokColor
                    viewmodelStrokColor = viewmodel.getStrokColor();
                    // read viewmodel.tagTextColor
                    viewmodelTagTextColor = viewmodel.getTagTextColor();
                }


                // If the view model's addressTag is null, the name stays null and the text is set
                // to null.
                if (viewmodelAddressTag != null) {
                    // read viewmodel.addressTag.name
                    viewmodelAddressTagName = viewmodelAddressTag.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setBgShape(this.mboundView0, 3, viewmodelFillkColor, 1, viewmodelStrokColor);
            // The background shape with its fixed arguments 3 and 1, the text and the text colour
            // are all rewritten together whenever bit 0x1 or 0x2 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewmodelAddressTagName);
            this.mboundView0.setTextColor(viewmodelTagTextColor);
        }
        // The click listener depends on no variable, so it is attached only on a full rebind, such
        // as the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.addressEdit.AddressTagViewModel viewmodel = mViewmodel;



        // The field is read once into a local, so the checked value is the one that is called. If
        // there is no view model, the click is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onTagClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This form and the other forms without a component pass on DataBindingUtil's default
     * component.
     */
    public static AddressTagItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressTagItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AddressTagItemBinding>inflate(inflater, com.melralin.healthexpress.R.layout.address_tag_item, root, attachToRoot, bindingComponent);
    }
    public static AddressTagItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressTagItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.address_tag_item, null, false), bindingComponent);
    }
    public static AddressTagItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressTagItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. Any other view throws a RuntimeException
        // that names the tag it found.
        if (!"layout/address_tag_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressTagItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
