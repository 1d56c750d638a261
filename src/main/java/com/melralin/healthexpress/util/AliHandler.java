/*
 * Handles a payment-result message on the thread whose Looper this handler was created on, since
 * the constructor uses Handler's default binding. A message with what 1 carries the raw result
 * string, and PayResult parses a status code from it. Success passes the stored context and report
 * list to BaseDao.IntentToOrderReportActivity. A pending status only shows a toast. Any other
 * status shows a cancel toast and calls BaseDao.IntentToOrderCanncel.
 */
package com.melralin.healthexpress.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.newalipay.PayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AliHandler extends Handler {
    private Context context;
    private String order_id;
    private ArrayList<String> report_list;
    private final boolean isYushou;

    public AliHandler(Context context, String order_id, ArrayList<String> report_list, boolean isYushou) {
        this.context = context;
        this.order_id = order_id;
        this.report_list = report_list;
        this.isYushou = isYushou;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // msg.obj must be a String here; any other object makes this cast throw
                // ClassCastException.
                PayResult payResult = new PayResult((String) msg.obj);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Map<String, String> mParams = new HashMap<String, String>();
                    mParams.put("order_id", order_id);
                    BaseDao.IntentToOrderReportActivity(context, report_list);

                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        Toast.makeText(context, "支付取消", Toast.LENGTH_SHORT).show();
                        // This cast requires the context given to the constructor to be an
                        // Activity.
                        BaseDao.IntentToOrderCanncel((Activity) context);

                    }
                }
                break;

            default:
                break;
        }
        // The base implementation runs after the switch for every message, whether or not its what
        // value was handled.
        super.handleMessage(msg);
    }
}
