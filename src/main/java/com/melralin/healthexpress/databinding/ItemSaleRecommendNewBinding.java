/*
 * Connects a row with a title, sub title, background image, goods list and a "more" button to an
 * ItemRecommendNewViewModel. setViewmodel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears those bits; when 0x1 or 0x2 is set, it copies the
 * recommendNewModule's main title, background URL, goods and sub title into the views. The
 * button's listener is created once in the constructor and attached only on a 0x2 pass. Clicks
 * come back through _internalCallbackOnClick, which forwards them to the view model current at
 * click time. Static inflate and bind methods create instances after checking the layout tag.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRecommendNewViewModel;

public class ItemSaleRecommendNewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists the two views that have IDs but no binding tag, placing them at slots 6 and 7 of
        // the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.dd, 7);
    }

    // views
    public final ImageView dd;
    public final RelativeLayout header;
    public final TextView mainTitleTv;
    private final LinearLayout rootLayout;
    private final ImageView backgroundImage;
    private final Button moreButton;
    /**
     * Single listener with source id 1. It calls _internalCallbackOnClick on this binding, which
     * is why the class implements the Listener interface.
     */
    private final android.view.View.OnClickListener clickListener;
    public final RecyclerView recyclerView;
    public final TextView subTitleTextview;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. It starts as all ones, and the
     * constructor's invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = -1;
    private ItemRecommendNewViewModel mViewmodel;

    public ItemSaleRecommendNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, the tagged views at 1 to 5, and the two ID-only views at 6
        // and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dd = (ImageView) bindings[7];
        this.header = (RelativeLayout) bindings[6];
        this.mainTitleTv = (TextView) bindings[1];
        // Clears the marker tag mapBindings used to locate the view; setRootTag below gives the
        // root its tag again.
        this.mainTitleTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (ImageView) bindings[3];
        this.backgroundImage.setTag(null);
        this.moreButton = (Button) bindings[5];
        this.moreButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.subTitleTextview = (TextView) bindings[2];
        this.subTitleTextview.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2; this still satisfies the 0x3 test in executeBindings,
            // so the module is reread along with the listener setup.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false. A non-null value of the wrong type throws
            // ClassCastException at the cast.
            case 24:
                setViewmodel((ItemRecommendNewViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(ItemRecommendNewViewModel Viewmodel) {
        // Stored before the flag is set, so a pass that reads the flags after this lock also sees
        // the new reference.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ItemRecommendNewViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. No fields are observed (the constructor passes 0), so edits inside
        // recommendNewModule show only after setViewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock; bits set while the views are updated trigger a later
        // pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRecommendNewModuleMainTitle = null;
        java.lang.String viewmodelRecommendNewModuleBgUrl = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendNewModule viewmodelRecommendNewModule = null;
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRecommendNewViewModel viewmodel = mViewmodel;
        java.util.List<com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods> viewmodelRecommendNewModuleGoods = null;
        java.lang.String viewmodelRecommendNewModuleSubTitle = null;

        // For example, with flags 0x1 after setViewmodel, 0x1 & 0x3 = 1, so the module's four
        // values are read; with a null view model or null module, all four stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.recommendNewModule
                viewmodelRecommendNewModule = viewmodel.recommendNewModule;
            }


            if (viewmodelRecommendNewModule != null) {
                // read viewmodel.recommendNewModule.main_title
                viewmodelRecommendNewModuleMainTitle = viewmodelRecommendNewModule.getMain_title();
                // read viewmodel.recommendNewModule.bg_url
                viewmodelRecommendNewModuleBgUrl = viewmodelRecommendNewModule.getBg_url();
                // read viewmodel.recommendNewModule.goods
                viewmodelRecommendNewModuleGoods = viewmodelRecommendNewModule.getGoods();
                // read viewmodel.recommendNewModule.sub_title
                viewmodelRecommendNewModuleSubTitle = viewmodelRecommendNewModule.getSub_title();
            }
        }
        // The nulls from a missing view model or module are still passed on, so each setter
        // replaces what the row showed before.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitleTv, viewmodelRecommendNewModuleMainTitle);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcCrop(this.backgroundImage, viewmodelRecommendNewModuleBgUrl);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.recyclerView, viewmodelRecommendNewModuleGoods);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextview, viewmodelRecommendNewModuleSubTitle);
        }
        // Attached on the full-rebind pass only. A later view model needs no new listener because
        // the callback reads mViewmodel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.moreButton.setOnClickListener(clickListener);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // local copy of the view model
        com.melralin.healthexpress.reconsitution_mvvm.saleHost.ItemRecommendNewViewModel viewmodel = mViewmodel;


        boolean viewmodelJavaLangObjectNull = false;



        // With no view model the click does nothing. sourceId is not checked, since listener 1 is
        // the only one this binding creates.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.goToMore(callbackArg_0);
        }
    }

    public static ItemSaleRecommendNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleRecommendNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                      android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout and ends up constructing this
        // class.
        return android.databinding.DataBindingUtil.<ItemSaleRecommendNewBinding>inflate(inflater, com.melralin.healthexpress.R.layout.item_sale_recommend_new, root, attachToRoot, bindingComponent);
    }

    public static ItemSaleRecommendNewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleRecommendNewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // applies.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.item_sale_recommend_new, null, false), bindingComponent);
    }

    public static ItemSaleRecommendNewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSaleRecommendNewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including none, throws
        // RuntimeException before the constructor casts views.
        if (!"layout/item_sale_recommend_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleRecommendNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
