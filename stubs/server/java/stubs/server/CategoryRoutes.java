/*
 * Part of the stand-in of the shop's server (see ShopServer): the categories — GET /categories
 * (the first level for cat_id 0, else one category's sub-categories) and GET /categories/product
 * (a sub-category's goods, or a whole category's, paged).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class CategoryRoutes {

    private CategoryRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        server.rest("GET", "/categories", req -> {
            String catId = req.get("cat_id", "0");
            JsonArray items = new JsonArray();
            JsonObject answer = new JsonObject();
            if ("0".equals(catId)) {
                for (JsonElement e : store.list("categories")) {
                    JsonObject c = Catalog.categoryJson(req, e.getAsJsonObject());
                    c.addProperty("see_all_url", "");
                    items.add(c);
                }
            } else {
                JsonObject category = Catalog.category(store, catId);
                if (category == null) {
                    return Replies.fail(404, "分类不存在");
                }
                for (JsonElement e : category.getAsJsonArray("subs")) {
                    items.add(Catalog.categoryJson(req, e.getAsJsonObject()));
                }
                answer.addProperty("cat_name", Store.str(category, "name"));
                answer.addProperty("banner_image_url", Replies.imageUrl(req, Store.str(category, "banner")));
            }
            answer.add("items", items);
            return Replies.ok(answer);
        });

        server.rest("GET", "/categories/product", req -> {
            String sub = req.get("sub_cat_id", "0");
            List<JsonObject> goods = "0".equals(sub)
                    ? Catalog.goodsWhere(store, "cat_id", req.get("cat_id", ""))
                    : Catalog.goodsWhere(store, "sub_cat_id", sub);
            return Replies.ok(SaleRoutes.paged("goods_list", SaleRoutes.commen(req, goods), req.getInt("page", 1), Catalog.pageSize(store)));
        });
    }
}
