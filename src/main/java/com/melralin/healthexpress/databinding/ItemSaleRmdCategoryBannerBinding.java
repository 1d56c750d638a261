/*
 * Binds a single ImageView, which is also the root, to an ItemRecommendCatBannerViewModel. Dirty
 * bit 0x2, set by invalidateAll (including from the constructor), attaches the click listener and
 * sizes the image with setHeightScreenScale. Bit 0x1 or 0x2 loads the recommendCatBannerModule's
 * imageUrl through setMySrcCrop. Clicks reach _internalCallbackOnClick, which forwards them to
 * onImageClick of the view model current at that moment. Static inflate and bind methods create
 * instances after checking the layout tag.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRecommendCatBannerViewModel;

public class ItemSaleRmdCategoryBannerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Stays null because the only view is the root, found by its tag, so no ID table is
        // needed.
        sViewsWithIds = null;
    }

    // views
    public final ImageView imageview;
    /**
     * Created once with source id 1; it calls back into this binding, which implements the
     * Listener interface.
     */
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; invalidateAll in the constructor turns
     * the initial all-ones value into 0x2.
     */
    private long mDirtyFlags = -1;
    private ItemRecommendCatBannerViewModel mViewmodel;

    public ItemSaleRmdCategoryBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root image itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.imageview = (ImageView) bindings[0];
        this.imageview.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any 0x1 bit, which is harmless because the 0x3 test below also matches
            // 0x2.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Other ids return false; a non-null value of the wrong type throws
            // ClassCastException.
            case 24:
                setViewmodel((ItemRecommendCatBannerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(ItemRecommendCatBannerViewModel Viewmodel) {
        // Set before the flag, so a pass that starts after the lock sees this reference.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ItemRecommendCatBannerViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed; a changed module inside the view model shows
        // only after setViewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets bits set during this pass schedule another one rather than
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRecommendCatBannerViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelRecommendCatBannerModuleImageUrl = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendCatBannerModule viewmodelRecommendCatBannerModule = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.recommendCatBannerModule
                viewmodelRecommendCatBannerModule = viewmodel.recommendCatBannerModule;
            }


            // A null view model or null module leaves the URL null, and that null is still passed
            // to setMySrcCrop below.
            if (viewmodelRecommendCatBannerModule != null) {
                // read viewmodel.recommendCatBannerModule.imageUrl
                viewmodelRecommendCatBannerModuleImageUrl = viewmodelRecommendCatBannerModule.getImageUrl();
            }
        }
        // On the first pass (flags 0x2) this block runs before the image load. With flags 0x1
        // alone, 0x1 & 0x2 = 0, so only the load below runs and the listener and size stay as
        // first set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageview.setOnClickListener(clickListener);
            // The fixed arguments 26 and 75 go to setHeightScreenScale and do not depend on the
            // view model.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setHeightScreenScale(this.imageview, 26, 75);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.imageview, viewmodelRecommendCatBannerModuleImageUrl);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // local copy of the view model
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRecommendCatBannerViewModel viewmodel = mViewmodel;


        boolean viewmodelJavaLangObjectNull = false;



        // A null view model makes the click a no-op; sourceId is not checked, since only listener
        // 1 exists.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onImageClick(callbackArg_0);
        }
    }

    public static ItemSaleRmdCategoryBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleRmdCategoryBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                           android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout and ends up constructing this
        // class.
        return android.databinding.DataBindingUtil.<ItemSaleRmdCategoryBannerBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_sale_rmd_category_banner, root, attachToRoot, bindingComponent);
    }

    public static ItemSaleRmdCategoryBannerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleRmdCategoryBannerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then passes the view through bind for the tag
        // check.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_sale_rmd_category_banner, null, false), bindingComponent);
    }

    public static ItemSaleRmdCategoryBannerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleRmdCategoryBannerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The image's tag must name this layout; any other tag, or none, throws RuntimeException
        // before the constructor casts the view.
        if (!"layout/item_sale_rmd_category_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleRmdCategoryBannerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
