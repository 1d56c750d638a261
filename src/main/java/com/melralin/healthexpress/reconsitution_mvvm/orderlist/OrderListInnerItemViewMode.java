/*
 * A goods view model that also carries an order id; skipOrderToDetail opens the order detail
 * screen for that id, passed as a decimal string.
 */
package com.melralin.healthexpress.reconsitution_mvvm.orderlist;

import android.view.View;

import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderDetailActivity;

public class OrderListInnerItemViewMode extends CommenGoodsViewModel {

    /**
     * Stays 0 until setOrderId is called.
     */
    private int mOrderId;

    public OrderListInnerItemViewMode() {
    }

    public void setOrderId(int orderId) {
        mOrderId = orderId;
    }

    public void skipOrderToDetail(View view){
        OrderDetailActivity.skipTo(view.getContext(),mOrderId+"");
    }
}
