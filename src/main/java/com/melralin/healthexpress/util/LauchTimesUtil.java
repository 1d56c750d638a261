/*
 * Stores the times of the last onResume and onPause through PrefeHelper, as epoch milliseconds. It
 * uses the pause time to tell a fresh launch from a quick return. isLauchAgain returns true, and
 * logs the launch through ServiceHelper.log_launch_times, once at least INTERVAL seconds have
 * passed since putOnPauseTime last ran.
 */
package com.melralin.healthexpress.util;

import android.util.Log;

import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper;

import java.util.Date;

public class LauchTimesUtil {
    private static final String TAG = "LauchTimesUtil";
    /**
     * In seconds; multiplied by 1000 below to compare against millisecond timestamps.
     */
    private static final int INTERVAL = 30;

    /**
     * 放入现在时间，用来计算两次onResume间隔时间
     */
    public static void putOnResumeTime() {
        long nowTime = new Date().getTime();
        PrefeHelper.putLongValue("lauch_onResume_session", nowTime);
    }

    /**
     * 获取上次程序onResume执行的时间
     *
     * @return 上次onResume执行的时间(毫秒)距离1970年1月1日0点0分0秒中间的毫秒数
     */
    public static long getOnResumeTime() {
        long nowTime = new Date().getTime();
        return PrefeHelper.getLongValue("lauch_onResume_session");
    }


    /**
     * 放入现在时间，用来计算两次onPause间隔时间
     */
    public static void putOnPauseTime() {
        long nowTime = new Date().getTime();
        PrefeHelper.putLongValue("lauch_onPause_session", nowTime);
    }

    /**
     * 获取上次程序onPause执行的时间
     *
     * @return 上次onPause执行的时间(毫秒)距离1970年1月1日0点0分0秒中间的毫秒数
     */
    public static long getOnPauseTime() {
        long nowTime = new Date().getTime();
        return PrefeHelper.getLongValue("lauch_onPause_session");
    }

    /**
     * 判断此次起动是否是重新启动，思路是判断现在与上次进入onPause时间的间隔，如果间隔比预定的要大。就判断为重新起动，反之为切换前后台
     *
     * @return true:重新起动，反之为切换前后台
     */
    public static boolean isLauchAgain() {
        long nowTime = new Date().getTime();
        long lastOnPuaseTime = LauchTimesUtil.getOnPauseTime();
        // Example: a pause stored 29,999 ms ago returns false, while one stored 30,000 ms ago
        // returns true and triggers the launch log.
        if (nowTime - lastOnPuaseTime >= INTERVAL * 1000) {
            Log.i(TAG, "isLauchAgain: true");
            ServiceHelper.log_launch_times();
            return true;
        } else {
            return false;
        }
    }
}
