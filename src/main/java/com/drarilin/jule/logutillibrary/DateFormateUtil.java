package com.drarilin.jule.logutillibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parses the server's date strings ("yyyy-MM" up to "yyyy-MM-dd HH:mm:ss"), with or without
 * zero padding, in the default time zone.
 */
public class DateFormateUtil {

    private static final String[] PATTERNS = {"yyyy-MM", "yyyy-MM-dd", "yyyy-MM-dd HH",
            "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"};

    private DateFormateUtil() {
    }

    /**
     * The pattern is chosen by the number of fields in the string, so "2012-8-8 1:4:5" parses like
     * "2012-08-08 01:04:05".
     */
    public static Date convert(String dateStr) throws ParseException {
        if (dateStr == null) {
            throw new ParseException("null date", 0);
        }
        String str = dateStr.trim();
        String[] parts = str.split("[-: ]+");
        int index = parts.length - 2;
        if (index < 0 || index >= PATTERNS.length) {
            throw new ParseException("Unparseable date: \"" + dateStr + "\"", 0);
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERNS[index], Locale.getDefault());
        format.setLenient(false);
        return format.parse(str);
    }

    public static long dateStrToLong(String dateStr) throws ParseException {
        return convert(dateStr).getTime();
    }

    /**
     * Milliseconds left until orderTime plus millis, counted from now; negative once passed.
     */
    public static long timeDifference(Date now, String orderTime, long millis) throws ParseException {
        return convert(orderTime).getTime() + millis - now.getTime();
    }
}
