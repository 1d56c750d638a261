/*
 * Splits a millisecond duration into whole days, hours, minutes and seconds, and checks one
 * 20-second case.
 */
package lanrovia.TimeChange;

import com.drarilin.jule.logutillibrary.tuple.FourTuple;
import com.drarilin.jule.logutillibrary.tuple.TupleUtil;

import junit.framework.TestCase;

public class ToDayUnitTest extends TestCase {

    /**
     * 转换成 day Hours min sec 的格式
     */
    private FourTuple<Long, Long, Long, Long> toDay(long millisUntilFinished) {
        // Integer division drops any leftover milliseconds, so 1999 ms counts as 1 second.
        long secUnit = millisUntilFinished / 1000; //秒数
        long days = secUnit / (24 * 60 * 60);
        // Taking the remainder of a day first keeps hours below 24, just as minutes and seconds
        // use remainders of an hour and a minute.
        long hours = secUnit % (24 * 60 * 60) / (60 * 60);
        long minutes = secUnit % (60 * 60) / 60;
        long seconds = secUnit % 60;
        return TupleUtil.tuple(days, hours, minutes, seconds);
    }


    public void testToDay() {
        FourTuple<Long, Long, Long, Long> result = toDay(20 * 1000);

        long days = result.m1;
        long hours = result.m2;
        long minutes = result.m3;
        long seconds = result.m4;

        assertEquals(days, 0);
        assertEquals(hours, 0);
        assertEquals(minutes, 0);
        assertEquals(seconds, 20);
    }
}
