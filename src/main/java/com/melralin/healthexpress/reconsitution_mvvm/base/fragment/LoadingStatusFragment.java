/*
 * Base fragment that wraps a subclass's content view in a binding layout holding view stubs for
 * error, loading, empty and status-mask views, and binds a LoadingStatusViewModel to that layout.
 * onCreateView inflates the wrapper, asks the subclass for its content view and its status view
 * model, binds that model, then applies the optional error listener and status mask in that order.
 * Subclasses must implement configStatusViewModel and onCreateContentView and may override the
 * empty-view and error-listener hooks. setShowStausMask only takes effect if called before the
 * view is created, and the bound model is told through onFragmentViewDestoryed when the view is
 * destroyed.
 */
package com.melralin.healthexpress.reconsitution_mvvm.base.fragment;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.databinding.XBindingFragmentLoadingStatusBinding;
import com.melralin.healthexpress.fragment.MyBaseFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.listener.ErrorPageListener;
import com.drarilin.jule.logutillibrary.WindowUtil;

/**
 * 请求三种状态的视图切换页面
 *
 */

public abstract class LoadingStatusFragment extends MyBaseFragment {

    /**
     * Read only inside onCreateView, so changing it after the view exists has no effect on that
     * view.
     */
    private boolean mShowStausMask = false;

    private XBindingFragmentLoadingStatusBinding xBindingFragmentLoadingStatusBinding;

    private LoadingStatusViewModel mLoadingStatusViewModel;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the root is returned and the framework attaches it to
        // container itself.
        xBindingFragmentLoadingStatusBinding = DataBindingUtil.inflate(inflater, R.layout.x_binding_fragment_loading_status, container, false);
        ViewGroup rootView = (ViewGroup) xBindingFragmentLoadingStatusBinding.getRoot();
        ViewGroup contentContainer = xBindingFragmentLoadingStatusBinding.contentContainer;
        // The subclass gets contentContainer so it can build matching layout params, but the view
        // is added here; returning null makes addView throw.
        View contentView = onCreateContentView(inflater, contentContainer, savedInstanceState);
        contentContainer.addView(contentView);
        xBindingFragmentLoadingStatusBinding.errorViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                Log.i(TAG, "error onInflate");
            }
        });
        xBindingFragmentLoadingStatusBinding.loadingStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                Log.i(TAG, "loading onInflate");
            }
        });
        // The empty stub is filled lazily: a layout id from getEmptyLaoutId wins over a view from
        // getEmptyLaoutView, and if neither hook is overridden the container stays empty. The cast
        // requires the stub's layout root to be a FrameLayout.
        xBindingFragmentLoadingStatusBinding.emptyContainer.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                FrameLayout frameLayout = (FrameLayout) inflated;
                if (getEmptyLaoutId() != -1) {
                    LayoutInflater.from(getContext()).inflate(getEmptyLaoutId(), frameLayout, true);
                } else if (getEmptyLaoutView() != null) {
                    frameLayout.addView(getEmptyLaoutView());
                }
            }
        });
        // Order matters: configViewModel binds the model, which as a LoadingStatusViewModel is
        // also an ErrorPageListener, and only afterwards does a non-null getErrorPageListener
        // replace it as the binding's error listener.
        mLoadingStatusViewModel = configStatusViewModel();
        configViewModel(mLoadingStatusViewModel);
        configErrorPageListener(getErrorPageListener());
        statusBarMask(rootView);
        return rootView;
    }

    /**
     * Does nothing unless the mask flag was set. On KitKat and later it makes the window's status
     * bar translucent and sets the mask height to WindowUtil.getStatusHeight; on older versions
     * the mask gets height 0.
     */
    private void statusBarMask(ViewGroup rootView) {
        if (mShowStausMask) {
            ViewStub statusViewStub = (ViewStub) rootView.findViewById(R.id.status_mask_view_container);
            View statusView = statusViewStub.inflate();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WindowManager.LayoutParams localLayoutParams = getActivity().getWindow().getAttributes();
                // ORing the flag in keeps every flag the window already had.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);

                if (statusView != null) {
                    statusView.getLayoutParams().height = WindowUtil.getStatusHeight(getActivity());
                }
            } else {
                if (statusView != null) {
                    statusView.getLayoutParams().height = 0;
                }
            }
        }
    }

    public abstract LoadingStatusViewModel configStatusViewModel();

    /**
     * -1 means no layout id; override to supply a layout resource for the empty state.
     */
    protected int getEmptyLaoutId() {
        return -1;
    }

    protected View getEmptyLaoutView() {
        return null;
    }

    public abstract View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    private void configViewModel(LoadingStatusViewModel loadingStatusViewModel) {
        xBindingFragmentLoadingStatusBinding.setViewModel(loadingStatusViewModel);
        // Any non-null model passes this check, since LoadingStatusViewModel implements
        // ErrorPageListener; it fails only for null.
        if (loadingStatusViewModel instanceof ErrorPageListener) {
            ErrorPageListener errorPageListener = (ErrorPageListener) loadingStatusViewModel;
            xBindingFragmentLoadingStatusBinding.setErrorPageListener(errorPageListener);
        }

    }

    private void configErrorPageListener(ErrorPageListener errorPageListener) {
        if (errorPageListener != null) {
            xBindingFragmentLoadingStatusBinding.setErrorPageListener(errorPageListener);
        }
    }

    /**
     * A non-null return replaces the view model as the binding's error-page listener.
     */
    protected ErrorPageListener getErrorPageListener() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Guards against a subclass whose configStatusViewModel returned null.
        if (mLoadingStatusViewModel != null) {
            mLoadingStatusViewModel.onFragmentViewDestoryed();
        }
    }
    /**
     * Must be called before onCreateView to have any effect.
     */
    public void setShowStausMask(boolean mShowStausMask) {
        this.mShowStausMask = mShowStausMask;
    }
}
