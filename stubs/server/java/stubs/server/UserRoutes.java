/*
 * Part of the stand-in of the shop's server (see ShopServer): what the app asks about the user
 * and the device as it starts — /users/user_info, address/default_info, /logs/launch and the push
 * token and receipts (/push/upload_client_token, /push/message_receipt).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

public final class UserRoutes {

    private UserRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        server.rest("GET", "/users/user_info", req -> {
            JsonObject user = store.needUser(req);
            String userId = Store.str(user, "user_id");
            int coupons = 0;
            int unseen = 0;
            for (JsonElement e : store.list("user_coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (Store.str(c, "user_id").equals(userId) && c.get("used").getAsInt() == 0) {
                    coupons++;
                    unseen += c.get("seen").getAsInt() == 0 ? 1 : 0;
                }
            }
            int collected = 0;
            for (JsonElement e : store.list("collections")) {
                collected += Store.str(e.getAsJsonObject(), "user_id").equals(userId) ? 1 : 0;
            }
            JsonObject u = new JsonObject();
            u.addProperty("user_name", Store.str(user, "name"));
            u.addProperty("user_phone", Store.str(user, "tel"));
            u.addProperty("user_points", user.get("points").getAsInt());
            u.addProperty("user_birthday", Store.str(user, "birthday"));
            u.addProperty("user_is_sign", LoginRoutes.signedToday(user) ? 1 : 0);
            u.addProperty("user_collection_num", collected);
            u.addProperty("user_coupon_num", coupons);
            u.addProperty("user_notify", user.has("notify") ? user.get("notify").getAsInt() : 0);
            u.addProperty("user_coupon_no_see_num", unseen);
            JsonObject answer = new JsonObject();
            answer.add("user", u);
            return Replies.ok(answer);
        });

        // The user's default address, or an empty address_info when there is none.
        server.rest("GET", "/address/default_info", req -> {
            String userId = Store.str(store.needUser(req), "user_id");
            JsonObject address = new JsonObject();
            for (JsonElement e : store.list("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (Store.str(a, "user_id").equals(userId) && a.get("is_default").getAsInt() == 1) {
                    address = addressJson(store, a);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("address_info", address);
            return Replies.ok(answer);
        });

        // Counts the launches of each device.
        server.rest("POST", "/logs/launch", req -> {
            JsonObject launch = new JsonObject();
            launch.addProperty("user_id", req.get("user_id", "0"));
            launch.addProperty("device_id", req.get("device_id", ""));
            launch.addProperty("version", req.get("version", ""));
            launch.addProperty("time", LocalDateTime.now().toString());
            store.list("launches").add(launch);
            int count = 0;
            for (JsonElement e : store.list("launches")) {
                count += Store.str(e.getAsJsonObject(), "device_id").equals(req.get("device_id", "")) ? 1 : 0;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("launch_times", count);
            return Replies.ok(answer);
        });

        // Keeps each push token with its platform, user and whether pushes are off.
        server.rest("POST", "/push/upload_client_token", req -> {
            String token = req.get("token", "");
            if (token.isEmpty()) {
                return Replies.fail(400, "token为空");
            }
            JsonObject kept = store.find("push_tokens", "token", token);
            if (kept == null) {
                kept = new JsonObject();
                kept.addProperty("token", token);
                store.list("push_tokens").add(kept);
            }
            kept.addProperty("platform", req.get("platform", ""));
            kept.addProperty("disabled", req.get("disabled", "0"));
            kept.addProperty("user_id", req.get("user_id", "0"));
            return Replies.ok(new JsonObject());
        });

        server.rest("POST", "/push/message_receipt", req -> {
            JsonObject receipt = new JsonObject();
            for (String key : new String[]{"token", "platform", "msg_id", "clicked"}) {
                receipt.addProperty(key, req.get(key, ""));
            }
            store.list("push_receipts").add(receipt);
            return Replies.ok(new JsonObject());
        });
    }

    /** An address as the app's Address bean reads it, with its tag's name. */
    static JsonObject addressJson(Store store, JsonObject a) {
        JsonObject o = a.deepCopy();
        JsonObject tag = store.find("address_tags", "id", Store.str(a, "tag_id"));
        o.addProperty("tag_name", tag == null ? "" : Store.str(tag, "name"));
        return o;
    }
}
