/*
 * Binds one recommended goods item layout to an ItemInnerRecommendNewViewModel. The constructor
 * caches seven tagged views. setViewmodel, or a whole-object change on the view model, sets a
 * dirty bit and requests a rebind. executeBindings copies and clears mDirtyFlags under the lock,
 * reads the goods fields and sets image, name, price, selling-point text, unit, tag style and tag
 * visibility. Unlike the flash item, it has no click handling, so bits 0x1 and 0x2 lead to the
 * same work. Static inflate and bind methods check the root tag before building the binding.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerRecommendNewViewModel;

public class ItemSaleInnerRecommendNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id map is null because no view is looked up by id: all seven come from tags, which is
     * why each tag is cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.melralin.healthexpress.xview.roundedImageView.RoundedImageView goodsImageview;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView nameTextview;
    public final android.widget.TextView platPriceTextView;
    public final android.widget.TextView salePointTextview;
    public final android.widget.TextView tagTv;
    public final android.widget.TextView unitTextView;
    // variables
    private ItemInnerRecommendNewViewModel mViewmodel;

    public ItemSaleInnerRecommendNewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the single observed slot that setViewmodel registers as slot 0.
        super(bindingComponent, root, 1);
        // 7 view slots, indices 0 to 6, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goodsImageview = (com.melralin.healthexpress.xview.roundedImageView.RoundedImageView) bindings[1];
        this.goodsImageview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextview = (android.widget.TextView) bindings[3];
        this.nameTextview.setTag(null);
        this.platPriceTextView = (android.widget.TextView) bindings[5];
        this.platPriceTextView.setTag(null);
        this.salePointTextview = (android.widget.TextView) bindings[4];
        this.salePointTextview.setTag(null);
        this.tagTv = (android.widget.TextView) bindings[2];
        this.tagTv.setTag(null);
        this.unitTextView = (android.widget.TextView) bindings[6];
        this.unitTextView.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared further down, but its initializer still runs before this body,
        // so the 0x2 set here is what remains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops 0x1, but both 0x3 checks still pass, so every value is
                // rebound.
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
            // Matches the id 24 that setViewmodel reports through notifyPropertyChanged; any other
            // id returns false.
            case 24 :
                setViewmodel((ItemInnerRecommendNewViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ItemInnerRecommendNewViewModel Viewmodel) {
        // Swaps the change listener onto the new view model, or drops it for null, so its changes
        // arrive at onFieldChange slot 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public ItemInnerRecommendNewViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((ItemInnerRecommendNewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ItemInnerRecommendNewViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id 0 triggers a rebind; a change to any single named
            // property returns false.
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
        // Taking and zeroing the flags under the lock keeps a change that arrives during binding
        // for its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingExpressionStringConcatplatPriceTextViewResourcesGetStringRStringMoneySymbolShopPrice = null;
        java.lang.String commenGoodsGetTag = null;
        java.lang.String commenGoodsShop_price = null;
        int commenGoodsTag_style = 0;
        com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods commenGoods = null;
        java.lang.String commenGoodsUnit = null;
        java.lang.String commenGoodsGoods_name = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemInnerRecommendNewViewModel viewmodel = mViewmodel;
        java.lang.String commenGoodsAbout_goods = null;
        int tagVisible = 0;
        java.lang.String commenGoodsImage_url = null;

        // Either bit, 0x1 from setViewmodel or 0x2 from invalidateAll, reads the view model again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, tagVisible stays 0, which is View.VISIBLE, and every
                // goods string stays null.
                if (viewmodel != null) {
                    // read viewmodel.commenGoods
                    commenGoods = viewmodel.getCommenGoods();
                    // read viewmodel.tagVisible
                    tagVisible = viewmodel.getTagVisible();
                }


                // A null goods leaves all text values null and tag_style 0 for the setters below.
                if (commenGoods != null) {
                    // read commenGoods.tag
                    commenGoodsGetTag = commenGoods.getTag();
                    // read commenGoods.shop_price
                    commenGoodsShop_price = commenGoods.getShop_price();
                    // read commenGoods.tag_style
                    commenGoodsTag_style = commenGoods.getTag_style();
                    // read commenGoods.unit
                    commenGoodsUnit = commenGoods.getUnit();
                    // read commenGoods.goods_name
                    commenGoodsGoods_name = commenGoods.getGoods_name();
                    // read commenGoods.about_goods
                    commenGoodsAbout_goods = commenGoods.getAbout_goods();
                    // read commenGoods.image_url
                    commenGoodsImage_url = commenGoods.getImage_url();
                }
            // read (@string/money_symbol) + (commenGoods.shop_price)
            androidxDatabindingExpressionStringConcatplatPriceTextViewResourcesGetStringRStringMoneySymbolShopPrice = (platPriceTextView.getResources().getString(R.string.money_symbol)) + (commenGoodsShop_price);
        }
        // This second test is the same 0x3 mask: there are no listeners here, so nothing is bound
        // only on 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCropNoDefault(this.goodsImageview, commenGoodsImage_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, commenGoodsGoods_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPriceTextView, androidxDatabindingExpressionStringConcatplatPriceTextViewResourcesGetStringRStringMoneySymbolShopPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salePointTextview, commenGoodsAbout_goods);
            // Visibility comes straight from the view model and must be a View visibility
            // constant; the style and tag text then go to setMyTextBackgroundres.
            this.tagTv.setVisibility(tagVisible);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMyTextBackgroundres(this.tagTv, commenGoodsTag_style, commenGoodsGetTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitTextView, commenGoodsUnit);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemSaleInnerRecommendNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleInnerRecommendNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSaleInnerRecommendNewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_sale_inner_recommend_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSaleInnerRecommendNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleInnerRecommendNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_sale_inner_recommend_new, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSaleInnerRecommendNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleInnerRecommendNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws instead of being
        // cast to the wrong views.
        if (!"layout/item_sale_inner_recommend_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleInnerRecommendNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
