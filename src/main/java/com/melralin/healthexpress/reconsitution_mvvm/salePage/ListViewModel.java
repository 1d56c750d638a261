/*
 * View model for a sale page list module's banner. It feeds raw touch events into a
 * GestureDetector, and a single tap opens the sale list screen for the module and records that the
 * banner was viewed.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.melralin.healthexpress.activity.xActivity.XSaleListActivity;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.ListModuleBean;

/**
 * 特卖 -- 列表模块
 */
public class ListViewModel {
    public ListModuleBean listModuleBean;
    GestureDetector mDetector;

    public ListViewModel(final ListModuleBean listModuleBean, final Context context) {
        this.listModuleBean = listModuleBean;
        // The detector is created once per view model with the given context, and the tap handler
        // uses that same context to start the activity.
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown reports the down event as handled to the detector.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                XSaleListActivity.skipToThe(context, listModuleBean.getId(), XSaleListActivity.TYPE_SALE);
                UserActionRecordQuery.startQuery("特卖", "列表模块("+listModuleBean.getId()+")", "浏览列表模块Banner");
                // The navigation and the action record happen before the call to super, so the
                // value returned here does not affect them.
                return super.onSingleTapUp(e);
            }
        });
    }

    /**
     * Every event is passed to the detector, and true is always returned. The view therefore
     * consumes the whole touch stream whatever the detector reports.
     */
    public boolean onTouch(View v, MotionEvent event) {
        mDetector.onTouchEvent(event);
        return true;
    }





}
