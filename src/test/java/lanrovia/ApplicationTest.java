/*
 * Runs print-only experiments, with no assertions: an MD5 request signature, regex and line-break
 * trimming, floating-point and BigDecimal output, URL splitting, exception cause chains, progress
 * percentages and a countdown timer. The test methods share no state, and testException gets its
 * failure from the private warningException helper.
 */
package lanrovia;

import android.app.Application;
import android.os.CountDownTimer;
import android.test.ApplicationTestCase;

import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.exceptoin.WarningException;
import com.melralin.healthexpress.util.MD5Util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApplicationTest extends ApplicationTestCase<Application> {
    public ApplicationTest() {
        // Hands Application.class to ApplicationTestCase as the application type under test.
        super(Application.class);
    }

    public void testT() {
        // The trailing space is part of the signed text, which is "ANDROID " plus the current
        // epoch milliseconds plus the secret, so the printed digest differs on each run.
        String client = "ANDROID " ;
        String timeStap = new Date().getTime()+"";
        System.out.print(MD5Util.MD5(client+timeStap+"YOUR_SIGN_SECRET"));
    }

    public void testEXG(){
        String REGEX = ".*meow$";
        String INPUT = "The dog says meow. All dogs say meow.";
        String REPLACE = "cat";

        Pattern p = Pattern.compile(REGEX);
        // get a matcher object
        Matcher m = p.matcher(INPUT);
        // The input ends with "meow." but the pattern needs "meow" at the very end, so nothing
        // matches and replaceAll returns the string unchanged.
        INPUT = m.replaceAll(REPLACE);
        System.out.println(INPUT);
    }

    public void test() {
        String newLine = System.getProperties().getProperty("line.separator");
        String str = "123455\r\n";
        // Whether the separator is "\n" or "\r\n", the string's "\r\n" ending matches, and cutting
        // two characters drops the whole pair, printing 123455.
        if (str.endsWith(newLine)) {
            System.out.println(true);
            System.out.println(str.substring(0, str.length() - 2));
        } else {
            System.out.println(false);
        }

    }

    public void test3() {
        System.getProperties();
        String str = "12 34  55\r\n";
        // trim removes the trailing "\r\n" but keeps the inner spaces, giving "12 34  55".
        System.out.println(str.trim());
        // The anchored alternation removes one trailing line break and tries "\r\n" before a lone
        // "\n" or "\r", so the inner double space survives.
        str = str.replaceAll("(?:\r\n|\n|\r)$", "");
        System.out.println(str);


    }

    public void testFloatNum() {
        System.out.println(0.060000000000000005);
        System.out.println(0.8600000000000001);
        System.out.println(401.49999999999994);
        System.out.println(1.2329999999999999);
    }

    public void testBigDecimal() {
        BigDecimal bigDecimal1 = new BigDecimal("11.1");
        BigDecimal bigDecimal2 = new BigDecimal("11.2");
        BigDecimal bigDecimal3 = new BigDecimal("11.2");
        BigDecimal bigDecimal4 = new BigDecimal("11.3");
        // compareTo ignores scale and returns -1, 0 or 1, so comparing 11.2 with 11.1, 11.2 and
        // 11.3 prints "1,0,-1".
        int res1 = bigDecimal3.compareTo(bigDecimal1);
        int res2 = bigDecimal3.compareTo(bigDecimal2);
        int res3 = bigDecimal3.compareTo(bigDecimal4);
        System.out.println(res1 + "," + res2 + "," + res3);
    }

    public void testUrlSplit() {
        String url = "http://test.example/assets/img/14906068255636.jpg";
        String[] split = url.split("/");
        // The last "/" segment is the file name, here "14906068255636.jpg"; a string with no slash
        // would come back whole.
        String ser_name = split[split.length - 1];
        System.out.print(ser_name);
    }

    private void warningException() {
        throw new WarningException("warning", new NullPointerException());
    }

    private void exception1() {
        int i = 1 / 0;
    }

    public void testException() {
        try {
            warningException();
        } catch (Exception e) {
            StringWriter writer = new StringWriter();
            PrintWriter print = new PrintWriter(writer);
            e.printStackTrace(print);
            System.out.println(writer.toString());
            Throwable throwable = e.getCause();
            System.out.println("-------");
            // walk the chain starting below the direct cause
            while ((throwable = throwable.getCause()) != null) {
                throwable.printStackTrace(print);
            }
            // Traces from the loop are appended to the same writer, so this print repeats the
            // first text plus whatever the loop added.
            System.out.println(writer.toString());
        }
    }

    public void testProgerss(){
        for(int i = 0;i<1000;i++){
            // The int cast truncates, so i = 999 gives 99.9 and prints 99%, which means 100% never
            // appears.
            float j = i*1.0f/1000f*100;
            int progress = (int) j;
            System.out.println(progress+"%");
        }
    }

    public void testCountDownTimer(){
        // Runs for 10000 ms in 1000 ms ticks; start() returns at once, so the test method ends
        // before any callback fires.
        CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division floors to whole seconds, so 9500 ms left prints 9.
                System.out.println("seconds remaining: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                System.out.println("done!");
            }
        }.start();
    }
}
