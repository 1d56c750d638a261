/*
 * View model for one product row inside a sale page list module. It formats the market and
 * platform prices with a yuan sign, and on click opens the product detail screen and records the
 * action together with its module's id.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.app.Activity;
import android.view.View;

import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.ListModuleBean;

/**
 * 特卖-列表模块 item上保存的信息
 */

public class ListItemViewModel {
    /**
     * The product shown in this row. Both price getters and itemClick read from it.
     */
    public ListModuleBean.Product product;
    //所属列表模块
    private ListModuleBean mListModuleBean;
    private Activity activity;

    public ListItemViewModel(ListModuleBean.Product product) {
        this.product = product;
    }

    public String getShowedMarketPrice() {
        // Builds the display string by prefixing the yuan sign. For example, a market price of 99
        // is shown as ¥99.
        return "¥" + product.getMarket_price();
    }

    public String getShowedPlatPrice() {
        return "¥" + product.getPlat_price();
    }

    public void setListModuleBean(ListModuleBean ListModuleBean) {
        mListModuleBean = ListModuleBean;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void itemClick(View view, ListModuleBean.Product product) {
        XProcuctDetailActivity.skipToThe(view.getContext(), product.getId());
        // The record's second field joins the product's market price with the module id in
        // parentheses. The third field joins the product id in parentheses with the product's sale
        // point.
        UserActionRecordQuery.startQuery("特卖", product.getMarket_price() + "(" + mListModuleBean.getId() + ")", "浏览(" + product.getId() + ")" + product.getSale_point());
    }
}
