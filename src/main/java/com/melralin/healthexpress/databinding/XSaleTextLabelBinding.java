/*
 * Binds a sale text label, a TextView and an underline View in a RelativeLayout, to a
 * LabelViewModel. The model comes in through setViewmodel or setVariable, which mark mDirtyFlags
 * and request a rebind. executeBindings then reads the label bean's name and selected state.
 * Selection decides two outputs: whether the underline shows and which colour resource the text
 * uses.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelBean;
import com.melralin.healthexpress.reconsitution_mvvm.salePage.LabelViewModel;

public class XSaleTextLabelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView text;
    private LabelViewModel mViewmodel;
    // bit 0: viewmodel changed, bit 1: initial full binding
    private long mDirtyFlags = -1L;

    public XSaleTextLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The three views come back in array order: root at 0, text at 1, underline at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.line = (View) bindings[2];
        // The tag is cleared once the view has been mapped.
        this.line.setTag((String) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((String) null);
        this.text = (TextView) bindings[1];
        this.text.setTag((String) null);
        this.setRootTag(root);
        // Queues a full first pass so name, colour and underline are applied even when no model is
        // ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops other pending bits. The value 2 still satisfies every mask 3 check,
            // so all outputs are recomputed.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only this variable id is handled; any other id yields false.
            case 24:
                this.setViewmodel((LabelViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewmodel(@Nullable LabelViewModel Viewmodel) {
        // A null model is allowed. The next pass then treats the label as unselected with a null
        // name.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a pending full pass from being overwritten.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public LabelViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * No observable is registered, so toggling the bean's selected state after binding is not
     * picked up until setViewmodel or invalidateAll runs again.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock; a model set during this pass
            // leaves new bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int viewmodelLabelBeanIsSelectedViewTextViewAndroidColorGreen2TextViewAndroidColorBlack = 0;
        boolean viewmodelLabelBeanIsSelected = false;
        LabelBean viewmodelLabelBean = null;
        int viewmodelLabelBeanIsSelectedLineViewGONELineViewVISIBLE = 0;
        String viewmodelLabelBeanName = null;
        LabelViewModel viewmodel = this.mViewmodel;
        if ((dirtyFlags & 3L) != 0L && viewmodel != null) {
            viewmodelLabelBean = viewmodel.labelBean;
        }

        // Without a model or bean, selected stays false and the name stays null, so the label
        // renders as unselected.
        if ((dirtyFlags & 3L) != 0L && viewmodelLabelBean != null) {
            viewmodelLabelBeanIsSelected = viewmodelLabelBean.isSelected();
            viewmodelLabelBeanName = viewmodelLabelBean.getName();
        }

        if ((dirtyFlags & 3L) != 0L) {
            if (viewmodelLabelBeanIsSelected) {
                dirtyFlags |= 8L;
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 4L;
                dirtyFlags |= 16L;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // 0 and 8 are the View.VISIBLE and View.GONE constants. For example, selected true
            // gives 0 and the underline shows, while false gives 8 and it is removed from layout.
            viewmodelLabelBeanIsSelectedLineViewGONELineViewVISIBLE = viewmodelLabelBeanIsSelected ? 0 : 8;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The colour is resolved through the text view's resources: green2 when selected,
            // black otherwise.
            viewmodelLabelBeanIsSelectedViewTextViewAndroidColorGreen2TextViewAndroidColorBlack = viewmodelLabelBeanIsSelected ? this.getColorFromResource(this.text, R.color.green2) : this.getColorFromResource(this.text, R.color.black);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // These setters all run whenever either dirty bit is set, so the underline, name and
            // colour are always updated together.
            this.line.setVisibility(viewmodelLabelBeanIsSelectedLineViewGONELineViewVISIBLE);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.text, viewmodelLabelBeanName);
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.text.setTextColor(viewmodelLabelBeanIsSelectedViewTextViewAndroidColorGreen2TextViewAndroidColorBlack);
        }

    }

    @NonNull
    public static XSaleTextLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XSaleTextLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XSaleTextLabelBinding)DataBindingUtil.inflate(inflater, R.layout.x_sale_text_label, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XSaleTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XSaleTextLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.x_sale_text_label, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static XSaleTextLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XSaleTextLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/x_sale_text_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new XSaleTextLabelBinding(bindingComponent, view);
        }
    }
}
