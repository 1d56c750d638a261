/*
 * Binds one collected-product list row: it copies the goods name, thumbnail and a price prefixed
 * with the money symbol from a CommenGoodsViewModel into the row's views, and wires click,
 * long-click and share callbacks. Setters and observed-field changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a copy of those bits, clears them and updates
 * just the views whose bits are set. Clicks pass through three numbered listener objects into
 * _internalCallbackOnClick and _internalCallbackOnLongClick, which read the current view models
 * when the event happens, so a row can be rebound to a new item without building new listeners.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnLongClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.usercollection.UserCollectionsViewModel;

public class XBindingItemCollectionProductBinding extends ViewDataBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.constraint.ConstraintLayout container;
    public final android.widget.ImageView ic2gImg;
    public final android.widget.TextView ic2gName;
    public final android.widget.TextView ic2gShopprice;
    public final android.widget.TextView shareView;
    /**
     * Each listener object holds this binding and a source id: 2 for the long click, 3 for share
     * and 1 for the row click. The callbacks below switch on that id, so these numbers must match
     * their cases.
     */
    private final android.view.View.OnLongClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;

    // variables
    private UserCollectionsViewModel mUserCollectionsViewModel;
    private CommenGoodsViewModel mViewmodel;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public XBindingItemCollectionProductBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots used by updateRegistration: slot 0 for viewmodel
        // and slot 1 for userCollectionsViewModel.
        super(bindingComponent, root, 2);
        // Collects the 5 views of the layout by index. The casts below depend on that order: root
        // container first, then image, name, price and share view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each child tag is cleared once the view has been found, and setRootTag below then links
        // the root view to this binding.
        this.container.setTag(null);
        this.ic2gImg = (android.widget.ImageView) bindings[1];
        this.ic2gImg.setTag(null);
        this.ic2gName = (android.widget.TextView) bindings[2];
        this.ic2gName.setTag(null);
        this.ic2gShopprice = (android.widget.TextView) bindings[3];
        this.ic2gShopprice.setTag(null);
        this.shareView = (android.widget.TextView) bindings[4];
        this.shareView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnLongClickListener(this, 2);
        mCallback63 = new OnClickListener(this, 3);
        mCallback61 = new OnClickListener(this, 1);
        // Sets only the 0x4 bit. The first pass therefore attaches the listeners, and because the
        // 0x5 mask includes 0x4 it also fills the texts and image from whatever view model is set
        // by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the all-ones starting value is replaced by just the
        // invalidate bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work to do. Any nonzero bit counts, even 0x2,
     * which no view reads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter: 20 sets userCollectionsViewModel and 24 sets
     * viewmodel. Any other id returns false without touching state, and a value of the wrong class
     * fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 20 :
                setUserCollectionsViewModel((UserCollectionsViewModel) variable);
                break;
            case 24 :
                setViewmodel((CommenGoodsViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable CommenGoodsViewModel Viewmodel) {
        // Registers slot 0, so later property changes on this object reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // The rebind is deferred. With only 0x1 set, the 0x5 test passes and image, name and price
        // are refreshed, while the 0x4 listener block is skipped.
        super.requestRebind();
    }
    public CommenGoodsViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Sets bit 0x2, which no view reads in executeBindings; the stored object is only used when a
     * long click arrives.
     */
    public void setUserCollectionsViewModel(@Nullable UserCollectionsViewModel UserCollectionsViewModel) {
        updateRegistration(1, UserCollectionsViewModel);
        this.mUserCollectionsViewModel = UserCollectionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public UserCollectionsViewModel getUserCollectionsViewModel() {
        return mUserCollectionsViewModel;
    }


    /**
     * localFieldId is the slot given to updateRegistration. Returning true tells the base class
     * that the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((CommenGoodsViewModel) object, fieldId);
            case 1 :
                return onChangeUserCollectionsViewModel((UserCollectionsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the dirty bit. Any other property notification returns false and leaves
     * the views unchanged.
     */
    private boolean onChangeViewmodel(CommenGoodsViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserCollectionsViewModel(UserCollectionsViewModel UserCollectionsViewModel, int fieldId) {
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
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods viewmodelCommenGoods = null;
        java.lang.String viewmodelCommenGoodsGoodsName = null;
        java.lang.String viewmodelCommenGoodsShopPrice = null;
        java.lang.String viewmodelCommenGoodsGoodsThumb = null;
        String ic2gShopPriceText = null;
        com.melralin.healthexpress.reconsitution_mvvm.usercollection.UserCollectionsViewModel mUserCollectionsViewModel = this.mUserCollectionsViewModel;
        com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel viewmodel = mViewmodel;

        // Runs when viewmodel changed or after a full invalidate. A null viewmodel or a null
        // commenGoods leaves all three strings null, and concatenation then gives the literal text
        // null, so the price shows the money symbol followed by null. Example: shop_price "25.00"
        // becomes money_symbol followed by "25.00".
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.commenGoods
                    viewmodelCommenGoods = viewmodel.getCommenGoods();
                }


                if (viewmodelCommenGoods != null) {
                    // read viewmodel.commenGoods.goods_name
                    viewmodelCommenGoodsGoodsName = viewmodelCommenGoods.getGoods_name();
                    // read viewmodel.commenGoods.shop_price
                    viewmodelCommenGoodsShopPrice = viewmodelCommenGoods.getShop_price();
                    // read viewmodel.commenGoods.goods_thumb
                    viewmodelCommenGoodsGoodsThumb = viewmodelCommenGoods.getGoods_thumb();
                }
            // read viewmodel.commenGoods.shop_price + ""
            ic2gShopPriceText = (viewmodelCommenGoodsShopPrice) + ("");
            // read @string/money_symbol + (viewmodel.commenGoods.shop_price + "")
            ic2gShopPriceText = (ic2gShopprice.getResources().getString(R.string.money_symbol)) + (ic2gShopPriceText);
        }
        // Listeners are attached only on a full invalidate, because the callbacks look up their
        // view models at click time and never need rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback61);
            this.container.setOnLongClickListener(mCallback62);
            this.shareView.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The thumbnail string, which may be null, goes to CustomSetter.setMySrcCrop. The text
            // setters receive null when no goods is bound.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.ic2gImg, viewmodelCommenGoodsGoodsThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ic2gName, viewmodelCommenGoodsGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ic2gShopprice, ic2gShopPriceText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0)  {
        // localize variables for thread safety
        // UserCollectionsViewModel != null
        boolean userCollectionsViewModelJavaLangObjectNull = false;
        // UserCollectionsViewModel
        com.melralin.healthexpress.reconsitution_mvvm.usercollection.UserCollectionsViewModel userCollectionsViewModel = mUserCollectionsViewModel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.commenGoods
        com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods viewmodelCommenGoods = null;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel viewmodel = mViewmodel;
        // UserCollectionsViewModel.removeCollection(viewmodel.commenGoods)
        boolean viewmodelCommenGoodsRemoveCollection1 = false;



        // Both view models must be non-null; otherwise the method returns false and the long click
        // is not reported as handled.
        userCollectionsViewModelJavaLangObjectNull = (userCollectionsViewModel) != (null);
        if (userCollectionsViewModelJavaLangObjectNull) {


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCommenGoods = viewmodel.getCommenGoods();


                // The result of removeCollection becomes the return value. commenGoods is passed
                // on without a null check.
                viewmodelCommenGoodsRemoveCollection1 = userCollectionsViewModel.removeCollection(viewmodelCommenGoods);
            }
        }
        return viewmodelCommenGoodsRemoveCollection1;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Source 3 is the share view and source 1 is the row container, matching the ids used when
        // the listeners were built. Id 2 belongs to the long-click listener and does not appear
        // here. A null viewmodel makes both cases do nothing, and both cases pass the root view's
        // context.
        switch(sourceId) {
            case 3: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.shareGoods(getRoot().getContext());
                }
                break;
            }
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.skipToGoodsDetail(getRoot().getContext());
                }
                break;
            }
        }
    }
    /**
     * Inflates into an optional parent using the default binding component.
     */
    @NonNull
    public static XBindingItemCollectionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XBindingItemCollectionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<XBindingItemCollectionProductBinding>inflate(inflater, com.melralin.healthexpress.R.layout.x_binding_item_collection_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XBindingItemCollectionProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then checks the tag and binds through bind below.
     */
    @NonNull
    public static XBindingItemCollectionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.x_binding_item_collection_product, null, false), bindingComponent);
    }
    @NonNull
    public static XBindingItemCollectionProductBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XBindingItemCollectionProductBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, for example a view
        // inflated from another layout, with a RuntimeException that names the actual tag.
        if (!"layout/x_binding_item_collection_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XBindingItemCollectionProductBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): userCollectionsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
