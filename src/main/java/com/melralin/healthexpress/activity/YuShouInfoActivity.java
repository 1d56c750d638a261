/*
 * Shows the detail page of one presale product and lets the user pick a quantity and start an
 * order. onCreate runs init, which reads "goods_id" from the launching intent and calls getData.
 * getData first requests "PreDetail" and, inside that callback, a "CartList" request with quantity
 * 1; only when that second reply arrives does upUI fill the views from the static YushouData
 * fields. Buying goes through onClick, buySubmit and updateCartList, which post "CartList" with
 * the chosen quantity; CarListListener checks that quantity against the returned cart entry and
 * then opens YuShouDealActivity. Data reaches the other screens through static fields of
 * YushouData and UsefulData, not through intent extras.
 */
package com.melralin.healthexpress.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.volley.Response;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.constant.XmlKeyUsefulData;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.dao.ProductInfoDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.WebCartList;
import com.melralin.healthexpress.net.WebPreDetail;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.util.YushouData;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预售商品详情
 */
public class YuShouInfoActivity extends BaseActivity implements View.OnClickListener {

    private final String mPageName = "预售商品详情";

    /**
     * Obtained from BaseDao.bm2 in onCreate, used by upUI for the main picture and emptied in
     * onDestroy.
     */
    private BitmapUtils bitmapUtils;
    private ImageView img; //商品图片
    private TextView title; //商品名称
    private Button left; //返回按钮
    private TextView day; //预售时间
    private TextView hour; //预售时间
    private TextView min; //预售时间
    private Button buy; //立即购买
    private Button share; //分享按钮
    private Button add; // 增加按钮
    private EditText input; //输入数量输入框
    private Button minus; //减少按钮
    private TextView market_price; //市场价格
    private TextView shop_price; //商城价格
    private Button tel; //电话
    private TextView ys_title; //商品描述
    private TextView ys_info; //商品信息
    private Button tuwen; //图文详情
    private ImageView ygimg; //已购图标
    private TextView js; //倒计时提示
    private TextView tian; //天
    private TextView shi; //小时
    private TextView fen; //分钟
    private TextView sales; // 销售数量
    private TextView yg; // 已购数量
    private TextView wait; // 敬请期待提示
    private LinearLayout layout_unuse_coupon; //此商品不能使用优惠券
    private LinearLayout num_layout; // 数量选择单元

    /**
     * Replaced by each "CartList" reply; parseCartList reads only its first entry.
     */
    private List<CartBean> list = new ArrayList<>();

    // 传递过来的ID
    private String goods_id = ""; // 预购商品ID
    /**
     * Trimmed pay_type set by upUI; it stays empty until the detail has loaded, so buySubmit only
     * shows "敬请期待!" if buy is pressed earlier.
     */
    private String type = "";
    //用来判断消息推送跳转的标志
    private boolean push_flag = false;
    public YuShouInfoActivity activity;
    /**
     * One progress dialog shared by the detail request and the purchase request; the "CartList"
     * callbacks dismiss it.
     */
    private MyProgressDialog dialog;
    private Button right;
    private TextView kfdhtv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yushou_info);
        activity = this;
        // bitmapUtils has to exist and be configured before init, because init can lead to upUI,
        // which displays the image through it.
        bitmapUtils = BaseDao.bm2(this);
        // 设置默认显示的图片
        bitmapUtils.configDefaultLoadingImage(R.drawable.v3_sale_default_image);
        // 显示失败的图片
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.v3_sale_default_image);
        init();
    }

    private void init() {
        // Null when the intent has no "goods_id" extra; the guard at the end of init then skips
        // the request and the views stay unfilled.
        goods_id = getIntent().getStringExtra("goods_id");
        // Stored in YushouData before any request, so the id is set even if loading later fails.
        YushouData.id = goods_id;

        dialog = new MyProgressDialog(this);
        dialog.setMessage("请稍候");

        layout_unuse_coupon = (LinearLayout) this.findViewById(R.id.ly_ys_unuse_coupon);

        img = (ImageView) this.findViewById(R.id.ys_img);
        title = (TextView) this.findViewById(R.id.title2_middle);
        left = (Button) this.findViewById(R.id.title2_left);
        left.setBackgroundResource(R.drawable.btn_back_style);
        left.setVisibility(View.VISIBLE);
        //预售时间
        day = (TextView) this.findViewById(R.id.ys_day);
        hour = (TextView) this.findViewById(R.id.ys_hour);
        min = (TextView) this.findViewById(R.id.ys_min);
        //数量

        input = (EditText) this.findViewById(R.id.ys_input_num);
        buy = (Button) this.findViewById(R.id.ys_buy);
        add = (Button) this.findViewById(R.id.ys_add);
        minus = (Button) this.findViewById(R.id.ys_minus);
        input = (EditText) this.findViewById(R.id.ys_input_num);
        market_price = (TextView) this.findViewById(R.id.ys_market_price);
        shop_price = (TextView) this.findViewById(R.id.ys_now_price);
        tel = (Button) this.findViewById(R.id.ysinfo_tel);
        ys_title = (TextView) this.findViewById(R.id.ysinfo_title);
        ys_info = (TextView) this.findViewById(R.id.ysinfo_info);
        tuwen = (Button) this.findViewById(R.id.ysinfo_tuwen);
        js = (TextView) this.findViewById(R.id.ys_rys1);
        tian = (TextView) this.findViewById(R.id.ys_rys3);
        shi = (TextView) this.findViewById(R.id.ys_rys4);
        fen = (TextView) this.findViewById(R.id.ys_rys5);
        // sales and yg are bound to the same view id, so hiding yg for pay_type "0" in upUI also
        // hides the sales count.
        sales = (TextView) this.findViewById(R.id.ys_yigou);
        ygimg = (ImageView) this.findViewById(R.id.ys_yigouimg);
        yg = (TextView) this.findViewById(R.id.ys_yigou);
        num_layout = (LinearLayout) this.findViewById(R.id.ys_numlayout);
        wait = (TextView) this.findViewById(R.id.ys_wait);
        share = (Button) this.findViewById(R.id.ysproinfo_share);
        // The in-page share button stays hidden; the title-bar right button is the visible way to
        // share.
        share.setVisibility(View.GONE);

        kfdhtv = (TextView) this.findViewById(R.id.ysinfo_ty);
        // The hotline comes from preferences, with a default string used when tellFour has not
        // been saved.
        kfdhtv.setText("统一客服电话     " + BaseApplication.getPreferences().getString(XmlKeyUsefulData.tellFour, "400-000-0000"));

        right = (Button) this.findViewById(R.id.title2_right);
        right.setBackgroundResource(R.drawable.v3_titlebar_share);
        right.setVisibility(View.VISIBLE);

        //监听事件
        tuwen.setOnClickListener(this);
        tel.setOnClickListener(this);
        add.setOnClickListener(this);
        minus.setOnClickListener(this);
        left.setOnClickListener(this);
        buy.setOnClickListener(this);
        share.setOnClickListener(this);
        right.setOnClickListener(this);

        // Without an id there is nothing to request, so no network call is made.
        if (goods_id != null) {
            getData();
        }

    }

    //获取数据
    private void getData() {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("goods_id", goods_id);
        Log.d("ys", goods_id);
        // This call shows dialog, but its callback does not dismiss it; the dialog is dismissed
        // only when the chained "CartList" reply arrives.
        WebApi.vollyoldDialog(YuShouInfoActivity.this, dialog, "PreDetail", mParams, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                //解析XML
                WebPreDetail.parseXML(response);
                // Asks the cart service for this goods with quantity 1 and zero totals, so list is
                // filled before the page is drawn.
                Map<String, String> params = new HashMap<>();
                params.put("user_id", BaseDao.getUID());//用户id
                params.put("goods_ids", goods_id);//商品id数组
                params.put("goods_id", goods_id);//商品id
                params.put("goods_num", "1");//商品数量
                params.put("user_id", BaseDao.getUID());//用户id
                params.put("order_total_price", "0");//价格
                params.put("order_coupon_price", "0");//优惠券优惠的钱
                WebApi.vollyold(YuShouInfoActivity.this, "CartList", params, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        dialog.dismiss();
                        list = WebCartList.parseXML(result);
                        // Runs only after both replies, so upUI reads YushouData after the detail
                        // response has been parsed.
                        upUI();
                    }
                });

            }
        });
    }

    //更新页面
    private void upUI() {
        bitmapUtils.display(img, YushouData.img); //设置主要图片


        // ProductInfoDao decides from use_coupon whether the "no coupon" row is shown.
        ProductInfoDao.isUnuseCoupon(YushouData.use_coupon, layout_unuse_coupon);

        String end_time = YushouData.presell_time;
        // The remaining time is split on ":": part 0 is parsed as total hours and part 1 is shown
        // as minutes. For example, "50:07" gives hors 50, so day is "02", hour is "02" and min is
        // "07".
        String lessTime = UsefulData.dateTolessString(end_time);
        int hors = Integer.valueOf(lessTime.split(":")[0]);
        // Hours of 24 or more are split into days and leftover hours, each zero-padded to two
        // digits; below 24 the day reads "00".
        if (hors >= 24) {
            if (hors / 24 < 10) {
                day.setText("0" + hors / 24);
            } else {
                day.setText("" + hors / 24);
            }
            if (hors % 24 < 10) {
                hour.setText("0" + hors % 24);
            } else {
                hour.setText("" + hors % 24);
            }
        } else {
            day.setText("00");
            if (hors % 24 < 10) {
                hour.setText("0" + hors % 24);
            } else {
                hour.setText("" + hors % 24);
            }
        }

        title.setText(YushouData.name);
        min.setText(lessTime.split(":")[1]);
        ys_title.setText(YushouData.title);
        ys_info.setText(YushouData.info);
        String ppStr;
        // A sales count of 10000 or more is shown in units of 万 with one truncated decimal. For
        // example, 23456 gives wan 2 and remainder 3456, so qian is 3 and the text is "2.3万";
        // 20500 leaves 500, which is under 1000, so it shows "2万". A non-numeric value makes
        // parseLong throw.
        long pp = Long.parseLong(YushouData.salse);
        if (pp >= 10000) {
            long wan = pp / 10000;
            if ((pp - wan * 10000) >= 1000) {
                long qian = (pp - wan * 10000) / 1000;
                ppStr = wan + "." + qian + "万";
            } else {
                ppStr = wan + "万";
            }
        } else {
            ppStr = pp + "";
        }
        sales.setText(ppStr + "人已购");

        market_price.setText("￥" + YushouData.market_price);
        // The strike-through flag is ORed onto the existing paint flags so the other flags are
        // kept.
        market_price.getPaint().setFlags(market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        shop_price.setText("￥" + YushouData.shop_price);


        // When no presale time is left, the ended button image is used and the whole countdown is
        // hidden. Otherwise, a stock of "0" switches the button to the sold-out image.
        if (UsefulData.surplusTime(YushouData.presell_time) <= 0) {
            buy.setBackgroundResource(R.drawable.scheduledetails_board6_btn_end);
            js.setText("预售已结束");
            js.setTextColor(this.getResources().getColor(R.color.KJK_red));
            tian.setVisibility(View.GONE);
            shi.setVisibility(View.GONE);
            fen.setVisibility(View.GONE);
            day.setVisibility(View.GONE);
            hour.setVisibility(View.GONE);
            min.setVisibility(View.GONE);
        } else if (YushouData.goods_number.equals("0")) {
            buy.setBackgroundResource(R.drawable.scheduledetails_board6_btn_nosale);
        }

        type = YushouData.pay_type.toString().trim();

        // For a presale that has not started, the buy controls and the purchased marker are
        // replaced by the waiting hint.
        if (type.equals("0")) { //预售尚未开始
            js.setText("距离预售开始还有:");
            buy.setVisibility(View.GONE);
            num_layout.setVisibility(View.GONE);
            wait.setVisibility(View.VISIBLE);
            ygimg.setVisibility(View.GONE);
            yg.setVisibility(View.GONE);
        }


    }

    private void showShare() {

        // Called on every share; the title link and the share link both point to the goods page
        // built from WebApi.BaseUrl and goods_id.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 分享时Notification的图标和文字
        oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
        // title标题
        oks.setTitle(YushouData.goods_alias);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(WebApi.BaseUrl + "/goods/PreGoodsDetail/goods_id/" + goods_id);
        // text是分享文本
        oks.setText(YushouData.info);
        // imageUrl是图片的网络路径
        oks.setImageUrl(YushouData.img);
        // url是分享的链接
        oks.setUrl(WebApi.BaseUrl + "/goods/PreGoodsDetail/goods_id/" + goods_id);
        // comment是对这条分享的评论
        oks.setComment(YushouData.info);
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://sharesdk.cn");

        // 启动分享GUI
        oks.show(this);
    }

    //监听事件
    @Override
    public void onClick(View v) {
        // The field is parsed on every click, for all buttons. Text that is not an integer
        // counts as 0.
        int num;
        try {
            num = Integer.valueOf(input.getText().toString());
        } catch (NumberFormatException e) {
            num = 0;
        }
        // Quantity buttons only rewrite the text field. For example, "abc" parsed as 0 becomes "1"
        // with minus and "1" with add, and "5" becomes "6" with add. No upper limit is applied
        // here; the cart reply enforces it after buying.
        switch (v.getId()) {
            case R.id.title2_left: {
                finish();
            }
            break;
            case R.id.title2_right: {
                // 点击分享
                showShare();
            }
            break;
            case R.id.ysproinfo_share: {
                // 点击分享
                showShare();
            }
            break;
            case R.id.ysinfo_tuwen: {
                Intent tuwenintnet = new Intent(this, YuShouTuWenActivity.class);
                this.startActivity(tuwenintnet);
            }
            break;
            case R.id.ysinfo_tel: {
                showService();
            }
            break;
            case R.id.ys_minus: {
                // Minus never goes below 1: any value of 1 or less, including 0 from unparseable
                // text, resets the field to "1".
                if (num <= 1) {
                    input.setText("1");
                } else {
                    num = num - 1;
                    input.setText(num + "");
                }
            }
            break;
            case R.id.ys_add: {
                num = num + 1;
                input.setText(num + "");
            }
            break;
            //提交购买
            case R.id.ys_buy: {
                buySubmit();
            }
            break;
            default:
                break;
        }
    }

    //提交购买
    private void buySubmit() {
        // An empty type means upUI has not run yet, so the page data is not available.
        if (type == null || type.equals("")) {
            Toast.makeText(this, "敬请期待!", Toast.LENGTH_SHORT).show();
        } else {
            // Buying proceeds only while presale time remains and stock is not "0"; otherwise the
            // click does nothing.
            if (UsefulData.surplusTime(YushouData.presell_time) > 0 &&
                    !YushouData.goods_number.equals("0")) {
                updateCartList();
            }
        }

    }

    //加入购物车
    private void updateCartList() {
        //没登录
        if (UserInfoData.user_id == null) {
            // With no user id, the login screen opens instead of the cart request.
            XLoginActivity.skipToThe(this);
        } else {
            // The trimmed text is both checked here and sent as goods_num. A value that does not
            // parse or is 0 or less resets the field to "1" and sends nothing.
            String num2 = input.getText().toString().trim();
            int count;
            try {
                count = Integer.parseInt(num2);
            } catch (NumberFormatException e) {
                count = 0;
            }
            if (count <= 0) {
                input.setText("1");
                return;
            }
            HashMap<String, String> mParams = new HashMap<>();
            mParams.put("goods_id", goods_id);
            mParams.put("goods_num", num2);
            mParams.put("user_id", BaseDao.getUID());//用户id
            mParams.put("order_total_price", "0");
            mParams.put("order_coupon_price", "0");

            // The reply goes to CarListListener, which dismisses dialog and decides whether to
            // continue to the deal screen.
            WebApi.vollyoldDialog(this, dialog, "CartList", mParams, new CarListListener());
        }
    }

    /**
     * The confirm dialog shows the service hours and the hotline; only the positive button goes on
     * to BaseDao.callKf after the dialog closes.
     */
    private void showService() {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setTitle("联系客服").setMessage(Util_Logic.getServiceTime() + "\n\n" +
                BaseApplication.getPreferences().getString(XmlKeyUsefulData.tellFour, "400-000-0000")).setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        //取消拨打电话
                        dialog.cancel();
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                BaseDao.callKf(YuShouInfoActivity.this);
            }
        });
        builder.show();
    }


    /**
     * Handles the "CartList" reply of a purchase: it closes the progress dialog, then either caps
     * the quantity or hands the order to YuShouDealActivity.
     */
    private class CarListListener implements Response.Listener<String> {

        @Override
        public void onResponse(String result) {
            dialog.dismiss();
            parseCartList(result);
        }


        private void parseCartList(String result) {
            list = WebCartList.parseXML(result);
            // getNum of the first cart entry is treated as the maximum allowed by purchase limit
            // or stock.
            CartBean bean = list.get(0);

            int cnum = bean.getNum();
            int gnum = Integer.valueOf(input.getText().toString());
            //购买数量超过限购或库存数量
            if (gnum > cnum) {
                Toast.makeText(YuShouInfoActivity.this, "由于限购或者库存限制最大购买量为" + cnum, Toast.LENGTH_SHORT).show();
                if (cnum == 0) {
                    cnum = 1;
                }
                input.setText("" + cnum);
            } else {
                // The quantity and cart id are passed to the deal screen through YushouData, and
                // the express and delivery-time flags through UsefulData.
                YushouData.yushou_num = input.getText().toString();
                YushouData.cart_id = bean.getCart_id();
                UsefulData.is_no_express = YushouData.is_no_express.equals("1");
                if (YushouData.is_today_sale.equals("1")) { //今日达的预售
                    UsefulData.ys_time = "请选择配送时间";
                }

                //自定义事件
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("attributes", YushouData.name);//属性
                map.put("counter", "1");//次数
                MobclickAgent.onEvent(YuShouInfoActivity.this, "buy", map);

                startActivity(new Intent(YuShouInfoActivity.this, YuShouDealActivity.class));

            }
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_DOWN is consumed here and finishes the screen; the matching
        // ACTION_UP and all other keys go to the superclass.
        boolean handled = true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (push_flag) { //来自消息推送，返回首页
                Intent intent = new Intent(this, HostActivity.class);
                intent.putExtra("tab", HostActivity.SALE_TAB);
                startActivity(intent);
            }
            finish();
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the image memory cache held by bitmapUtils when the screen is destroyed.
        bitmapUtils.clearMemoryCache();
    }

}
