/*
 * Binds the flash-sale row layout, item_sale_flash, to an ItemFlashSaleViewModel. The model's
 * flashSaleModule supplies the main title, the sub title and the goods list, and its goToMore
 * handles taps on the button. setViewmodel stores the model, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings then copies and clears the bits under the lock and pushes all three
 * values in one pass. The button's listener is attached only on the full-refresh bit 0x2, which
 * the constructor sets through invalidateAll. Clicks read the model at tap time, so a model set
 * later is still the one called.
 */
package com.melralin.healthexpress.databinding;

/**
 * Flash-sale row of the sale page: titles, a "more" button and the module's goods in a horizontal list.
 */
public class ItemSaleFlashBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView mainTitleTv;
    /**
     * Kept private: outside code reaches this button only through the click callback with source
     * id 1.
     */
    private final android.widget.Button mboundView3;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView subTitleTextview;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemFlashSaleViewModel mViewmodel;
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemSaleFlashBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields: the model is read only when setViewmodel or invalidateAll marks
        // the binding dirty.
        super(bindingComponent, root, 0);
        // Five slots are mapped: the main title at 1, the sub title at 2, the button at 3 and the
        // list at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mainTitleTv = (android.widget.TextView) bindings[1];
        this.mainTitleTv.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.subTitleTextview = (android.widget.TextView) bindings[2];
        this.subTitleTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 replaces every earlier bit. It is enough for both the data test
                // on 0x3 and the listener test on 0x2.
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
        // Accepts only the view model id, and other ids return false. A value of the wrong class
        // throws ClassCastException in the cast.
        switch(variableId) {
            // viewmodel
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemFlashSaleViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemFlashSaleViewModel viewmodel) {
        // Null is accepted, and the next pass then sends null titles and a null goods list to the
        // views.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view model variable changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemFlashSaleViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelFlashSaleModuleMainTitle = null;
        java.lang.String viewmodelFlashSaleModuleSubTitle = null;
        java.util.List<com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods> viewmodelFlashSaleModuleGoods = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.FlashSaleModule viewmodelFlashSaleModule = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemFlashSaleViewModel viewmodel = mViewmodel;

        // Trace: if the model is null, or the model is set but its flashSaleModule is null, all
        // three locals stay null and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.flashSaleModule
                    viewmodelFlashSaleModule = viewmodel.flashSaleModule;
                }


                // Each getter runs once per pass, so titles and goods come from the same module
                // object.
                if (viewmodelFlashSaleModule != null) {
                    // read viewmodel.flashSaleModule.main_title
                    viewmodelFlashSaleModuleMainTitle = viewmodelFlashSaleModule.getMain_title();
                    // read viewmodel.flashSaleModule.sub_title
                    viewmodelFlashSaleModuleSubTitle = viewmodelFlashSaleModule.getSub_title();
                    // read viewmodel.flashSaleModule.goods
                    viewmodelFlashSaleModuleGoods = viewmodelFlashSaleModule.getGoods();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitleTv, viewmodelFlashSaleModuleMainTitle);
            // The goods list goes through the same CustomSetter.setRecyclerViewItems call the
            // category row uses.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.recyclerView, viewmodelFlashSaleModuleGoods);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextview, viewmodelFlashSaleModuleSubTitle);
        }
        // Example: after setViewmodel the bits are 0x1; 0x1 & 0x2 is 0, so the listener set on the
        // first pass is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemFlashSaleViewModel viewmodel = mViewmodel;



        // The field is copied to a local before the null test, so the object tested is the one
        // called; with no model the tap does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            // The tapped button itself is handed to goToMore.
            viewmodel.goToMore(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemSaleFlashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil handles parent and attach flag.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleFlashBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSaleFlashBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_sale_flash, root, attachToRoot, bindingComponent);
    }
    public static ItemSaleFlashBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleFlashBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag through bind.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_sale_flash, null, false), bindingComponent);
    }
    public static ItemSaleFlashBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleFlashBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException naming the tag
        // found.
        if (!"layout/item_sale_flash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleFlashBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
