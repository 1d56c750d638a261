/*
 * Drives the order screens over four orders made for a new user at setup, one in each state:
 * unpaid, waiting for the shop, on the way and received. The order helper clones the store's first
 * order as a template. It rewrites the id, number, state, payment, time, the single goods line,
 * the sums and the history, then adds the clone to the store's order list. Tests keep these same
 * JsonObject references, so they read the server's later changes to status and history straight
 * from them. openList starts the list screen on a tab, page swipes the pager and waits for its
 * rows, and row finds an order's row by its number line. The test changes the store only while
 * holding the store's lock.
 */
package com.melralin.healthexpress.reconsitution_mvvm.orderlist;

import static com.melralin.healthexpress.ShopTestSupport.find;
import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static com.melralin.healthexpress.ShopTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.OrderCommentActivity;
import com.melralin.healthexpress.activity.TrackActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.reconsitution_mvvm.orderdetail.OrderDetailActivity;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.Util_Logic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.ShopServer;

/**
 * The order list by state, an order's detail, cancelling, paying again, tracking and commenting,
 * over orders of a new user in the stand-in's data, one in each state.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Taken before each test; its store holds the orders that the tests read and change.
     */
    private ShopServer server;
    /** The new user's orders: unpaid (Alipay), waiting for the shop (cash), on the way, received. */
    private JsonObject unpaid, waiting, sending, received;

    @Before
    public void shopperWithOrders() throws Exception {
        server = ShopTestSupport.server();
        // Empties the shared cart list, so goods left there by earlier tests do not carry over.
        UsefulData.getCartList().clear();
        String tel = ShopTestSupport.newUser(150);
        String userId = server.store.userByTel(tel).get("user_id").getAsString();
        // The arguments are status, pay type, goods id and quantity; status -1 with pay type 4 is
        // the unpaid order, and status 0 with pay type 3 is the one waiting for the shop.
        unpaid = order(userId, -1, 4, "108", 5);
        waiting = order(userId, 0, 3, "110", 1);
        sending = order(userId, 2, 3, "105", 3);
        received = order(userId, 3, 4, "112", 2);
        ShopTestSupport.loginAs(tel, "123456");
    }

    @Test
    public void eachTabListsTheOrdersOfItsState() throws Exception {
        OrderListActivity list = openList(0);
        JsonObject[] byTab = {unpaid, waiting, sending, received};
        for (int tab = 0; tab < 4; tab++) {
            View page = page(list, tab);
            for (int other = 0; other < 4; other++) {
                // Each page must list its own order's number line and none of the other three; on
                // failure, the message names the page and the order index.
                assertEquals(page + " " + other, tab == other, texts(page).contains(snLine(byTab[other])));
            }
        }
        // Only the unpaid page is checked for the pay-time countdown text.
        assertTrue(texts(page(list, 0)).contains("剩余支付时间"));
    }

    @Test
    public void anUnpaidOrderBelowTheFirstScreenCountsDown() throws Exception {
        // the order list of the earlier version, whose rows count down the time to pay
        com.melralin.healthexpress.activity.OrderListActivity list =
                Robolectric.buildActivity(com.melralin.healthexpress.activity.OrderListActivity.class).setup().get();
        // This older list screen keeps all four orders in one ListView.
        ListView orders = (ListView) list.findViewById(R.id.order_listview);
        waitFor(() -> orders.getCount() == 4);
        int at = 0;
        // Walks the positions until the unpaid order's number matches; the order must be in the
        // list, or the walk runs past its end.
        while (!((com.melralin.healthexpress.bean.OrderBean) orders.getItemAtPosition(at)).getOrder_sn().equals(unpaid.get("order_sn").getAsString())) {
            at++;
        }
        // getChildCount counts only the rows that are laid out, so a position at or past it lies
        // off the first screen.
        assertTrue("below the first screen", at >= orders.getChildCount());
        orders.setSelection(at);
        // Two seconds of main-looper time let the countdown tick after the scroll.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // about four of its five minutes to pay left
        View row = orders.getChildAt(at - orders.getFirstVisiblePosition());
        // The row index is taken relative to the first visible position; the order's time was set
        // one minute before setup, so 03 or 04 minutes are left, depending on how long the test
        // ran.
        String minutes = ((TextView) row.findViewById(R.id.ion_min)).getText().toString();
        assertTrue(minutes, minutes.equals("03") || minutes.equals("04"));
    }

    @Test
    public void detailShowsGoodsSumsAndState() throws Exception {
        OrderListActivity list = openList(3);
        row(page(list, 3), received).performClick();
        // follow returns the screen that the click started.
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        // Waits for the goods name first, so the sums and the state are read from the loaded
        // detail.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("菊花茶"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        // 2 x 22.00, received
        assertTrue(shown.toString(), shown.contains("×2") && shown.contains("¥44.00") && shown.contains("已完成"));
    }

    @Test
    public void cancellingAnUnpaidOrderMovesItAndRestocks() throws Exception {
        // Stock is read before cancelling; the waiting order holds one of goods 110, so cancelling
        // must add one back.
        int stock = server.store.find("goods", "goods_id", "110").get("stock").getAsInt();
        OrderListActivity list = openList(1);
        View page = page(list, 1);
        withText(row(page, waiting), "取消订单").performClick();
        // Confirms in whichever showing dialog has that button text.
        dialogWith("确  定").performClick();
        waitFor(() -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Waits for the row to leave the page, then reads status 7 from the same object that the
        // store holds.
        waitFor(() -> !texts(page).contains(snLine(waiting)));
        assertEquals(7, waiting.get("status").getAsInt());
        assertEquals(stock + 1, server.store.find("goods", "goods_id", "110").get("stock").getAsInt());
    }

    @Test
    public void payingAgainRunsThePayment() throws Exception {
        OrderListActivity list = openList(0);
        withText(row(page(list, 0), unpaid), "去付款").performClick();
        // The payment ends with that toast text, and the order's status stays -1, so the order is
        // still unpaid.
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, unpaid.get("status").getAsInt());
    }

    @Test
    public void trackingShowsTheSteps() throws Exception {
        OrderListActivity list = openList(2);
        withText(row(page(list, 2), sending), "查看物流").performClick();
        TrackActivity track = follow(list, TrackActivity.class);
        waitFor(() -> texts(track.getWindow().getDecorView()).toString().contains("商品配货中"));
        // The phone text must match exactly, including the two spaces after the colon.
        assertTrue(texts(track.getWindow().getDecorView()).contains("联系配送员:  13900000011"));
    }

    @Test
    public void trackingWithoutStepsIsLeftByTheDialogsButtonOnly() throws Exception {
        OrderListActivity list = openList(2);
        // The lock keeps the server from reading the order while its history is emptied.
        synchronized (server.store) {
            sending.add("history", new com.google.gson.JsonArray());
        }
        withText(row(page(list, 2), sending), "查看物流").performClick();
        follow(list, TrackActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的收货地址无法在地图上找到，请返回订单"));
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        // Back on the dialog must leave it showing.
        shown.onBackPressed();
        assertTrue(shown.isShowing());
    }

    @Test
    public void refusedGoodsCommentIsNotShownAsDone() throws Exception {
        OrderCommentActivity comment = commentForm(openList(3));
        ListView goods = (ListView) comment.findViewById(R.id.comment_i_listview);
        // Builds the first goods row from the adapter with no recycled view and types into the
        // first EditText found in it.
        View row = goods.getAdapter().getView(0, null, goods);
        ((EditText) find(row, EditText.class)).setText("泡水很香");
        ((EditText) comment.findViewById(R.id.comment_exinput)).setText("送货很快");
        // the order's goods change meanwhile, so the server refuses the goods comment but still takes the courier's
        synchronized (server.store) {
            // The only goods line now names goods 999, which the order was not made with.
            received.getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("goods_id", "999");
        }
        comment.findViewById(R.id.right_text_view).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("评价"));
        // The test first waits for a toast that starts with that prefix, then matches it in full
        // against the failure text.
        assertEquals("评价失败,请重试!", ShadowToast.getTextOfLatestToast());
        // The failed goods comment leaves the order at status 3.
        assertEquals(3, received.get("status").getAsInt());
    }

    @Test
    public void commentIsSentAndShowsOnTheProduct() throws Exception {
        OrderListActivity list = openList(3);
        OrderCommentActivity comment = commentForm(list);
        ListView goods = (ListView) comment.findViewById(R.id.comment_i_listview);

        comment.findViewById(R.id.right_text_view).performClick();
        // The first submit, with nothing filled in, must show a dialog that asks for content.
        assertTrue(dialogWith("请输入评价内容") != null);

        // The order id makes the words unique to this order, so finding them on the product page
        // shows that this comment reached it.
        String words = "泡水很香" + received.get("order_id").getAsString();
        View row = goods.getAdapter().getView(0, null, goods);
        ((android.widget.RatingBar) find(row, android.widget.RatingBar.class)).setRating(4);
        ((EditText) find(row, EditText.class)).setText(words);
        ((EditText) comment.findViewById(R.id.comment_exinput)).setText("送货很快");
        comment.findViewById(R.id.right_text_view).performClick();
        waitFor(() -> "评价成功!".equals(ShadowToast.getTextOfLatestToast()));
        // A successful comment moves the order from status 3 to 4.
        assertEquals(4, received.get("status").getAsInt());

        // Goods 112 is the only goods in the received order.
        XProcuctDetailActivity.skipToThe(list, "112");
        XProcuctDetailActivity product = follow(list, XProcuctDetailActivity.class);
        waitFor(() -> texts(product.getWindow().getDecorView()).toString().contains(words));
    }

    private OrderListActivity openList(int tab) throws Exception {
        // A bare activity serves as the one the list screen is started from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderListActivity.skipToThe(from, tab);
        OrderListActivity list = follow(from, OrderListActivity.class);
        // Number lines start with that prefix, so any such text means that the tab's orders have
        // loaded.
        waitFor(() -> texts(page(list, tab)).stream().anyMatch(t -> t.startsWith("订单号")));
        return list;
    }

    /** The list page of the tab (its flag), swiped to. */
    private static View page(OrderListActivity list, int flag) throws Exception {
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) list.findViewById(R.id.view_pager);
        // Swipes only when another tab is current, so the test never waits on a page that is
        // already shown.
        if (pager.getCurrentItem() != flag) {
            pager.setCurrentItem(flag);
            waitFor(() -> texts(pageOf(list, flag)).stream().anyMatch(t -> t.startsWith("订单号")));
        }
        return pageOf(list, flag);
    }

    private static View pageOf(OrderListActivity list, int flag) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // The page fragments are told apart by their flag argument; with no match, the test
            // fails with an AssertionError.
            if (f instanceof OrderListFragment && f.getArguments().getInt("flag") == flag) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + flag);
    }

    /** The view of that text in the dialogs on screen. */
    private static View dialogWith(String text) throws Exception {
        waitFor(() -> true);
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in the shadow list, so only showing ones are searched; the
            // first match wins.
            View found = d.isShowing() ? withText(d.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    private static String snLine(JsonObject order) {
        // The prefix and its three spaces must match the row text exactly, and the number goes
        // through Util_Logic.orderIdIntercept before it is compared.
        return "订单号：   " + Util_Logic.orderIdIntercept(order.get("order_sn").getAsString());
    }

    /** The row of the order in a list page. */
    private static View row(View page, JsonObject order) {
        // rowOf returns the row that contains that number line.
        return ShopTestSupport.rowOf(page, snLine(order));
    }


    /** An order of the user as the stand-in's submit makes it, in the given state, of one goods. */
    /** The received order's comment form, once its goods are listed. */
    private OrderCommentActivity commentForm(OrderListActivity list) throws Exception {
        // The comment button in the received order's row opens the form.
        withText(row(page(list, 3), received), "去评价").performClick();
        OrderCommentActivity comment = follow(list, OrderCommentActivity.class);
        ListView goods = (ListView) comment.findViewById(R.id.comment_i_listview);
        // The form is ready once its adapter lists the order's single goods.
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 1);
        return comment;
    }

    private JsonObject order(String userId, int status, int payType, String goodsId, int num) {
        // The lock keeps the server from reading or changing the order list while it is scanned
        // and extended.
        synchronized (server.store) {
            // deepCopy leaves the template order in the store unchanged.
            JsonObject order = server.store.list("orders").get(0).getAsJsonObject().deepCopy();
            int id = 0;
            for (JsonElement e : server.store.list("orders")) {
                // The new id is one above the largest existing one, e.g. a largest id of 12 gives
                // order_id 13 and order_sn 270100000013.
                id = Math.max(id, e.getAsJsonObject().get("order_id").getAsInt());
            }
            JsonObject g = server.store.find("goods", "goods_id", goodsId);
            // Multiplying price by quantity in BigDecimal keeps the price's scale with no float
            // rounding: 22.00 times 2 gives 44.00.
            String amount = new java.math.BigDecimal(g.get("price").getAsString()).multiply(java.math.BigDecimal.valueOf(num)).toPlainString();
            order.addProperty("order_id", String.valueOf(id + 1));
            order.addProperty("order_sn", "2701" + String.format("%08d", id + 1));
            order.addProperty("user_id", userId);
            order.addProperty("status", status);
            // An order counts as paid only with status 0 or more and a pay type other than 3, so
            // of the four orders, the unpaid one and the waiting one are not paid.
            order.addProperty("paid", payType != 3 && status >= 0);
            order.addProperty("pay_type", payType);
            // One minute before now, formatted as yyyy-MM-dd HH:mm:ss.
            order.addProperty("time", java.time.LocalDateTime.now().minusMinutes(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            JsonArray goods = new JsonArray();
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", goodsId);
            line.addProperty("num", num);
            line.addProperty("price", g.get("price").getAsString());
            goods.add(line);
            order.add("goods", goods);
            order.addProperty("goods_amount", amount);
            order.addProperty("order_amount", amount);
            order.addProperty("shipping_fee", "0.00");
            JsonArray history = new JsonArray();
            for (JsonElement h : order.getAsJsonArray("history")) {
                int type = h.getAsJsonObject().get("type").getAsInt();
                // Keeps history entries by state: status -1 keeps only the first type-1 entry,
                // status 0 keeps every type-1 entry, and any other status keeps types up to status
                // + 1, e.g. status 2 keeps types up to 3.
                if (status == -1 ? type == 1 && history.size() == 0 : status == 0 ? type == 1 : type <= status + 1) {
                    history.add(h);
                }
            }
            order.add("history", history);
            // Added to the store's own list, so the returned object is the one the tests later
            // read the server's changes from.
            server.store.list("orders").add(order);
            return order;
        }
    }
}
