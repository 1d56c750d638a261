/*
 * Feeds DateFormateUtil.convert date strings of growing precision, from year-month up to seconds
 * and then unpadded fields, and checks each parsed part through the deprecated Date getters. It
 * also prints today's date and splits the gap between two parsed times into hours, minutes and
 * seconds.
 */
package lanrovia;

import com.drarilin.jule.logutillibrary.DateFormateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import junit.framework.TestCase;

public class DateUnitTest extends TestCase {
    public void testA() throws Exception {
        assertEquals(4, 4);
    }

    public void testDate() {
        try {
            Date date = DateFormateUtil.convert("2012-08");
            // getYear counts from 1900 and getMonth from zero, hence the +1900 and the 7 for
            // August.
            assertEquals(date.getYear() + 1900, 2012);
            assertEquals(date.getMonth(), 7);

            date = DateFormateUtil.convert("2012-08-18");
            assertEquals(date.getYear() + 1900, 2012);
            assertEquals(date.getMonth(), 7);
            assertEquals(date.getDate(), 18);

            date = DateFormateUtil.convert("2012-08-18 11");
            assertEquals(date.getYear() + 1900, 2012);
            assertEquals(date.getMonth(), 7);
            assertEquals(date.getDate(), 18);
            assertEquals(date.getHours(), 11);

            date = DateFormateUtil.convert("2012-08-18 11:44");
            assertEquals(date.getYear() + 1900, 2012);
            assertEquals(date.getMonth(), 7);
            assertEquals(date.getDate(), 18);
            assertEquals(date.getHours(), 11);
            assertEquals(date.getMinutes(), 44);

            date = DateFormateUtil.convert("2012-08-18 11:44:55");
            assertEquals(date.getYear() + 1900, 2012);
            assertEquals(date.getMonth(), 7);
            assertEquals(date.getDate(), 18);
            assertEquals(date.getHours(), 11);
            assertEquals(date.getMinutes(), 44);
            assertEquals(date.getSeconds(), 55);

            // Single-digit month, day, hour, minute and second must parse the same as padded ones.
            date = DateFormateUtil.convert("2012-8-8 1:4:5");
            assertEquals(date.getYear() + 1900, 2012);
            assertEquals(date.getMonth(), 7);
            assertEquals(date.getDate(), 8);
            assertEquals(date.getHours(), 1);
            assertEquals(date.getMinutes(), 4);
            assertEquals(date.getSeconds(), 5);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    public void testDateFormat(){
        Date date = new Date();
        // Formats in the default time zone, so the printed day depends on the machine.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = simpleDateFormat.format(date);
        System.out.println(dateStr);
    }



    public void testBetween() throws ParseException {
        long end = DateFormateUtil.convert("2017-06-24 12:00:00").getTime();
        long now = DateFormateUtil.convert("2017-06-23 18:00:00").getTime();
        // Dividing the milliseconds by 1000 leaves seconds in this variable, so 18 hours apart
        // gives 64800.
        long millisUntilFinished = (end-now)/1000;
        // 64800 / 60 / 60 gives 18 hours, and the remaining minutes and seconds are 0, printing
        // "64800|18:0:0" when no clock change falls between the two times.
        long hour = (millisUntilFinished/60)/60;
        long mini = (millisUntilFinished/60)%60;
        long sen = (int) (millisUntilFinished%60);
        System.out.println(millisUntilFinished+"|"+hour+":"+mini+":"+sen);
    }

}
