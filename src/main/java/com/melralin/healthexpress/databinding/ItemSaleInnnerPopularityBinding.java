/*
 * Binds one popular-goods item layout to an ItemInnerPopulatiryViewModel: image, sale point,
 * platform and market prices, and a styled tag, plus two clicks routed back to the view model.
 * inflate or bind creates the binding, and setViewmodel then sets bit 0x1 of mDirtyFlags and
 * requests a rebind. executeBindings snapshots the flags, reads the view model's CommenGoods,
 * formats both prices with the money symbol and hides the market price when it is empty. Bit 0x2,
 * set by invalidateAll, also attaches both click listeners and applies the market price line
 * setting. Clicks reach _internalCallbackOnClick, which dispatches by source id.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.BR;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

/**
 * Implementing OnClickListener.Listener gives both click listeners one shared
 * _internalCallbackOnClick, told apart by source id.
 */
public class ItemSaleInnnerPopularityBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both stay null, so mapBindings resolves views only through binding tags, with no included
     * layouts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView buyTextView;
    public final android.widget.TextView desc;
    public final android.widget.ImageView image;
    /**
     * Shows the money symbol plus market_price, and is hidden with View.GONE when market_price is
     * empty.
     */
    public final com.melralin.healthexpress.view.NumberFontTextView marketPrice;
    private final android.widget.LinearLayout rootView;
    public final com.melralin.healthexpress.view.NumberFontTextView platPrice;
    /**
     * Receives the tag text and style from CustomSetter.setMyTextBackgroundres, with visibility
     * from getTagVisible.
     */
    public final android.widget.TextView tagTv;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerPopulatiryViewModel mViewmodel;
    // listeners
    private final android.view.View.OnClickListener buyClickListener;
    private final android.view.View.OnClickListener rootClickListener;

    public ItemSaleInnnerPopularityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The array has 7 slots filled from the layout's binding tags: 0 root, 1 image, 2 tag, 3
        // sale point, 4 platform price, 5 market price, 6 buy button. A slot holding another view
        // type fails its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buyTextView = (android.widget.ImageView) bindings[6];
        this.buyTextView.setTag(null);
        this.desc = (android.widget.TextView) bindings[3];
        this.desc.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.marketPrice = (com.melralin.healthexpress.view.NumberFontTextView) bindings[5];
        this.marketPrice.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.platPrice = (com.melralin.healthexpress.view.NumberFontTextView) bindings[4];
        this.platPrice.setTag(null);
        this.tagTv = (android.widget.TextView) bindings[2];
        this.tagTv.setTag(null);
        // After the per-view tags are cleared, this stores the binding on the root view so it can
        // be looked up again from that view.
        setRootTag(root);
        // listeners
        buyClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The field initializer set every bit of mDirtyFlags, and this call replaces them with 0x2
        // for the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit, but 0x2 still passes the 0x3 test, so a
                // full invalidation refreshes the values too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            // Accepts only id 24, the same id sent by notifyPropertyChanged below; other ids
            // return false, and a wrong object type throws ClassCastException.
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerPopulatiryViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerPopulatiryViewModel Viewmodel) {
        // Slot 0 now observes the new view model, and its callbacks arrive at onFieldChange with
        // localFieldId 0. With a null view model, executeBindings keeps null texts and visibility
        // 0, which is View.VISIBLE, for tagTv.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Only 0x1 is set, so the listener block guarded by 0x2 does not run again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerPopulatiryViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, registered in setViewmodel, is the only observed object.
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerPopulatiryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerPopulatiryViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the item dirty; a single-property notification returns false and
            // leaves the views as they are.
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
            // The flags are taken and cleared inside the lock, so changes made during binding set
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commenGoodsPlatPricecom = null;
        int viewmodelMarketPriceVisibleInt8VISIBLE = 0;
        java.lang.String viewmodelCommenGoodsTag = null;
        java.lang.String viewmodelCommenGoodsShop_price = null;
        java.lang.String viewmodelCommenGoodsMarket_price = null;
        int viewmodelCommenGoodsTag_style = 0;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerPopulatiryViewModel viewmodel = mViewmodel;
        CommenGoods viewmodelCommenGoods = null;
        java.lang.String commenGoodsMarketPricecom = null;
        java.lang.String viewmodelCommenGoodsSale_point = null;
        int viewmodelTagVisibleInt8VISIBLE = 0;
        java.lang.String viewmodelCommenGoodsImage_url = null;

        // The 0x3 mask covers both a new view model and a full invalidation; after only
        // setViewmodel, dirtyFlags is 0x1 and the 0x2 block further down is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.commenGoods
                    viewmodelCommenGoods = viewmodel.getCommenGoods();
                    // read viewmodel.tagVisible
                    viewmodelTagVisibleInt8VISIBLE = viewmodel.getTagVisible();
                }
                // With no view model or no CommenGoods, every string stays null and the tag style
                // stays 0.
                if (viewmodelCommenGoods != null) {
                    // read viewmodel.commenGoods.tag
                    viewmodelCommenGoodsTag = viewmodelCommenGoods.getTag();
                    // read viewmodel.commenGoods.shop_price
                    viewmodelCommenGoodsShop_price = viewmodelCommenGoods.getShop_price();
                    // read viewmodel.commenGoods.market_price
                    viewmodelCommenGoodsMarket_price = viewmodelCommenGoods.getMarket_price();
                    // read viewmodel.commenGoods.tag_style
                    viewmodelCommenGoodsTag_style = viewmodelCommenGoods.getTag_style();
                    // read viewmodel.commenGoods.sale_point
                    viewmodelCommenGoodsSale_point = viewmodelCommenGoods.getSale_point();
                    // read viewmodel.commenGoods.image_url
                    viewmodelCommenGoodsImage_url = viewmodelCommenGoods.getImage_url();
                }
                // money symbol followed by viewmodel.commenGoods.shop_price
                commenGoodsPlatPricecom = new java.lang.StringBuilder()
                        .append(this.platPrice.getResources().getString(R.string.money_symbol))
                        .append(viewmodelCommenGoodsShop_price).toString();
                // TextUtils.isEmpty is true for both null and the empty string, so a missing
                // CommenGoods also counts as an empty market price.
                boolean marketPriceEmpty = TextUtils.isEmpty(viewmodelCommenGoodsMarket_price);
                // money symbol followed by viewmodel.commenGoods.market_price
                commenGoodsMarketPricecom = new java.lang.StringBuilder()
                        .append(this.marketPrice.getResources().getString(R.string.money_symbol))
                        .append(viewmodelCommenGoodsMarket_price).toString();
                if ((dirtyFlags & 0x3L) != 0) {
                    if (marketPriceEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // the market price is hidden when it is empty
                viewmodelMarketPriceVisibleInt8VISIBLE = marketPriceEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs only on a full invalidation, so the listeners and setLine on marketPrice are
        // applied once, not on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buyTextView.setOnClickListener(this.buyClickListener);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setLine(this.marketPrice, 0);
            this.rootView.setOnClickListener(this.rootClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The sale_point string goes into the desc view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewmodelCommenGoodsSale_point);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrc(this.image, viewmodelCommenGoodsImage_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice, commenGoodsMarketPricecom);
            // A view model with no goods also hides the market price, because null counts as
            // empty.
            this.marketPrice.setVisibility(viewmodelMarketPriceVisibleInt8VISIBLE);
            // A null shop_price shows as the money_symbol followed by the text null, since
            // StringBuilder appends null that way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPrice, commenGoodsPlatPricecom);
            this.tagTv.setVisibility(viewmodelTagVisibleInt8VISIBLE);
            // Style and text come from the same CommenGoods read and go to CustomSetter together.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMyTextBackgroundres(this.tagTv, viewmodelCommenGoodsTag_style, viewmodelCommenGoodsTag);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerPopulatiryViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel was copied to a local before this switch, so the null check and the call use
        // the same object; any click with no view model is ignored.
        switch(sourceId) {
            // The buy button passes the clicked view, the root context and the image view to
            // onBuyClick.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onBuyClick(callbackArg_0, getRoot().getContext(),this.image)
                    viewmodel.onBuyClick(callbackArg_0, getRoot().getContext(),this.image);
                }
                break;
            }
            // A click on the root row calls skipToGoodsDetail with the root view's context.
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
    public static ItemSaleInnnerPopularityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleInnnerPopularityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding registered for item_sale_innner_popularity;
        // the cast depends on that layout mapping to this class.
        return (ItemSaleInnnerPopularityBinding) DataBindingUtil.inflate(inflater, R.layout.item_sale_innner_popularity, root, attachToRoot, bindingComponent);
    }

    public static ItemSaleInnnerPopularityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleInnnerPopularityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so no parent layout params are applied, and then
        // validates the root through bind.
        return bind(inflater.inflate(R.layout.item_sale_innner_popularity, null, false), bindingComponent);
    }

    public static ItemSaleInnnerPopularityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleInnnerPopularityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string; any other view, such as one inflated
        // from a different layout, throws a RuntimeException naming the tag it had.
        if (!"layout/item_sale_innner_popularity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor then maps the seven views and schedules the first full bind.
        return new ItemSaleInnnerPopularityBinding(bindingComponent, view);
    }
}
