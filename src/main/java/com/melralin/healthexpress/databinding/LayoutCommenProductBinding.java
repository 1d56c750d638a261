/*
 * Connects a product card layout to a CommenGoodsItemViewModel. The card shows the CommenGoods
 * record's image, name, prices and unit, plus a tag whose text, style and visibility come from the
 * model. The model is registered as an observable, so a change it reports on field 0 sets dirty
 * bit 0x1, the same bit setViewmodel sets, while invalidateAll sets 0x2. executeBindings reads the
 * model only when one of those bits is set, and attaches the click listeners and the price line
 * style only on a 0x2 pass. Clicks on the card root and on the buy image go through
 * _internalCallbackOnClick to the model's onItemClick and clickBuyBtn.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsItemViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.view.NumberFontTextView;
import com.melralin.healthexpress.xview.roundedImageView.SquareRoudedImageView;

public class LayoutCommenProductBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views looked up by id.
        sViewsWithIds = null;
    }
    // views
    public final ImageView buyTextView;
    public final SquareRoudedImageView image;
    public final NumberFontTextView marketPrice;
    private final RelativeLayout mboundView0;

    private final TextView mboundView5;
    public final TextView name;
    public final NumberFontTextView shopePrice;
    public final TextView tag;
    // variables
    private CommenGoodsItemViewModel mViewmodel;
    // listeners
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback131;

    public LayoutCommenProductBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observed-field slot that updateRegistration(0, ...) uses in
        // setViewmodel, and 8 is the number of view slots mapBindings fills.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buyTextView = (ImageView) bindings[6];
        this.buyTextView.setTag(null);
        this.image = (SquareRoudedImageView) bindings[1];
        this.image.setTag(null);
        this.marketPrice = (NumberFontTextView) bindings[3];
        this.marketPrice.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.shopePrice = (NumberFontTextView) bindings[4];
        this.shopePrice.setTag(null);
        this.tag = (TextView) bindings[7];
        this.tag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 1);
        mCallback131 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                setViewmodel((CommenGoodsItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(CommenGoodsItemViewModel viewmodel) {
        // Registering the model under local field 0 moves observation to this model, so its later
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public CommenGoodsItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id returns false.
                return onChangeViewmodel((CommenGoodsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(CommenGoodsItemViewModel ViewmodelObj, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model bit, and returning true tells the base class a
            // rebind is needed. Any other field id returns false and refreshes nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at a default, so a null model still gets a full pass: null name and
        // unit, tag style 0 and a hidden tag.
        int viewmodelGetTagStyle = 0;
        java.lang.String shopePriceAndroidStringMoneySymbolViewmodelCommenGoodsShopPrice = null;
        java.lang.String viewmodelCommenGoodsTag = null;
        boolean viewmodelShowTag = false;
        java.lang.String viewmodelCommenGoodsShopPrice = null;
        java.lang.String viewmodelCommenGoodsMarketPrice = null;
        com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsItemViewModel viewmodel = mViewmodel;
        CommenGoods viewmodelCommenGoods = null;
        int viewmodelShowTagViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelCommenGoodsUnit = null;
        java.lang.String viewmodelCommenGoodsGoodsName = null;
        java.lang.String marketPriceAndroidStringMoneySymbolViewmodelCommenGoodsMarketPrice = null;
        java.lang.String viewmodelCommenGoodsImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getTagStyle()
                    viewmodelGetTagStyle = viewmodel.getTagStyle();
                    // When showTag returns true the tag is VISIBLE. When it returns false the tag
                    // is GONE, so it takes no layout space, though its text and style are still
                    // applied.
                    viewmodelShowTag = viewmodel.showTag();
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
                // read viewmodel.showTag() ? View.VISIBLE : View.GONE
                viewmodelShowTagViewVISIBLEViewGONE = ((viewmodelShowTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // If the goods record is null, every goods string stays null and the card still
                // rebinds with those values.
                if (viewmodelCommenGoods != null) {
                    // read viewmodel.commenGoods.tag
                    viewmodelCommenGoodsTag = viewmodelCommenGoods.getTag();
                    // read viewmodel.commenGoods.shop_price
                    viewmodelCommenGoodsShopPrice = viewmodelCommenGoods.getShop_price();
                    // read viewmodel.commenGoods.market_price
                    viewmodelCommenGoodsMarketPrice = viewmodelCommenGoods.getMarket_price();
                    // read viewmodel.commenGoods.unit
                    viewmodelCommenGoodsUnit = viewmodelCommenGoods.getUnit();
                    // read viewmodel.commenGoods.goods_name
                    viewmodelCommenGoodsGoodsName = viewmodelCommenGoods.getGoods_name();
                    // read viewmodel.commenGoods.image_url
                    viewmodelCommenGoodsImageUrl = viewmodelCommenGoods.getImage_url();
                }


                // read @string/money_symbol + viewmodel.commenGoods.shop_price
                shopePriceAndroidStringMoneySymbolViewmodelCommenGoodsShopPrice = shopePrice.getResources().getString(R.string.money_symbol)
                    + viewmodelCommenGoodsShopPrice;
                // read @string/money_symbol + viewmodel.commenGoods.market_price
                marketPriceAndroidStringMoneySymbolViewmodelCommenGoodsMarketPrice = marketPrice.getResources().getString(R.string.money_symbol)
                    + viewmodelCommenGoodsMarketPrice;
        }
        // Only the invalidate-all bit gets in here, on the first pass after construction or after
        // invalidateAll. A plain setViewmodel gives 0x1 & 0x2 = 0, so the listeners and the line
        // style stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buyTextView.setOnClickListener(mCallback131);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setLine(this.marketPrice, 0);
            this.mboundView0.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the styled tag are drawn through CustomSetter helpers rather than by
            // setting the views directly.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.image, viewmodelCommenGoodsImageUrl);
            // Both prices are prefixed with the money_symbol string. If the goods record or a
            // price is null, string concatenation puts the text null after the symbol.
            TextViewBindingAdapter.setText(this.marketPrice, marketPriceAndroidStringMoneySymbolViewmodelCommenGoodsMarketPrice);
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelCommenGoodsUnit);
            TextViewBindingAdapter.setText(this.name, viewmodelCommenGoodsGoodsName);
            TextViewBindingAdapter.setText(this.shopePrice, shopePriceAndroidStringMoneySymbolViewmodelCommenGoodsShopPrice);
            this.tag.setVisibility(viewmodelShowTagViewVISIBLEViewGONE);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMyTextBackgroundresrmdsale(
                        this.tag,
                        viewmodelGetTagStyle,
                        viewmodelCommenGoodsTag);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The mViewmodel field is read at click time, so a model set after binding receives the
        // click, and a null model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onItemClick();
                }
                break;
            }
            case 2: {
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // clickBuyBtn receives the clicked buy view together with the product image
                    // view.
                    viewmodel.clickBuyBtn(callbackArg_0, image);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static LayoutCommenProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommenProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutCommenProductBinding)DataBindingUtil.<LayoutCommenProductBinding>inflate(inflater, R.layout.layout_commen_product, root, attachToRoot, bindingComponent);
    }

    public static LayoutCommenProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCommenProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_commen_product, null, false), bindingComponent);
    }

    public static LayoutCommenProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCommenProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout string, a null tag included, is rejected with
        // a RuntimeException that names the tag found.
        if (!"layout/layout_commen_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCommenProductBinding(bindingComponent, view);
    }
}
