/*
 * Binds each order in a list to one row of the order list screen, and picks the buttons, pay-type
 * picker and countdown to show from the order's state string. getView inflates or reuses a row
 * through ViewHolder and, when flag is 0, registers new holders with OrderListActivity's holder
 * list. It then fills a horizontal RecyclerView with the order's goods and wires clicks for
 * paying, cancelling, tracking and opening the detail screen. A cancel runs WebUnsetUserOrder on a
 * worker thread and posts the reply to handler, which removes the row through
 * OrderListActivity.deletOrder. pay_window builds a popup from the order's pay_ids and writes the
 * chosen code into OrderListActivity.list, which the next bind reads back.
 */
package com.melralin.healthexpress.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.HSpaceItemDecorOld;
import com.melralin.healthexpress.activity.HeXinTongPayWapActivity;
import com.melralin.healthexpress.activity.OrderListActivity;
import com.melralin.healthexpress.activity.PayWapActivity;
import com.melralin.healthexpress.activity.TrackActivity;
import com.melralin.healthexpress.activity.WeiXinPayActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.OrderBean;
import com.melralin.healthexpress.bean.PayTypeBean;
import com.melralin.healthexpress.bean.SingleBean;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.net.WebUnsetUserOrder;
import com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderDetailActivity;
import com.melralin.healthexpress.util.AliPayUtil;
import com.melralin.healthexpress.util.OrderInfoData;
import com.melralin.healthexpress.util.PayTypeUtil;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.xview.BasePopWindow;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.example.xuyaf.mylibrary.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The suppression covers the anonymous Handler below, which holds a reference to this adapter and
 * its Activity while messages wait in the queue.
 */
@SuppressWarnings("HandlerLeak")
public class OrderNewAdapter extends BaseAdapter {
    /**
     * 支付类型  在线付款并且选择--微信支付
     */
    private static final String WEIXIN_PAY = "微信支付";
    /**
     * An Activity rather than a plain Context is needed, because pay_window calls findViewById on
     * it to anchor the popup and every row starts payment, tracking and detail screens from it.
     */
    private Activity context;
    /**
     * Held by reference, so changes the caller makes to this list show up in the next getCount and
     * getView calls.
     */
    private List<OrderBean> list;
    /**
     * One progress dialog is shared by every row; it goes to BaseApplication.checkNetDialog2 with
     * the cancel thread, and handler dismisses it when the reply arrives.
     */
    private MyProgressDialog dialog;
    /**
     * Handed unchanged to each row's OrderRecyclerAdapter2.
     */
    private BitmapUtils utils;
    /**
     * Written by the constructor, so it holds the adapter built most recently and lets other
     * classes reach it through getInstance.
     */
    private static OrderNewAdapter instance;

    public static OrderNewAdapter getInstance() {
        return instance;
    }

    public static void setInstance(OrderNewAdapter instance) {
        OrderNewAdapter.instance = instance;
    }

    /**
     * flag decides row registration: only 0 makes getView add new holders to OrderListActivity's
     * holder list, and an unpaid order's countdown starts only for a holder in that list.
     */
    public OrderNewAdapter(Activity context, List<OrderBean> list, BitmapUtils utils, int flag) {
        this.context = context;
        this.list = list;
        this.utils = utils;
        this.flag = flag;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The dialog is built once here and reused for every cancel request from any row.
        dialog = new MyProgressDialog(context);
        dialog.setMessage("请稍候...");
        // Each new adapter replaces the one stored before it in the static field.
        setInstance(this);
    }

    /**
     * Handler() binds to the Looper of the thread that builds the adapter, so replies from the
     * worker thread are handled there, and the Toasts and dialogs below are shown from that
     * thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // The progress dialog is closed first for every message, whatever its what value.
            dialog.dismiss();
            Bundle data = msg.getData();
            String out = data.getString("out");
            int position = data.getInt("position");
            // what 0 carries a cancel reply and -1 a payment reply; both take the row position
            // that was captured when the button was bound.
            switch (msg.what) {
                case 0:
                    // Only the exact reply "1" counts as success; any other reply shows the alert
                    // that the order can't be cancelled.
                    if (out.equals("1")) {
                        // The activity removes the order at the position that was captured when
                        // the click listener was set.
                        OrderListActivity.deletOrder(position);
                        Toast.makeText(context, "订单取消成功", Toast.LENGTH_SHORT).show();
                    } else {
                        AlertDialogUtil.XAlertOneDefault(context, "该订单不能取消,如有疑问请致电快健康客服").show();
                    }
                    break;
                case -1:
                    // A successful payment reply also removes the row, the same way a cancel does.
                    if (out.equals("1")) {
                        OrderListActivity.deletOrder(position);
                        Toast.makeText(context, "订单支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "订单支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Its value of 0 is replaced by the constructor argument.
     */
    private int flag = 0;

    /**
     * Holds a row's views plus that row's countdown state; registered holders are also kept in
     * OrderListActivity's holder list, so they outlive a single getView call.
     */
    public class ViewHolder {
        RecyclerView gv;
        TextView num, name, price, id, date;
        Button comment, canncel, zz;
        TextView min, sec;
        LinearLayout time_layout;
        /**
         * overTimeStr is the payment deadline as a date string; onTick passes it to
         * UsefulData.surplusTime to get the time left.
         */
        public String getOverTimeStr() {
            return overTimeStr;
        }

        public void setOverTimeStr(String overTimeStr) {
            this.overTimeStr = overTimeStr;
        }

        private String overTimeStr;

        RelativeLayout paytype_layout;
        private TextView sending_cash_notice;

        TextView time_alert;
        /**
         * At most one timer per holder: getView cancels it before rebinding, so a reused row
         * doesn't run a second countdown.
         */
        CountDownTimer countDownTimer;
        public CountDownTimer getCountDownTimer() {
            return countDownTimer;
        }

        public void setCountDownTimer(CountDownTimer countDownTimer) {
            this.countDownTimer = countDownTimer;
        }

        RelativeLayout layout;
        /**
         * Order date from UsefulData.dateToLong plus the pay_time_out preference; it is recomputed
         * on every bind.
         */
        long overTime;
        String dateStr;
        /**
         * Position at the time the holder was registered; it isn't updated when the row is reused.
         */
        int position;
        /**
         * True while this holder's countdown is running; the -1 branch starts a timer only when it
         * is false.
         */
        boolean key;
        /**
         * State of the order that first filled this holder, recorded at registration.
         */
        String stateStr;
    }

    @Override
    public int getCount() {
        // Reads the list's current size, so removals from the shared list change the row count on
        // the next layout.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when an order above is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final int index = position;
        final OrderBean bean = list.get(position);
        // Lookups, decoration and registration happen only for a newly inflated row; a reused row
        // keeps its holder from the tag.
        if (convertView == null) {

            // Inflating with a null parent drops the root element's layout_ attributes, so the
            // list view supplies the row's layout params.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_x_order_list_item, null);

            holder = new ViewHolder();
            holder.id = (TextView) convertView.findViewById(R.id.ion_id);
            holder.date = (TextView) convertView.findViewById(R.id.ion_date);
            holder.price = (TextView) convertView.findViewById(R.id.ion_total);
            holder.comment = (Button) convertView.findViewById(R.id.ion_pj);
            holder.zz = (Button) convertView.findViewById(R.id.ion_zz);
            holder.gv = (RecyclerView) convertView.findViewById(R.id.ion_gridview);
            // Called only for new rows, so the spacing decoration is added to each RecyclerView
            // once rather than on every rebind.
            goodrecyclerviewSetting(holder.gv);
            holder.paytype_layout = (RelativeLayout) convertView.findViewById(R.id.ion_paytype_layout);
            holder.time_layout = (LinearLayout) convertView.findViewById(R.id.ion_time);
            holder.min = (TextView) convertView.findViewById(R.id.ion_min);
            holder.sec = (TextView) convertView.findViewById(R.id.ion_sec);
            holder.time_alert = (TextView) convertView.findViewById(R.id.ion_time_alert);
            holder.canncel = (Button) convertView.findViewById(R.id.ion_canncel);
            holder.sending_cash_notice = (TextView) convertView.findViewById(R.id.sending_cash_notice);//送货到店付款提醒

            // Runs once per new button, because reused rows skip this branch.
            MyUtil.addDefaultScreenArea(holder.canncel, 0, 200, 0, 200);
            // Registration needs a non-null holder list and flag 0; a reused row's holder is
            // already in the list from when it was created.
            if (OrderListActivity.getVlist() != null && this.flag == 0) {
                holder.key = false;
                holder.position = position;
                holder.stateStr = bean.getState();
                holder.dateStr = bean.getDate();
                // With the default preference, an order whose date gives D yields overTime D +
                // 300; a non-numeric preference value makes Long.valueOf throw
                // NumberFormatException.
                holder.overTime = UsefulData.dateToLong(holder.dateStr) + Long.valueOf(PrefeHelper.getStringVallue("pay_time_out", "300"));
                holder.setOverTimeStr(UsefulData.longToDate(holder.overTime));
                OrderListActivity.getVlist().add(holder);
            }
            convertView.setTag(holder);
        } else {
            // The tag set on creation gives back the same holder, including its timer and key.
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row stops the countdown of the order it showed before; an unpaid order starts
        // its own below.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            // Clearing key lets the -1 branch below start a new timer for the order now bound to
            // this row.
            holder.key = false;
        }

        // Found on every bind instead of being cached in the holder; the click listeners capture
        // this reference.
        final TextView paytype_select = (TextView) convertView.findViewById(R.id.ion_paytype_select);
        final String state = bean.getState();
        final String date = bean.getDate();
        // Recomputed from the current order so a reused row counts down to its new order's
        // deadline, not the old one.
        holder.overTime = UsefulData.dateToLong(date) + Long.valueOf(PrefeHelper.getStringVallue("pay_time_out", "300"));
        holder.setOverTimeStr(UsefulData.longToDate(holder.overTime));
        // These finals are captured by the click listeners, so each listener acts on the order
        // bound at this call.
        final String id = bean.getId();//订单ID
        final String order_sn = bean.getOrder_sn();
        /**
         * 支付类型
         */
        final String pay_type = bean.getOrder_pay();
        Resources res = context.getResources();
        //订单状态
        /**
         * 如果状态为3或99：可供显示的有物流查询 和  立即评价 两个选项
         * 状态为4：可供显示的只有物流查询选项
         * 状态为0：可供显示的只有取消订单选项
         * 状态为-1：显示支付方式、剩余支付时间和立即支付选项
         * 其他状态：只能显示物流查询选项
         */

        if (bean.getState().equals("3")) {
            // States "3" and "99" set the same views: tracking plus a red-outlined review button.
            holder.paytype_layout.setVisibility(View.GONE);
            holder.time_layout.setVisibility(View.GONE);
            holder.canncel.setVisibility(View.GONE);
            holder.comment.setVisibility(View.VISIBLE);
            holder.comment
                    .setBackgroundResource(R.drawable.x_shape_rect_strok_red);
            holder.comment.setTextColor(parent.getContext().getResources().getColor(R.color.x_red3));
            holder.zz.setVisibility(View.VISIBLE);
            holder.sending_cash_notice.setVisibility(View.GONE);
        } else if (bean.getState().equals("4")) {
            holder.paytype_layout.setVisibility(View.GONE);
            holder.time_layout.setVisibility(View.GONE);
            holder.canncel.setVisibility(View.GONE);
            holder.comment.setVisibility(View.GONE);
            holder.zz.setVisibility(View.VISIBLE);
            holder.sending_cash_notice.setVisibility(View.GONE);
        } else if (bean.getState().equals("99")) {
            holder.paytype_layout.setVisibility(View.GONE);
            holder.time_layout.setVisibility(View.GONE);
            holder.canncel.setVisibility(View.GONE);
            holder.comment.setVisibility(View.VISIBLE);
            holder.comment
                    .setBackgroundResource(R.drawable.x_shape_rect_strok_red);
            holder.comment.setTextColor(parent.getContext().getResources().getColor(R.color.x_red3));
            holder.zz.setVisibility(View.VISIBLE);
            holder.sending_cash_notice.setVisibility(View.GONE);
        } else if (bean.getState().equals("0")) {
            // Only the cancel button shows; time_alert gets its text even though its layout stays
            // hidden.
            holder.paytype_layout.setVisibility(View.GONE);
            holder.time_layout.setVisibility(View.GONE);
            holder.canncel.setVisibility(View.VISIBLE);
            holder.paytype_layout.setVisibility(View.GONE);
            holder.comment.setVisibility(View.GONE);
            holder.zz.setVisibility(View.GONE);
            holder.canncel
                    .setBackgroundResource(R.drawable.x_shape_rect_strok_text1);
            holder.canncel.setTextColor(res.getColor(R.color.text_color_1));
            holder.canncel.setText("取 消 订 单");
            holder.time_alert.setText("剩余取消订单时间:");
            holder.sending_cash_notice.setVisibility(View.GONE);
        } else if (bean.getState().equals("-1")) {
            // An unpaid order shows the pay-type picker and the countdown, and the canncel button
            // is relabelled to start payment.
            holder.time_layout.setVisibility(View.VISIBLE);
            holder.canncel.setVisibility(View.VISIBLE);
            holder.paytype_layout.setVisibility(View.VISIBLE);
            holder.comment.setVisibility(View.GONE);
            holder.zz.setVisibility(View.GONE);

            holder.canncel.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.x_red3, null));
            holder.canncel.setBackgroundResource(R.drawable.x_shape_rect_strok_red);
            holder.canncel.setText("立即支付");
            int pay_type_integer;
            // A null order_pay_flag means no choice has been made in the popup yet, so the order's
            // own order_pay code sets the label; for example, order_pay "10" with a null flag
            // shows WEIXIN_PAY and gives pay_type_integer 10.
            if (bean.getOrder_pay_flag() == null) {
                if (pay_type.equals("4")) {
                    paytype_select.setText("支付宝支付");
                } else if (pay_type.equals("6")) {
                    paytype_select.setText("支付宝网页支付");
                } else if (pay_type.equals("10")) {
                    paytype_select.setText(WEIXIN_PAY);
                } else if (pay_type.equals("9")) {
                    paytype_select.setText("和信通支付");
                }
                // A code other than 4, 6, 10 or 9 sets no label text here but is still parsed and
                // passed to PayTypeUtil; non-numeric text makes parseInt throw
                // NumberFormatException.
                pay_type_integer = Integer.parseInt(pay_type);
            } else {
                // Once pay_window has stored a flag on the order, that flag wins over order_pay on
                // every later bind.
                if (bean.getOrder_pay_flag().equals("4")) {
                    paytype_select.setText("支付宝支付");
                } else if (bean.getOrder_pay_flag().equals("6")) {
                    paytype_select.setText("支付宝网页支付");
                } else if (bean.getOrder_pay_flag().equals("10")) {
                    paytype_select.setText(WEIXIN_PAY);
                } else if (bean.getOrder_pay_flag().equals("9")) {
                    paytype_select.setText("和信通支付");
                }
                pay_type_integer = Integer.parseInt(bean.getOrder_pay_flag());
            }
            // The icon comes from the same integer as the label, so the two stay matched.
            PayTypeUtil.setDrawableFromPayType(paytype_select, pay_type_integer, context);

            holder.time_alert.setText("剩余支付时间:");
            /**
             * 避免数据不同步问题  添加判断  1.本行的holder已登记,2.标识符
             */
            if (OrderListActivity.getVlist().contains(holder) && !holder.key) {

                // key is set before the timer starts, so a rebind of this holder during the
                // countdown does not start a second one.
                holder.key = true;
                Log.i("OrderNewAdapter倒计时", "下单时间" + bean.getDate());
                Log.i("OrderNewAdapter倒计时", "overTime--" + holder.overTime);
                Log.i("OrderNewAdapter倒计时", "截止时间--" + holder.getOverTimeStr());
                // The timer runs for overTime*1000 ms with one-second ticks, but each tick reads
                // the remaining time from the deadline string, not from millisUntilFinished, so
                // the display follows the clock.
                holder.countDownTimer = new CountDownTimer(holder.overTime * 1000, 1000) {//时间为上一次的截止时间
                    @Override
                    public void onTick(final long millisUntilFinished) {
                        long surplus = UsefulData.surplusTime(holder.getOverTimeStr());
                        String lessTimeStr = UsefulData.longToDateStr(surplus);
                        Log.i(getClass().getName(), lessTimeStr);
                        // The string is split on ':' and parts 1 and 2 are shown as minutes and
                        // seconds, so it needs at least three parts; "00:04:59" shows 04 and 59.
                        String min_str = lessTimeStr.split(":")[1];
                        String sec_str = lessTimeStr.split(":")[2];
                        holder.min.setText(min_str);
                        holder.sec.setText(sec_str);
                        Log.i("OrderNewAdapter倒计时", min_str + ":" + sec_str);

                        boolean isAcitivtyFinish;
                        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older
                        // devices check isFinishing instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            isAcitivtyFinish = OrderListActivity.getOrderListActivity().isDestroyed();
                        } else {
                            isAcitivtyFinish = OrderListActivity.getOrderListActivity().isFinishing();
                        }
                        // When time runs out while the list screen is alive, the timer stops
                        // itself and the order at the position captured at bind is removed.
                        if (surplus == 0 && !isAcitivtyFinish) {
                            cancel();
                            // The slot is free again, so the order that moves into it starts its own timer on rebind.
                            holder.key = false;
                            OrderListActivity.deletOrder(index);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Only logs; expiry is handled in onTick when the remaining time reaches
                        // zero.
                        Log.i("OrderNewAdapter倒计时", "结束");
                    }
                };
                holder.countDownTimer.start();
            }
            holder.sending_cash_notice.setVisibility(View.GONE);
        } else {
            // Any other state shows tracking only; the cash-on-delivery notice shows only when
            // order_pay is "3".
            holder.paytype_layout.setVisibility(View.GONE);
            holder.time_layout.setVisibility(View.GONE);
            holder.canncel.setVisibility(View.GONE);
            holder.comment.setVisibility(View.GONE);
            holder.zz.setVisibility(View.VISIBLE);
            if ("3".equals(bean.getOrder_pay())) {
                holder.sending_cash_notice.setVisibility(View.VISIBLE);
            } else {
                holder.sending_cash_notice.setVisibility(View.GONE);
            }
        }

        String idStr = bean.getOrder_sn();
        // The order number and date are shortened by Util_Logic before display.
        idStr = Util_Logic.orderIdIntercept(idStr);//订单编号
        String data = bean.getDate();//订单时间
        final String total_fee = bean.getPrice();//订单金额
        holder.id.setText("订单编号:  " + idStr);
        data = Util_Logic.orderDateIntercept(data);
        holder.date.setText(data);
        holder.price.setText("￥" + total_fee);

        //最后在加载订单商品的时候
        final OrderRecyclerAdapter2 adapter = new OrderRecyclerAdapter2(utils, context,
                bean.getList(), id, position, state, date, order_sn, bean.getPay_ids(),holder.gv);
        // Each bind builds a new goods adapter, replacing the previous order's adapter on a reused
        // row.
        holder.gv.setAdapter(adapter);


        final List<SingleBean> lists = bean.getList();
        String pay_type_ids = bean.getPay_ids();
        // Reset on every bind: empty pay_ids clears the picker's listener, so a reused row never
        // opens the popup of the order shown before it.
        pay_window(pay_type_ids, position, paytype_select);

        // The action depends on the state captured at bind time; for "-1" it branches on the
        // picker's label, so the label strings here must match exactly those set above and in
        // pay_window.
        holder.canncel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (state.equals("-1")) {
                    String pay = paytype_select.getText().toString();
                    // The web-based pay screens get the fee, order number, order id, original pay
                    // code and the flag "order" as extras.
                    if (pay.equals("支付宝网页支付")) {
                        Intent intent = new Intent(context,
                                PayWapActivity.class);
                        intent.putExtra("fee", total_fee + "");
                        intent.putExtra("order_sn", order_sn);
                        intent.putExtra("order_id", id);
                        intent.putExtra("pay_type", pay_type);
                        intent.putExtra("flag", "order");
                        context.startActivity(intent);
                    } else if (pay.equals("支付宝支付")) {
                        // Card payment runs in-process through AliPayUtil, built with FROM_ORDER
                        // and given the pay code and order id.
                        AliPayUtil ali = new AliPayUtil(order_sn, total_fee
                                + "", context, AliPayUtil.FROM_ORDER);
                        ali.setOrderInfo(pay_type + "", id);
                        ali.pay();
                    } else if (pay.equals(WEIXIN_PAY)) {
                        Intent intent = WeiXinPayActivity.skipByOrder(context, order_sn, total_fee, id, pay_type);
                        context.startActivity(intent);
                    } else if (pay.equals("和信通支付")) {

                        Intent intent = new Intent(context, HeXinTongPayWapActivity.class);
                        intent.putExtra("fee", total_fee + "");
                        intent.putExtra("order_sn", order_sn);
                        intent.putExtra("order_id", id);
                        intent.putExtra("pay_type", pay_type);
                        intent.putExtra("flag", "order");
                        context.startActivity(intent);


                    }
                } else if (state.equals("0") || state.equals("1")) {

                    MyAlertDialog.Builder builder = new MyAlertDialog.Builder(
                            context);
                    builder.setTitle("快健康提示");
                    builder.setMessage(context.getString(R.string.cancel_order));
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                    dialog.dismiss();
                                    // The worker thread and the shared progress dialog go to
                                    // checkNetDialog2, and handler closes the dialog when the
                                    // reply arrives.
                                    BaseApplication
                                            .checkNetDialog2(
                                                    context,
                                                    new Thread(
                                                            new Runnable() {

                                                                @Override
                                                                public void run() {
                                                                    // The network call runs off the UI thread; its reply
                                                                    // goes back through handler as what 0 with the bound
                                                                    // position.
                                                                    String out = WebUnsetUserOrder
                                                                            .getWeb(id);
                                                                    Message msg = new Message();
                                                                    msg.what = 0;
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putString(
                                                                            "out",
                                                                            out);
                                                                    bundle.putInt(
                                                                            "position",
                                                                            position);
                                                                    msg.setData(bundle);
                                                                    handler.sendMessage(msg);
                                                                }
                                                            }),
                                                    OrderNewAdapter.this.dialog);
                                }
                            });
                    builder.show();

                }
            }
        });

        // State "3" only stores the goods list in OrderInfoData.list, and state "4" shows a toast
        // and starts nothing.
        holder.comment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (state.equals("3")) {
                    OrderInfoData.list = lists;
                } else if (state.equals("4")) {
                    Toast.makeText(context, "该订单已评价过了", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });

        holder.zz.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens tracking for this order's id.
                TrackActivity.skipToThe(context, id);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The detail screen's list flag is set from the order state before it opens, so it
                // must be written before skipTo.
                UsefulData.setOrder_list(BaseDao.backOrderFlag(state));
                OrderDetailActivity.skipTo(context, id);
            }
        });
        setOrderTypeLogo(holder, bean);
        return convertView;
    }

    /**
     * Parses the order's allowed pay codes and attaches a popup to the label that lets the user
     * switch among them.
     */
    private void pay_window(String pay_ids, int position, final TextView paytype_select) {
        if (TextUtils.isEmpty(pay_ids)) {
            paytype_select.setOnClickListener(null);
            return;
        }
        // Codes are comma-separated, so "4,9,10" yields three PayTypeBeans; an entry that isn't a
        // plain integer, spaces included, makes Integer.valueOf throw NumberFormatException.
        String[] split = pay_ids.split(",");
        final ArrayList<PayTypeBean> payTypeList = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            PayTypeBean payTypes = new PayTypeBean();
            int type = Integer.valueOf(split[i]);
            payTypes.setName(PayTypeUtil.getPayName(type));
            payTypes.setPay_type(type);
            payTypeList.add(payTypes);
        }
        // One DealPayAdapter per bind is shared by every popup opened from this row, so the chosen
        // mark persists between openings.
        final DealPayAdapter adapter_pay = new DealPayAdapter(context, payTypeList);
        final int index = position;
        paytype_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //显示popwindow
                ViewGroup paytypeContainer = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.x_deal_pay_type_container, null);
                // A new popup and layout are inflated on each click.
                final BasePopWindow mPayTypeWindow = new BasePopWindow(paytypeContainer, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

                // The popup's height is limited to half the window height.
                mPayTypeWindow.setLimitHeight(Util.getWindowHeight(context)/2);
                mPayTypeWindow.init(context);
                ListView listView = (ListView) paytypeContainer.findViewById(R.id.deal_pay_deal_lv);
                listView.setAdapter(adapter_pay);

                //设置选项监听
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Clearing every entry first keeps exactly one pay type marked as chosen.
                        for (PayTypeBean payType : payTypeList) {
                            payType.setChose(false);
                        }
                        PayTypeBean payType = payTypeList.get(position);
                        payType.setChose(true);
                        int choosedPayType = payType.getPay_type();
                        // Only codes 9, 4 and 10 change the label and stored flag; any other code
                        // is marked chosen and the popup closes with the label left as it was.
                        switch (choosedPayType) {
                            case PayTypeUtil.HEXINTONG_PAY://和信通支付
                                // The index is checked against OrderListActivity.list, and the
                                // flag written there is the value getView reads as order_pay_flag
                                // on the next bind.
                                if (paytype_select != null && index < OrderListActivity.list.size()) {
                                    paytype_select.setText("和信通支付");
                                    OrderListActivity.list.get(index).setOrder_pay_flag("9");
                                    PayTypeUtil.setDrawableFromPayType(paytype_select, PayTypeUtil.HEXINTONG_PAY, context);
                                }
                                break;
                            case PayTypeUtil.ALI_FAST_PAY://支付宝支付
                                if (paytype_select != null && index < OrderListActivity.list.size()) {
                                    paytype_select.setText("支付宝支付");
                                    OrderListActivity.list.get(index).setOrder_pay_flag("4");
                                    PayTypeUtil.setDrawableFromPayType(paytype_select, PayTypeUtil.ALI_FAST_PAY, context);
                                }
                                break;
                            case PayTypeUtil.WEIXIN_PAY://微信支付
                                if (paytype_select != null && index < OrderListActivity.list.size()) {
                                    paytype_select.setText("微信支付");
                                    OrderListActivity.list.get(index).setOrder_pay_flag("10");
                                    PayTypeUtil.setDrawableFromPayType(paytype_select, PayTypeUtil.WEIXIN_PAY, context);
                                }
                                break;
                        }
                        // Refreshes the chosen marks before the popup closes.
                        adapter_pay.notifyDataSetChanged();
                        mPayTypeWindow.dismiss();
                    }
                });
                mPayTypeWindow.setFocusable(true);
                //传入popwindow相对位置
                mPayTypeWindow.showAtLocation(context.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0, context);
            }
        });
    }

    /**
     * Sets up a goods list once per new row: horizontal layout with 10 dp gaps between items.
     */
    private void goodrecyclerviewSetting(RecyclerView goodrecyclerview) {
        HSpaceItemDecorOld hSpaceItemDecor = new HSpaceItemDecorOld();
        hSpaceItemDecor.setBetweenSpace((int) MyUtil.dpToPx(context, 10));
        goodrecyclerview.addItemDecoration(hSpaceItemDecor);
        /**
         * 设置为横向显示
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodrecyclerview.setLayoutManager(linearLayoutManager);
        /**
         * 设置 disallow 很重要，解决listview 可点击商品的问题（开启滑动冲突）
         */
        goodrecyclerview.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * 按订单类型区分订单，目前各类型均不做处理
     */
    private void setOrderTypeLogo(ViewHolder holder, OrderBean bean) {
        // The branches for order types "11", "1", "2" and "3" are empty, so the holder is left
        // unchanged for every type.
        String orderType = bean.getmOrderType();
        if ("11".equals(orderType)) {
        } else if ("1".equals(orderType)) {
        } else if ("2".equals(orderType)) {
        } else if ("3".equals(orderType)) {
        }
    }

}
