/*
 * Serves as the per-row view model for one order, which the bound layouts read through getters and
 * call through click handlers. Navigation handlers open the detail, tracking and comment screens,
 * passing the order id as a decimal string. cancelOrder asks for confirmation, calls the server on
 * a worker thread, and then switches to the UI thread to notify OrderItemIntreface.onDeleted or
 * show an alert. showPayWindow lets the user pick another pay type and writes that choice into
 * orderInfo, so a later payOrder uses it.
 */
package com.melralin.healthexpress.reconsitution_mvvm.orderlist;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HeXinTongPayWapActivity;
import com.melralin.healthexpress.activity.OrderCommentActivity;
import com.melralin.healthexpress.activity.PayWapActivity;
import com.melralin.healthexpress.activity.TrackActivity;
import com.melralin.healthexpress.activity.WeiXinPayActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.PayTypeBean;
import com.melralin.healthexpress.net.WebUnsetUserOrder;
import com.melralin.healthexpress.reconsitution_mvp.util.PayWindowHelper;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.model.OrderInfo;
import com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderDetailActivity;
import com.melralin.healthexpress.util.AliPayUtil;
import com.melralin.healthexpress.util.PayTypeUtil;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;

/**
 * 代表一个item 所需的变量以及操作函数。
 */
public class OrderListItemViewModel extends BaseObservable {
    private static final String TAG = "OrderListItemViewModel";
    private int mOrderFlag;

    public void setOrderItemIntreface(OrderItemIntreface orderItemIntreface) {
        this.orderItemIntreface = orderItemIntreface;
    }

    /**
     * Set by OrderListFragment's adapter; it is checked for null before each use.
     */
    OrderItemIntreface orderItemIntreface;

    public interface OrderItemIntreface {
        void onDeleted(int order_id);
    }

    private Activity activity;
    public OrderInfo orderInfo;


    public OrderListItemViewModel(Activity activity, int orderFlag, OrderInfo orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        mOrderFlag = orderFlag;
    }

    public String getOrderSn() {
        String order_sn = orderInfo.getOrder_sn();
        // A null order_sn yields an empty string; any other value is passed through
        // Util_Logic.orderIdIntercept.
        return order_sn != null ? Util_Logic.orderIdIntercept(order_sn) : "";
    }

    public boolean showCashNote() {
        // True only when the order status is 1 or 2 and the pay type is PayTypeUtil.CASH_PAY.
        return isStatusSending() && orderInfo.getPay_type() == PayTypeUtil.CASH_PAY;
    }

    private boolean isStatusSending() {
        int order_status = orderInfo.getOrder_status();
        return order_status == 1 || order_status == 2;
    }

    public void goToOrderDettail(View view) {
        // The int id is turned into a string, so an id of 42 is passed as "42".
        OrderDetailActivity.skipTo(view.getContext(), orderInfo.getOrder_id() + "");
    }

    public void gotToOrderTrack(View view) {
        TrackActivity.skipToThe(view.getContext(), orderInfo.getOrder_id() + "");
    }

    public void goToComment(View view) {
        // The raw ArrayList cast requires the goods list to be an ArrayList at runtime; otherwise
        // it throws ClassCastException.
        OrderCommentActivity.skipToThe(view.getContext(), orderInfo.getOrder_id() + "", (ArrayList) orderInfo.getGoods_list());
    }

    public void cancelOrder(View view) {
        // Declared final so the nested listeners and runnables can use it.
        final Context context = view.getContext();
        AlertDialogUtil.XAlertTwoCancelDefault(context, context.getString(R.string.cancel_order),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        final MyProgressDialog
                                progressDialog = new MyProgressDialog(activity);
                        BaseApplication.checkNetDialog2(activity,
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // This call blocks the worker thread until the server
                                        // answers; the reply "1" means the cancel succeeded.
                                        final String out = WebUnsetUserOrder
                                                .getWeb(orderInfo.getOrder_id() + "");
                                        progressDialog.dismiss();
                                        // The callback, the toast and the dialog all touch views,
                                        // so they are posted back to the UI thread.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // On "1" the row is removed through onDeleted and a
                                                // toast confirms the cancel; any other reply shows
                                                // an alert saying the order cannot be cancelled.
                                                if (out.equals("1")) {
                                                    if (orderItemIntreface != null) {
                                                        orderItemIntreface.onDeleted(orderInfo.getOrder_id());
                                                    }
                                                    Toast.makeText(context, "订单取消成功",
                                                            Toast.LENGTH_SHORT).show();
                                                } else {
                                                    AlertDialogUtil
                                                            .XAlertOneDefault(
                                                                    activity,
                                                                    "该订单不能取消,"
                                                                            + "如有疑问请致电优选药房客服")
                                                            .show();
                                                }
                                            }
                                        });
                                    }
                                }), progressDialog);
                    }
                }).show();
    }

    /**
     * Chooses the payment launch from orderInfo's current pay type, which showPayWindow may have
     * changed. Any pay type other than the four handled here starts nothing.
     */
    public void payOrder(View view) {
        String order_id = "" + orderInfo.getOrder_id();
        String order_sn = orderInfo.getOrder_sn();
        String total_fee = orderInfo.getOrder_amount();
        int pay_type = orderInfo.getPay_type();

        if (pay_type == PayTypeUtil.ALI_WAP_PAY) {
            Intent intent = new Intent(activity, PayWapActivity.class);
            intent.putExtra("fee", total_fee);
            intent.putExtra("order_sn", order_sn);
            intent.putExtra("order_id", order_id);
            intent.putExtra("pay_type", pay_type);
            intent.putExtra("flag", "order");
            activity.startActivity(intent);
        } else if (pay_type == PayTypeUtil.ALI_FAST_PAY) {// 支付宝手机支付
            AliPayUtil alipayUtil = new AliPayUtil(order_sn, total_fee + "", activity, AliPayUtil.FROM_ORDER);
            alipayUtil.setOrderInfo(pay_type + "", order_id);
            alipayUtil.pay();
        } else if (pay_type == PayTypeUtil.WEIXIN_PAY) {// 微信支付
            Intent intent = WeiXinPayActivity.skipByOrder(activity, order_sn, total_fee + "", order_id, pay_type + "");
            activity.startActivity(intent);
        } else if (pay_type == PayTypeUtil.HEXINTONG_PAY) {// 河心通支付
            Intent intent = new Intent(activity, HeXinTongPayWapActivity.class);
            intent.putExtra("fee", total_fee + "");
            intent.putExtra("order_sn", order_sn);
            intent.putExtra("order_id", order_id);
            intent.putExtra("pay_type", pay_type);
            intent.putExtra("flag", "order"); // 判断是order跳过去的，还是allin
            activity.startActivity(intent);
        }

    }

    /**
     * Built on the first tap and then reused, so later taps show the same popup, whose callback is
     * bound to the TextView from that first tap.
     */
    private PayWindowHelper mPayWindowHelper;

    public void showPayWindow(View view) {
        final TextView textview = (TextView) view;
        String pay_type_id = orderInfo.getPay_type_id();
        // An empty or null pay_type_id makes the tap do nothing.
        if (!TextUtils.isEmpty(pay_type_id)) {
            if (mPayWindowHelper == null) {
                try {
                    // The callback updates the button's icon and text and stores the chosen pay
                    // type in orderInfo.
                    mPayWindowHelper = new PayWindowHelper()
                            .buildPayTypes(pay_type_id)
                            .buildCallBack(new PayWindowHelper.ChoosedPayCallBack() {
                                @Override
                                public void callBack(PayTypeBean exChangeBean) {
                                    PayTypeUtil.setDrawableFromPayType(textview
                                            , exChangeBean.getPay_type()
                                            , textview.getContext());
                                    textview.setText(exChangeBean.getName());
                                    orderInfo.setPay_type(exChangeBean.getPay_type());
                                }
                            }).createPopWindow(activity);
                    mPayWindowHelper.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    UploadException.upException(e, "支付方式弹出框出错");
                }
            } else {
                mPayWindowHelper.show();
            }
        }
    }
}
