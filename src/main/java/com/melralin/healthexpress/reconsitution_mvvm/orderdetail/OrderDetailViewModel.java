/*
 * Loads and presents one order. start fetches the order by id, replaces orderDetailInfo, restarts
 * the payment countdown and calls notifyChange so the bound getters reread. The status, fee and
 * text getters derive display values from that info. showPayWindow lets the user pick a pay type,
 * which is stored back into the info, and pay dispatches on that type. setOrderId must come before
 * start, and onFragmentViewDestoryed stops the timer.
 */
package com.melralin.healthexpress.reconsitution_mvvm.orderdetail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HeXinTongPayWapActivity;
import com.melralin.healthexpress.activity.PayWapActivity;
import com.melralin.healthexpress.activity.TrackActivity;
import com.melralin.healthexpress.activity.WeiXinPayActivity;
import com.melralin.healthexpress.bean.PayTypeBean;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.util.PayWindowHelper;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.OrderInfo;
import com.melralin.healthexpress.util.AliPayUtil;
import com.melralin.healthexpress.util.Arith;
import com.melralin.healthexpress.util.PayTypeUtil;
import com.melralin.healthexpress.util.Util_Logic;
import com.drarilin.jule.logutillibrary.DateFormateUtil;
import com.drarilin.jule.logutillibrary.countDonw.FormatTime;
import com.drarilin.jule.logutillibrary.countDonw.SimpleCountDownTimer;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OrderDetailViewModel extends LoadingStatusViewModel {
    private static final String TAG = "OrderDetailViewModel";
    /**
     * Starts as an empty OrderInfo so bound getters can run before the first load without this
     * object being null. onNext swaps in a new instance rather than mutating this one.
     */
    public OrderInfo orderDetailInfo = new OrderInfo();

    private String mOrderId;

    /**
     * Countdown state read by the layout. onFinish clears the flag and the next tick restores it;
     * the two ints hold the remaining minute and second.
     */
    public final ObservableBoolean countDownNotEnd = new ObservableBoolean(true);
    public final ObservableInt countDownMunite = new ObservableInt(0);
    public final ObservableInt countDownSeconde = new ObservableInt(0);



    /**
     * Kept as an Activity because it starts payment screens, resolves strings and is passed to the
     * progress subscriber and the pay window.
     */
    private Activity mContext;
    /**
     * At most one timer runs, because countDown cancels the old one before replacing it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Built on the first successful showPayWindow and reused for later clicks.
     */
    private PayWindowHelper mPayWindowHelper;

    public OrderDetailViewModel(Activity context) {
        mContext = context;
    }

    /**
     * 点击跳转物流界面
     *
     * @param view
     */
    public void clickTrack(View view) {
        TrackActivity.skipToThe(view.getContext(), mOrderId);
    }

    /**
     * 获取订单剩余的部分
     *
     * @return
     */
    public String getShowOrderSn() {
        // Keeps the last ten characters. For the 12-character number "ABCDEFGHIJKL", index is 12 -
        // 10 = 2 and the result is "CDEFGHIJKL". A null number is caught and gives "".
        String s = "";
        try {
            int index = orderDetailInfo.getOrder_sn().length() - 10;
            s = orderDetailInfo.getOrder_sn().substring(index);

        } catch (NullPointerException e) {
            e.printStackTrace();

        }
        return s;
    }

    /**
     * 是否存在附加费用
     *
     * @return
     */
    public boolean hasAddFee() {
        boolean result = false;
        try {
            // Appending "" turns any value, null included, into text. If the comparison throws
            // NumberFormatException on that text, the result stays false.
            String added_fee = orderDetailInfo.getAdded_fee() + "";
            if (Arith.compareToZero(added_fee) != 0) {
                result = true;
            }
        } catch (NumberFormatException e) {

        }
        return result;
    }

    /**
     * 获取配送费用,如果是免费的话,返回的是免费
     *
     * @return
     */
    public String getShippingFee() {
        String showString = "";
        try {
            // A numeric fee gets the money symbol plus the Arith.scaleTwo form of the parsed
            // float. Text that does not parse is shown as it is. A null fee makes parseFloat throw
            // NullPointerException, which leaves "".
            float sheppingFee = Float.parseFloat(orderDetailInfo.getShipping_fee());
            showString = mContext.getString(R.string.money_symbol) + Arith.scaleTwo(sheppingFee + "");
        } catch (NumberFormatException e) {
            showString = orderDetailInfo.getShipping_fee();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return showString;
    }

    public String getOrder() {
        String order_sn = orderDetailInfo.getOrder_sn();
        if (order_sn != null) {
            return Util_Logic.orderIdIntercept(order_sn);
        } else {
            return "";
        }

    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    @Override
    public void start() {

        Map<String, String> mParams = new HashMap<>();
        mParams.put("order_id", mOrderId + "");

        // The request sends mOrderId and the id from CommenDao.getUpUID(), so setOrderId must run
        // first. The ProgressSubscriber is tied to mContext.
        RetrofitInstance.getOrderService().getOrderDetail(mOrderId, CommenDao.getUpUID())
                .compose(new OringalTransform<OrderInfo>())
                .subscribe(new ProgressSubscriber<OrderInfo>(new SimpleSubscriberOnNextListener<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo getOrderDetailInfo) {
                        loadSuccess.set(LOAD_SUCCESS);
                        // The info is replaced before countDown, which reads the new status and
                        // order time. notifyChange runs last so every bound getter sees the new
                        // data.
                        orderDetailInfo = getOrderDetailInfo;
                        countDown();
                        notifyChange();
                    }

                    @Override
                    public void onError(Exception throwable) {
                        super.onError(throwable);
                        // On failure the old info is kept; only the load status changes.
                        loadSuccess.set(LOAD_ERROR);
                    }
                }, mContext));
    }

    /**
     * 进行关闭倒计时的工作
     */
    private void countDown() {
        // Runs only for unpaid orders; for any other status an existing timer is left as it is.
        if (isStatusNotPay()) {
            long overDateInMillSecondTime;//支付超时的毫秒级时间
            try {
                // The deadline is the order time plus the timeout seconds from the pay_time_out
                // preference, 300 by default. Example: an order at T ms with 300 gives T + 300000.
                // If now is T + 60000, lessTime is 240000, which shows as 4 minutes 0 seconds.
                Long overTimeDuring = Long.valueOf(PrefeHelper.getStringVallue("pay_time_out", "300"));
                long orderInMillSecondTime = DateFormateUtil.dateStrToLong(orderDetailInfo.getOrder_time());
                overDateInMillSecondTime = orderInMillSecondTime + (overTimeDuring * 1000);
            } catch (ParseException e) {
                e.printStackTrace();
                // An unparsable order time sets the deadline to now, so the remaining time is
                // about zero, and the error is reported.
                overDateInMillSecondTime = new Date().getTime();
                UploadException.upException(e);
            }

            long nowDateInMillSecondTime = new Date().getTime();

            long lessTime = overDateInMillSecondTime - nowDateInMillSecondTime;

            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            // Ticks once a second. formatTime carries day, hour, minute and second parts, but only
            // minute and second are published to the layout.
            mCountDownTimer = new SimpleCountDownTimer(lessTime, 1000, FormatTime.DAY_MODE) {
                @Override
                public void onTick(FormatTime formatTime) {
                    // Set back to true in case an earlier timer finished and cleared the flag
                    // before this order was reloaded.
                    if (!countDownNotEnd.get()) {
                        countDownNotEnd.set(true);
                    }


                    countDownMunite.set((int) formatTime.res_munite);
                    countDownSeconde.set((int) formatTime.res_second);
                    Log.i(TAG, "onTick:  结果:" + formatTime.res_day + "day " + formatTime.res_hour + " " + formatTime.res_munite + " " + formatTime.res_second);

                }

                @Override
                public void onFinish() {
                    countDownNotEnd.set(false);
                    Log.i(TAG, "onFinish");
                }
            }.start();
        }
    }

    @Override
    public void onFragmentViewDestoryed() {
        // Stops ticks that would keep updating fields after the view is gone. The reference is
        // kept, and a later countDown simply cancels it again.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public boolean isShowExpressTrack() {
        return isStatusSending() || isStatusFinish();

    }

    /**
     * Status codes are read as follows: 0 not confirmed, 1 or 2 sending, 3 or 4 finished, 7 or 99
     * failed; unpaid compares against OrderInfo.STATUSNOTPAY.
     */
    public boolean isStatusNotPay() {
        return orderDetailInfo.getOrder_status() == OrderInfo.STATUSNOTPAY;
    }

    public boolean isStatusNotConfirm() {
        int order_status = orderDetailInfo.getOrder_status();
        return order_status == 0;
    }

    public boolean isStatusSending() {
        int order_status = orderDetailInfo.getOrder_status();
        return (order_status == 1 || order_status == 2);
    }

    public boolean isStatusFinish() {

        int order_status = orderDetailInfo.getOrder_status();
        return (order_status == 3 || order_status == 4);
    }

    public boolean isStatusFail() {
        int order_status = orderDetailInfo.getOrder_status();
        return (order_status == 7 || order_status == 99);

    }

    public String getTrackStatusText() {
        if (isStatusSending()) {
            return "配送中";
        } else if (isStatusFinish()) {
            return "已完成";
        }
        return "";
    }

    public void showPayWindow(View view) {
        // The clicked view must be a TextView; it is captured so the callback can update its icon
        // and label.
        final TextView textview = (TextView) view;
        String pay_type_id = orderDetailInfo.getPay_type_id();//请求到支付类型的标记点
        // When the order has no pay type id, the click does nothing.
        if (!TextUtils.isEmpty(pay_type_id)) {
            // The helper is built once from the pay type id seen on the first click and is reused
            // after later reloads. If building throws, the field stays null and the next click
            // tries again.
            if (mPayWindowHelper == null) {
                try {
                    mPayWindowHelper = new PayWindowHelper()
                            .buildPayTypes(pay_type_id)
                            .buildCallBack(new PayWindowHelper.ChoosedPayCallBack() {
                                @Override
                                public void callBack(PayTypeBean exChangeBean) {
                                    PayTypeUtil.setDrawableFromPayType(textview, exChangeBean.getPay_type(), textview.getContext());
                                    textview.setText(exChangeBean.getName());
                                    // The choice is stored on the order info because pay reads it
                                    // to pick the payment flow.
                                    orderDetailInfo.setPay_type(exChangeBean.getPay_type());
                                }
                            })
                            .createPopWindow(mContext);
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
    //--------------------------去支付相关--------------------------------------

    /**
     * 点击去支付按钮
     */
    public void pay() {
        // Dispatches on pay_type. ALI_FAST_PAY runs AliPayUtil in place; ALI_WAP_PAY and
        // HEXINTONG_PAY open their web activities with the same extras and flag "order";
        // WEIXIN_PAY starts the intent from skipByOrder. Any other value does nothing.
        int payType = orderDetailInfo.getPay_type();
        String order_sn = orderDetailInfo.getOrder_sn();
        String order_amount = orderDetailInfo.getOrder_amount();
        if (payType == PayTypeUtil.ALI_FAST_PAY) {//支付宝支付
            AliPayUtil aliPayUtil = new AliPayUtil(order_sn, order_amount, mContext, AliPayUtil.FROM_ORDER);
            aliPayUtil.setOrderInfo(payType + "", mOrderId);
            aliPayUtil.pay();
        } else if (payType == PayTypeUtil.ALI_WAP_PAY) {//网页支付宝直连
            Intent intent = new Intent(mContext, PayWapActivity.class);
            intent.putExtra("fee", order_amount);
            intent.putExtra("order_id", mOrderId);
            intent.putExtra("order_sn", order_sn);
            intent.putExtra("pay_type", payType + "");
            intent.putExtra("flag", "order");
            mContext.startActivity(intent);
        } else if (payType == PayTypeUtil.WEIXIN_PAY) {
            Intent intent = WeiXinPayActivity.skipByOrder(mContext, order_sn, order_amount, mOrderId, payType + "");
            mContext.startActivity(intent);
        } else if (payType == PayTypeUtil.HEXINTONG_PAY) {
            Intent intent = new Intent(mContext, HeXinTongPayWapActivity.class);
            intent.putExtra("fee", order_amount);
            intent.putExtra("order_id", mOrderId);
            intent.putExtra("order_sn", order_sn);
            intent.putExtra("pay_type", payType + "");
            intent.putExtra("flag", "order");
            mContext.startActivity(intent);
        }
    }
}
