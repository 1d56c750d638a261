/*
 * Part of the stand-in of the shop's server (see ShopServer): the user's coupons on the old web
 * service — GetUserCoupon (flag 0 unused, 1 used, 2 expired, 3 usable now), GetUserCouponInfo,
 * UserAddCoupon (redeems a code of the data's "coupon_codes", once) and UserConponIsSee (the
 * number of coupons not yet seen, which are seen from then on). A user's coupon is valid from the
 * day it was got to its "until" day (got + the coupon's days when the data names none).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class CouponRoutes {

    private CouponRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        server.oldService("GetUserCoupon", req -> {
            JsonObject user = oldUser(store, req);
            String flag = req.get("flag", "0");
            StringBuilder xml = new StringBuilder();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("user_coupons")) {
                JsonObject uc = e.getAsJsonObject();
                if (user != null && Store.str(uc, "user_id").equals(Store.str(user, "user_id")) && state(store, uc).equals("3".equals(flag) ? "0" : flag)) {
                    mine.add(uc);
                }
            }
            mine.sort(Comparator.comparing((JsonObject uc) -> until(store, uc).toString()));
            for (JsonObject uc : mine) {
                xml.append("<coupon>").append(couponXml(store, uc)).append("</coupon>");
            }
            return Replies.xml(xml.toString());
        });

        // One coupon by its number, as the coupon step of the checkout reads it after redeeming.
        server.oldService("GetUserCouponInfo", req -> {
            JsonObject uc = store.find("user_coupons", "sn", req.get("cou_sn", "").trim().toUpperCase());
            return Replies.xml(uc == null ? "" : couponXml(store, uc));
        });

        // "1" added; "error" no such code; "no" already redeemed; "out of date" the code expired; "0" unknown user.
        server.oldService("UserAddCoupon", req -> {
            JsonObject user = oldUser(store, req);
            String code = req.get("coupon_sn", "").trim().toUpperCase();
            JsonObject known = store.find("coupon_codes", "code", code);
            if (user == null) {
                return Replies.xmlValue("UserAddCoupon", "0");
            }
            if (known == null) {
                return Replies.xmlValue("UserAddCoupon", "error");
            }
            if (!Store.str(known, "used_by").isEmpty() || store.find("user_coupons", "sn", code) != null) {
                return Replies.xmlValue("UserAddCoupon", "no");
            }
            if (LocalDate.parse(Store.str(known, "until")).isBefore(LocalDate.now())) {
                return Replies.xmlValue("UserAddCoupon", "out of date");
            }
            known.addProperty("used_by", Store.str(user, "user_id"));
            give(store, user, Store.str(known, "cou_id"), code);
            return Replies.xmlValue("UserAddCoupon", "1");
        });

        server.oldService("UserConponIsSee", req -> {
            JsonObject user = oldUser(store, req);
            int unseen = 0;
            for (JsonElement e : store.list("user_coupons")) {
                JsonObject uc = e.getAsJsonObject();
                if (user != null && Store.str(uc, "user_id").equals(Store.str(user, "user_id")) && uc.get("seen").getAsInt() == 0) {
                    unseen += "0".equals(state(store, uc)) ? 1 : 0;
                    uc.addProperty("seen", 1);
                }
            }
            return Replies.xmlValue("UserConponIsSee", String.valueOf(unseen));
        });
    }

    /** The user an old-service call names, or null when it is unknown. */
    static JsonObject oldUser(Store store, ShopServer.Req req) {
        try {
            return store.needUser(req);
        } catch (ShopServer.Refused e) {
            return null;
        }
    }

    /** Gives the user a coupon of the data, valid from today for its days, under the number sn. */
    static JsonObject give(Store store, JsonObject user, String couId, String sn) {
        JsonObject coupon = store.find("coupons", "cou_id", couId);
        JsonObject owned = new JsonObject();
        owned.addProperty("sn", sn);
        owned.addProperty("user_id", Store.str(user, "user_id"));
        owned.addProperty("cou_id", couId);
        owned.addProperty("got", LocalDate.now().toString());
        owned.addProperty("until", LocalDate.now().plusDays(coupon.get("days").getAsInt()).toString());
        owned.addProperty("used", 0);
        owned.addProperty("seen", 0);
        store.list("user_coupons").add(owned);
        return owned;
    }

    static LocalDate until(Store store, JsonObject uc) {
        if (!Store.str(uc, "until").isEmpty()) {
            return LocalDate.parse(Store.str(uc, "until"));
        }
        JsonObject coupon = store.find("coupons", "cou_id", Store.str(uc, "cou_id"));
        return LocalDate.parse(Store.str(uc, "got")).plusDays(coupon.get("days").getAsInt());
    }

    /** "0" usable, "1" used, "2" expired. */
    static String state(Store store, JsonObject uc) {
        if (uc.get("used").getAsInt() != 0) {
            return "1";
        }
        return until(store, uc).isBefore(LocalDate.now()) ? "2" : "0";
    }

    /** The kind of a coupon: 1 money off an order from min_amount (the default), 4 money off its goods, 6 or 9 free shipping. */
    static String type(JsonObject coupon) {
        return Store.str(coupon, "cou_type").isEmpty() ? "1" : Store.str(coupon, "cou_type");
    }

    /** The user's usable coupon of that number, or null. */
    static JsonObject usable(Store store, JsonObject user, String sn) {
        JsonObject uc = sn == null || sn.isEmpty() ? null : store.find("user_coupons", "sn", sn.trim().toUpperCase());
        return uc != null && Store.str(uc, "user_id").equals(Store.str(user, "user_id")) && "0".equals(state(store, uc))
                && !LocalDate.parse(Store.str(uc, "got")).isAfter(LocalDate.now()) ? uc : null;
    }

    /** Whether the user holds any coupon usable for goods of that money. */
    static boolean anyUsable(Store store, JsonObject user, BigDecimal couponGoodsMoney) {
        for (JsonElement e : store.list("user_coupons")) {
            JsonObject uc = e.getAsJsonObject();
            JsonObject coupon = store.find("coupons", "cou_id", Store.str(uc, "cou_id"));
            if (usable(store, user, Store.str(uc, "sn")) != null
                    && couponGoodsMoney.compareTo(new BigDecimal(Store.str(coupon, "min_amount"))) >= 0) {
                return true;
            }
        }
        return false;
    }

    private static String couponXml(Store store, JsonObject uc) {
        JsonObject coupon = store.find("coupons", "cou_id", Store.str(uc, "cou_id"));
        // a goods coupon (types 3 and 4) names its goods
        JsonObject goods = Store.str(coupon, "goods_id").isEmpty() ? null : Catalog.goods(store, Store.str(coupon, "goods_id"));
        String[][] fields = {
                {"cou_sn", Store.str(uc, "sn")},
                {"cat_id", "0"},
                {"cou_name", Store.str(coupon, "name")},
                {"resist_money", Store.str(coupon, "money")},
                {"start_time", Store.str(uc, "got")},
                {"end_time", until(store, uc).toString()},
                {"cou_type", type(coupon)},
                {"discount", "0"},
                {"min_amount", Store.str(coupon, "min_amount")},
                {"goods_id", goods == null ? "0" : Store.str(goods, "goods_id")},
                {"goods_alias", Store.str(coupon, "goods_alias").isEmpty() ? "no" : Store.str(coupon, "goods_alias")},
                {"goods_num", goods == null ? "0" : "1"},
                {"goods_flag", goods == null ? "0" : Store.str(goods, "flag")},
                {"cou_explain", "满" + Store.str(coupon, "min_amount") + "元可用，有效期至" + until(store, uc)},
        };
        StringBuilder xml = new StringBuilder();
        for (String[] f : fields) {
            xml.append('<').append(f[0]).append('>').append(Replies.escape(f[1])).append("</").append(f[0]).append('>');
        }
        return xml.toString();
    }
}
