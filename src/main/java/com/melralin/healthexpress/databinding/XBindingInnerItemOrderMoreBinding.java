/*
 * Binds an order item layout to a CommenGoodsViewModel; the layout is a LinearLayout holding one
 * goods image. Setting the view model, or a change it signals, sets a dirty bit and requests a
 * rebind. executeBindings then loads the goods thumbnail into the image through
 * CustomSetter.setMySrcCrop. A click on the image reads the view model at that moment and, if one
 * is set, calls its skipToOrderDetial with the root's context. The static inflate and bind methods
 * create the binding only after checking the layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;

public class XBindingInnerItemOrderMoreBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ImageView goodsIm;
    private final LinearLayout mboundView0;
    // variables
    private CommenGoodsViewModel mViewmodel;
    // listeners
    private final View.OnClickListener mCallback31;

    public XBindingInnerItemOrderMoreBinding(DataBindingComponent bindingComponent, View root) {
        // A single observer slot, slot 0, which setViewmodel fills with the view model.
        super(bindingComponent, root, 1);
        // Two tagged views: index 0 is the root LinearLayout and index 1 is the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.goodsIm = (ImageView) bindings[1];
        this.goodsIm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Two bits are used here: 0x1 for the view model and 0x2 for a full refresh. Only
                // a pass that carries 0x2 attaches the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the only one accepted; anything else returns false and leaves the
        // binding unchanged.
        switch (variableId) {
            case 24 :
                setViewmodel((CommenGoodsViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable CommenGoodsViewModel Viewmodel) {
        // Slot 0 now watches the new view model, or nothing if it is null.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 reloads the image but leaves the listener alone, because the listener reads
            // the view model only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public CommenGoodsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // There is only one slot, so any callback here concerns the view model.
                return onChangeViewmodel((CommenGoodsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(CommenGoodsViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the only change that marks the view model dirty; other property ids
            // return false and cause no rebind.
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
            // The flags are taken and cleared under the lock, so changes made during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCommenGoodsGoodsThumb = null;
        com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods viewmodelCommenGoods = null;
        com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel viewmodel = mViewmodel;

        // 0x3 covers a view model change and a full refresh. A null view model or null goods
        // leaves the thumbnail null.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.commenGoods
                        viewmodelCommenGoods = viewmodel.getCommenGoods();
                    }


                    if (viewmodelCommenGoods != null) {
                        // read viewmodel.commenGoods.goods_thumb
                        viewmodelCommenGoodsGoodsThumb = viewmodelCommenGoods.getGoods_thumb();
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on a full refresh (0x2). The listener object never changes, so
            // attaching it once is enough.
            this.goodsIm.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewmodel the flags are 0x1, which skips the listener block but
            // reloads the image from goods_thumb.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.goodsIm, viewmodelCommenGoodsGoodsThumb);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel viewmodel = mViewmodel;



        // mViewmodel was read into a local when the click arrived, so a click always goes to the
        // latest view model; if none is set, the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // Uses the root view's context, so the call does not depend on which view was clicked.
            viewmodel.skipToOrderDetial(this.getRoot().getContext());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static XBindingInnerItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingInnerItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this binding and, if attachToRoot is set,
        // adds the view to root.
        return (XBindingInnerItemOrderMoreBinding)DataBindingUtil.inflate(inflater, R.layout.x_binding_inner_item_order_more, root, attachToRoot, bindingComponent);
    }
    public static XBindingInnerItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingInnerItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.x_binding_inner_item_order_more, null, false), bindingComponent);
    }
    public static XBindingInnerItemOrderMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingInnerItemOrderMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag throws instead of producing a binding for the wrong
        // views.
        if (!"layout/x_binding_inner_item_order_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XBindingInnerItemOrderMoreBinding(bindingComponent, view);
    }
}
