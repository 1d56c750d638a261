// Stand-in for com.alipay.sdk.app.PayTask (com.alipay.sdk:alipaysdk-android). The served SDK runs here
// but answers resultStatus 5000, so this one answers as Alipay does when the user leaves the cashier:
// not paid, resultStatus 6001.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
