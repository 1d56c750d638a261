/*
 * Runs checkout flows end to end through Robolectric. Each test makes a fresh user with shopper,
 * which writes an address and cart lines straight into the server store and logs in. openCheckout
 * then opens HostActivity's cart tab, taps the text starting with "去结算" and follows to
 * DealCenterActivity. chooseTime opens the delivery time screen, taps an option, confirms, and
 * hands the screen's result back to the caller with receiveResult. choosePayType picks a named row
 * in the pay-type popup. Results are read both from screen texts and from the store's orders,
 * goods and carts, with lastOrder taking the user's latest order.
 */
package com.melralin.healthexpress.reconsitution_mvp;

import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.test.platform.app.InstrumentationRegistry;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.DealDiscountActivity;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.PayWapActivity;
import com.melralin.healthexpress.activity.TimeActivityNew;
import com.melralin.healthexpress.activity.WeiXinPayActivity;
import com.melralin.healthexpress.activity.YuShouDealActivity;
import com.melralin.healthexpress.activity.YuShouLeaveMessageActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.activity.XOrderReportActivity;
import com.melralin.healthexpress.bean.PayTypeBean;
import com.melralin.healthexpress.reconsitution_mvp.activity.DealCenterActivity;
import com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListActivity;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ShopServer;

/**
 * Checkout as a logged-in user with goods in the cart: from the cart tab's "去结算" to the deal
 * center, its sums, the refusals, cash on delivery, Alipay and WeChat (unpaid), coupon, points and
 * delivery time, and the presale checkout from the product page.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    private ShopServer server;

    @Before
    public void serverUp() throws Exception {
        server = ShopTestSupport.server();
    }

    @Test
    public void checkoutShowsAddressGoodsAndMoney() throws Exception {
        String userId = shopper(true, "101:1", "105:2");
        DealCenterActivity deal = openCheckout();
        List<String> shown = texts(deal.getWindow().getDecorView());
        // The address line is the consignee shopper wrote, "买家" plus the user id, then two spaces
        // and the user's tel from the store.
        assertTrue(shown.toString(), shown.contains("买家" + userId + "  " + server.store.user(userId).get("tel").getAsString()));
        assertTrue(shown.toString(), shown.contains("共2件商品"));
        // 39.90 + 2 x 8.80, over the 39 of free shipping
        assertEquals("¥57.50", text(deal, R.id.tv_goods_price));
        assertEquals("¥ 0.00", text(deal, R.id.shipping_money_above_point_tv));
        assertEquals("待支付:¥57.50", text(deal, R.id.tv_final_to_pay));
        // One adapter row per cart line rather than per unit: two lines holding three units.
        assertEquals(2, ((RecyclerView) deal.findViewById(R.id.rv_goods_1)).getAdapter().getItemCount());
    }

    @Test
    public void submitWithoutAddressOrTimeIsRefused() throws Exception {
        // This first user has no address, so the page shows the no-address container, disables
        // submit and shows the note text.
        String noAddress = shopper(false, "103:1");
        DealCenterActivity deal = openCheckout();
        assertEquals(View.VISIBLE, deal.findViewById(R.id.no_address_container).getVisibility());
        assertFalse(deal.findViewById(R.id.btn_sub).isEnabled());
        assertEquals("(请选择收货地址)", text(deal, R.id.tv_note_msg));
        deal.finish();

        // A second user with an address gets an enabled submit; without a delivery time the click
        // only raises the dialog and starts nothing.
        shopper(true, "103:1");
        DealCenterActivity withAddress = openCheckout();
        withAddress.findViewById(R.id.btn_sub).performClick();
        waitFor(() -> true);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择配送时间"));
        assertNull(shadowOf(withAddress).peekNextStartedActivity());
    }

    @Test
    public void cashOnDeliveryMakesTheOrderAndShowsTheReport() throws Exception {
        String userId = shopper(true, "102:2", "106:3");
        // Stock is read before submitting, so the check below shows the order took exactly the 2
        // units of goods 102.
        int stock = goods("102").get("stock").getAsInt();
        XOrderReportActivity report = submitPayingBy("货到现金支付", XOrderReportActivity.class);

        JsonObject order = lastOrder(userId);
        assertEquals("59.30", order.get("order_amount").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(3, order.get("pay_type").getAsInt());
        assertEquals(stock - 2, goods("102").get("stock").getAsInt());
        // The order must also empty the user's cart stored under "u:" plus the user id.
        assertEquals(0, server.store.obj("carts").getAsJsonArray("u:" + userId).size());
        List<String> shown = texts(report.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("订单金额:  59.30元"));
        assertTrue(shown.toString(), shown.contains("支付方式:  货到现金支付"));
    }

    @Test
    public void alipayEndsUnpaidOnTheOrderList() throws Exception {
        // The pay type is left at its default, checked to read "支付宝支付" before submit.
        String userId = shopper(true, "107:4");
        DealCenterActivity deal = openCheckout();
        chooseTime(deal, 0);
        assertEquals("支付宝支付", text(deal, R.id.tv_pay_type));
        deal.findViewById(R.id.btn_sub).performClick();
        waitFor(() -> shadowOf(deal).peekNextStartedActivity() != null);
        OrderListActivity list = follow(deal, OrderListActivity.class);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());

        JsonObject order = lastOrder(userId);
        assertEquals(-1, order.get("status").getAsInt());
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("订单号：   " + Util_Logic.orderIdIntercept(order.get("order_sn").getAsString())));
        List<String> shown = texts(list.getWindow().getDecorView());
        // The order stays at status -1, and the list shows its number shortened by
        // orderIdIntercept, the 51.20 sum and the remaining-time label.
        assertTrue(shown.toString(), shown.contains("¥51.20") && shown.contains("剩余支付时间"));
    }

    @Test
    public void pointsAndDeliveryTimeChangeTheSums() throws Exception {
        shopper(true, "108:5");
        DealCenterActivity deal = openCheckout();
        // 5 x 4.90 is under the 39 of free shipping: 6.00 shipping, which 100 of the 150 points pay
        assertEquals("待支付:¥30.50", text(deal, R.id.tv_final_to_pay));
        assertTrue(deal.findViewById(R.id.tb_points).isEnabled());
        deal.findViewById(R.id.tb_points).performClick();
        // Turning the points toggle on removes the 6.00 shipping: 30.50 - 6.00 = 24.50, with
        // shipping then shown as 0.00.
        waitFor(() -> text(deal, R.id.tv_final_to_pay).equals("待支付:¥24.50"));
        assertEquals("¥ 0.00", text(deal, R.id.shipping_money_above_point_tv));
        // a booked time adds its 5.00 service fee below 99
        chooseTime(deal, 1);
        assertEquals("+¥5.00", text(deal, R.id.tv_added_fee));
        // 24.50 plus the 5.00 fee gives 29.50, so the points keep covering shipping after the time
        // is booked.
        assertEquals("待支付:¥29.50", text(deal, R.id.tv_final_to_pay));
    }

    @Test
    public void aCouponLowersTheSum() throws Exception {
        String userId = shopper(true, "101:1", "105:1");
        // The coupon row is added to user_coupons under the store's lock, dated today, unused and
        // unseen; cou_id 1 is the coupon whose name is checked at the end.
        JsonObject coupon = new JsonObject();
        coupon.addProperty("sn", "C27" + userId);
        coupon.addProperty("user_id", userId);
        coupon.addProperty("cou_id", "1");
        coupon.addProperty("got", java.time.LocalDate.now().toString());
        coupon.addProperty("used", 0);
        coupon.addProperty("seen", 0);
        synchronized (server.store) {
            server.store.list("user_coupons").add(coupon);
        }
        DealCenterActivity deal = openCheckout();
        // Before any coupon: 39.90 + 8.80 = 48.70, over the 39 limit, so no shipping is added.
        assertEquals("待支付:¥48.70", text(deal, R.id.tv_final_to_pay));
        deal.findViewById(R.id.group_to_coupon).performClick();
        // Pause and resume are called by hand around the trip to the coupon screen, so the
        // checkout goes through the lifecycle it would while covered.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(deal);
        // The request intent is kept so the coupon screen's result can be delivered back for that
        // same request.
        Intent asked = shadowOf(deal).peekNextStartedActivityForResult().intent;
        DealDiscountActivity coupons = follow(deal, DealDiscountActivity.class);
        ListView list = (ListView) coupons.findViewById(R.id.dd_listview);
        // The list is ready when it holds its headers plus exactly one row, the coupon just added,
        // found at position getHeaderViewsCount().
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + 1);
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.bt_icv3_use).performClick();
        waitFor(() -> true);
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(shown).contains("优惠券使用成功"));
        // Confirming the success dialog finishes the coupon screen with the result handed back
        // below.
        ShopTestSupport.withText(shown, "确定").performClick();
        assertTrue(coupons.isFinishing());
        shadowOf(deal).receiveResult(asked, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(deal);
        // 满39减5 on 39.90 + 8.80
        waitFor(() -> text(deal, R.id.tv_final_to_pay).equals("待支付:¥43.70"));
        // 48.70 - 5.00 = 43.70, and the saved line shows the same 5.00.
        assertEquals("-¥5.00", text(deal, R.id.tv_coupon_saved));
        assertEquals("满39减5元券", text(deal, R.id.tv_counpoon_name));
    }

    @Test
    public void weChatPayEndsUnpaidOnTheOrderList() throws Exception {
        String userId = shopper(true, "111:1");
        WeiXinPayActivity pay = weChatCashier();
        // The order already exists when the WeChat cashier is reached, with status -1.
        assertEquals(-1, lastOrder(userId).get("status").getAsInt());

        // WeChat's answer when the user leaves its cashier: cancelled (-2)
        weChatPayAnswers(-2);
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        follow(pay, OrderListActivity.class);
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        // After the cancel the order's status is still -1.
        assertEquals(-1, lastOrder(userId).get("status").getAsInt());
    }

    @Test
    public void weChatPaidGoesToTheOrderReport() throws Exception {
        shopper(true, "111:1");
        WeiXinPayActivity pay = weChatCashier();
        weChatPayAnswers(0);
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        follow(pay, XOrderReportActivity.class);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /** Submits the checkout with WeChat pay: WeChat is asked to pay the stand-in's prepay order of the order's 68.00. */
    private WeiXinPayActivity weChatCashier() throws Exception {
        WeiXinPayActivity pay = submitPayingBy("微信APP支付", WeiXinPayActivity.class);
        // Returns once the cashier's loading toast appears, so the answer sent next arrives after
        // payment has been asked for.
        waitFor(() -> "获取订单中...".equals(ShadowToast.getTextOfLatestToast()));
        return pay;
    }

    private static void weChatPayAnswers(int errCode) {
        // The answer reaches WXPayEntryActivity through ShopTestSupport.wechatAnswers. In the
        // WeChat SDK errCode 0 means success and -2 the user's cancel.
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        ShopTestSupport.wechatAnswers(answer, WXPayEntryActivity.class);
    }

    @Test
    public void alipayWebPaymentShowsTheOrdersPageAndLeavesItUnpaid() throws Exception {
        String userId = shopper(true, "111:1");
        PayWapActivity pay = submitPayingBy("支付宝网页支付", PayWapActivity.class);
        JsonObject order = lastOrder(userId);
        // the page the web view was sent to, as this machine's hosts serve it
        String url = shadowOf((WebView) pay.findViewById(R.id.paywap_webview)).getLastLoadedUrl();
        // The page is fetched from that URL and must carry the order's order_sn and "¥" plus its
        // order_amount as stored.
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains(order.get("order_sn").getAsString()) && page.contains("¥" + order.get("order_amount").getAsString()));
        assertEquals(-1, lastOrder(userId).get("status").getAsInt());
    }

    @Test
    public void presaleItemGoesThroughItsCheckout() throws Exception {
        // No goods are given, so the user's cart is an empty array and the presale goods is the
        // only one ordered.
        String userId = shopper(true);
        JsonObject presell;
        // A copy of goods 112 is added under the store's lock with stock 10 and flag 3. Its name
        // carries the user id so the page can be recognised.
        synchronized (server.store) {
            presell = goods("112").deepCopy();
            // The new id is 2700 plus the goods count at that moment, e.g. 2712 when the list
            // holds 12 goods.
            presell.addProperty("goods_id", 2700 + server.store.list("goods").size());
            presell.addProperty("name", "预售新茶" + userId);
            presell.addProperty("flag", 3);
            presell.addProperty("stock", 10);
            server.store.list("goods").add(presell);
        }
        String goodsId = presell.get("goods_id").getAsString();
        HostActivity from = ShopTestSupport.startHost(null).get();
        XProcuctDetailActivity.skipToThe(from, goodsId);
        XProcuctDetailActivity product = follow(from, XProcuctDetailActivity.class);
        waitFor(() -> texts(product.getWindow().getDecorView()).contains("预售新茶" + userId));
        // The first tap changes the button from "立即购买" to "去结算" without leaving the page; the
        // second tap opens YuShouDealActivity.
        assertEquals("立即购买", text(product, R.id.buy_btn));
        product.findViewById(R.id.buy_btn).performClick();
        assertEquals("去结算", text(product, R.id.buy_btn));
        product.findViewById(R.id.buy_btn).performClick();
        YuShouDealActivity deal = follow(product, YuShouDealActivity.class);
        waitFor(() -> true);
        List<String> shown = texts(deal.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("预售新茶" + userId) && shown.contains("¥22.00"));
        assertEquals("¥28.00", text(deal, R.id.ysd_final_money));

        chooseTime(deal, R.id.ysd_time_layout, 0);
        choosePayType(deal, R.id.ysd_pay_layout, R.id.ysd_pay_type, "货到现金支付");
        deal.findViewById(R.id.ysd_submit).performClick();
        waitFor(() -> shadowOf(deal).peekNextStartedActivity() != null);
        YuShouLeaveMessageActivity leave = follow(deal, YuShouLeaveMessageActivity.class);
        JsonObject order = lastOrder(userId);
        assertEquals(goodsId, order.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_id").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        // presell is the very object added to the store's list, so its stock shows the server's
        // change from 10 to 9.
        assertEquals(9, presell.get("stock").getAsInt());
        // the order's message is kept with it
        ((android.widget.EditText) leave.findViewById(R.id.msg_edit_text)).setText("放门口");
        leave.findViewById(R.id.confirm_leave_msg_btn).performClick();
        waitFor(() -> shadowOf(leave).peekNextStartedActivity() != null);
        follow(leave, OrderListActivity.class);
        // order is the store's own object, so it shows the leave_message written after it was
        // read.
        assertEquals("放门口", order.get("leave_message").getAsString());
    }

    /** Submits the checkout, delivered as soon as possible and paid by the pay type; returns the screen it goes on to. */
    private <T extends Activity> T submitPayingBy(String payType, Class<T> next) throws Exception {
        DealCenterActivity deal = openCheckout();
        chooseTime(deal, 0);
        choosePayType(deal, payType);
        deal.findViewById(R.id.btn_sub).performClick();
        // Submit starts the next screen asynchronously, so the wait polls until a start is
        // recorded before following it.
        waitFor(() -> shadowOf(deal).peekNextStartedActivity() != null);
        return follow(deal, next);
    }

    /** Opens the delivery time screen and takes its option of that index (0 as soon as possible). */
    private void chooseTime(DealCenterActivity deal, int option) throws Exception {
        chooseTime(deal, R.id.dnew_time_layout, option);
    }

    private void chooseTime(Activity deal, int opener, int option) throws Exception {
        deal.findViewById(opener).performClick();
        // Peeking leaves the request in place for follow. Its intent is kept to deliver the time
        // screen's result to that same request.
        Intent asked = shadowOf(deal).peekNextStartedActivityForResult().intent;
        TimeActivityNew time = follow(deal, TimeActivityNew.class);
        // Options appear after the time screen loads; the wait needs at least option + 1 of them
        // before tapping index option.
        waitFor(() -> ((RadioGroup) time.findViewById(R.id.radio_container)).getChildCount() > option);
        ((RadioGroup) time.findViewById(R.id.radio_container)).getChildAt(option).performClick();
        waitFor(() -> true);
        // The window may hold several views with id confirm_btn, and findViewById would return
        // only the first. The full walk finds them all, and only the shown ones are clicked.
        for (View confirm : all(time.getWindow().getDecorView(), R.id.confirm_btn)) {
            if (confirm.isShown()) {
                confirm.performClick();
            }
        }
        assertTrue(time.isFinishing());
        // Hands the time screen's result code and data to the caller, as onActivityResult would
        // receive them.
        shadowOf(deal).receiveResult(asked, shadowOf(time).getResultCode(), shadowOf(time).getResultIntent());
        waitFor(() -> true);
    }

    private void choosePayType(DealCenterActivity deal, String name) throws Exception {
        choosePayType(deal, R.id.pay_type_container, R.id.tv_pay_type, name);
    }

    private void choosePayType(Activity deal, int opener, int shown, String name) throws Exception {
        deal.findViewById(opener).performClick();
        waitFor(() -> true);
        // The pay types sit in the latest PopupWindow the app showed. Rows are matched by
        // PayTypeBean name and clicked with performItemClick, which runs the list's item listener.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = (ListView) window.getContentView().findViewById(R.id.deal_pay_deal_lv);
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            if (name.equals(((PayTypeBean) types.getAdapter().getItem(i)).getName())) {
                types.performItemClick(types.getAdapter().getView(i, null, types), i, i);
            }
        }
        waitFor(() -> true);
        // The caller's label must show the chosen name afterwards, so a name with no matching row
        // fails here.
        assertEquals(name, text(deal, shown));
    }

    private JsonObject lastOrder(String userId) {
        // Keeps the user's last order in the store's list order, not by any time field; null when
        // the user has none.
        JsonObject last = null;
        for (JsonElement e : server.store.list("orders")) {
            last = e.getAsJsonObject().get("user_id").getAsString().equals(userId) ? e.getAsJsonObject() : last;
        }
        return last;
    }

    private JsonObject goods(String id) {
        return server.store.find("goods", "goods_id", id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first collection of every view with the id, the root itself included.
     */
    private static List<View> all(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    private DealCenterActivity openCheckout() throws Exception {
        HostActivity host = ShopTestSupport.startHost(null).get();
        // The cart tab is tapped, then the tab content is searched until a text starting with
        // "去结算" appears. A longer label that starts with it still matches.
        host.findViewById(R.id.tab_rb_cart).performClick();
        waitFor(() -> find(host.findViewById(R.id.tab_content), "去结算") != null);
        find(host.findViewById(R.id.tab_content), "去结算").performClick();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        DealCenterActivity deal = follow(host, DealCenterActivity.class);
        // Returns only once the goods price is filled in, so callers read settled sums.
        waitFor(() -> ((TextView) deal.findViewById(R.id.tv_goods_price)).getText().length() > 0);
        return deal;
    }

    private static View find(View view, String prefix) {
        // Returns the first TextView in depth-first order whose text starts with the prefix, or
        // null when none does.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in a new user (with an address if asked) whose cart holds the goods "id:num", all checked. */
    private String shopper(boolean withAddress, String... goods) throws Exception {
        // newUser(150) returns the new user's tel, and the store's user record for that tel gives
        // the user id.
        String tel = ShopTestSupport.newUser(150);
        String userId = server.store.userByTel(tel).get("user_id").getAsString();
        synchronized (server.store) {
            if (withAddress) {
                // The address copies the store's first address and becomes the user's default,
                // with address id "9" plus the user id, e.g. "942" for user 42.
                JsonObject a = server.store.list("addresses").get(0).getAsJsonObject().deepCopy();
                a.addProperty("address_id", "9" + userId);
                a.addProperty("user_id", userId);
                a.addProperty("consignee", "买家" + userId);
                a.addProperty("mobile", tel);
                a.addProperty("is_default", 1);
                server.store.list("addresses").add(a);
            }
            JsonArray cart = new JsonArray();
            // Each goods string splits at ":" into id and count, e.g. "105:2" gives goods 105 with
            // num 2. A string without ":" throws ArrayIndexOutOfBoundsException.
            for (String g : goods) {
                JsonObject line = new JsonObject();
                line.addProperty("goods_id", g.split(":")[0]);
                line.addProperty("num", Integer.parseInt(g.split(":")[1]));
                line.addProperty("checked", true);
                cart.add(line);
            }
            if (!server.store.data.has("carts")) {
                server.store.data.add("carts", new JsonObject());
            }
            // JsonObject.add replaces any earlier cart stored under "u:" plus the user id.
            server.store.obj("carts").add("u:" + userId, cart);
        }
        // Logs in only after the data is in place, and returns loginAs's result, which the tests
        // use as the user id.
        return ShopTestSupport.loginAs(tel, "123456");
    }
}
