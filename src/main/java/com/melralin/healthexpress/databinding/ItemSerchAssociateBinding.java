/*
 * Binds a search-suggestion list row to a SearchAssociateItemViewmodel: the name in the view
 * model's associationMessageBean fills the row's TextView, and a tap on the row goes to the view
 * model's onItemClick along with the tapped view. The constructor maps the two tagged views,
 * creates one click callback and calls invalidateAll. setViewmodel and invalidateAll only set
 * dirty bits and request a rebind. executeBindings later takes a snapshot of the bits, clears them
 * and updates only the parts those bits cover. The bind helpers check the root view's tag before
 * they construct a binding.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

public class ItemSerchAssociateBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Both lookups are null, so mapBindings finds every view by its binding tag and none by
     * resource id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView textView;
    private final android.view.View.OnClickListener itemClickCallback;

    private com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchAssociateItemViewmodel mViewmodel;
    /**
     * The value starts with every bit set, so the row counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemSerchAssociateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 2 slots: index 0 is the root RelativeLayout and index 1 is the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the full-refresh bit, and executeBindings
                // uses it to reattach the click listener and, through mask 0x3, to reset the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do; this includes the
            // initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchAssociateItemViewmodel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchAssociateItemViewmodel Viewmodel) {
        // The view model is stored but not observed. Changes inside it therefore reach the row
        // only after another setViewmodel or invalidateAll.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchAssociateItemViewmodel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change ever marks this binding
        // dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock. A setViewmodel that arrives during a bind
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HfromViewmodelAssociationMessageBeanName = null;
        com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchAssociateItemViewmodel viewmodel = mViewmodel;
        com.melralin.healthexpress.reconsitution_mvvm.model.search.AssociationMessageBean viewmodelAssociationMessageBean = null;

        // Mask 0x3 covers a new view model (0x1) or a full refresh (0x2). If the view model or its
        // bean is null, the name stays null and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.associationMessageBean
                    viewmodelAssociationMessageBean = viewmodel.associationMessageBean;
                }


                if (viewmodelAssociationMessageBean != null) {
                    // read viewmodel.associationMessageBean.name
                    HfromViewmodelAssociationMessageBeanName = viewmodelAssociationMessageBean.getName();
                }
        }
        // Only a full refresh reattaches the listener. A view-model swap keeps the existing one,
        // which reads mViewmodel only when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(itemClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, HfromViewmodelAssociationMessageBeanName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchAssociateItemViewmodel viewmodel = mViewmodel;



        // The view model is read when the tap happens, so the callback targets the one set most
        // recently. If none is set, the tap does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onItemClick(callbackArg_0);
        }
    }

    public static ItemSerchAssociateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSerchAssociateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSerchAssociateBinding)android.databinding.DataBindingUtil.<ItemSerchAssociateBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_serch_associate, root, attachToRoot, bindingComponent);
    }

    public static ItemSerchAssociateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSerchAssociateBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied. The result then goes
        // through bind's tag check.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_serch_associate, null, false), bindingComponent);
    }

    public static ItemSerchAssociateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSerchAssociateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_serch_associate_0. Any other view, including one
        // with no tag, is rejected with a RuntimeException that names the tag it had.
        if (!"layout/item_serch_associate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSerchAssociateBinding(bindingComponent, view);
    }
}
