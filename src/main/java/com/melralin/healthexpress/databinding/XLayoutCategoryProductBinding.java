/*
 * Binds one product row of a category list to a CategoryGoodsItemViewModel: an image, a name, shop
 * and market prices prefixed with a money symbol, a tag label, and a buy button whose text and
 * colour come from the model. setViewmodel registers the model as observed object 0, so a change
 * notification from the model reaches onFieldChange, sets dirty bit 0x1 and leads to a rebind.
 * executeBindings reads the model and its goods object once and writes every bound view from those
 * values. The click listeners are attached only on a full invalidation and route through
 * _internalCallbackOnClick to whichever model is current at click time.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.category.CategoryGoodsItemViewModel;

public class XLayoutCategoryProductBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView buyImageView;
    public final com.melralin.healthexpress.xview.roundedImageView.SquareRoudedImageView image;
    public final com.melralin.healthexpress.view.NumberFontTextView marketPrice;
    /**
     * The root layout is private, so other code reaches it only through getRoot(). It receives the
     * item click listener.
     */
    private final android.widget.RelativeLayout mRootLayout;
    public final android.widget.TextView name;
    public final com.melralin.healthexpress.view.NumberFontTextView shopePrice;
    public final android.widget.TextView tag;
    // variables
    private CategoryGoodsItemViewModel mViewmodel;
    // listeners
    private final android.view.View.OnClickListener mItemClickCallback;
    /**
     * Both listeners are created once in the constructor, with source ids 1 (item) and 2 (buy).
     * Those ids select the branch taken in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mBuyClickCallback;

    private long mDirtyFlags = -1;

    public XLayoutCategoryProductBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class that this binding observes one object: the view model that
        // setViewmodel registers in slot 0.
        super(bindingComponent, root, 1);
        // Seven views are bound by index, and the casts below follow that order: 0 root, 1 image,
        // 2 name, 3 market price, 4 shop price, 5 buy text and 6 tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buyImageView = (android.widget.TextView) bindings[5];
        this.buyImageView.setTag(null);
        this.image = (com.melralin.healthexpress.xview.roundedImageView.SquareRoudedImageView) bindings[1];
        this.image.setTag(null);
        this.marketPrice = (com.melralin.healthexpress.view.NumberFontTextView) bindings[3];
        this.marketPrice.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.shopePrice = (com.melralin.healthexpress.view.NumberFontTextView) bindings[4];
        this.shopePrice.setTag(null);
        this.tag = (android.widget.TextView) bindings[6];
        this.tag.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mBuyClickCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. It is covered both by the 0x3 mask for model-driven
            // views and by the 0x2 listener block.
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
        switch(variableId) {
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.category.CategoryGoodsItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewmodel(CategoryGoodsItemViewModel Viewmodel) {
        // Moves observation from any previous model to this one, so only the current model's
        // change notifications dirty the views.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public CategoryGoodsItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object. Any other slot returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((CategoryGoodsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(CategoryGoodsItemViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the views, and returning true makes the base class schedule
            // a rebind. Any other field id is ignored, so the views keep their current values.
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
        synchronized(this) {
            // Snapshots and clears the flags under the same lock the setters use, so bits set
            // during this pass start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shopePriceGetResourcesGetStringRStringMoneySymbol = null;
        int marketPriceMarketPriceVisible = 0;
        java.lang.String viewmodelCommenGoodsTag = null;
        int buyImageViewBuyBtnTextColor = 0;
        boolean viewmodelShowTag = false;
        java.lang.String marketPriceGetResourcesGetStringRStringMoneySymbol = null;
        java.lang.String viewmodelCommenGoodsShop_price = null;
        java.lang.String viewmodelCommenGoodsMarket_price = null;
        java.lang.String viewmodelBuyBtnText = null;
        int tagShowTagVISIBLEGONE = 0;
        com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods viewmodelCommenGoods = null;
        java.lang.String viewmodelCommenGoodsGoods_name = null;
        java.lang.String viewmodelCommenGoodsImage_url = null;

        com.melralin.healthexpress.reconsitution_mvvm.category.CategoryGoodsItemViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: market price visibility 0 (View.VISIBLE),
                // colour 0 (fully transparent), tag hidden and goods null.
                if (viewmodel != null) {
                    // read viewmodel.getMarketPriceVisible()
                    marketPriceMarketPriceVisible = viewmodel.getMarketPriceVisible();
                    // read viewmodel.getBuyBtnTextColor(getRoot().getContext())
                    buyImageViewBuyBtnTextColor = viewmodel.getBuyBtnTextColor(getRoot().getContext());
                    // read viewmodel.showTag()
                    viewmodelShowTag = viewmodel.showTag();
                    // read viewmodel.getBuyBtnText()
                    viewmodelBuyBtnText = viewmodel.getBuyBtnText();
                    // read viewmodel.getCommenGoods()
                    viewmodelCommenGoods = viewmodel.getCommenGoods();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelShowTag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read marketPrice.getResources().getString(R.string.money_symbol)
                marketPriceGetResourcesGetStringRStringMoneySymbol = marketPrice.getResources().getString(R.string.money_symbol);
                // read shopePrice.getResources().getString(R.string.money_symbol)
                shopePriceGetResourcesGetStringRStringMoneySymbol = shopePrice.getResources().getString(R.string.money_symbol);


        // showTag true gives View.VISIBLE and false gives View.GONE, so a hidden tag takes no room
        // in the row.
        tagShowTagVISIBLEGONE = viewmodelShowTag ? View.VISIBLE : View.GONE;

                // A null model leaves goods null, and then every goods field below stays null.
                if (viewmodelCommenGoods != null) {
                    // read viewmodel.commenGoods.tag
                    viewmodelCommenGoodsTag = viewmodelCommenGoods.getTag();
                    // read viewmodel.commenGoods.shop_price
                    viewmodelCommenGoodsShop_price = viewmodelCommenGoods.getShop_price();
                    // read viewmodel.commenGoods.market_price
                    viewmodelCommenGoodsMarket_price = viewmodelCommenGoods.getMarket_price();
                    // read viewmodel.commenGoods.goods_name
                    viewmodelCommenGoodsGoods_name = viewmodelCommenGoods.getGoods_name();
                    // read viewmodel.commenGoods.image_url
                    viewmodelCommenGoodsImage_url = viewmodelCommenGoods.getImage_url();
                }


                // read (shopePrice.getResources().getString(R.string.money_symbol)) + (viewmodel.commenGoods.shop_price)
                shopePriceGetResourcesGetStringRStringMoneySymbol = (shopePriceGetResourcesGetStringRStringMoneySymbol) + (viewmodelCommenGoodsShop_price);
                // read (marketPrice.getResources().getString(R.string.money_symbol)) + (viewmodel.commenGoods.market_price)
                marketPriceGetResourcesGetStringRStringMoneySymbol = (marketPriceGetResourcesGetStringRStringMoneySymbol) + (viewmodelCommenGoodsMarket_price);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyImageView, viewmodelBuyBtnText);
            // The same colour sets the button's text here and the stroke of its background shape
            // on the next line, so text and border match.
            this.buyImageView.setTextColor(buyImageViewBuyBtnTextColor);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setBgShape(this.buyImageView, 5, getColorFromResource(this.buyImageView, android.R.color.transparent), 1, buyImageViewBuyBtnTextColor);
            // Loads the goods image URL into the square rounded image. The URL is null when the
            // model or its goods is null.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.image, viewmodelCommenGoodsImage_url);
            // The model supplies the visibility as a raw int, so it has to be one of View.VISIBLE,
            // INVISIBLE or GONE.
            this.marketPrice.setVisibility(marketPriceMarketPriceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice, marketPriceGetResourcesGetStringRStringMoneySymbol);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewmodelCommenGoodsGoods_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopePrice, shopePriceGetResourcesGetStringRStringMoneySymbol);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tag, viewmodelCommenGoodsTag);
            this.tag.setVisibility(tagShowTagVISIBLEGONE);
        }
        // The listeners and the market price's line style are set only on a full invalidation.
        // They do not depend on the model, and the callbacks read mViewmodel only when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buyImageView.setOnClickListener(mBuyClickCallback);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setLine(this.marketPrice, 0);
            this.mRootLayout.setOnClickListener(mItemClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melralin.healthexpress.reconsitution_mvvm.category.CategoryGoodsItemViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewmodelJavaLangObjectNull = false;
                com.melralin.healthexpress.reconsitution_mvvm.category.CategoryGoodsItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // The buy handler also receives the clicked view, the root's context and the
                    // product image view.
                    viewmodel.clickBuyBtn(callbackArg_0, getRoot().getContext(), image);
                }
                break;
            }
        }
    }
    public static XLayoutCategoryProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XLayoutCategoryProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding for
        // its root.
        return (XLayoutCategoryProductBinding)DataBindingUtil.<XLayoutCategoryProductBinding>inflate(inflater, com.melralin.healthexpress.R.layout.x_layout_category_product, root, attachToRoot, bindingComponent);
    }
    public static XLayoutCategoryProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XLayoutCategoryProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.x_layout_category_product, null, false), bindingComponent);
    }
    public static XLayoutCategoryProductBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XLayoutCategoryProductBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException.
        if (!"layout/x_layout_category_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XLayoutCategoryProductBinding(bindingComponent, view);
    }
}
