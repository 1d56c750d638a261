/*
 * Binds one order-detail goods row from an OrderGoodsItemViewModel: the name, the thumbnail, a
 * price prefixed with the money symbol, a quantity prefixed with the multiple symbol, and a type
 * label that is shown only for products that are not normal. Setting the view model, or an
 * observed change to it, sets bit 0x1 and requests a rebind. invalidateAll sets 0x2, which also
 * attaches the single row click listener. executeBindings takes and clears the bits, computes
 * every string and the label's visibility from the current view model, then writes them into the
 * views. Clicks on the root layout reach _internalCallbackOnClick and are passed to the view model
 * along with the clicked view.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderGoodsItemViewModel;

public class XBindingItemOrderDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView oiiGiftZp;
    public final android.widget.ImageView oiiImg;
    public final android.widget.TextView oiiName;
    public final com.melralin.healthexpress.view.NumberFontTextView oiiNum;
    public final android.widget.TextView oiiPrice;
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback80;

    // variables
    private OrderGoodsItemViewModel mViewmodel;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public XBindingItemOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, which setViewmodel uses for the view model.
        super(bindingComponent, root, 1);
        // Six views by index: root layout 0, image 1, price 2, name 3, gift label 4, quantity 5.
        // The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oiiGiftZp = (android.widget.TextView) bindings[4];
        this.oiiGiftZp.setTag(null);
        this.oiiImg = (android.widget.ImageView) bindings[1];
        this.oiiImg.setTag(null);
        this.oiiName = (android.widget.TextView) bindings[3];
        this.oiiName.setTag(null);
        this.oiiNum = (com.melralin.healthexpress.view.NumberFontTextView) bindings[5];
        this.oiiNum.setTag(null);
        this.oiiPrice = (android.widget.TextView) bindings[2];
        this.oiiPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet the 0x3 mask includes it, so the first pass fills every
                // view and also attaches the click listener.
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

    /**
     * Only id 24 is accepted. Other ids return false and leave the binding unchanged, and a value
     * of the wrong class fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setViewmodel((OrderGoodsItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable OrderGoodsItemViewModel Viewmodel) {
        // Registers slot 0, so property changes on this object reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public OrderGoodsItemViewModel getViewmodel() {
        return mViewmodel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((OrderGoodsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(OrderGoodsItemViewModel Viewmodel, int fieldId) {
        // Field id 0 marks the view model dirty. Other field ids are ignored and return false, so
        // they trigger no rebind.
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
        // Copying and clearing under one lock means a change made during this pass sets new bits
        // and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeName = null;
        com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods viewmodelCommenGoods = null;
        java.lang.String viewmodelCommenGoodsGoodsName = null;
        java.lang.String viewmodelCommenGoodsShopPrice = null;
        java.lang.String viewmodelCommenGoodsGoodsThumb = null;
        boolean viewmodelIsNormalProduct = false;
        int viewmodelCommenGoodsGoodsNum = 0;
        int viewmodelIsNormalProductViewGONEViewVISIBLE = 0;
        String oiiPriceText = null;
        String oiiNumText = null;
        com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderGoodsItemViewModel viewmodel = mViewmodel;

        // A null viewmodel leaves typeName and commenGoods null and isNormalProduct false. The
        // label then becomes visible with null text, and the quantity reads 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.typeName
                    typeName = viewmodel.getTypeName();
                    // read viewmodel.commenGoods
                    viewmodelCommenGoods = viewmodel.getCommenGoods();
                    // read viewmodel.isNormalProduct
                    viewmodelIsNormalProduct = viewmodel.isNormalProduct();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelIsNormalProduct) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // goods_num is an int, so it stays 0 rather than null. Example: goods_num 3 gives
                // multiple_symbol followed by "3", and shop_price "9.90" gives money_symbol
                // followed by "9.90". A null shop_price turns into the literal text null.
                if (viewmodelCommenGoods != null) {
                    // read viewmodel.commenGoods.goods_name
                    viewmodelCommenGoodsGoodsName = viewmodelCommenGoods.getGoods_name();
                    // read viewmodel.commenGoods.shop_price
                    viewmodelCommenGoodsShopPrice = viewmodelCommenGoods.getShop_price();
                    // read viewmodel.commenGoods.goods_thumb
                    viewmodelCommenGoodsGoodsThumb = viewmodelCommenGoods.getGoods_thumb();
                    // read viewmodel.commenGoods.goods_num
                    viewmodelCommenGoodsGoodsNum = viewmodelCommenGoods.getGoods_num();
                }
                // read viewmodel.isNormalProduct ? View.GONE : View.VISIBLE
                viewmodelIsNormalProductViewGONEViewVISIBLE = ((viewmodelIsNormalProduct) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewmodel.commenGoods.shop_price + ""
            oiiPriceText = (viewmodelCommenGoodsShopPrice) + ("");
            // read @string/money_symbol + (viewmodel.commenGoods.shop_price + "")
            oiiPriceText = (oiiPrice.getResources().getString(R.string.money_symbol)) + (oiiPriceText);
            // read viewmodel.commenGoods.goods_num + ""
            oiiNumText = (viewmodelCommenGoodsGoodsNum) + ("");
            // read @string/multiple_symbol + (viewmodel.commenGoods.goods_num + "")
            oiiNumText = (oiiNum.getResources().getString(R.string.multiple_symbol)) + (oiiNumText);
        }
        // The listener is attached only on a full invalidate. It reads mViewmodel at click time,
        // so later setViewmodel calls need no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label's text and visibility are set together. A normal product hides the label
            // with GONE, so it takes no layout space; otherwise it shows typeName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiiGiftZp, typeName);
            this.oiiGiftZp.setVisibility(viewmodelIsNormalProductViewGONEViewVISIBLE);
            // The thumbnail string, possibly null, goes to CustomSetter.setMySrcCrop. The other
            // setters receive the texts computed above.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.oiiImg, viewmodelCommenGoodsGoodsThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiiName, viewmodelCommenGoodsGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiiNum, oiiNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oiiPrice, oiiPriceText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderGoodsItemViewModel viewmodel = mViewmodel;



        // With no view model bound, the click is dropped. Otherwise the clicked root view is
        // passed to goodsClick.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.goodsClick(callbackArg_0);
        }
    }
    /**
     * Inflates into an optional parent using the default binding component.
     */
    @NonNull
    public static XBindingItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XBindingItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<XBindingItemOrderDetailBinding>inflate(inflater, com.melralin.healthexpress.R.layout.x_binding_item_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XBindingItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then checks the tag and binds through bind below.
     */
    @NonNull
    public static XBindingItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.x_binding_item_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static XBindingItemOrderDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XBindingItemOrderDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string with a RuntimeException
        // that names the actual tag, so a view from another layout is never cast by index.
        if (!"layout/x_binding_item_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XBindingItemOrderDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewmodel.isNormalProduct ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewmodel.isNormalProduct ? View.GONE : View.VISIBLE
    flag mapping end*/
}
