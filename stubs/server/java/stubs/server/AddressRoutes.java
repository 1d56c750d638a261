/*
 * Part of the stand-in of the shop's server (see ShopServer): the user's delivery addresses —
 * /address/index, /address/tags, /address/save (new for address_id 0, else an edit of the user's
 * own), /address/del, /address/is_default and /address/available (whether a place lies in the
 * delivery area of the data: a centre and a radius). /address/default_info is UserRoutes'.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Registers the address handlers, all working on the Store's "addresses" list, where each entry is
 * a JsonObject keyed by address_id and owned by user_id. Handlers on one user's addresses first
 * resolve that user through store.needUser. Delete and set-default go through own. Save checks
 * every field, the picked place (placeInArea and inArea, against the data's delivery_area) and the
 * tag before it creates or changes anything. Defaults are set through makeDefault, which clears
 * the flag on the user's other addresses. own and placeInArea refuse by throwing
 * ShopServer.Refused that carries a Replies.fail answer.
 */
public final class AddressRoutes {

    private AddressRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        server.rest("GET", "/address/index", req -> {
            // An address is listed only when its user_id equals the caller's, compared as strings,
            // and each is shaped by UserRoutes.addressJson.
            String userId = Store.str(store.needUser(req), "user_id");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("addresses")) {
                if (Store.str(e.getAsJsonObject(), "user_id").equals(userId)) {
                    list.add(UserRoutes.addressJson(store, e.getAsJsonObject()));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("address_infos", list);
            return Replies.ok(answer);
        });

        server.rest("GET", "/address/tags", req -> {
            JsonObject answer = new JsonObject();
            // The answer gets a deep copy of the stored tags, so a later change to the answer
            // leaves the Store's list as it was.
            answer.add("tag_list", store.list("address_tags").deepCopy());
            return Replies.ok(answer);
        });

        server.rest("GET", "/address/available", req -> {
            // placeInArea throws a refusal for a missing or outside place, so only a place inside
            // reaches the answer, which is then always 1.
            placeInArea(store, req);
            JsonObject answer = new JsonObject();
            answer.addProperty("is_available", 1);
            return Replies.ok(answer);
        });

        server.rest("POST", "/address/save", req -> {
            String userId = Store.str(store.needUser(req), "user_id");
            // An absent address_id counts as "0", a new address; any other id must name this
            // user's address, else 3002.
            String addressId = req.get("address_id", "0");
            JsonObject address = null;
            if (!"0".equals(addressId)) {
                address = store.find("addresses", "address_id", addressId);
                if (address == null || !Store.str(address, "user_id").equals(userId)) {
                    return Replies.fail(3002, "地址不存在");
                }
            }
            String consignee = req.get("consignee", "").trim();
            String mobile = req.get("mobile", "").trim();
            String property = req.get("property_name", "").trim();
            // Every check runs before anything is created or written, so a refused save leaves the
            // list and the stored address unchanged.
            if (consignee.isEmpty()) {
                return Replies.fail(400, "请填写收货人");
            }
            // The mobile number must be exactly 11 digits starting with 1: "13800000000" passes,
            // while "+8613800000000" and "1380000000" fail.
            if (!mobile.matches("1\\d{10}")) {
                return Replies.fail(400, "请填写正确的手机号码");
            }
            if (property.isEmpty()) {
                return Replies.fail(400, "请填写街道物业");
            }
            double[] place = placeInArea(store, req);
            String tagId = req.get("tag_id", "");
            // An empty tag_id is allowed and stored as empty; a non-empty one must name an entry
            // of "address_tags".
            if (!tagId.isEmpty() && store.find("address_tags", "id", tagId) == null) {
                return Replies.fail(400, "地址标签不存在");
            }
            if (address == null) {
                address = new JsonObject();
                address.addProperty("address_id", nextAddressId(store));
                address.addProperty("user_id", userId);
                store.list("addresses").add(address);
            }
            // Each of these five fields is overwritten with its trimmed value, or with an empty
            // string when the request omits it, also on an edit.
            for (String key : new String[]{"province", "city", "district", "street", "addition_info"}) {
                address.addProperty(key, req.get(key, "").trim());
            }
            address.addProperty("property_name", property);
            address.addProperty("latitude", place[0]);
            address.addProperty("longitude", place[1]);
            address.addProperty("consignee", consignee);
            address.addProperty("mobile", mobile);
            address.addProperty("tag_id", tagId);
            boolean first = true;
            // first stays true only while every other entry belongs to another user, so saving a
            // user's first address, or editing their only one, makes it the default even without
            // is_default 1.
            for (JsonElement e : store.list("addresses")) {
                first &= e == address || !Store.str(e.getAsJsonObject(), "user_id").equals(userId);
            }
            if ("1".equals(req.get("is_default")) || first) {
                makeDefault(store, userId, address);
            } else {
                address.addProperty("is_default", 0);
            }
            JsonObject answer = new JsonObject();
            answer.add("address_info", UserRoutes.addressJson(store, address));
            return Replies.ok(answer);
        });

        server.rest("POST", "/address/del", req -> {
            JsonObject address = own(store, req);
            store.list("addresses").remove(address);
            return Replies.ok(new JsonObject());
        });

        server.rest("POST", "/address/is_default", req -> {
            JsonObject address = own(store, req);
            makeDefault(store, Store.str(address, "user_id"), address);
            JsonObject answer = new JsonObject();
            answer.add("address_info", UserRoutes.addressJson(store, address));
            return Replies.ok(answer);
        });
    }

    /** The user's address the request names; refused when it is not theirs. */
    private static JsonObject own(Store store, ShopServer.Req req) throws ShopServer.Refused {
        String userId = Store.str(store.needUser(req), "user_id");
        JsonObject address = store.find("addresses", "address_id", req.get("address_id", ""));
        if (address == null || !Store.str(address, "user_id").equals(userId)) {
            throw new ShopServer.Refused(Replies.fail(3002, "地址不存在"));
        }
        return address;
    }

    /** One more than the greatest address id kept. */
    private static synchronized String nextAddressId(Store store) {
        // A full scan of the list: ids "3" and "7" give "8", and no addresses give "1". Every
        // stored address_id must parse as an int, or Integer.parseInt throws.
        int max = 0;
        for (JsonElement e : store.list("addresses")) {
            max = Math.max(max, Integer.parseInt(Store.str(e.getAsJsonObject(), "address_id")));
        }
        return String.valueOf(max + 1);
    }

    private static void makeDefault(Store store, String userId, JsonObject address) {
        // Each of this user's addresses gets 1 if it is the given object, compared by identity,
        // and 0 otherwise.
        for (JsonElement e : store.list("addresses")) {
            if (Store.str(e.getAsJsonObject(), "user_id").equals(userId)) {
                e.getAsJsonObject().addProperty("is_default", e == address ? 1 : 0);
            }
        }
        address.addProperty("is_default", 1);
    }

    /** Whether the place lies within the delivery area's radius of its centre (great-circle distance). */
    static boolean inArea(Store store, double lat, double lng) {
        JsonObject area = store.obj("delivery_area");
        double lat0 = Math.toRadians(area.get("latitude").getAsDouble());
        double lat1 = Math.toRadians(lat);
        double dLat = lat1 - lat0;
        double dLng = Math.toRadians(lng - area.get("longitude").getAsDouble());
        // This is the haversine formula with an earth radius of 6371 km. With centre (0, 0) and
        // place (0, 0.01), dLng is about 1.745e-4 rad and h about 7.6e-9. km is then 2 × 6371 ×
        // 8.73e-5, about 1.11, which is inside whenever radius_km is at least that.
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat0) * Math.cos(lat1) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double km = 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h)));
        return km <= area.get("radius_km").getAsDouble();
    }

    /** The request's picked place {latitude, longitude}; refused when missing or outside the area. */
    private static double[] placeInArea(Store store, ShopServer.Req req) throws ShopServer.Refused {
        double[] place;
        try {
            // A missing coordinate reads as an empty string, which Double.parseDouble rejects, and
            // that becomes a 400 refusal.
            place = new double[]{Double.parseDouble(req.get("latitude", "")), Double.parseDouble(req.get("longitude", ""))};
        } catch (NumberFormatException e) {
            throw new ShopServer.Refused(Replies.fail(400, "请选择收货地址"));
        }
        if (!inArea(store, place[0], place[1])) {
            throw new ShopServer.Refused(Replies.fail(3001, "该地址不在配送范围内，目前仅配送" + Store.str(store.obj("delivery_area"), "name")));
        }
        return place;
    }
}
