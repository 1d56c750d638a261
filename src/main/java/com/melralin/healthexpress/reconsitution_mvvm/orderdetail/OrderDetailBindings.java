/*
 * Binding adapter for the orderListViewDetailItems attribute: it pushes a bound goods list into
 * the ListView's GoodsAdapter.
 */
package com.melralin.healthexpress.reconsitution_mvvm.orderdetail;

import android.databinding.BindingAdapter;
import android.widget.ListView;

import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

import java.util.List;

/**
 * 订单详情页面相关的绑定
 */

public class OrderDetailBindings {
    @BindingAdapter("orderListViewDetailItems")
    public static void setItems(ListView listView, List<CommenGoods> items) {
        // The list's adapter must be a GoodsAdapter for this cast to succeed. A null adapter or a
        // null list makes the call do nothing.
        OrderDetailFragment.GoodsAdapter adapter = (OrderDetailFragment.GoodsAdapter) listView.getAdapter();
        if (adapter != null && items != null) {
            adapter.replaceDatas(items);
        }
    }
}
