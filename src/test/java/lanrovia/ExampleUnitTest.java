/*
 * Checks how SimpleDateFormat parses a string without the pattern's seconds field; any
 * ParseException propagates and fails the test.
 */
package lanrovia;

import java.text.SimpleDateFormat;

import junit.framework.TestCase;

public class ExampleUnitTest extends TestCase {

    public void testA() throws Exception {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        simpleDateFormat.parse("2012-08-88 12:44");
    }

}
