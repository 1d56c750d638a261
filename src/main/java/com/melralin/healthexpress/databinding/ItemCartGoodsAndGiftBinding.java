/*
 * Binds one cart row that pairs a normal product with its gift list. The row shows a checkbox, an
 * image, the name, the price, the quantity with minus and plus buttons, several tag texts whose
 * visibility comes from the view model, and a RecyclerView of gift CartBeans. A view model is
 * passed through setViewmodel or setVariable, which marks the binding dirty and schedules
 * executeBindings. That method reads the view model, its GoodsAndGifts and the normal-goods
 * CartBean into locals, then writes every view in one batch. Four click listeners are attached
 * only on a full invalidation and all dispatch through _internalCallbackOnClick by source id, so
 * each click calls the view model current at that moment.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.cart.ItemGoodsAndGiftViewModel;

public class ItemCartGoodsAndGiftBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views with ids but no data, line1, line2, count_container and line3, go to slots 15
        // to 18. That is why the constructor neither clears their tags nor binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.count_container, 17);
        sViewsWithIds.put(R.id.line3, 18);
    }
    // views
    @NonNull
    public final android.widget.TextView buyNum;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.LinearLayout countContainer;
    @NonNull
    public final android.widget.ImageView cutNum;
    @NonNull
    public final android.widget.TextView extraInfoTextView;
    @NonNull
    public final android.widget.TextView freeShippingTextview;
    @NonNull
    public final android.support.v7.widget.RecyclerView giftRecyclerview;
    @NonNull
    public final android.widget.TextView goodsNameTextview;
    @NonNull
    public final android.widget.ImageView ic2Add;
    @NonNull
    public final android.widget.TextView ic2Nocoupon;
    @NonNull
    public final android.widget.TextView ic2Shopprice;
    @NonNull
    public final android.widget.ImageView imageview;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    public final android.widget.TextView marketPirceTextView;
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView numLeaveTextview;
    @NonNull
    public final android.widget.TextView scendSpecialPrice;
    /**
     * Fixed listeners, one per clickable view. The source id each one is built with selects the
     * branch in _internalCallbackOnClick: 1 is the checkbox, 2 the image, 3 the minus button and 4
     * the plus button, as wired at the end of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    // variables
    private ItemGoodsAndGiftViewModel mViewmodel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCartGoodsAndGiftBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 19 matches the slots the constructor reads, indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemCartGoodsAndGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so changes inside the view model reach the views only
        // when a rebind is requested.
        super(bindingComponent, root, 0
            );
        this.buyNum = (android.widget.TextView) bindings[13];
        this.buyNum.setTag(null);
        this.checkbox = (android.widget.CheckBox) bindings[1];
        this.checkbox.setTag(null);
        this.countContainer = (android.widget.LinearLayout) bindings[17];
        this.cutNum = (android.widget.ImageView) bindings[12];
        this.cutNum.setTag(null);
        this.extraInfoTextView = (android.widget.TextView) bindings[11];
        this.extraInfoTextView.setTag(null);
        this.freeShippingTextview = (android.widget.TextView) bindings[6];
        this.freeShippingTextview.setTag(null);
        this.giftRecyclerview = (android.support.v7.widget.RecyclerView) bindings[8];
        this.giftRecyclerview.setTag(null);
        this.goodsNameTextview = (android.widget.TextView) bindings[4];
        this.goodsNameTextview.setTag(null);
        this.ic2Add = (android.widget.ImageView) bindings[14];
        this.ic2Add.setTag(null);
        this.ic2Nocoupon = (android.widget.TextView) bindings[7];
        this.ic2Nocoupon.setTag(null);
        this.ic2Shopprice = (android.widget.TextView) bindings[9];
        this.ic2Shopprice.setTag(null);
        this.imageview = (android.widget.ImageView) bindings[2];
        this.imageview.setTag(null);
        this.line1 = (android.view.View) bindings[15];
        this.line2 = (android.view.View) bindings[16];
        this.line3 = (android.view.View) bindings[18];
        this.marketPirceTextView = (android.widget.TextView) bindings[10];
        this.marketPirceTextView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numLeaveTextview = (android.widget.TextView) bindings[3];
        this.numLeaveTextview.setTag(null);
        this.scendSpecialPrice = (android.widget.TextView) bindings[5];
        this.scendSpecialPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Must run after the four listeners are created, because the first pass with flag 0x2
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to the full-invalidation bit, which passes both the 0x3 data checks
            // and the 0x2 listener check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // Only id 24 is recognised. Its value is cast to ItemGoodsAndGiftViewModel, so passing
            // a different type for that id throws a ClassCastException.
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.cart.ItemGoodsAndGiftViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ItemGoodsAndGiftViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks only the data as stale. Flags of 0x1 rebind every view value but skip the
            // listener block at the end.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change listeners on this binding that variable 24 changed, then
        // schedules the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public ItemGoodsAndGiftViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind on its own, since no observed fields exist to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during the pass sets a
        // new bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewmodelGoodsAndGiftsMNormalGoodsNum = null;
        int viewmodelNotUseCoupounTagVisible = 0;
        int viewmodelMartketPriceVisible = 0;
        java.lang.String viewmodelGoodsAndGiftsMNormalGoodsImg = null;
        int viewmodelSecondTagVisible = 0;
        java.lang.String viewmodelExtrInfo = null;
        java.lang.String viewmodelGoodsAndGiftsMNormalGoodsPrice = null;
        com.melralin.healthexpress.reconsitution_mvvm.cart.ItemGoodsAndGiftViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelNumLeaveString = null;
        java.lang.String goodsAndGiftMNormalGoodsPriceAndroidxDatabindingViewDataBindingSafeUnboxIc2ShopshopPage = null;
        java.util.List<com.melralin.healthexpress.bean.CartBean> viewmodelGoodsAndGiftsMGiftGoods = null;
        int viewmodelFreeShipptingTagVisible = 0;
        int viewmodelNumLeaveVisible = 0;
        com.melralin.healthexpress.bean.cartBean.GoodsAndGifts viewmodelGoodsAndGifts = null;
        boolean viewmodelChecked = false;
        com.melralin.healthexpress.bean.CartBean viewmodelGoodsAndGiftsMNormalGoods = null;
        android.graphics.drawable.Drawable viewmodelReduceDrawableGetContext = null;
        int viewmodelGoodsAndGiftsMNormalGoodsNum = 0;
        java.lang.String viewmodelGoodsAndGiftsMNormalGoodsName = null;

        // All reads happen here in one pass, so each view model getter runs once per rebind.
        // Example: with flags 0x1, after setViewmodel, this block and the view updates run, but
        // the listener block does not.
        if ((dirtyFlags & 0x3L) != 0) {



                // The view model is read from the local copy taken above, so a setViewmodel made
                // during the pass does not mix two models within one batch.
                if (viewmodel != null) {
                    // read viewmodel.notUseCoupounTagVisible()
                    viewmodelNotUseCoupounTagVisible = viewmodel.notUseCoupounTagVisible();
                    // read viewmodel.goodsAndGifts
                    viewmodelGoodsAndGifts = viewmodel.goodsAndGifts;
                    // read viewmodel.checked()
                    viewmodelChecked = viewmodel.checked();
                    // read viewmodel.extrInfo
                    viewmodelExtrInfo = viewmodel.extrInfo;
                    // read viewmodel.martketPriceVisible(marketPirceTextView)
                    viewmodelMartketPriceVisible = viewmodel.martketPriceVisible(marketPirceTextView);
                    // read viewmodel.secondTagVisible
                    viewmodelSecondTagVisible = viewmodel.secondTagVisible;
                    // read viewmodel.numLeaveString
                    viewmodelNumLeaveString = viewmodel.numLeaveString;
                    // read viewmodel.freeShipptingTagVisible()
                    viewmodelFreeShipptingTagVisible = viewmodel.freeShipptingTagVisible();
                    // read viewmodel.numLeaveVisible
                    viewmodelNumLeaveVisible = viewmodel.numLeaveVisible;
                    // read viewmodel.reduceDrawable(getRoot().getContext())
                    viewmodelReduceDrawableGetContext = viewmodel.reduceDrawable(getRoot().getContext());
                }


                // With no GoodsAndGifts, the gift list passed to the RecyclerView setter is null
                // and the normal goods stay null.
                if (viewmodelGoodsAndGifts != null) {
                    // read viewmodel.goodsAndGifts.mGiftGoods
                    viewmodelGoodsAndGiftsMGiftGoods = viewmodelGoodsAndGifts.mGiftGoods;
                    // read viewmodel.goodsAndGifts.mNormalGoods
                    viewmodelGoodsAndGiftsMNormalGoods = viewmodelGoodsAndGifts.mNormalGoods;
                }


                // If the normal goods are missing, num stays 0, so buyNum shows "0", and the name
                // and image receive null.
                if (viewmodelGoodsAndGiftsMNormalGoods != null) {
                    // read viewmodel.goodsAndGifts.mNormalGoods.num
                    viewmodelGoodsAndGiftsMNormalGoodsNum = viewmodelGoodsAndGiftsMNormalGoods.getNum();
                    // read viewmodel.goodsAndGifts.mNormalGoods.img
                    viewmodelGoodsAndGiftsMNormalGoodsImg = viewmodelGoodsAndGiftsMNormalGoods.getImg();
                    // read viewmodel.goodsAndGifts.mNormalGoods.name
                    viewmodelGoodsAndGiftsMNormalGoodsName = viewmodelGoodsAndGiftsMNormalGoods.getName();
                    // read viewmodel.goodsAndGifts.mNormalGoods.price
                    viewmodelGoodsAndGiftsMNormalGoodsPrice = viewmodelGoodsAndGiftsMNormalGoods.getPrice();
                }


                // read String.valueOf(viewmodel.goodsAndGifts.mNormalGoods.num)
                stringValueOfViewmodelGoodsAndGiftsMNormalGoodsNum = java.lang.String.valueOf(viewmodelGoodsAndGiftsMNormalGoodsNum);


                // read @{@string/money_symbol}viewmodel.goodsAndGifts.mNormalGoods.price
                goodsAndGiftMNormalGoodsPriceAndroidxDatabindingViewDataBindingSafeUnboxIc2ShopshopPage = ic2Shopprice.getResources().getString(R.string.money_symbol) + viewmodelGoodsAndGiftsMNormalGoodsPrice;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes every data-driven view together. The visibility ints come straight from the
            // view model and go to setVisibility without any change.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyNum, stringValueOfViewmodelGoodsAndGiftsMNormalGoodsNum);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewmodelChecked);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cutNum, viewmodelReduceDrawableGetContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.extraInfoTextView, viewmodelExtrInfo);
            this.freeShippingTextview.setVisibility(viewmodelFreeShipptingTagVisible);
            // Hands the gift CartBean list, possibly null, to the custom setter that fills the
            // gift RecyclerView.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.giftRecyclerview, viewmodelGoodsAndGiftsMGiftGoods);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTextview, viewmodelGoodsAndGiftsMNormalGoodsName);
            this.ic2Nocoupon.setVisibility(viewmodelNotUseCoupounTagVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ic2Shopprice, goodsAndGiftMNormalGoodsPriceAndroidxDatabindingViewDataBindingSafeUnboxIc2ShopshopPage);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.imageview, viewmodelGoodsAndGiftsMNormalGoodsImg);
            this.marketPirceTextView.setVisibility(viewmodelMartketPriceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numLeaveTextview, viewmodelNumLeaveString);
            this.numLeaveTextview.setVisibility(viewmodelNumLeaveVisible);
            this.scendSpecialPrice.setVisibility(viewmodelSecondTagVisible);
        }
        // Listeners and the setLine call on the market-price view take no view-model data, so they
        // run only on a full invalidation, such as the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.checkbox.setOnClickListener(mCallback32);
            this.cutNum.setOnClickListener(mCallback34);
            this.ic2Add.setOnClickListener(mCallback35);
            this.imageview.setOnClickListener(mCallback33);
            // The constant 0 argument is why this call sits in the invalidation-only block rather
            // than with the data updates.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setLine(this.marketPirceTextView, 0);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mViewmodel at click time and does nothing when it is null. The
        // clicked view is passed on to the view model method.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.cart.ItemGoodsAndGiftViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 1, the checkbox, asks the view model to react to the check state.
                    viewmodel.onCheckButtonClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.cart.ItemGoodsAndGiftViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 4, the plus image, asks the view model to add to the quantity.
                    viewmodel.addNum(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.cart.ItemGoodsAndGiftViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 2, the product image, calls the view model's generic click handler.
                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.cart.ItemGoodsAndGiftViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 3, the minus image, asks the view model to reduce the quantity. Its
                    // icon comes from reduceDrawable during binding.
                    viewmodel.reduceNum(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemCartGoodsAndGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartGoodsAndGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_cart_goods_and_gift through DataBindingUtil, respecting the given parent
        // and attach choice.
        return DataBindingUtil.<ItemCartGoodsAndGiftBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_cart_goods_and_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCartGoodsAndGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartGoodsAndGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // below still runs.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_cart_goods_and_gift, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCartGoodsAndGiftBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartGoodsAndGiftBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as the item_cart_goods_and_gift layout is accepted. Any other view
        // throws, and the message shows the tag that was found.
        if (!"layout/item_cart_goods_and_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartGoodsAndGiftBinding(bindingComponent, view);
    }
}
