/*
 * Shows one order's details, lets the user cancel or pay it, and counts down the payment deadline
 * for unpaid orders. onCreate sets the layout and binds views, then calls init, which reads the
 * order fields from the launching Intent, wires the buttons and the pay-type picker, and calls
 * getData. getData fetches the detail and parses it into the static OrderInfoData store, and upUI
 * then fills the views according to the state extra. A main-thread Handler receives cancel results
 * and one-second ticks from worker threads. onDestroy cancels the request, stops the tick thread
 * and removes queued ticks.
 */
package com.melralin.healthexpress.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.DealPayAdapter;
import com.melralin.healthexpress.adapter.OrderInfoAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.PayTypeBean;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.dao.CartDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.WebGetOrderDetail;
import com.melralin.healthexpress.net.WebUnsetUserOrder;
import com.melralin.healthexpress.util.AliPayUtil;
import com.melralin.healthexpress.util.OrderInfoData;
import com.melralin.healthexpress.util.PayTypeUtil;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.view.Utility;
import com.melralin.healthexpress.xview.BasePopWindow;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Order state code from the "state" extra. upUI compares it with equals, so it must be
     * non-null. "3"/"4" means finished, "1"/"2" means in delivery, "-1" means unpaid, and "0" and
     * "99" each get their own layout.
     */
    private String stateStr;
    /**
     * Order time from the "date" extra; the countdown adds the pay timeout to this value.
     */
    private String dateStr;
    /**
     * Server order id, used by the detail request, the cancel call, the tracking screen and every
     * payment path.
     */
    private String order_id;
    /**
     * Order serial number from the Intent; the payment screens use it, while the displayed number
     * comes from OrderInfoData.order_sn.
     */
    private String order_sn;
    private TextView title;
    private Button left;
    private TextView order_id_tv;
    private TextView should_price;
    private TextView real_price;
    private TextView yf;
    private TextView yhq;
    private TextView name;
    private TextView tel;
    private TextView pay_type;
    private TextView time;
    private TextView address;
    private ListView listView;
    private OrderInfoAdapter adapter;
    private BitmapUtils bitmapUtils;
    private MyProgressDialog dialog;
    private TextView min;
    private TextView sec;
    private RelativeLayout bottom_layout;
    private Button bottom_canncel;
    private Button bottom_pay;
    /**
     * Comma-separated pay-type codes from the "pay_type_id" extra, turned into picker entries by
     * pay_window.
     */
    private String pay_type_id;
    private TextView paytype_select;
    private RelativeLayout oi_sms_code_layout;
    private TextView oi_order_sms_code;
    /**
     * Defaults to 0 when the extra is absent; passed to OrderListActivity.deletOrder when the
     * order is cancelled or its payment time runs out.
     */
    private int index;//当前条目行数

    /**
     * 增值服务费用view
     */
    private TextView mAddedFeeTV;

    /**
     * Filled by the generated ViewBinder when ButterKnife.bind runs in onCreate; the binder
     * assigns them directly, so they cannot be private.
     */
    @Bind(R.id.express_info_container) LinearLayout expressInfoContainer;
    @Bind(R.id.express_info) TextView expressInfo;
    @Bind(R.id.express_time) TextView expressTime;
    @Bind(R.id.express_status) TextView express_status;
    @Bind(R.id.order_num_tv) TextView orderNumTv;
    @Bind(R.id.order_time) TextView orderTime;

    private final String mPageName = "订单详情";

    /**
     * Kept so onDestroy can cancel the latest detail request. A retry replaces it with the new
     * request.
     */
    private StringRequest mDetailRequest;

    /**
     * Null until upUI starts the countdown for an unpaid order; the null check there stops a
     * second thread when upUI runs again after a retry.
     */
    private Thread mTickThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_info);
        // Must follow setContentView, since the bound ids are looked up in the view hierarchy that
        // call creates.
        ButterKnife.bind(this);
        bitmapUtils = BaseDao.bm2(this);
        init();

    }

    /**
     * 支付类型
     */
    private int mPayType = PayTypeUtil.ALI_FAST_PAY;

    /**
     * Extras are read first because pay_window needs pay_type_id and getData needs order_id.
     */
    private void init() {
        stateStr = getIntent().getStringExtra("state");
        dateStr = getIntent().getStringExtra("date");
        order_id = getIntent().getStringExtra("order_id");
        index = getIntent().getIntExtra("index", 0);
        order_sn = getIntent().getStringExtra("order_sn");
        pay_type_id = getIntent().getStringExtra("pay_type_id");
        dialog = new MyProgressDialog(this);
        dialog.setMessage("请稍候...");
        title = (TextView) findViewById(R.id.title_middle);
        left = (Button) findViewById(R.id.title_left);
        title.setText("订单详情");
        left.setBackgroundResource(R.drawable.btn_back_style);
        left.setVisibility(View.VISIBLE);

        mAddedFeeTV = (TextView) findViewById(R.id.oi_added_price);

        oi_sms_code_layout = (RelativeLayout)findViewById(R.id.oi_sms_code_layout);
        oi_order_sms_code = (TextView)findViewById(R.id.oi_order_sms_code);
        bottom_layout = (RelativeLayout) findViewById(R.id.oi_bottom_layout);
        min = (TextView) findViewById(R.id.oi_min);
        sec = (TextView) findViewById(R.id.oi_sec);
        paytype_select = (TextView) findViewById(R.id.oi_paytype_select);
        bottom_pay = (Button) findViewById(R.id.oi_pay);
        bottom_canncel = (Button) findViewById(R.id.oi_canncel);
        time_layout = (LinearLayout) findViewById(R.id.oi_bottom_time_layout);
        order_id_tv = (TextView) findViewById(R.id.oi_id);
        should_price = (TextView) findViewById(R.id.oi_should_price);
        real_price = (TextView) findViewById(R.id.oi_real_price);
        yf = (TextView) findViewById(R.id.oi_yf);
        yhq = (TextView) findViewById(R.id.oi_yhq);
        name = (TextView) findViewById(R.id.oi_name);
        tel = (TextView) findViewById(R.id.oi_tel);
        pay_type = (TextView) findViewById(R.id.oi_pay_type);
        time = (TextView) findViewById(R.id.oi_time);
        address = (TextView) findViewById(R.id.oi_address);

        listView = (ListView) findViewById(R.id.oi_listview);
        left.setOnClickListener(this);
        bottom_canncel.setOnClickListener(this);
        bottom_pay.setOnClickListener(this);
        // This generic listener is replaced inside pay_window when pay_type_id is non-empty.
        // Otherwise a tap on the selector reaches onClick, which has no case for it.
        paytype_select.setOnClickListener(this);
        // Runs before getData so the picker exists by the time upUI shows the selector for unpaid
        // orders.
        pay_window(pay_type_id);
        OrderInfoData.clear();
        getData();
    }

    private LinearLayout time_layout;

    /**
     * Splits the codes on commas; for example "1,3" gives two PayTypeBean entries named by
     * PayTypeUtil.getPayName. A null or empty string returns with no picker installed. Each part
     * must be an integer, or Integer.valueOf throws NumberFormatException. The listener installed
     * on the last pass is the one that stays. Its adapter wraps the same payTypeList object, so it
     * shows every entry.
     */
    private void pay_window(String payIds) {
        if (TextUtils.isEmpty(payIds)) {
            return;
        }
        String[] pay_types = payIds.split(",");
        final ArrayList<PayTypeBean> payTypeList = new ArrayList<>();
        for (int i = 0; i < pay_types.length; i++) {
            PayTypeBean bean = new PayTypeBean();
            int type = Integer.valueOf(pay_types[i]);
            bean.setName(PayTypeUtil.getPayName(type));
            bean.setPay_type(type);
            payTypeList.add(bean);
            final DealPayAdapter adapter_pay = new DealPayAdapter(this, payTypeList);
            paytype_select.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The popup is built on the first tap and reused after that. Later taps only
                    // make it focusable and show it again at the bottom of the content view.
                    if (mPayTypeWindow == null) {
                        ViewGroup paytypeContainer = (ViewGroup) LayoutInflater.from(OrderInfoActivity.this).inflate(R.layout.x_deal_pay_type_container, null);


                        mPayTypeWindow = new BasePopWindow(paytypeContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        // Limits the popup to half the window height; for example, a 1920 px
                        // window allows up to 960 px before the list has to scroll.
                        mPayTypeWindow.setLimitHeight(Util.getWindowHeight(OrderInfoActivity.this) / 2);
                        mPayTypeWindow.init(OrderInfoActivity.this);
                        ListView listView = (ListView) paytypeContainer.findViewById(R.id.deal_pay_deal_lv);
                        listView.setAdapter(adapter_pay);
                        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Clears every chosen flag before marking the tapped row, so the
                                // adapter shows exactly one selection.
                                for(PayTypeBean bean : payTypeList) {
                                    bean.setChose(false);
                                }
                                PayTypeBean bean = payTypeList.get(position);
                                bean.setChose(true);
                                int choosedPayType = bean.getPay_type();
                                // Only the Alipay fast, WeChat and HeXinTong codes change mPayType
                                // and the selector's label and icon. Any other code, ALI_WAP_PAY
                                // included, marks the row as chosen but keeps the previous
                                // mPayType.
                                switch (choosedPayType) {
                                    case PayTypeUtil.ALI_FAST_PAY:
                                        paytype_select.setText("支付宝支付");
                                        mPayType = PayTypeUtil.ALI_FAST_PAY;
                                        PayTypeUtil.setDrawableFromPayType(paytype_select, mPayType, OrderInfoActivity.this);
                                        break;
                                    case PayTypeUtil.WEIXIN_PAY:
                                        paytype_select.setText("微信支付");
                                        mPayType = PayTypeUtil.WEIXIN_PAY;
                                        PayTypeUtil.setDrawableFromPayType(paytype_select, mPayType, OrderInfoActivity.this);
                                        break;
                                    case PayTypeUtil.HEXINTONG_PAY:
                                        mPayType = PayTypeUtil.HEXINTONG_PAY;
                                        paytype_select.setText("和信通支付");
                                        PayTypeUtil.setDrawableFromPayType(paytype_select, mPayType, OrderInfoActivity.this);
                                        break;
                                    default:
                                        break;
                                }
                                // Redraws the rows with the new chosen flags before the popup
                                // closes, so they are correct when it is shown again.
                                adapter_pay.notifyDataSetChanged();
                                mPayTypeWindow.dismiss();
                            }
                        });
                    }
                    mPayTypeWindow.setFocusable(true);
                    mPayTypeWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0, OrderInfoActivity.this);

                }
            });
        }
    }

    private BasePopWindow mPayTypeWindow;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * which is the main thread, so handleMessage can update views. Worker threads post to it with
     * sendMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Runs for every message, including the once-per-second countdown ticks, so the
            // progress dialog is dismissed on each one.
            dialog.dismiss();
            // getData returns an empty Bundle when none was set, so out is null for every message
            // except the cancel result. Only case 2 reads it.
            String out = msg.getData().getString("out");
            switch (msg.what) {
                // Timeout dialog: the positive button dismisses it and calls getData again, which
                // dismisses nothing and just sends a new request.
                case -2: {
                    MyAlertDialog.Builder builder = new MyAlertDialog.Builder(OrderInfoActivity.this);
                    builder.setTitle("快健康提示");
                    builder.setMessage("网络超时，是否重试?");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getData();
                        }
                    });
                    builder.show();
                }
                break;
                case -1:
                    Toast.makeText(OrderInfoActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
                    break;
                case 0:
                    upUI();
                    break;
                case 2:
                    // The cancel call's raw result; "1" means the server cancelled the order, and
                    // any other value is reported as a failure.
                    if (out.equals("1")) {
                        Toast.makeText(OrderInfoActivity.this, "订单取消成功", Toast.LENGTH_SHORT).show();
                        // Removes the order's row from the list screen by its index before this
                        // screen closes.
                        OrderListActivity.deletOrder(index);
                        finish();
                    } else {
                        Toast.makeText(OrderInfoActivity.this, "订单取消失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 3:
                    if (bottom_pay.getVisibility() == View.VISIBLE) {
                        String overTimeStr;
                        // The deadline is the order time from dateToLong plus the pay_time_out
                        // preference (default "300"), so both must be in the same unit.
                        // surplusTime then gives the time left until that deadline.
                        long overTime = UsefulData.dateToLong(dateStr) + Long.valueOf(PrefeHelper.getStringVallue("pay_time_out", "300"));
                        overTimeStr = UsefulData.longToDate(overTime);
                        long lessTime = UsefulData.surplusTime(overTimeStr);
                        String lessTimeStr = UsefulData.longToDateStr(lessTime);
                        // The remaining time string is split on ':' and fields 1 and 2 are shown;
                        // for example "00:04:59" shows 04 minutes and 59 seconds. The string needs
                        // at least three fields.
                        String minStr = lessTimeStr.split(":")[1];
                        String secStr = lessTimeStr.split(":")[2];
                        min.setText(minStr);
                        sec.setText(secStr);
                        boolean isAcitivtyFinish;
                        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older
                        // devices fall back to isFinishing. getOrderListActivity must return a
                        // non-null activity.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                            isAcitivtyFinish = OrderListActivity.getOrderListActivity().isDestroyed();
                        }else{
                            isAcitivtyFinish = OrderListActivity.getOrderListActivity().isFinishing();
                        }
                        // At 00:00, with the list screen still alive, the row is removed and the
                        // pay button is hidden. After that the visibility check above skips every
                        // later tick, so the countdown stops changing.
                        if (minStr.equals("00") && secStr.equals("00") && !isAcitivtyFinish) {
                            OrderListActivity.deletOrder(index);
                            bottom_pay.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Sends GetOrderDetail with order_id through WebApi together with the progress dialog. The
     * response is parsed into OrderInfoData and then shown by upUI.
     */
    private void getData() {

        // 获取订单详情
        Map<String, String> mParams = new HashMap<String, String>();
        mParams.put("order_id", order_id);

        Log.d("GetOrderDetail", "order_id=" + order_id);

        mDetailRequest = WebApi.vollyoldDialog(OrderInfoActivity.this, dialog, "GetOrderDetail", mParams, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                dialog.dismiss();
                // Parsing must come before upUI, because upUI reads only the static OrderInfoData
                // fields.
                WebGetOrderDetail.parseXML(response);
                upUI();
            }
        });
    }

    /**
     * 更新订单界面
     */
    private void upUI() {

        // The added fee must parse as a float, or parseFloat throws. When the formatted value
        // equals "0.00" the row is hidden; otherwise it is shown with a ￥ prefix.
        String addedFeemoney = CartDao.price(Float.parseFloat(OrderInfoData.getAdded_fee()));
        View addedFeeContainer = findViewById(R.id.added_fee_container);
        if (addedFeemoney.equals("0.00")) {
            addedFeeContainer.setVisibility(View.GONE);
        } else {
            addedFeeContainer.setVisibility(View.VISIBLE);
            mAddedFeeTV.setText("￥" + addedFeemoney);
        }
        // States not listed here keep the visibilities from the layout. For "0" the whole bottom
        // layout is hidden, so neither of its buttons is displayed.
        if (stateStr.equals("3") || stateStr.equals("4")) {
            showExpressInfo("已完成", getResources().getColor(R.color.text_color_1));
            bottom_layout.setVisibility(View.GONE);
        } else if (stateStr.equals("1") || stateStr.equals("2")) {
            showExpressInfo("配送中", getResources().getColor(R.color.KJK_qing));
            bottom_layout.setVisibility(View.GONE);
        } else if (stateStr.equals("0")) {
            expressInfoContainer.setVisibility(View.GONE);
            bottom_layout.setVisibility(View.GONE);
            bottom_canncel.setVisibility(View.VISIBLE);
            bottom_pay.setVisibility(View.GONE);
            time_layout.setVisibility(View.GONE);
        } else if (stateStr.equals("-1")) {
            expressInfoContainer.setVisibility(View.GONE);
            bottom_layout.setVisibility(View.VISIBLE);
            bottom_canncel.setVisibility(View.GONE);
            bottom_pay.setVisibility(View.VISIBLE);
            time_layout.setVisibility(View.VISIBLE);
            pay_type.setVisibility(View.GONE);
            paytype_select.setVisibility(View.VISIBLE);
            // The server's WeChat App payment name is shown as the shorter WeChat payment label
            // that the picker also uses.
            if (OrderInfoData.pay_name.equalsIgnoreCase("微信App支付"))
                paytype_select.setText("微信支付");
            else
                paytype_select.setText(OrderInfoData.pay_name);
            try {
                mPayType = Integer.parseInt(OrderInfoData.pay_type);
            } catch (NumberFormatException e) {
                Log.e(TAG, "支付方式获取错误");
                mPayType = PayTypeUtil.ALI_FAST_PAY;
            }
            PayTypeUtil.setDrawableFromPayType(paytype_select, mPayType, this);
        } else if (stateStr.equals("99")) {
            expressInfoContainer.setVisibility(View.GONE);
            bottom_layout.setVisibility(View.GONE);
        }
        // Shows the last 10 characters of order_sn; for example, an 18-character serial gives
        // startIndex 8. The serial must have at least 10 characters, or substring throws
        // StringIndexOutOfBoundsException.
        int startIndex = OrderInfoData.order_sn.length() - 10;
        String idStr = OrderInfoData.order_sn.substring(startIndex);
        order_id_tv.setText(idStr);
        should_price.setText("￥" + OrderInfoData.order_amount);
        real_price.setText("￥" + OrderInfoData.goods_amount);
        // A numeric shipping fee such as "5" is shown as ￥5; text that does not parse is shown as
        // it is, with no currency sign.
        try {
            Float.parseFloat(OrderInfoData.shipping_fee);
            yf.setText("￥" + OrderInfoData.shipping_fee);
        } catch (NumberFormatException e) {
            yf.setText(OrderInfoData.shipping_fee);
        }
        // A null or empty coupon name shows "无" (none).
        if (OrderInfoData.cou_name != null && !OrderInfoData.cou_name.equals("")) {
            yhq.setText(OrderInfoData.cou_name);
        } else {
            yhq.setText("无");
        }
        adapter = new OrderInfoAdapter(this, OrderInfoData.list, bitmapUtils);
        listView.setAdapter(adapter);
        OrderInfoData.list.get(0).getGoods_flag();

        Utility mUtility = new Utility();
        mUtility.setListViewHeightBasedOnChildren(listView);

        name.setText(OrderInfoData.consignee);
        tel.setText(OrderInfoData.mobile);
        address.setText(OrderInfoData.address);

        orderNumTv.setText(Util_Logic.orderIdIntercept(OrderInfoData.order_sn));
        orderTime.setText(OrderInfoData.order_time);

        if (OrderInfoData.pay_name.equalsIgnoreCase("微信App支付"))
            pay_type.setText("微信支付");
        else
            pay_type.setText(OrderInfoData.pay_name);
        time.setText(OrderInfoData.best_time);

        // The SMS code row is shown only when the order carries a non-empty code.
        if(OrderInfoData.order_sms_code != null && !OrderInfoData.order_sms_code.equals("") ){
            System.out.println("OrderInfoData.order_sms_code="+OrderInfoData.order_sms_code);
            oi_sms_code_layout.setVisibility(View.VISIBLE);
            oi_order_sms_code.setText(OrderInfoData.order_sms_code);

        }
        else{
            oi_sms_code_layout.setVisibility(View.GONE);
        }

        // Only unpaid orders get the countdown, and only one thread is created per activity. It
        // sleeps one second, posts message 3, and repeats.
        if (stateStr.equals("-1") && mTickThread == null) {

            // 每秒刷新一次支付剩余时间
            mTickThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    // The interrupt flag is checked on every pass. An interrupt that arrives
                    // during sleep throws InterruptedException and ends the thread through the
                    // return.
                    while (!Thread.currentThread().isInterrupted()) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            return;
                        }
                        Message msg = new Message();
                        msg.what = 3;
                        handler.sendMessage(msg);
                    }
                }
            });
            mTickThread.start();
        }

        if("11".equals(OrderInfoData.getOrder_type())) {
        }
        mScrollView = (ScrollView) findViewById(R.id.scrollview);
        // post defers the scroll until after queued layout work, such as the resized goods list,
        // so the page opens at the top.
        mScrollView.post(new Runnable() {

            @Override
            public void run() {
                mScrollView.scrollTo(0,0);
            }
        });
    }

    private ScrollView mScrollView;

    /**
     * Handles back, cancel and pay; the pay-type selector only reaches here when pay_window
     * installed no listener of its own.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            // Asks for confirmation first. On confirm, a worker thread that calls
            // WebUnsetUserOrder is handed to checkNetDialog2 along with the progress dialog, and
            // it posts the result to the handler as message 2 under "out".
            case R.id.oi_canncel: {

                MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
                builder.setTitle("快健康提示");
                builder.setMessage("确定取消该订单?");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        BaseApplication.checkNetDialog2(OrderInfoActivity.this, new Thread(new Runnable() {

                            @Override
                            public void run() {
                                String out = WebUnsetUserOrder.getWeb(order_id);
                                Message msg = new Message();
                                msg.what = 2;
                                Bundle bundle = new Bundle();
                                bundle.putString("out", out);
                                bundle.putInt("index", index);
                                msg.setData(bundle);
                                handler.sendMessage(msg);
                            }
                        }), OrderInfoActivity.this.dialog);
                    }
                });
                builder.show();

            }
            break;
            // Picks the payment path from mPayType. Alipay fast pay runs AliPayUtil in the app,
            // WAP Alipay and HeXinTong open web pay screens with the same extras and flag "order",
            // and WeChat goes through WeiXinPayActivity.skipByOrder. Any other code does nothing.
            case R.id.oi_pay: {
                if (mPayType == PayTypeUtil.ALI_FAST_PAY) {
                    AliPayUtil aliPayUtil = new AliPayUtil(order_sn, OrderInfoData.order_amount, OrderInfoActivity.this, 1);
                    aliPayUtil.setOrderInfo("" + mPayType, order_id);
                    aliPayUtil.pay();
                } else if(mPayType == PayTypeUtil.ALI_WAP_PAY){
                    Intent intent = new Intent(this, PayWapActivity.class);
                    intent.putExtra("fee", OrderInfoData.order_amount);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("order_sn", order_sn);
                    intent.putExtra("pay_type", "" + mPayType);
                    intent.putExtra("flag", "order");
                    startActivity(intent);
                }else if(mPayType == PayTypeUtil.WEIXIN_PAY) {
                    Intent intent = WeiXinPayActivity.skipByOrder(this, order_sn, OrderInfoData.order_amount, order_id, "" + mPayType);
                    startActivity(intent);
                } else if(mPayType == PayTypeUtil.HEXINTONG_PAY) {
                    Intent intent = new Intent(this, HeXinTongPayWapActivity.class);
                    intent.putExtra("fee", OrderInfoData.order_amount);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("order_sn", order_sn);
                    intent.putExtra("pay_type", "" + mPayType);
                    intent.putExtra("flag", "order");
                    startActivity(intent);
                }
                break;
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key down closes the screen at once and consumes the event, so the matching key up
        // never reaches the default back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * 订单跟踪的快递位置，快递时间，快递状态显示
     *
     * @param exressStatusText 快递状态
     * @param expressStatusColor 快递状态的颜色
     */
    private void showExpressInfo(String exressStatusText, int expressStatusColor) {

        // Makes the tracking block visible and tappable, where a tap opens TrackActivity for this
        // order. Location and time text come from the parsed OrderInfoData track fields.
        expressInfoContainer.setVisibility(View.VISIBLE);
        expressInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                TrackActivity.skipToThe(OrderInfoActivity.this, order_id);
            }
        });
        expressInfo.setText(OrderInfoData.track_info);
        expressTime.setText(OrderInfoData.track_time);
        express_status.setText(exressStatusText);
        express_status.setTextColor(expressStatusColor);
    }


    /**
     * Cancels the pending detail request so its listener does not run upUI on a destroyed
     * activity. It also interrupts the countdown thread and removes ticks already queued in the
     * handler.
     */
    @Override protected void onDestroy() {
        super.onDestroy();

        if(mDetailRequest != null) {
            mDetailRequest.cancel();
        }
        if (mTickThread != null) {
            mTickThread.interrupt();
            mTickThread = null;
        }
        handler.removeMessages(3);
    }
}
