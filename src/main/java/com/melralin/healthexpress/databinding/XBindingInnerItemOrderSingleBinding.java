/*
 * Binds a single order item row to a CommenGoodsViewModel; the row is a RelativeLayout root
 * holding the goods image, name, price and count. Setting the view model, or a change it signals,
 * sets a dirty bit and requests a rebind. executeBindings reads the goods once and fills all four
 * views, building the price and count text by putting a string resource before each value. A click
 * anywhere on the root calls skipToOrderDetial on the current view model with the root's context.
 * The static inflate and bind methods create the binding only after checking the layout tag.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;

public class XBindingInnerItemOrderSingleBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    public final ImageView osImg;
    public final TextView osName;
    public final TextView osNum;
    public final TextView osPrice;
    // variables
    private CommenGoodsViewModel mViewmodel;
    // listeners
    private final View.OnClickListener mCallback1;

    public XBindingInnerItemOrderSingleBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, slot 0, for the view model.
        super(bindingComponent, root, 1);
        // Five tagged views, indexed 0 root, 1 image, 2 name, 3 price and 4 count, which is why
        // the count and price are taken out of field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.osImg = (ImageView) bindings[1];
        this.osImg.setTag(null);
        this.osName = (TextView) bindings[2];
        this.osName.setTag(null);
        this.osNum = (TextView) bindings[4];
        this.osNum.setTag(null);
        this.osPrice = (TextView) bindings[3];
        this.osPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for the view model and 0x2 for a full refresh; the root's click
                // listener is attached only on a pass that carries 0x2.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 24 is accepted; other ids return false.
            case 24 :
                setViewmodel((CommenGoodsViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable CommenGoodsViewModel Viewmodel) {
        // Slot 0 moves to the new view model, or is emptied if it is null.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 rebuilds all four views but does not attach the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public CommenGoodsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((CommenGoodsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(CommenGoodsViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the view model dirty; any other property id returns false.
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
            // The flags are taken and cleared under the lock, so a change during binding causes a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCommenGoodsShopPrice = null;
        java.lang.String osNumAndroidStringMultipleSymbolViewmodelCommenGoodsGoodsNum = null;
        com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCommenGoodsGoodsThumb = null;
        int viewmodelCommenGoodsGoodsNum = 0;
        java.lang.String osPriceAndroidStringMoneySymbolViewmodelCommenGoodsShopPrice = null;
        java.lang.String viewmodelCommenGoodsGoodsName = null;
        com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods viewmodelCommenGoods = null;

        // 0x3 covers a view model change and a full refresh. Both the price and count strings are
        // rebuilt here, using resources fetched from the target views on every pass.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.commenGoods
                        viewmodelCommenGoods = viewmodel.getCommenGoods();
                    }


                    // All four goods values are read together. If the view model or its goods is
                    // null, they keep their defaults: null strings and a count of 0.
                    if (viewmodelCommenGoods != null) {
                        // read viewmodel.commenGoods.shop_price
                        viewmodelCommenGoodsShopPrice = viewmodelCommenGoods.getShop_price();
                        // read viewmodel.commenGoods.goods_thumb
                        viewmodelCommenGoodsGoodsThumb = viewmodelCommenGoods.getGoods_thumb();
                        // read viewmodel.commenGoods.goods_num
                        viewmodelCommenGoodsGoodsNum = viewmodelCommenGoods.getGoods_num();
                        // read viewmodel.commenGoods.goods_name
                        viewmodelCommenGoodsGoodsName = viewmodelCommenGoods.getGoods_name();
                    }
                    // read (@string/money_symbol) + (viewmodel.commenGoods.shop_price)
                    osPriceAndroidStringMoneySymbolViewmodelCommenGoodsShopPrice = (osPrice.getResources().getString(R.string.money_symbol)) + (viewmodelCommenGoodsShopPrice);
                    // read (@string/multiple_symbol) + (viewmodel.commenGoods.goods_num)
                    osNumAndroidStringMultipleSymbolViewmodelCommenGoodsGoodsNum = (osNum.getResources().getString(R.string.multiple_symbol)) + (viewmodelCommenGoodsGoodsNum);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full refresh, to the whole row, so a tap on any part of it
            // reaches the click handler.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads goods_thumb into the image through the custom setter; the value is null when
            // no goods are available.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.osImg, viewmodelCommenGoodsGoodsThumb);
            // Shows goods_name; the value is null when the view model or its goods is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.osName, viewmodelCommenGoodsGoodsName);
            // The count text is the multiple_symbol resource followed by goods_num. For example,
            // goods_num 3 shows that symbol and then 3, and missing goods show the symbol and then
            // 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.osNum, osNumAndroidStringMultipleSymbolViewmodelCommenGoodsGoodsNum);
            // The price text is the money_symbol resource followed by shop_price. For example, a
            // shop_price of 12.50 shows that symbol and then 12.50, while a null price is joined
            // by Java string concatenation as the text null after the symbol.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.osPrice, osPriceAndroidStringMoneySymbolViewmodelCommenGoodsShopPrice);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel was read into a local first, so the null test and the call below use the same
        // reference even if setViewmodel runs in between.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // Passes the root's context, so the call works the same wherever on the row the tap
            // landed.
            viewmodel.skipToOrderDetial(this.getRoot().getContext());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static XBindingInnerItemOrderSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingInnerItemOrderSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this binding and, if attachToRoot is set,
        // adds the view to root.
        return (XBindingInnerItemOrderSingleBinding)DataBindingUtil.inflate(inflater, R.layout.x_binding_inner_item_order_single, root, attachToRoot, bindingComponent);
    }
    public static XBindingInnerItemOrderSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingInnerItemOrderSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.x_binding_inner_item_order_single, null, false), bindingComponent);
    }
    public static XBindingInnerItemOrderSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingInnerItemOrderSingleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws rather than being bound as the wrong layout.
        if (!"layout/x_binding_inner_item_order_single_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XBindingInnerItemOrderSingleBinding(bindingComponent, view);
    }
}
