/*
 * Binds one cart gift row, filling an image, a name and a count from the CartBean held by an
 * ItemGiftViewModel. Callers get an instance from inflate or bind and then pass a view model
 * through setViewmodel or setVariable. Either call marks the binding dirty and asks for a rebind.
 * executeBindings later copies the bean's values into the views, and it attaches the image click
 * listener only on a full invalidation. A click on the image reaches _internalCallbackOnClick,
 * which reads the view model current at that moment and asks it to open the product detail.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.cart.ItemGiftViewModel;

public class ItemCartGiftBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps gift_tag_tv to slot 4 of the bindings array, so that view is found by its id. It is
     * also the only view whose tag the constructor leaves alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_tag_tv, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView giftImageview;
    @NonNull
    public final android.widget.TextView giftNameTextview;
    @NonNull
    public final android.widget.TextView giftNumTextview;
    @NonNull
    public final android.widget.TextView giftTagTv;
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * One click listener, created once with source id 1 and reused by every binding pass, so it
     * never needs to be rebuilt when the view model changes.
     */
    private final android.view.View.OnClickListener mCallback56;
    // variables
    private ItemGiftViewModel mViewmodel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCartGiftBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array, indices 0 to 4, and the private constructor below
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCartGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange has nothing
        // to react to and returns false.
        super(bindingComponent, root, 0
            );
        this.giftImageview = (android.widget.ImageView) bindings[1];
        this.giftImageview.setTag(null);
        this.giftNameTextview = (android.widget.TextView) bindings[2];
        this.giftNameTextview.setTag(null);
        this.giftNumTextview = (android.widget.TextView) bindings[3];
        this.giftNumTextview.setTag(null);
        this.giftTagTv = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the listener exist, so the first executeBindings
        // can use all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them in: 0x2 on its own passes both the 0x3
            // data check and the 0x2 listener check, so it covers any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // Id 24 is the only variable this binding accepts. Any other id leaves the binding
            // untouched and returns false.
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.cart.ItemGiftViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ItemGiftViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets only the view-model bit. With flags 0x1, executeBindings sees 0x1 & 0x3 = 1 and
            // refreshes the texts and image, but 0x1 & 0x2 = 0, so the listener is not attached
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public ItemGiftViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A setViewmodel that arrives during this
        // pass then sets a fresh bit and schedules another rebind, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCartBeanNumString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxGiftNumTextviewResourcesGetString = null;
        java.lang.String viewmodelCartBeanImg = null;
        java.lang.String viewmodelCartBeanName = null;
        int viewmodelCartBeanNum = 0;
        com.melralin.healthexpress.reconsitution_mvvm.cart.ItemGiftViewModel viewmodel = mViewmodel;
        com.melralin.healthexpress.bean.CartBean viewmodelCartBean = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.cartBean
                    viewmodelCartBean = viewmodel.cartBean;
                }


                // With no view model or no bean, num stays 0, so the count view shows the
                // multiple_symbol string followed by "0", and the name and image receive null.
                if (viewmodelCartBean != null) {
                    // read viewmodel.cartBean.num
                    viewmodelCartBeanNum = viewmodelCartBean.getNum();
                    // read viewmodel.cartBean.img
                    viewmodelCartBeanImg = viewmodelCartBean.getImg();
                    // read viewmodel.cartBean.name
                    viewmodelCartBeanName = viewmodelCartBean.getName();
                }


                // read String.valueOf(viewmodel.cartBean.num)
                viewmodelCartBeanNumString = java.lang.String.valueOf(viewmodelCartBeanNum);


                // read @{@string/multiple_symbol}String.valueOf(viewmodel.cartBean.num)
                androidxDatabindingViewDataBindingSafeUnboxGiftNumTextviewResourcesGetString = giftNumTextview.getResources().getString(R.string.multiple_symbol) + viewmodelCartBeanNumString;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Needed only on a full invalidation, because the listener reads mViewmodel when the
            // click happens rather than when it is attached.
            this.giftImageview.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.giftImageview, viewmodelCartBeanImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftNameTextview, viewmodelCartBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftNumTextview, androidxDatabindingViewDataBindingSafeUnboxGiftNumTextviewResourcesGetString);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.cart.ItemGiftViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // If no view model is set, the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.skipToProductDetail(getRoot().getContext());
        }
    }
    @NonNull
    public static ItemCartGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice, and returns
        // the binding it creates for item_cart_gift.
        return DataBindingUtil.<ItemCartGiftBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_cart_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCartGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root's tag
        // check still applies.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_cart_gift, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCartGiftBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCartGiftBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged as the item_cart_gift layout. Any other view throws, and
        // the message includes the tag it actually found.
        if (!"layout/item_cart_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartGiftBinding(bindingComponent, view);
    }
}
