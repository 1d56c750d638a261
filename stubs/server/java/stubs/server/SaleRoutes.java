/*
 * Part of the stand-in of the shop's server (see ShopServer): the sale home page — its modules
 * (/sale/main_contents: banners, categories, themes, flash sale, new goods, popular goods,
 * albums), the pages that follow them (theme list, recommended categories, recommended goods),
 * the second pages (flash sale, new goods, one theme) and the search box's hot words.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SaleRoutes {

    private SaleRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        JsonObject sale = store.obj("sale");

        server.rest("GET", "/sale/main_contents", req -> {
            JsonArray items = new JsonArray();
            JsonArray banners = new JsonArray();
            for (JsonElement e : sale.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("image_url", Replies.imageUrl(req, Store.str(b, "image")));
                o.addProperty("type", b.get("type").getAsInt());
                o.addProperty("title", Store.str(b, "title"));
                o.addProperty("sale_list_id", Store.str(b, "sale_list_id"));
                o.addProperty("soft_text_url", Store.str(b, "soft_text_url").isEmpty() ? "" : Replies.base(req) + Store.str(b, "soft_text_url"));
                banners.add(o);
            }
            items.add(module(0, "banners", banners));
            JsonArray categories = new JsonArray();
            for (JsonElement e : store.list("categories")) {
                JsonObject c = Catalog.categoryJson(req, e.getAsJsonObject());
                c.addProperty("see_all_url", "");
                categories.add(c);
            }
            items.add(module(1, "categories", categories));
            JsonArray themes = new JsonArray();
            for (JsonElement e : sale.getAsJsonArray("themes")) {
                themes.add(Catalog.categoryJson(req, e.getAsJsonObject()));
            }
            JsonObject themeModule = module(2, "themes", themes);
            themeModule.addProperty("theme_type", sale.get("theme_type").getAsInt());
            items.add(themeModule);
            items.add(titled(3, sale.getAsJsonObject("flash_sale"), flashSale(store, req, 1)));
            JsonObject fresh = titled(4, sale.getAsJsonObject("new_goods"), newGoods(store, req, 1));
            fresh.addProperty("bg_url", Replies.imageUrl(req, Store.str(sale.getAsJsonObject("new_goods"), "bg")));
            items.add(fresh);
            items.add(titled(5, sale.getAsJsonObject("popularity"), popular(store, req, 1)));
            JsonArray albums = new JsonArray();
            for (JsonElement e : sale.getAsJsonObject("albums").getAsJsonArray("list")) {
                albums.add(Catalog.categoryJson(req, e.getAsJsonObject()));
            }
            items.add(titled(6, sale.getAsJsonObject("albums"), module(6, "album_list", albums)));
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            return Replies.ok(answer);
        });

        // Each theme with its goods, two themes a page.
        server.rest("GET", "/sale/theme_list", req -> {
            List<JsonObject> themes = new ArrayList<>();
            for (JsonElement e : sale.getAsJsonArray("themes")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(t, "id"));
                o.add("goods_list", toArray(Catalog.commenGoodsOf(store, req, t.getAsJsonArray("goods"))));
                themes.add(o);
            }
            return Replies.ok(titled(7, sale.getAsJsonObject("theme_list"), paged("themes", themes, req.getInt("page", 1), 2)));
        });

        // The recommended categories, one a page, each with its banner and goods.
        server.rest("GET", "/sale/recommend_category", req -> {
            List<JsonObject> cats = new ArrayList<>();
            for (JsonElement e : store.list("categories")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("recommend").getAsBoolean()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Store.str(c, "id"));
                    o.addProperty("cat_name", Store.str(c, "name"));
                    o.addProperty("main_title", Store.str(c, "name"));
                    o.addProperty("image_url", Replies.imageUrl(req, Store.str(c, "banner")));
                    o.add("goods", goodsArray(req, Catalog.goodsWhere(store, "cat_id", Store.str(c, "id"))));
                    cats.add(o);
                }
            }
            return Replies.ok(titled(-1, sale.getAsJsonObject("recommend_category"), paged("items", cats, req.getInt("page", 1), 1)));
        });

        server.rest("GET", "/sale/recommend_goods", req -> Replies.ok(titled(-1, sale.getAsJsonObject("recommend_goods"),
                paged("goods", commen(req, Catalog.goodsWhere(store, null, null)), req.getInt("page", 1), Catalog.pageSize(store)))));
        server.rest("GET", "/sale/flash_sale", req -> Replies.ok(titled(3, sale.getAsJsonObject("flash_sale"), flashSale(store, req, req.getInt("page", 1)))));
        server.rest("GET", "/sale/popularity", req -> Replies.ok(titled(5, sale.getAsJsonObject("popularity"), popular(store, req, req.getInt("page", 1)))));

        // The second pages of the flash sale (module_type 3) and the new goods (4).
        server.rest("GET", "/sale/second_page", req -> {
            int type = req.getInt("module_type", 3);
            if (type != 3 && type != 4) {
                return Replies.fail(404, "没有该模块");
            }
            JsonObject module = type == 3 ? sale.getAsJsonObject("flash_sale") : sale.getAsJsonObject("new_goods");
            int page = req.getInt("page", 1);
            return Replies.ok(titled(type, module, type == 3 ? flashSale(store, req, page) : newGoods(store, req, page)));
        });

        server.rest("GET", "/sale/theme", req -> {
            JsonObject theme = null;
            for (JsonElement e : sale.getAsJsonArray("themes")) {
                theme = Store.str(e.getAsJsonObject(), "id").equals(req.get("id", "")) ? e.getAsJsonObject() : theme;
            }
            if (theme == null) {
                return Replies.fail(404, "专题不存在");
            }
            JsonObject answer = paged("goods", Catalog.commenGoodsOf(store, req, theme.getAsJsonArray("goods")), req.getInt("page", 1), Catalog.pageSize(store));
            answer.addProperty("name", Store.str(theme, "name"));
            return Replies.ok(answer);
        });

        server.rest("GET", "/search/hot_keywords", req -> {
            JsonArray words = new JsonArray();
            for (JsonElement e : sale.getAsJsonArray("hot_keywords")) {
                JsonObject o = new JsonObject();
                o.addProperty("name", e.getAsString());
                words.add(o);
            }
            JsonObject answer = new JsonObject();
            answer.add("hot_search_list", words);
            answer.addProperty("hot_word", Store.str(sale, "hot_word"));
            return Replies.ok(answer);
        });
    }

    private static JsonObject flashSale(Store store, ShopServer.Req req, int page) {
        JsonArray ids = store.obj("sale").getAsJsonObject("flash_sale").getAsJsonArray("goods");
        return paged("goods", Catalog.commenGoodsOf(store, req, ids), page, Catalog.pageSize(store));
    }

    private static JsonObject newGoods(Store store, ShopServer.Req req, int page) {
        JsonArray ids = store.obj("sale").getAsJsonObject("new_goods").getAsJsonArray("goods");
        return paged("goods", Catalog.commenGoodsOf(store, req, ids), page, Catalog.pageSize(store));
    }

    /** The goods on sale, the best sold first. */
    private static JsonObject popular(Store store, ShopServer.Req req, int page) {
        List<JsonObject> goods = Catalog.goodsWhere(store, null, null);
        goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        JsonObject answer = paged("goods", commen(req, goods), page, Catalog.pageSize(store));
        answer.addProperty("content_id", Store.str(store.obj("sale").getAsJsonObject("popularity"), "content_id"));
        return answer;
    }

    static List<JsonObject> commen(ShopServer.Req req, List<JsonObject> goods) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) {
            list.add(Catalog.commenGoods(req, g, null));
        }
        return list;
    }

    private static JsonArray goodsArray(ShopServer.Req req, List<JsonObject> goods) {
        return toArray(commen(req, goods));
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    static JsonObject paged(String key, List<JsonObject> all, int page, int size) {
        JsonObject o = new JsonObject();
        o.addProperty("total_page", Catalog.totalPages(all.size(), size));
        o.add(key, Catalog.page(all, page, size));
        return o;
    }

    private static JsonObject module(int type, String key, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("module_type", type);
        o.add(key, list);
        return o;
    }

    /** body with the module's type (when not -1) and its titles from the data. */
    private static JsonObject titled(int type, JsonObject titles, JsonObject body) {
        if (type >= 0) {
            body.addProperty("module_type", type);
        }
        body.addProperty("main_title", Store.str(titles, "main_title"));
        body.addProperty("sub_title", Store.str(titles, "sub_title"));
        return body;
    }
}
