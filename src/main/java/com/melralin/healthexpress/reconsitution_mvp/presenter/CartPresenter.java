/*
 * Presenter for the cart screen. Every cart action (load, check, uncheck, change quantity, delete)
 * calls a cart service endpoint with the user id, device unique id and address id. Each response
 * is parsed into CartBean objects by getJsonToListFunc1. The subscriber from getSubscriber then
 * groups those beans by type, stores the normal goods in UsefulData and pushes totals and lists to
 * the CartFragment. Checkout through checkCart reads mFullGiftZeroNum, mReserveHint and
 * mSspStatus, which only a completed load sets, and then fetches payment methods before opening
 * DealCenterActivity.
 */
package com.melralin.healthexpress.reconsitution_mvp.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.XLoginActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.PayList;
import com.melralin.healthexpress.bean.cartBean.GoodsAndGifts;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.dao.CartDao;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriberForOldApi;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.activity.DealCenterActivity;
import com.melralin.healthexpress.reconsitution_mvp.contract.CartContract;
import com.melralin.healthexpress.reconsitution_mvp.util.RecordNetCost;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvp.view.fragment.CartFragment;
import com.melralin.healthexpress.reconsitution_mvvm.cart.CartViewmodel;
import com.melralin.healthexpress.util.Arith;
import com.melralin.healthexpress.util.CartData;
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
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;


public class CartPresenter implements CartContract.Presenter {
    /**
     * Set true by the first successful onNext and never reset, so a later failed request keeps the
     * last cart on screen instead of switching to the network error view.
     */
    boolean mLoadDateSuccess = false;
    private Context mContext;
    private CartFragment mView;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Value of "ssp_status" from the latest cart response, passed as an extra to
     * DealCenterActivity on checkout.
     */
    private String mSspStatus;
    /**
     * Full parsed list from the latest response, with every type; expressShipping totals the price
     * over it.
     */
    private List<CartBean> mAllCartBean;
    /**
     * Type "3" beans whose num is zero or less, rebuilt on each onNext; checkCart dereferences it,
     * so it must not be called before the first load completes.
     */
    private ArrayList<CartBean> mFullGiftZeroNum;
    /**
     * "reserve_hint" from the latest response, or an empty string when absent; a non-empty value
     * puts a confirmation dialog in front of checkout.
     */
    private String mReserveHint;

    /**
     * Read from each cart response, defaulting to 1 when the key is absent.
     */
    private int use_new_interface = 1;


    /**
     * Registers itself with the view so the fragment can call back; every request subscriber is
     * added to mCompositeSubscription so unSubscribe can cancel it.
     */
    public CartPresenter(Context context, CartFragment view) {
        mContext = context;
        mView = view;
        mCompositeSubscription = new CompositeSubscription();
        mView.setPresenter(this);  //双向绑定
    }


    @Override
    public void delAllCheckedGoods() {
        // UsefulData's cart list holds only type "1" goods (see saveCart), and "1" marks a checked
        // item.
        final List<CartBean> temp = new ArrayList<>();
        for (CartBean bean : UsefulData.getCartList()) {
            if ("1".equals(bean.getIs_checked())) {
                temp.add(bean);
            }
        }
        if (temp.size() != 0) {
            // Deletion runs only after the user confirms; with nothing checked the view is told
            // instead and no request is made.
            BaseDao.Alert(mContext, mContext.getString(R.string.delete_goods), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Ids are joined with a trailing comma, e.g. ids 12 and 15 give "12,15," and
                    // that string is sent as is.
                    String delid = "";
                    for (CartBean cartBean : temp) {
                        delid += cartBean.getId() + ",";
                    }
                    RetrofitInstance.getCartService().del(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), delid, NewAddressDao.getAddressId()).compose(new OringalTransform<JsonObject>())
                            .map(getJsonToListFunc1()).subscribe(getSubscriber());
                }
            }).show();
        } else {
            mView.delPressWhenNoChoodsChoosed();
        }
    }


    @Override
    public void delgGoods(String goodsId) {
        // A single id goes straight to the same delete endpoint used for bulk delete.
        RetrofitInstance.getCartService().del(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsId, NewAddressDao.getAddressId()).compose(new OringalTransform<JsonObject>())
                .map(getJsonToListFunc1()).subscribe(getSubscriber());
    }

    @Override
    public void checkGoods(String goodsIds) {
        // The flag "1" marks the given ids as selected on the server; unCheckGoods sends "0" to
        // the same endpoint.
        RetrofitInstance.getCartService().select_goods(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsIds, "1", NewAddressDao.getAddressId()).compose(new OringalTransform<JsonObject>())
                .map(getJsonToListFunc1()).subscribe(getSubscriber());
    }


    @Override
    public void unCheckGoods(String goodsId) {

        RetrofitInstance.getCartService().select_goods(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsId, "0", NewAddressDao.getAddressId()).compose(new OringalTransform<JsonObject>())
                .map(getJsonToListFunc1()).subscribe(getSubscriber());
    }

    @Override
    public void addGoodsNum(String goodsId, int num) {
        // The absolute quantity is sent, not a delta, so num must already be the new count;
        // reduceGoodsNum calls the identical endpoint.
        RetrofitInstance.getCartService().change_goods_num(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsId, "" + (num), NewAddressDao.getAddressId()).compose(new OringalTransform<JsonObject>())
                .map(getJsonToListFunc1()).subscribe(getSubscriber());
    }

    @Override
    public void reduceGoodsNum(String goodsId, int num) {
        RetrofitInstance.getCartService().change_goods_num(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsId, "" + (num), NewAddressDao.getAddressId()).compose(new OringalTransform<JsonObject>())
                .map(getJsonToListFunc1()).subscribe(getSubscriber());

    }

    @Override
    public void checkAllChecked() {

        // The server takes two parallel comma lists, one flag per id in the same order: ids 12 and
        // 15 give goodsId "12,15," and cid "1,1,". Beans are also marked locally, and the response
        // then replaces the cached list through saveCart.
        String cid = "";
        String goodsId = "";
        for (CartBean bean : UsefulData.getCartList()) {
            bean.setIs_checked("1");
            cid += "1" + ",";
            goodsId += bean.getId() + ",";
        }
        RetrofitInstance.getCartService().select_goods(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsId, cid, NewAddressDao.getAddressId()).compose(new OringalTransform<JsonObject>())
                .map(getJsonToListFunc1()).subscribe(getSubscriber());

    }

    @Override
    public void checkAllUnChecked() {

        // Same as checkAllChecked with flag "0"; on an empty cart both strings stay empty and the
        // request is still sent.
        String cid = "";
        String goodsId = "";
        for (CartBean bean : UsefulData.getCartList()) {
            bean.setIs_checked("0");
            cid += "0" + ",";
            goodsId += bean.getId() + ",";
        }
        RetrofitInstance.getCartService().select_goods(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsId, cid, NewAddressDao.getAddressId()).compose(new OringalTransform<JsonObject>())
                .map(getJsonToListFunc1()).subscribe(getSubscriber());

    }

    @Override
    public void getList() {

        RetrofitInstance.getCartService().get_list(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), NewAddressDao.getAddressId(), "0").compose(new OringalTransform<JsonObject>())
                .map(getJsonToListFunc1()).subscribe(getSubscriber());

    }

    @Override
    public void checkCart() {

        // A uid of "0" means nobody is logged in, so checkout opens the login screen instead.
        if (CommenDao.getUpUID().equals("0")) {
            XLoginActivity.skipToThe(mContext);
        } else {
            int Numcount = 0;
            for (CartBean bean : UsefulData.getCartList()) {
                // Only checked goods with a positive quantity count toward enabling checkout.
                if ("1".equals(bean.getIs_checked()) && bean.getNum()>0) {
                    Numcount++;
                }
            }
            if (Numcount != 0) {
                // The sold-out gift notice appears once per gift id. Only the first zero-stock
                // gift's id is remembered in CartViewmodel.giftGoodsIds. This press shows the
                // notice and does not proceed, so the next press goes on to the reserve hint or
                // checkout.
                if (mFullGiftZeroNum.size() != 0 && !CartViewmodel.giftGoodsIds.contains(mFullGiftZeroNum.get(0).getId())) {
                    dealFullGiftZero();
                    CartViewmodel.giftGoodsIds.add(mFullGiftZeroNum.get(0).getId());
                    Log.i("mFullGiftZeroNum", mFullGiftZeroNum.size() + "");
                } else if (!(TextUtils.isEmpty(mReserveHint))) {
                    // The reserve hint must be acknowledged; checkout continues only from the
                    // dialog's button.
                    BaseDao.Alert(mContext, mReserveHint, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            IntentToDeal();
                        }
                    }).setMessageGravity(Gravity.LEFT).show();
                } else {
                    IntentToDeal();
                }

            } else {
                AlertDialogUtil.XAlertOneDefault(mContext, mContext.getResources().getString(R.string.choose_buy_goods)).show();
            }
        }
    }

    @Override
    public void idleAbout() {

        // Switches the host activity, reached through its static field, to its sale page.
        HostActivity.host.choseSalePage();

    }

    @Override
    public void requestAgain() {

        getList();
    }


    /***
     * 检查是不是全选
     *
     * @param normalGoods
     */
    private void checkAllCheck(List<CartBean> normalGoods) {
        // The list passed in is already limited to normal goods with a nonzero num. An empty list
        // unchecks the select-all box, and any item whose is_checked is "0" unchecks it too.
        boolean allCheck;
        allCheck = true;
        if (normalGoods.size() > 0) {
            for (CartBean bean : normalGoods) {
                if (bean.getType().equals("1") && bean.getIs_checked().equals("0")) {
                    allCheck = false;
                }
            }
        } else allCheck = false;
        if (allCheck) {
            mView.checkBoxChecked();
        } else {
            mView.checkBoxUnchecked();
        }
    }

    private void saveCart(List<CartBean> normalGoods) {

        // Only type "1" goods, including zero-quantity ones, become the shared cart list; gifts
        // are not stored. The list is then persisted and the cart badge refreshed.
        UsefulData.setCartList(normalGoods);
        CartData.keepData();
        UsefulData.showCartNum(HostActivity.cartNumTextView);
    }


    @Override
    public void judgeLogin() {
        if (CommenDao.getUpUID().equals("0")) {
            mView.displayBuyBtn("去登录");
        } else {
            mView.displayBuyBtn("去结算");
        }
    }

    @Override
    public void subscribe() {
        getList();
    }

    @Override
    public void unSubscribe() {
        // Unsubscribes every pending request so no callback reaches the view after it stops; the
        // container stays usable for the next subscribe.
        mCompositeSubscription.clear();
    }


    @NonNull
    private Func1<JsonObject, List<CartBean>> getJsonToListFunc1() {
        return new Func1<JsonObject, List<CartBean>>() {
            @Override
            public List<CartBean> call(JsonObject jsonObject) {
                // Starts the timer that onNext stops with RecordNetCost.record once the cart is
                // rendered.
                RecordNetCost.init("老版购物车耗时 开始");
                List<CartBean> cartBeanList = new ArrayList<>();
                JSONObject jb = null;
                try {
                    // Converted to an org.json object so the opt accessors return defaults for
                    // missing keys instead of throwing.
                    jb = new JSONObject(jsonObject.toString());
                    String returnDesc = jb.optString("returnDesc");  //错误信息
                    JSONArray ja = jb.optJSONArray("goods_list");  //购物车列表接点
                    mSspStatus = jb.optString("ssp_status");


                    use_new_interface=jb.optInt("use_new_interface",1);


                    // Any non-empty response whose returnDesc is not "成功" shows that text in an
                    // alert; a missing returnDesc reads as an empty string, which also differs.
                    if (jb.length() != 0 && !returnDesc.equals("成功")){
                        BaseDao.alert(mContext, returnDesc).setMessageGravity(Gravity.LEFT);
                    }

                    String noteMsgStr;
                    // The hints are read from the Gson object directly; an absent key yields an
                    // empty string rather than null.
                    if (jsonObject.has("cart_hint")) {
                        noteMsgStr = jsonObject.get("cart_hint").getAsString();
                    } else {
                        noteMsgStr = "";
                    }
                    if (jsonObject.has("reserve_hint")) {
                        mReserveHint = jsonObject.get("reserve_hint").getAsString();
                    } else {
                        mReserveHint = "";
                    }
                    // The hint splits on "<br>" into two view lines: "A<br>B<br>C" shows "A" and
                    // "B". An empty hint gives one empty element, so both lines are blank.
                    String[] msgs = noteMsgStr.split("<br>");


                    mView.disPlayMsg(msgs[0], msgs.length >= 2 ? msgs[1] : "");
                    cartBeanList.clear();
                    //解析购物车列表
                    cartBeanList.addAll(CartDao.parsCartList(ja));

                } catch (JSONException e) {
                    // The list only gains items at the final parse step, so after a JSONException
                    // it is still empty. It is returned anyway, and onNext then renders an empty
                    // cart.
                    e.printStackTrace();
                    UploadException.upException(e);
                    LogUtil.e("CartPresenter", "解析出错");
                }
                return cartBeanList;
            }
        };
    }

    private ProgressSubscriber<List<CartBean>> getSubscriber() {
        // A fresh subscriber is built for each request and tracked in mCompositeSubscription.
        ProgressSubscriber<List<CartBean>> listProgressSubscriber = new ProgressSubscriber<List<CartBean>>(new SimpleSubscriberOnNextListener<List<CartBean>>() {
            @Override
            public void onNext(List<CartBean> cartBeanList) {
                mLoadDateSuccess = true;
                mView.netNotErrorShow();

                mAllCartBean = cartBeanList;
                List<CartBean> normalGoods = new ArrayList<>();
                List<CartBean> normalGoodsNotZero = new ArrayList<>();
                List<CartBean> fullGift = new ArrayList<>();
                List<CartBean> goodsZero = new ArrayList<>();
                mFullGiftZeroNum = new ArrayList<>();
                GoodsAndGifts goodsAndGifts;
                List<GoodsAndGifts> goodsAndGiftses = new ArrayList<>();
                goodsAndGifts = null;
                // Order matters: a type "2" gift attaches to the most recent type "1" item with a
                // nonzero num seen before it. With [A num 2, gift g, B num 0, gift h], both g and
                // h attach to A, since zero-quantity B creates no group.
                for (CartBean bean : mAllCartBean) {
                    if (bean.getType().equals("1")) {   //普通商品
                        normalGoods.add(bean);
                        if (bean.getNum() != 0) {
                            normalGoodsNotZero.add(bean);
                            goodsAndGifts = new GoodsAndGifts();
                            goodsAndGiftses.add(goodsAndGifts);
                            goodsAndGifts.setmNormalGoods(bean);
                            // Shows a low-stock label when the server cut the quantity:
                            // old_goods_num 5 and num 3 give "仅剩3件".
                            if (bean.getOld_goods_num() > bean.getNum()) {
                                bean.setKc_show("仅剩" + bean.getNum() + "件");
                            } else {

                                bean.setKc_show("");
                            }

                        } else {
                            goodsZero.add(bean);
                        }
                    } else if (bean.getType().equals("2")) {  //赠品字段

                        if (bean.getNum() != 0) {
                            if (goodsAndGifts != null) {
                                goodsAndGifts.addGift(bean);
                            } else {
                                Log.e("CartFragment", "goodsAndGifts is null");
                            }
                        }

                    } else if (bean.getType().equals("3")) {   //满赠明品

                        // Type "3" gifts with no stock are kept apart for the checkout notice,
                        // while type "4" with no stock is dropped; other types are ignored.
                        if (bean.getNum() > 0) {
                            fullGift.add(bean);
                        } else {
                            mFullGiftZeroNum.add(bean);
                        }
                    } else if (bean.getType().equals("4")) {
                        if (bean.getNum() > 0) {
                            fullGift.add(bean);
                        }
                    }
                }

                //下边是购物车中初始化的内容
                expressShipping();

                checkAllCheck(normalGoodsNotZero);
                saveCart(normalGoods);
                RecordNetCost.record("老版购物车耗时 结束");
                // Emptiness is judged on the full response list, so a cart holding only gift
                // entries still shows the goods view.
                if (cartBeanList.size() == 0) {
                    mView.emptyCartShow();
                } else {
                    mView.disPlayGoods(goodsAndGiftses, fullGift, goodsZero);
                    mView.emptyNotCartShow();
                }


            }

            @Override
            public void onError(Exception exception) {
                super.onError(exception);
                // Errors after any earlier success leave the current cart visible.
                if (!mLoadDateSuccess) {
                    mView.netErrorShow();
                }
            }
        }, mContext);
        mCompositeSubscription.add(listProgressSubscriber);
        return listProgressSubscriber;
    }


    /***
     * 显示合计金额，并按起送金额设置结算按钮
     */
    private void expressShipping() {
        String goodsTotalMoney;
        String start_shipping_amount;
        boolean btnEnable;
        String noteMsg;

        // The total covers every parsed bean, gifts included, as computed by MoneyCalcLogicUtil;
        // only the display copy is scaled to two decimals.
        goodsTotalMoney = "" + MoneyCalcLogicUtil.calculateTotalPrice(mAllCartBean);
        String goodsTotalMoneyShow = Arith.scaleTwo(goodsTotalMoney);
        start_shipping_amount = PrefeHelper.getStringVallue("start_shipping_amount");

        // Below the stored minimum order the button is disabled. With a total of 30 and a minimum
        // of 50, the label is "还差¥" plus Arith.sub's result for 50 minus 30, plus "起送".
        if (Arith.compareTwoNumber(goodsTotalMoney, start_shipping_amount) < 0) {
            String subMoney = Arith.sub(start_shipping_amount, "" + MoneyCalcLogicUtil.calculateTotalPrice(mAllCartBean));
            noteMsg = "还差¥" + subMoney + "起送";
            btnEnable = false;
        } else {
            // At or above the minimum, the label depends on login state as in judgeLogin.
            if (CommenDao.getUpUID().equals("0")) {
                noteMsg = "去登录";
            } else {
                noteMsg = "去结算";
            }
            btnEnable = true;
        }
        mView.dispayMoney(goodsTotalMoneyShow);
        mView.displayBuyBtn(noteMsg);
        if (btnEnable) {
            mView.ableBuyBtn();
        } else {
            mView.disableBuyBtn();
        }
    }


    private void dealFullGiftZero() {
        String zeroGiftNames = "";
        // Gift names are joined with commas, e.g. "X" and "Y" give "X,Y", and inserted into a
        // single alert.
        if (mFullGiftZeroNum.size() != 0 && mFullGiftZeroNum != null) {
            for (CartBean cartBean : mFullGiftZeroNum) {
                if (zeroGiftNames.equals("")) {
                    zeroGiftNames += cartBean.getName();
                } else {
                    zeroGiftNames += "," + cartBean.getName();
                }
            }
            zeroGiftNames.substring(0, zeroGiftNames.length() - 1);
        }
        MyAlertDialog.Builder builder = AlertDialogUtil.XAlertOneDefault(mContext, "  小主，赠品" + zeroGiftNames + "送完哒，下次手再快点吧");
        builder.setMessageGravity(Gravity.LEFT);
        builder.show();
        return;
    }


    private void IntentToDeal() {

        // Collects checked type "1" goods regardless of num, joined without a trailing comma, e.g.
        // "12,15".
        String gids = "";
        for (CartBean bean : UsefulData.getCartList()) {
            List<CartBean> temp_cart = new ArrayList<>();
            if (bean.getType().equals("1") && bean.getIs_checked().equals("1")) {
                temp_cart.add(bean);
                if (gids.equals("")) {
                    gids += bean.getId();
                } else {
                    gids += ("," + bean.getId());
                }
            }
        }


        // Payment methods are requested for the chosen goods; on return code 200 their pay_id
        // values are joined and handed to DealCenterActivity with mSspStatus.
        Observable<JsonObject> observable = RetrofitInstance.getDataServiceService().getPayList(WebApi.testUrl, "getPayList", gids, "0")
                .compose(new SchedulersTransform<JsonObject>());
        ProgressSubscriberForOldApi<JsonObject> subscriber
                = new ProgressSubscriberForOldApi<JsonObject>(new SimpleSubscriberOnNextListener<JsonObject>() {
            @Override
            public void onNext(JsonObject jsonObject) {
                PayList payList = new Gson().fromJson(jsonObject, PayList.class);
                if (payList.getReturnCode() == 200) {
                    String payString = "";
                    for (PayList.ResultPayType resultPayType : payList.getResult()) {
                        payString += resultPayType.getPay_id() + ",";
                    }
                    // Removes the trailing comma, e.g. ids 1 and 3 give "1,3"; an empty result
                    // shows a toast instead of opening checkout.
                    if (payString.length() != 0) {
                        payString = payString.substring(0, payString.length() - 1);
                        Intent intent = new Intent(mContext, DealCenterActivity.class);
                        intent.putExtra("payString", payString);
                        intent.putExtra("ssp_status", mSspStatus);
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "没有支付方式", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "支付方式获取失败" + payList.getReturnDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNetError(Throwable throwable) {
                super.onNetError(throwable);
                // On network failure a short toast is shown and no screen change happens.
                Toast.makeText(mContext, "网络不给力", Toast.LENGTH_SHORT).show();
            }
        }, mContext);
        observable.subscribe(subscriber);
        // Added after subscribing so unSubscribe can still cancel an in-flight payment lookup.
        mCompositeSubscription.add(subscriber);
    }

}
