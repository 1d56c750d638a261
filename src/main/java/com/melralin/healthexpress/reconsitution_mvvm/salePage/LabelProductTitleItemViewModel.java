/*
 * Backs one titled tile on the sale page, which holds one or more products. Its click handler
 * opens the secondary label-product screen for the tile's id and records the action with the main
 * title and id.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.view.View;

import com.melralin.healthexpress.activity.xActivity.XLabelProductSecondaryActivity;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelListBean;

/**
 * 一个tile（含有一个或者多个商品）的视图控制器
 */

public class LabelProductTitleItemViewModel {
    public LabelListBean.Title title;

    public LabelProductTitleItemViewModel(LabelListBean.Title title) {
        this.title = title;

    }

    /**
     * Called with the clicked view, whose context is used to start the next screen. title must be
     * non-null here because both its id and main title are read.
     */
    public void moreClick(View view) {
        XLabelProductSecondaryActivity.skipToThe(view.getContext(), title.getId());
        UserActionRecordQuery.startQuery("特卖", title.getMain_title()+"("+title.getId()+")", "查看更多");
    }
}
