package com.melralin.healthexpress.util;

import java.util.Map;

/**
 * Result of an Alipay payment as the SDK hands it over: the map keys resultStatus, result, memo.
 * resultStatus "9000" is paid, "8000" waits for confirmation, anything else failed or was
 * cancelled.
 */
public class PayResultNew {
    protected String resultStatus;
    protected String result;
    protected String memo;

    protected PayResultNew() {
    }

    public PayResultNew(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            set(entry.getKey(), entry.getValue());
        }
    }

    protected void set(String key, String value) {
        if ("resultStatus".equals(key)) {
            resultStatus = value;
        } else if ("result".equals(key)) {
            result = value;
        } else if ("memo".equals(key)) {
            memo = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
