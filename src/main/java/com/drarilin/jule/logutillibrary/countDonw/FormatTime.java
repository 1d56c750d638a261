/*
 * Splits a duration in seconds into day, hour, minute and second parts, starting from the largest
 * unit the mode picks. Set a time and a mode, then call calculate(), which fills the public res_
 * fields; fields the mode does not touch, or all of them for an unknown mode, keep their earlier
 * values.
 */
package com.drarilin.jule.logutillibrary.countDonw;

public class FormatTime {
    public final static int MUNITE_MODE = 1;
    public final static int HOUR_MODE = 2;
    public final static int DAY_MODE = 3;

    private int mMode = MUNITE_MODE;
    private long mTotalTimeSeconde = 0;

    public  long res_second;
    public  long res_munite;
    public  long res_hour;
    public  long res_day;

    public FormatTime setMode(int mode) {
        mMode = mode;
        return this;
    }

    public FormatTime setTimemillisecond(long totalTime) {
        // Whole seconds only: 59999 ms becomes 59 s.
        mTotalTimeSeconde = totalTime / 1000;
        return this;
    }
    public FormatTime setTimeSecond(long totalTime){
        mTotalTimeSeconde = totalTime;
        return this;
    }
    public FormatTime calculate() {
        switch (mMode) {
            case MUNITE_MODE:
                toMunite(mTotalTimeSeconde);
                break;
            case HOUR_MODE:
                toHour(mTotalTimeSeconde);
                break;
            case DAY_MODE:
                toDay(mTotalTimeSeconde);
                break;
            default:
                break;
        }
        return this;
    }

    private void toMunite(long totalTime) {
        // Minutes are not capped here: 3725 s gives 62 min 5 s.
        res_munite = totalTime / 60;
        res_second = totalTime % 60;

    }

    private void toHour(long totalTime) {
        res_hour = (totalTime / 60) / 60;
        res_munite = (totalTime / 60) % 60;
        res_second = totalTime % 60;
    }

    private void toDay(long totalTime) {
        //86400 = 3600*24
        res_day = totalTime / (3600*24);
        // 90061 s gives 1 day, and the 3661 s left give 1 h 1 min 1 s.
        res_hour = (totalTime % (3600*24)) / 3600;
        res_munite = (totalTime % 3600) / 60;
        res_second = totalTime % 60;
    }

}
