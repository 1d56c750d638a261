/*
 * Logs the milliseconds between checkpoints: init resets one shared start time, and each record
 * logs the time since the last checkpoint, then restarts the count. For example, init at 1000 and
 * record at 1250 logs "tag:250".
 */
package com.melralin.healthexpress.reconsitution_mvp.util;

import android.util.Log;

//记录网络请求耗时
public class RecordNetCost {
    static long startTime;
    public static void init(String Tag){
        Log.i("RecordNetCost",Tag);
        startTime =System.currentTimeMillis();
    }
    public static void record(String tag){
        long now = System.currentTimeMillis();
        Log.i("RecordNetCost",tag+":"+(now-startTime));
        startTime =now;
    }
}
