/*
 * Handles clicks on one entry of the sale page list module by opening the sale list screen for a
 * module id.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.view.View;

import com.melralin.healthexpress.activity.xActivity.XSaleListActivity;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.ListModuleBean;

/**
 * 特卖： 列表模块   list项 点击
 */

public class ListAllItemViewModel {
    public ListModuleBean mListModuleBean;

    public void setListModuleBean(ListModuleBean ListModuleBean) {
        mListModuleBean = ListModuleBean;
    }

    public void itemClick(View view, ListModuleBean listModuleBean) {
        // The module id comes from the listModuleBean parameter, not from the mListModuleBean
        // field.
        XSaleListActivity.skipToThe(view.getContext(), listModuleBean.getId(), XSaleListActivity.TYPE_SALE);
    }
}
