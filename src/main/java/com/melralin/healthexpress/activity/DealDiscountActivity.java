/*
 * Lets the user choose or enter a coupon while settling an order. onCreate builds the views and
 * the progress dialog and starts a background fetch of the user's coupons; only after that does it
 * read the express price from the intent. The fetch thread and the coupon-code thread both report
 * to one main-thread Handler through message codes. Code 1 fills the list, code 100 shows an
 * alert, and code 200 looks up the entered coupon and applies it to the cart chosen by
 * UsefulData.coupon_flag. Every exit goes through finish(), which sets the result code for the
 * caller.
 */
package com.melralin.healthexpress.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.DealCouponAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.CouponBean;
import com.melralin.healthexpress.constant.ActivityResultCode;
import com.melralin.healthexpress.dao.CouponDao;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.WebGetUserCoupon;
import com.melralin.healthexpress.net.WebGetUserCouponInfo;
import com.melralin.healthexpress.net.WebUserAddCoupon;
import com.melralin.healthexpress.reconsitution_mvp.presenter.DealCenterFresenter;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改订单的优惠券兑换码
 */
public class DealDiscountActivity extends BaseActivity implements
    View.OnClickListener {

  private Button left;
  private TextView title;
  private ListView listView;
  private DealCouponAdapter adapter;
  private Button ok;
  private EditText id;
  private MyProgressDialog dialog;
  private Thread t1;
  /**
   * Price passed in by the caller, or -1 when the extra is absent; it is handed to both the coupon
   * adapter and CouponDao.use.
   */
  private float mExpressPrice;
  private ViewGroup topView;
  private final String mPageName = "结算中使用优惠券";

  /**
   * The fetch thread replaces this list rather than filling it, so case 1 builds a new adapter
   * around the new list.
   */
  private List<CouponBean> list = new ArrayList<>();

  /**
   * Created on the main thread while the activity is constructed, so it runs on the main looper;
   * the worker threads post here so that views are touched only on that thread.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // The progress dialog is dismissed for every message code, before the switch.
      dialog.dismiss();
      switch (msg.what) {
        case 1:
          // mExpressPrice is already set here: this message can only run after onCreate returns,
          // and by then addInit has read the extra.
          adapter = new DealCouponAdapter(DealDiscountActivity.this, list, mExpressPrice);
          listView.setAdapter(adapter);
          adapter.notifyDataSetChanged();
          break;
        case 100:
          String news = msg.getData().getString("msg");
          MyDialog(news);
          break;
        case 101:
          Toast.makeText(DealDiscountActivity.this, "优惠券使用成功", Toast.LENGTH_SHORT)
              .show();
          finish();
          break;
        case 102:
          String news2 = msg.getData().getString("msg");
          adapter.notifyDataSetChanged();
          Toast.makeText(DealDiscountActivity.this, news2, Toast.LENGTH_SHORT)
              .show();
          id.setText("");
          break;
        case 200:
          // Reached after the server accepted the code with reply "1"; the code is read again from
          // the field and sent as cou_sn to fetch that coupon's details.
          final String input = id.getText().toString().trim();
          Map<String, String> params = new HashMap<>();
          params.put("cou_sn", input);
          WebApi.vollyold(DealDiscountActivity.this, "GetUserCouponInfo", params,
              new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                  CouponBean bean = WebGetUserCouponInfo.parseXML(response);
                  // Flag 1 applies the coupon to YuShouDealActivity.cartlist and flag 2 to
                  // DealCenterFresenter.canUseCouponCartBeans; any other value leaves the parsed
                  // coupon unused.
                  if (UsefulData.coupon_flag == 1) {
                    CouponDao.use(bean, DealDiscountActivity.this,
                        YuShouDealActivity.cartlist, mExpressPrice);
                  } else if (UsefulData.coupon_flag == 2) {
                    CouponDao.use(bean, DealDiscountActivity.this,
                        DealCenterFresenter.canUseCouponCartBeans, mExpressPrice);
                  }
                }
              });
          break;
      }
      super.handleMessage(msg);
    }
  };


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.deal_coupon);
    init();
    addInit();
  }

  /**
   * Builds the launch intent and stores the price under "express_price", the key that addInit
   * reads back.
   */
  public static Intent getIntent(Context context, float express_price){
    Intent intent = new Intent(context, DealDiscountActivity.class);
    intent.putExtra("express_price", express_price);
    return intent;
  }

  /**
   * 附加数据的初始化
   */
  private void addInit(){
    mExpressPrice = getIntent().getFloatExtra("express_price",-1);
  }

  private void init() {
    id = (EditText) findViewById(R.id.dd_id);
    ok = (Button) findViewById(R.id.dd_id_ok);
    left = (Button) findViewById(R.id.title_left);
    listView = (ListView) findViewById(R.id.dd_listview);
    title = (TextView) findViewById(R.id.title_middle);
    title.setText("使用优惠券");
    left.setBackgroundResource(R.drawable.btn_back_style);
    left.setVisibility(View.VISIBLE);
    topView = (ViewGroup) getLayoutInflater().inflate(R.layout.dc_top, null);
    dialog = new MyProgressDialog(this, R.style.MyDialog);
    dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    dialog.setTitle("加载中");
    dialog.setMessage("请耐心等待......");
    dialog.setIndeterminate(false);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
    left.setOnClickListener(this);
    ok.setOnClickListener(this);

    new TextView(this);
    // The header is added before any adapter is set, which older ListView versions require; it
    // also takes position 0 of the list.
    listView.addHeaderView(topView);
    listView.setSelector(com.melralin.healthexpress.R.color.transparent);
    getData();
  }

  /**
   * The worker replaces list with the result of WebGetUserCoupon.getWeb and then posts code 1; the
   * thread and the dialog are passed to checkNetDialog2 rather than started here.
   */
  private void getData() {
    BaseApplication.checkNetDialog2(this, new Thread(new Runnable() {

      @Override
      public void run() {
        list = WebGetUserCoupon.getWeb("3");
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
      }

    }), dialog);
  }

  /**
   * Shows an alert with one confirm button; confirming closes it and finishes the activity only
   * when the text equals the literal success message.
   */
  private void MyDialog(final String msg) {
    // 创建构造器
    MyAlertDialog.Builder Builder = new MyAlertDialog.Builder(this);
    // 设置参数
    Builder.setTitle("快健康提示").setMessage(msg)
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            if (msg.equals("使用成功")) {
              finish();
            }
          }
        });
    Builder.show();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.title_left:
        finish();
        break;
      case R.id.dd_id_ok:
        // The code is trimmed first. An empty code gets a prompt, and any length other than 7 gets
        // an error dialog, so "AB12345" goes on while "AB1234" stops here.
        final String input = id.getText().toString().trim();
        if (input.trim().equals("")) {
          AlertDialogUtil.XAlertOneDefault(this,getString(R.string.input_coupon_code)).show();
          break;
        }
        if (input.length() != 7) {
          MyDialog("优惠券号码错误");
          break;
        }
        BaseApplication.checkNet(this, new Thread(new Runnable() {

          @Override
          public void run() {
            // Maps the server reply to a message: "1" leads to code 200, while "0", "out of date",
            // "no" and "error" lead to code 100 with a text for the alert. Any other reply posts
            // nothing, so the handler never runs for it.
            String result = WebUserAddCoupon.getWeb(input.toString());
            if (result.equals("1")) {
              Message msg = new Message();
              msg.what = 200;
              handler.sendMessage(msg);
            } else if (result.equals("0")) {
              Message msg = new Message();
              msg.what = 100;
              Bundle data = new Bundle();
              data.putString("msg", "优惠券添加失败，请重试");
              msg.setData(data);
              handler.sendMessage(msg);
            } else if (result.equals("out of date") || result.equals("no")) {
              Message msg = new Message();
              msg.what = 100;
              Bundle data = new Bundle();
              data.putString("msg", "该优惠券已使用过或 此优惠券已过期");
              msg.setData(data);
              handler.sendMessage(msg);
            } else if (result.equals("error")) {
              Message msg = new Message();
              msg.what = 100;
              Bundle data = new Bundle();
              data.putString("msg", "  优惠券号码错误");
              msg.setData(data);
              handler.sendMessage(msg);
            }
          }
        }));
        break;

      default:
        break;
    }
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Back is handled on key-down and routed through finish, so the result code is still set.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
        && event.getAction() == KeyEvent.ACTION_DOWN) {
      finish();
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public void finish() {
    // Set on every close, whether it comes from the title button, the back key or a dialog.
    setResult(ActivityResultCode.Deal_Discount_Activity_RETURN_TO_DEAL_NEW_ACTIVITY);
    super.finish();
  }

}
