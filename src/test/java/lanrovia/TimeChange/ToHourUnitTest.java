/*
 * Splits a millisecond duration into hours, minutes and seconds, with no day field, and checks the
 * split at zero, below a minute, on exact minute and hour boundaries and on mixed values; one
 * further test starts an Android countdown timer.
 */
package lanrovia.TimeChange;

import android.os.CountDownTimer;

import com.drarilin.jule.logutillibrary.tuple.ThreeTuple;
import com.drarilin.jule.logutillibrary.tuple.TupleUtil;

import junit.framework.TestCase;

public class ToHourUnitTest extends TestCase {

    public void testA() throws Exception {
        // Builds a 20-second countdown that ticks every second, with empty tick and finish
        // callbacks, and starts it.
        new CountDownTimer(20 * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * 格式转换
     */
    private ThreeTuple<Long, Long, Long> toMunite(long millisUntilFinished) {
        long secondUnit = millisUntilFinished / 1000;
        // Hours are not wrapped at 24, so 90000 seconds gives 25 hours.
        long hour = secondUnit / 60 / 60;
        // Dividing by 60 and then taking modulo 60 keeps minutes in 0..59; for 4210 s this is 70 %
        // 60 = 10.
        long mini = secondUnit / 60 % 60;
        // Seconds are what is left after whole minutes, so 4210 % 60 = 10.
        long sen = secondUnit % 60;
        return TupleUtil.tuple(hour, mini, sen);
    }


    /**
     * Zero input must give zero in every field.
     */
    public void testToHour0() {
        ThreeTuple<Long, Long, Long> threeTuple = toMunite(0);
        long hour = threeTuple.m1;
        long mini = threeTuple.m2;
        long sen = threeTuple.m3;
        assertEquals(hour, 0);
        assertEquals(mini, 0);
        assertEquals(sen, 0);
    }

    public void testToHour1() {
        ThreeTuple<Long, Long, Long> threeTuple = toMunite(10 * 1000);
        long hour = threeTuple.m1;
        long mini = threeTuple.m2;
        long sen = threeTuple.m3;
        assertEquals(hour, 0);
        assertEquals(mini, 0);
        assertEquals(sen, 10);
    }


    public void testToHour2() {
        ThreeTuple<Long, Long, Long> threeTuple = toMunite(60 * 1000);
        long hour = threeTuple.m1;
        long mini = threeTuple.m2;
        long sen = threeTuple.m3;
        assertEquals(hour, 0);
        assertEquals(mini, 1);
        assertEquals(sen, 0);
    }

    public void testToHour3() {
        // 70 seconds crosses one minute boundary: 70 / 60 = 1 minute and 70 % 60 = 10 seconds.
        ThreeTuple<Long, Long, Long> threeTuple = toMunite(70 * 1000);
        long hour = threeTuple.m1;
        long mini = threeTuple.m2;
        long sen = threeTuple.m3;
        assertEquals(hour, 0);
        assertEquals(mini, 1);
        assertEquals(sen, 10);
    }

    public void testToHour4() {
        ThreeTuple<Long, Long, Long> threeTuple = toMunite(150 * 1000);
        long hour = threeTuple.m1;
        long mini = threeTuple.m2;
        long sen = threeTuple.m3;
        assertEquals(hour, 0);
        assertEquals(mini, 2);
        assertEquals(sen, 30);
    }


    public void testToHour5() {
        ThreeTuple<Long, Long, Long> threeTuple = toMunite(3600 * 1000);
        long hour = threeTuple.m1;
        long mini = threeTuple.m2;
        long sen = threeTuple.m3;
        assertEquals(hour, 1);
        assertEquals(mini, 0);
        assertEquals(sen, 0);
    }

    public void testToHour6() {
        // 4210 s is 1 hour (3600 s) with 610 s left over, which is 10 minutes and 10 seconds.
        ThreeTuple<Long, Long, Long> threeTuple = toMunite(4210 * 1000);
        long hour = threeTuple.m1;
        long mini = threeTuple.m2;
        long sen = threeTuple.m3;
        assertEquals(hour, 1);
        assertEquals(mini, 10);
        assertEquals(sen, 10);
    }


}
