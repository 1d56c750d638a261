/*
 * Binds one product card layout to a SingleItemViewModel. The constructor locates the card's eight
 * views. Each rebind then copies the view model's product image, sale point, prices and tag into
 * those views. Setting the view model or calling invalidateAll sets dirty bits under a lock and
 * asks for a rebind; executeBindings later takes and clears those bits and refreshes only the
 * groups they cover. A click on the root layout passes through a numbered click callback to the
 * view model's itemClick, along with its current product. The static inflate and bind methods
 * build instances.
 */
package com.melralin.healthexpress.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.choiceness.SingleItemViewModel;
import com.melralin.healthexpress.view.NumberFontTextView;

public class ItemChoicenessSingleInnerModuleBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 is found by the button's id rather than by a binding tag, which is why the
        // constructor never clears the button's tag.
        sViewsWithIds.put(R.id.buy_text_view, 7);
    }
    // views
    @NonNull
    public final android.widget.Button buyTextView;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final NumberFontTextView marketPriceTextView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout innerLayout;
    @NonNull
    public final NumberFontTextView platPrice;
    @NonNull
    public final android.widget.TextView tagTv;
    // variables
    @Nullable
    private SingleItemViewModel mViewmodel;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     * Bit 0x1 means the view model changed. Bit 0x2 means a full refresh, including the one-time
     * listener and layout setup.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mClickListener;

    public ItemChoicenessSingleInnerModuleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields means nothing inside the view model is watched. Its own changes
        // reach the views only after setViewmodel or invalidateAll is called again.
        super(bindingComponent, root, 0);
        // Eight slots: indices 0 to 6 come from tagged views, and index 7 comes from the id table
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buyTextView = (android.widget.Button) bindings[7];
        this.desc = (android.widget.TextView) bindings[6];
        this.desc.setTag(null);
        this.image = (android.widget.ImageView) bindings[2];
        this.image.setTag(null);
        this.marketPriceTextView = (NumberFontTextView) bindings[5];
        this.marketPriceTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.RelativeLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.platPrice = (NumberFontTextView) bindings[4];
        this.platPrice.setTag(null);
        this.tagTv = (android.widget.TextView) bindings[3];
        this.tagTv.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is created, because the rebind it schedules attaches
        // mClickListener to the root layout.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 alone is enough. executeBindings tests data
                // with mask 0x3 and one-time setup with 0x2, so both parts run: 0x2 & 0x3 = 2
                // still refreshes the product data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
            // Only variable id 24, the view model, is accepted; any other id returns false and
            // changes nothing. A wrong-typed object for id 24 throws ClassCastException.
            case 24 :
                setViewmodel((SingleItemViewModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable SingleItemViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes product data but skips the listener
            // and scaling setup done under 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public SingleItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter running during this pass sets bits for the
        // next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelTagEmptyViewGONEViewVISIBLE = 0;
        com.melralin.healthexpress.bean.choicenessBean.ChoicenessSingleBean.Product viewmodelProduct = null;
        java.lang.String viewmodelProductTag = null;
        java.lang.String viewmodelShowedPlatPrice = null;
        int viewmodelMargePriceVisible = 0;
        java.lang.String viewmodelProductGetUrl = null;
        java.lang.String viewmodelProductGetSale_point = null;
        boolean viewmodelTagEmpty = false;
        com.melralin.healthexpress.reconsitution_mvvm.choiceness.SingleItemViewModel viewmodel = mViewmodel;

        // Runs when either bit is set. With a null view model every value keeps its default: texts
        // become null, marketPriceTextView gets 0 (View.VISIBLE), and the null tag counts as
        // empty, so tagTv is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.product
                    viewmodelProduct = viewmodel.product;
                    // read viewmodel.showedPlatPrice
                    viewmodelShowedPlatPrice = viewmodel.getShowedPlatPrice();
                    // read viewmodel.getMargePriceVisible(marketPriceTextView)
                    viewmodelMargePriceVisible = viewmodel.getMargePriceVisible(marketPriceTextView);
                }


                // Product fields are read only when the view model supplied a product; otherwise
                // tag, sale point and url stay null.
                if (viewmodelProduct != null) {
                    // read viewmodel.product.tag
                    viewmodelProductTag = viewmodelProduct.getTag();
                    // read viewmodel.product.getSale_point()
                    viewmodelProductGetSale_point = viewmodelProduct.getSale_point();
                    // read viewmodel.product.getUrl()
                    viewmodelProductGetUrl = viewmodelProduct.getUrl();
                }


                // read TextUtils.isEmpty(viewmodel.product.tag)
                viewmodelTagEmpty = android.text.TextUtils.isEmpty(viewmodelProductTag);
            // Records the tag test's result in the local copy only: 0x8 for an empty tag, 0x4 for
            // a non-empty one. mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelTagEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(viewmodel.product.tag) ? View.GONE : View.VISIBLE
                viewmodelTagEmptyViewGONEViewVISIBLE = ((viewmodelTagEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewmodelProductGetSale_point);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrc(this.image, viewmodelProductGetUrl);
            this.marketPriceTextView.setVisibility(viewmodelMargePriceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.platPrice, viewmodelShowedPlatPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, viewmodelProductTag);
            this.tagTv.setVisibility(viewmodelTagEmptyViewGONEViewVISIBLE);
        }
        // One-time setup that runs only on a full refresh. Changing just the view model does not
        // reattach the listener or reapply the line setting and scaling.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setLine(this.marketPriceTextView, 0);
            this.rootLayout.setOnClickListener(mClickListener);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setWidthHeightScreenScale(this.innerLayout, 1, 1, 3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.choiceness.SingleItemViewModel viewmodel = mViewmodel;
        // The view model is read when the click happens, so the click uses whatever was set last.
        // With none set the click does nothing, and a null product is passed to itemClick as is.
        com.melralin.healthexpress.bean.choicenessBean.ChoicenessSingleBean.Product viewmodelProduct = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            // read viewmodel.product
            viewmodelProduct = viewmodel.product;


            viewmodel.itemClick(callbackArg_0, viewmodelProduct);
        }
    }
    @NonNull
    public static ItemChoicenessSingleInnerModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, as every overload without one does.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChoicenessSingleInnerModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs this binding for its root view.
        return android.databinding.DataBindingUtil.<ItemChoicenessSingleInnerModuleBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_choiceness_single_inner_module, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChoicenessSingleInnerModuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChoicenessSingleInnerModuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_choiceness_single_inner_module, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChoicenessSingleInnerModuleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChoicenessSingleInnerModuleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose tag is not this layout's marker (for
        // example a root inflated from another layout) before any view lookup.
        if (!"layout/item_choiceness_single_inner_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChoicenessSingleInnerModuleBinding(bindingComponent, view);
    }
}
