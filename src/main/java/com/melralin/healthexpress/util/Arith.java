package com.melralin.healthexpress.util;

import java.math.BigDecimal;

/**
 * Exact money arithmetic on decimal strings.
 */
public class Arith {

    private Arith() {
    }

    private static BigDecimal big(String v) {
        return new BigDecimal(v == null || v.trim().length() == 0 ? "0" : v.trim());
    }

    /**
     * Two decimals, rounded half up: "3.456" gives "3.46", "3" gives "3.00".
     */
    public static String scaleTwo(String v) {
        return big(v).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * -1, 0 or 1 as v is below, equal to or above zero.
     */
    public static int compareToZero(String v) {
        return big(v).compareTo(BigDecimal.ZERO);
    }

    public static int compareTwoNumber(String v1, String v2) {
        return big(v1).compareTo(big(v2));
    }

    public static String sub(String v1, String v2) {
        return big(v1).subtract(big(v2)).toPlainString();
    }

    public static String mul(String v1, String v2) {
        return mul2(v1, v2).toPlainString();
    }

    public static BigDecimal mul2(String v1, String v2) {
        return big(v1).multiply(big(v2));
    }
}
