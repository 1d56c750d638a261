/*
 * Binds an order-list screen's refresh layout and recycler view to an order-list view model.
 * Setting the view model, or a change notification from it or its `hasMore` flag, sets bits in
 * `mDirtyFlags` and requests a rebind. `executeBindings` then hands the order list to the recycler
 * and `hasMore` to the refresh layout's load-more switch through `CustomSetter`. Bits: 0x1 means
 * `hasMore` changed, 0x2 means the view model changed, and 0x4 means a full refresh.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.model.OrderInfo;
import com.melralin.healthexpress.reconsitution_mvvm.model.OrderListBean;
import com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class XBindingFragmentOrderListBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id table is supplied; each of the three views is located by its binding tag, which the
    // constructor then clears.
    sViewsWithIds = null;
  }
  // views
  public final RecyclerView listRecyclerView;
  private final LinearLayout rootLayout;
  public final SmartRefreshLayout refreshLayout;
  // variables
  private OrderListViewModel mViewmodel;

  public XBindingFragmentOrderListBinding(DataBindingComponent bindingComponent, View root) {
    // Two observable slots: 0 for `hasMore` and 1 for the view model.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.listRecyclerView = (RecyclerView) bindings[2];
    this.listRecyclerView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside both masks 0x7 and 0x6, so a full refresh rewrites both the list
        // and the load-more switch.
        mDirtyFlags = 0x4L;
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
            setViewmodel((OrderListViewModel) variable);
            break;
        default :
            variableSet = false;
    }
    return variableSet;
  }

  /**
   * Registering at slot 1 makes a field id 0 notification from the view model reach
   * `onChangeViewmodel` and set bit 0x2.
   */
  public void setViewmodel(OrderListViewModel Viewmodel) {
    updateRegistration(1, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  public OrderListViewModel getViewmodel() {
    return mViewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewmodelHasMore((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewmodel((OrderListViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Handles field id 0, which is how an `ObservableBoolean` reports a value change.
   */
  private boolean onChangeViewmodelHasMore(ObservableBoolean Viewmodel_HasMore, int fieldId) {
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
  private boolean onChangeViewmodel(OrderListViewModel Viewmodel, int fieldId) {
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
    long dirtyFlags = 0;
    // Bits are taken and cleared atomically, so changes arriving mid-pass schedule a new pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewmodelHasMoreGet = false;
    List<OrderInfo> viewmodelOrderListBeanOrderList = null;
    OrderListViewModel viewmodel = mViewmodel;
    OrderListBean viewmodelOrderListBean = null;
    ObservableBoolean viewmodelHasMore = null;

    // Example: toggling `hasMore` sets only 0x1. That meets 0x7 but not 0x6, so only the load-more
    // switch is rewritten and the recycler is left alone.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.hasMore
                    viewmodelHasMore = viewmodel.hasMore;
                }
        // Re-registering each pass keeps the currently held `ObservableBoolean` observed, even if
        // the view model replaces it.
        updateRegistration(0, viewmodelHasMore);


                if (viewmodelHasMore != null) {
                    // read viewmodel.hasMore.get()
                    viewmodelHasMoreGet = viewmodelHasMore.get();
                }
    }
    // `orderListBean` is a plain field and is not observed. A new bean reaches the recycler only
    // through `setViewmodel`, a field id 0 notification from the view model, or `invalidateAll`.
    if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.orderListBean
                    viewmodelOrderListBean = viewmodel.orderListBean;
                }


                if (viewmodelOrderListBean != null) {
                    // read viewmodel.orderListBean.order_list
                    viewmodelOrderListBeanOrderList = viewmodelOrderListBean.getOrder_list();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Receives null when the view model or its bean is null.
        CustomSetter.setRecyclerViewItems(this.listRecyclerView, viewmodelOrderListBeanOrderList);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Receives false when the view model or its `hasMore` is null.
        CustomSetter.setSrlEnableLoadmore(this.refreshLayout, viewmodelHasMoreGet);
    }
  }

  public static XBindingFragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup root,
          boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static XBindingFragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup root,
          boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (XBindingFragmentOrderListBinding) DataBindingUtil.inflate(inflater,
            R.layout.x_binding_fragment_order_list, root, attachToRoot, bindingComponent);
  }

  public static XBindingFragmentOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XBindingFragmentOrderListBinding inflate(LayoutInflater inflater,
          DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.x_binding_fragment_order_list, null, false), bindingComponent);
  }

  public static XBindingFragmentOrderListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static XBindingFragmentOrderListBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's binding tag before the constructor casts its
    // children.
    if (!"layout/x_binding_fragment_order_list_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new XBindingFragmentOrderListBinding(bindingComponent, view);
  }

  // dirty flag
  private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
