/*
 * Parses an Alipay result string into key/value pairs and hands each to the parent's set method.
 */
package com.melralin.healthexpress.newalipay;

import android.text.TextUtils;

import com.melralin.healthexpress.util.PayResultNew;

/**
 * Result of an Alipay payment given as one string: resultStatus={9000};memo={...};result={...}.
 */
public class PayResult extends PayResultNew {

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // Example: "resultStatus={9000};memo={ok}" gives ("resultStatus","9000") and
        // ("memo","ok").
        for (String resultParam : rawResult.split(";")) {
            int eq = resultParam.indexOf('=');
            // A part with no "=", or one starting with "=", is skipped.
            if (eq > 0) {
                set(resultParam.substring(0, eq).trim(), gatValue(resultParam.substring(eq + 1)));
            }
        }
    }

    private static String gatValue(String content) {
        int start = content.indexOf('{');
        int end = content.lastIndexOf('}');
        // A value without a "{...}" pair, such as "9000", is returned as it stands.
        if (start < 0 || end < start) {
            return content;
        }
        return content.substring(start + 1, end);
    }
}
