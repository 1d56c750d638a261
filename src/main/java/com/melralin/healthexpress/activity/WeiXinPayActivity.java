/*
 * Starts a WeChat Pay payment for an order and routes the user on by the result. The two static
 * helpers build the Intent, carrying the order serial, the fee and a flag: the deal flow also
 * carries a report list, and the order flow carries an order id and pay type. onCreate converts
 * the fee to fen, asks the server for prepay parameters, turns the JSON reply into a PayReq and
 * hands it to the WeChat API. The result comes back as a local broadcast that the inner receiver
 * maps to paySuccess or payFail, and both branch on the flag read in onCreate.
 */
package com.melralin.healthexpress.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.constant.MyAction;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.util.Arith;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WeiXinPayActivity extends BaseActivity {

    public static final String ORDER_SN = "order_sn";
    public static final String FLAG = "flag";
    public static final String FEE = "fee";
    public static final String DEAL = "deal";
    public static final String ORDER = "order";
    public static final String REPORT_LIST = "report_list";
    public static final String ODER_ID = "order_id";
    public static final String PAY_TYPE = "pay_type";

    private String order_sn, flag, fee, order_id;
    private ArrayList<String> report_list;
    private WXPayResBroadCastReceiver mWXPayResBroadCastReceiver;
    private String pay_type;
    boolean isYuShou;

    /**
     * Starts this activity itself, then finishes the caller 2000 ms later, so context must be an
     * Activity or the cast throws. The returned Intent has already been started, so callers should
     * not start it again.
     */
    public static Intent skipByDeal(final Context context, String order_sn,
                                    String fee, ArrayList<String> report_list,boolean isYuShou) {
        Intent i = new Intent(context, WeiXinPayActivity.class);
        i.putExtra(ORDER_SN, order_sn);
        i.putStringArrayListExtra(REPORT_LIST, report_list);
        i.putExtra(FEE, fee);
        i.putExtra(FLAG, DEAL);
        // skipByOrder never sets this extra, so the order flow always reads false for it.
        i.putExtra("isYuShou", isYuShou);
        context.startActivity(i);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                ((Activity) context).finish();
            }
        }, 2000);
        return i;
    }

    /**
     * Only builds the Intent and leaves starting it to the caller, unlike skipByDeal.
     */
    public static Intent skipByOrder(Context context, String order_sn,
                                     String fee, String order_id, String pay_type) {
        Intent i = new Intent(context, WeiXinPayActivity.class);
        i.putExtra(ORDER_SN, order_sn);
        i.putExtra(ODER_ID, order_id);
        i.putExtra(FEE, fee);
        i.putExtra(FLAG, ORDER);
        i.putExtra(PAY_TYPE, pay_type);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wei_xin_pay);

        Intent i = getIntent();
        order_sn = i.getStringExtra(ORDER_SN);
        fee = i.getStringExtra(FEE);
        flag = i.getStringExtra(FLAG);
        isYuShou=i.getBooleanExtra("isYuShou",false);
        // flag must be present: an Intent without FLAG throws here. Any value other than DEAL
        // takes the order branch, so order_id and pay_type are only set there.
        if (flag.equals(DEAL)) {
            report_list = i.getStringArrayListExtra(REPORT_LIST);
        } else {
            order_id = i.getStringExtra(ODER_ID);
            pay_type = i.getStringExtra(PAY_TYPE);
        }

        String url = WebApi.WXPAYUrl;
        Map<String, String> params = new HashMap<>();
        // For example, a fee of "12.345" becomes 1234.5 and rounds to "1235".
        String money = changeYuanToFen(fee);
        params.put("total_fee", money);
        params.put("order_sn", order_sn);

        // The reply arrives later through this listener, after onCreate has already registered the
        // result receiver below.
        WebApi.vollyOldGet(this, url, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("response", response);
                IWXAPI api = WXAPIFactory.createWXAPI(WeiXinPayActivity.this, "YOUR_WX_APP_ID");
                boolean reBo = api.registerApp("YOUR_WX_APP_ID");
                Log.i("registerApp", reBo + "");
                Toast.makeText(WeiXinPayActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json == null) {
                        Log.e("WeiXinPayActivity", "返回josn为null");
                    } else {
                        // Each getString throws when its key is missing. The catch below turns
                        // that into payFail.
                        String return_code = json.getString("return_code");
                        if ("SUCCESS".equals(return_code)) {
                            PayReq req = new PayReq();
                            req.appId = json.getString("appid");
                            req.nonceStr = json.getString("noncestr");
                            // This is a fixed value and is not read from the reply, unlike the
                            // other PayReq fields.
                            req.packageValue = "Sign=WXPay";
                            req.partnerId = json.getString("partnerid");
                            req.prepayId = json.getString("prepayid");
                            req.timeStamp = json.getString("timestamp");
                            req.sign = json.getString("sign");
                            Log.i("req_appId", req.appId);
                            Log.i("req_partnerId", req.partnerId);
                            Log.i("req_prepayId", req.prepayId);
                            Log.i("req_packageValue", req.packageValue);
                            Log.i("req_nonceStr", req.nonceStr);
                            Log.i("req_timeStamp", req.timeStamp);
                            Log.i("req_sign", req.sign);
                            Log.i(getClass().getSimpleName(), "正常调起支付");
                            // sendReq only hands the request to WeChat. The payment result arrives
                            // later as the ACTION_WXPAY broadcast, not here.
                            api.sendReq(req);
                        } else {
                            Toast.makeText(WeiXinPayActivity.this, "" + json.getString("return_msg"), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                } catch (Exception e) {
                    Log.e("PAY_GET", "异常：" + e.getMessage());
                    Toast.makeText(WeiXinPayActivity.this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    payFail();
                }

            }
        });

        // 注册接收消息
        mWXPayResBroadCastReceiver = new WXPayResBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter(MyAction.ACTION_WXPAY);
        // Registered for the activity's whole lifetime, and onDestroy unregisters it with the same
        // instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(mWXPayResBroadCastReceiver, intentFilter);
    }

    // 金额化分
    private String changeYuanToFen(String fee) {
        // Multiplies the yuan amount by 100 and rounds half up to zero decimals. For example,
        // "0.015" becomes 1.5 and then "2".
        return Arith.mul2(fee, "100").setScale(0, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * In the deal flow it opens the report screen with report_list and finishes. In the order flow
     * it tells BaseDao to switch the pay type to "10" unless it already is, otherwise it opens the
     * order report. This method never calls finish in the order flow.
     */
    private void paySuccess() {
        if (flag.equals(DEAL)) {
            Log.d("flag", "deal");
            Intent i = new Intent(WeiXinPayActivity.this, XOrderReportActivity.class);
            i.putStringArrayListExtra("list", report_list);
            startActivity(i);
            finish();
        } else if (flag.equals(ORDER)) {
            if (!pay_type.equals("10")) {
                BaseDao.noficePayTypeChange(order_id, order_sn, "10", this);
            } else {
                BaseDao.IntentToOrderReport(this, order_id);
            }
        }
    }

    /**
     * Only the order flow simply finishes. Every other flag, in practice DEAL, goes to
     * BaseDao.IntentToOrderCanncel.
     */
    private void payFail() {
        if (!flag.equals(ORDER)) {
            BaseDao.IntentToOrderCanncel(this);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mWXPayResBroadCastReceiver);
    }

    /**
     * Receives the payment result relayed as a local broadcast and turns its error code into a
     * toast plus a success or failure path.
     */
    class WXPayResBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            //显示支付结果
            if (action.equals(MyAction.ACTION_WXPAY)) {
                // A missing extra yields -5. That value matches neither checked code, so it takes
                // the generic failure branch.
                int res = intent.getIntExtra("result", -5);

                if (res == BaseResp.ErrCode.ERR_OK) {
                    Toast.makeText(WeiXinPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    paySuccess();
                } else if (res == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    Toast.makeText(WeiXinPayActivity.this, "用户取消支付", Toast.LENGTH_SHORT).show();
                    payFail();
                } else {
                    Toast.makeText(WeiXinPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    payFail();
                }

            }
        }
    }
}
