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
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.TimeActivityNew;
import com.melralin.healthexpress.activity.XOrderReportActivity;
import com.melralin.healthexpress.bean.PayTypeBean;
import com.melralin.healthexpress.reconsitution_mvp.activity.DealCenterActivity;
import com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListActivity;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.Util_Logic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    private ShopServer server;

    @Before
    public void serverUp() throws Exception {
        server = ShopTestSupport.server();
        ShadowLog.stream = System.out;
        // A fresh process starts with an empty local cart; the statics outlive the test before.
        UsefulData.getCartList().clear();
    }

    @Test
    public void checkoutShowsAddressGoodsAndMoney() throws Exception {
        String userId = shopper(true, "101:1", "105:2");
        DealCenterActivity deal = openCheckout();
        List<String> shown = texts(deal.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("买家" + userId + "  " + server.store.user(userId).get("tel").getAsString()));
        assertTrue(shown.toString(), shown.contains("共2件商品"));
        // 39.90 + 2 x 8.80, over the 39 of free shipping
        assertEquals("¥57.50", text(deal, R.id.tv_goods_price));
        assertEquals("¥ 0.00", text(deal, R.id.shipping_money_above_point_tv));
        assertEquals("待支付:¥57.50", text(deal, R.id.tv_final_to_pay));
        assertEquals(2, ((RecyclerView) deal.findViewById(R.id.rv_goods_1)).getAdapter().getItemCount());
    }

    @Test
    public void submitWithoutAddressOrTimeIsRefused() throws Exception {
        String noAddress = shopper(false, "103:1");
        DealCenterActivity deal = openCheckout();
        assertEquals(View.VISIBLE, deal.findViewById(R.id.no_address_container).getVisibility());
        assertFalse(deal.findViewById(R.id.btn_sub).isEnabled());
        assertEquals("(请选择收货地址)", text(deal, R.id.tv_note_msg));
        deal.finish();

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
        int stock = goods("102").get("stock").getAsInt();
        DealCenterActivity deal = openCheckout();
        chooseTime(deal, 0);
        choosePayType(deal, "货到现金支付");
        deal.findViewById(R.id.btn_sub).performClick();
        waitFor(() -> shadowOf(deal).peekNextStartedActivity() != null);
        XOrderReportActivity report = follow(deal, XOrderReportActivity.class);

        JsonObject order = lastOrder(userId);
        assertEquals("59.30", order.get("order_amount").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(3, order.get("pay_type").getAsInt());
        assertEquals(stock - 2, goods("102").get("stock").getAsInt());
        assertEquals(0, server.store.obj("carts").getAsJsonArray("u:" + userId).size());
        List<String> shown = texts(report.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("订单金额:  59.30元"));
        assertTrue(shown.toString(), shown.contains("支付方式:  货到现金支付"));
    }

    @Test
    public void alipayEndsUnpaidOnTheOrderList() throws Exception {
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
        assertTrue(shown.toString(), shown.contains("¥51.20") && shown.contains("剩余支付时间"));
    }

    /** Opens the delivery time screen and takes its option of that index (0 as soon as possible). */
    private void chooseTime(DealCenterActivity deal, int option) throws Exception {
        deal.findViewById(R.id.dnew_time_layout).performClick();
        Intent asked = shadowOf(deal).peekNextStartedActivityForResult().intent;
        TimeActivityNew time = follow(deal, TimeActivityNew.class);
        waitFor(() -> ((RadioGroup) time.findViewById(R.id.radio_container)).getChildCount() > option);
        ((RadioGroup) time.findViewById(R.id.radio_container)).getChildAt(option).performClick();
        waitFor(() -> true);
        for (View confirm : all(time.getWindow().getDecorView(), R.id.confirm_btn)) {
            if (confirm.isShown()) {
                confirm.performClick();
            }
        }
        assertTrue(time.isFinishing());
        shadowOf(deal).receiveResult(asked, shadowOf(time).getResultCode(), shadowOf(time).getResultIntent());
        waitFor(() -> true);
    }

    private void choosePayType(DealCenterActivity deal, String name) throws Exception {
        deal.findViewById(R.id.pay_type_container).performClick();
        waitFor(() -> true);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = (ListView) window.getContentView().findViewById(R.id.deal_pay_deal_lv);
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            if (name.equals(((PayTypeBean) types.getAdapter().getItem(i)).getName())) {
                types.performItemClick(types.getAdapter().getView(i, null, types), i, i);
            }
        }
        waitFor(() -> true);
        assertEquals(name, text(deal, R.id.tv_pay_type));
    }

    private JsonObject lastOrder(String userId) {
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
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.findViewById(R.id.tab_rb_cart).performClick();
        waitFor(() -> find(host.findViewById(R.id.tab_content), "去结算") != null);
        find(host.findViewById(R.id.tab_content), "去结算").performClick();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        DealCenterActivity deal = follow(host, DealCenterActivity.class);
        waitFor(() -> ((TextView) deal.findViewById(R.id.tv_goods_price)).getText().length() > 0);
        return deal;
    }

    private static View find(View view, String prefix) {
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
        String tel = ShopTestSupport.newUser(150);
        String userId = server.store.userByTel(tel).get("user_id").getAsString();
        synchronized (server.store) {
            if (withAddress) {
                JsonObject a = server.store.list("addresses").get(0).getAsJsonObject().deepCopy();
                a.addProperty("address_id", "9" + userId);
                a.addProperty("user_id", userId);
                a.addProperty("consignee", "买家" + userId);
                a.addProperty("mobile", tel);
                a.addProperty("is_default", 1);
                server.store.list("addresses").add(a);
            }
            JsonArray cart = new JsonArray();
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
            server.store.obj("carts").add("u:" + userId, cart);
        }
        return ShopTestSupport.loginAs(tel, "123456");
    }
}
