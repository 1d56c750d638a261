/*
 * Binds a recommended-goods card, item_sale_rmd_goods, to an ItemRmdGoodsViewModel and, unlike the
 * other rows here, observes that model. setViewmodel registers it as observed field 0, and a
 * whole-object change notice from it marks the binding dirty again. executeBindings copies and
 * clears the bits under the lock, reads the shop price from the model and image, tag, tag style,
 * name, sale point and unit from its commenGoods, then writes them to the card's views. Two click
 * sources share one dispatcher: source 1 on the inner container opens goods detail, and source 2
 * on the buy image calls onBuyClick.
 */
package com.melralin.healthexpress.databinding;

/**
 * Recommended goods card for goods with a tag: image, tag, name, sale point, unit and shop price. The card and its buy
 * button route clicks to the view model (item_sale_rmd_goods2 is the untagged twin).
 */
public class ItemSaleRmdGoodsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView buyImageView;
    public final android.widget.ImageView goodsImageview;
    /**
     * Shows the goods unit from commenGoods, as set in executeBindings.
     */
    public final android.widget.TextView maketPriceTextview;
    /**
     * Root card; executeBindings sets nothing on it.
     */
    private final com.gcssloop.widget.RCRelativeLayout mboundView0;
    /**
     * Inner container that takes the card-wide click, source id 1.
     */
    private final android.support.constraint.ConstraintLayout mboundView1;
    public final android.widget.TextView nameTextview;
    /**
     * Receives the model's getShopPrice, not a commenGoods field.
     */
    public final android.widget.TextView platPriceTextView;
    public final android.widget.TextView salePointTextview;
    public final android.widget.TextView tagTextview;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel mViewmodel;
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2, for the buy image; mCallback1 uses 1, and _internalCallbackOnClick switches on
     * these ids.
     */
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ItemSaleRmdGoodsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 declares one observed field, local id 0, which setViewmodel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Nine slots: root at 0, inner container at 1, goods image at 2, name at 3, sale point at
        // 4, shop price at 5, unit at 6, buy image at 7 and tag at 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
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
        this.tagTextview = (android.widget.TextView) bindings[8];
        this.tagTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Both callbacks exist before invalidateAll schedules the first pass that attaches them.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x2 overwrites the all-ones start value and still satisfies both
                // the data and listener tests.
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
        boolean variableSet = true;
        // Only the view model id is accepted. Other ids return false, and a wrong value class
        // throws ClassCastException.
        switch(variableId) {
            // viewmodel
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel viewmodel) {
        // Registering before storing the field moves the change listener from any previous model
        // to this one; a null argument drops the old registration.
        updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view model variable changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notice (BR._all) sets bit 0x1. A notice for any single property
            // returns false and leaves the card as it is.
            case com.melralin.healthexpress.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the binding is dirty so it schedules a
                // rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a change notice arriving mid-pass sets bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelShopPrice = null;
        java.lang.String viewmodelCommenGoodsUnit = null;
        java.lang.String viewmodelCommenGoodsGoodsName = null;
        java.lang.String viewmodelCommenGoodsAboutGoods = null;
        java.lang.String viewmodelCommenGoodsImageUrl = null;
        java.lang.String viewmodelCommenGoodsTag = null;
        // Stays 0 when the model or its commenGoods is null, and that 0 goes to the tag setter
        // together with a null tag.
        int viewmodelCommenGoodsTagStyle = 0;
        com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods viewmodelCommenGoods = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel viewmodel = mViewmodel;

        // Trace: a BR._all notice sets 0x1. Then 0x1 & 0x3 is 1, so every value is read again,
        // while 0x1 & 0x2 is 0, so the listeners are not set again.
        if ((dirtyFlags & 0x3L) != 0) {



                // The shop price comes from the model itself and is read even when commenGoods is
                // null.
                if (viewmodel != null) {
                    // read viewmodel.shopPrice
                    viewmodelShopPrice = viewmodel.getShopPrice();
                    // read viewmodel.commenGoods
                    viewmodelCommenGoods = viewmodel.getCommenGoods();
                }


                // All six goods values come from the same commenGoods object in one pass.
                if (viewmodelCommenGoods != null) {
                    // read viewmodel.commenGoods.unit
                    viewmodelCommenGoodsUnit = viewmodelCommenGoods.getUnit();
                    // read viewmodel.commenGoods.goods_name
                    viewmodelCommenGoodsGoodsName = viewmodelCommenGoods.getGoods_name();
                    // read viewmodel.commenGoods.about_goods
                    viewmodelCommenGoodsAboutGoods = viewmodelCommenGoods.getAbout_goods();
                    // read viewmodel.commenGoods.image_url
                    viewmodelCommenGoodsImageUrl = viewmodelCommenGoods.getImage_url();
                    // read viewmodel.commenGoods.tag
                    viewmodelCommenGoodsTag = viewmodelCommenGoods.getTag();
                    // read viewmodel.commenGoods.tag_style
                    viewmodelCommenGoodsTagStyle = viewmodelCommenGoods.getTag_style();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.buyImageView.setOnClickListener(mCallback2);
            // Called once per full refresh with four values of 10; it is not repeated when only
            // the model changes.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.addDefaultScreenArea(this.buyImageView, 10, 10, 10, 10);
            // The card-wide click goes on the inner container, not the root card.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop2(this.goodsImageview, viewmodelCommenGoodsImageUrl);
            // The unit text goes into the view named for a market price.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maketPriceTextview, viewmodelCommenGoodsUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, viewmodelCommenGoodsGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPriceTextView, viewmodelShopPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salePointTextview, viewmodelCommenGoodsAboutGoods);
            // Tag style and tag text reach one custom setter together, so a change to either goes
            // through it.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMyTextBackgroundresrmdsale(this.tagTextview, viewmodelCommenGoodsTagStyle, viewmodelCommenGoodsTag);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the two callbacks built in the constructor; any other id matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRmdGoodsViewModel viewmodel = mViewmodel;



                // Copies the field once so the object tested is the one called; with no model the
                // tap is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Uses the root view's context rather than the clicked view.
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



                // Same single read of the model as source 1; a null model makes the buy tap do
                // nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Passes the tapped buy view, the root's context and the goods image view, in
                    // that order.
                    viewmodel.onBuyClick(callbackArg_0, getRoot().getContext(), goodsImageview);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemSaleRmdGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil handles parent and attach flag.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleRmdGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSaleRmdGoodsBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_sale_rmd_goods, root, attachToRoot, bindingComponent);
    }
    public static ItemSaleRmdGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleRmdGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_sale_rmd_goods, null, false), bindingComponent);
    }
    public static ItemSaleRmdGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleRmdGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException naming the tag found
        // is thrown.
        if (!"layout/item_sale_rmd_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleRmdGoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
