/*
 * Binds a hot-search item layout, a FrameLayout root holding one TextView, to a
 * SearchHotItemViewModel so the text shows the bean's name and a tap on the root calls the
 * viewmodel. The constructor maps both views, creates the click callback and calls invalidateAll,
 * so the first executeBindings pass attaches the listener and the background shape. After that,
 * setViewmodel marks only the viewmodel bit, so later passes refresh just the text. mDirtyFlags is
 * the state shared between the setters, which set bits under the lock, and executeBindings, which
 * takes and clears them. The static inflate and bind overloads build instances, and bind rejects a
 * view whose tag does not name this layout.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHotItemViewModel;

public class HotSearchTextviewBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds both views through their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView textView;
    // variables
    private SearchHotItemViewModel mViewmodel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback41;

    public HotSearchTextviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the root FrameLayout and index 1 the TextView, matching
        // the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, but because executeBindings tests 0x3 for the text,
            // setting only 0x2 still refreshes everything.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes can share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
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
            // Only this variable id is accepted; any other id returns false, and a value of the
            // wrong type throws ClassCastException from the cast.
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHotItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHotItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full pass is not lost when the
            // viewmodel is set before it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHotItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the viewmodel never mark the
        // binding dirty; the text updates only through setViewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock so a setter racing with this pass sets a new bit and
        // schedules another pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHotItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelHotSearchBeanName = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.search.HotSearchBean viewmodelHotSearchBean = null;

        // True for 0x1 after setViewmodel and for 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.hotSearchBean
                    viewmodelHotSearchBean = viewmodel.hotSearchBean;
                }


                // A null viewmodel or null bean leaves the name null, so the TextView is given
                // null text.
                if (viewmodelHotSearchBean != null) {
                    // read viewmodel.hotSearchBean.name
                    viewmodelHotSearchBeanName = viewmodelHotSearchBean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full pass, so the listener and background are not reapplied on every
            // viewmodel change.
            this.mboundView0.setOnClickListener(mCallback41);
            CustomSetter.setBgShape(this.textView, 13, getColorFromResource(this.textView, R.color.x_gray4), 1, getColorFromResource(this.textView, R.color.x_gray4));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.textView, viewmodelHotSearchBeanName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchHotItemViewModel viewmodel = mViewmodel;



        // mViewmodel is read once into a local; a click with no viewmodel set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onItemClick();
        }
    }

    @NonNull
    public static HotSearchTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotSearchTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding for this layout; the cast
        // holds because the layout id is fixed.
        return (HotSearchTextviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hot_search_textview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotSearchTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotSearchTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.hot_search_textview, null, false), bindingComponent);
    }

    @NonNull
    public static HotSearchTextviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotSearchTextviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here with a RuntimeException that reports the
        // tag actually found.
        if (!"layout/hot_search_textview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HotSearchTextviewBinding(bindingComponent, view);
    }
}
