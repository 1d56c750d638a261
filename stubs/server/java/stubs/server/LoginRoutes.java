/*
 * Part of the stand-in of the shop's server (see ShopServer): login and registration — the
 * image captcha and SMS codes, the "testUrl" methods userLogin (type 1 password, 2 SMS code,
 * 3 binding a phone to a WeChat account, 4 WeChat), userRegister and getMllHomeList, the old
 * service's CheckMobiletwo and SetUserPasswd, and the REST calls /login/wechat (a WeChat
 * authorization code to its account's ids), /login/login_out and /login/get_user_service_uid.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class LoginRoutes {

    private static final Random RANDOM = new Random();

    private LoginRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // The image captcha of a uuid that getUUID handed out: a new code each time, drawn at /captcha/<uuid>.png.
        server.appMethod("getVerifyCode", req -> {
            String uuid = req.get("uuid", "");
            if (!store.captchas.containsKey(uuid)) {
                return Replies.app(4000, null, "不合法的uuid");
            }
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            store.captchas.put(uuid, code);
            System.out.println("[shop-server] captcha for " + uuid + ": " + code);
            return Replies.app(200, Replies.base(req) + "/captcha/" + uuid + ".png?v=" + System.nanoTime(), "");
        });
        server.folder("/captcha", req -> {
            String name = req.path.substring(req.path.lastIndexOf('/') + 1);
            return captcha(store.captchas.getOrDefault(name.replace(".png", ""), ""));
        });

        // An SMS code for the phone and purpose (used_for 1 register, 2 reset password, 3 login),
        // after the image captcha when one is sent; "sent" by printing it to the server log.
        server.appMethod("sendCaptchaNew", req -> {
            String mobile = req.get("mobile_phone", "").trim();
            String usedFor = req.get("used_for", "3");
            String captcha = req.get("verify_code");
            if (!mobile.matches("1\\d{10}")) {
                return Replies.code(4002, "请输入正确的手机号码");
            }
            if (captcha != null && (captcha.isEmpty() || !captcha.equalsIgnoreCase(store.captchas.get(req.get("uuid", ""))))) {
                return Replies.code(4003, "动态验证码错误");
            }
            JsonObject user = store.userByTel(mobile);
            if ("1".equals(usedFor) && user != null) {
                return Replies.code(5002, "此手机号已注册");
            }
            if ("2".equals(usedFor) && user == null) {
                return Replies.code(5001, "此手机尚未注册");
            }
            String code = store.newSmsCode(mobile, usedFor);
            System.out.println("[shop-server] SMS code for " + mobile + " (used_for " + usedFor + "): " + code);
            return Replies.code(200, "短信已发送");
        });

        server.appMethod("checkMobileSmsCode", req -> store.checkSmsCode(req.get("mobile_phone", ""), req.get("used_for", "2"), req.get("sms_code", ""), false)
                ? Replies.app(200, null, "验证成功") : Replies.app(5003, null, "短信验证码错误或已过期"));

        server.appMethod("userLogin", req -> {
            String mobile = req.get("mobile", "").trim();
            JsonObject user;
            switch (req.getInt("type", 1)) {
                case 1:
                    user = store.userByTel(mobile);
                    if (user == null) {
                        return Replies.app(5002, null, "该手机号尚未注册，可用短信验证码登录");
                    }
                    if (Store.str(user, "password").isEmpty()) {
                        return Replies.app(303, null, "您还没有设置登录密码");
                    }
                    if (!Store.str(user, "password").equals(req.get("password"))) {
                        return Replies.app(302, null, "密码错误");
                    }
                    break;
                case 2:
                    if (!store.checkSmsCode(mobile, "3", req.get("sms_code", ""), true)) {
                        return Replies.app(5003, null, "短信验证码错误或已过期");
                    }
                    user = store.userByTel(mobile);
                    if (user == null) {
                        user = newUser(store, mobile, "");
                    }
                    break;
                case 3:
                    String openId = req.get("openID", "");
                    String unionId = req.get("unionid", "");
                    if (!store.checkSmsCode(mobile, "3", req.get("sms_code", ""), true)) {
                        return Replies.app(5003, null, "短信验证码错误或已过期");
                    }
                    user = store.userByTel(mobile);
                    if (user == null) {
                        return Replies.app(5001, null, "此手机号尚未注册，请先注册");
                    }
                    if (!Store.str(user, "unionid").isEmpty() && !Store.str(user, "unionid").equals(unionId)) {
                        return Replies.app(5005, null, "该手机号已绑定其他微信，请联系客服");
                    }
                    user.addProperty("openid", openId);
                    user.addProperty("unionid", unionId);
                    break;
                case 4:
                    user = req.get("unionid", "").isEmpty() ? null : store.find("users", "unionid", req.get("unionid"));
                    if (user == null || !Store.str(user, "openid").equals(req.get("openID"))) {
                        return Replies.app(5001, null, "该微信尚未绑定手机号");
                    }
                    break;
                default:
                    return Replies.app(400, null, "不支持的登录方式");
            }
            return loggedIn(store, user, req.get("unique_id", ""));
        });

        server.appMethod("userRegister", req -> {
            String mobile = req.get("mobile", "").trim();
            String password = req.get("password", "");
            if (store.userByTel(mobile) != null) {
                return Replies.app(5002, null, "此手机号已注册");
            }
            if (!store.checkSmsCode(mobile, "1", req.get("sms_code", ""), true)) {
                return Replies.app(5003, null, "短信验证码错误或已过期");
            }
            if (password.length() < 6 || password.length() > 12) {
                return Replies.app(5004, null, "请输入密码(6-12位英文或数字)");
            }
            return loggedIn(store, newUser(store, mobile, password), req.get("unique_id", ""));
        });

        // The points and today's sign-in of a user (LoginByPwdFragment after a password login).
        server.appMethod("getMllHomeList", req -> {
            JsonObject user = store.user(req.get("uid"));
            if (user == null) {
                return Replies.app(Replies.LOGIN_EXPIRED, null, "用户不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("is_sign", signedToday(user) ? 1 : 0);
            info.addProperty("user_points", user.get("points").getAsInt());
            JsonObject answer = Replies.app(200, null, "");
            answer.add("user_info", info);
            return answer;
        });

        // 1: the number is not registered; 0: registered with a password; 2: registered without one.
        server.oldService("CheckMobiletwo", req -> {
            JsonObject user = store.userByTel(req.get("mobile", "").trim());
            return Replies.xmlValue("CheckMobiletwo", user == null ? "1" : Store.str(user, "password").isEmpty() ? "2" : "0");
        });

        // Sets the password of a number: the user id, or 0 for an unknown number or an unchanged password.
        server.oldService("SetUserPasswd", req -> {
            JsonObject user = store.userByTel(req.get("mobile", "").trim());
            String password = req.get("passwd", "");
            if (user == null || password.isEmpty() || password.equals(Store.str(user, "password"))) {
                return Replies.xmlValue("SetUserPasswd", "0");
            }
            user.addProperty("password", password);
            return Replies.xmlValue("SetUserPasswd", Store.str(user, "user_id"));
        });

        // WeChat's side of its login: the openid and unionid of the WeChat account that an authorization code was given for.
        server.rest("GET", "/login/wechat", req -> {
            // An authorization code here maps to its account through the data's "wechat_accounts"
            // and is never used up, so the same code can be exchanged again; WeChat itself accepts
            // an authorization code only once and only for a short time.
            JsonObject account = store.find("wechat_accounts", "code", req.get("code", "-"));
            if (account == null) {
                return Replies.fail(40029, "invalid code");
            }
            JsonObject ids = new JsonObject();
            ids.addProperty("openid", Store.str(account, "openid"));
            ids.addProperty("unionid", Store.str(account, "unionid"));
            return Replies.ok(ids);
        });

        server.rest("POST", "/login/login_out", req -> {
            store.logout(req.header("token"));
            return Replies.ok(new JsonObject());
        });

        server.rest("POST", "/login/get_user_service_uid", req -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("service_unique_id", uniqueId(store.needUser(req)));
            return Replies.ok(answer);
        });
    }

    /** The reply of a login or registration: a new login token, and the device's cart joined to the user's. */
    private static JsonObject loggedIn(Store store, JsonObject user, String deviceUniqueId) {
        String userId = Store.str(user, "user_id");
        CartRoutes.joinGuestCart(store, deviceUniqueId, userId);
        JsonObject info = new JsonObject();
        info.addProperty("user_id", userId);
        info.addProperty("unique_id", uniqueId(user));
        info.addProperty("loginToken", store.login(userId));
        info.addProperty("mobile", Store.str(user, "tel"));
        info.addProperty("user_name", Store.str(user, "name"));
        info.addProperty("user_points", user.get("points").getAsInt());
        JsonObject answer = Replies.app(200, null, "登录成功");
        answer.add("userInfo", info);
        return answer;
    }

    private static JsonObject newUser(Store store, String mobile, String password) {
        int max = 1000;
        for (JsonElement e : store.list("users")) {
            max = Math.max(max, Integer.parseInt(Store.str(e.getAsJsonObject(), "user_id")));
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(max + 1));
        user.addProperty("tel", mobile);
        user.addProperty("password", password);
        user.addProperty("name", mobile.substring(0, 3) + "****" + mobile.substring(7));
        user.addProperty("points", 0);
        user.addProperty("birthday", "");
        user.addProperty("openid", "");
        user.addProperty("unionid", "");
        user.addProperty("notify", 0);
        store.list("users").add(user);
        return user;
    }

    /** The user's id on the web side (the cart's unique_id once logged in), made on first use. */
    static synchronized String uniqueId(JsonObject user) {
        if (Store.str(user, "unique_id").isEmpty()) {
            user.addProperty("unique_id", UUID.randomUUID().toString().replace("-", ""));
        }
        return Store.str(user, "unique_id");
    }

    static boolean signedToday(JsonObject user) {
        return LocalDate.now().toString().equals(Store.str(user, "last_sign"));
    }

    private static ShopServer.Raw captcha(String code) throws Exception {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF3FA));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x1E3A8A));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 16, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new ShopServer.Raw("image/png", out.toByteArray());
    }
}
