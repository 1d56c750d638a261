/*
 * Binds one flash-sale goods item layout to an ItemInnerFlashSaleViewModel. The constructor caches
 * the views that mapBindings finds. setViewmodel, or a whole-object change on the view model, sets
 * a dirty bit and requests a rebind. executeBindings then reads the goods fields and pushes image,
 * name, prices, tag and visibilities onto the views. Two click listeners route through
 * _internalCallbackOnClick to the view model's detail and buy actions. mDirtyFlags is the shared
 * state: 0x1 means the view model changed, 0x2 means a full rebind that also attaches listeners,
 * and it is read and cleared under the object's lock.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerFlashSaleViewModel;

public class ItemSaleInnerFlashBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.re is given index 7 so that mapBindings puts the RelativeLayout, which is found by
        // id rather than by tag, at bindings[7]; that is why its tag is the only one not cleared
        // below.
        sViewsWithIds.put(R.id.re, 7);
    }
    // views
    public final android.widget.ImageView buyTextViewSaleinner;
    public final android.widget.ImageView goodsImageview;
    public final android.widget.TextView maketPriceTextview;
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView nameTextview;
    public final android.widget.TextView platPriceTextView;
    public final android.widget.RelativeLayout re;
    public final android.widget.TextView tagImageView;
    // variables
    private ItemInnerFlashSaleViewModel mViewmodel;
    // listeners
    private final android.databinding.generated.callback.OnClickListener mCallback13;
    private final android.databinding.generated.callback.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSaleInnerFlashBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field slot, which setViewmodel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // 8 is the number of view slots, indices 0 to 7, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buyTextViewSaleinner = (android.widget.ImageView) bindings[6];
        this.buyTextViewSaleinner.setTag(null);
        this.goodsImageview = (android.widget.ImageView) bindings[1];
        this.goodsImageview.setTag(null);
        this.maketPriceTextview = (android.widget.TextView) bindings[5];
        this.maketPriceTextview.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextview = (android.widget.TextView) bindings[3];
        this.nameTextview.setTag(null);
        this.platPriceTextView = (android.widget.TextView) bindings[4];
        this.platPriceTextView.setTag(null);
        this.re = (android.widget.RelativeLayout) bindings[7];
        this.tagImageView = (android.widget.TextView) bindings[2];
        this.tagImageView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first executeBindings also attaches the click listeners and runs
        // setLine.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops 0x1. That is harmless because 0x2
                // alone still passes both 0x3 checks, so view model values are rebound anyway.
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
            // 24 is the variable id that setViewmodel also reports through notifyPropertyChanged.
            // Any other id returns false, so the caller knows this binding has no such variable.
            case 24 :
                setViewmodel((ItemInnerFlashSaleViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ItemInnerFlashSaleViewModel Viewmodel) {
        // Moves the change listener from the old view model to the new one, or drops it on null,
        // so that later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets only 0x1, so the next executeBindings refreshes the displayed values but does
            // not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public ItemInnerFlashSaleViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((ItemInnerFlashSaleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ItemInnerFlashSaleViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change id, marks the view model dirty. A change to
            // any single named property returns false and leaves the views as they are.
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
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being set adds new bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingExpressionStringConcatplatPriceTextViewResourcesGetStringRStringMoneySymbolShopPrice = null;
        java.lang.String commenGoodsGetTag = null;
        java.lang.String commenGoodsShop_price = null;
        java.lang.String androidxDatabindingExpressionStringConcatmaketPriceTextviewResourcesGetStringRStringMoneySymbolMarketPrice = null;
        int commenGoodsTag_style = 0;
        com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods commenGoods = null;
        java.lang.String commenGoodsGoods_name = null;
        int tagVisible = 0;
        java.lang.String commenGoodsMarket_price = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerFlashSaleViewModel viewmodel = mViewmodel;
        int viewmodelMarketPriceVisible = 0;
        java.lang.String commenGoodsImage_url = null;

        // 0x3 matches either bit, so a full invalidate (0x2) also reads the view model, not just a
        // setViewmodel (0x1).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves goods null and both visibilities at 0, which is
                // View.VISIBLE, so both views stay shown.
                if (viewmodel != null) {
                    // read viewmodel.commenGoods
                    commenGoods = viewmodel.getCommenGoods();
                    // read viewmodel.marketPriceVisible
                    viewmodelMarketPriceVisible = viewmodel.getMarketPriceVisible();
                    // read viewmodel.tagVisible
                    tagVisible = viewmodel.getTagVisible();
                }


                // A null goods leaves every goods string null and tag_style 0 for the setters
                // below.
                if (commenGoods != null) {
                    // read commenGoods.tag
                    commenGoodsGetTag = commenGoods.getTag();
                    // read commenGoods.shop_price
                    commenGoodsShop_price = commenGoods.getShop_price();
                    // read commenGoods.market_price
                    commenGoodsMarket_price = commenGoods.getMarket_price();
                    // read commenGoods.tag_style
                    commenGoodsTag_style = commenGoods.getTag_style();
                    // read commenGoods.goods_name
                    commenGoodsGoods_name = commenGoods.getGoods_name();
                    // read commenGoods.image_url
                    commenGoodsImage_url = commenGoods.getImage_url();
                }
            // read (@string/money_symbol) + (commenGoods.shop_price)
            androidxDatabindingExpressionStringConcatplatPriceTextViewResourcesGetStringRStringMoneySymbolShopPrice = (platPriceTextView.getResources().getString(R.string.money_symbol)) + (commenGoodsShop_price);
            // read (@string/money_symbol) + (commenGoods.market_price)
            androidxDatabindingExpressionStringConcatmaketPriceTextviewResourcesGetStringRStringMoneySymbolMarketPrice = (maketPriceTextview.getResources().getString(R.string.money_symbol)) + (commenGoodsMarket_price);
        }
        // Only the 0x2 bit reaches this block, because the listeners and the setLine call take no
        // view model value; a setViewmodel alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buyTextViewSaleinner.setOnClickListener(mCallback13);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setLine(this.maketPriceTextview, 0);
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCropNoDefault(this.goodsImageview, commenGoodsImage_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maketPriceTextview, androidxDatabindingExpressionStringConcatmaketPriceTextviewResourcesGetStringRStringMoneySymbolMarketPrice);
            // The int from the view model goes straight to setVisibility, so it must be a View
            // visibility constant.
            this.maketPriceTextview.setVisibility(viewmodelMarketPriceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, commenGoodsGoods_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPriceTextView, androidxDatabindingExpressionStringConcatplatPriceTextViewResourcesGetStringRStringMoneySymbolShopPrice);
            this.tagImageView.setVisibility(tagVisible);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMyTextBackgroundres(this.tagImageView, commenGoodsTag_style, commenGoodsGetTag);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerFlashSaleViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // mViewmodel was read once into a local, so the null check and the call use the
                // same object. With a null view model the click does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // A tap on the whole item passes the root view's Context to skipToGoodsDetail.
                    viewmodel.skipToGoodsDetail(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // goodsImageview
                android.widget.ImageView goodsImageview = null;
                // getRoot()
                android.view.View androidxDatabindingViewDataBindingGetRoot = null;
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerFlashSaleViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // getRoot().getContext()
                android.content.Context androidxDatabindingViewDataBindingGetRootGetContext = null;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    androidxDatabindingViewDataBindingGetRoot = getRoot();

                    androidxDatabindingViewDataBindingGetRootGetContext = androidxDatabindingViewDataBindingGetRoot.getContext();
                    goodsImageview = this.goodsImageview;

                    // A tap on the buy image passes the clicked view, the root's Context and the
                    // goods image view to onBuyClick.
                    viewmodel.onBuyClick(callbackArg_0, androidxDatabindingViewDataBindingGetRootGetContext, goodsImageview);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemSaleInnerFlashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleInnerFlashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the result is cast back to
        // this type.
        return (ItemSaleInnerFlashBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_sale_inner_flash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSaleInnerFlashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleInnerFlashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_sale_inner_flash, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSaleInnerFlashBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleInnerFlashBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, including one with no tag,
        // throws rather than mapping the wrong views.
        if (!"layout/item_sale_inner_flash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleInnerFlashBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
