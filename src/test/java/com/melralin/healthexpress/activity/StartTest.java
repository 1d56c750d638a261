package com.melralin.healthexpress.activity;

import static com.melralin.healthexpress.ShopTestSupport.find;
import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.drarilin.jule.logutillibrary.PackgeInfoHelper;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.fragment.LoginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ShopServer;

/**
 * The start: the launcher screen loads the config from the server, then goes to the introduction
 * on a first start, to the ad when the server names one, else to the host screen, whose four tabs
 * switch and show the server's data; a failed config load offers a retry.
 * Run alone, it prints each screen it reaches and what it shows (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void serverUp() throws Exception {
        ShopTestSupport.server();
    }

    @Test
    public void firstStartShowsTheIntroduction() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        IntroductionActivity intro = follow(welcome, IntroductionActivity.class);
        System.out.println("[tour] IntroductionActivity: " + texts(intro.getWindow().getDecorView()));
    }

    @Test
    public void laterStartReachesTheHostAndItsTabs() throws Exception {
        HostActivity host = follow(laterStart(), HostActivity.class);
        // The sale tab opens first; its flash sale shows the server's first flash goods at its price.
        JsonObject flash = ShopTestSupport.server().store.obj("sale").getAsJsonObject("flash_sale")
                .getAsJsonArray("goods").get(0).getAsJsonObject();
        String name = ShopTestSupport.server().store.find("goods", "goods_id", flash.get("goods_id").getAsString())
                .get("name").getAsString();
        String price = flash.get("price").getAsString().replaceAll("0+$", "");
        waitFor(() -> list(host) != null && list(host).getAdapter().getItemCount() > 2);
        List<String> sale = scrolledTexts(list(host));
        System.out.println("[tour] HostActivity, tab 特卖: " + sale);
        assertTrue(sale.contains(name));
        assertTrue(sale.toString().contains(price));

        String postage = ShopTestSupport.server().store.obj("config").getAsJsonObject("shipping_fee")
                .get("postage_description").getAsString();
        // Logged out: the points tab asks to log in, the cart tells the config's postage, the account is the login.
        showTab(host, R.id.tab_rb_welfare, "您还没有登录");
        showTab(host, R.id.tab_rb_cart, postage);
        showTab(host, R.id.tab_rb_account, null);
        Fragment account = host.fragments.get(3);
        assertTrue(account.getChildFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
        showTab(host, R.id.tab_rb_sale, null);
    }

    @Test
    public void aLoggedInStartShowsTheUsersPointsAndAccount() throws Exception {
        String tel = ShopTestSupport.newUser(70);
        ShopTestSupport.loginAs(tel, "123456");
        JsonObject user = ShopTestSupport.server().store.userByTel(tel);
        HostActivity host = follow(laterStart(), HostActivity.class);
        // The day's sign-in runs on the start and tells the points the server now holds.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains(user.get("points").getAsString()));
        System.out.println("[tour] HostActivity, sign-in: " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().dismiss();
        String points = user.get("points").getAsString();
        showTab(host, R.id.tab_rb_welfare, points);
        showTab(host, R.id.tab_rb_cart, null);
        assertTrue(showTab(host, R.id.tab_rb_account, points).contains(tel));
    }

    @Test
    public void theRetryAfterAFailedConfigGoesOn() throws Exception {
        WelcomeActivity welcome;
        ShopTestSupport.stopServer();
        try {
            welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            ShopTestSupport.startServerAgain();
        }
        Dialog retry = ShadowDialog.getLatestDialog();
        System.out.println("[tour] WelcomeActivity, server down: " + texts(retry.getWindow().getDecorView()));
        retry.findViewById(R.id.ok_btn).performClick();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertTrue(!retry.isShowing());
        IntroductionActivity intro = follow(welcome, IntroductionActivity.class);
        System.out.println("[tour] IntroductionActivity, after the retry: " + texts(intro.getWindow().getDecorView()));
    }

    @Test
    public void aStartWithAnAdShowsItThenTheHost() throws Exception {
        ShopServer server = ShopTestSupport.server();
        server.store.data.addProperty("start_image", "banner_spring");
        WelcomeActivity welcome;
        try {
            welcome = laterStart();
        } finally {
            server.store.data.addProperty("start_image", "");
        }
        AdActivity ad = follow(welcome, AdActivity.class);
        System.out.println("[tour] AdActivity: " + texts(ad.getWindow().getDecorView()));
        assertTrue(((ImageView) ad.findViewById(R.id.ad_image)).getDrawable() != null);
        ad.findViewById(R.id.ad_skip).performClick();
        follow(ad, HostActivity.class);
    }

    @Test
    public void aLoggedInUsersNewStartShowsTheHostAdNotThePromotion() throws Exception {
        ShopServer server = ShopTestSupport.server();
        JsonObject config = server.store.obj("config");
        JsonObject before = config.getAsJsonObject("advertising");
        JsonObject ad = before.deepCopy();
        ad.addProperty("id", 7);
        ad.addProperty("name", "春季上新");
        ad.addProperty("img_url", "http://stage.wx-api.healthshop.example/images/banner_spring.png");
        ad.addProperty("type", 2);
        ad.addProperty("promotion_img", "http://stage.wx-api.healthshop.example/images/banner_spring.png");
        config.add("advertising", ad);
        try {
            String userId = ShopTestSupport.loginAs(ShopTestSupport.newUser(0), "123456");
            // a new start of the app: what the last run held in memory is gone, the stored login stays
            com.melralin.healthexpress.util.UserInfoData.user_id = null;
            RuntimeEnvironment.getApplication().onCreate();
            follow(laterStart(), HostActivity.class);
            waitFor(() -> "7".equals(PrefeHelper.getStringVallue("host_ad_id")));
            assertTrue(PrefeHelper.getStringVallue("zc").isEmpty());
            Dialog shown = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                shown = d.isShowing() && d.findViewById(R.id.da_ok) != null ? d : shown;
            }
            shown.findViewById(R.id.da_ok).performClick();
            waitFor(() -> server.store.find("ad_clicks", "user_id", userId) != null);
        } finally {
            config.add("advertising", before);
        }
    }

    /** A start after the introduction was seen: the launcher screen, once it has started the next one. */
    private static WelcomeActivity laterStart() throws Exception {
        PrefeHelper.putStringVallue("first", PackgeInfoHelper.getVersionName(RuntimeEnvironment.getApplication()));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        System.out.println("[tour] WelcomeActivity: " + texts(welcome.getWindow().getDecorView()));
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        return welcome;
    }

    /** Switches to the tab and returns what it shows once it shows the expected text (any text, if none is given). */
    private static List<String> showTab(HostActivity host, int tab, String expected) throws Exception {
        RadioButton button = (RadioButton) host.findViewById(tab);
        button.performClick();
        waitFor(() -> expected == null ? !texts(host.findViewById(R.id.tab_content)).isEmpty()
                : texts(host.findViewById(R.id.tab_content)).contains(expected));
        assertTrue(button.isChecked());
        List<String> shown = texts(host.findViewById(R.id.tab_content));
        System.out.println("[tour] HostActivity, tab " + button.getText() + ": " + shown);
        return shown;
    }

    /** The texts of a list's rows, scrolled through from top to bottom. */
    private static List<String> scrolledTexts(RecyclerView list) throws Exception {
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            for (String text : texts(list)) {
                if (!seen.contains(text)) {
                    seen.add(text);
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return seen;
    }

    /** The visible list of the sale tab. */
    private static RecyclerView list(HostActivity host) {
        return (RecyclerView) find(host.findViewById(R.id.tab_content), RecyclerView.class);
    }

}
