/*
 * Checkout for one presale item. init copies the item from YushouData into cartlist, clears any
 * earlier coupon and points choice, takes the default address and the first allowed pay type, then
 * draws the totals; getData then fetches gifts and the points-for-shipping option from the server.
 * Later changes come in three ways: address events from the EventBus, a delivery time through
 * onActivityResult, and the coupon through shared UsefulData read in onResume. Each path ends in
 * showMoney, which recomputes every amount from that shared state. submit sends the order and, by
 * pay type and amount, goes to the message screen, the zero-amount path or payment.
 */
package com.melralin.healthexpress.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.CouponBean;
import com.melralin.healthexpress.bean.PayTypeBean;
import com.melralin.healthexpress.bean.SendTime;
import com.melralin.healthexpress.constant.ActivityRequsestCode;
import com.melralin.healthexpress.constant.ActivityResultCode;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.DealDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.dao.XSendTimeDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener2;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvp.util.PayWindowHelper;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerActivity;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerFragment;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.AddressEvent;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.reconsitution_mvvm.model.deal.PreOrderInfoBean;
import com.melralin.healthexpress.util.Arith;
import com.melralin.healthexpress.util.PayTypeUtil;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.util.YushouData;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 预售商品结算。The order is the single presale item that YuShouInfoActivity or
 * XProcuctDetailActivity left in YushouData before starting this screen.
 */
public class YuShouDealActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The order's goods: the one presale item (DealListActivity, DealDiscountActivity,
     * DealCouponAdapter and CouponDao read it).
     */
    public static List<CartBean> cartlist = new ArrayList<>();
    /**
     * Whether the user pays the shipping with points.
     */
    public static boolean use_creadits = false;

    private Button left;
    private TextView title;
    private TextView nameTelTv, addressTv;
    private ImageView goodsImg;
    private TextView goodsNameTv, goodsPriceTv, goodsNumTv, deliverTimeTv, giftTv;
    private View timeLayout, pointsLayout;
    private TextView timeTv, couponTv, pointsNoteTv, payTypeTv;
    private ToggleButton pointsTb;
    private TextView goodsMoneyTv, couponMoneyTv, shippingMoneyTv, addedMoneyTv, finalMoneyTv;
    private Button submitBtn;
    private BitmapUtils bitmapUtils;

    /**
     * Null means no address; the time picker and submit refuse to go on while it is null.
     */
    private Address mAddress;
    /**
     * Null until a time is chosen; while null there is no added fee and the presale's best_time is
     * sent instead.
     */
    private SendTime mSendTime;
    /**
     * Set only by getData's response; showPreOrderInfo runs only after it is set.
     */
    private PreOrderInfoBean mPreOrderInfo;
    /**
     * Comma-separated pay type codes allowed for this item; mPayType holds the code currently
     * chosen.
     */
    private String mPayTypes;
    private int mPayType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yushou_deal);
        // Released again in onDestroy with clearMemoryCache.
        bitmapUtils = BaseDao.bm2(this);
        // init must run before registering so the views and mAddress exist when the first event
        // arrives; getData comes last because it sends mAddress's id.
        init();
        EventBus.getDefault().register(this);
        getData();
    }

    private void init() {
        left = (Button) findViewById(R.id.title_left);
        title = (TextView) findViewById(R.id.title_middle);
        title.setText("确认订单");
        left.setBackgroundResource(R.drawable.btn_back_style);
        left.setVisibility(View.VISIBLE);

        nameTelTv = (TextView) findViewById(R.id.ysd_name_tel);
        addressTv = (TextView) findViewById(R.id.ysd_address);
        goodsImg = (ImageView) findViewById(R.id.ysd_goods_img);
        goodsNameTv = (TextView) findViewById(R.id.ysd_goods_name);
        goodsPriceTv = (TextView) findViewById(R.id.ysd_goods_price);
        goodsNumTv = (TextView) findViewById(R.id.ysd_goods_num);
        deliverTimeTv = (TextView) findViewById(R.id.ysd_deliver_time);
        giftTv = (TextView) findViewById(R.id.ysd_gift);
        timeLayout = findViewById(R.id.ysd_time_layout);
        timeTv = (TextView) findViewById(R.id.ysd_time);
        couponTv = (TextView) findViewById(R.id.ysd_coupon);
        pointsLayout = findViewById(R.id.ysd_points_layout);
        pointsNoteTv = (TextView) findViewById(R.id.ysd_points_note);
        pointsTb = (ToggleButton) findViewById(R.id.ysd_points);
        payTypeTv = (TextView) findViewById(R.id.ysd_pay_type);
        goodsMoneyTv = (TextView) findViewById(R.id.ysd_goods_money);
        couponMoneyTv = (TextView) findViewById(R.id.ysd_coupon_money);
        shippingMoneyTv = (TextView) findViewById(R.id.ysd_shipping_money);
        addedMoneyTv = (TextView) findViewById(R.id.ysd_added_money);
        finalMoneyTv = (TextView) findViewById(R.id.ysd_final_money);
        submitBtn = (Button) findViewById(R.id.ysd_submit);

        left.setOnClickListener(this);
        findViewById(R.id.ysd_address_layout).setOnClickListener(this);
        findViewById(R.id.ysd_goods_layout).setOnClickListener(this);
        findViewById(R.id.ysd_coupon_layout).setOnClickListener(this);
        findViewById(R.id.ysd_pay_layout).setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        pointsTb.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        // 订单商品：预售商品一件
        CartBean bean = new CartBean();
        bean.setId(YushouData.id);
        bean.setName(YushouData.goods_alias);
        bean.setImg(YushouData.img);
        // yushou_num must be an integer string, or Integer.valueOf throws here and the screen
        // fails to open.
        bean.setNum(Integer.valueOf(YushouData.yushou_num));
        bean.setPrice(YushouData.shop_price);
        bean.setType("1");
        bean.setIs_checked("1");
        bean.setUse_coupon(YushouData.use_coupon);
        bean.setCart_id(YushouData.cart_id);
        bean.setIs_no_express(YushouData.is_no_express);
        // A new list replaces the static one, so goods left by an earlier checkout are not carried
        // over to the screens that read it.
        cartlist = new ArrayList<>();
        cartlist.add(bean);

        // 优惠券按预售商品校验，进入页面时不带优惠券
        UsefulData.coupon_flag = 1;
        // Coupon state in UsefulData and the points flag are shared statics, so both are reset on
        // entry to start from no discount.
        cancelCoupon();
        use_creadits = false;

        mAddress = NewAddressDao.getDefaultAddress();
        mPayTypes = TextUtils.isEmpty(YushouData.pay_type) ? PayTypeUtil.ALL_PAY_TYPE_STRING : YushouData.pay_type;
        // The first code in the list is the default: "2,1" selects 2. An empty pay_type falls back
        // to the full list.
        mPayType = Integer.valueOf(mPayTypes.split(",")[0]);

        bitmapUtils.display(goodsImg, YushouData.img);
        goodsNameTv.setText(YushouData.goods_alias);
        goodsPriceTv.setText("¥" + YushouData.shop_price);
        goodsNumTv.setText("×" + YushouData.yushou_num);
        // The presale title is shown in place of best_time when it is present.
        deliverTimeTv.setText(TextUtils.isEmpty(YushouData.title) ? YushouData.best_time : YushouData.title);

        // 今日达的预售要选配送时间，其余按商品的收货时间
        if ("1".equals(YushouData.is_today_sale)) {
            timeLayout.setVisibility(View.VISIBLE);
            timeTv.setText(UsefulData.ys_time);
        } else {
            timeLayout.setVisibility(View.GONE);
        }
        // Stays hidden until the server reports that points can pay the shipping.
        pointsLayout.setVisibility(View.GONE);
        giftTv.setVisibility(View.GONE);
        showAddress();
        showPayType();
        showMoney();
    }

    //获取预售订单信息：赠品、积分免运费
    private void getData() {
        // Sends the address id and the goods total at two decimals; it is called again from
        // addressChanged, so each answer replaces mPreOrderInfo.
        RetrofitInstance.getOrderService().getPreOrderInfo(CommenDao.getUpUID(), YushouData.id, YushouData.yushou_num,
                NewAddressDao.getAddressId(mAddress), Arith.scaleTwo(getGoodsMoney()))
                .compose(new OringalTransform<PreOrderInfoBean>())
                .subscribe(new ProgressSubscriber<PreOrderInfoBean>(new SimpleSubscriberOnNextListener<PreOrderInfoBean>() {
                    @Override
                    public void onNext(PreOrderInfoBean preOrderInfoBean) {
                        mPreOrderInfo = preOrderInfoBean;
                        showPreOrderInfo();
                    }
                }, this));
    }

    private void showPreOrderInfo() {
        List<CommenGoods> gifts = mPreOrderInfo.getGift_goods();
        if (gifts == null || gifts.size() == 0) {
            giftTv.setVisibility(View.GONE);
        } else {
            String giftStr = "";
            for (CommenGoods gift : gifts) {
                // Gifts are joined one per line with no leading newline, for example two gifts
                // give "A ×1\nB ×2".
                giftStr += (giftStr.equals("") ? "" : "\n") + gift.getGoods_name() + " ×" + gift.getBuy_goods_num();
            }
            giftTv.setText("赠品：" + giftStr);
            giftTv.setVisibility(View.VISIBLE);
        }
        if (mPreOrderInfo.getEnable_score_express() == 1) {
            pointsLayout.setVisibility(View.VISIBLE);
            long points = getUserPoints();
            pointsNoteTv.setText("当前积分共" + points + "，" + mPreOrderInfo.getFree_shipping_points() + "积分可抵运费");
            // The toggle only works when the user has enough points: 500 points against a price of
            // 300 enables it, 200 does not.
            pointsTb.setEnabled(points >= mPreOrderInfo.getFree_shipping_points());
        } else {
            pointsLayout.setVisibility(View.GONE);
        }
        // Clears a choice that can no longer be used, so getShippingMoney stops treating shipping
        // as paid by points.
        if (!pointsTb.isEnabled() || pointsLayout.getVisibility() != View.VISIBLE) {
            pointsTb.setChecked(false);
            use_creadits = false;
        }
        showMoney();
    }

    private long getUserPoints() {
        try {
            // Parsed as a double then truncated, so "123.8" counts as 123; empty counts as 0, and
            // text that does not parse is reported and counts as 0.
            return TextUtils.isEmpty(UserInfoData.creadits) ? 0 : (long) Double.parseDouble(UserInfoData.creadits);
        } catch (NumberFormatException e) {
            UploadException.upException(e);
            return 0;
        }
    }

    private void showAddress() {
        if (mAddress == null) {
            nameTelTv.setText("");
            addressTv.setText(NewAddressDao.No_Address);
        } else {
            // text() turns null parts into empty strings so a partial address still shows without
            // "null".
            nameTelTv.setText(text(mAddress.getConsignee()) + "  " + text(mAddress.getMobile()));
            addressTv.setText(text(mAddress.getCity()) + text(mAddress.getDistrict())
                    + text(mAddress.getProperty_name()) + text(mAddress.getAddition_info()));
        }
    }

    private void showPayType() {
        PayTypeUtil.setDrawableFromPayType(payTypeTv, mPayType, this);
        payTypeTv.setText(PayTypeUtil.getPayName(mPayType));
    }

    private void showCoupon() {
        couponTv.setText(UsefulData.getConpon());
    }

    //金额：商品 - 优惠 + 运费 + 配送加价
    private void showMoney() {
        String goodsMoney = getGoodsMoney();
        String couponMoney = getCouponMoney();
        String shippingMoney = getShippingMoney();
        String addedMoney = getAddedMoney();
        // Every amount is recomputed from current state on each call, and getFinalMoney calls the
        // same getters again, so the shown parts and the total agree.
        goodsMoneyTv.setText("¥" + Arith.scaleTwo(goodsMoney));
        couponMoneyTv.setText("-¥" + Arith.scaleTwo(couponMoney));
        shippingMoneyTv.setText("+¥" + Arith.scaleTwo(shippingMoney));
        addedMoneyTv.setText("+¥" + Arith.scaleTwo(addedMoney));
        finalMoneyTv.setText("¥" + getFinalMoney());
    }

    private String getGoodsMoney() {
        // Goods total as a string: quantity times unit price.
        return Arith.mul(YushouData.yushou_num, YushouData.shop_price);
    }

    private String getCouponMoney() {
        // A conpon_sn of "0" is how cancelCoupon marks no coupon, so it counts as no discount even
        // if a bean is still set.
        if (UsefulData.getCouponBean() == null || "0".equals(UsefulData.conpon_sn)) {
            return "0";
        }
        return "" + DealDao.coupon(cartlist);
    }

    private boolean freeShippingCoupon() {
        CouponBean couponBean = UsefulData.getCouponBean();
        if (couponBean == null || "0".equals(UsefulData.conpon_sn)) {
            return false;
        }
        // The return value is discarded; the call runs before DealDao.isCoupon_myf() is read.
        DealDao.coupon(cartlist);
        // Either that flag or a coupon whose cou_type is "6" makes shipping free.
        return DealDao.isCoupon_myf() || "6".equals(couponBean.getCou_type());
    }

    /**
     * Free when the item ships free, points pay it or a free-shipping coupon is used; else the
     * configured fee, waived from the configured minimum when that is enabled.
     */
    private String getShippingMoney() {
        if ("1".equals(YushouData.is_no_express) || use_creadits || freeShippingCoupon()) {
            return "0";
        }
        BaseApplication app = BaseApplication.getInstance();
        String fee = TextUtils.isEmpty(app.getShipping_fee()) ? "0" : app.getShipping_fee();
        // The waiver applies when the goods total is at or above the minimum: with a minimum of
        // 99, a total of 99 or 120 ships free and 98 pays the fee.
        if (app.getEnable_shipping_min() == 1 && !TextUtils.isEmpty(app.getShipping_min())
                && Arith.compareTwoNumber(getGoodsMoney(), app.getShipping_min()) >= 0) {
            return "0";
        }
        return fee;
    }

    private String getAddedMoney() {
        // No time chosen yet means no added fee.
        if (mSendTime == null) {
            return "0";
        }
        // The amount after the coupon, as a float, is the base XSendTimeDao uses for the added
        // fee; the same value goes to the time picker.
        float realMoney = Float.parseFloat(Arith.sub(getGoodsMoney(), getCouponMoney()));
        return "" + XSendTimeDao.calcIncrementMoney(mSendTime, realMoney);
    }

    private String getFinalMoney() {
        // BigDecimal keeps the arithmetic exact. A coupon larger than the goods is capped at zero
        // before shipping and the added fee are added: goods 10, coupon 15, shipping 5 gives 5.00.
        // Each getter must return a numeric string or the BigDecimal constructor throws.
        BigDecimal result = new BigDecimal(getGoodsMoney()).subtract(new BigDecimal(getCouponMoney()));
        if (result.signum() < 0) {
            result = BigDecimal.ZERO;
        }
        result = result.add(new BigDecimal(getShippingMoney())).add(new BigDecimal(getAddedMoney()));
        return Arith.scaleTwo(result.toPlainString());
    }

    private void cancelCoupon() {
        // All three resets are needed: the checks elsewhere test both the bean for null and
        // conpon_sn for "0".
        UsefulData.setCouponBean(null);
        UsefulData.cleanConpon();
        UsefulData.conpon_sn = "0";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.ysd_address_layout:
                AddressManagerActivity.skipTo(this, AddressManagerFragment.FROM_DEAL_CENTER);
                break;
            case R.id.ysd_goods_layout:
                startActivity(new Intent(this, DealListActivity.class));
                break;
            case R.id.ysd_time_layout:
                // The time picker needs an address id, so it is blocked until an address exists.
                if (mAddress == null) {
                    AlertDialogUtil.XAlertOneDefault(this, NewAddressDao.No_Address).show();
                } else {
                    float realMoney = Float.parseFloat(Arith.sub(getGoodsMoney(), getCouponMoney()));
                    // The chosen time comes back through onActivityResult under this request code.
                    startActivityForResult(TimeActivityNew.getIntent(this, realMoney, YushouData.id,
                            NewAddressDao.getAddressId(mAddress), Float.parseFloat(getShippingMoney())),
                            ActivityRequsestCode.DEAL_NEW_ACTIVITY_REQ);
                }
                break;
            case R.id.ysd_coupon_layout:
                // Coupons are offered only when the item allows them; the flag is set again
                // because the coupon screen reads it.
                if ("1".equals(YushouData.use_coupon)) {
                    UsefulData.coupon_flag = 1;
                    startActivityForResult(DealDiscountActivity.getIntent(this, Float.parseFloat(getShippingMoney())),
                            ActivityRequsestCode.DEAL_NEW_ACTIVITY_REQ);
                } else {
                    AlertDialogUtil.XAlertOneDefault(this, "此商品不能使用优惠券").show();
                }
                break;
            case R.id.ysd_points:
                // The toggle's state becomes the shared flag; getShippingMoney then returns 0 and
                // the totals are redrawn.
                use_creadits = pointsTb.isChecked();
                showMoney();
                break;
            case R.id.ysd_pay_layout:
                showPayTypeList();
                break;
            case R.id.ysd_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void showPayTypeList() {
        // Any failure while building the pay popup is reported and shown as a message instead of
        // closing the screen.
        try {
            new PayWindowHelper().buildPayTypes(mPayTypes).buildCallBack(new PayWindowHelper.ChoosedPayCallBack() {
                @Override
                public void callBack(PayTypeBean choosedPayType) {
                    mPayType = choosedPayType.getPay_type();
                    showPayType();
                }
            }).createPopWindow(this).show();
        } catch (Exception e) {
            UploadException.upException(e);
            Toast.makeText(this, "没有支付方式", Toast.LENGTH_SHORT).show();
        }
    }

    //提交订单
    private void submit() {
        // Both checks run before any request: an address is always needed, and a time only for
        // same-day presales.
        if (mAddress == null) {
            AlertDialogUtil.XAlertOneDefault(this, NewAddressDao.No_Address).show();
            return;
        }
        if ("1".equals(YushouData.is_today_sale) && mSendTime == null) {
            AlertDialogUtil.XAlertOneDefault(this, UsefulData.ys_time).show();
            return;
        }
        // Computed once so the amount sent and the fallback amount used on success are the same.
        final String finalMoney = getFinalMoney();
        Map<String, String> params = new HashMap<>();
        params.put("method", "submitOrder");
        params.put("user_id", CommenDao.getUpUID());
        params.put("goods_ids", YushouData.id);
        params.put("goods_num", YushouData.yushou_num);
        params.put("address_id", NewAddressDao.getAddressId(mAddress));
        params.put("coupon_sn", UsefulData.conpon_sn);
        params.put("use_points", use_creadits ? "1" : "0");
        params.put("pay_type", mPayType + "");
        if (mSendTime != null) {
            // A chosen time sends its own slot, type and shipping name; otherwise only the
            // presale's best_time is sent.
            params.put("send_time", "" + mSendTime.getLocal_add_time_res_sub_str());
            params.put("send_time_type", "" + mSendTime.getType());
            params.put("shipping_name", "" + mSendTime.getShipping_name());
        } else {
            params.put("send_time", "" + YushouData.best_time);
        }
        params.put("added_fee", getAddedMoney());
        params.put("final_pay_money", finalMoney);
        params.put("is_presell", "1");

        // Disabled until the response arrives, so repeated taps cannot submit the order twice;
        // both successDo and failDo enable it again.
        submitBtn.setEnabled(false);
        MyProgressDialog dialog = new MyProgressDialog(this);
        BaseResponseListener2 listener = new BaseResponseListener2() {
            @Override
            protected void successDo(JSONObject dataJson) {
                submitBtn.setEnabled(true);
                // Without a data object the screen stays open with the button re-enabled.
                if (dataJson == null) {
                    return;
                }
                String orderSn = dataJson.optString("order_sn");
                // The server's order amount is preferred; the local total is used only when the
                // response lacks it.
                String amount = Arith.scaleTwo(dataJson.optString("order_amount", finalMoney));
                ArrayList<String> reportList = new ArrayList<>();
                // List.add at an index needs it to be at most the list's size, so the first index
                // here must be 0 and the second 0 or 1.
                reportList.add(PayTypeUtil.PAY_STYLE_INDEX, PayTypeUtil.getPayName(mPayType));
                reportList.add(PayTypeUtil.PAY_MONEY_INDEX, amount);
                // Clears the shared coupon and points state after a successful order, so the next
                // checkout starts without them.
                cancelCoupon();
                use_creadits = false;
                if (mPayType == PayTypeUtil.CASH_PAY || mPayType == PayTypeUtil.POS_PAY || mPayType == PayTypeUtil.COPOUN_PAY) {
                    // 货到付款的预售订单：留言后进入订单列表
                    YuShouLeaveMessageActivity.skipToThe(YuShouDealActivity.this, orderSn);
                    finish();
                } else if (Arith.compareToZero(amount) <= 0) {
                    BaseDao.payZero(YuShouDealActivity.this, reportList);
                } else {
                    PayTypeUtil.make(YuShouDealActivity.this, mPayType, amount, orderSn, reportList, true);
                }
            }

            @Override
            protected void failDo(JSONObject dataJson) {
                submitBtn.setEnabled(true);
                super.failDo(dataJson);
            }
        };
        listener.setProgresss(dialog);
        WebApi.vollyDialog(this, dialog, params, listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the time picker is handled here; the request code is shared with the
        // coupon screen, whose choice is read in onResume.
        if (requestCode == ActivityRequsestCode.DEAL_NEW_ACTIVITY_REQ
                && resultCode == ActivityResultCode.TIME_ACTIVITY_NEW_RETURN_TO_DEAL_NEW_ACTIVITY && data != null) {
            // A missing extra sets mSendTime to null, and showMoney then drops the added fee while
            // the label keeps its old text.
            mSendTime = (SendTime) data.getSerializableExtra("res");
            if (mSendTime != null) {
                timeTv.setText(mSendTime.getLocal_add_time_res_show_str());
            }
            showMoney();
        }
    }

    @Override
    public void onResume() {
        // onResume also runs after each child screen returns, so the coupon text and totals always
        // reflect UsefulData.
        super.onResume();
        // The coupon screen keeps its choice in UsefulData
        showCoupon();
        showMoney();
    }

    // Types 8 and 6 select a delivery address, type 3 reports a deleted one
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressEvent addressEvent) {
        int type = addressEvent.type;
        Address address = addressEvent.address;
        if ((type == AddressEvent.CHOOSED_ADDRESS_FROM_DEAL || type == AddressEvent.SAVE_FROM_DEAL_ADDRESS) && address != null) {
            // Only a different address triggers a reload, so picking the same one again does not
            // reset the chosen time.
            if (NewAddressDao.addressIsChangea(mAddress, address)) {
                mAddress = address;
                addressChanged();
            }
        } else if (type == AddressEvent.DELETE_FROM_DEAL_ADDRESS && address != null && mAddress != null
                && NewAddressDao.getAddressId(address).equals(NewAddressDao.getAddressId(mAddress))) {
            // Only a deletion of the address in use clears it; deleting other addresses changes
            // nothing here.
            mAddress = null;
            addressChanged();
        }
    }

    //地址变了：配送时间重选，重新获取订单信息
    private void addressChanged() {
        showAddress();
        // The time was chosen for the old address, so it is dropped and the prompt text shown
        // again.
        if (mSendTime != null) {
            mSendTime = null;
            timeTv.setText(UsefulData.ys_time);
        }
        showMoney();
        // The gifts and the points option depend on the address, so they are fetched again with
        // the new address id.
        getData();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles the back key on its down press and consumes it, so the default handling does not
        // also run.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep this finished
        // screen and send it further events.
        EventBus.getDefault().unregister(this);
        bitmapUtils.clearMemoryCache();
    }

    private static String text(String s) {
        // Null becomes an empty string so the address parts can be joined without the text "null".
        return s == null ? "" : s;
    }
}
