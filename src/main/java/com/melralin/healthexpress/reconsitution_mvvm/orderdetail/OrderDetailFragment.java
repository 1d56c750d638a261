/*
 * Shows one order's details. newInstance stores the order id in arguments and onCreate reads it
 * back. onCreateContentView inflates the bound layout, and onActivityCreated wires the view model,
 * installs the list adapter and starts loading. The view model comes from outside through
 * setViewModel and also serves as the loading-status model.
 */
package com.melralin.healthexpress.reconsitution_mvvm.orderdetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.databinding.XBindingOrderDetailBinding;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.listviewAdapter.DataBindingSimpleAdater;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;

/**
 * 订单详情页面,对应的布局文件x_binding_order_detail
 */

public class OrderDetailFragment extends LoadingStatusFragment {
    public static final String ARGUMENT_ORDER_ID = "ORDER_ID";

    private OrderDetailViewModel mOrderDetailViewModel;

    private String mOrderId;

    private XBindingOrderDetailBinding mXBindingOrderDetailBinding;

    /**
     * The id travels in the fragment arguments rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static OrderDetailFragment newInstance(String orderId) {

        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_ORDER_ID, orderId);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been built through newInstance, which is what sets the
        // arguments read here.
        mOrderId = getArguments().getString(ARGUMENT_ORDER_ID);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the returned root is handed back to the base class to place.
        mXBindingOrderDetailBinding = DataBindingUtil.inflate(inflater, R.layout.x_binding_order_detail, container, false);
        return mXBindingOrderDetailBinding.getRoot();
    }

    /**
     * 完成activityCreate和监听事件的绑定工作
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters. setViewModel must already have run, or the view model is null here. The
        // id is set before start because start reads it for the request. The GoodsAdapter is
        // installed before start so the binding adapter finds it when the goods list arrives.
        mXBindingOrderDetailBinding.setViewmodel(mOrderDetailViewModel);
        mOrderDetailViewModel.setOrderId(mOrderId);
        ListView listView=mXBindingOrderDetailBinding.oiListview;
        listView.setAdapter(new GoodsAdapter());
        mOrderDetailViewModel.start();//开始网络连接

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Must be called before onActivityCreated, which uses the stored view model without a null
     * check.
     */
    public void setViewModel(OrderDetailViewModel orderDetailViewModel) {
        mOrderDetailViewModel = orderDetailViewModel;
    }

    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mOrderDetailViewModel;
    }

    public static class GoodsAdapter extends DataBindingSimpleAdater<CommenGoods, OrderGoodsItemViewModel> {
        @Override
        protected int getLayoutId() {
            return R.layout.x_binding_item_order_detail;
        }

        /**
         * Each call builds a new item view model wrapping the goods entry at that position.
         */
        @Override
        protected OrderGoodsItemViewModel getViewModel(int position) {
            OrderGoodsItemViewModel orderGoodsItemViewModel = new OrderGoodsItemViewModel();
            orderGoodsItemViewModel.setCommenGoods(getItem(position));
            return orderGoodsItemViewModel;
        }
    }
}
