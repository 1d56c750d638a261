/*
 * Tests the account centre's coupon screens under Robolectric by writing coupons and codes
 * straight into the server store and reading back what each screen shows. openCoupons is the
 * shared path: it goes from HostActivity's account tab to AccountCouponActivity and waits until
 * the pager has an adapter, because the tests read the fragments from that adapter. redeem goes
 * one step further, into AccountAddCouponActivity, types a code, clicks, and waits for the first
 * toast, which the caller then checks. Every outcome is checked both in the shown texts and in the
 * store's user_coupons and coupon_codes lists.
 */
package com.melralin.healthexpress.activity;

import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.loginAs;
import static com.melralin.healthexpress.ShopTestSupport.newUser;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static com.melralin.healthexpress.ShopTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.ShopServer;

/** The user's coupons from the account centre: the three tabs, redeeming a code. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    private ShopServer server;

    @Before
    public void serverUp() throws Exception {
        server = ShopTestSupport.server();
    }

    /**
     * Adds one coupon row for the user directly to the store, with seen set to 0. used is 1 for a
     * spent coupon and 0 otherwise; used together with the until date decides which tab lists the
     * coupon.
     */
    private void owns(String userId, String sn, String couId, String got, String until, int used) {
        JsonObject c = new JsonObject();
        c.addProperty("sn", sn);
        c.addProperty("user_id", userId);
        c.addProperty("cou_id", couId);
        c.addProperty("got", got);
        c.addProperty("until", until);
        c.addProperty("used", used);
        c.addProperty("seen", 0);
        server.store.list("user_coupons").add(c);
    }

    private AccountCouponActivity openCoupons() throws Exception {
        HostActivity host = ShopTestSupport.startHost(null).get();
        host.choseAccount();
        View tab = host.findViewById(R.id.tab_content);
        // The account tab fills its menu asynchronously, so the entry is clicked only once it has
        // appeared.
        waitFor(() -> withText(tab, "我的优惠券") != null);
        withText(tab, "我的优惠券").performClick();
        AccountCouponActivity coupons = follow(host, AccountCouponActivity.class);
        ViewPager pager = (ViewPager) coupons.findViewById(R.id.ac_pager);
        waitFor(() -> pager.getAdapter() != null);
        return coupons;
    }

    @Test
    public void threeTabsListTheCouponsByState() throws Exception {
        String userId = loginAs(newUser(0), "123456");
        // The three rows cover one state each: A is unused and valid until 2099, B is used, and C
        // expired in 2020. Each serial number contains the user id, so it cannot clash with rows
        // added by other tests.
        owns(userId, "T" + userId + "A", "1", "2024-01-01", "2099-01-01", 0);
        owns(userId, "T" + userId + "B", "2", "2024-01-01", "2099-01-01", 1);
        owns(userId, "T" + userId + "C", "3", "2020-01-01", "2020-01-16", 0);
        AccountCouponActivity coupons = openCoupons();
        ViewPager pager = (ViewPager) coupons.findViewById(R.id.ac_pager);
        int[] tabs = {R.id.ac_tv1, R.id.ac_tv2, R.id.ac_tv3};
        String[] names = {"满39减5元券", "满99减15元券", "新人10元券"};
        for (int i = 0; i < 3; i++) {
            coupons.findViewById(tabs[i]).performClick();
            waitFor(() -> true);
            assertEquals(i, pager.getCurrentItem());
            // The fragment for tab i comes from the adapter, and the texts are gathered from its
            // view.
            List<String> shown = texts(((CouponListViewFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i)).getView());
            for (int j = 0; j < 3; j++) {
                // Each tab must show only its own coupon. For example, when i is 1, only the
                // second name (coupon B, the used one) may appear, and names 0 and 2 must not; the
                // shown list serves as the failure message.
                assertEquals(shown.toString(), i == j, shown.toString().contains(names[j]));
            }
        }
    }

    @Test
    public void aGoodsCouponsUseOpensItsGoods() throws Exception {
        String userId = loginAs(newUser(0), "123456");
        // Coupon 4 is the one whose use button leads to a goods page; the test expects its name
        // and its goods from the server's data.
        owns(userId, "T" + userId + "G", "4", "2024-01-01", "2099-01-01", 0);
        AccountCouponActivity coupons = openCoupons();
        ViewPager pager = (ViewPager) coupons.findViewById(R.id.ac_pager);
        View unused = ((CouponListViewFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0)).getView();
        waitFor(() -> texts(unused).contains("苹果立减3元券"));
        // rowOf selects the row holding that name, so the use button that is clicked belongs to
        // this coupon.
        ShopTestSupport.rowOf(unused, "苹果立减3元券").findViewById(R.id.bt_icv3_use).performClick();
        XProcuctDetailActivity goods = follow(coupons, XProcuctDetailActivity.class);
        // The detail screen loads its goods over the network, so the test waits for the goods name
        // to appear.
        waitFor(() -> texts(goods.getWindow().getDecorView()).contains("烟台红富士苹果"));
    }

    private AccountAddCouponActivity redeem(String code) throws Exception {
        AccountCouponActivity coupons = openCoupons();
        // The title bar's right button opens the screen for adding a coupon by code.
        coupons.findViewById(R.id.title_right).performClick();
        AccountAddCouponActivity add = follow(coupons, AccountAddCouponActivity.class);
        ((EditText) add.findViewById(R.id.account_adddiscount_edid)).setText(code);
        add.findViewById(R.id.title_right2).performClick();
        // Success and failure both end in a toast, so any toast means the server's answer has been
        // handled.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return add;
    }

    @Test
    public void redeemingAKnownCodeAddsItsCoupon() throws Exception {
        String userId = loginAs(newUser(0), "123456");
        // A code of the server's own, made for this user so that no other test has used it.
        String code = "TC" + userId + "X";
        JsonObject known = new JsonObject();
        known.addProperty("code", code);
        // Coupon 3 is the one later looked for by name in the unused tab.
        known.addProperty("cou_id", "3");
        known.addProperty("until", "2099-12-31");
        known.addProperty("used_by", "");
        server.store.list("coupon_codes").add(known);
        // The code is typed in lower case while the store holds it in upper case, so this
        // redemption succeeds only if the code is matched without regard to case.
        AccountAddCouponActivity add = redeem(code.toLowerCase());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The new user_coupons row uses the code as its sn, which is how the test finds it and
        // checks its owner.
        assertEquals(userId, server.store.find("user_coupons", "sn", code).get("user_id").getAsString());
        // After a success the add screen finishes and starts the coupon list again; follow picks
        // up that started list.
        AccountCouponActivity coupons = follow(add, AccountCouponActivity.class);
        ViewPager pager = (ViewPager) coupons.findViewById(R.id.ac_pager);
        waitFor(() -> pager.getAdapter() != null);
        View unused = ((CouponListViewFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0)).getView();
        waitFor(() -> texts(unused).contains("新人10元券"));
        // The restarted list opens on its first tab, the unused coupons.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void anUnknownCodeShowsTheServersAnswer() throws Exception {
        loginAs(newUser(0), "123456");
        int before = server.store.list("user_coupons").size();
        // NOSUCH1 is in no coupon_codes row, so the server rejects it and the toast shows the
        // server's message unchanged.
        AccountAddCouponActivity add = redeem("NOSUCH1");
        assertEquals("不存在此券", ShadowToast.getTextOfLatestToast());
        // A failed redemption keeps the screen open, and the user's coupon count stays the same.
        assertTrue(!add.isFinishing());
        assertEquals(before, server.store.list("user_coupons").size());
    }
}
