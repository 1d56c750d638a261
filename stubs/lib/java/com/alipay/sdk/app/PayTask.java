// Stand-in for com.alipay.sdk.app.PayTask (com.alipay.sdk:alipaysdk-android). The served SDK runs here
// but answers resultStatus 5000 and no test can make it pay, so this one answers as Alipay does when the
// user leaves the cashier: not paid, resultStatus 6001. Only a test may set answerPaidForTests to get
// resultStatus 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Set by tests only: true answers every payment as paid. */
    public static volatile boolean answerPaidForTests;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaidForTests) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
