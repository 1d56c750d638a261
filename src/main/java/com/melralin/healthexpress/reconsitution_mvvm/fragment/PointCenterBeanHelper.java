/*
 * Static helpers for the points pages. One works out a points item's activity state and styles its
 * exchange button to match. The other computes a banner container's top padding from dimension
 * resources. changeExchangeTextView first picks the state, then takes the label from the item's
 * button text array, then passes both to the enable or the disable styler. Each styler sets the
 * text, the text color and the background.
 */
package com.melralin.healthexpress.reconsitution_mvvm.fragment;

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

public class PointCenterBeanHelper {
    private static final String TAG="PointCenterBeanHelper";
    /**
     * A non-normal exception status is used as the state directly and disables the button.
     * Otherwise the state comes from the current time compared with the start and end times. Both
     * ends count as under way, so now equal to end_time still enables the button.
     */
    public static void changeExchangeTextView(TextView textView, PointCenterBean.PointGoods pointGoods){
        int state=0;
        boolean enable=true;
        if (pointGoods.getAct_exception_status()!= PointCenterBean.PointGoods.ACT_STATUS_NO_EXCEPTOIN){
            state=pointGoods.getAct_exception_status();
            enable=false;
        }else {
            //根据时间确认状态
            try {
                long start_time=MyUtil.DateStrToMillion(pointGoods.getStart_time());
                long end_time=MyUtil.DateStrToMillion(pointGoods.getEnd_time());
                long now_time=new Date().getTime();
                if(now_time<start_time){
                    //未开始
                    state=PointCenterBean.PointGoods.ACT_STATUS_NOT_START;
                    enable=false;
                }else if (start_time<=now_time && now_time<=end_time){
                    //正在进行进行中
                    state=PointCenterBean.PointGoods.ACT_STATUS_UNDER_WAY;
                    enable=true;
                }else {
                    //活动结束
                    state=PointCenterBean.PointGoods.ACT_STATUS_FINISHED;
                    enable=false;
                }
            } catch (ParseException e) {
                // When a date fails to parse, state stays 0 and enable stays true, so the first
                // label is shown in the enabled style.
                e.printStackTrace();
            }
        }
        //更新状态
        String[] btn_texts=pointGoods.getBtn_text();
        String showStr;
        // Guards the array index. With a 3-entry array, state 3 falls back to the fixed label.
        // With an empty array, every state falls back, since even 0 is greater than -1.
        if (state> btn_texts.length-1){
            //下标过大
            showStr="立即兑换";
        }else {
            showStr=btn_texts[state];
        }
        if (enable){
            enableExbangeTextView(textView,showStr);
        }else {
            diableExbangeTextView(textView,showStr);
        }
    }

    public static void diableExbangeTextView(TextView textView,String showMsg){
        /**立即兑换,立即抢购(禁用)
         * android:textColor="@color/text_color_3"
         android:background="@drawable/x_shape_round10_stroke_gray"
         */
        textView.setText(showMsg);
        textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.text_color_3));
        textView.setBackgroundDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.x_shape_round10_stroke_gray));
    }

    public static void enableExbangeTextView(TextView textView,String showMsg){
        /**立即兑换,立即抢购
         * android:textColor="@color/green4"
         android:background="@drawable/x_shape_round10_stroke_green"
         */
        textView.setText(showMsg);
        textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.green4));
        textView.setBackgroundDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.x_shape_round10_stroke_green));
    }

    /**
     * 获取Bannercontainer的上边距
     * @param notificationNOk 消息通知栏是否隐藏
     * @return 上边距(px)
     */
    public static int getBannerontainerPaddingTop(Context context,boolean notificationNOk) {
        Resources resources = context.getResources();
        // Both dimensions are added as floats and truncated once. For example, 48.5 + 100.75 =
        // 149.25 becomes 149.
        int padingTop = (int) (resources.getDimension(R.dimen.point_tool_bar_height) + resources.getDimension(R.dimen.point_page_header_view_height));
        if (notificationNOk) {
            //消息通知栏隐藏，无需多设定
        } else {
            // When the notification bar is shown, its height is added as well. The int sum is
            // widened to float, added, and truncated again.
            padingTop = (int) (padingTop + resources.getDimension(R.dimen.point_notify_messge_height));
        }
        LogUtil.i(TAG, "Bannerontainer paddingTop"+padingTop);
        return padingTop;
    }
}
