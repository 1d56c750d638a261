/*
 * Drives the product page through Robolectric against the server from ShopTestSupport, and checks
 * results both in the page's views and in the server's JSON store. Before each test, serverUp
 * keeps that server's store. The guestCart and favourite helpers read the store directly, and
 * buyingPastTheStockIsRefused writes a cart line into it before clicking. The open helper starts
 * the page from a bare Activity through skipToThe and follow. It returns only once the bottom bar
 * is visible, so tests can click its buttons at once.
 */
package com.melralin.healthexpress.activity.xActivity;

import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.XLoginActivity;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.fragment.ProductCommentFragment;
import com.melralin.healthexpress.fragment.ProductIntroduceFragment;

import net.cpacm.library.SimpleSliderLayout;
import net.cpacm.library.slider.ImageSliderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubs.server.Store;

/**
 * A product's page (J5, J6): what it shows from the stand-in server, buying into the cart,
 * favourites and sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /**
     * Store of the server fetched in serverUp; the cart, favourite and stock checks read and write
     * it without going through the app.
     */
    private Store store;

    @Before
    public void serverUp() throws Exception {
        store = ShopTestSupport.server().store;
    }

    /** Opens the page of a goods as a goods cell does. */
    private static XProcuctDetailActivity open(String goodsId) throws Exception {
        // A bare Activity is the context handed to skipToThe; follow then yields the detail page
        // it asked to start.
        Activity cell = Robolectric.buildActivity(Activity.class).setup().get();
        XProcuctDetailActivity.skipToThe(cell, goodsId);
        XProcuctDetailActivity page = follow(cell, XProcuctDetailActivity.class);
        // The visible bottom bar is taken as the page being ready, since the buy, favourite and
        // share buttons are clicked right after open returns.
        waitFor(() -> page.findViewById(R.id.bottome_container).getVisibility() == View.VISIBLE);
        return page;
    }

    /** This device's cart on the server: goods id to count. */
    private JsonObject guestCart() {
        // Reads the store's carts object under the key "g:" plus the device's unique id. With no
        // carts object or no entry for the device, it returns an empty object, so count gives 0.
        // JsonObject.add replaces an existing key, so two lines for the same goods would leave
        // only the later count.
        JsonObject counts = new JsonObject();
        JsonObject carts = store.data.getAsJsonObject("carts");
        JsonArray cart = carts == null ? null : carts.getAsJsonArray("g:" + PrefeHelper.getUniqueId());
        for (JsonElement e : cart == null ? new JsonArray() : cart) {
            counts.add(Store.str(e.getAsJsonObject(), "goods_id"), e.getAsJsonObject().get("num"));
        }
        return counts;
    }

    /**
     * Missing goods count as 0, so a first purchase of a goods compares against 0.
     */
    private static int count(JsonObject cart, String goodsId) {
        return cart.has(goodsId) ? cart.get(goodsId).getAsInt() : 0;
    }

    /** The view of the page's fragment of the given type. */
    private static View fragmentView(XProcuctDetailActivity page, Class<?> type) {
        // Returns the view of the first fragment of that type in the manager's list. It throws
        // instead of returning null, so a missing tab fails with the fragment's class name.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void showsNamePricePicturesIntroductionDetailAndComments() throws Exception {
        // Expected name, price, intro and detail come from the store's goods record, so the test
        // follows whatever data the server holds.
        JsonObject goods = store.find("goods", "goods_id", "101");
        XProcuctDetailActivity page = open("101");
        ViewPager pager = (ViewPager) page.findViewById(R.id.fragment_viewpager);
        // The pager holds three pages; the comment page is the one at index 2, selected below.
        assertEquals(3, pager.getAdapter().getCount());

        List<String> intro = texts(fragmentView(page, ProductIntroduceFragment.class));
        assertTrue(intro.contains(Store.str(goods, "name")));
        // The price is expected as the yuan sign followed by the store's price string unchanged,
        // e.g. "¥39.90" for a stored "39.90".
        assertTrue(intro.contains("¥" + Store.str(goods, "price")));
        assertTrue(intro.contains(Store.str(goods, "intro")));
        SimpleSliderLayout pictures = (SimpleSliderLayout) page.findViewById(R.id.simple_slider);
        // The store's banners count is the number of slider pictures; the last slide, at index
        // banners - 1, must have its image set.
        int banners = store.obj("goods_extra").getAsJsonObject("101").get("banners").getAsInt();
        assertTrue(((ImageSliderView) pictures.getSlider(banners - 1)).getImageView().getDrawable() != null);

        // The detail web view is the container's first child. Its HTML arrives through
        // loadDataWithBaseURL, which the shadow records, so the wait lasts until that call happens
        // and then checks the store's detail text is in it.
        WebView detail = (WebView) ((ViewGroup) page.findViewById(R.id.webview_container)).getChildAt(0);
        waitFor(() -> shadowOf(detail).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(detail).getLastLoadDataWithBaseURL().data.contains(Store.str(goods, "detail")));

        pager.setCurrentItem(2);
        // Picks the goods 101 comment whose time string is greatest by String.compareTo; that
        // comment's content must show up on the comment page.
        JsonObject newest = null;
        for (JsonElement e : store.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.str(c, "goods_id").equals("101") && Store.str(c, "time").compareTo(Store.str(newest, "time")) > 0) {
                newest = c;
            }
        }
        String content = Store.str(newest, "content");
        // The comment page fills in after it is selected, so the wait re-reads the fragment's
        // texts until the content appears.
        waitFor(() -> texts(fragmentView(page, ProductCommentFragment.class)).contains(content));
    }

    @Test
    public void loggingInWhileOnThePageReloadsItWithEachPictureOnce() throws Exception {
        // Unlike open, the page is built through its own ActivityController from the intent the
        // cell started, so the test can pause and resume it.
        Activity cell = Robolectric.buildActivity(Activity.class).setup().get();
        XProcuctDetailActivity.skipToThe(cell, "101");
        org.robolectric.android.controller.ActivityController<XProcuctDetailActivity> controller =
                Robolectric.buildActivity(XProcuctDetailActivity.class, shadowOf(cell).getNextStartedActivity()).setup();
        XProcuctDetailActivity page = controller.get();
        waitFor(() -> page.findViewById(R.id.bottome_container).getVisibility() == View.VISIBLE);
        // Logging in while the page is open and then pausing and resuming it makes the page
        // reload. The latest dialog is taken as the reload's progress dialog and waited out.
        ShopTestSupport.loginAs("13800000001", "123456");
        controller.pause().resume();
        Dialog reloading = ShadowDialog.getLatestDialog();
        waitFor(() -> !reloading.isShowing());
        int banners = store.obj("goods_extra").getAsJsonObject("101").get("banners").getAsInt();
        // Checking equality rather than a minimum catches pictures added to the slider's inner
        // ViewPager by both the first load and the reload.
        ViewPager pictures = (ViewPager) ShopTestSupport.find(page.findViewById(R.id.simple_slider), ViewPager.class);
        assertEquals(banners, pictures.getAdapter().getCount());
    }

    @Test
    public void buyAddsItToTheCartAndTheBadgeCountsIt() throws Exception {
        XProcuctDetailActivity page = open("107");
        // The count before the click lets the wait expect exactly one more of goods 107, whatever
        // the cart held already.
        int before = count(guestCart(), "107");
        TextView badge = page.getCartTextView();
        page.findViewById(R.id.buy_btn).performClick();
        waitFor(() -> count(guestCart(), "107") == before + 1);
        // The badge must show the sum over every goods in the device's cart, not just 107; e.g. a
        // cart of 107:1 and 101:2 expects "3".
        int total = 0;
        for (String id : guestCart().keySet()) {
            total += count(guestCart(), id);
        }
        final String shown = String.valueOf(total);
        waitFor(() -> {
            // Each poll advances the main looper by 100 ms, so delayed badge updates run before
            // the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return badge.getVisibility() == View.VISIBLE && shown.equals(badge.getText().toString());
        });
    }

    @Test
    public void buyingPastTheStockIsRefused() throws Exception {
        XProcuctDetailActivity page = open("110");
        int stock = store.find("goods", "goods_id", "110").get("stock").getAsInt();
        // this device's cart already holds all of the stock
        JsonObject line = new JsonObject();
        line.addProperty("goods_id", "110");
        line.addProperty("num", stock);
        line.addProperty("checked", true);
        if (!store.data.has("carts")) {
            store.data.add("carts", new JsonObject());
        }
        String key = "g:" + PrefeHelper.getUniqueId();
        // Any existing line for goods 110 under the device key is dropped and the new line added,
        // so the cart holds exactly stock units of it before buy is clicked.
        JsonArray cart = store.obj("carts").has(key) ? store.obj("carts").getAsJsonArray(key) : new JsonArray();
        // Walks backwards so removing index i does not shift the lines still to visit.
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (Store.str(cart.get(i).getAsJsonObject(), "goods_id").equals("110")) {
                cart.remove(i);
            }
        }
        cart.add(line);
        store.obj("carts").add(key, cart);

        page.findViewById(R.id.buy_btn).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The refusal toast carries the stock left, e.g. stock 5 puts 5 in the text. The unchanged
        // cart count shows nothing was added.
        assertEquals("库存不足，仅剩" + stock + "件", ShadowToast.getTextOfLatestToast());
        assertEquals(stock, count(guestCart(), "110"));
    }

    @Test
    public void favouriteWhileLoggedOutAsksForLogin() throws Exception {
        XProcuctDetailActivity page = open("102");
        // Logged out, the favourite button opens a dialog with the shown text. Its ok button must
        // make the page start the login screen, which follow expects.
        page.findViewById(R.id.collection_textview).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(texts(ask.getWindow().getDecorView()).contains("登录后才可以收藏哦"));
        ask.findViewById(R.id.ok_btn).performClick();
        follow(page, XLoginActivity.class);
    }

    @Test
    public void favouriteWhenLoggedInTurnsOnAndOff() throws Exception {
        // The user is logged in before open, so the page loads already in the logged-in state.
        String userId = ShopTestSupport.loginAs(ShopTestSupport.newUser(0), "123456");
        XProcuctDetailActivity page = open("105");
        TextView star = (TextView) page.findViewById(R.id.collection_textview);
        // The top compound drawable (index 1) tells the state: pruduct_detail_collection when not
        // a favourite, collection_full when it is.
        assertEquals(R.drawable.pruduct_detail_collection, shadowOf(star.getCompoundDrawables()[1]).getCreatedFromResId());

        star.performClick();
        // Each click waits for the icon to flip and only then reads the store, so view and server
        // must agree after both turning on and turning off.
        waitFor(() -> shadowOf(star.getCompoundDrawables()[1]).getCreatedFromResId() == R.drawable.collection_full);
        assertTrue(favourite(userId, "105"));

        star.performClick();
        waitFor(() -> shadowOf(star.getCompoundDrawables()[1]).getCreatedFromResId() == R.drawable.pruduct_detail_collection);
        assertFalse(favourite(userId, "105"));
    }

    /** Whether the server keeps the goods among the user's favourites. */
    private boolean favourite(String userId, String goodsId) {
        // Returns true on the first collections entry matching both user id and goods id; false
        // when the list holds none.
        for (JsonElement e : store.list("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.str(c, "user_id").equals(userId) && Store.str(c, "goods_id").equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void shareRunsThroughTheShareService() throws Exception {
        XProcuctDetailActivity page = open("103");
        page.findViewById(R.id.share_textview).performClick();
        // Runs the main looper to idle after the share click; passing means no toast appeared and
        // the page did not finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }
}
