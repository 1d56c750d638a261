/*
 * Part of the stand-in of the shop's server (see ShopServer): the data it keeps in memory, seeded
 * from shop-data.json, with the look-ups its routes share.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Store {

    public final JsonObject data;
    /** login token -> user_id */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** uuids handed out by getUUID -> the captcha last drawn for each ("" before any) */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** "<mobile>/<used_for>" -> SMS code and the time it was sent */
    private final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    private static final long SMS_VALID_MS = 10 * 60 * 1000;

    Store(JsonObject seed) {
        data = seed;
    }

    public JsonObject obj(String name) {
        return data.getAsJsonObject(name);
    }

    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The element of list whose field key equals value, or null. */
    public synchronized JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public JsonObject user(String userId) {
        return userId == null ? null : find("users", "user_id", userId);
    }

    public JsonObject userByTel(String tel) {
        return tel == null || tel.isEmpty() ? null : find("users", "tel", tel);
    }

    /** The string value of a field, "" when it is missing or null. */
    public static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * The user a request that needs a login speaks for: the user of its token header, which must be
     * the user_id it names, if any; without a token (as the old service and a fresh registration
     * send), the user it names. An unknown or expired login is refused with code 999.
     */
    public JsonObject needUser(ShopServer.Req req) throws ShopServer.Refused {
        String token = req.header("token");
        String named = req.get("user_id", req.get("uid", ""));
        String userId = token == null || token.isEmpty() ? named : userOfToken(token);
        JsonObject user = user(userId);
        if (user == null || !named.isEmpty() && !named.equals(userId)) {
            throw new ShopServer.Refused(Replies.fail(Replies.LOGIN_EXPIRED, "登录信息已过期，请重新登录"));
        }
        return user;
    }

    /** Makes, keeps and returns a 6-digit SMS code for the mobile and purpose. */
    public String newSmsCode(String mobile, String usedFor) {
        String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        smsCodes.put(mobile + "/" + usedFor, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return code;
    }

    /** The SMS code last sent to mobile for the purpose and not yet used, or null (what the user's phone shows). */
    public String smsCode(String mobile, String usedFor) {
        String[] kept = smsCodes.get(mobile + "/" + usedFor);
        return kept == null ? null : kept[0];
    }

    /** Whether code is the unexpired SMS code sent to mobile for the purpose; a used code is gone. */
    public boolean checkSmsCode(String mobile, String usedFor, String code, boolean use) {
        String[] kept = smsCodes.get(mobile + "/" + usedFor);
        boolean ok = kept != null && kept[0].equals(code)
                && System.currentTimeMillis() - Long.parseLong(kept[1]) < SMS_VALID_MS;
        if (ok && use) {
            smsCodes.remove(mobile + "/" + usedFor);
        }
        return ok;
    }

    public synchronized String login(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public void logout(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** The user a login token stands for, or null when the token is unknown or expired. */
    public String userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized String nextId(String counter) {
        JsonObject counters = obj("counters");
        int next = counters.has(counter) ? counters.get(counter).getAsInt() + 1 : 1;
        counters.addProperty(counter, next);
        return String.valueOf(next);
    }
}
