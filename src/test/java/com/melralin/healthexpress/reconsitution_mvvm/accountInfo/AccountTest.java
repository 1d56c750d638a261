/*
 * Drives the logged-in account centre of HostActivity under Robolectric against the ShopServer
 * stub from ShopTestSupport.server(), checking what the centre shows and which screen each of its
 * entries starts. Each test makes a user with newUser, logs in with loginAs and starts the host,
 * mostly through centreOf, which waits until the stub's user record has last_sign and the account
 * tab shows the phone number. Expected values are read from the stub's store (points, config
 * texts, feedbacks, birthday), so the assertions follow whatever data the stub holds. The hotline
 * test registers a dialer activity for tel: ACTION_DIAL intents before starting the host, so the
 * dial intent has an activity to resolve to.
 */
package com.melralin.healthexpress.reconsitution_mvvm.accountInfo;

import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.loginAs;
import static com.melralin.healthexpress.ShopTestSupport.newUser;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static com.melralin.healthexpress.ShopTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.AccountCouponActivity;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.MoreAboutActivity;
import com.melralin.healthexpress.activity.MoreActivity;
import com.melralin.healthexpress.activity.MoreNewActivity;
import com.melralin.healthexpress.activity.SuggestionActivity;
import com.melralin.healthexpress.activity.XBirthDayActivity;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerActivity;
import com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListActivity;
import com.melralin.healthexpress.reconsitution_mvvm.usercollection.UserCollectionsActivity;
import com.example.xuyaf.mylibrary.myview.WheelViewForBirth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.ShopServer;

/** The account centre, logged in: what it shows and where its links lead. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private ShopServer server;

    @Before
    public void serverUp() throws Exception {
        server = ShopTestSupport.server();
    }

    @Test
    public void centreShowsTheUserAndCounts() throws Exception {
        String tel = newUser(120);
        String userId = loginAs(tel, "123456");
        HostActivity host = ShopTestSupport.startHost(null).get();
        // Waits until the stub's user record carries last_sign, so the points are read below only
        // after that point rather than while the host is still starting.
        waitFor(() -> server.store.user(userId).has("last_sign"));
        host.choseAccount();
        View tab = host.findViewById(R.id.tab_content);
        // The expected points are taken as a string from the store, so they can be matched against
        // the tab's texts whatever value the stub holds.
        String points = server.store.user(userId).get("points").getAsString();
        // texts(tab) is re-read on each check of the lambda, so both the phone number and the
        // points must be present together in one reading of the tab.
        waitFor(() -> texts(tab).contains(tel) && texts(tab).contains(points));
        List<String> shown = texts(tab);
        // shown.toString() is the failure message, so a failing run lists every text the tab held.
        assertTrue(shown.toString(), shown.contains("我的优惠券") && shown.contains("收货地址"));
    }

    @Test
    public void eachLinkOpensItsScreen() throws Exception {
        // centreOf has already cleared the host's started activities, so no intents from login or
        // startup sit ahead of the ones the clicks below cause.
        HostActivity host = centreOf(newUser(0));
        View tab = host.findViewById(R.id.tab_content);
        // Pairs of label text and the activity class that clicking that label is expected to
        // start; they are checked in this order on the same host.
        Object[][] links = {{"我的订单", OrderListActivity.class}, {"我的优惠券", AccountCouponActivity.class},
                {"我的收藏", UserCollectionsActivity.class}, {"收货地址", AddressManagerActivity.class}};
        for (Object[] link : links) {
            withText(tab, (String) link[0]).performClick();
            // The cast is unchecked; it holds because the second element of every row above is an
            // Activity subclass.
            follow(host, (Class<? extends Activity>) link[1]);
        }
        // The header image has no label to search by text, so it is clicked by id after the table
        // loop.
        host.findViewById(R.id.title_rg_im).performClick();
        follow(host, MoreNewActivity.class);
    }

    @Test
    public void aSetBirthdayShowsInTheProfile() throws Exception {
        String tel = newUser(0);
        HostActivity host = centreOf(tel);
        host.findViewById(R.id.title_rg_im).performClick();
        MoreNewActivity more = follow(host, MoreNewActivity.class);
        more.findViewById(R.id.mn_birth).performClick();
        XBirthDayActivity birth = follow(more, XBirthDayActivity.class);
        ((WheelViewForBirth) birth.findViewById(R.id.year_wheel_view)).setSeletion(90);
        ((WheelViewForBirth) birth.findViewById(R.id.moth_wheel_view)).setSeletion(2);
        ((WheelViewForBirth) birth.findViewById(R.id.day_wheel_view)).setSeletion(4);
        // The three setSeletion calls above choose the date by index; the assertions below expect
        // 1990-3-5 from them in four places, so changing an index means changing all four strings.
        birth.findViewById(R.id.commit_birthday_tn).performClick();
        waitFor(birth::isFinishing);
        // The screen closes as soon as it has sent the reload of the user info; the profile opened
        // again reads what the app keeps from that reload once its answer is handled.
        waitFor(() -> "1990-3-5".equals(com.melralin.healthexpress.util.UserInfoData.birthday));
        // The stub's user, looked up by phone number, must hold the same string, so the commit
        // must have reached the server and not only local state.
        assertEquals("1990-3-5", server.store.userByTel(tel).get("birthday").getAsString());
        // The MoreNewActivity that opened the birthday screen must show the new date without being
        // recreated.
        assertEquals("1990-3-5", ((TextView) more.findViewById(R.id.mn_birthtv)).getText().toString());
        MoreNewActivity again = Robolectric.buildActivity(MoreNewActivity.class).setup().get();
        // No wait follows setup(), so the new screen must show the date as soon as it has been
        // created, started and resumed.
        assertEquals("1990-3-5", ((TextView) again.findViewById(R.id.mn_birthtv)).getText().toString());
    }

    @Test
    public void feedbackWithTextIsKeptAndEmptyIsRefused() throws Exception {
        String tel = newUser(0);
        HostActivity host = centreOf(tel);
        withText(host.findViewById(R.id.tab_content), "意见反馈").performClick();
        SuggestionActivity suggestion = follow(host, SuggestionActivity.class);
        // The first submit is made with the field empty: it must raise the empty-message toast and
        // leave the screen open.
        withText(suggestion.getWindow().getDecorView(), "提交").performClick();
        assertEquals("留言不能为空!", ShadowToast.getTextOfLatestToast());
        assertTrue(!suggestion.isFinishing());
        ((EditText) suggestion.findViewById(R.id.yjfk_ed)).setText("送货很快，希望多些水果");
        withText(suggestion.getWindow().getDecorView(), "提交").performClick();
        // Once text is entered, the screen finishing marks the submit as done; the success toast
        // is checked only after that.
        waitFor(suggestion::isFinishing);
        assertEquals("留言提交成功!", ShadowToast.getTextOfLatestToast());
        String userId = server.store.userByTel(tel).get("user_id").getAsString();
        // kept is ORed over every feedback record, so one match anywhere in the list passes, and
        // records of other users or with other content are ignored.
        boolean kept = false;
        for (JsonElement e : server.store.list("feedbacks")) {
            JsonObject f = e.getAsJsonObject();
            kept |= userId.equals(f.get("user_id").getAsString()) && "送货很快，希望多些水果".equals(f.get("content").getAsString());
        }
        assertTrue(kept);
    }

    @Test
    public void aboutShowsTheVersionAndTheConfigsText() throws Exception {
        HostActivity host = centreOf(newUser(0));
        withText(host.findViewById(R.id.tab_content), "关于我们").performClick();
        MoreActivity more = follow(host, MoreActivity.class);
        String copyright = server.store.obj("config").getAsJsonObject("other").get("copyright_desc").getAsString();
        String version = host.getPackageManager().getPackageInfo(host.getPackageName(), 0).versionName;
        // The version label is "V " followed by versionName, with exactly one space.
        assertEquals("V " + version, ((TextView) more.findViewById(R.id.more_vv)).getText().toString());
        assertEquals(copyright, ((TextView) more.findViewById(R.id.copyright_desc)).getText().toString());
        more.findViewById(R.id.more_about).performClick();
        follow(more, MoreAboutActivity.class);
    }

    @Test
    public void theHotlineDialsTheConfigsNumber() throws Exception {
        // the phone's dialer, which answers ACTION_DIAL tel: intents
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dial");
        // A dialer activity with a default-category ACTION_DIAL filter for the tel scheme is added
        // to the package manager so the hotline's dial intent resolves to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);
        HostActivity host = centreOf(newUser(0));
        withText(host.findViewById(R.id.tab_content), "客服电话").performClick();
        // The hotline number comes from the stub's config, so the prompt and the dialed URI are
        // checked against whatever that config holds.
        String number = server.store.obj("config").getAsJsonObject("other").get("tel_four").getAsString();
        // the centre's confirmation (the day's sign-in may have shown a dialog of its own before it)
        Dialog asked = null;
        // Every shown dialog is scanned and the last one whose texts include the prompt with this
        // exact number is kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (texts(dialog.getWindow().getDecorView()).contains("拨打客服热线 " + number)) {
                asked = dialog;
            }
        }
        assertTrue(asked != null);
        asked.findViewById(R.id.ok_btn).performClick();
        // Earlier starts were cleared in centreOf and nothing else was started since, so the next
        // started activity is the one ok_btn caused.
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Every hyphen is dropped from the dialed URI: a config number 400-123-4567 would be
        // expected as tel:4001234567.
        assertEquals("tel:" + number.replace("-", ""), call.getDataString());
    }

    /** A logged-in HostActivity on its account tab, once the centre shows the user's number. */
    private HostActivity centreOf(String tel) throws Exception {
        String userId = loginAs(tel, "123456");
        HostActivity host = ShopTestSupport.startHost(null).get();
        waitFor(() -> server.store.user(userId).has("last_sign"));
        host.choseAccount();
        View tab = host.findViewById(R.id.tab_content);
        // Only the phone number is waited for, not the points, since the tests using this helper
        // do not check points.
        waitFor(() -> texts(tab).contains(tel));
        // Clears activities started during login and startup, so a caller's next read of started
        // activities begins with its own clicks.
        shadowOf(host).clearNextStartedActivities();
        return host;
    }
}
