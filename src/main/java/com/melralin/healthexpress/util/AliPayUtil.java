/*
 * Runs an Alipay payment in three stages. First, pay() shows a progress dialog and asks the
 * server, through AliPayQuery, for a signed order string built from the total and the order
 * number. Next, a worker thread hands that string to the Alipay SDK's blocking payV2 call.
 * Finally, the result map is posted back through mHandler to the thread that built this object.
 * mFlag, fixed by the constructor, picks the result handler, so setDealParam must run before a
 * FROM_DEAL payment finishes and setOrderInfo before a FROM_ORDER one.
 */
package com.melralin.healthexpress.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.melralin.healthexpress.net.xweb.xQuery.pay.AliPayQuery;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener2;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AliPayUtil {

    /**
     * Tag the pay thread puts on its result message; mHandler acts only on messages carrying it.
     */
    final int SDK_PAY_FLAG = 0;
    /**
     * Values for the constructor's from argument; any other value makes mHandler log the result
     * and take no further action.
     */
    public static final int FROM_DEAL = 0;
    public static final int FROM_ORDER = 1;
    /**
     * mOrderSn is sent to AliPayQuery and is also reported as order_id to OrderPaySuccess, while
     * the separate order_id field only opens the report.
     */
    private String mOrderSn;
    private String mTotalMoney;
    private Activity mActivity;
    int mFlag;
    private String order_id;//报告接口需要
    private String pay_type;//报告接口需要
    private MyProgressDialog myProgressDialog;
    private ArrayList<String> report_list;

    /**
     * mHandler is initialised together with this constructor, so it binds to this thread's Looper,
     * which must exist, as it does on the UI thread.
     */
    public AliPayUtil(String orderSn, String totalMoney, Activity activity, int from) {
        mOrderSn = orderSn;
        mTotalMoney = totalMoney;
        mActivity = activity;
        mFlag = from;
        myProgressDialog = new MyProgressDialog(activity);
    }

    public void setDealParam(ArrayList<String> report_list) {
        this.report_list = report_list;
    }

    public void setOrderInfo(String pay_type, String order_id) {
        this.pay_type = pay_type;
        this.order_id = order_id;
    }


    /**
     * Each server outcome dismisses the dialog first. Only a success with data reaches the SDK.
     * Null data, a JSON error, a server failure and a network error all end in
     * BaseDao.IntentToOrderCanncel.
     */
    public void pay() {
        myProgressDialog.show();
        AliPayQuery.startQuery(mTotalMoney, mOrderSn, new BaseResponseListener2() {
                    @Override
                    protected void successDo(JSONObject dataJson) {
                        myProgressDialog.dismiss();
                        super.successDo(dataJson);
                        if (dataJson == null) {
                            Toast.makeText(BaseApplication.getInstance(), "支付失败", Toast.LENGTH_SHORT).show();
                            BaseDao.IntentToOrderCanncel(mActivity);
                        } else {
                            try {
                                // getString throws JSONException when request_pay_string is
                                // missing, which the catch below turns into the failure path.
                                final String orderInfo = dataJson.getString("request_pay_string");   // 订单信息
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        //调起支付宝组件
                                        PayTask alipay = new PayTask(mActivity);
                                        //同步阻塞调用并返回支付结果
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                        Log.i("ali_result", result.toString());
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        // The result goes through mHandler so that the toasts and
                                        // BaseDao calls run on the handler's thread, not on this
                                        // worker thread.
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                // 开启一个线程来调起支付
                                Thread payThread = new Thread(payRunnable);
                                // payV2 blocks until the Alipay flow returns, so it must stay off
                                // the main thread.
                                payThread.start();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                UploadException.upException(e);
                                Toast.makeText(BaseApplication.getInstance(), "支付失败", Toast.LENGTH_SHORT).show();
                                BaseDao.IntentToOrderCanncel(mActivity);
                            }

                        }
                    }

                    @Override
                    protected void failDo(JSONObject dataJson) {
                        super.failDo(dataJson);
                        myProgressDialog.dismiss();
                        BaseDao.IntentToOrderCanncel(mActivity);
                    }
                }, new Response.ErrorListener()

                {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        myProgressDialog.dismiss();
                        Toast.makeText(mActivity, VolleyInstance.analyzeVolleyError(volleyError), Toast.LENGTH_SHORT).show();
                        BaseDao.IntentToOrderCanncel(mActivity);
                    }
                }

        );
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The cast matches the Map that the pay thread stores in msg.obj.
                    PayResultNew payResult = new PayResultNew((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    payResult.getMemo().toString();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i("支付信息", resultInfo);
                    if (mFlag == FROM_DEAL) {
                        handleDealResult(resultStatus);
                    } else if (mFlag == FROM_ORDER) {
                        handleOrderResult(resultStatus);
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * Deal outcome: success hands report_list to BaseDao.IntentToOrderReportActivity, and a
     * non-pending failure also calls IntentToOrderCanncel.
     */
    private void handleDealResult(String resultStatus) {
        if (TextUtils.equals(resultStatus, "9000")) {
            BaseDao.IntentToOrderReportActivity(mActivity, report_list);
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
            if (TextUtils.equals(resultStatus, "8000")) {
                Toast.makeText(mActivity, "支付结果确认中", Toast.LENGTH_SHORT).show();

            } else {
                // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                Toast.makeText(mActivity, "支付取消", Toast.LENGTH_SHORT).show();
                BaseDao.IntentToOrderCanncel(mActivity);

            }
        }
    }

    /**
     * Order outcome: unlike the deal path, a failed payment only shows a toast and calls no
     * BaseDao method.
     */
    private void handleOrderResult(String resultStatus) {
        if (TextUtils.equals(resultStatus, "9000")) {
            // When pay_type is not "4", the server is first told through OrderPaySuccess with
            // user_id, mOrderSn and pay_type "4", and only that response opens the report. When
            // pay_type is already "4", the report opens at once. For example, pay_type "2" goes
            // through the server call first.
            if (!pay_type.equals("4")) {
                //通知服务端支付成功
                Map<String, String> maps = new HashMap<>();
                maps.put("user_id", UserInfoData.user_id);
                maps.put("order_id", mOrderSn);
                maps.put("pay_type", "4");
                WebApi.vollyoldGet(mActivity, "OrderPaySuccess", maps, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Log.i("OrderPaySuccess", s);
                        BaseDao.IntentToOrderReport(mActivity, order_id);

                    }
                });
            } else {
                BaseDao.IntentToOrderReport(mActivity, order_id);
            }
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
            if (TextUtils.equals(resultStatus, "8000")) {
                Toast.makeText(mActivity, "支付结果确认中", Toast.LENGTH_SHORT).show();

            } else {
                // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                Toast.makeText(mActivity, "支付取消", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
