/*
 * Runs a two-phase countdown: first from now to a start time, then to an end time, both parsed
 * from strings by DateFormateUtil.convert. The constructor only builds the start-phase
 * CountDownTimer, and start() runs it. When that timer finishes, its onFinish either reports
 * finished() or builds and starts the end-phase timer from the current time. Each tick turns the
 * remaining milliseconds into hours, minutes and seconds and passes them to the optional Tracking
 * listener, with a one-time first* callback before the regular one in each phase. setTracking and
 * setEnableEndCount return this for chaining and are read only when callbacks fire.
 */
package com.melralin.healthexpress.util;

import android.os.CountDownTimer;
import android.util.Log;

import com.drarilin.jule.logutillibrary.DateFormateUtil;

import java.text.ParseException;
import java.util.Date;

public class MyTimerCountDown {
    private String mStartTime = "";
    private String mEndTime = "";


    private CountDownTimer mStartCountDownTimer;
    private CountDownTimer mEndCountDownTimer;


    private MyTimerCountDown.Tracking mTracking;
    private boolean mEnableEndCount = true;
    private boolean mFirstStart =false;
    private boolean mFirstEnd =false;

    public MyTimerCountDown(String startTime, String endTime) {
        mStartTime = startTime;
        mEndTime = endTime;


        long start = 0;
        try {
            start = DateFormateUtil.convert(mStartTime).getTime();

            long nowMill = new Date().getTime();
            // The delay is start minus now. If the start time is already past, the delay is zero
            // or negative, and Android's CountDownTimer then calls onFinish at once on start(),
            // moving straight to the end phase.
            mStartCountDownTimer = new CountDownTimer(start - nowMill, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 3,725,400 ms left gives 3725 s, so hour 1, mini 2 (3725 / 60 = 62,
                    // 62 % 60 = 2) and sen 5. Hours are not capped at 24.
                    long seconds = millisUntilFinished / 1000;
                    long hour = seconds / 60 / 60;
                    long mini = seconds / 60 % 60;
                    long sen = seconds % 60;
                    Log.i("CountDownTimer", "距离开始: " + hour + ":" + mini + ":" + sen);
                    if (mTracking != null) {
                        // The flag is never reset, so firstNotStart fires once per object, on the
                        // first tick that finds a listener, even if start() is called again.
                        if (!mFirstStart){
                            mTracking.firstNotStart(hour, mini, sen);
                            mFirstStart = true;
                        }
                        mTracking.notStart(hour, mini, sen);
                    }
                }

                @Override
                public void onFinish() {
                    // mEnableEndCount is read here, when the start phase ends, so changing it at
                    // any time before that still takes effect.
                    if (!mEnableEndCount) {
                        if (mTracking != null) {
                            mTracking.finished();
                        }
                        Log.i("CountDownTimer", "结束了");
                    } else {
                        // The end delay is measured from when the start phase actually finished,
                        // not from construction. mEndCountDownTimer stays null until this point,
                        // which is why cancel() null-checks it.
                        long nowMill = new Date().getTime();
                        try {
                            long end = DateFormateUtil.convert(mEndTime).getTime();
                            mEndCountDownTimer = new CountDownTimer(end - nowMill, 1000) {

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    long seconds = millisUntilFinished / 1000;
                                    long hour = seconds / 60 / 60;
                                    long mini = seconds / 60 % 60;
                                    long sen = seconds % 60;
                                    Log.i("CountDownTimer", "距离结束: " + hour + ":" + mini + ":" + sen);
                                    if (mTracking != null) {
                                        if (!mFirstEnd){
                                            mTracking.firstNotEnd(hour, mini, sen);
                                            mFirstEnd = true;
                                        }
                                        mTracking.notEnd(hour, mini, sen);
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    if (mTracking != null) {
                                        mTracking.finished();
                                    }
                                    Log.i("CountDownTimer", "结束了");
                                }
                            }.start();
                        } catch (ParseException e) {
                            // If the end time cannot be parsed, no end timer is created and the
                            // listener never gets finished().
                            e.printStackTrace();
                        }
                    }
                }
            };
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing if the constructor could not parse the start time.
     */
    public void start() {
        if (mStartCountDownTimer != null) {
            mStartCountDownTimer.start();
        }
    }

    public void cancel() {
        if (mEndCountDownTimer !=null){
            mEndCountDownTimer.cancel();
        }
        if (mStartCountDownTimer !=null){
            mStartCountDownTimer.cancel();
        }
    }


    public MyTimerCountDown setTracking(MyTimerCountDown.Tracking tracking) {
        this.mTracking = tracking;
        return this;
    }


    /**
     * enable 为 true 时，开始倒计时结束后继续进行结束倒计时
     */
    public MyTimerCountDown setEnableEndCount(boolean enable) {
        this.mEnableEndCount = enable;
        return this;
    }

    public interface Tracking {
        void notStart(long hour, long mini, long sen);
        void firstNotStart(long hour, long mini, long sen);

        void notEnd(long hour, long mini, long sen);
        void firstNotEnd(long hour, long mini, long sen);

        void finished();
    }
}
