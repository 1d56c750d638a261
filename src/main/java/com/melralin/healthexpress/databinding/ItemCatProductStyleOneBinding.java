/*
 * Binds one product row layout to a ProdutItemStyleOneViewModel. The constructor stores eight
 * views and creates two click listeners; after that, a view model change only sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the lock,
 * reads the goods fields through the view model and writes them into the image, texts and
 * visibilities. Bit 0x1 marks a view model change and bit 0x2 marks a full refresh, which also
 * attaches the listeners. Clicks on the root and on the second image reach the current view model
 * through _internalCallbackOnClick by source id.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.ProdutItemStyleOneViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;

@SuppressWarnings("unchecked")
public class ItemCatProductStyleOneBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView goodsImageview;
    @NonNull
    public final android.widget.TextView maketPriceTextview;
    /**
     * Root of the row; clicking it goes through callback id 1 to skipToGoodsDetail.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Clicking this second image goes through callback id 2 to onBuyClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.TextView nameTextview;
    @NonNull
    public final android.widget.TextView platPriceTextView;
    @NonNull
    public final android.widget.FrameLayout tagContainer;
    @NonNull
    public final android.widget.TextView tagTextview;
    // variables
    @Nullable
    private ProdutItemStyleOneViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * The 1 passed to super is the number of observed local fields, matching the single id 0 used
     * by updateRegistration and onFieldChange.
     */
    public ItemCatProductStyleOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots, indexes 0 to 7, one per tagged view; the casts below rely on each index
        // holding that view type, with the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.goodsImageview = (android.widget.ImageView) bindings[1];
        // The tag held the binding marker mapBindings used to find this view, and it is cleared
        // once the view is stored.
        this.goodsImageview.setTag(null);
        this.maketPriceTextview = (android.widget.TextView) bindings[6];
        this.maketPriceTextview.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameTextview = (android.widget.TextView) bindings[2];
        this.nameTextview.setTag(null);
        this.platPriceTextView = (android.widget.TextView) bindings[5];
        this.platPriceTextView.setTag(null);
        this.tagContainer = (android.widget.FrameLayout) bindings[3];
        this.tagContainer.setTag(null);
        this.tagTextview = (android.widget.TextView) bindings[4];
        this.tagTextview.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it again.
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called last, after every field and listener is set, so the first executeBindings finds
        // them ready.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, which drops a pending 0x1; executeBindings tests the mask
     * 0x3 for data, so 0x2 alone still rebinds all data and also reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; this layout has no child bindings, so only this flag word
     * is checked.
     */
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
     * Only variable id 24 is accepted, and its value is cast to the view model type, so a wrong
     * type throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setViewmodel((ProdutItemStyleOneViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves observation of local field 0 to the new model, or drops it for
     * null, so that model's changes reach onFieldChange. The method then marks 0x1, notifies id 24
     * to this binding's own listeners, and schedules a rebind.
     */
    public void setViewmodel(@Nullable ProdutItemStyleOneViewModel Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public ProdutItemStyleOneViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Local field 0, the view model, is the only observed object; other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((ProdutItemStyleOneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty and returns true, and any other field id returns
     * false and schedules nothing.
     */
    private boolean onChangeViewmodel(ProdutItemStyleOneViewModel object, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change made during this pass sets
        // them again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or null goods, the defaults stay: null texts, null image url and
        // visibility 0, which is View.VISIBLE.
        int viewmodelTagVisible = 0;
        com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods viewmodelCommenGoods = null;
        java.lang.String viewmodelCommenGoodsTag = null;
        int viewmodelTagContainerVisible = 0;
        java.lang.String viewmodelCommenGoodsUnit = null;
        java.lang.String viewmodelCommenGoodsPlatPrice = null;
        java.lang.String viewmodelCommenGoodsGoodsName = null;
        java.lang.String viewmodelCommenGoodsImageUrl = null;
        ProdutItemStyleOneViewModel viewmodel = mViewmodel;

        // Runs for either bit. The price text is built after the null checks, as the money_symbol
        // string followed by the shop price; for a price of 12.50, the text is that symbol then
        // 12.50.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.tagVisible
                    viewmodelTagVisible = viewmodel.getTagVisible();
                    // read viewmodel.commenGoods
                    viewmodelCommenGoods = viewmodel.getCommenGoods();
                    // read viewmodel.tagVisible
                    viewmodelTagContainerVisible = viewmodel.getTagVisible();
                }


                // Every goods text comes from this one object, so when it is null all of them stay
                // null.
                if (viewmodelCommenGoods != null) {
                    // read viewmodel.commenGoods.tag
                    viewmodelCommenGoodsTag = viewmodelCommenGoods.getTag();
                    // read viewmodel.commenGoods.shopPrice
                    viewmodelCommenGoodsPlatPrice = viewmodelCommenGoods.getShop_price();
                    // read viewmodel.commenGoods.unit
                    viewmodelCommenGoodsUnit = viewmodelCommenGoods.getUnit();
                    // read viewmodel.commenGoods.goodsName
                    viewmodelCommenGoodsGoodsName = viewmodelCommenGoods.getGoods_name();
                    // read viewmodel.commenGoods.imageUrl
                    viewmodelCommenGoodsImageUrl = viewmodelCommenGoods.getImage_url();
                }


                // money symbol followed by viewmodel.commenGoods.shopPrice
                viewmodelCommenGoodsPlatPrice = platPriceTextView.getResources().getString(R.string.money_symbol) + viewmodelCommenGoodsPlatPrice;
        }
        // Writes every data view in one pass. maketPriceTextview receives the unit, not a price.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomSetter.setMySrcCrop(this.goodsImageview, viewmodelCommenGoodsImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maketPriceTextview, viewmodelCommenGoodsUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, viewmodelCommenGoodsGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPriceTextView, viewmodelCommenGoodsPlatPrice);
            // tagContainer and tagTextview both take the value of getTagVisible.
            this.tagContainer.setVisibility(viewmodelTagContainerVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextview, viewmodelCommenGoodsTag);
            this.tagTextview.setVisibility(viewmodelTagVisible);
        }
        // Listeners are attached only on a full refresh (0x2). A view model change needs no
        // reattach because each click reads mViewmodel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewmodel into a local before the null test, so the object tested is
        // the one called. With no view model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                ProdutItemStyleOneViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Uses the root view's context for the detail navigation.
                    viewmodel.skipToGoodsDetail(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                ProdutItemStyleOneViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Passes the clicked view, the root's context and goodsImageview to the view
                    // model's buy handler.
                    viewmodel.onBuyClick(callbackArg_0, getRoot().getContext(), goodsImageview);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static ItemCatProductStyleOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCatProductStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCatProductStyleOneBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_cat_product_style_one, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCatProductStyleOneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemCatProductStyleOneBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root tag must be this layout's marker. A view inflated from any other layout, or one
        // without a tag, throws RuntimeException here.
        if (!"layout/item_cat_product_style_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCatProductStyleOneBinding(bindingComponent, view);
    }

    @NonNull
    public static ItemCatProductStyleOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Leaves inflation, optional attaching to root and creation of the binding to
        // DataBindingUtil.
        return android.databinding.DataBindingUtil.<ItemCatProductStyleOneBinding>inflate(inflater, R.layout.item_cat_product_style_one, root, attachToRoot, bindingComponent);
    }

}
