/*
 * Connects the item_recommend_goods layout to an ItemRecommendGoodsViewModel. It fills a goods
 * image, a name, a selling point, a price and a unit, and sends two kinds of click to the model.
 * setViewmodel registers the model in observed slot 0, so a change reported by the model with
 * field id 0 sets dirty bit 0x1 and schedules a rebind of the image and texts. Bit 0x2, set by
 * invalidateAll, also installs the click listeners and the touch area, which model changes never
 * touch. Each click reads mViewmodel at the moment it happens and does nothing while the model is
 * null.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.recommendGoods.ItemRecommendGoodsViewModel;

public class ItemRecommendGoodsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout is reached through a binding tag, so no id-only views need
        // mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView goodsImageview;
    @NonNull
    public final TextView maketPriceTextview;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    public final TextView nameTextview;
    @NonNull
    public final TextView platPriceTextView;
    @NonNull
    public final TextView salePointTextview;
    // variables
    @Nullable
    private ItemRecommendGoodsViewModel mViewmodel;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemRecommendGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // The 1 is the number of observed objects, matching slot 0 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Seven slots: 0 root ConstraintLayout, 1 goods image, 2 name, 3 selling point, 4 platform
        // price, 5 market-price view, 6 second image used for the buy click.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goodsImageview = (ImageView) bindings[1];
        this.goodsImageview.setTag(null);
        this.maketPriceTextview = (TextView) bindings[5];
        this.maketPriceTextview.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameTextview = (TextView) bindings[2];
        this.nameTextview.setTag(null);
        this.platPriceTextView = (TextView) bindings[4];
        this.platPriceTextView.setTag(null);
        this.salePointTextview = (TextView) bindings[3];
        this.salePointTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only here and by the field's starting value, so the listeners and
                // touch area are applied after construction and after each later invalidateAll.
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
            // Id 24 is this binding's view-model variable, the same one sent by
            // notifyPropertyChanged in setViewmodel; any other id returns false.
            case 24 :
                setViewmodel((ItemRecommendGoodsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ItemRecommendGoodsViewModel Viewmodel) {
        // Moves the observed slot 0 to the new model, dropping the listener on the previous one,
        // so the binding tracks only the current model.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public ItemRecommendGoodsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; changes from any other slot are ignored.
                return onChangeViewmodel((ItemRecommendGoodsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(ItemRecommendGoodsViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty; for any other field id this returns false and
            // no rebind follows.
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
            // Copying and clearing under the lock lets a change that arrives during binding set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCommenGoodsImageUrl = null;
        CommenGoods viewmodelCommenGoods = null;
        java.lang.String viewmodelCommenGoodsUnit = null;
        ItemRecommendGoodsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelFixName = null;
        java.lang.String platPriceTextViewAndroidStringMoneySymbolViewmodelCommenGoodsShopPrice = null;
        java.lang.String viewmodelCommenGoodsShopPrice = null;
        java.lang.String viewmodelCommenGoodsAboutGoods = null;

        // Either bit triggers a text and image rebind; with a null model every value below stays
        // null apart from the price text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.commenGoods
                    viewmodelCommenGoods = viewmodel.getCommenGoods();
                    // read viewmodel.fixName
                    viewmodelFixName = viewmodel.getFixName();
                }


                // With no commenGoods the four goods strings stay null, but the price is still
                // built by string concatenation, so it shows the money symbol followed by the word
                // null.
                if (viewmodelCommenGoods != null) {
                    // read viewmodel.commenGoods.shop_price
                    viewmodelCommenGoodsShopPrice = viewmodelCommenGoods.getShop_price();
                    // read viewmodel.commenGoods.unit
                    viewmodelCommenGoodsUnit = viewmodelCommenGoods.getUnit();
                    // read viewmodel.commenGoods.about_goods
                    viewmodelCommenGoodsAboutGoods = viewmodelCommenGoods.getAbout_goods();
                    // read viewmodel.commenGoods.image_url
                    viewmodelCommenGoodsImageUrl = viewmodelCommenGoods.getImage_url();
                }


                // read (@android:string/money_symbol) + (viewmodel.commenGoods.shop_price)
                platPriceTextViewAndroidStringMoneySymbolViewmodelCommenGoodsShopPrice = (platPriceTextView.getResources().getString(R.string.money_symbol)) + (viewmodelCommenGoodsShopPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Note the mapping: the market-price view gets the unit, the platform-price view gets
            // symbol plus shop price, and the selling-point view gets about_goods.
            CustomSetter.setMySrcCrop(this.goodsImageview, viewmodelCommenGoodsImageUrl);
            TextViewBindingAdapter.setText(this.maketPriceTextview, viewmodelCommenGoodsUnit);
            TextViewBindingAdapter.setText(this.nameTextview, viewmodelFixName);
            TextViewBindingAdapter.setText(this.platPriceTextView, platPriceTextViewAndroidStringMoneySymbolViewmodelCommenGoodsShopPrice);
            TextViewBindingAdapter.setText(this.salePointTextview, viewmodelCommenGoodsAboutGoods);
        }
        // Listeners and the enlarged touch area depend only on bit 0x2, so replacing the model
        // does not reinstall them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
            this.mboundView6.setOnClickListener(mCallback20);
            CustomSetter.addDefaultScreenArea(this.mboundView6, 10, 10, 10, 10);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 opens goods detail with the root's context; source 2 calls onBuyClick with the
        // clicked view, that context and the goods image view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                ItemRecommendGoodsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // The model is read once into a local, so the null check and the call both use the
                // same instance even if setViewmodel runs in between.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.skipToGoodsDetail(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                ItemRecommendGoodsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Passes goodsImageview as well as the clicked view, giving the model access
                    // to the image shown in this item.
                    viewmodel.onBuyClick(callbackArg_0, getRoot().getContext(), goodsImageview);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from the layout id, so the cast holds for
        // item_recommend_goods.
        return (ItemRecommendGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.item_recommend_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before the binding is built.
        return bind(inflater.inflate(R.layout.item_recommend_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecommendGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_recommend_goods carries this tag; any other view throws and shows
        // the tag it had.
        if (!"layout/item_recommend_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommendGoodsBinding(bindingComponent, view);
    }
}
