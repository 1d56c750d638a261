/*
 * Binds a free-gift cart item layout, a ConstraintLayout with an image, a name, a count and a tag
 * TextView, to an ItemFullGiftViewModel, filling image, name and count from the viewmodel's cart
 * bean. The count text is the multiple_symbol string resource followed by the bean's number, built
 * in executeBindings each time the viewmodel or a full rebind is pending. The constructor maps
 * five views, creates one click callback for the image and calls invalidateAll so the first pass
 * attaches it. Clicks go through _internalCallbackOnClick to the viewmodel's skipToProductDetail
 * with the root's context. mDirtyFlags links setViewmodel and invalidateAll to the pass that reads
 * and clears it.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.cart.ItemFullGiftViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;

public class ItemCartFullGiftBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // gift_tag_tv has no binding expression, so it is found by id at index 4 and its tag is
        // left alone.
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
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private ItemFullGiftViewModel mViewmodel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback114;

    public ItemCartFullGiftBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 image, 2 name, 3 count, 4 the id-only tag text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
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
        mCallback114 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting just 0x2 still refreshes all content, because executeBindings tests the
            // content against 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, from a setter until the next executeBindings.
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
            // Only this id sets the viewmodel; others return false, and a wrong value type throws
            // ClassCastException from the cast.
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.cart.ItemFullGiftViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ItemFullGiftViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR under the lock keeps any pending full rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ItemFullGiftViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes to the bean's fields show only after setViewmodel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together lets a concurrent setter schedule another pass instead of
        // having its bit erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int viewmodelCartBeanNum = 0;
        com.melralin.healthexpress.reconsitution_mvvm.cart.ItemFullGiftViewModel viewmodel = mViewmodel;
        com.melralin.healthexpress.bean.CartBean viewmodelCartBean = null;
        java.lang.String giftNumTextviewAndroidStringMultipleSymbolStringValueOfViewmodelCartBeanNum = null;
        java.lang.String viewmodelCartBeanImg = null;
        java.lang.String viewmodelCartBeanName = null;

        // Entered for 0x1 after setViewmodel and for 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.cartBean
                    viewmodelCartBean = viewmodel.cartBean;
                }


                // A null bean leaves num at 0 and image and name null.
                if (viewmodelCartBean != null) {
                    // read viewmodel.cartBean.num
                    viewmodelCartBeanNum = viewmodelCartBean.getNum();
                    // read viewmodel.cartBean.img
                    viewmodelCartBeanImg = viewmodelCartBean.getImg();
                    // read viewmodel.cartBean.name
                    viewmodelCartBeanName = viewmodelCartBean.getName();
                }


                // read @string/multiple_symbol + String.valueOf(viewmodel.cartBean.num)
                giftNumTextviewAndroidStringMultipleSymbolStringValueOfViewmodelCartBeanNum = giftNumTextview.getResources().getString(R.string.multiple_symbol) + String.valueOf(viewmodelCartBeanNum);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full pass, so a new viewmodel does not reattach the listener.
            this.giftImageview.setOnClickListener(mCallback114);
        }
        // Image, name and count are written together, so they always come from the same bean read.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomSetter.setMySrcCrop(this.giftImageview, viewmodelCartBeanImg);
            TextViewBindingAdapter.setText(this.giftNameTextview, viewmodelCartBeanName);
            // setText leaves the count alone when the new string equals the current text.
            TextViewBindingAdapter.setText(this.giftNumTextview, giftNumTextviewAndroidStringMultipleSymbolStringValueOfViewmodelCartBeanNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.cart.ItemFullGiftViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click with no viewmodel set does nothing.
        if (viewmodelJavaLangObjectNull) {


            // The root's context is handed to the viewmodel for opening the product detail.
            viewmodel.skipToProductDetail(getRoot().getContext());
        }
    }

    @NonNull
    public static ItemCartFullGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartFullGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id is fixed to item_cart_full_gift.
        return (ItemCartFullGiftBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_cart_full_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCartFullGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartFullGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind before the binding is built.
        return bind(inflater.inflate(R.layout.item_cart_full_gift, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCartFullGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartFullGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails here with a RuntimeException naming its tag.
        if (!"layout/item_cart_full_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartFullGiftBinding(bindingComponent, view);
    }
}
