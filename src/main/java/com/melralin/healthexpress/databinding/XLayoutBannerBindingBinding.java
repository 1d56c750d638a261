/*
 * Binds a banner layout, which is a linear container holding a slider and a circle page indicator,
 * to a BannerViewModel. Setting the view model marks dirty bit 0x1 and invalidateAll marks bit
 * 0x2, and both then call requestRebind so that executeBindings runs later. executeBindings
 * snapshots and clears the flags and pushes the model's banner list and indicator visibility to
 * the views. On a full invalidation only, it also configures the slider's cycling, timing,
 * indicator link and height. The static inflate and bind methods create instances, and both paths
 * end in the constructor.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melralin.healthexpress.reconsitution_mvvm.salePage.BannerViewModel;
import com.melralin.healthexpress.xview.XSliderIndicator.XCirclePageIndicator;

import java.util.List;

import net.cpacm.library.SimpleSliderLayout;

public class XLayoutBannerBindingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout bannerContainer;
    public final XCirclePageIndicator indicator;
    public final SimpleSliderLayout simpleSlider;
    // variables
    private BannerViewModel mViewmodel;

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x2. Every
     * read and write in this class happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public XLayoutBannerBindingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the three views by binding index: 0 is the container root, 1 the slider and 2
        // the indicator. The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bannerContainer = (LinearLayout) bindings[0];
        this.bannerContainer.setTag(null);
        this.indicator = (XCirclePageIndicator) bindings[2];
        this.indicator.setTag(null);
        this.simpleSlider = (SimpleSliderLayout) bindings[1];
        this.simpleSlider.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the slider setup runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, yet executeBindings tests the masks 0x3 and 0x2, so both the
            // model-driven views and the one-time slider setup refresh.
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
        switch(variableId) {
            // 24 is the only id this layout accepts. Any other id returns false, which tells the
            // caller the variable does not belong here.
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.salePage.BannerViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewmodel(BannerViewModel Viewmodel) {
        // The model is not observed here, and onFieldChange returns false, so later changes inside
        // the model reach the views only when setViewmodel or invalidateAll runs again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public BannerViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit on the cleared flags and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelShowIndicator = false;
        int indicatorVisibility = 0;
        com.melralin.healthexpress.reconsitution_mvvm.salePage.BannerViewModel viewmodel = mViewmodel;
        List<com.melralin.healthexpress.reconsitution_mvvm.model.BannerBean> viewmodelBannerBeanList = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the defaults stand: showIndicator stays false, so the indicator is
            // GONE, and a null banner list is handed to sale_banner.
            if (viewmodel != null) {
                // read viewmodel.showIndicator()
                viewmodelShowIndicator = viewmodel.showIndicator();
                // read viewmodel.bannerBeanList
                viewmodelBannerBeanList = viewmodel.bannerBeanList;
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewmodelShowIndicator) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        indicatorVisibility = viewmodelShowIndicator ? View.VISIBLE : View.GONE;
    }
        if ((dirtyFlags & 0x3L) != 0) {

            this.indicator.setVisibility(indicatorVisibility);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.LimitationCustomSetter.sale_banner(this.simpleSlider, viewmodelBannerBeanList);
        }
        // Only a full invalidation reaches this block. After setViewmodel the flags are 0x1, and
        // 0x1 & 0x2 is 0, so the slider is configured once per invalidateAll rather than on every
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.simpleSlider.setCycling(true);
            this.simpleSlider.setSliderDuration(((long)(3000)));
            this.simpleSlider.setSliderTransformDuration(1000);
            this.simpleSlider.setAnimationListener(((net.cpacm.library.animation.OnAnimationListener)(null)));
            this.simpleSlider.setViewPagerIndicator(indicator);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setHeightScreenScale(this.simpleSlider, 7, 15);
        }
    }
    public static XLayoutBannerBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XLayoutBannerBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (XLayoutBannerBindingBinding)DataBindingUtil.<XLayoutBannerBindingBinding>inflate(inflater, com.melralin.healthexpress.R.layout.x_layout_banner_binding, root, attachToRoot, bindingComponent);
    }
    public static XLayoutBannerBindingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XLayoutBannerBindingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.x_layout_banner_binding, null, false), bindingComponent);
    }
    public static XLayoutBannerBindingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XLayoutBannerBindingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view is rejected with a RuntimeException
        // before a binding is built.
        if (!"layout/x_layout_banner_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XLayoutBannerBindingBinding(bindingComponent, view);
    }
}
