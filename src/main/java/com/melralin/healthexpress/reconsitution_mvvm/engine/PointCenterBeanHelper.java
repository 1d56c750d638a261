/*
 * Decides the label and look of a points-goods exchange button, and computes the top padding of
 * the points-center banner container. changeExchangeTextView derives an activity status from the
 * goods' exception status or its start and end times. It picks the label from the goods' text
 * array by that status, then passes it to the enable or disable styler, which read resources
 * through the BaseApplication instance.
 */
package com.melralin.healthexpress.reconsitution_mvvm.engine;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.drarilin.jule.logutillibrary.LogUtil;

import java.text.ParseException;
import java.util.Date;

/**
 * Description: 类用户pointcenter的数据处理
 */

public class PointCenterBeanHelper {
    private static final String TAG = "PointCenterBeanHelper";
    /**
     * Status starts at 0 with the button enabled. A non-default exception status skips the time
     * check entirely.
     */
    public static void changeExchangeTextView(TextView textView, PointCenterBean.PointGoods pointGoods) {
        int actStatus = 0;
        String showStr;
        String[] text_arr;
        boolean isEnable = true;
        if (pointGoods.getAct_exception_status() != PointCenterBean.PointGoods.ACT_STATUS_NO_EXCEPTOIN) {  //此刻活动状态异常
            actStatus = pointGoods.getAct_exception_status();
            isEnable = false;
        } else {
            try {
                long start = MyUtil.DateStrToMillion(pointGoods.getStart_time());
                long end = MyUtil.DateStrToMillion(pointGoods.getEnd_time());
                long now = new Date().getTime();
                if (now < start) {
                    actStatus = PointCenterBean.PointGoods.ACT_STATUS_NOT_START;
                    isEnable = false;
                } else {
                    // Both bounds are inclusive, so a time equal to start or end counts as under
                    // way; anything after end is finished.
                    if (start <= now && now <= end) {
                        actStatus = PointCenterBean.PointGoods.ACT_STATUS_UNDER_WAY;
                        isEnable = true;
                    } else {
                        actStatus = PointCenterBean.PointGoods.ACT_STATUS_FINISHED;
                        isEnable = false;
                    }
                }
            } catch (ParseException e) {
                // On a parse failure the status stays 0 and the button stays enabled, so label
                // index 0 is shown.
                e.printStackTrace();
            }
        }
        text_arr = pointGoods.getBtn_text();
        // A status past the last index, e.g. status 3 with a two-element array, shows the fixed
        // fallback label instead.
        if (actStatus > text_arr.length - 1) { //有可能小于0
            showStr = "立即兑换";
        } else {
            showStr = text_arr[actStatus];
        }
        if (isEnable) {
            enableExbangeTextView(textView, showStr);
        } else {
            diableExbangeTextView(textView, showStr);
        }
    }

    /**
     * Gray text and gray-stroked background; the enabled variant below differs only in its green
     * color and drawable.
     */
    public static void diableExbangeTextView(TextView textView, String showMsg) {
        textView.setText(showMsg);
        textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.text_color_3));
        textView.setBackgroundDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.x_shape_round10_stroke_gray));
    }
    public static void enableExbangeTextView(TextView textView, String showMsg) {
        textView.setText(showMsg);
        textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.green4));
        textView.setBackgroundDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.x_shape_round10_stroke_green));
    }

    /**
     * 获取PointCenter中的banner布局padding
     * @param hideNotifyBar  是否隐藏通知栏，隐藏时不计入通知栏高度
     */
    public static int getBannerontainerPaddingTop(Context context, boolean hideNotifyBar) {
        Resources resources = context.getResources();
        // getDimension yields float pixels; the sum is truncated to int here, and again after the
        // notify height is added.
        int paddingTop = (int) (resources.getDimension(R.dimen.point_tool_bar_height) + resources.getDimension(R.dimen.point_page_header_view_height));
        if (!hideNotifyBar) {
            paddingTop = (int) (paddingTop + resources.getDimension(R.dimen.point_notify_messge_height));
        }
        LogUtil.i(TAG, "Bannerontainer paddingTop" + paddingTop);
        return paddingTop;
    }

}
