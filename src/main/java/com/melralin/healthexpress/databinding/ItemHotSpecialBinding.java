/*
 * Connects the item_hot_special layout to an ItemHotSpecailViewModel and shows the main and sub
 * titles of its hotSpecial in two text views. The static inflate and bind factories build the
 * binding around an inflated root, and the constructor picks the child views out of it.
 * setViewmodel stores the model, sets a dirty bit and asks for a rebind; executeBindings later
 * reads the titles and writes them. mDirtyFlags is locked on the binding: 0x1 means the model was
 * replaced and 0x2 means a full rebind. The model is not observed, so edits inside it show only
 * after setViewmodel or invalidateAll is called again.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HotSpecial;
import com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemHotSpecailViewModel;

public class ItemHotSpecialBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression get fixed slots 3, 4 and 5 here; slots
        // 0 to 2 hold the root and the two title views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.dd, 4);
        sViewsWithIds.put(R.id.hot_recyclerview, 5);
    }
    // views
    @NonNull
    public final ImageView dd;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final RecyclerView hotRecyclerview;
    @NonNull
    public final TextView mainTileTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView subTileTv;
    // variables
    @Nullable
    private ItemHotSpecailViewModel mViewmodel;

    public ItemHotSpecialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills a 6-slot array, so the indexes read below
        // must match the ones placed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dd = (ImageView) bindings[4];
        this.header = (RelativeLayout) bindings[3];
        this.hotRecyclerview = (RecyclerView) bindings[5];
        this.mainTileTv = (TextView) bindings[1];
        // Clears the tag on each bound view once it has been found, leaving only the root tagged
        // through setRootTag.
        this.mainTileTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTileTv = (TextView) bindings[2];
        this.subTileTv.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first pass writes the titles even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit;
                // the 0x3 mask in executeBindings still catches it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 24 is the id this binding uses for its view model, the same one sent by
            // notifyPropertyChanged in setViewmodel; any other id is refused with false.
            case 24 :
                setViewmodel((ItemHotSpecailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ItemHotSpecailViewModel Viewmodel) {
        // No updateRegistration call here, so later changes inside the model do not mark the
        // binding dirty.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public ItemHotSpecailViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the super call passes 0 observed slots), so no field change ever
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelHotSpecialMainTitle = null;
        java.lang.String viewmodelHotSpecialSubTitle = null;
        ItemHotSpecailViewModel viewmodel = mViewmodel;
        HotSpecial viewmodelHotSpecial = null;

        // Runs for either bit. Right after construction the flags are 0x2, 0x2 & 0x3 = 2, so the
        // titles are written; with a null model or a null hotSpecial both titles stay null and the
        // text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.hotSpecial
                    viewmodelHotSpecial = viewmodel.hotSpecial;
                }


                if (viewmodelHotSpecial != null) {
                    // read viewmodel.hotSpecial.main_title
                    viewmodelHotSpecialMainTitle = viewmodelHotSpecial.getMain_title();
                    // read viewmodel.hotSpecial.sub_title
                    viewmodelHotSpecialSubTitle = viewmodelHotSpecial.getSub_title();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mainTileTv, viewmodelHotSpecialMainTitle);
            TextViewBindingAdapter.setText(this.subTileTv, viewmodelHotSpecialSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemHotSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast holds for
        // item_hot_special.
        return (ItemHotSpecialBinding) DataBindingUtil.inflate(inflater, R.layout.item_hot_special, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHotSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.item_hot_special, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHotSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotSpecialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of item_hot_special, which carries this tag; any other view
        // throws and shows the tag that was found.
        if (!"layout/item_hot_special_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotSpecialBinding(bindingComponent, view);
    }
}
