/*
 * Drives the app's login flows under Robolectric against a local server whose store holds users,
 * tokens, SMS codes and captchas. The flows covered are password and SMS login, registration,
 * password reset and change, logout, and WeChat login with phone binding. Most tests open
 * HostActivity on its account tab through accountTab, type into fields found by id or by shown
 * text or hint, click, and then wait for the account centre (centreShows), a dialog or a toast.
 * Results are checked on screen and also in the store, the saved uid, the saved token and the
 * preferences. The helpers at the end find views by text, pick the SMS page out of the login
 * pager, seed users and read captchas from the store.
 */
package com.melralin.healthexpress.activity;

import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.loginAs;
import static com.melralin.healthexpress.ShopTestSupport.server;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.reconsitution_mvvm.wechatLogin.WechatAssocateTelActivity;
import com.melralin.healthexpress.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

/**
 * Logging in by password and SMS code, registering, resetting and changing the password, and
 * logging out, from the account tab and the login screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void serverUp() throws Exception {
        // The returned server is not kept here; tests reach it again through the statically
        // imported server().
        ShopTestSupport.server();
    }

    @Test
    public void passwordLoginShowsTheAccountCentre() throws Exception {
        HostActivity host = accountTab();
        loginByPassword(host, "13800000001", "123456");
        // The account centre names the user by the phone number (user_info's user_phone).
        waitFor(() -> centreShows(host, "13800000001"));
        // kept only as its digest, which settings' password change checks against
        assertEquals(com.melralin.healthexpress.util.MD5Util.MD5("123456"),
                com.melralin.healthexpress.base.BaseApplication.preferences.getString("pwd", null));
    }

    @Test
    public void loginTakesTheCartFromTheServerEvenWhenItIsEmpty() throws Exception {
        String tel = ShopTestSupport.newUser(0);
        HostActivity host = accountTab();
        // still on the device, of goods that the shop has since taken out of the cart
        com.melralin.healthexpress.bean.CartBean left = new com.melralin.healthexpress.bean.CartBean();
        left.setId("999");
        left.setType("1");
        left.setNum(2);
        com.melralin.healthexpress.util.UsefulData.getCartList().add(left);
        loginByPassword(host, tel, "123456");
        waitFor(() -> centreShows(host, tel));
        waitFor(() -> com.melralin.healthexpress.util.UsefulData.getCartList().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        HostActivity host = accountTab();
        loginByPassword(host, "13800000001", "000000");
        // Errors come up in a dialog; dialogTexts reads the texts of the latest dialog, but only
        // while it is showing.
        waitFor(() -> dialogTexts().contains("密码错误"));
        // After a failed login the saved uid stays at "0".
        assertEquals("0", com.melralin.healthexpress.dao.CommenDao.getUpUID());
    }

    @Test
    public void smsLoginTakesTheIssuedCodeOnly() throws Exception {
        String tel = "13800000002";
        HostActivity host = accountTab();
        View sms = smsPage(host);
        ((EditText) find(sms, "请输入手机号")).setText(tel);
        find(sms, "获取验证码").performClick();
        // SMS login codes are kept in the store under type 3.
        waitFor(() -> server().store.smsCode(tel, "3") != null);
        String code = server().store.smsCode(tel, "3");
        ((EditText) find(sms, "请输入验证码")).setText(code.equals("111111") ? "222222" : "111111");
        find(sms, "登录").performClick();
        waitFor(() -> dialogTexts().contains("短信验证码错误或已过期"));
        assertEquals("0", com.melralin.healthexpress.dao.CommenDao.getUpUID());
        // The error dialog is dismissed so that the retry works on the page and the old message is
        // gone.
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) find(sms, "请输入验证码")).setText(code);
        find(sms, "登录").performClick();
        waitFor(() -> centreShows(host, tel));
        // 1002 is the user_id that the server's data holds for this number.
        assertEquals("1002", com.melralin.healthexpress.dao.CommenDao.getUpUID());
    }

    @Test
    public void smsPageStillAsksForACodeAfterTheScreenIsRecreated() throws Exception {
        String tel = "13911110004";
        // recreate() destroys the activity and builds it again, so the code request only reaches
        // the server if the new instance's SMS page has working listeners.
        XLoginActivity login = Robolectric.buildActivity(XLoginActivity.class).setup().recreate().get();
        View sms = smsPage(login);
        ((EditText) find(sms, "请输入手机号")).setText(tel);
        find(sms, "获取验证码").performClick();
        waitFor(() -> server().store.smsCode(tel, "3") != null);
    }

    @Test
    public void aCodeRequestThatFailsTakesItsProgressDialogAway() throws Exception {
        HostActivity host = accountTab();
        askForACodeWithTheServerDown(smsPage(host));
        // The progress dialog that was shown for the request must be dismissed once the failure
        // arrives.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
    }

    /** Asks for an SMS code on the page with the server down, and waits for the failure's toast. */
    private static void askForACodeWithTheServerDown(View page) throws Exception {
        ((EditText) find(page, "请输入手机号")).setText("13800000002");
        // Clears earlier toasts, so the wait below can only be ended by this request's toast.
        org.robolectric.shadows.ShadowToast.reset();
        // With the server stopped, the code request fails at the network level.
        ShopTestSupport.stopServer();
        try {
            find(page, "获取验证码").performClick();
            waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        } finally {
            // The server is started again even when the wait fails, so the tests that follow still
            // have it.
            ShopTestSupport.startServerAgain();
        }
    }

    @Test
    public void registeringANewPhoneLogsTheUserIn() throws Exception {
        String tel = "13911110001";
        // Registration is opened for a number the server does not know (as WeChat's phone binding does).
        WelcomeActivity welcome = appStart();
        RegisterFirstActivity.skipToThe(welcome, tel);
        RegisterFirstActivity first = follow(welcome, RegisterFirstActivity.class);
        first.findViewById(R.id.login_tel_ok).performClick();
        // The first step checks the number with the server before going on, so the test waits
        // until it has started the next screen.
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        RegisterSecondActivity second = follow(first, RegisterSecondActivity.class);
        ((EditText) second.findViewById(R.id.dynamic_verify_code_et)).setText(captcha());
        second.findViewById(R.id.pin_send_pin).performClick();
        // Registration codes are kept under type 1, reset codes under type 2 and login codes under
        // type 3.
        waitFor(() -> server().store.smsCode(tel, "1") != null);
        ((EditText) second.findViewById(R.id.pin_ed)).setText(server().store.smsCode(tel, "1"));
        ((EditText) second.findViewById(R.id.pwd_et)).setText("abc123");
        second.findViewById(R.id.pin_next).performClick();
        // The second screen finishes when registration is done, and the saved uid must then match
        // the user the server created.
        waitFor(second::isFinishing);
        String userId = Store.str(server().store.userByTel(tel), "user_id");
        assertEquals(userId, com.melralin.healthexpress.dao.CommenDao.getUpUID());
        // A fresh HostActivity on the account tab must show the new user's centre using the saved
        // login alone.
        HostActivity host = ShopTestSupport.startHost(accountIntent()).get();
        waitFor(() -> centreShows(host, tel));
    }

    @Test
    public void resetPasswordLetsTheUserLogInWithTheNewOne() throws Exception {
        String tel = "13911110002";
        // A known user with an old password gives the reset an account to change.
        seedUser(tel, "111111");
        // appStart makes the device uuid available, which captcha() needs to look up the code.
        appStart();
        HostActivity host = accountTab();
        click(host, "账号密码登录");
        ((EditText) host.findViewById(R.id.login_pwd_tel)).setText(tel);
        host.findViewById(R.id.login_pwd_forgetpwd).performClick();
        ForgetPwdFisrtActivity first = follow(host, ForgetPwdFisrtActivity.class);
        // As in registration, the first screen checks the number before starting the next one.
        first.findViewById(R.id.login_tel_ok).performClick();
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        ForgetPwdActivity reset = follow(first, ForgetPwdActivity.class);
        // only the fields shown are typed into
        find(root(reset), "请输入图形验证码").setText(captcha());
        reset.findViewById(R.id.forget_yzm).performClick();
        waitFor(() -> server().store.smsCode(tel, "2") != null);
        find(root(reset), "请输入短信验证码").setText(server().store.smsCode(tel, "2"));
        find(root(reset), "请设置新密码（6-16位）").setText("newpw1");
        reset.findViewById(R.id.forget_ok).performClick();
        waitFor(reset::isFinishing);
        // A finished reset returns to HostActivity, which must show the user's centre.
        HostActivity account = follow(reset, HostActivity.class);
        waitFor(() -> centreShows(account, tel));
        // The account is logged out locally first, so the following login can succeed only with
        // the new password stored by the server.
        com.melralin.healthexpress.dao.UserDefaultDao.quitAccount();
        loginAs(tel, "newpw1");
    }

    @Test
    public void changingThePasswordInSettingsLetsTheUserLogInWithTheNewOne() throws Exception {
        String tel = "13911110003";
        seedUser(tel, "222222");
        loginAs(tel, "222222");
        // With a user logged in, the account tab shows the centre's title instead of the login
        // screen.
        HostActivity host = accountTab("个人中心");
        // title_rg_im opens the settings screen.
        host.findViewById(R.id.title_rg_im).performClick();
        MoreNewActivity more = follow(host, MoreNewActivity.class);
        more.findViewById(R.id.mn_fixpwd).performClick();
        FixPwdActivity fix = follow(more, FixPwdActivity.class);
        ((EditText) fix.findViewById(R.id.fp_1)).setText("222222");
        ((EditText) fix.findViewById(R.id.fp_2)).setText("changed2");
        ((EditText) fix.findViewById(R.id.fp_3)).setText("changed2");
        fix.findViewById(R.id.fp_ok).performClick();
        waitFor(fix::isFinishing);
        // The final login uses the new password, so it depends on the server having stored the
        // change.
        com.melralin.healthexpress.dao.UserDefaultDao.quitAccount();
        loginAs(tel, "changed2");
    }

    @Test
    public void logoutReturnsToTheLoginScreen() throws Exception {
        loginAs("13800000001", "123456");
        // The token is saved before logout, so the store can later be asked whether it still names
        // a user.
        String token = com.melralin.healthexpress.constant.PrefeHelper.getTokenLogin();
        org.robolectric.android.controller.ActivityController<HostActivity> controller =
                ShopTestSupport.startHost(accountIntent());
        HostActivity host = controller.get();
        waitFor(() -> centreShows(host, "13800000001"));
        host.findViewById(R.id.title_rg_im).performClick();
        // HostActivity is paused and stopped while settings covers it, and restarted after
        // settings finishes, so its resume path is what must redraw the login screen.
        controller.pause().stop();
        MoreNewActivity more = follow(host, MoreNewActivity.class);
        more.findViewById(R.id.mn_exit).performClick();
        // Logout asks for confirmation in a dialog, and clicking its ok button carries out the
        // logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitFor(more::isFinishing);
        controller.restart().resume();
        waitFor(() -> texts(root(host)).contains("账号密码登录"));
        // The server must have dropped the token, so it no longer maps to any user.
        assertEquals(null, server().store.userOfToken(token));
    }

    @Test
    public void wechatLoginOfABoundAccountShowsTheAccountCentre() throws Exception {
        HostActivity host = accountTab();
        host.findViewById(R.id.wechat_login_im).performClick();
        // wx-code-1002 is the code the server links to an account that is already bound, the one
        // whose centre shows the number checked below.
        wechatAuthorizes("wx-code-1002");
        waitFor(() -> centreShows(host, "13800000002"));
    }

    @Test
    public void wechatLoginOfANewAccountBindsAPhone() throws Exception {
        String tel = ShopTestSupport.newUser(0);
        HostActivity host = accountTab();
        WechatAssocateTelActivity bind = wechatBindPage(host);
        ((EditText) find(root(bind), "请输入手机号")).setText(tel);
        find(root(bind), "获取验证码").performClick();
        waitFor(() -> server().store.smsCode(tel, "3") != null);
        ((EditText) find(root(bind), "请输入验证码")).setText(server().store.smsCode(tel, "3"));
        find(root(bind), "绑定").performClick();
        // The bind page finishes once binding succeeds, and the host behind it then shows the new
        // user's centre.
        waitFor(bind::isFinishing);
        waitFor(() -> centreShows(host, tel));
        JsonObject user = server().store.userByTel(tel);
        // The saved token must belong to the newly bound user, who must also hold the openid and
        // unionid that the server links to wx-code-new.
        assertEquals(Store.str(user, "user_id"), server().store.userOfToken(com.melralin.healthexpress.constant.PrefeHelper.getTokenLogin()));
        assertEquals("wx-open-new", Store.str(user, "openid"));
        assertEquals("wx-union-new", Store.str(user, "unionid"));
    }

    @Test
    public void aFailedCodeRequestOnTheWechatBindPageTakesItsProgressDialogAway() throws Exception {
        HostActivity host = accountTab();
        WechatAssocateTelActivity bind = wechatBindPage(host);
        askForACodeWithTheServerDown(root(bind));
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
    }

    // --- driving the screens

    /** The page that binds a phone to a WeChat account that the shop doesn't know yet, once it can ask for a code. */
    private static WechatAssocateTelActivity wechatBindPage(HostActivity host) throws Exception {
        host.findViewById(R.id.wechat_login_im).performClick();
        WXEntryActivity entry = wechatAuthorizes("wx-code-new");
        // The entry screen finishes once it has dealt with the code; for an account the server
        // doesn't know, it starts the bind page.
        waitFor(entry::isFinishing);
        WechatAssocateTelActivity bind = follow(entry, WechatAssocateTelActivity.class);
        // The code button gets its listener only after the page has loaded, so a click before that
        // would do nothing.
        waitFor(() -> find(root(bind), "获取验证码").hasOnClickListeners());
        return bind;
    }

    /** WeChat's answer to the login's authorization request: the user allowed it, with this code. */
    private static WXEntryActivity wechatAuthorizes(String code) {
        SendAuth.Resp answer = new SendAuth.Resp();
        // ERR_OK together with a code is the response for a login the user allowed.
        answer.errCode = SendAuth.Resp.ErrCode.ERR_OK;
        answer.code = code;
        answer.state = "none";
        // The answer is handed to a WXEntryActivity, which is returned so the caller can wait on
        // it or follow from it.
        return ShopTestSupport.wechatAnswers(answer, WXEntryActivity.class);
    }

    /** What the launcher screen does before anything else: the config and the device's uuid. */
    private static WelcomeActivity appStart() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waits for the next screen to be started and also for the uuid to be set, since captcha()
        // looks its code up by that uuid.
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null
                && com.melralin.healthexpress.base.BaseApplication.getInstance().getUuid() != null);
        // Takes the started intent off the queue, so later checks of started activities see only
        // screens started after this point.
        shadowOf(welcome).getNextStartedActivity();
        return welcome;
    }

    private static boolean centreShows(Activity activity, String tel) {
        java.util.List<String> shown = texts(root(activity));
        // The centre's title and the number must both be shown, which proves the centre is open
        // and belongs to this user.
        return shown.contains("个人中心") && shown.contains(tel);
    }

    /** The image captcha the screen shows for this device (drawn by the server from the code it keeps). */
    private static String captcha() throws Exception {
        String uuid = com.melralin.healthexpress.base.BaseApplication.getInstance().getUuid();
        // A missing entry counts as no captcha yet, so the wait ends only once the server holds a
        // non-empty code for this device.
        waitFor(() -> !server().store.captchas.getOrDefault(uuid, "").isEmpty());
        return server().store.captchas.get(uuid);
    }

    /** A user the server knows with that password (the next free id, as the server gives them). */
    private static void seedUser(String tel, String password) throws Exception {
        // If the number already exists, nothing is seeded and the stored password stays as it was.
        if (server().store.userByTel(tel) == null) {
            // The new id is one above the highest existing id, with 1000 as the floor: if the
            // highest id is 1002 the user gets 1003, and with no users 1001.
            int max = 1000;
            for (com.google.gson.JsonElement e : server().store.list("users")) {
                max = Math.max(max, Integer.parseInt(Store.str(e.getAsJsonObject(), "user_id")));
            }
            JsonObject user = new JsonObject();
            user.addProperty("user_id", String.valueOf(max + 1));
            user.addProperty("tel", tel);
            user.addProperty("password", password);
            // The name takes the number from index 7 on, which is the last four digits of an
            // 11-digit number.
            user.addProperty("name", "测试" + tel.substring(7));
            user.addProperty("points", 0);
            user.addProperty("birthday", "");
            user.addProperty("openid", "");
            user.addProperty("unionid", "");
            user.addProperty("notify", 0);
            server().store.list("users").add(user);
        }
    }

    private static Intent accountIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), HostActivity.class).putExtra("tab", HostActivity.ACCOUNT_TAB);
    }

    private static HostActivity accountTab() throws Exception {
        // When logged out, the account tab shows the password-login label, and its appearing marks
        // the tab as loaded.
        return accountTab("账号密码登录");
    }

    private static HostActivity accountTab(String shown) throws Exception {
        HostActivity host = ShopTestSupport.startHost(accountIntent()).get();
        waitFor(() -> texts(root(host)).contains(shown));
        return host;
    }

    /** The SMS page of the login pager (the page without the password page's fields). */
    private static View smsPage(Activity activity) {
        ViewGroup pager = activity.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.login_pwd_tel) == null) {
                return pager.getChildAt(i);
            }
        }
        // Fails the test when every page of the pager has the password field.
        throw new AssertionError("no SMS page");
    }

    private static void loginByPassword(Activity activity, String tel, String password) throws Exception {
        click(activity, "账号密码登录");
        ((EditText) activity.findViewById(R.id.login_pwd_tel)).setText(tel);
        ((EditText) activity.findViewById(R.id.login_pwd_pwd)).setText(password);
        activity.findViewById(R.id.login_pwd_ok).performClick();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static java.util.List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as no dialog, so a message in a closed dialog is never
        // matched.
        return dialog == null || !dialog.isShowing() ? java.util.Collections.emptyList() : texts(dialog.getWindow().getDecorView());
    }

    /** Clicks the visible view showing the text (a TextView, or an EditText by its hint). */
    private static void click(Activity activity, String text) {
        find(root(activity), text).performClick();
    }

    private static TextView find(View view, String text) {
        // Views that are not visible, and everything below them, are skipped, so text on hidden
        // pages can't be matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Shown text is matched after trimming, and an EditText also matches its hint exactly,
            // so an empty field can be found by its prompt.
            if (text.equals(String.valueOf(tv.getText()).trim()) || tv instanceof EditText && text.equals(String.valueOf(tv.getHint()))) {
                return tv;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search goes depth-first in child order, so when several views show the same
                // text the first one found wins.
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
