/*
 * Binds the address search layout to an AddressSearchViewmodel. The view model's inputString
 * drives the edit text and the clear icon's visibility, and its addressList feeds the recycler
 * view. Changes set bits in mDirtyFlags, either through setViewmodel or through onFieldChange when
 * a registered observable reports; executeBindings later reads and clears those bits and updates
 * only the views tied to them. In the other direction, text edits reach afterInputTextChanged and
 * taps on the icon reach clearImageViewClick, but only while a view model is set.
 */
package com.melralin.healthexpress.databinding;

/**
 * Address search screen: the search text and the found addresses follow the view model; edits go back to it through
 * afterInputTextChanged, the clear icon empties the text.
 */
public class AddressSearchFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.AfterTextChanged.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression, keyed to their slot in the array that
        // mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melralin.healthexpress.R.id.back_image_view, 4);
        sViewsWithIds.put(com.melralin.healthexpress.R.id.search_text_view, 5);
    }
    // views
    public final android.support.v7.widget.RecyclerView addressRecyclerView;
    public final android.widget.ImageView backImageView;
    /**
     * The clear icon, held by binding slot 2; its visibility and its click are bound.
     */
    private final android.widget.ImageView mboundView2;
    public final android.widget.EditText searchEditText;
    public final android.widget.TextView searchTextView;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.addressSearch.AddressSearchViewmodel mViewmodel;
    // values
    // listeners
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public AddressSearchFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 is the number of observables this binding can register, matching the local field
        // ids 0 to 2 used in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects 6 views from the layout into an array: slots 1 to 3 are bound views, and slots
        // 4 and 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addressRecyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        // Bound views drop the marker tag the layout gave them once they are mapped.
        this.addressRecyclerView.setTag(null);
        this.backImageView = (android.widget.ImageView) bindings[4];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchEditText = (android.widget.EditText) bindings[1];
        this.searchEditText.setTag(null);
        this.searchTextView = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.AfterTextChanged(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the initial dirty bit, so the first executeBindings runs every branch and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full rebind, because every mask that executeBindings
                // tests (0xd, 0xe and 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable change or an observable change, means the views
            // are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the id used for the viewmodel variable, the same id setViewmodel passes to
        // notifyPropertyChanged; any other id is reported as not set.
        switch(variableId) {
            // viewmodel
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.addressSearch.AddressSearchViewmodel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.addressSearch.AddressSearchViewmodel viewmodel) {
        // Registering slot 2 lets the view model's own whole-object notifications reach
        // onFieldChange; passing a new model replaces the earlier registration.
        updateRegistration(2, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x4 reruns both the text branch (0xd) and the list branch (0xe), since both read
            // fields of the model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.addressSearch.AddressSearchViewmodel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for inputString, 1 for
        // addressList and 2 for the view model. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelInputString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAddressList((android.databinding.ObservableArrayList<com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.addressSearch.AddressSearchViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelInputString(android.databinding.ObservableField<java.lang.String> ViewmodelInputString, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all) set the bit; a change reported under any
            // other property id is ignored.
            case com.melralin.healthexpress.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelAddressList(android.databinding.ObservableArrayList<com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address> ViewmodelAddressList, int fieldId) {
        switch (fieldId) {
            case com.melralin.healthexpress.BR._all: {
                synchronized(this) {
                        // Bit 0x2 reruns only the list branch, because mask 0xd excludes it.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.addressSearch.AddressSearchViewmodel Viewmodel, int fieldId) {
        switch (fieldId) {
            case com.melralin.healthexpress.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewmodelInputString = null;
        java.lang.String viewmodelInputStringGet = null;
        boolean viewmodelInputStringGetIsEmpty = false;
        int viewmodelInputStringGetIsEmptyViewINVISIBLEViewVISIBLE = 0;
        android.databinding.ObservableArrayList<com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address> viewmodelAddressList = null;
        com.melralin.healthexpress.reconsitution_mvvm.addressSearch.AddressSearchViewmodel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs when the text, the model or a full refresh is dirty (0x1, 0x4 or 0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.inputString
                        viewmodelInputString = viewmodel.inputString;
                    }
                    // Re-registering slot 0 on each pass follows the model's current inputString;
                    // with no model it registers null, so no text changes are observed.
                    updateRegistration(0, viewmodelInputString);


                    if (viewmodelInputString != null) {
                        // read viewmodel.inputString.get()
                        viewmodelInputStringGet = viewmodelInputString.get();
                    }


                    // read android.text.TextUtils.isEmpty(viewmodel.inputString.get())
                    viewmodelInputStringGetIsEmpty = android.text.TextUtils.isEmpty(viewmodelInputStringGet);
                // Records the chosen branch in the local copy only; mDirtyFlags itself is not
                // changed.
                if((dirtyFlags & 0xdL) != 0) {
                    // Null and empty both count as empty, so with no model or an empty inputString
                    // the icon gets View.INVISIBLE, which keeps its space; a value of ab gives
                    // View.VISIBLE.
                    if(viewmodelInputStringGetIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewmodel.inputString.get()) ? View.INVISIBLE : View.VISIBLE
                    viewmodelInputStringGetIsEmptyViewINVISIBLEViewVISIBLE = ((viewmodelInputStringGetIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Runs when the list, the model or a full refresh is dirty (0x2, 0x4 or 0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.addressList
                        viewmodelAddressList = viewmodel.addressList;
                    }
                    // Slot 1 follows the current addressList; with no model it stays null, and
                    // that null is what the recycler setter below receives.
                    updateRegistration(1, viewmodelAddressList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.addressRecyclerView, viewmodelAddressList);
        }
        // The text and the icon update together because both come from the same inputString value
        // read above.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewmodelInputStringGetIsEmptyViewINVISIBLEViewVISIBLE);
            // TextViewBindingAdapter.setText leaves the field alone when it already shows this
            // text, so rebinding with the text the field already holds does not reset it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewmodelInputStringGet);
        }
        // Listeners are attached only on a full refresh (bit 0x8), that is, on the first bind or
        // after invalidateAll; changes in the model never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback2);
            // Only the after-text hook is set; the other slots get null, so there is no
            // before-change or during-change callback and no inverse binding here.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (android.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.addressSearch.AddressSearchViewmodel viewmodel = mViewmodel;



        // mViewmodel is read once into a local, so a setViewmodel call in between cannot null it
        // after the check; with no model the edit is dropped.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.afterInputTextChanged(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.addressSearch.AddressSearchViewmodel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            // The tap is forwarded only when a model is set; the field changes only if the model
            // then updates inputString.
            viewmodel.clearImageViewClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static AddressSearchFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overloads that take a component let callers
        // pass their own.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressSearchFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates address_search_fragment under root and
        // returns its binding.
        return android.databinding.DataBindingUtil.<AddressSearchFragmentBinding>inflate(inflater, com.melralin.healthexpress.R.layout.address_search_fragment, root, attachToRoot, bindingComponent);
    }
    public static AddressSearchFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressSearchFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached and no parent layout params are
        // applied.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.address_search_fragment, null, false), bindingComponent);
    }
    public static AddressSearchFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddressSearchFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from address_search_fragment; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/address_search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressSearchFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.inputString
        flag 1 (0x2L): viewmodel.addressList
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): android.text.TextUtils.isEmpty(viewmodel.inputString.get()) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): android.text.TextUtils.isEmpty(viewmodel.inputString.get()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
    //end
}
