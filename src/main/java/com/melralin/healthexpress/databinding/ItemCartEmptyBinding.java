/*
 * Binds an empty-cart item layout, a ConstraintLayout with an image, a name TextView and a tag
 * TextView, to an ItemEmptyViewModel, filling the image and name from the viewmodel's cart bean.
 * The constructor maps four views, creates a click and a long-click callback and calls
 * invalidateAll, so the first pass attaches both listeners as well as the content. setViewmodel
 * marks only the viewmodel bit, which refreshes the name and image but leaves the listeners alone.
 * A tap on the image asks the viewmodel to open product detail with the root's context, and a long
 * press on the root returns the viewmodel's onLongClick result to Android. Static inflate and bind
 * overloads create instances and check the view's layout tag.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnLongClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.cart.ItemEmptyViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;

/**
 * Implements both listener interfaces because the image takes clicks and the root takes long
 * clicks.
 */
public class ItemCartEmptyBinding extends ViewDataBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // empty_tag_textview has no binding expression, so it is found by its id and placed at
        // index 3 instead of by a tag.
        sViewsWithIds.put(R.id.empty_tag_textview, 3);
    }

    // views
    @NonNull
    public final android.widget.TextView emptyTagTextview;
    @NonNull
    public final android.widget.TextView goodsNameTextview;
    @NonNull
    public final android.widget.ImageView imageview;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private ItemEmptyViewModel mViewmodel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback49;
    private final View.OnLongClickListener mCallback48;

    public ItemCartEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 image, 2 name text, 3 the id-only tag text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Its tag is not cleared, unlike the other views, because it was found by id and carries
        // no binding tag.
        this.emptyTagTextview = (android.widget.TextView) bindings[3];
        this.goodsNameTextview = (android.widget.TextView) bindings[2];
        this.goodsNameTextview.setTag(null);
        this.imageview = (android.widget.ImageView) bindings[1];
        this.imageview.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback48 = new OnLongClickListener(this, 1);
        // Forces the first pass so the listeners are attached even before a viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, yet the 0x3 test in executeBindings also refreshes the name and
            // image on this pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter until executeBindings has cleared every bit.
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
            // The single accepted variable id; other ids return false so the caller knows the
            // variable does not belong here.
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.cart.ItemEmptyViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ItemEmptyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORed under the lock so a pending full rebind bit survives a viewmodel change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ItemEmptyViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits to the cart bean show only after setViewmodel
        // or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a concurrent setter triggers a fresh pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melralin.healthexpress.reconsitution_mvvm.cart.ItemEmptyViewModel viewmodel = mViewmodel;
        com.melralin.healthexpress.bean.CartBean viewmodelCartBean = null;
        java.lang.String viewmodelCartBeanName = null;
        java.lang.String viewmodelCartBeanImg = null;

        // Matches either bit, e.g. 0x1 after setViewmodel or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null viewmodel leaves the bean null, and then both name and image stay null.
                if (viewmodel != null) {
                    // read viewmodel.cartBean
                    viewmodelCartBean = viewmodel.cartBean;
                }


                // Name and image come from the same bean read, so they always describe one cart
                // entry in a pass.
                if (viewmodelCartBean != null) {
                    // read viewmodel.cartBean.name
                    viewmodelCartBeanName = viewmodelCartBean.getName();
                    // read viewmodel.cartBean.img
                    viewmodelCartBeanImg = viewmodelCartBean.getImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name clears the text; setText skips the call when the text is unchanged.
            TextViewBindingAdapter.setText(this.goodsNameTextview, viewmodelCartBeanName);
            CustomSetter.setMySrcCrop(this.imageview, viewmodelCartBeanImg);
        }
        // Listeners depend on no variable, so they are set only on a full pass and not on each
        // viewmodel change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageview.setOnClickListener(mCallback49);
            this.mboundView0.setOnLongClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.cart.ItemEmptyViewModel viewmodel = mViewmodel;

        // viewmodel.skipToProductDetail(getRoot().getContext())

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click with no viewmodel set is ignored rather than throwing.
        if (viewmodelJavaLangObjectNull) {


            // The root's context is passed so the viewmodel has a context to start the detail
            // screen from.
            viewmodel.skipToProductDetail(getRoot().getContext());
        }
    }
    /**
     * The returned boolean tells Android whether the long press was consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel.onLongClick
        boolean viewmodelOnLongClickCallbackArg0 = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.cart.ItemEmptyViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no viewmodel the result stays false, so the long press is not consumed.
        if (viewmodelJavaLangObjectNull) {


            viewmodelOnLongClickCallbackArg0 = viewmodel.onLongClick(callbackArg_0);
        }
        return viewmodelOnLongClickCallbackArg0;
    }

    @NonNull
    public static ItemCartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id is fixed to item_cart_empty.
        return (ItemCartEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_cart_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.item_cart_empty, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCartEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other layout's root fails here with a RuntimeException naming the tag it carried.
        if (!"layout/item_cart_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartEmptyBinding(bindingComponent, view);
    }
}
