/*
 * Counts down from now to a start time parsed by MyUtil.DateStrToMillion. Each second it reports
 * the remaining time to an optional Tracking listener as hours, minutes and seconds, with
 * firstNotStart sent once before the first notStart. The constructor builds the timer and start()
 * runs it. When the start time is reached, onFinish does nothing.
 */
package com.melralin.healthexpress.util;

import android.os.CountDownTimer;
import android.util.Log;

import com.example.xuyaf.mylibrary.util.MyUtil;

import java.text.ParseException;
import java.util.Date;

public class TimerCountDownToEnd {
    private String mStartTime = "";
    private String mEndTime = "";


    private CountDownTimer mStartCountDownTimer;
    private CountDownTimer mEndCountDownTimer;


    private TimerCountDownToEnd.Tracking mTracking;


    private boolean mFirstStart =false;
    private boolean mFirstEnd =false;

    public TimerCountDownToEnd(String startTime, String endTime) {
        mStartTime = startTime;
        mEndTime = endTime;


        long start = 0;
        try {
            start = MyUtil.DateStrToMillion(mStartTime);
            // The end time is parsed and its value discarded. If either parse throws, the timer is
            // not assigned, and start() and cancel() then do nothing.
            MyUtil.DateStrToMillion(mEndTime);

            long nowMill = new Date().getTime();
            // A start time already in the past gives a non-positive delay, which makes
            // CountDownTimer finish at once with no ticks.
            mStartCountDownTimer = new CountDownTimer(start - nowMill, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;
                    long hour = seconds / 60 / 60;
                    long mini = seconds / 60 % 60;
                    long sen = seconds % 60;
                    Log.i("CountDownTimer", "距离开始: " + hour + ":" + mini + ":" + sen);
                    if (mTracking != null) {
                        // The flag is never reset, so firstNotStart is sent only once per object,
                        // on the first tick that finds a listener.
                        if (!mFirstStart){
                            mTracking.firstNotStart(hour, mini, sen);
                            mFirstStart = true;
                        }
                        mTracking.notStart(hour, mini, sen);
                    }
                }

                @Override
                public void onFinish() {
                }
            };
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    public void start() {
        if (mStartCountDownTimer != null) {
            mStartCountDownTimer.start();
        }
    }

    public void cancel() {
        if (mEndCountDownTimer != null) {
            mEndCountDownTimer.cancel();
        }
        if (mStartCountDownTimer != null) {
            mStartCountDownTimer.cancel();
        }
    }


    public TimerCountDownToEnd setTracking(TimerCountDownToEnd.Tracking tracking) {
        this.mTracking = tracking;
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
