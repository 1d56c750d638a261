/*
 * Splits a millisecond duration into whole minutes and remaining seconds, and checks four cases
 * including zero.
 */
package lanrovia.TimeChange;

import com.drarilin.jule.logutillibrary.tuple.TupleUtil;
import com.drarilin.jule.logutillibrary.tuple.TwoTuple;

import junit.framework.TestCase;

public class ToMuniUnitTest extends TestCase {

    /**
     * 转换成minte和sec 的格式
     */
    private TwoTuple toHour(long millisUntilFinished) {
        long secondUnit = millisUntilFinished / 1000;
        // Minutes are not capped at 59, so two hours would give 120 minutes; milliseconds below a
        // whole second were already dropped.
        long munite = secondUnit / 60;
        long second = secondUnit % 60;
        return TupleUtil.tuple(munite, second);
    }


    public void testToHour() {
        TwoTuple tuple = toHour(80000);
        // The tuple is used as a raw type, so each field must be cast to Long before it is unboxed
        // into a long.
        long minute = (Long) tuple.m1;
        long seconde = (Long) tuple.m2;
        assertEquals(minute, 1);
        assertEquals(seconde, 20);
    }


    public void testToHour1() {
        TwoTuple tuple = toHour(0);
        long minute = (Long) tuple.m1;
        long seconde = (Long) tuple.m2;
        assertEquals(minute, 0);
        assertEquals(seconde, 0);
    }


    public void testToHour2() {
        TwoTuple tuple = toHour(90000);
        long minute = (Long) tuple.m1;
        long seconde = (Long) tuple.m2;
        assertEquals(minute, 1);
        assertEquals(seconde, 30);
    }


    public void testToHour3() {
        // 350000 ms is 350 s: 350 / 60 = 5 minutes and 350 % 60 = 50 seconds.
        TwoTuple tuple = toHour(350000);
        long minute = (Long) tuple.m1;
        long seconde = (Long) tuple.m2;
        assertEquals(minute, 5);
        assertEquals(seconde, 50);
    }
}
