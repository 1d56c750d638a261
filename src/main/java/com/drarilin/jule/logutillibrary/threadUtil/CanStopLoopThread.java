/*
 * Runs a given task over and over on one background thread, pausing sleepTime milliseconds (1000
 * by default) after each run. start launches the thread. setStop raises a volatile flag that is
 * checked before each run, so the current run and its pause finish first.
 */
package com.drarilin.jule.logutillibrary.threadUtil;

import com.drarilin.jule.logutillibrary.LogUtil;

public class CanStopLoopThread {
    private final static String TAG = "CanStopLoopThread";
    private Thread thread;
    private volatile boolean stop = false;
    private long sleepTime = 1000;


    public CanStopLoopThread(final Runnable continueRunnable) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!stop) {
                    LogUtil.i(TAG, "线程" + Thread.currentThread() + "运行");
                    continueRunnable.run();
                    try {
                        // sleepTime is read on every pass, so setSleepTime changes the next pause;
                        // an interrupt ends only the current pause, not the loop.
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                LogUtil.i(TAG, "线程" + Thread.currentThread() + "开启");
            }
        });
    }


    public void start() {
        thread.start();
    }

    public void setStop() {
        this.stop = true;
    }

    public void setSleepTime(long sleepTime) {
        this.sleepTime = sleepTime;
    }

}
