/*
 * Binds one list-title row to a LabelProductTitleItemViewModel. The constructor collects five
 * views and calls invalidateAll. setViewmodel or setVariable store the view model and mark it
 * dirty. Each executeBindings pass copies the title's main and sub texts into two TextViews and
 * shows the right container only when the title reports more items. Clicks on one TextView travel
 * through mCallback into _internalCallbackOnClick and on to the view model's moreClick.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.salePage.LabelProductTitleItemViewModel;

public class XSaleChildLabelListTitleBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings looks for no included layouts and no id-only views, and
     * all five views come from the layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView mainTitle;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView4;
    public final android.widget.LinearLayout rightContainer;
    public final android.widget.TextView subTitle;
    // variables
    private LabelProductTitleItemViewModel mViewmodel;
    // listeners
    private final OnClickListener mCallback;
    /**
     * Pending-work mask: 0x1 means the view model was replaced and 0x2 means a full refresh. It
     * starts with every bit set, then the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public XSaleChildLabelListTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mainTitle = (android.widget.TextView) bindings[1];
        this.mainTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rightContainer = (android.widget.LinearLayout) bindings[3];
        this.rightContainer.setTag(null);
        this.subTitle = (android.widget.TextView) bindings[2];
        this.subTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starting with a full refresh makes the first binding pass fill every view and attach the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 drops any pending 0x1 bit, but 0x2 alone passes both the 0x3 and 0x2
                // checks in executeBindings, so a full refresh still covers it.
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
        // Only variable id 24 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        switch (variableId) {
            case 24 :
                setViewmodel((LabelProductTitleItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The view model is stored without being observed, so later changes inside it reach the views
     * only through another setViewmodel call or invalidateAll. Null is accepted: texts become
     * null, the container hides and clicks do nothing.
     */
    public void setViewmodel(LabelProductTitleItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public LabelProductTitleItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means flags set while this pass runs start
        // a new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelTitleIsHasMore = 0;
        java.lang.String viewmodelTitleSubTitle = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelListBean.Title viewmodelTitle = null;
        boolean booleanViewmodelTitleIsHasMore = false;
        int rightContainerAndroidVisibilityViewVISIBLEViewGONE1 = 0;
        java.lang.String viewmodelTitleMainTitle = null;
        com.melralin.healthexpress.reconsitution_mvvm.salePage.LabelProductTitleItemViewModel viewmodel = mViewmodel;

        // After setViewmodel alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so texts and
        // visibility are recomputed while the 0x2-only listener step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.title;
                }


                // With no view model or no title, the texts stay null and is_has_more stays 0,
                // which hides the container.
                if (viewmodelTitle != null) {
                    // read viewmodel.title.is_has_more
                    viewmodelTitleIsHasMore = viewmodelTitle.getIs_has_more();
                    // read viewmodel.title.sub_title
                    viewmodelTitleSubTitle = viewmodelTitle.getSub_title();
                    // read viewmodel.title.main_title
                    viewmodelTitleMainTitle = viewmodelTitle.getMain_title();
                }


                // read viewmodel.title.is_has_more == 1
                booleanViewmodelTitleIsHasMore = (viewmodelTitleIsHasMore) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanViewmodelTitleIsHasMore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewmodel.title.is_has_more == 1 ? View.VISIBLE : View.GONE
                rightContainerAndroidVisibilityViewVISIBLEViewGONE1 = ((booleanViewmodelTitleIsHasMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, viewmodelTitleMainTitle);
            // Only is_has_more equal to exactly 1 shows the container: 1 gives VISIBLE, while 0 or
            // 2 both give GONE.
            this.rightContainer.setVisibility(rightContainerAndroidVisibilityViewVISIBLEViewGONE1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewmodelTitleSubTitle);
        }
        // mCallback never changes, so the listener is attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.salePage.LabelProductTitleItemViewModel viewmodel = mViewmodel;



        // mViewmodel is read once into a local, so the null check and the call use the same
        // object; a null view model makes the click a no-op.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.moreClick(callbackArg_0);
        }
    }
    public static XSaleChildLabelListTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XSaleChildLabelListTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (XSaleChildLabelListTitleBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.x_sale_child_label_list_title, root, attachToRoot, bindingComponent);
    }
    public static XSaleChildLabelListTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XSaleChildLabelListTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.x_sale_child_label_list_title, null, false), bindingComponent);
    }
    public static XSaleChildLabelListTitleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XSaleChildLabelListTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, throws a RuntimeException naming the tag it had.
        if (!"layout/x_sale_child_label_list_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XSaleChildLabelListTitleBinding(bindingComponent, view);
    }
}
