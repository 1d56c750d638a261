/*
 * Counts from 0 up to a target on a background thread, passing each value to a callback. run()
 * steps by 100, then 10, then 1 as the gap to mNum shrinks, sleeping between steps; start() runs
 * it on a new thread, and stop() sets a volatile flag that each loop checks. Callbacks arrive on
 * that worker thread, and a negative target reports nothing.
 */
package com.drarilin.jule.logutillibrary;

import android.util.Log;

public class CountRunable implements Runnable {


    private static final String TAG = "CountRunable";

    CallBack mCallBack;

    private volatile boolean mStop = false;

    private Thread mThread;

    int mNum = 0;

    int count = 0;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void setNum(int num) {
        this.mNum = num;
    }

    @Override
    public void run() {
        count = 0;
        //为0时 直接更新
        if (mNum == 0) {
            if (mCallBack != null) {
                mCallBack.nowCount(count);
            }
            return;
        } else if (mNum >= 10000) {
            count = mNum - 1000;
            if (mCallBack != null) {
                mCallBack.nowCount(count);
            }
        }

        // Runs while more than 1000 remain: 2550 reports 100 to 1600, leaving 950 for the steps of
        // 10.
        while (mNum - count > 1000) {
            if (mStop) {
                break;
            }
            count += 100;
            if (mCallBack != null) {
                mCallBack.nowCount(count);
            }
            Log.i(TAG, "run: " + count);
            // An interrupt only prints the trace; the loop goes on.
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        while (mNum - count <= 1000 && mNum - count > 100) {
            if (mStop) {
                break;
            }
            count += 10;
            if (mCallBack != null) {
                mCallBack.nowCount(count);
            }
            Log.i(TAG, "run: " + count);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        while (mNum - count <= 100 && mNum - count > 0) {
            if (mStop) {
                break;
            }
            count++;
            if (mCallBack != null) {
                mCallBack.nowCount(count);
            }
            Log.i(TAG, "run: " + count);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }


    public interface CallBack {
        void nowCount(int count);
    }

    public void start() {
        mStop = false;
        mThread = new Thread(this);
        mThread.start();
    }

    public void stop() {
        mStop = true;
    }
}
