/*
 * Part of the stand-in of the shop's server (see ShopServer): the goods search —
 * GET /search/association_list (the names of goods that match what is typed, those starting with
 * it first) and GET /search/goods (the goods whose name holds the keywords, sorted as asked,
 * paged). The hot words are SaleRoutes'.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SearchRoutes {

    private static final int ASSOCIATIONS = 10;

    private SearchRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        server.rest("GET", "/search/association_list", req -> {
            List<JsonObject> goods = matching(store, req.get("keywords", ""));
            String typed = req.get("keywords", "").trim().toLowerCase();
            goods.sort(Comparator.comparing((JsonObject g) -> !Store.str(g, "name").toLowerCase().startsWith(typed)));
            JsonArray names = new JsonArray();
            for (JsonObject g : goods.subList(0, Math.min(ASSOCIATIONS, goods.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("name", Store.str(g, "name"));
                names.add(o);
            }
            JsonObject answer = new JsonObject();
            answer.add("association_list", names);
            return Replies.ok(answer);
        });

        // condition goods_price or sale_count, sort asc or desc; record 1 keeps the search.
        server.rest("GET", "/search/goods", req -> {
            String keywords = req.get("keywords", "").trim();
            List<JsonObject> goods = matching(store, keywords);
            Comparator<JsonObject> order = null;
            if ("goods_price".equals(req.get("condition"))) {
                order = Comparator.comparingDouble((JsonObject g) -> Double.parseDouble(Store.str(g, "price")));
            } else if ("sale_count".equals(req.get("condition"))) {
                order = Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt());
            }
            if (order != null) {
                goods.sort("desc".equals(req.get("sort")) ? order.reversed() : order);
            }
            if (req.getInt("record", 0) == 1 && !keywords.isEmpty()) {
                JsonObject search = new JsonObject();
                search.addProperty("user_id", req.get("user_id", "0"));
                search.addProperty("keywords", keywords);
                search.addProperty("time", LocalDateTime.now().toString());
                store.list("searches").add(search);
            }
            return Replies.ok(SaleRoutes.paged("goods_list", SaleRoutes.commen(req, goods), req.getInt("page", 1), Catalog.pageSize(store)));
        });
    }

    /** The goods on sale whose name holds every word of the keywords (none for empty keywords). */
    private static List<JsonObject> matching(Store store, String keywords) {
        List<JsonObject> found = new ArrayList<>();
        String[] words = keywords.trim().toLowerCase().split("\\s+");
        if (keywords.trim().isEmpty()) {
            return found;
        }
        for (JsonObject g : Catalog.goodsWhere(store, null, null)) {
            boolean all = true;
            for (String w : words) {
                all &= Store.str(g, "name").toLowerCase().contains(w);
            }
            if (all) {
                found.add(g);
            }
        }
        return found;
    }
}
