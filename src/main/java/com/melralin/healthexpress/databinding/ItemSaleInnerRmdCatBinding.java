/*
 * Binds one recommended-category goods item layout to an ItemInnerRmdCatViewModel, copying the
 * goods image, name, unit, price and tag onto seven mapped views and routing two clicks back to
 * the view model. Callers get an instance from inflate or bind and then call setViewmodel, which
 * sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings later reads the view model's
 * CommenGoods and pushes its fields to the views. Bit 0x2, set by invalidateAll, also attaches the
 * click listeners, and those listeners forward to _internalCallbackOnClick by source id. Every
 * read and write of mDirtyFlags happens under the instance lock.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.BR;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

/**
 * Implementing OnClickListener.Listener lets both click listeners share one
 * _internalCallbackOnClick; they are told apart by the source id each listener was built with.
 */
public class ItemSaleInnerRmdCatBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings finds views only through their binding tags, with no included
     * layouts and no id-only lookups.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView goodsImageview;
    /**
     * In executeBindings this view shows the goods unit, and its visibility comes from the view
     * model's marketPriceVisible.
     */
    public final android.widget.TextView maketPriceTextview;
    private final android.support.constraint.ConstraintLayout rootView;
    private final android.widget.ImageView buyImageView;
    public final android.widget.TextView nameTextview;
    public final android.widget.TextView platPriceTextView;
    /**
     * Although named as an image, this is a TextView; executeBindings gives it the tag text and
     * tag style.
     */
    public final android.widget.TextView tagImageView;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerRmdCatViewModel mViewmodel;
    // listeners
    private final android.view.View.OnClickListener buyClickListener;
    private final android.view.View.OnClickListener rootClickListener;

    public ItemSaleInnerRmdCatBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills an array of 7 slots from the layout's binding tags: 0 root, 1 image, 2
        // tag, 3 name, 4 platform price, 5 unit, 6 buy button; a slot holding a different view
        // type fails the cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goodsImageview = (android.widget.ImageView) bindings[1];
        this.goodsImageview.setTag(null);
        this.maketPriceTextview = (android.widget.TextView) bindings[5];
        this.maketPriceTextview.setTag(null);
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.buyImageView = (android.widget.ImageView) bindings[6];
        this.buyImageView.setTag(null);
        this.nameTextview = (android.widget.TextView) bindings[3];
        this.nameTextview.setTag(null);
        this.platPriceTextView = (android.widget.TextView) bindings[4];
        this.platPriceTextView.setTag(null);
        this.tagImageView = (android.widget.TextView) bindings[2];
        this.tagImageView.setTag(null);
        // The per-view tags were cleared after mapping; setRootTag then stores this binding on the
        // root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        buyClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags field initializer sets every bit, and this call replaces them with 0x2
        // so the first pass sets values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, yet 0x2 alone still passes the 0x3 test in
                // executeBindings, so a full invalidation refreshes the view values as well as the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            // The same id 24 is passed to notifyPropertyChanged in setViewmodel; any other id
            // returns false, and an object of the wrong type throws ClassCastException at the
            // cast.
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerRmdCatViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerRmdCatViewModel Viewmodel) {
        // Observer slot 0 now watches the new view model, so its property callbacks reach
        // onFieldChange with localFieldId 0. A null view model leaves every value at its default
        // in executeBindings: null texts and visibility 0, which is View.VISIBLE.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Only 0x1 is set, so the rebind refreshes the values but skips the listener block
            // guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerRmdCatViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable registered, by setViewmodel.
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerRmdCatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerRmdCatViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks the item dirty; a change to a single named
            // property returns false and does not refresh the views.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCommenGoodsTag = null;
        java.lang.String viewmodelCommenGoodsShop_price = null;
        java.lang.String platPriceText = null;
        int viewmodelCommenGoodsTag_style = 0;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerRmdCatViewModel viewmodel = mViewmodel;
        CommenGoods viewmodelCommenGoods = null;
        java.lang.String viewmodelCommenGoodsUnit = null;
        java.lang.String viewmodelCommenGoodsGoods_name = null;
        int viewmodelMarketPriceVisible = 0;
        int viewmodelTagVisible = 0;
        java.lang.String viewmodelCommenGoodsImage_url = null;

        // The 0x3 mask covers a new view model (0x1) and a full invalidation (0x2). For example,
        // after only setViewmodel, dirtyFlags is 0x1: the value blocks run and the listener block
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.commenGoods
                    viewmodelCommenGoods = viewmodel.getCommenGoods();
                    // read viewmodel.marketPriceVisible
                    viewmodelMarketPriceVisible = viewmodel.getMarketPriceVisible();
                    // read viewmodel.tagVisible
                    viewmodelTagVisible = viewmodel.getTagVisible();
                }
                // If the view model or its CommenGoods is null, the strings stay null and the tag
                // style stays 0.
                if (viewmodelCommenGoods != null) {
                    // read viewmodel.commenGoods.tag
                    viewmodelCommenGoodsTag = viewmodelCommenGoods.getTag();
                    // read viewmodel.commenGoods.shop_price
                    viewmodelCommenGoodsShop_price = viewmodelCommenGoods.getShop_price();
                    // read viewmodel.commenGoods.tag_style
                    viewmodelCommenGoodsTag_style = viewmodelCommenGoods.getTag_style();
                    // read viewmodel.commenGoods.unit
                    viewmodelCommenGoodsUnit = viewmodelCommenGoods.getUnit();
                    // read viewmodel.commenGoods.goods_name
                    viewmodelCommenGoodsGoods_name = viewmodelCommenGoods.getGoods_name();
                    // read viewmodel.commenGoods.image_url
                    viewmodelCommenGoodsImage_url = viewmodelCommenGoods.getImage_url();
                }
                // money symbol followed by viewmodel.commenGoods.shop_price
                platPriceText = new java.lang.StringBuilder()
                        .append(this.platPriceTextView.getResources().getString(R.string.money_symbol))
                        .append(viewmodelCommenGoodsShop_price).toString();
        }
        // platPriceText is the money_symbol string followed by shop_price; a null shop_price makes
        // StringBuilder append the text null after the symbol.
        if ((dirtyFlags & 0x3L) != 0) {
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop2(this.goodsImageview, viewmodelCommenGoodsImage_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maketPriceTextview, viewmodelCommenGoodsUnit);
            // The int goes straight to setVisibility, so getMarketPriceVisible must return one of
            // the View visibility constants.
            this.maketPriceTextview.setVisibility(viewmodelMarketPriceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, viewmodelCommenGoodsGoods_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPriceTextView, platPriceText);
            this.tagImageView.setVisibility(viewmodelTagVisible);
            // Tag style and tag text go to CustomSetter together, so both come from the same
            // CommenGoods read.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMyTextBackgroundresrmdsale(this.tagImageView, viewmodelCommenGoodsTag_style, viewmodelCommenGoodsTag);
        }
        // Runs only on a full invalidation, so the listeners and the buy-button call below are
        // applied once rather than on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootView.setOnClickListener(this.rootClickListener);
            this.buyImageView.setOnClickListener(this.buyClickListener);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.addDefaultScreenArea(this.buyImageView, 10, 10, 0, 10);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerRmdCatViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is read once into a local, so a concurrent setViewmodel cannot null it
        // between the check and the call; a click with no view model does nothing.
        switch(sourceId) {
            // The buy button passes the clicked view, the root context and goodsImageview to
            // onBuyClick.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onBuyClick(callbackArg_0, getRoot().getContext(), this.goodsImageview)
                    viewmodel.onBuyClick(callbackArg_0, getRoot().getContext(), this.goodsImageview);
                }
                break;
            }
            // A click anywhere on the root calls skipToGoodsDetail with the root view's context.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.skipToGoodsDetail(getRoot().getContext())
                    viewmodel.skipToGoodsDetail(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent and passes on the parent and the attach choice.
     */
    public static ItemSaleInnerRmdCatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleInnerRmdCatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding registered for this layout; the cast relies
        // on that layout mapping to this class.
        return (ItemSaleInnerRmdCatBinding) DataBindingUtil.inflate(inflater, R.layout.item_sale_inner_rmd_cat, root, attachToRoot, bindingComponent);
    }

    public static ItemSaleInnerRmdCatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleInnerRmdCatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then checks the root tag
        // through bind.
        return bind(inflater.inflate(R.layout.item_sale_inner_rmd_cat, null, false), bindingComponent);
    }

    public static ItemSaleInnerRmdCatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleInnerRmdCatBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag string is rejected with a
        // RuntimeException that shows the actual tag, before any view mapping starts.
        if (!"layout/item_sale_inner_rmd_cat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleInnerRmdCatBinding(bindingComponent, view);
    }
}
