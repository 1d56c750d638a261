/*
 * Connects the item_sale_banner layout, a SimpleSliderLayout root holding an XRoundPageIndicator,
 * to a BannerViewModel. setViewmodel stores the model without observing it, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings then shows or hides the indicator from showIndicator() and
 * passes bannerBeanList to LimitationCustomSetter.sale_banner. The fixed slider setup (cycling,
 * slide and transition durations, indicator hookup, screen-scaled height) runs only on the
 * full-rebind bit 0x2. Edits inside the model show only after setViewmodel or invalidateAll is
 * called again.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.LimitationCustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.model.BannerBean;
import com.melralin.healthexpress.reconsitution_mvvm.saleHost.BannerViewModel;
import com.melralin.healthexpress.xview.XSliderIndicator.XRoundPageIndicator;

import java.util.List;

import net.cpacm.library.SimpleSliderLayout;
import net.cpacm.library.animation.OnAnimationListener;

public class ItemSaleBannerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final XRoundPageIndicator indicator;
    @NonNull
    public final SimpleSliderLayout simpleSlider;
    // variables
    @Nullable
    private BannerViewModel mViewmodel;

    public ItemSaleBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // The 0 means no observed objects, so changes made inside the model never mark this
        // binding dirty.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the slider root and 1 is the indicator, both found through their binding
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.indicator = (XRoundPageIndicator) bindings[1];
        this.indicator.setTag(null);
        this.simpleSlider = (SimpleSliderLayout) bindings[0];
        this.simpleSlider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, replacing any pending bits, so the next pass also
                // reruns the slider setup.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 24 is this binding's view-model variable, matching notifyPropertyChanged in
            // setViewmodel; other ids return false.
            case 24 :
                setViewmodel((BannerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable BannerViewModel Viewmodel) {
        // No updateRegistration, so the model is held but not listened to.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public BannerViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps changes that arrive during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        int viewmodelShowIndicatorViewVISIBLEViewGONE = 0;
        BannerViewModel viewmodel = mViewmodel;
        boolean viewmodelShowIndicator = false;
        List<BannerBean> viewmodelBannerBeanList = null;

        // With a null model, showIndicator stays false and the list stays null, so the indicator
        // becomes GONE and sale_banner receives null. A model whose showIndicator() is true makes
        // it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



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


                // read viewmodel.showIndicator() ? View.VISIBLE : View.GONE
                viewmodelShowIndicatorViewVISIBLEViewGONE = ((viewmodelShowIndicator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and the banner list are both refreshed on either dirty bit, so replacing
            // the model updates them together.
            this.indicator.setVisibility(viewmodelShowIndicatorViewVISIBLEViewGONE);
            LimitationCustomSetter.sale_banner(this.simpleSlider, viewmodelBannerBeanList);
        }
        // This setup depends only on bit 0x2, so it runs after construction and invalidateAll but
        // not when the model is merely replaced.
        if ((dirtyFlags & 0x2L) != 0) {

            this.simpleSlider.setCycling(true);
            this.simpleSlider.setSliderDuration(3000L);
            this.simpleSlider.setSliderTransformDuration(1000);
            // The cast to OnAnimationListener selects the listener overload when passing null.
            this.simpleSlider.setAnimationListener((OnAnimationListener)null);
            // Hands the indicator from slot 1 to the slider that contains it.
            this.simpleSlider.setViewPagerIndicator(this.indicator);
            CustomSetter.setHeightScreenScale(this.simpleSlider, 6, 15);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemSaleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast holds for
        // item_sale_banner.
        return (ItemSaleBannerBinding) DataBindingUtil.inflate(inflater, R.layout.item_sale_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSaleBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_sale_banner, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSaleBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSaleBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_sale_banner carries this tag; any other view throws and shows the
        // tag it had.
        if (!"layout/item_sale_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleBannerBinding(bindingComponent, view);
    }
}
