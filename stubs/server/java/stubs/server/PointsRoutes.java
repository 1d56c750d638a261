/*
 * Part of the stand-in of the shop's server (see ShopServer): the points centre — the daily
 * sign-in (/users/sign_in), the exchange list (/users/conversion_coupon_list) and exchanging
 * points for a coupon (/users/score_conversion_coupon).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

public final class PointsRoutes {

    private PointsRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        server.rest("POST", "/users/sign_in", req -> {
            JsonObject user = store.needUser(req);
            if (LoginRoutes.signedToday(user)) {
                return Replies.fail(1001, "今天已经签到过了");
            }
            int score = store.data.get("sign_score").getAsInt();
            user.addProperty("points", user.get("points").getAsInt() + score);
            user.addProperty("last_sign", LocalDate.now().toString());
            user.addProperty("sign_count", (user.has("sign_count") ? user.get("sign_count").getAsInt() : 0) + 1);
            JsonObject info = new JsonObject();
            info.addProperty("user_score", user.get("points").getAsInt());
            info.addProperty("sign_score", score);
            JsonObject answer = new JsonObject();
            answer.add("user_info", info);
            answer.add("act_msg", new JsonObject());
            return Replies.ok(answer);
        });

        // The user's points and sign-in (zeros for a guest, user_id 0) and the coupons points buy.
        server.rest("GET", "/users/conversion_coupon_list", req -> {
            JsonObject user = "0".equals(req.get("user_id", "0")) ? null : store.needUser(req);
            int points = user == null ? 0 : user.get("points").getAsInt();
            JsonObject info = new JsonObject();
            info.addProperty("user_score", points);
            info.addProperty("is_signed", user != null && LoginRoutes.signedToday(user) ? 1 : 0);
            info.addProperty("sign_score", store.data.get("sign_score").getAsInt());
            info.addProperty("sign_count", user != null && user.has("sign_count") ? user.get("sign_count").getAsInt() : 0);
            info.addProperty("sign_rank", 0);
            info.addProperty("consume_count", user != null && user.has("exchanges") ? user.get("exchanges").getAsInt() : 0);
            info.addProperty("rule_image", Replies.imageUrl(req, "point_rule"));
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("point_acts")) {
                JsonObject act = e.getAsJsonObject();
                JsonObject coupon = store.find("coupons", "cou_id", Store.str(act, "cou_id"));
                int score = act.get("score").getAsInt();
                JsonObject o = new JsonObject();
                o.addProperty("act_id", act.get("act_id").getAsInt());
                o.addProperty("conversion_type", 1);
                o.addProperty("coupon_type", 1);
                o.addProperty("coupon_type_name", "优惠券");
                o.addProperty("img_url", Replies.imageUrl(req, "coupon_" + Store.str(coupon, "cou_id")));
                o.addProperty("name", Store.str(coupon, "name"));
                o.addProperty("shop_price", Store.str(coupon, "money"));
                o.addProperty("normal_score", score);
                o.addProperty("enable", points >= score ? 1 : 0);
                o.addProperty("btn_text", points >= score ? "立即兑换" : "积分不足");
                o.addProperty("tag_name", "");
                list.add(o);
            }
            JsonObject common = new JsonObject();
            common.addProperty("title", "积分兑换");
            common.add("list", list);
            JsonArray commons = new JsonArray();
            commons.add(common);
            JsonArray notice = new JsonArray();
            notice.add("每日签到可得" + store.data.get("sign_score").getAsInt() + "积分");
            JsonObject answer = new JsonObject();
            answer.add("user_info", info);
            answer.add("recommend", new JsonArray());
            answer.add("common", commons);
            answer.add("notice", notice);
            answer.addProperty("selected_tab_index", 0);
            return Replies.ok(answer);
        });

        // Takes the points of an act and gives its coupon to the user.
        server.rest("POST", "/users/score_conversion_coupon", req -> {
            JsonObject user = store.needUser(req);
            JsonObject act = store.find("point_acts", "act_id", req.get("act_id", ""));
            if (act == null) {
                return Replies.fail(1002, "兑换活动不存在");
            }
            int points = user.get("points").getAsInt();
            int score = act.get("score").getAsInt();
            if (points < score) {
                return Replies.fail(1003, "积分不足");
            }
            JsonObject coupon = store.find("coupons", "cou_id", Store.str(act, "cou_id"));
            user.addProperty("points", points - score);
            user.addProperty("exchanges", (user.has("exchanges") ? user.get("exchanges").getAsInt() : 0) + 1);
            String until = LocalDate.now().plusDays(coupon.get("days").getAsInt()).toString();
            JsonObject owned = new JsonObject();
            owned.addProperty("sn", "C" + Store.str(user, "user_id") + store.nextId("coupon_sn"));
            owned.addProperty("user_id", Store.str(user, "user_id"));
            owned.addProperty("cou_id", Store.str(coupon, "cou_id"));
            owned.addProperty("got", LocalDate.now().toString());
            owned.addProperty("until", until);
            owned.addProperty("used", 0);
            owned.addProperty("seen", 0);
            store.list("user_coupons").add(owned);
            JsonObject success = new JsonObject();
            success.addProperty("cou_name", Store.str(coupon, "name"));
            success.addProperty("time", "有效期至" + until);
            JsonObject answer = new JsonObject();
            answer.add("success", success);
            return Replies.ok(answer);
        });
    }
}
