/*
 * Binds a themed product card to an ItemThemeProductViewModel. The view model's CommenGoods
 * supplies the image URL, name, about_goods text, unit and shop price, and its tagVisible value
 * shows or hides the tag badge. Unlike the two search rows, this view model is observed through
 * slot 0. A field-0 change inside it sets the same dirty bit as setViewmodel, so the card rereads
 * every goods field. A tap on the content area calls skipToGoodsDetail, and a tap on the buy image
 * calls onBuyClick; both happen only when a view model is set. The static helpers inflate this
 * layout or wrap a view whose root tag matches it.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.melralin.healthexpress.R;

public class ItemThemeGoodsBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, every view in the card is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView buyImageView;
    public final com.melralin.healthexpress.xview.SquarImageView goodsImageview;
    public final android.widget.TextView maketPriceTextview;
    private final com.gcssloop.widget.RCRelativeLayout rootLayout;
    public final android.widget.TextView nameTextview;
    public final android.widget.TextView platPriceTextView;
    public final android.widget.TextView salePointTextview;
    private final android.widget.FrameLayout tagLayout;
    private final android.widget.TextView tagTextView;
    private final android.support.constraint.ConstraintLayout contentLayout;
    private final android.view.View.OnClickListener buyClickCallback;
    private final android.view.View.OnClickListener itemClickCallback;

    private com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ItemThemeProductViewModel mViewmodel;
    /**
     * The value starts with every bit set, so the card counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemThemeGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setViewmodel fills as slot 0.
        super(bindingComponent, root, 1);
        // Asks for 10 slots: 0 root, 1 contentLayout, 2 goodsImageview, 3 nameTextview, 4
        // salePointTextview, 5 platPriceTextView, 6 maketPriceTextview, 7 buyImageView, 8
        // tagLayout and 9 tagTextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.buyImageView = (android.widget.ImageView) bindings[7];
        this.buyImageView.setTag(null);
        this.goodsImageview = (com.melralin.healthexpress.xview.SquarImageView) bindings[2];
        this.goodsImageview.setTag(null);
        this.maketPriceTextview = (android.widget.TextView) bindings[6];
        this.maketPriceTextview.setTag(null);
        this.rootLayout = (com.gcssloop.widget.RCRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tagLayout = (android.widget.FrameLayout) bindings[8];
        this.tagLayout.setTag(null);
        this.tagTextView = (android.widget.TextView) bindings[9];
        this.tagTextView.setTag(null);
        this.nameTextview = (android.widget.TextView) bindings[3];
        this.nameTextview.setTag(null);
        this.platPriceTextView = (android.widget.TextView) bindings[5];
        this.platPriceTextView.setTag(null);
        this.salePointTextview = (android.widget.TextView) bindings[4];
        this.salePointTextview.setTag(null);
        setRootTag(root);
        // listeners
        buyClickCallback = new OnClickListener(this, 2);
        itemClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings uses it alone for the listeners and
                // the fixed styling, and through mask 0x3 for the content.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 24 is accepted, and it is cast to ItemThemeProductViewModel. Any other id
        // returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ItemThemeProductViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ItemThemeProductViewModel Viewmodel) {
        // updateRegistration comes before the field is stored. It moves slot 0's listener from the
        // previous view model to the new one, so only the current view model can dirty the card,
        // and passing null just unregisters.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ItemThemeProductViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ItemThemeProductViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ItemThemeProductViewModel Viewmodel, int fieldId) {
        // Any field id other than 0 is ignored. Field 0 sets the same bit as a new view model,
        // which causes a full reread of the goods fields on the next pass.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock. A change notified during a bind sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HfromViewmodelCommenGoodsTag = null;
        java.lang.String HfromViewmodelCommenGoodsShopPrice = null;
        int viewmodelTagVisible = 0;
        com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods viewmodelCommenGoods = null;
        com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ItemThemeProductViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCommenGoodsUnit = null;
        java.lang.String viewmodelCommenGoodsGoodsName = null;
        java.lang.String HfromViewmodelCommenGoodsAboutGoods = null;
        java.lang.String HfromViewmodelCommenGoodsImageUrl = null;

        // Mask 0x3 covers a new or changed view model (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, the goods stay null and tagVisible stays 0. setVisibility
                // treats 0 as VISIBLE, so the empty badge is shown.
                if (viewmodel != null) {
                    // read viewmodel.commenGoods
                    viewmodelCommenGoods = viewmodel.getCommenGoods();
                    // read viewmodel.tagVisible
                    viewmodelTagVisible = viewmodel.getTagVisible();
                }


                // With null goods, every goods field stays null. The price still gets the money
                // symbol prepended, and string concatenation then renders a null price as the
                // symbol followed by the text null.
                if (viewmodelCommenGoods != null) {
                    // read viewmodel.commenGoods.tag
                    HfromViewmodelCommenGoodsTag = viewmodelCommenGoods.getTag();
                    // read viewmodel.commenGoods.shop_price
                    HfromViewmodelCommenGoodsShopPrice = viewmodelCommenGoods.getShop_price();
                    // read viewmodel.commenGoods.unit
                    viewmodelCommenGoodsUnit = viewmodelCommenGoods.getUnit();
                    // read viewmodel.commenGoods.goods_name
                    viewmodelCommenGoodsGoodsName = viewmodelCommenGoods.getGoods_name();
                    // read viewmodel.commenGoods.about_goods
                    HfromViewmodelCommenGoodsAboutGoods = viewmodelCommenGoods.getAbout_goods();
                    // read viewmodel.commenGoods.image_url
                    HfromViewmodelCommenGoodsImageUrl = viewmodelCommenGoods.getImage_url();
                }

                // prefix the shop price with the money symbol
                HfromViewmodelCommenGoodsShopPrice = ((platPriceTextView.getResources().getString(R.string.money_symbol)) + (HfromViewmodelCommenGoodsShopPrice));
        }
        // None of these settings reads the view model, so they run only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buyImageView.setOnClickListener(buyClickCallback);
            // The buy image is passed to CustomSetter.addDefaultScreenArea with 10 for each of the
            // four sides.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.addDefaultScreenArea(this.buyImageView, 10, 10, 10, 10);
            this.contentLayout.setOnClickListener(itemClickCallback);
            // Gives the tag text a background through CustomSetter.setBgShape, passing 2, the
            // transparent color, 1 and the x_red5 color.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setBgShape(this.tagTextView, 2, getColorFromResource(this.tagTextView, android.R.color.transparent), 1, getColorFromResource(this.tagTextView, R.color.x_red5));
        }
        // The same mask as the reads above, so each view receives the snapshot values taken in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.goodsImageview, HfromViewmodelCommenGoodsImageUrl);
            // maketPriceTextview receives the goods unit string, not a price.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maketPriceTextview, viewmodelCommenGoodsUnit);
            // The badge frame and its text get the same visibility value, so they show or hide
            // together.
            this.tagLayout.setVisibility(viewmodelTagVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, HfromViewmodelCommenGoodsTag);
            this.tagTextView.setVisibility(viewmodelTagVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, viewmodelCommenGoodsGoodsName);
            // platPriceTextView receives the symbol-prefixed shop price built above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPriceTextView, HfromViewmodelCommenGoodsShopPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salePointTextview, HfromViewmodelCommenGoodsAboutGoods);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId chooses the branch: 1 is the content area and 2 is the buy image. Any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ItemThemeProductViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // The root view's context is read at tap time and passed to the view model for
                    // the detail navigation.
                    viewmodel.skipToGoodsDetail(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ItemThemeProductViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {





                    // Passes the tapped buy view, the card's context and goodsImageview, so the
                    // view model can use the product image view.
                    viewmodel.onBuyClick(callbackArg_0, getRoot().getContext(), this.goodsImageview);
                }
                break;
            }
        }
    }

    public static ItemThemeGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemThemeGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemThemeGoodsBinding)android.databinding.DataBindingUtil.<ItemThemeGoodsBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_theme_goods, root, attachToRoot, bindingComponent);
    }

    public static ItemThemeGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemThemeGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, and then goes
        // through bind's tag check.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_theme_goods, null, false), bindingComponent);
    }

    public static ItemThemeGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemThemeGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_theme_goods_0. Any other tag, or no tag, raises
        // a RuntimeException that names the tag found.
        if (!"layout/item_theme_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemThemeGoodsBinding(bindingComponent, view);
    }
}
