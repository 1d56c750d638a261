/*
 * Binds a search-history list row to a SearchHistoryItemViewmodel: the view model's text field
 * fills the TextView, a tap on the row calls onItemClick, and a tap on the delete image calls
 * onDeleteClick. A SearchProductViewModel can also be set, but it is only stored. Setting it marks
 * nothing dirty, requests no rebind, and executeBindings never reads it. Dirty bits decide what
 * executeBindings refreshes: 0x2 comes from setViewmodel, 0x4 from invalidateAll, and 0x1 from a
 * field-0 change reported for observable slot 0. The static helpers either inflate this layout or
 * wrap a view whose root tag matches it.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.melralin.healthexpress.R;

public class ItemSerchHistoryBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // photo_imageview is found by its resource id and placed in slot 3. Unlike the tagged
        // views, its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.photo_imageview, 3);
    }
    // views
    public final android.widget.ImageView deleteImageview;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView textView;
    public final android.widget.ImageView photoImageview;
    private final android.view.View.OnClickListener deleteClickCallback;
    private final android.view.View.OnClickListener itemClickCallback;

    private com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHistoryItemViewmodel mViewmodel;
    private com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel mSearchProductViewModel;
    /**
     * The value starts with every bit set, so the row counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemSerchHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1);
        // Asks for 4 slots: 0 is the root layout, 1 the delete image, 2 the text view and 3 the
        // photo image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.deleteImageview = (android.widget.ImageView) bindings[1];
        this.deleteImageview.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.photoImageview = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // listeners
        deleteClickCallback = new OnClickListener(this, 2);
        itemClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings uses it alone to reattach both
                // click listeners, and through mask 0x6 to reset the text.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHistoryItemViewmodel) variable);
                break;
            case 15 :
                setSearchProductViewModel((com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHistoryItemViewmodel Viewmodel) {
        // The view model is stored but not observed, so a change to its text appears only after
        // another setViewmodel or invalidateAll.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHistoryItemViewmodel getViewmodel() {
        return mViewmodel;
    }

    public void setSearchProductViewModel(com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel SearchProductViewModel) {
        // This only stores the reference. It sets no dirty bit, sends no notification and requests
        // no rebind, so setting it never changes what is on screen.
        this.mSearchProductViewModel = SearchProductViewModel;
    }

    public com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel getSearchProductViewModel() {
        return mSearchProductViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported for slot 0 is handled as a product view model change. Other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchProductViewModel((com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchProductViewModel(com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductViewModel SearchProductViewModel, int fieldId) {
        // Only field id 0 counts. Returning true tells the base class that the binding has become
        // dirty.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock. A setter racing with the bind sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HfromViewmodelText = null;
        com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHistoryItemViewmodel viewmodel = mViewmodel;

        // Mask 0x6 covers a new item view model (0x2) or a full refresh (0x4). A null view model
        // leaves the text null, so setText receives null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.text
                    HfromViewmodelText = viewmodel.text;
                }
        }
        // Listeners are attached only on a full refresh, because both callbacks read mViewmodel
        // when tapped rather than when bound.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteImageview.setOnClickListener(deleteClickCallback);
            this.rootLayout.setOnClickListener(itemClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, HfromViewmodelText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId chooses the branch: 1 is the row tap and 2 is the delete tap. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHistoryItemViewmodel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // onItemClick takes no arguments here, so the tapped view is not passed on.
                    viewmodel.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHistoryItemViewmodel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // This runs only when a view model is set. A delete tap made before
                    // setViewmodel is dropped.
                    viewmodel.onDeleteClick();
                }
                break;
            }
        }
    }

    public static ItemSerchHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSerchHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSerchHistoryBinding)android.databinding.DataBindingUtil.<ItemSerchHistoryBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_serch_history, root, attachToRoot, bindingComponent);
    }

    public static ItemSerchHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSerchHistoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, and then goes
        // through bind's tag check.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_serch_history, null, false), bindingComponent);
    }

    public static ItemSerchHistoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSerchHistoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_serch_history_0. Any other tag, or no tag,
        // raises a RuntimeException that shows the tag found.
        if (!"layout/item_serch_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSerchHistoryBinding(bindingComponent, view);
    }
}
