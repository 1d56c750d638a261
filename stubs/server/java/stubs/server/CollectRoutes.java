/*
 * Part of the stand-in of the shop's server (see ShopServer): the user's favourites, kept in the
 * data's "collections" list ({user_id, goods_id, time}) — POST /user_collect/add_or_del and
 * GET /user_collect/index (the favourite goods, the newest first, paged).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class CollectRoutes {

    private CollectRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // option "add" or "del"; without one, the goods' state is turned over.
        server.rest("POST", "/user_collect/add_or_del", req -> {
            String userId = Store.str(store.needUser(req), "user_id");
            String goodsId = req.get("goods_id", "");
            if (Catalog.goods(store, goodsId) == null) {
                return Replies.fail(404, "商品不存在");
            }
            JsonObject kept = entry(store, userId, goodsId);
            boolean add = "add".equals(req.get("option")) || req.get("option", "").isEmpty() && kept == null;
            if (add && kept == null) {
                JsonObject c = new JsonObject();
                c.addProperty("user_id", userId);
                c.addProperty("goods_id", goodsId);
                c.addProperty("time", LocalDateTime.now().toString());
                store.list("collections").add(c);
            } else if (!add && kept != null) {
                store.list("collections").remove(kept);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("is_collected", add ? "1" : "0");
            return Replies.ok(answer);
        });

        server.rest("GET", "/user_collect/index", req -> {
            String userId = Store.str(store.needUser(req), "user_id");
            List<JsonObject> goods = new ArrayList<>();
            JsonArray all = store.list("collections");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                JsonObject g = Store.str(c, "user_id").equals(userId) ? Catalog.goods(store, Store.str(c, "goods_id")) : null;
                if (g != null) {
                    goods.add(Catalog.commenGoods(req, g, null));
                }
            }
            return Replies.ok(SaleRoutes.paged("goods_list", goods, req.getInt("page", 1), Catalog.pageSize(store)));
        });
    }

    static boolean collected(Store store, String userId, String goodsId) {
        return entry(store, userId, goodsId) != null;
    }

    private static JsonObject entry(Store store, String userId, String goodsId) {
        for (JsonElement e : store.list("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.str(c, "user_id").equals(userId) && Store.str(c, "goods_id").equals(goodsId)) {
                return c;
            }
        }
        return null;
    }
}
