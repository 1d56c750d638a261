/*
 * Wraps the second-category layout, a ConstraintLayout root holding a banner ViewStub, a tab
 * strip, a drop-down image, two divider views, a view pager and a tab indicator. These child views
 * are located through the static id table, and the root through its tag. A SecondCategoryViewmodel
 * can be stored and read back. setViewmodel only keeps the reference: it sets no dirty bit,
 * registers no observer and requests no rebind. executeBindings binds nothing to this layout's own
 * views; its only work is to run the pending bindings of the banner stub's binding, once that stub
 * has one after inflation.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.SecondeCategoryPage.SecondCategoryViewmodel;
import com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout;
import com.melralin.healthexpress.reconsitution_mvvm.view.MyViewPager;
import com.melralin.healthexpress.xview.viewpagerTabLayout.SupportTabLayoutPager;

public class SecondCategoryFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; the indexes 1 to 7 here must match
        // the casts in the constructor, or the wrong view gets cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_imageview, 1);
        sViewsWithIds.put(R.id.smart_tab_layout, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.down_image_view, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.pop_indicator, 7);
    }

    @NonNull
    public final ViewStubProxy bannerImageview;
    @NonNull
    public final ImageView downImageView;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final SupportTabLayoutPager popIndicator;
    @NonNull
    public final MySmartTableLayout smartTabLayout;
    @NonNull
    public final MyViewPager viewPager;
    private SecondCategoryViewmodel mViewmodel;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public SecondCategoryFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, the one onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1);
        // 8 entries: index 0 for the root plus the seven ids from the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The stub is wrapped in a ViewStubProxy, and this binding is set as its container, so the
        // banner's inflation later stays linked to this binding.
        this.bannerImageview = new ViewStubProxy((ViewStub) bindings[1]);
        this.bannerImageview.setContainingBinding(this);
        this.downImageView = (ImageView) bindings[4];
        this.line = (View) bindings[5];
        this.line2 = (View) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here; the child views were located by id through the
        // table.
        this.mboundView0.setTag(null);
        this.popIndicator = (SupportTabLayoutPager) bindings[7];
        this.smartTabLayout = (MySmartTableLayout) bindings[2];
        this.viewPager = (MyViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit, which executeBindings clears without testing.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                setViewmodel((SecondCategoryViewmodel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable SecondCategoryViewmodel Viewmodel) {
        // Only stores the reference; getViewmodel returns it, but nothing in this binding reads it
        // when binding.
        this.mViewmodel = Viewmodel;
    }

    @Nullable
    public SecondCategoryViewmodel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the viewmodel slot; any other slot returns false and causes no rebind.
                return onChangeViewmodel((SecondCategoryViewmodel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(SecondCategoryViewmodel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (field id 0) marks the viewmodel dirty; other field ids
            // are ignored.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared so hasPendingBindings returns false afterwards, even though no
            // statement below tests them.
            mDirtyFlags = 0;
        }
        // The banner stub has no binding until it has been inflated; after that, its pending
        // bindings run here within this binding's pass.
        if (bannerImageview.getBinding() != null) {
            executeBindingsOn(bannerImageview.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static SecondCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecondCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the second_category_fragment layout through DataBindingUtil, attaching it to
        // root only when attachToRoot is true.
        return DataBindingUtil.<SecondCategoryFragmentBinding>inflate(inflater, R.layout.second_category_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SecondCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecondCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.second_category_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static SecondCategoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecondCategoryFragmentBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Only the root of second_category_fragment carries this tag; any other view throws, and
        // the message includes the tag it actually has.
        if (!"layout/second_category_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SecondCategoryFragmentBinding(bindingComponent, view);
    }
}
