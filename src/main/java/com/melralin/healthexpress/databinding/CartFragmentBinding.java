/*
 * Binds the cart screen layout to a CartViewmodel. It locates the layout's views once, then copies
 * the viewmodel's list, total, button text, enable state and check state into them whenever a
 * rebind runs. setViewmodel and the viewmodel's own change notifications each set a bit in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the same lock. Clicks on the delete button, buy button and select-all checkbox go through three
 * numbered callbacks into _internalCallbackOnClick, which forwards them to the current viewmodel.
 * Instances come from the static inflate and bind helpers, which require the layout's root tag.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;

/**
 * Implementing the Listener interface lets one dispatch method serve all three click callbacks,
 * which it tells apart by the id each callback was built with.
 */
public class CartFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 6 to 12 of the bindings array; slots
     * 0 to 5 are found through their binding tags instead, giving 13 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 6);
        sViewsWithIds.put(R.id.title_name, 7);
        sViewsWithIds.put(R.id.msg_layout, 8);
        sViewsWithIds.put(R.id.note_msg_1, 9);
        sViewsWithIds.put(R.id.close_msg_iamgeview, 10);
        sViewsWithIds.put(R.id.total_plain_txt, 11);
        sViewsWithIds.put(R.id.gray_line, 12);
    }

    /**
     * Bit 0x1 marks a viewmodel change and bit 0x2 a full refresh; starting at -1 sets every bit,
     * so the binding reports pending work before the first pass. Every read and write of this
     * field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public final android.widget.Button buyButton;
    public final android.support.v7.widget.RecyclerView cartRecyclerView;
    public final android.widget.CheckBox chooseAllCheckbox;
    public final android.widget.ImageView closeMsgIamgeview;
    public final android.widget.Button deleteImageview;
    public final android.view.View grayLine;
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.support.constraint.ConstraintLayout msgLayout;
    public final android.widget.TextView noteMsg1;
    public final android.widget.TextView titleName;
    public final android.view.View topLine;
    public final android.widget.TextView totalMoneyTextview;
    public final android.widget.TextView totalPlainTxt;
    private com.melralin.healthexpress.reconsitution_mvvm.cart.CartViewmodel mViewmodel;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;

    public CartFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setViewmodel uses to watch the viewmodel under
        // local id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns the 13 views, indexed by their binding tag or by
        // the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.buyButton = (android.widget.Button) bindings[3];
        // Tags are cleared only on views found through binding tags; id-only views such as
        // closeMsgIamgeview are left as they are.
        this.buyButton.setTag(null);
        this.cartRecyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.cartRecyclerView.setTag(null);
        this.chooseAllCheckbox = (android.widget.CheckBox) bindings[4];
        this.chooseAllCheckbox.setTag(null);
        this.closeMsgIamgeview = (android.widget.ImageView) bindings[10];
        this.deleteImageview = (android.widget.Button) bindings[1];
        this.deleteImageview.setTag(null);
        this.grayLine = (android.view.View) bindings[12];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgLayout = (android.support.constraint.ConstraintLayout) bindings[8];
        this.noteMsg1 = (android.widget.TextView) bindings[9];
        this.titleName = (android.widget.TextView) bindings[7];
        this.topLine = (android.view.View) bindings[6];
        this.totalMoneyTextview = (android.widget.TextView) bindings[5];
        this.totalMoneyTextview.setTag(null);
        this.totalPlainTxt = (android.widget.TextView) bindings[11];
        // Records this binding on the root view so the view can later be resolved back to it.
        setRootTag(root);
        // listeners
        mCallback95 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback96 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback97 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first rebind with the full-refresh bit, which is the only bit that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 passes both the data check (mask 0x3) and the
                // listener check in executeBindings, so a complete pass follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 24 is accepted; any other id returns false so the caller knows the
            // variable was not taken. A value of another type fails the cast with
            // ClassCastException.
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.cart.CartViewmodel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.cart.CartViewmodel viewmodel) {
        // Puts the new viewmodel in observable slot 0, dropping the listener on any previous one,
        // so its later notifications reach onFieldChange.
        updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Only the data bit is set, so a new viewmodel refreshes the views without reattaching
            // listeners. The listeners read mViewmodel at click time, so they still reach the new
            // viewmodel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.cart.CartViewmodel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot the viewmodel was registered in. A true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melralin.healthexpress.reconsitution_mvvm.cart.CartViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melralin.healthexpress.reconsitution_mvvm.cart.CartViewmodel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the data dirty; any other field id returns false and causes no
            // rebind.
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
            // Copying and clearing the flags in one locked step means a change recorded during
            // this pass sets a fresh bit and leads to another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<Object> viewmodelAllCartBean = null;
        boolean viewmodelBtnEnable = false;
        boolean viewmodelAllChecked = false;
        java.lang.String totalMoneyTextviewAndroidStringMoneySymbolViewmodelGoodsTotalMoney = null;
        com.melralin.healthexpress.reconsitution_mvvm.cart.CartViewmodel viewmodel = mViewmodel;
        java.lang.String viewmodelGoodsTotalMoney = null;
        java.lang.String viewmodelBuyBtnStr = null;

        // Either bit triggers reading the viewmodel, since all five view values come from it.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no viewmodel the locals keep their defaults: null for the list and strings,
                // false for the enable and check flags.
                if (viewmodel != null) {
                    // read viewmodel.allCartBean
                    viewmodelAllCartBean = viewmodel.allCartBean;
                    // read viewmodel.btnEnable
                    viewmodelBtnEnable = viewmodel.btnEnable;
                    // read viewmodel.allChecked
                    viewmodelAllChecked = viewmodel.allChecked;
                    // read viewmodel.goodsTotalMoney
                    viewmodelGoodsTotalMoney = viewmodel.goodsTotalMoney;
                    // read viewmodel.buyBtnStr
                    viewmodelBuyBtnStr = viewmodel.buyBtnStr;
                }


                // read totalMoneyTextview.getResources().getString(R.string.money_symbol)
                totalMoneyTextviewAndroidStringMoneySymbolViewmodelGoodsTotalMoney = totalMoneyTextview.getResources().getString(R.string.money_symbol)
                    + viewmodelGoodsTotalMoney;
        }
        // The total text is the money_symbol resource followed by goodsTotalMoney. For a symbol S
        // and a total of "12.50" it reads S12.50; when the total is null, Java concatenation
        // writes the word null after the symbol.
        if ((dirtyFlags & 0x3L) != 0) {

            // These setters run on a viewmodel change and on a full refresh alike.
            this.buyButton.setEnabled(viewmodelBtnEnable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, viewmodelBuyBtnStr);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.cartRecyclerView, viewmodelAllCartBean);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chooseAllCheckbox, viewmodelAllChecked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyTextview, totalMoneyTextviewAndroidStringMoneySymbolViewmodelGoodsTotalMoney);
        }
        // Listeners are attached only on a full refresh, which the constructor guarantees for the
        // first pass. They hold no viewmodel reference, so replacing the viewmodel does not
        // require reattaching them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buyButton.setOnClickListener(mCallback96);
            this.chooseAllCheckbox.setOnClickListener(mCallback97);
            this.deleteImageview.setOnClickListener(mCallback95);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.cart.CartViewmodel viewmodel = mViewmodel;



        // The viewmodel is read once into a local above, so the null check and the call see the
        // same object; when no viewmodel is set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel.deleteChoosedGoods(callbackArg_0)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.deleteChoosedGoods(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel.clickToBuyBtn(callbackArg_0)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.clickToBuyBtn(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel.clickAllCheckBox(callbackArg_0)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.clickAllCheckBox(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this binding for it, and adds it to root
        // when attachToRoot is true.
        return (CartFragmentBinding)DataBindingUtil.<CartFragmentBinding>inflate(inflater, com.melralin.healthexpress.R.layout.cart_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root directly.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.cart_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CartFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartFragmentBinding bind(@NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, including a view with a
        // null tag, so views from another layout cannot be bound.
        if (!"layout/cart_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartFragmentBinding(bindingComponent, view);
    }
}
