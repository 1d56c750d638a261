package com.melralin.healthexpress;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.server.ShopServer;

/**
 * What the app's tests share: the stand-in server (started once, on the port the app's hosts point
 * at), waiting for the app's background requests, and reading what a screen shows.
 */
public final class ShopTestSupport {

    private static ShopServer server;
    /** The app of the test running now: Robolectric makes a new one for each test. */
    private static Object startedApp;

    private ShopTestSupport() {
    }

    /** The stand-in server, started on first use and kept for the whole run. */
    public static synchronized ShopServer server() throws IOException {
        if (startedApp != org.robolectric.RuntimeEnvironment.getApplication()) {
            startedApp = org.robolectric.RuntimeEnvironment.getApplication();
            freshProcess();
        }
        if (server == null) {
            try {
                server = ShopServer.startDefault();
            } catch (BindException e) {
                throw new IllegalStateException("the port of the stand-in server is taken", e);
            }
        }
        return server;
    }

    /** Stops the stand-in server (it keeps its data), as when the shop's server is down. */
    public static synchronized void stopServer() throws IOException {
        server().stop();
    }

    /** Starts the stopped stand-in server again on the same address, with the data it held. */
    public static synchronized void startServerAgain() throws IOException {
        server.start(Integer.getInteger("shop.server.port", 80));
    }

    /**
     * Each test is a fresh start of the app (done on the test's first call of server()), but some of
     * its statics outlive the test before: the
     * in-memory cart, and the Volley queue, whose requests to one address wait behind one that an
     * ended test left unanswered.
     */
    private static void freshProcess() {
        com.melralin.healthexpress.util.UsefulData.getCartList().clear();
        try {
            java.lang.reflect.Field queue = com.melralin.healthexpress.net.xweb.VolleyInstance.class.getDeclaredField("mRequesQueue");
            queue.setAccessible(true);
            if (queue.get(null) != null) {
                ((com.android.volley.RequestQueue) queue.get(null)).stop();
                queue.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, while the app's io threads do their work. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Logs a known user in the way the app's password login does (LoginByPwdFragment): sends the app's
     * own login call (testUrl m=userLogin, type 1) through its Retrofit service, stores what a
     * successful login stores (preferences logintoken, tel, user_id, pwd (as its MD5), web_unique_id;
     * UserInfoData.user_id and creadits) and then loads the default address and user info
     * (ServiceHelper.getDefaultAddressAndUserInfo) as the app does before it posts its login event.
     * Call it inside a test before starting the screens that need the login. Returns the user id.
     */
    public static String loginAs(String tel, String password) throws Exception {
        com.google.gson.JsonObject reply = com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance
                .getDataServiceService().login(com.melralin.healthexpress.net.WebApi.testUrl, "userLogin", tel, password,
                        com.melralin.healthexpress.constant.PrefeHelper.getStringVallue("local_unique_id"), 1, null, null, null)
                .toBlocking().first();
        if (reply.get("returnCode").getAsInt() != 200) {
            throw new AssertionError("login of " + tel + " refused: " + reply);
        }
        com.google.gson.JsonObject info = reply.getAsJsonObject("userInfo");
        String userId = info.get("user_id").getAsString();
        android.content.SharedPreferences.Editor editor = com.melralin.healthexpress.base.BaseApplication.editor;
        editor.putString("logintoken", info.get("loginToken").getAsString());
        editor.putString("tel", tel);
        editor.putString("user_id", userId);
        editor.putString("pwd", com.melralin.healthexpress.util.MD5Util.MD5(password));
        editor.putString("web_unique_id", info.get("unique_id").getAsString());
        editor.commit();
        com.melralin.healthexpress.util.UserInfoData.user_id = userId;
        com.melralin.healthexpress.util.UserInfoData.creadits = info.get("user_points").getAsString();
        final boolean[] loaded = {false};
        com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper.getDefaultAddressAndUserInfo(null, () -> loaded[0] = true);
        waitFor(() -> loaded[0]);
        return userId;
    }

    /**
     * A new user in the stand-in's data (password 123456, the given points), so that a test starts
     * from a user no other test touched. Returns its mobile number, for loginAs.
     */
    public static String newUser(int points) throws IOException {
        synchronized (server().store) {
            com.google.gson.JsonArray users = server().store.list("users");
            String id = String.valueOf(5000 + users.size());
            while (server().store.user(id) != null) {
                id = String.valueOf(Integer.parseInt(id) + 1);
            }
            com.google.gson.JsonObject user = new com.google.gson.JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("tel", "1390000" + id);
            user.addProperty("password", "123456");
            user.addProperty("name", "测试" + id);
            user.addProperty("points", points);
            user.addProperty("birthday", "");
            user.addProperty("openid", "");
            user.addProperty("unionid", "");
            user.addProperty("notify", 0);
            users.add(user);
            return "1390000" + id;
        }
    }

    /** The visible view under root whose text is exactly the given one (the first in layout order). */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starts HostActivity as the app's start opens it: WelcomeActivity loads and stores the shop's
     * config (ServiceHelper.parseConfig) before it goes on to the host, whose screens read it.
     */
    public static ActivityController<com.melralin.healthexpress.activity.HostActivity> startHost(Intent intent) throws Exception {
        com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper.getSystemConfig();
        waitFor(() -> com.melralin.healthexpress.base.BaseApplication.getPreferences().contains("copyright_desc"));
        return Robolectric.buildActivity(com.melralin.healthexpress.activity.HostActivity.class, intent).setup();
    }

    /** Starts the activity the given one started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next);
        return controller.setup().get();
    }

    /**
     * Plays the WeChat app's part, which can't run here: hands its answer to the app's wxapi screen
     * through the SDK's own channel, as WeChat does, and starts that screen.
     */
    public static <T extends Activity> T wechatAnswers(com.tencent.mm.opensdk.modelbase.BaseResp answer, Class<T> screen) {
        android.os.Bundle bundle = new android.os.Bundle();
        answer.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = screen.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        com.tencent.mm.opensdk.channel.MMessageActV2.send(app, args);
        Intent sent;
        do {
            sent = shadowOf(app).getNextStartedActivity();
        } while (!screen.getName().equals(sent.getComponent().getClassName()));
        return Robolectric.buildActivity(screen, sent).setup().get();
    }

    /** The item of a list (RecyclerView or AdapterView) under root that shows the text. */
    public static View rowOf(View root, String text) {
        View item = withText(root, text);
        while (!(item.getParent() instanceof android.support.v7.widget.RecyclerView
                || item.getParent() instanceof android.widget.AdapterView)) {
            item = (View) item.getParent();
        }
        return item;
    }

    /** The first visible view of the given type under a view, or null. */
    public static View find(View view, Class<?> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible TextViews (buttons included) under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
