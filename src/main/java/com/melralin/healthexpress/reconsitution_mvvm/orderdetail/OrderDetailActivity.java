/*
 * Opens the order detail screen for one order id. skipTo puts the id in the launching intent.
 * onCreate reuses or adds the detail fragment built from that id, then hands it a fresh view
 * model. configHeader sets the header title.
 */
package com.melralin.healthexpress.reconsitution_mvvm.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;

/**
 * 订单页面
 */

public class OrderDetailActivity extends HeaderAppCompatActivity {
    /**
     * The extra uses the fragment's own argument key, so findOrCreateFragment reads the id back
     * with the same constant.
     */
    public static void skipTo(Context context, String order_id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(OrderDetailFragment.ARGUMENT_ORDER_ID, order_id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        OrderDetailFragment orderDetailFragment = findOrCreateFragment();
        // A new view model is made on every onCreate, even when the fragment was restored. It must
        // reach the fragment before the fragment's onActivityCreated dereferences it.
        OrderDetailViewModel orderDetailViewModel = createViewModel();
        orderDetailFragment.setViewModel(orderDetailViewModel);
    }

    /**
     * 构建viewModel
     *
     * @return
     */
    private OrderDetailViewModel createViewModel() {

        return new OrderDetailViewModel(this);
    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        headerViewModel.headerName.set("订单详情");
    }

    private OrderDetailFragment findOrCreateFragment() {
        // Looks in the container first, so a fragment restored by the fragment manager is reused
        // rather than a second one being added.
        OrderDetailFragment orderDetailFragment = (OrderDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (orderDetailFragment == null) {
            orderDetailFragment = OrderDetailFragment.newInstance(getIntent().getStringExtra(OrderDetailFragment.ARGUMENT_ORDER_ID));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), orderDetailFragment, R.id.content_container);
        }
        return orderDetailFragment;
    }
}
