/*
 * Binds a flash-sale goods item layout to an ItemFlashSaleViewModel that is observed rather than
 * just held. setViewmodel registers it as watched object 0, so its change notifications set the
 * data bit and schedule a rebind. executeBindings takes and clears the dirty bits under a lock,
 * reads the goods record through the view model, and writes image, name, money-prefixed prices,
 * tag style and visibilities into the views. Two click callbacks, numbered 1 and 2, send
 * root-layout and buy-button clicks back to the view model. Static inflate and bind methods
 * construct instances after checking the layout marker tag.
 */
package com.melralin.healthexpress.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.flashSale.ItemFlashSaleViewModel;

public class ItemFashSaleGoodsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView goodsImageview;
    @NonNull
    public final android.widget.TextView maketPriceTextview;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tagTextView;
    @NonNull
    private final android.widget.ImageView buyImageView;
    @NonNull
    public final android.widget.TextView nameTextview;
    @NonNull
    public final android.widget.TextView platPriceTextView;
    // variables
    @Nullable
    private ItemFlashSaleViewModel mViewmodel;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x2. Bit 0x1 marks view
     * model data as changed; bit 0x2 also triggers the one-time listener and line setup.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Carries source id 1 and goes on rootLayout.
     */
    private final android.view.View.OnClickListener mCallback14;

    public ItemFashSaleGoodsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, the one setViewmodel fills through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Seven slots, all found by binding tags, since this layout has no id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goodsImageview = (android.widget.ImageView) bindings[1];
        this.goodsImageview.setTag(null);
        this.maketPriceTextview = (android.widget.TextView) bindings[5];
        this.maketPriceTextview.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagTextView = (android.widget.TextView) bindings[2];
        this.tagTextView.setTag(null);
        this.buyImageView = (android.widget.ImageView) bindings[6];
        this.buyImageView.setTag(null);
        this.nameTextview = (android.widget.TextView) bindings[3];
        this.nameTextview.setTag(null);
        this.platPriceTextView = (android.widget.TextView) bindings[4];
        this.platPriceTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it. The data block tests mask 0x3, so 0x2 & 0x3 =
                // 2 still refreshes everything, and the setup block under 0x2 runs too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 24 is accepted; any other id returns false. A
            // non-ItemFlashSaleViewModel object for id 24 throws ClassCastException.
            case 24 :
                setViewmodel((ItemFlashSaleViewModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ItemFlashSaleViewModel viewmodel) {
        // Moves observation from any previous view model to this one, or drops it for null.
        // Notifications from the old view model then no longer mark this binding dirty.
        updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Sets only the data bit, so listeners and setLine are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public ItemFlashSaleViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object; a call for any other slot returns false and
        // requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((ItemFlashSaleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ItemFlashSaleViewModel Viewmodel, int fieldId) {
        // Only property id 0 sets the data bit and returns true to request a rebind. A
        // notification for any other property id returns false, and the views keep their old
        // values.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits set by a concurrent setter or notification
        // stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCommenGoodsTag = null;
        CommenGoods viewmodelCommenGoods = null;
        java.lang.String viewmodelCommenGoodsShopPrice = null;
        java.lang.String CommenGoodsShop_price = null;
        java.lang.String viewmodelCommenGoodsMarket_price = null;
        int viewmodelCommenGoodsTag_style = 0;
        com.melralin.healthexpress.reconsitution_mvvm.flashSale.ItemFlashSaleViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCommenGoodsGoods_name = null;
        int viewmodelMarketPriceVisible = 0;
        int viewmodelTagVisible = 0;
        java.lang.String viewmodelCommenGoodsImage_url = null;
        java.lang.String CommenGoodsMarket_price = null;

        // Runs when either bit is set. If the view model is null, the goods record, visibilities
        // and strings keep their defaults: both visibilities become 0 (View.VISIBLE), texts are
        // null, and the tag style is 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.commenGoods
                    viewmodelCommenGoods = viewmodel.getCommenGoods();
                    // read viewmodel.marketPriceVisible
                    viewmodelMarketPriceVisible = viewmodel.getMarketPriceVisible();
                    // read viewmodel.tagVisible
                    viewmodelTagVisible = viewmodel.getTagVisible();
                }


                // Fields are read only when the view model returned a goods record; otherwise each
                // stays null or 0.
                if (viewmodelCommenGoods != null) {
                    // read viewmodel.commenGoods.tag
                    viewmodelCommenGoodsTag = viewmodelCommenGoods.getTag();
                    // read viewmodel.commenGoods.shop_price
                    viewmodelCommenGoodsShopPrice = viewmodelCommenGoods.getShop_price();
                    // read viewmodel.commenGoods.market_price
                    viewmodelCommenGoodsMarket_price = viewmodelCommenGoods.getMarket_price();
                    // read viewmodel.commenGoods.tag_style
                    viewmodelCommenGoodsTag_style = viewmodelCommenGoods.getTag_style();
                    // read viewmodel.commenGoods.goods_name
                    viewmodelCommenGoodsGoods_name = viewmodelCommenGoods.getGoods_name();
                    // read viewmodel.commenGoods.image_url
                    viewmodelCommenGoodsImage_url = viewmodelCommenGoods.getImage_url();
                }


                // read @string/money_symbol + (viewmodel.commenGoods.shop_price)
                CommenGoodsShop_price = (platPriceTextView.getResources().getString(R.string.money_symbol)) + (viewmodelCommenGoodsShopPrice);


                // read @string/money_symbol + (viewmodel.commenGoods.market_price)
                CommenGoodsMarket_price = (maketPriceTextview.getResources().getString(R.string.money_symbol)) + (viewmodelCommenGoodsMarket_price);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.goodsImageview, viewmodelCommenGoodsImage_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maketPriceTextview, CommenGoodsMarket_price);
            this.maketPriceTextview.setVisibility(viewmodelMarketPriceVisible);
            this.tagTextView.setVisibility(viewmodelTagVisible);
            // Tag style and tag text are handed over together in one call; with no goods record
            // they arrive as 0 and null.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMyTextBackgroundresrmdsale(this.tagTextView, viewmodelCommenGoodsTag_style, viewmodelCommenGoodsTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, viewmodelCommenGoodsGoods_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPriceTextView, CommenGoodsShop_price);
        }
        // One-time setup, applied on a full refresh only. A view model change alone leaves the
        // listeners and the line setting as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setLine(this.maketPriceTextview, 0);
            this.rootLayout.setOnClickListener(mCallback14);
            this.buyImageView.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Chooses the action by source id: 2 for the buy image, 1 for the root layout.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.flashSale.ItemFlashSaleViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Passes the clicked view, the root view's context and the goods image view to
                    // onBuyClick.
                    viewmodel.onBuyClick(callbackArg_0, getRoot().getContext(), goodsImageview);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.flashSale.ItemFlashSaleViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // A root-layout click asks the view model to open goods detail, using the root
                    // view's context.
                    viewmodel.skipToGoodsDetail(getRoot().getContext());
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemFashSaleGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, as every overload without one does.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFashSaleGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs this binding for its root view.
        return android.databinding.DataBindingUtil.<ItemFashSaleGoodsBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_fash_sale_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFashSaleGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFashSaleGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_fash_sale_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFashSaleGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFashSaleGoodsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the actual tag when the view was not inflated from
        // this layout, before any view lookup happens.
        if (!"layout/item_fash_sale_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFashSaleGoodsBinding(bindingComponent, view);
    }
}
