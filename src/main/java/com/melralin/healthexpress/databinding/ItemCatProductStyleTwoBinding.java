/*
 * Binds one product row layout to a ProdutItemStyleTwoViewModel. Seven views are stored, and two
 * click listeners are created once in the constructor. A view model change sets bit 0x1 and a full
 * refresh sets bit 0x2 in mDirtyFlags; executeBindings takes and clears them under the lock, then
 * pushes the goods image, texts, tag visibility and tag style into the views. The tag here is a
 * single TextView whose text and style are applied together through CustomSetter. Clicks on the
 * root and on the last image reach the current view model through _internalCallbackOnClick by
 * source id.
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
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;

@SuppressWarnings("unchecked")
public class ItemCatProductStyleTwoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so views are located only through their binding tags, with no included
     * layouts.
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
     * Row root; its click is callback id 1, which opens the goods detail.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Its click is callback id 2, which calls onBuyClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.TextView nameTextview;
    @NonNull
    public final android.widget.TextView platPriceTextView;
    @NonNull
    public final android.widget.TextView tagTextView;
    // variables
    @Nullable
    private com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.ProdutItemStyleTwoViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * The 1 given to super is the count of observed local fields; the view model is local field 0.
     */
    public ItemCatProductStyleTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven slots, 0 to 6. Here the tag view is at index 2 and the name at 3, an order that
        // differs from the style-one row.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goodsImageview = (android.widget.ImageView) bindings[1];
        // Removes the binding marker that mapBindings used to find this view, once the view is
        // stored.
        this.goodsImageview.setTag(null);
        this.maketPriceTextview = (android.widget.TextView) bindings[5];
        this.maketPriceTextview.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameTextview = (android.widget.TextView) bindings[3];
        this.nameTextview.setTag(null);
        this.platPriceTextView = (android.widget.TextView) bindings[4];
        this.platPriceTextView.setTag(null);
        this.tagTextView = (android.widget.TextView) bindings[2];
        this.tagTextView.setTag(null);
        // Lets DataBindingUtil.getBinding map the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after all fields and listeners exist, so the first binding pass can use them.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of adding to them; that bit alone passes the 0x3 data
     * test and the 0x2 listener test, so everything is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still pending; there are no child bindings to check.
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
     * Accepts only variable id 24 and casts its value to the style-two view model, so a mismatched
     * object throws ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.ProdutItemStyleTwoViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * updateRegistration shifts observation of local field 0 to the new model, or clears it on
     * null. The method then sets 0x1, notifies id 24 and schedules a rebind.
     */
    public void setViewmodel(@Nullable com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.ProdutItemStyleTwoViewModel Viewmodel) {
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.ProdutItemStyleTwoViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Only local field 0 is observed, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.ProdutItemStyleTwoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 marks 0x1 and returns true; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.ProdutItemStyleTwoViewModel object, int fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives during this pass re-marks
        // the flags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or goods is null: null strings, tag style 0 and visibility
        // 0, which is View.VISIBLE.
        java.lang.String viewmodelCommenGoodsTag = null;
        java.lang.String viewmodelCommenGoodsUnit = null;
        java.lang.String viewmodelCommenGoodsPlatPrice = null;
        int viewmodelCommenGoodsTagStyle = 0;
        java.lang.String viewmodelCommenGoodsGoodsName = null;
        int viewmodelTagVisible = 0;
        java.lang.String viewmodelCommenGoodsImageUrl = null;
        com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.ProdutItemStyleTwoViewModel viewmodel = mViewmodel;
        com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods viewmodelCommenGoods = null;

        // Data is read when either bit is set. The price text is built after both null checks, as
        // the money_symbol string followed by the shop price; for a shop price of 8, it is that
        // symbol then 8.
        if ((dirtyFlags & 0x3L) != 0) {



                // getTagVisible is read once here and drives the single tag view.
                if (viewmodel != null) {
                    // read viewmodel.commenGoods
                    viewmodelCommenGoods = viewmodel.getCommenGoods();
                    // read viewmodel.tagVisible
                    viewmodelTagVisible = viewmodel.getTagVisible();
                }


                // All goods values, including the int tag style, come from this object; when it is
                // null they keep their defaults.
                if (viewmodelCommenGoods != null) {
                    // read viewmodel.commenGoods.tag
                    viewmodelCommenGoodsTag = viewmodelCommenGoods.getTag();
                    // read viewmodel.commenGoods.shopPrice
                    viewmodelCommenGoodsPlatPrice = viewmodelCommenGoods.getShop_price();
                    // read viewmodel.commenGoods.tagStyle
                    viewmodelCommenGoodsTagStyle = viewmodelCommenGoods.getTag_style();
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
        // Applies the read values. maketPriceTextview is given the unit string.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomSetter.setMySrcCrop(this.goodsImageview, viewmodelCommenGoodsImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maketPriceTextview, viewmodelCommenGoodsUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, viewmodelCommenGoodsGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPriceTextView, viewmodelCommenGoodsPlatPrice);
            // Visibility is set first; then the tag style and tag text are handed together to
            // setMyTextBackgroundresrmdsale, which sets the tag view's text and look from both.
            this.tagTextView.setVisibility(viewmodelTagVisible);
            CustomSetter.setMyTextBackgroundresrmdsale(this.tagTextView, viewmodelCommenGoodsTagStyle, viewmodelCommenGoodsTag);
        }
        // Listeners are attached only on a full refresh; a later view model swap is picked up at
        // click time because each case reads mViewmodel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewmodel into a local, tests it for null and calls that same local;
        // with no view model set the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.ProdutItemStyleTwoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Detail navigation uses the root view's context.
                    viewmodel.skipToGoodsDetail(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct.ProdutItemStyleTwoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // The buy handler receives the clicked view, the root's context and
                    // goodsImageview.
                    viewmodel.onBuyClick(callbackArg_0, getRoot().getContext(), goodsImageview);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * These overloads fill in DataBindingUtil's default component.
     */
    @NonNull
    public static ItemCatProductStyleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCatProductStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCatProductStyleTwoBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, so bind can verify the tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.item_cat_product_style_two, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCatProductStyleTwoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemCatProductStyleTwoBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root tag must match this layout's marker; a view from item_cat_product_style_one,
        // for example, fails here with RuntimeException.
        if (!"layout/item_cat_product_style_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCatProductStyleTwoBinding(bindingComponent, view);
    }

    @NonNull
    public static ItemCatProductStyleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the matching binding.
        return android.databinding.DataBindingUtil.<ItemCatProductStyleTwoBinding>inflate(inflater, R.layout.item_cat_product_style_two, root, attachToRoot, bindingComponent);
    }

}
