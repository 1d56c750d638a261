/*
 * Holds the state of the shopping cart screen and runs every cart action through one shared
 * pipeline. Loading, changing a quantity, deleting and selecting each make a cart service call.
 * The JSON reply is turned into CartBean items and grouped list rows on the main thread, and a
 * subscriber then sets the load status, shows server messages and notifies the bound views. Each
 * reply replaces the whole cart state, so later actions read only the last parsed list. Checkout
 * counts the checked items and may first show a gift or reservation notice. It then fetches the
 * payment methods and opens the deal screen.
 */
package com.melralin.healthexpress.reconsitution_mvvm.cart;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.XLoginActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.PayList;
import com.melralin.healthexpress.bean.cartBean.GoodsAndGifts;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.dao.UserDefaultDao;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform2;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriberForOldApi;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.activity.DealCenterActivity;
import com.melralin.healthexpress.reconsitution_mvp.util.RecordNetCost;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.util.Arith;
import com.melralin.healthexpress.util.CartData;
import com.melralin.healthexpress.util.ConstantUtil;
import com.melralin.healthexpress.util.MoneyCalcLogicUtil;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.drarilin.jule.logutillibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CartViewmodel extends LoadingStatusViewModel {


    private static final String TAG = "CartViewmodel";
    private Activity activity;

    /**
     * Rows for the cart list, in this order: each normal item with a nonzero count together with
     * its gifts (one GoodsAndGifts per item), then full gifts with a positive count, then normal
     * items with a zero count. The same list object is cleared and refilled on each reply rather
     * than replaced.
     */
    public List<Object> allCartBean = new ArrayList<>();

    /**
     * Total from MoneyCalcLogicUtil over the last parsed items, scaled by Arith.scaleTwo. It is
     * set in expressShipping together with buyBtnStr and btnEnable.
     */
    public String goodsTotalMoney = "";
    /**
     * ssp_status from the last reply, passed to DealCenterActivity as an intent extra.
     */
    private String mSspStatus;
    /**
     * reserve_hint from the last reply, or empty. When it is non-empty, checkout shows it in a
     * dialog and continues only after confirmation.
     */
    public String mReserveHint;
    public String buyBtnStr;
    /**
     * False only when the goods total is below the stored minimum delivery amount.
     */
    public boolean btnEnable;
    // Data
    private List<CartBean> mCartBeans;
    /**
     * True only when at least one normal item with a nonzero count exists and none of those has
     * is_check "0". clickAllCheckBox uses it to choose between checking and unchecking everything.
     */
    public boolean allChecked;
    /**
     * cart_hint split on "<br>". For example, "a<br>b<br>c" gives three pieces and only "a" and
     * "b" are shown. An empty hint gives one empty piece, so index 0 exists.
     */
    private String[] notMsgs;
    /**
     * returnDesc from the reply, blanked when it is "成功" or the reply object is empty. A non-empty
     * value is shown as an alert.
     */
    private String mReturnDesc;
    //满赠赠品数量为0时保存在此
    private ArrayList<CartBean> mFullGiftZeroNum;
    // 记录已经弹出赠品送完提示的赠品id
    public static List<String> giftGoodsIds = new ArrayList<>();
    /**
     * Receives the two hint lines after each successful reply.
     */
    private CartFragment mCartFramgment;


    /**
     * The activity hosts the dialogs and progress subscribers; the fragment displays the hint
     * lines.
     */
    public CartViewmodel(Activity activity, CartFragment cartFragment) {
        this.activity = activity;
        mCartFramgment = cartFragment;
    }

    @Override
    public void start() {
        // Requests the cart for the current user id, device unique id and address id, then hands
        // the reply to the shared parse and subscriber steps.
        RetrofitInstance.getCartService().get_list(
                CommenDao.getUpUID(), PrefeHelper.getUniqueId(), NewAddressDao.getAddressId(), "0")
                .compose(new OringalTransform2<JsonObject>())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getJsonToListFunc1())
                .subscribe(getSubscriber());
    }

    /**
     * Turns a cart reply into the item list and also sets the fields the subscriber reads next
     * (mReturnDesc, notMsgs, mReserveHint, mSspStatus, allCartBean, allChecked). It runs after
     * observeOn, on the main thread, where the cart list reads those fields.
     */
    private Func1<JsonObject, List<CartBean>> getJsonToListFunc1() {
        return new Func1<JsonObject, List<CartBean>>() {
            @Override
            public List<CartBean> call(JsonObject jsonObject) {
                RecordNetCost.init("getJsonToListFunc1 开始");
                List<CartBean> cartBeanList = new ArrayList<>();
                cartBeanList.clear();
                try {

                    // Re-parses the Gson object with org.json so that optString returns "" and
                    // optInt returns 0 for missing keys.
                    JSONObject jb = new JSONObject(jsonObject.toString());

                    String returnDesc = jb.optString("returnDesc");
                    JSONArray ja = jb.optJSONArray("goods_list");
                    mSspStatus = jb.optString("ssp_status");
                    // An empty reply object or the success text clears the description, so no
                    // alert appears.
                    if (jb.length() == 0 || "成功".equals(returnDesc)) {
                        returnDesc = "";
                    }
                    mReturnDesc = returnDesc;
                    String noteMsgStr;
                    // A missing cart_hint becomes empty, which still splits into one piece below.
                    if (jsonObject.has("cart_hint")) {
                        noteMsgStr = jsonObject.get("cart_hint").getAsString();
                    } else {
                        noteMsgStr = "";
                    }
                    //预订提示
                    if (jsonObject.has("reserve_hint")) {
                        mReserveHint = jsonObject.get("reserve_hint").getAsString();
                    } else {
                        mReserveHint = "";
                    }

                    notMsgs = noteMsgStr.split("<br>");
                    // Reset on every reply, so checkout sees only the zero-count full gifts of the
                    // latest reply.
                    mFullGiftZeroNum = new ArrayList<>();
                    List<CartBean> normalGoods = new ArrayList<>();//写入数据库的购物车
                    List<CartBean> fullGift = new ArrayList<>();
                    List<CartBean> goodsZero = new ArrayList<>();
                    List<GoodsAndGifts> goodsAndGiftses = new ArrayList<>();
                    // Holds the most recent normal item with a nonzero count. Type "2" gifts that
                    // follow it in goods_list attach to it, so the order of the reply matters: a
                    // gift listed before any such item is logged and left out of the rows.
                    GoodsAndGifts goodsAndGifts = null;
                    boolean isAllChecked = true;
                    if (ja != null) {
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject catJSONObj = ja
                                    .optJSONObject(i);
                            CartBean carybean = new CartBean();
                            carybean.setCart_id(catJSONObj.optString("cat_id"));
                            carybean.setPrice(catJSONObj.optString("shop_price"));
                            carybean.setMarket_price(catJSONObj.optString("market_price"));
                            carybean.setName(catJSONObj.optString("goods_name"));
                            carybean.setId(catJSONObj.optString("goods_id"));
                            carybean.setImg(catJSONObj.optString("goods_img"));
                            carybean.setFlag(catJSONObj.optString("goods_flag"));
                            carybean.setUse_coupon(catJSONObj.optString("use_coupon"));
                            // A missing or non-numeric goods_arrival_time or goods_num counts as 0.
                            carybean.setA_time(catJSONObj.optInt("goods_arrival_time"));
                            carybean.setIs_no_express(catJSONObj
                                    .optString("is_free_shipping"));
                            carybean.setIs_on_sale(catJSONObj.optString("is_on_sale"));
                            carybean.setIs_checked(catJSONObj.optString("is_check"));
                            carybean.setType(catJSONObj.optString("goods_type"));
                            carybean.setNum(catJSONObj.optInt("goods_num"));
                            carybean.setTitle(catJSONObj.optString("title"));
                            carybean.setSecond_special_price(catJSONObj.optString("second_special_price"));
                            // Parsed strictly. A missing or non-numeric old_goods_num is logged
                            // with the goods id and stored as 0.
                            try {
                                carybean.setOld_goods_num(Integer.parseInt(catJSONObj
                                        .optString("old_goods_num")));
                            } catch (NumberFormatException nb) {
                                Log.e("错误parseCatyList", nb.getLocalizedMessage() + carybean.getId());
                                carybean.setOld_goods_num(0);
                            }
                            // Every item goes into the returned list whatever its type or count.
                            // Selection, deletion and checkout all work from this list.
                            cartBeanList.add(carybean);
                            if (carybean.getType().equals("1")) {//普通商品
                                // All normal items, including zero-count ones, are saved locally
                                // by saveCart.
                                normalGoods.add(carybean);
                                if (carybean.getNum() != 0) {
                                    goodsAndGifts = new GoodsAndGifts();
                                    goodsAndGiftses.add(goodsAndGifts);
                                    goodsAndGifts.setmNormalGoods(carybean);
                                    // Shows a low-stock label. For example, old_goods_num 10 and
                                    // goods_num 3 give "仅剩3件"; when old_goods_num is equal or
                                    // smaller, the label is blank.
                                    if (carybean.getOld_goods_num() > carybean.getNum()) {
                                        carybean.setKc_show("仅剩" + carybean.getNum() + "件");
                                    } else {
                                        carybean.setKc_show("");
                                    }
                                    // Only normal items with a nonzero count affect the select-all
                                    // state.
                                    if ("0".equals(carybean
                                            .getIs_checked())) {
                                        isAllChecked = false;
                                    }
                                } else {
                                    // Zero-count normal items become the trailing rows of the
                                    // list.
                                    goodsZero.add(carybean);
                                }


                            } else if (carybean.getType().equals("2")) {//普通商品的赠品
                                // Gifts with a zero count get no row.
                                if (carybean.getNum() != 0) {
                                    if (goodsAndGifts != null) {
                                        goodsAndGifts.addGift(carybean);
                                    } else {
                                        Log.e("CartFragment", "goodsAndGifts is null");
                                    }
                                }
                            } else if (carybean.getType().equals("3")) {
                                // A full gift with a positive count gets a row. Zero or negative
                                // counts are kept for the "gift ran out" notice at checkout.
                                if (carybean.getNum() > 0) {
                                    fullGift.add(carybean);
                                } else {
                                    mFullGiftZeroNum.add(carybean);
                                }
                            } else if (carybean.getType().equals("4")) {
                                // Type "4" items show only with a positive count and are otherwise
                                // left out of the rows. Items of any other type never get a row
                                // but stay in the returned list.
                                if (carybean.getNum() > 0) {
                                    fullGift.add(carybean);
                                }
                            }
                        }
                    }
                    mCartBeans = cartBeanList;
                    allCartBean.clear();
                    allCartBean.addAll(goodsAndGiftses);
                    allCartBean.addAll(fullGift);
                    allCartBean.addAll(goodsZero);
                    // With no counted normal item, select-all shows unchecked, so tapping it calls
                    // checkAll.
                    if (goodsAndGiftses.size() == 0) {
                        isAllChecked = false;
                    }
                    allChecked = isAllChecked;

                    RecordNetCost.record("写入购物车 开始");
                    // Saves to local storage asynchronously; parsing does not wait for it.
                    saveCart(normalGoods);
                    RecordNetCost.record("写入购物车 结束");


                    RecordNetCost.record("getJsonToListFunc1 结束");
                } catch (JSONException e) {
                    e.printStackTrace();
                    UploadException.upException(e);
                    LogUtil.e("CartPresenter", "解析出错");
                }
                // Runs even after a parse error, so the total and the buy button always match the
                // returned list.
                expressShipping(cartBeanList);
                return cartBeanList;
            }
        };
    }

    /**
     * A new ProgressSubscriber tied to the activity is built for every request.
     */
    public Subscriber getSubscriber() {
        return new ProgressSubscriber<List<CartBean>>(new SimpleSubscriberOnNextListener<List<CartBean>>() {
            @Override
            public void onNext(List<CartBean> cartBeen) {
                LogUtil.i(TAG, Thread.currentThread() + " getSubscriber");
                RecordNetCost.init("getSubscriber 开始");
                // 3: 空数据, 1: 加载完成
                if (cartBeen.size() == 0) {
                    loadSuccess.set(LOAD_EMPTY);
                } else {
                    loadSuccess.set(LOAD_SUCCESS);
                }
                if (!TextUtils.isEmpty(mReturnDesc)) {
                    MyAlertDialog alertDialog = BaseDao.alert(activity, mReturnDesc);
                    alertDialog.setMessageGravity(Gravity.LEFT);
                    alertDialog.show();
                }
                // The second line is blank when the hint has no "<br>".
                mCartFramgment.disPlayMsg(notMsgs[0], (notMsgs.length >= 2 ? notMsgs[1] : ""));
                // Refreshes the bindings that read the public fields set during parsing.
                notifyChange();
                RecordNetCost.record("getSubscriber 结束");
            }

            // Marks the load as failed after the base handling; the cart fields keep their
            // previous values.
            @Override
            public void onError(Exception e) {
                super.onError(e);
                // 2: 加载出错
                loadSuccess.set(LOAD_ERROR);
            }
        }, activity);
    }

    /**
     * Stores the normal items in UsefulData and persists them through CartData on the io
     * scheduler. Afterwards, on the main thread, it updates the cart count badge on
     * HostActivity.cartNumTextView.
     */
    private void saveCart(final List<CartBean> carybean) {
        Observable.just(carybean).subscribeOn(Schedulers.io())
                .map(new Func1<List<CartBean>, Object>() {
                    @Override
                    public Object call(List<CartBean> cartBeen) {
                        UsefulData.setCartList(cartBeen);
                        CartData.keepData();
                        return null;

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        UsefulData.showCartNum(HostActivity.cartNumTextView);
                    }
                });
    }


    // 改变购物车中的某一种商品的数量
    public void changeGoodsNum(String goodsId, int num) {
        // The new quantity is sent as a decimal string, and the reply replaces the whole cart.
        RetrofitInstance.getCartService().change_goods_num
                (CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsId, num + "", NewAddressDao.getAddressId())
                .compose(new OringalTransform2<JsonObject>())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getJsonToListFunc1())
                .subscribe(getSubscriber());
    }

    //删除勾选的商品
    public void deleteChoosedGoods(View view) {
        // Collects the checked ids with a trailing comma; for example, checked items 5 and 9 give
        // "5,9,". It reads mCartBeans, which only a parsed reply sets, so a cart load must have
        // finished before this is called.
        int num = 0;
        final StringBuilder goodsIds = new StringBuilder();
        for (CartBean carybean : mCartBeans) {
            if ("1".equals(carybean.getIs_checked())) {
                goodsIds.append(carybean.getId()).append(",");
                num++;
            }
        }
        if (num != 0) {
            final Context context = view.getContext();
            BaseDao.Alert(activity, context.getString(R.string.delete_goods),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The request is sent only after the user confirms the dialog.
                            RetrofitInstance.getCartService().del(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsIds.toString(), NewAddressDao.getAddressId())
                                    .compose(new OringalTransform2<JsonObject>())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(getJsonToListFunc1())
                                    .subscribe(getSubscriber());
                        }
                    }).show();
        } else {
            // When nothing is checked, a message is shown and no request is made.
            AlertDialogUtil.XAlertOneDefault(activity, "请选择需要删除的商品").show();
        }
    }

    //删除某一个商品
    public void deleteGoods(final String goodsId) {
        // Sends no confirmation of its own; ItemEmptyViewModel asks the user before calling its
        // delete listener.
        RetrofitInstance.getCartService()
                .del(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsId, NewAddressDao.getAddressId()).compose(new OringalTransform2<JsonObject>())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getJsonToListFunc1())
                .subscribe(getSubscriber());

    }

    //全选
    public void clickAllCheckBox(View view) {
        final CheckBox allChe = (CheckBox) view;

        // Decides from the last server state in allChecked, not from the checkbox's current
        // checked state.
        if (allChecked) {//状态是选中
            unCheckAll();
        } else {
            checkAll();
        }


    }

    /**
     * Sends every item's id, gifts and zero-count items included, with one "1," per id. For
     * example, ids 5 and 9 give goodsIds "5,9," and is_checked "1,1,". An empty cart sends two
     * empty strings.
     */
    public void checkAll() {
        String is_checked = "";
        String goodsIds = "";
        for (CartBean carybean : mCartBeans) {
            is_checked += "1,";
            goodsIds += carybean.getId() + ",";
        }
        RetrofitInstance.getCartService()
                .select_goods(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsIds
                        , is_checked, NewAddressDao.getAddressId()).compose(new OringalTransform2<JsonObject>())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getJsonToListFunc1())
                .subscribe(getSubscriber());
    }

    /**
     * Same as checkAll but with one "0," per id.
     */
    public void unCheckAll() {
        String is_checked = "";
        String goodsIds = "";
        for (CartBean carybean : mCartBeans) {
            is_checked += "0,";
            goodsIds += carybean.getId() + ",";
        }

        RetrofitInstance.getCartService()
                .select_goods(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsIds, is_checked, NewAddressDao.getAddressId())
                .compose(new OringalTransform2<JsonObject>())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getJsonToListFunc1())
                .subscribe(getSubscriber());
    }

    //商品的选中
    public void checkGoods(String goodsIds, boolean isChecked) {
        // A single flag covers the whole goodsIds string.
        String is_checked;
        if (isChecked) {
            is_checked = "1";
        } else {
            is_checked = "0";
        }
        RetrofitInstance.getCartService()
                .select_goods(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsIds, is_checked, NewAddressDao.getAddressId())
                .compose(new OringalTransform2<JsonObject>())
                .observeOn(AndroidSchedulers.mainThread())
                .map(getJsonToListFunc1())
                .subscribe(getSubscriber());
    }

    //起送
    private void expressShipping(List<CartBean> cartBeen) {
        // For example, a total of 18.5 against a start_shipping_amount of 30 disables the button
        // and shows "还差¥" followed by Arith.sub of the two and "起送". The difference uses the
        // unscaled total. A user id of "0" is treated as logged out here and in checkout.
        goodsTotalMoney = MoneyCalcLogicUtil.calculateTotalPrice(cartBeen) + "";
        goodsTotalMoney = Arith.scaleTwo(goodsTotalMoney);
        String start_shipping_amount = PrefeHelper.getStringVallue("start_shipping_amount");
        btnEnable = true;
        if (Arith.compareTwoNumber(goodsTotalMoney, start_shipping_amount) < 0) {

            String difPrice = Arith.sub(start_shipping_amount, MoneyCalcLogicUtil.calculateTotalPrice(cartBeen) + "");
            buyBtnStr = "还差¥" + difPrice + "起送";
            btnEnable = false;
        } else {
            if ((CommenDao.getUpUID().equals("0"))) {
                buyBtnStr = "去登录";
            } else {
                buyBtnStr = "去结算";
            }
            btnEnable = true;

        }
    }

    //去结算
    public void clickToBuyBtn(final View view) {
        // A logged-out user goes to the login screen. Otherwise checkout needs at least one
        // checked item of any type with a positive count.
        Context context = view.getContext();
        if ((CommenDao.getUpUID().equals("0"))) {
            XLoginActivity.skipToThe(context);
        } else {
            int num = 0;
            for (CartBean carybean : mCartBeans) {
                if ("1".equals(carybean.getIs_checked()) && carybean.getNum() > 0) {
                    num++;
                }
            }
            if (num != 0) {

                // The "gift ran out" notice is shown once per id of the first zero-count full
                // gift, tracked in the static giftGoodsIds for the whole process. When it is
                // shown, checkout stops there: the first tap shows the notice and records the id,
                // and the next tap goes on to the reservation hint or to payment.
                if (mFullGiftZeroNum.size() != 0 && !giftGoodsIds.contains(mFullGiftZeroNum.get(0).getId())) {
                    dealFullGiftZero();
                    giftGoodsIds.add(mFullGiftZeroNum.get(0).getId());
                    Log.i("mFullGiftZeroNum", mFullGiftZeroNum.size() + "");
                } else if (!TextUtils.isEmpty(mReserveHint)) {
                    // Checkout continues to the payment methods only after the user confirms the
                    // reservation hint.
                    BaseDao.Alert(activity, mReserveHint, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            IntentToDeal(context);
                        }
                    }).setMessageGravity(Gravity.LEFT).show();
                } else {
                    IntentToDeal(context);
                }
            } else {
                AlertDialogUtil.XAlertOneDefault(activity, context.getResources().getString(R.string.choose_buy_goods)).show();
            }
        }
    }

    /**
     * 当赠品的num为0的时候有提示，点击确定后才能结算
     */
    private void dealFullGiftZero() {
        // Joins the gift names with commas; for example, gifts A and B give "A,B".
        String names = "";
        if (mFullGiftZeroNum.size() != 0 && mFullGiftZeroNum != null) {
            for (CartBean cartBean : mFullGiftZeroNum) {
                if (names.equals("")) {
                    names += cartBean.getName();
                } else {
                    names += "," + cartBean.getName();
                }
            }
            names.substring(0, names.length() - 1);
        }
        // One-button notice. Closing it does not continue checkout.
        MyAlertDialog.Builder builder = AlertDialogUtil.XAlertOneDefault(activity, "  小主，赠品" + names + "送完哒，下次手再快点吧");
        builder.setMessageGravity(Gravity.LEFT);
        builder.show();
    }


    //跳转到选择支付方式
    private void IntentToDeal(final Context context) {
        // Builds a comma-separated list, without a trailing comma, of the checked items of type
        // "1" only; for example, "5,9".
        String ids = "";
        for (CartBean carybean : mCartBeans) {
            List<CartBean> temp_cart = new ArrayList<>();
            if (carybean.getType().equals("1") && carybean.getIs_checked().equals("1")) {
                temp_cart.add(carybean);
                if (ids.equals("")) {
                    ids += carybean.getId();
                } else {
                    ids += "," + carybean.getId();
                }
            }
        }

        // Requests the payment methods available for those goods ids.
        RetrofitInstance.getDataServiceService().getPayList(WebApi.testUrl, "getPayList", ids, "0")
                .compose(new SchedulersTransform<JsonObject>())
                .subscribe(new ProgressSubscriberForOldApi(new
                        SimpleSubscriberOnNextListener<JsonObject>() {
                            @Override
                            public void onNext(JsonObject jsonObject) {
                                PayList payList = new Gson().fromJson(jsonObject, PayList.class);
                                // The login-expired code logs the account out and sends the user
                                // to the account screen.
                                if (payList.getReturnCode() == ConstantUtil.errorToLogincode) {
                                    UserDefaultDao.quitAccount();
                                    HostActivity.skipToAccountfromHttpCode(activity);

                                } else if (payList.getReturnCode() == 200) {
                                    String PayString = "";
                                    // Joins the payment ids and trims the last comma; for example,
                                    // ids 1 and 3 give "1,3".
                                    for (PayList.ResultPayType resultPayType : payList.getResult()) {
                                        PayString += resultPayType.getPay_id() + ",";
                                    }
                                    // With no payment method, a toast is shown and no screen
                                    // opens.
                                    if (PayString.length() != 0) {
                                        PayString = PayString.substring(0, PayString.length() - 1);
                                        Intent intent = new Intent(context, DealCenterActivity.class);
                                        intent.putExtra("payString", PayString);
                                        // The deal screen receives the payment ids and the
                                        // ssp_status from the last cart reply.
                                        intent.putExtra("ssp_status", mSspStatus);
                                        context.startActivity(intent);
                                    } else {
                                        Toast.makeText(context, "没有支付方式", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(context, "支付方式获取失败" + payList.getReturnDesc(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onNetError(Throwable throwable) {
                                super.onNetError(throwable);
                                Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                            }
                        }, context));
    }

    @Override
    public void onFragmentViewDestoryed() {

    }
}
