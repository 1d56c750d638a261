/*
 * Binds a label image and its selection line to a LabelViewModel. Setting the view model marks it
 * dirty and asks for a rebind. Each binding pass hands the label's url to CustomSetter.setMySrc
 * and shows the line view only while the label is selected. The view model is not observed, so a
 * change to its label's selection shows up only after another setViewmodel call or invalidateAll.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.salePage.LabelViewModel;

public class XSaleImageLabelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView image;
    public final android.view.View line;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private LabelViewModel mViewmodel;
    /**
     * Pending-work mask: 0x1 means a new view model, 0x2 a full refresh. All bits start set until
     * the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public XSaleImageLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 the image and 2 the line.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.line = (android.view.View) bindings[2];
        this.line.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the mask to 2 drops a pending 0x1, but 0x2 also passes the 0x3 check in
                // executeBindings, so both views are still refreshed.
                mDirtyFlags = 2L;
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
        switch (variableId) {
            case 24 :
                setViewmodel((LabelViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted: the image gets a null url and the line is hidden.
     */
    public void setViewmodel(LabelViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public LabelViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock lets flags raised during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelLabelBeanIsSelected = false;
        java.lang.String viewmodelLabelBeanUrl = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelBean viewmodelLabelBean = null;
        int lineAndroidVisibilityViewVISIBLEViewGONE1 = 0;
        com.melralin.healthexpress.reconsitution_mvvm.salePage.LabelViewModel viewmodel = mViewmodel;

        // Either bit 0x1 or 0x2 leads here; with no bit set, executeBindings leaves both views as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.labelBean
                    viewmodelLabelBean = viewmodel.labelBean;
                }


                // A missing view model or label leaves isSelected false and the url null.
                if (viewmodelLabelBean != null) {
                    // read viewmodel.labelBean.isSelected()
                    viewmodelLabelBeanIsSelected = viewmodelLabelBean.isSelected();
                    // read viewmodel.labelBean.url
                    viewmodelLabelBeanUrl = viewmodelLabelBean.getUrl();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelLabelBeanIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewmodel.labelBean.isSelected() ? View.VISIBLE : View.GONE
                lineAndroidVisibilityViewVISIBLEViewGONE1 = ((viewmodelLabelBeanIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrc(this.image, viewmodelLabelBeanUrl);
            // isSelected true gives the line VISIBLE and false gives GONE.
            this.line.setVisibility(lineAndroidVisibilityViewVISIBLEViewGONE1);
        }
    }
    public static XSaleImageLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XSaleImageLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (XSaleImageLabelBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.x_sale_image_label, root, attachToRoot, bindingComponent);
    }
    public static XSaleImageLabelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XSaleImageLabelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.x_sale_image_label, null, false), bindingComponent);
    }
    public static XSaleImageLabelBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XSaleImageLabelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, throws a RuntimeException naming the tag it had.
        if (!"layout/x_sale_image_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XSaleImageLabelBinding(bindingComponent, view);
    }
}
