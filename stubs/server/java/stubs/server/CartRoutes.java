/*
 * Part of the stand-in of the shop's server (see ShopServer): the cart. A logged-in user's cart is
 * kept under the user, a guest's under the device's unique_id; at login the guest cart joins the
 * user's. Every call answers with the whole cart as CartViewmodel and CartDao read it.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Registers the cart handlers. All carts live in one JsonObject under the Store's "carts", keyed
 * "u:<user_id>" for a user and "g:<unique_id>" for a guest, and each cart is a JsonArray of lines
 * {goods_id, num, checked}. Each handler picks its cart through cart, changes lines through line
 * and put, and ends in listing, which prices the lines against Catalog. Counts that grow through
 * add_goods or change_goods_num are first checked by refusal; add_goods_interim and joinGuestCart
 * set counts without that check, so a stored count can exceed stock.
 */
public final class CartRoutes {

    private CartRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // With only_check "1", get_list shows just the checked lines; get_cart_goods_num returns
        // the same full listing as get_list does without the flag.
        server.rest("POST", "/cart/get_list", req -> listing(store, req, cart(store, req), "1".equals(req.get("only_check"))));
        server.rest("POST", "/cart/get_cart_goods_num", req -> listing(store, req, cart(store, req), false));

        server.rest("POST", "/cart/add_goods", req -> {
            JsonArray cart = cart(store, req);
            JsonObject line = line(cart, req.get("goods_id", ""));
            // The quantity checked is the one after adding: a line with num 2 is tested at 3
            // against stock and limit, and a new line is tested at 1.
            String refusal = refusal(store, req.get("goods_id", ""), line == null ? 1 : line.get("num").getAsInt() + 1);
            if (refusal != null) {
                return Replies.fail(2001, refusal);
            }
            put(cart, req.get("goods_id"), line == null ? 1 : line.get("num").getAsInt() + 1, line == null || line.get("checked").getAsBoolean());
            return listing(store, req, cart, false);
        });

        // The cart the app kept while offline or logged out: "12,7," with counts "2,1," and checks "1,0,".
        server.rest("POST", "/cart/add_goods_interim", req -> {
            JsonArray cart = cart(store, req);
            // String.split drops trailing empty strings, so "12,7," gives two ids. Each count
            // replaces the line's num with no stock or limit check. Only "0" unchecks a line, and
            // a missing flag checks it. A count that is not a whole number throws
            // NumberFormatException.
            String[] ids = req.get("goods_id", "").split(",");
            String[] nums = req.get("goods_num", "").split(",");
            String[] checks = req.get("is_check", "").split(",");
            for (int i = 0; i < ids.length; i++) {
                if (!ids[i].isEmpty() && Catalog.goods(store, ids[i]) != null && i < nums.length) {
                    put(cart, ids[i], Integer.parseInt(nums[i].trim()), i >= checks.length || !"0".equals(checks[i]));
                }
            }
            return listing(store, req, cart, false);
        });

        // One id with one flag, or "12,34," with "1,0," matched by position.
        server.rest("POST", "/cart/select_goods", req -> {
            JsonArray cart = cart(store, req);
            String[] ids = req.get("goods_id", "").split(",");
            String[] flags = req.get("selected", "1").split(",");
            for (int i = 0; i < ids.length; i++) {
                JsonObject line = line(cart, ids[i]);
                if (line != null) {
                    // When there are fewer flags than ids, the last flag is reused: ids "12,34,56"
                    // with selected "1" check all three. Ids not in the cart are skipped.
                    line.addProperty("checked", "1".equals(flags[Math.min(i, flags.length - 1)]));
                }
            }
            return listing(store, req, cart, false);
        });

        server.rest("POST", "/cart/change_goods_num", req -> {
            JsonArray cart = cart(store, req);
            JsonObject line = line(cart, req.get("goods_id", ""));
            // A missing goods_num reads as 0, which removes the line below.
            int num = req.getInt("goods_num", 0);
            if (line == null) {
                return Replies.fail(2004, "购物车中没有该商品");
            }
            // Only an increase is checked: going from 3 to 5 tests 5 against stock and limit,
            // while going down to 1 is always allowed.
            String refusal = num > line.get("num").getAsInt() ? refusal(store, req.get("goods_id"), num) : null;
            if (refusal != null) {
                return Replies.fail(2001, refusal);
            }
            if (num <= 0) {
                cart.remove(line);
            } else {
                line.addProperty("num", num);
            }
            return listing(store, req, cart, false);
        });

        server.rest("POST", "/cart/del", req -> {
            JsonArray cart = cart(store, req);
            for (String id : req.get("goods_ids", "").split(",")) {
                JsonObject line = line(cart, id);
                if (line != null) {
                    cart.remove(line);
                }
            }
            return listing(store, req, cart, false);
        });
    }

    /** Joins a device's guest cart into the user's, at login. */
    static void joinGuestCart(Store store, String deviceUniqueId, String userId) {
        JsonObject carts = carts(store);
        // With no device id or no guest cart nothing happens, so a second call for the same device
        // does nothing, because the guest cart is removed below.
        if (deviceUniqueId.isEmpty() || !carts.has("g:" + deviceUniqueId)) {
            return;
        }
        JsonArray guest = carts.remove("g:" + deviceUniqueId).getAsJsonArray();
        JsonArray mine = carts.has("u:" + userId) ? carts.getAsJsonArray("u:" + userId) : new JsonArray();
        carts.add("u:" + userId, mine);
        for (JsonElement e : guest) {
            JsonObject g = e.getAsJsonObject();
            JsonObject line = line(mine, Store.str(g, "goods_id"));
            // Counts add up and the guest line's checked flag wins: a guest line of goods 12 ×2
            // unchecked plus a user line of 12 ×1 checked gives 12 ×3 unchecked.
            put(mine, Store.str(g, "goods_id"), g.get("num").getAsInt() + (line == null ? 0 : line.get("num").getAsInt()), g.get("checked").getAsBoolean());
        }
    }

    private static JsonObject carts(Store store) {
        if (!store.data.has("carts")) {
            store.data.add("carts", new JsonObject());
        }
        return store.obj("carts");
    }

    /** The cart of the request: its user's (checked against the login), else its device's. */
    private static JsonArray cart(Store store, ShopServer.Req req) throws ShopServer.Refused {
        String userId = req.get("user_id", "0");
        // A user_id of "0", or none, means a guest keyed by unique_id ("g:" alone when that is
        // absent too). Otherwise needUser settles the user, and the key uses the stored user's id.
        String key = "0".equals(userId) ? "g:" + req.get("unique_id", "") : "u:" + Store.str(store.needUser(req), "user_id");
        JsonObject carts = carts(store);
        if (!carts.has(key)) {
            carts.add(key, new JsonArray());
        }
        return carts.getAsJsonArray(key);
    }

    private static JsonObject line(JsonArray cart, String goodsId) {
        for (JsonElement e : cart) {
            if (Store.str(e.getAsJsonObject(), "goods_id").equals(goodsId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void put(JsonArray cart, String goodsId, int num, boolean checked) {
        // put overwrites num and checked rather than adding to them, so callers that add work out
        // the sum first.
        JsonObject line = line(cart, goodsId);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("goods_id", goodsId);
            cart.add(line);
        }
        line.addProperty("num", num);
        line.addProperty("checked", checked);
    }

    /** Why num of a goods can't be in a cart, or null when it can. */
    private static String refusal(Store store, String goodsId, int num) {
        JsonObject g = Catalog.goods(store, goodsId);
        // The checks run in this order: unknown or off-sale goods, then sold out, then over stock,
        // then over the limit. A negative can_buy_num means no limit. With stock 5 and limit 3,
        // num 4 is refused for the limit and num 6 for stock.
        if (g == null || g.get("on_sale").getAsInt() != 1) {
            return "该商品已下架";
        }
        int stock = g.get("stock").getAsInt();
        int limit = g.get("can_buy_num").getAsInt();
        if (stock <= 0) {
            return "该商品已售罄";
        }
        if (num > stock) {
            return "库存不足，仅剩" + stock + "件";
        }
        return limit >= 0 && num > limit ? "该商品限购" + limit + "件" : null;
    }

    /** The cart as the app reads it: each line with what stock allows (goods_num) and what was asked (old_goods_num). */
    private static JsonObject listing(Store store, ShopServer.Req req, JsonArray cart, boolean onlyChecked) {
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : cart) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = Catalog.goods(store, Store.str(line, "goods_id"));
            boolean checked = line.get("checked").getAsBoolean();
            // Lines whose goods are no longer in the catalogue are left out of the answer but stay
            // stored in the cart.
            if (g == null || onlyChecked && !checked) {
                continue;
            }
            int asked = line.get("num").getAsInt();
            // The reported count is capped by stock and never goes below 0: asked 5 with stock 3
            // gives goods_num 3 and old_goods_num 5, and stock -1 gives 0.
            int num = Math.min(asked, Math.max(0, g.get("stock").getAsInt()));
            JsonObject o = new JsonObject();
            o.addProperty("goods_id", Store.str(g, "goods_id"));
            o.addProperty("cat_id", Store.str(g, "cat_id"));
            o.addProperty("goods_name", Store.str(g, "name"));
            o.addProperty("goods_img", Replies.imageUrl(req, Store.str(g, "image")));
            o.addProperty("shop_price", Store.str(g, "price"));
            o.addProperty("market_price", Store.str(g, "market_price"));
            o.addProperty("goods_flag", Store.str(g, "flag"));
            o.addProperty("goods_type", "1");
            o.addProperty("use_coupon", "1");
            o.addProperty("goods_arrival_time", "0");
            o.addProperty("is_free_shipping", "0");
            o.addProperty("is_on_sale", Store.str(g, "on_sale"));
            o.addProperty("is_check", checked ? "1" : "0");
            o.addProperty("goods_num", String.valueOf(num));
            o.addProperty("old_goods_num", String.valueOf(asked));
            o.addProperty("title", "");
            o.addProperty("second_special_price", "");
            list.add(o);
            if (checked) {
                // Only checked lines count toward the total, priced with BigDecimal at the capped
                // count: price "12.50" × 3 adds 37.50.
                total = total.add(new BigDecimal(Store.str(g, "price")).multiply(BigDecimal.valueOf(num)));
            }
        }
        JsonObject fee = store.obj("config").getAsJsonObject("shipping_fee");
        BigDecimal free = new BigDecimal(Store.str(fee, "shipping_min"));
        String hint = Store.str(fee, "postage_description") + "<br>"
                + (total.compareTo(free) >= 0 ? "已免运费" : "还差" + free.subtract(total).setScale(2) + "元免运费");
        JsonObject answer = new JsonObject();
        answer.add("goods_list", list);
        answer.addProperty("cart_hint", list.size() == 0 ? "" : hint);
        answer.addProperty("reserve_hint", "");
        answer.addProperty("ssp_status", "0");
        answer.addProperty("returnDesc", "成功");
        return Replies.ok(answer);
    }
}
