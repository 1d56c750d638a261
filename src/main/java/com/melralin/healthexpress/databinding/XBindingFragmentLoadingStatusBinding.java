/*
 * Drives a loading-status screen from a single integer held by a view model. The view model's
 * `loadSuccess` value decides which of three lazily inflated stubs (empty, error, loading) is
 * shown, and `content_container` holds the real content. Setters and observable callbacks only set
 * bits in `mDirtyFlags` and request a rebind. `executeBindings` later reads and clears those bits
 * under a lock, then pushes visibility or variables into each stub. Once a stub is inflated, it
 * receives binding variables instead of visibility. When that happens, its own binding is run in
 * the same pass.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.listener.ErrorPageListener;

/**
 * Binds the status layout's root constraint layout and its stubs. `mDirtyFlags` bits: 0x1 means
 * `loadSuccess` changed, 0x2 means the view model changed, 0x4 means the error listener changed,
 * and 0x8 means a full refresh.
 */
public class XBindingFragmentLoadingStatusBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the array returned by `mapBindings`; slot 0 is always the root, so
    // the ids take slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_view_stub, 1);
    sViewsWithIds.put(R.id.empty_container, 2);
    sViewsWithIds.put(R.id.loading_stub, 3);
    sViewsWithIds.put(R.id.status_mask_view_container, 4);
    sViewsWithIds.put(R.id.content_container, 5);
  }
  // views
  public final FrameLayout contentContainer;
  public final ViewStubProxy emptyContainer;
  public final ViewStubProxy errorViewStub;
  public final ViewStubProxy loadingStub;
  private final ConstraintLayout rootLayout;
  public final ViewStubProxy statusMaskViewContainer;
  // variables
  private ErrorPageListener mErrorPageListener;
  private LoadingStatusViewModel mViewModel;

  /**
   * The value 2 passed to super is the number of observable slots, matching local ids 0
   * (`loadSuccess`) and 1 (the view model) in `onFieldChange`. Each `ViewStub` is wrapped in a
   * proxy that knows this binding, so a stub inflated later can bind its own layout.
   */
  public XBindingFragmentLoadingStatusBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 2);
    // Six slots: the root plus the five ids registered above.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.contentContainer = (FrameLayout) bindings[5];
    this.emptyContainer = new ViewStubProxy((ViewStub) bindings[2]);
    this.emptyContainer.setContainingBinding(this);
    this.errorViewStub = new ViewStubProxy((ViewStub) bindings[1]);
    this.errorViewStub.setContainingBinding(this);
    this.loadingStub = new ViewStubProxy((ViewStub) bindings[3]);
    this.loadingStub.setContainingBinding(this);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusMaskViewContainer = new ViewStubProxy((ViewStub) bindings[4]);
    this.statusMaskViewContainer.setContainingBinding(this);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass writes every view.
    invalidateAll();
  }

  /**
   * Bit 0x8 is included in both masks used by `executeBindings` (0xb and 0xc), so this forces the
   * status and listener work alike.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
        case 5 :
            setErrorPageListener((ErrorPageListener) variable);
            break;
        case 23 :
            setViewModel((LoadingStatusViewModel) variable);
            break;
        default :
            variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4 alone does not meet mask 0xb, so changing only the listener leaves stub visibility
   * untouched; it is passed only to an already inflated error stub.
   */
  public void setErrorPageListener(ErrorPageListener ErrorPageListener) {
    this.mErrorPageListener = ErrorPageListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public ErrorPageListener getErrorPageListener() {
    return mErrorPageListener;
  }
  /**
   * Registering under local id 1 routes later change notifications from this view model to
   * `onChangeViewModel`. A null view model leaves `loadSuccess` at 0 in the next pass, which hides
   * all three stubs.
   */
  public void setViewModel(LoadingStatusViewModel ViewModel) {
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  public LoadingStatusViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoadSuccess((ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModel((LoadingStatusViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 is handled, which is how an `ObservableInt` reports its value changing; it
   * sets bit 0x1.
   */
  private boolean onChangeViewModelLoadSuccess(ObservableInt ViewModelLoadSuccess, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Only a field id 0 notification from the view model dirties the binding here; other field ids
   * return false.
   */
  private boolean onChangeViewModel(LoadingStatusViewModel ViewModel, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewModelLoadSuccess = 0;
    boolean emptyV = false;
    int emptyVModelLoadSuccessEmpty = 0;
    boolean loadingV = false;
    int loadingVModelLoadSuccessLoadi = 0;
    int errorVModelLoadSuccessError = 0;
    boolean viewModelLoadSuccessIsInt = false;
    boolean viewModelLoadSuccessIsInt3 = false;
    boolean viewModelLoadSuccessIsInt2 = false;
    com.melralin.healthexpress.reconsitution_mvvm.listener.ErrorPageListener errorPageListener = mErrorPageListener;
    android.databinding.ObservableInt viewModelLoadSuccess1 = null;
    com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel viewModel = mViewModel;

    // Mask 0xb covers a `loadSuccess` change, a view-model change or a full refresh.
    if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadSuccess
                    viewModelLoadSuccess1 = viewModel.loadSuccess;
                }
        // Re-registered on each pass, so a replaced `ObservableInt` object on the view model is
        // the one observed.
        updateRegistration(0, viewModelLoadSuccess1);


                if (viewModelLoadSuccess1 != null) {
                    // read viewModel.loadSuccess.get()
                    viewModelLoadSuccess = viewModelLoadSuccess1.get();
                }


                // read viewModel.loadSuccess.get() == 3
                viewModelLoadSuccessIsInt = viewModelLoadSuccess == 3;
                // read viewModel.loadSuccess.get() == 4
                viewModelLoadSuccessIsInt3 = viewModelLoadSuccess == 4;
                // read viewModel.loadSuccess.get() == 2
                viewModelLoadSuccessIsInt2 = viewModelLoadSuccess == 2;
        if((dirtyFlags & 0xbL) != 0) {
            if(viewModelLoadSuccessIsInt) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xbL) != 0) {
            if(viewModelLoadSuccessIsInt3) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0xbL) != 0) {
            if(viewModelLoadSuccessIsInt2) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read viewModel.loadSuccess.get() == 3
        emptyV = viewModelLoadSuccessIsInt;
        // read viewModel.loadSuccess.get() == 3 ? View.VISIBLE : View.GONE
        emptyVModelLoadSuccessEmpty = ((viewModelLoadSuccessIsInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.loadSuccess.get() == 4
        loadingV = viewModelLoadSuccessIsInt3;
        // read viewModel.loadSuccess.get() == 4 ? View.VISIBLE : View.GONE
        loadingVModelLoadSuccessLoadi = ((viewModelLoadSuccessIsInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.loadSuccess.get() == 2 ? View.VISIBLE : View.GONE
        errorVModelLoadSuccessError = ((viewModelLoadSuccessIsInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // Worked example: `loadSuccess` of 3 makes the empty stub VISIBLE and the error and loading
      // stubs GONE, 2 shows only the error stub, and 4 shows only the loading stub. Any other
      // value hides all three. A stub not yet inflated gets its visibility set directly; after
      // inflation its binding receives a boolean instead.
      if ((dirtyFlags & 0xbL) != 0) {
        if (!emptyContainer.isInflated()) {
             emptyContainer.getViewStub().setVisibility(emptyVModelLoadSuccessEmpty);
              
        }
        if (emptyContainer.isInflated()) {
            emptyContainer.getBinding().setVariable(16, emptyV);


        }
      }
      if ((dirtyFlags & 0xbL) != 0) {
        if (!errorViewStub.isInflated()) {
             errorViewStub.getViewStub().setVisibility(errorVModelLoadSuccessError);
              
        }
        // The inflated error layout receives the raw `loadSuccess` integer rather than a boolean.
        if (errorViewStub.isInflated()) {
            // read viewModel.loadSuccess.get()
            errorViewStub.getBinding().setVariable(19, viewModelLoadSuccess);


        }
      }
      if ((dirtyFlags & 0xbL) != 0) {
        if (!loadingStub.isInflated()) {
             loadingStub.getViewStub().setVisibility(loadingVModelLoadSuccessLoadi);
              
        }
        if (loadingStub.isInflated()) {
            loadingStub.getBinding().setVariable(16, loadingV);


        }
      }
    }
      // Mask 0xc covers a listener change or a full refresh; the listener is only delivered once
      // the error stub is inflated.
      if ((dirtyFlags & 0xcL) != 0) {

          if (errorViewStub.isInflated()) {
              errorViewStub.getBinding().setVariable(5, errorPageListener);
          }
      }
      // Runs each inflated stub's pending bindings now, so its views match this pass instead of
      // waiting for its own frame.
      if (emptyContainer.getBinding() != null) {
           executeBindingsOn(emptyContainer.getBinding());
      }
      if (errorViewStub.getBinding() != null) {
          executeBindingsOn(errorViewStub.getBinding());
      }
      if (loadingStub.getBinding() != null) {
          executeBindingsOn(loadingStub.getBinding());
      }
      if (statusMaskViewContainer.getBinding() != null) {
          executeBindingsOn(statusMaskViewContainer.getBinding());
      }
  }

  public static XBindingFragmentLoadingStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
          boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static XBindingFragmentLoadingStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
          boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (XBindingFragmentLoadingStatusBinding) DataBindingUtil.inflate(inflater,
            R.layout.x_binding_fragment_loading_status, root, attachToRoot, bindingComponent);
  }

  public static XBindingFragmentLoadingStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XBindingFragmentLoadingStatusBinding inflate(LayoutInflater inflater,
          DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then validates and binds the result.
    return bind(inflater.inflate(R.layout.x_binding_fragment_loading_status, null, false), bindingComponent);
  }

  public static XBindingFragmentLoadingStatusBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static XBindingFragmentLoadingStatusBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's binding tag; binding any other view fails here rather than
    // with wrong casts in `mapBindings`.
    if (!"layout/x_binding_fragment_loading_status_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new XBindingFragmentLoadingStatusBinding(bindingComponent, view);
  }

  // dirty flag
  private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
