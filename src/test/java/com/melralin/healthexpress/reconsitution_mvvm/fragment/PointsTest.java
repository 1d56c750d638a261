/*
 * Checks the points tab, the daily sign-in and exchanging points for goods, using the server's
 * store. Each test makes a user with a given number of points, and most start the host screen and
 * wait for the start's sign-in to land (the user record gains last_sign) before reading points.
 * The points helper reads the store, not the screen, so expected totals add the store's sign_score
 * to the starting points. Helpers find a showing dialog by class and the first clickable view in a
 * goods row, which drives an exchange through its confirm dialog.
 */
package com.melralin.healthexpress.reconsitution_mvvm.fragment;

import static com.melralin.healthexpress.ShopTestSupport.loginAs;
import static com.melralin.healthexpress.ShopTestSupport.newUser;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static com.melralin.healthexpress.ShopTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.xview.XDialog.PointNoActivityDialog;
import com.melralin.healthexpress.xview.XDialog.PointNoAddressDialog;
import com.melralin.healthexpress.xview.XDialog.PointSuccessDialog;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.google.gson.JsonElement;
import stubs.server.Store;
import org.robolectric.shadows.ShadowToast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.ShopServer;

/** The points tab: the user's points and the goods points buy; the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * Taken before each test; the helpers read and change its store directly.
     */
    private ShopServer server;

    @Before
    public void serverUp() throws Exception {
        server = ShopTestSupport.server();
    }

    /** A new user with the points and a default address (the points centre asks for one). */
    private String userWithAddress(int points) throws Exception {
        String tel = newUser(points);
        // deepCopy leaves the record of user 1001 unchanged; only the copy gets the new user's id
        // and is added.
        JsonObject address = server.store.find("addresses", "user_id", "1001").deepCopy();
        address.addProperty("user_id", server.store.userByTel(tel).get("user_id").getAsString());
        // The address id is 9 followed by the phone number from its eighth character on, e.g.
        // 13900001234 gives 91234; the phone must have at least seven characters.
        address.addProperty("address_id", "9" + tel.substring(7));
        server.store.list("addresses").add(address);
        // The tests use the returned value as the user id.
        return loginAs(tel, "123456");
    }

    /** The showing dialog of that kind, or null (the start's sign-in dialog may show over others). */
    private static android.app.Dialog shown(Class<?> kind) {
        // The shadow's list also keeps dialogs that were dismissed since, hence the isShowing
        // check; the first match in the list wins.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (kind.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** The first visible view under root that answers a click (the exchange button or icon). */
    private static View clickable(View root) {
        // A view that is invisible or gone hides its whole subtree, so nothing under it is
        // returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A parent with its own click listener is returned before any of its children are looked
        // at.
        if (root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int points(String userId) {
        return server.store.user(userId).get("points").getAsInt();
    }

    @Test
    public void pointsTabShowsThePointsAndGoods() throws Exception {
        String userId = userWithAddress(300);
        HostActivity host = ShopTestSupport.startHost(null).get();
        // Waiting for last_sign puts the sign-in's score into the points before they are read for
        // the expected text.
        waitFor(() -> server.store.user(userId).has("last_sign"));
        host.choseWelfarePafe();
        View tab = host.findViewById(R.id.tab_content);
        String shownPoints = String.valueOf(points(userId));
        waitFor(() -> texts(tab).contains(shownPoints) && texts(tab).contains("满39减5元券"));
        List<String> shown = texts(tab);
        assertTrue(shown.toString(), shown.contains("满99减15元券"));
    }

    @Test
    public void signingInAddsPointsOnceADayAndShowsItsDialog() throws Exception {
        String userId = userWithAddress(50);
        ShopTestSupport.startHost(null);
        // The sign-in dialog shows once the start has signed in; e.g. with 50 points and a
        // sign_score of 10, the user then has 60.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PointNoActivityDialog);
        int signScore = server.store.data.get("sign_score").getAsInt();
        assertEquals(50 + signScore, points(userId));
        ShadowDialog.getLatestDialog().dismiss();

        // This is a second start on the same day: the account tab shows the same total, and the
        // store's points have not grown again.
        HostActivity again = ShopTestSupport.startHost(null).get();
        again.choseAccount();
        waitFor(() -> texts(again.findViewById(R.id.tab_content)).contains(String.valueOf(50 + signScore)));
        assertEquals(50 + signScore, points(userId));
    }

    /** Opens the points tab after the start's sign-in and taps the first goods' exchange button. */
    private HostActivity exchangeFirst(String userId) throws Exception {
        HostActivity host = ShopTestSupport.startHost(null).get();
        // Without this wait, the sign-in could change the points between the exchange and the
        // test's read.
        waitFor(() -> server.store.user(userId).has("last_sign"));
        host.choseWelfarePafe();
        View tab = host.findViewById(R.id.tab_content);
        waitFor(() -> withText(tab, "满39减5元券") != null);
        // rowOf finds the row that holds that text; clickable then picks the first view in it that
        // has a click listener.
        clickable(ShopTestSupport.rowOf(tab, "满39减5元券")).performClick();
        return host;
    }

    @Test
    public void exchangingPointsForACouponLowersThePointsAndTheCouponAppears() throws Exception {
        String userId = userWithAddress(300);
        exchangeFirst(userId);
        // Read before confirming, so the drop is measured from the points after the sign-in.
        int before = points(userId);
        waitFor(() -> shown(MyAlertDialog.class) != null);
        shown(MyAlertDialog.class).findViewById(R.id.ok_btn).performClick();
        waitFor(() -> shown(PointSuccessDialog.class) != null);
        // The exchange costs 100 points: a user with 300 and a sign_score of 10 goes from 310 to
        // 210.
        assertEquals(before - 100, points(userId));
        boolean owned = false;
        for (JsonElement e : server.store.list("user_coupons")) {
            // Ors over every coupon record, so any record of this user with coupon id 1 makes the
            // test pass.
            owned |= userId.equals(Store.str(e.getAsJsonObject(), "user_id")) && "1".equals(Store.str(e.getAsJsonObject(), "cou_id"));
        }
        assertTrue(owned);
    }

    @Test
    public void tooFewPointsShowTheServersMessage() throws Exception {
        String userId = userWithAddress(0);
        exchangeFirst(userId);
        // The refusal arrives as a toast, and the server's text is looked for in the toast's view.
        waitFor(() -> ShadowToast.getLatestToast() != null && texts(ShadowToast.getLatestToast().getView()).contains("积分不足"));
        // A user who started with 0 holds only the sign-in's score, and the refused exchange
        // leaves it unchanged.
        assertEquals(server.store.data.get("sign_score").getAsInt(), points(userId));
    }

    @Test
    public void noAddressShowsItsDialog() throws Exception {
        // Made with newUser instead of userWithAddress, so this user has no address.
        loginAs(newUser(0), "123456");
        HostActivity host = ShopTestSupport.startHost(null).get();
        host.choseWelfarePafe();
        waitFor(() -> shown(PointNoAddressDialog.class) != null);
    }
}
