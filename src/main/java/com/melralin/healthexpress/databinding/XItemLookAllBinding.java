/*
 * Binds one clickable row of layout x_item_look_all to a ListAllItemViewModel. Rebinding only
 * attaches the row click listener. A click passes the clicked view and the view model's
 * mListModuleBean to itemClick. No observable fields are watched, so nothing outside setViewmodel
 * changes the dirty bits after construction.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.salePage.ListAllItemViewModel;

public class XItemLookAllBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only the image view in slot 1, which has an id but no bound expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView image;

    private final LinearLayout mboundView0;

    private final View.OnClickListener mCallback99;

    /**
     * Read only when a click happens; a null value makes clicks do nothing.
     */
    private ListAllItemViewModel mViewmodel;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image, 1);
    }

    public XItemLookAllBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed slots, so onFieldChange is never called with a real slot and
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only variable id 24 is accepted; any other id returns false, and an argument of the
            // wrong type throws ClassCastException at the cast.
            switch (variableId) {
                case 24 :
                    setViewmodel((ListAllItemViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setViewmodel(ListAllItemViewModel viewmodel) {
        // Does not register for change notifications. It sets bit 0x1 and requests a rebind, and
        // since the click handler reads mViewmodel when a click happens, the new model applies
        // from the next click on.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public ListAllItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
           }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change arriving during the pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.melralin.healthexpress.reconsitution_mvvm.salePage.ListAllItemViewModel viewmodel = mViewmodel;

        // Only the invalidation bit 0x2 attaches the listener; bit 0x1 alone leaves the views
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback99);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.salePage.ListAllItemViewModel viewmodel = mViewmodel;
        // viewmodel.mListModuleBean
        com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.ListModuleBean viewmodelListModuleBean = null;



        // There is one listener, so sourceId is not checked. A click with no view model is
        // ignored. Otherwise mListModuleBean is read at click time and passed on as it is, even if
        // it is null.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {





            viewmodelListModuleBean = viewmodel.mListModuleBean;

            viewmodel.itemClick(callbackArg_0, viewmodelListModuleBean);
        }
    }
    public static XItemLookAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XItemLookAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (XItemLookAllBinding)DataBindingUtil.<XItemLookAllBinding>inflate(inflater, R.layout.x_item_look_all, root, attachToRoot, bindingComponent);
    }
    public static XItemLookAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XItemLookAllBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.x_item_look_all, null, false), bindingComponent);
    }
    public static XItemLookAllBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XItemLookAllBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws a RuntimeException that
        // includes the tag it found.
        if (!"layout/x_item_look_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XItemLookAllBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
