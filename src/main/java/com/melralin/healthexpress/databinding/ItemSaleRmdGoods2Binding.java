/*
 * Binds a goods card, the item_sale_rmd_goods2 layout, to an ItemRmdGoodsViewModel. The image,
 * name, selling point, unit and shop price come from the view model and its CommenGoods, and two
 * clicks are routed back to the view model. Unlike the two simpler bindings, setViewmodel
 * registers the view model in observer slot 0, so a property change reaches onFieldChange, sets
 * bit 0x1 and schedules another executeBindings pass. Clicks go through generated OnClickListener
 * wrappers that call _internalCallbackOnClick with a source id, and that method reads mViewmodel
 * at click time.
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

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

public class ItemSaleRmdGoods2Binding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView buyImageView;
    @NonNull
    public final android.widget.ImageView goodsImageview;
    @NonNull
    public final android.widget.TextView maketPriceTextview;
    @NonNull
    private final com.gcssloop.widget.RCRelativeLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.TextView nameTextview;
    @NonNull
    public final android.widget.TextView platPriceTextView;
    @NonNull
    public final android.widget.TextView salePointTextview;
    // variables
    @Nullable
    private com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel mViewmodel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback43 forwards clicks with source id 1 and mCallback44 with source id 2;
     * _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSaleRmdGoods2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setViewmodel fills with the view model
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Eight slots, one per tagged view: the root RCRelativeLayout at 0, the ConstraintLayout
        // at 1, then the image, the texts and the buy icon at 2 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buyImageView = (android.widget.ImageView) bindings[7];
        this.buyImageView.setTag(null);
        this.goodsImageview = (android.widget.ImageView) bindings[2];
        this.goodsImageview.setTag(null);
        this.maketPriceTextview = (android.widget.TextView) bindings[6];
        this.maketPriceTextview.setTag(null);
        this.mboundView0 = (com.gcssloop.widget.RCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameTextview = (android.widget.TextView) bindings[3];
        this.nameTextview.setTag(null);
        this.platPriceTextView = (android.widget.TextView) bindings[5];
        this.platPriceTextView.setTag(null);
        this.salePointTextview = (android.widget.TextView) bindings[4];
        this.salePointTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Both wrappers are built before invalidateAll, since the first binding pass attaches them
        // to the views.
        mCallback44 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, and it is the only bit that reattaches the click
            // listeners in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // viewmodel
            case 24:
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel viewmodel) {
        // Registers the new view model as observed field 0, replacing any earlier registration in
        // that slot, before the field is assigned.
        updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the view model registered in setViewmodel; any other id is not
                // observed here and returns false.
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, meaning any property changed, sets bit 0x1 and returns true, which lets the
     * base class schedule a rebind; any other fieldId returns false and leaves the views as they
     * are.
     */
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel viewmodel, int fieldId) {
        switch (fieldId) {
            // any property of the view model changed
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Snapshots the flags under the lock and clears them, so a property change during this
            // pass sets new bits and is bound on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelShopPrice = null;
        java.lang.String viewmodelCommenGoodsUnit = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCommenGoodsGoodsName = null;
        CommenGoods viewmodelCommenGoods = null;
        java.lang.String viewmodelCommenGoodsAboutGoods = null;
        java.lang.String viewmodelCommenGoodsImageUrl = null;

        // Reached on bit 0x1 or 0x2. shopPrice comes from the view model itself, while the other
        // four strings come from its CommenGoods, and each read is guarded against null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.shopPrice
                viewmodelShopPrice = viewmodel.getShopPrice();
                // read viewmodel.commenGoods
                viewmodelCommenGoods = viewmodel.getCommenGoods();
            }


            if (viewmodelCommenGoods != null) {
                // read viewmodel.commenGoods.unit
                viewmodelCommenGoodsUnit = viewmodelCommenGoods.getUnit();
                // read viewmodel.commenGoods.goods_name
                viewmodelCommenGoodsGoodsName = viewmodelCommenGoods.getGoods_name();
                // read viewmodel.commenGoods.about_goods
                viewmodelCommenGoodsAboutGoods = viewmodelCommenGoods.getAbout_goods();
                // read viewmodel.commenGoods.image_url
                viewmodelCommenGoodsImageUrl = viewmodelCommenGoods.getImage_url();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the full-refresh bit reaches this block, so listeners and the buy icon's
            // screen-area setting are applied once after invalidateAll, not on every view model
            // change. For example, setViewmodel leaves the flags at 0x1, and since 0x1 & 0x2 is 0
            // this block is skipped while the text block below still runs.
            this.buyImageView.setOnClickListener(mCallback44);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.addDefaultScreenArea(this.buyImageView, 10, 10, 10, 10);
            // The inner ConstraintLayout, not the root card, carries the click that leads to
            // skipToGoodsDetail.
            this.mboundView1.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and texts are refreshed together; with a null view model or a null
            // CommenGoods, each setter receives null.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop2(this.goodsImageview, viewmodelCommenGoodsImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maketPriceTextview, viewmodelCommenGoodsUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, viewmodelCommenGoodsGoodsName);
            // As wired here, platPriceTextView shows the view model's shopPrice, while
            // maketPriceTextview shows the goods unit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPriceTextView, viewmodelShopPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salePointTextview, viewmodelCommenGoodsAboutGoods);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // Source id 1 comes from the inner layout and calls skipToGoodsDetail; id 2 comes from the
        // buy icon and calls onBuyClick.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A click arriving while no view model is set does nothing.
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
                com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Hands onBuyClick the clicked view, the root view's Context and the goods
                    // image view of this card.
                    viewmodel.onBuyClick(callbackArg, getRoot().getContext(), goodsImageview);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemSaleRmdGoods2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleRmdGoods2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSaleRmdGoods2Binding) DataBindingUtil.<ItemSaleRmdGoods2Binding>inflate(inflater, R.layout.item_sale_rmd_goods2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSaleRmdGoods2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleRmdGoods2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied; bind then checks the
        // tag and builds the binding.
        return bind(inflater.inflate(R.layout.item_sale_rmd_goods2, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSaleRmdGoods2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSaleRmdGoods2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag does not mark it as the root of
        // item_sale_rmd_goods2.
        if (!"layout/item_sale_rmd_goods2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleRmdGoods2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
