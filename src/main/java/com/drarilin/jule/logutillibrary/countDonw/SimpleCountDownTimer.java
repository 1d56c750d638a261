/*
 * A CountDownTimer whose ticks convert the remaining milliseconds into time parts for the given
 * FormatTime mode and pass them to the subclass's onTick(FormatTime); onFinish stays for
 * subclasses.
 */
package com.drarilin.jule.logutillibrary.countDonw;

import android.os.CountDownTimer;

public abstract class SimpleCountDownTimer extends CountDownTimer {
    private int mMode;
    private FormatTime mFormatTime;
    public SimpleCountDownTimer(long millisInFuture, long countDownInterval,int mode) {
        super(millisInFuture, countDownInterval);
        mMode = mode;
        mFormatTime = new FormatTime();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // One FormatTime is reused, so its fields change at every tick.
        mFormatTime.setTimemillisecond(millisUntilFinished)
                .setMode(mMode)
                .calculate();
        onTick(mFormatTime);
    }

    public abstract void onTick(FormatTime ft);

}
