/*
 * Binds the search product layout to a SearchProductViewModel. It shows or hides the hot-search
 * box, the association list and the history list according to whether their observable lists are
 * empty, mirrors the observable search text into the EditText, and switches the search label
 * between search and cancel. Changes reach the views by one path: a setter, or an observed list or
 * field, sets bits in mDirtyFlags and requests a rebind, and executeBindings then snapshots those
 * bits and refreshes only the view groups whose mask overlaps them. Clicks and text edits go the
 * other way, through four callback objects made in the constructor, which call view model methods
 * only while a view model is set. Instances come from the static inflate and bind methods, and
 * bind rejects roots without the expected layout tag.
 */
package com.melralin.healthexpress.databinding;

import android.view.View;

import com.melralin.healthexpress.R;

/**
 * Implements both callback listener interfaces itself, so every click and text callback arrives at
 * the two _internalCallback methods and is told apart by the source id given to each callback
 * object.
 */
public class SearchProductFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.AfterTextChanged.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings treats the layout as having no included sub-layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // search_imageview lands in slot 10, which is why the constructor reads it but does not
        // clear its tag.
        sViewsWithIds.put(R.id.search_imageview, 10);
    }
    // views
    public final android.support.v7.widget.RecyclerView associationRecyclerview;
    /**
     * Each public view handle is filled once in the constructor from a fixed slot of the bindings
     * array, and the cast must match the view in that slot.
     */
    public final android.support.v7.widget.RecyclerView historyRecyclerview;
    /**
     * Gets the hot-search list through setData during binding rather than through an adapter
     * setter.
     */
    public final com.melralin.healthexpress.reconsitution_mvvm.view.MyFlexboxLayout hotSearchBox;
    public final android.widget.ImageView searchClearText;
    public final android.widget.EditText searchEditText;
    public final android.widget.ImageView searchImageview;
    public final android.widget.TextView searchTextview;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel mViewmodel;

    // runtime
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public handle and are reached only through these fields: mboundView5 and
     * mboundView7 take the visibility of the hot-search and history sections, and mboundView8
     * carries the delete-all-history click.
     */
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.ImageView mboundView8;
    /**
     * Starts with every bit set so that bindings already look pending, and invalidateAll in the
     * constructor then narrows it to the 0x20 all-bindings bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchProductFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, local field ids 0 to 4, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5);
        // Walks the view tree and fills an array of 11 slots, indexes 0 to 10, one for each tagged
        // or id-mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.associationRecyclerview = (android.support.v7.widget.RecyclerView) bindings[4];
        // Clears each view's binding tag once it has been mapped, while the root gets its tag
        // through setRootTag below.
        this.associationRecyclerview.setTag(null);
        this.historyRecyclerview = (android.support.v7.widget.RecyclerView) bindings[9];
        this.historyRecyclerview.setTag(null);
        this.hotSearchBox = (com.melralin.healthexpress.reconsitution_mvvm.view.MyFlexboxLayout) bindings[6];
        this.hotSearchBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.searchClearText = (android.widget.ImageView) bindings[2];
        this.searchClearText.setTag(null);
        this.searchEditText = (android.widget.EditText) bindings[3];
        this.searchEditText.setTag(null);
        this.searchImageview = (android.widget.ImageView) bindings[10];
        this.searchTextview = (android.widget.TextView) bindings[1];
        this.searchTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.AfterTextChanged(this, 3);
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings attaches the listeners and
        // reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them in. 0x20 is part of every section mask
                // in executeBindings, so on its own it forces a full refresh, and it is also the
                // only bit that installs the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the per-field ones, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24, the view model, is known here. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not accepted.
        switch (variableId) {
            // viewmodel
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel viewmodel) {
        // Registers the new view model as observed slot 2, so its change notifications reach
        // onChangeViewmodel through onFieldChange.
        updateRegistration(2, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x4 is in all four section masks, so swapping the view model re-reads every list
            // and the search text on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 24 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 hot searches, 1 association
        // messages, 2 the view model, 3 history strings and 4 search text. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHotSearchs((android.databinding.ObservableArrayList<com.melralin.healthexpress.reconsitution_mvvm.model.search.HotSearchBean>) object, fieldId);
            case 1 :
                return onChangeViewmodelAssociationMessages((android.databinding.ObservableArrayList<com.melralin.healthexpress.reconsitution_mvvm.model.search.AssociationMessageBean>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel) object, fieldId);
            case 3 :
                return onChangeViewmodelHistoryStrings((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelSerchText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHotSearchs(android.databinding.ObservableArrayList<com.melralin.healthexpress.reconsitution_mvvm.model.search.HotSearchBean> ViewmodelHotSearchs, int fieldId) {
        // Acts only on fieldId 0, meaning the whole list changed, and the true return tells the
        // caller a rebind is needed; any other fieldId is ignored.
        switch (fieldId) {
            // _all
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelAssociationMessages(android.databinding.ObservableArrayList<com.melralin.healthexpress.reconsitution_mvvm.model.search.AssociationMessageBean> ViewmodelAssociationMessages, int fieldId) {
        // Same pattern as the hot-search handler, but it sets bit 0x2, which only the association
        // section mask 0x26 tests apart from the shared bits.
        switch (fieldId) {
            // _all
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel ViewmodelObject, int fieldId) {
        // Reacts only to a whole-object change of the view model, not to single properties, and
        // reuses bit 0x4, so every section refreshes.
        switch (fieldId) {
            // _all
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelHistoryStrings(android.databinding.ObservableArrayList<java.lang.String> ViewmodelHistoryStrings, int fieldId) {
        // Sets 0x8, so a history change re-runs only the history section, guarded by 0x2c.
        switch (fieldId) {
            // _all
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelSerchText(android.databinding.ObservableField<java.lang.String> ViewmodelSerchText, int fieldId) {
        // A change to the search text sets 0x10, which drives the clear icon, the EditText text
        // and the button label together.
        switch (fieldId) {
            // _all
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock means a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults. With no view model the lists read as null, the sizes as 0 and
        // the text as null, so every list section and the clear icon end up hidden.
        int viewmodelSerchTextGetIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewmodelAssociationMessagesSizeInt0ViewVISIBLEViewGONE = 0;
        int viewmodelAssociationMessagesSize = 0;
        int viewmodelHotSearchsSize = 0;
        boolean viewmodelSearchButtonIsSearch = false;
        java.lang.String stringsSearchAndroidStringCancel = null;
        android.databinding.ObservableArrayList<com.melralin.healthexpress.reconsitution_mvvm.model.search.HotSearchBean> viewmodelHotSearchs = null;
        int viewmodelHistoryStringsSizeInt0ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableArrayList<com.melralin.healthexpress.reconsitution_mvvm.model.search.AssociationMessageBean> viewmodelAssociationMessages = null;
        // Read once into a local so that a concurrent setViewmodel cannot swap it partway through
        // the pass.
        com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel viewmodel = mViewmodel;
        int viewmodelHistoryStringsSize = 0;
        java.lang.String viewmodelSerchTextGet = null;
        int viewmodelHotSearchsSizeInt0ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableArrayList<java.lang.String> viewmodelHistoryStrings = null;
        android.databinding.ObservableField<java.lang.String> viewmodelSerchText = null;

        // 0x3f covers bits 0 to 5, the only bits set from outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x25 combines hot searches (0x1), the view model (0x4) and all bindings (0x20). For
            // example, a change only to history strings (0x8) skips this block.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.hotSearchs
                    viewmodelHotSearchs = viewmodel.hotSearchs;
                }
                // Re-registers slot 0 on each pass through this block, so the listener follows
                // whichever list the view model currently holds, even after it has been replaced.
                updateRegistration(0, viewmodelHotSearchs);
                if (viewmodelHotSearchs != null) {
                    // read viewmodel.hotSearchs.size()
                    viewmodelHotSearchsSize = viewmodelHotSearchs.size();
                }
                // read viewmodel.hotSearchs.size() != 0
                boolean viewmodelHotSearchsSizeInt0 = viewmodelHotSearchsSize != 0;
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewmodelHotSearchsSizeInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read viewmodel.hotSearchs.size() != 0 ? View.VISIBLE : View.GONE
                viewmodelHotSearchsSizeInt0ViewVISIBLEViewGONE = ((viewmodelHotSearchsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x26 pairs association messages (0x2) with the view-model and all-bindings bits.
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.associationMessages
                    viewmodelAssociationMessages = viewmodel.associationMessages;
                }
                updateRegistration(1, viewmodelAssociationMessages);
                if (viewmodelAssociationMessages != null) {
                    // read viewmodel.associationMessages.size()
                    viewmodelAssociationMessagesSize = viewmodelAssociationMessages.size();
                }
                // read viewmodel.associationMessages.size() != 0
                boolean viewmodelAssociationMessagesSizeInt0 = viewmodelAssociationMessagesSize != 0;
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewmodelAssociationMessagesSizeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewmodel.associationMessages.size() != 0 ? View.VISIBLE : View.GONE
                viewmodelAssociationMessagesSizeInt0ViewVISIBLEViewGONE = ((viewmodelAssociationMessagesSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2c is history strings (0x8), the view model (0x4) and all bindings (0x20).
            if ((dirtyFlags & 0x2cL) != 0) {
                if(viewmodel != null) {
                    // read viewmodel.historyStrings
                    viewmodelHistoryStrings = viewmodel.historyStrings;
                }
                updateRegistration(3, viewmodelHistoryStrings);
                if (viewmodelHistoryStrings != null) {
                    // read viewmodel.historyStrings.size()
                    viewmodelHistoryStringsSize = viewmodelHistoryStrings.size();
                }
                // read viewmodel.historyStrings.size() != 0
                boolean viewmodelHistoryStringsSizeInt0 = viewmodelHistoryStringsSize != 0;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewmodelHistoryStringsSizeInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewmodel.historyStrings.size() != 0 ? View.VISIBLE : View.GONE
                viewmodelHistoryStringsSizeInt0ViewVISIBLEViewGONE = ((viewmodelHistoryStringsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 is search text (0x10), the view model (0x4) and all bindings (0x20).
            if ((dirtyFlags & 0x34L) != 0) {
                if(viewmodel != null) {
                    // read viewmodel.serchText
                    viewmodelSerchText = viewmodel.serchText;
                }
                updateRegistration(4, viewmodelSerchText);
                if (viewmodelSerchText != null) {
                    // read viewmodel.serchText.get()
                    viewmodelSerchTextGet = viewmodelSerchText.get();
                }
                // read android.text.TextUtils.isEmpty(viewmodel.serchText.get())
                boolean viewmodelSerchTextGetIsEmpty = android.text.TextUtils.isEmpty(viewmodelSerchTextGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelSerchTextGetIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The label choice is left to the view model, given the text just read. With no
                // view model the flag stays false, so the label shows cancel.
                if (viewmodel != null) {
                    // read viewmodel.searchButtonIsSearch(viewmodel.serchText.get())
                    viewmodelSearchButtonIsSearch = viewmodel.searchButtonIsSearch(viewmodelSerchTextGet);
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelSearchButtonIsSearch) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewmodelSerchTextGetIsEmpty ? View.INVISIBLE : View.VISIBLE
                viewmodelSerchTextGetIsEmptyViewINVISIBLEViewVISIBLE = (viewmodelSerchTextGetIsEmpty) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read viewmodelSearchButtonIsSearch ? @android:string/search : @android:string/cancel
                stringsSearchAndroidStringCancel = searchTextview.getResources().getString(viewmodelSearchButtonIsSearch ? R.string.search : R.string.cancel);
            }
        }
        // Views are written only after all values are computed, and each group is guarded by the
        // same mask as its computation, so a group that was not recomputed is never overwritten
        // with the default locals.
        if ((dirtyFlags & 0x26L) != 0) {
            this.associationRecyclerview.setVisibility(viewmodelAssociationMessagesSizeInt0ViewVISIBLEViewGONE);
            // The list is handed to the RecyclerView setter even when it is empty, alongside the
            // GONE visibility set just before.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.associationRecyclerview, viewmodelAssociationMessages);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.historyRecyclerview, viewmodelHistoryStrings);
            // Visibility goes on the container mboundView7, not on the history RecyclerView, which
            // keeps its items while the section is hidden.
            this.mboundView7.setVisibility(viewmodelHistoryStringsSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // For instance, a hot-search list of three items gives VISIBLE on mboundView5, while
            // an empty list gives GONE and collapses the section.
            this.hotSearchBox.setData(viewmodelHotSearchs);
            this.mboundView5.setVisibility(viewmodelHotSearchsSizeInt0ViewVISIBLEViewGONE);
        }
        // Only the all-bindings bit reaches this block, so listeners are attached on the first
        // pass after invalidateAll and not on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView8.setOnClickListener(mCallback28);
            this.searchClearText.setOnClickListener(mCallback26);
            // Only the after-text-changed hook is installed. The before, on-change and
            // inverse-binding slots are null, so this binding never writes edits back into
            // serchText itself.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback27, (android.databinding.InverseBindingListener)null);
            this.searchTextview.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // INVISIBLE rather than GONE keeps the clear icon's layout space while the text is
            // empty.
            this.searchClearText.setVisibility(viewmodelSerchTextGetIsEmptyViewINVISIBLEViewVISIBLE);
            // TextViewBindingAdapter.setText is used so that a value equal to the current content
            // is not reapplied to the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewmodelSerchTextGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchTextview, stringsSearchAndroidStringCancel);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel viewmodel = mViewmodel;


        // sourceId is not checked because the text watcher with id 3 is the only AfterTextChanged
        // callback. mViewmodel is copied to a local first, so the null check and the call see the
        // same object.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // The Editable passed on is the EditText's live content, as given by the text watcher.
            viewmodel.afterSearchTextChanged(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case repeats the local-copy null check, so clicks made before a view model is set
        // are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source 1 is the search label, whose text alternates between search and
                    // cancel.
                    viewmodel.onSearchClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source 4 is mboundView8, the only view without a public handle that gets a
                    // click listener.
                    viewmodel.onDeleteAllHistory();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Source 2 is the clear icon, which is visible only while serchText is
                    // non-empty.
                    viewmodel.clearImageViewClick();
                }
                break;
            }
        }
    }

    public static SearchProductFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The overload that takes a component lets one be
        // supplied explicitly.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchProductFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, inflation goes through DataBindingUtil, so attachToRoot is
        // honoured.
        return android.databinding.DataBindingUtil.<SearchProductFragmentBinding>inflate(inflater, R.layout.search_product_fragment, root, attachToRoot, bindingComponent);
    }
    public static SearchProductFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchProductFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.search_product_fragment, null, false), bindingComponent);
    }
    public static SearchProductFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchProductFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies this layout. A view from any other layout, or with no tag,
        // throws here before the constructor's casts run.
        if (!"layout/search_product_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchProductFragmentBinding(bindingComponent, view);
    }
    // callback instances
    private final android.databinding.generated.callback.AfterTextChanged mCallback27;
    /**
     * Created once in the constructor and reused. executeBindings attaches them to views only when
     * the all-bindings bit is set.
     */
    private final android.databinding.generated.callback.OnClickListener mCallback28;
    private final android.databinding.generated.callback.OnClickListener mCallback25;
    private final android.databinding.generated.callback.OnClickListener mCallback26;
    /* flag mapping
        flag 0 (0x1L): viewmodel.hotSearchs
        flag 1 (0x2L): viewmodel.associationMessages
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewmodel.historyStrings
        flag 4 (0x10L): viewmodel.serchText
        flag 5 (0x20L): all bindings
        flags 6-7 (0x40L, 0x80L): TextUtils.isEmpty(viewmodel.serchText.get())
        flags 8-9 (0x100L, 0x200L): viewmodel.associationMessages.size() != 0
        flags 10-11 (0x400L, 0x800L): viewmodel.searchButtonIsSearch(viewmodel.serchText.get())
        flags 12-13 (0x1000L, 0x2000L): viewmodel.historyStrings.size() != 0
        flags 14-15 (0x4000L, 0x8000L): viewmodel.hotSearchs.size() != 0
    flag mapping end*/
}
