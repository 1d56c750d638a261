/*
 * Part of the stand-in of the shop's server (see ShopServer): the product detail page — the
 * Volley GETs Goods/goodsIntroduce (price, stock, banners, shipping offer, the first comments,
 * recommended goods), Goods/goodsDetail (the detail HTML) and Goods/goodsCommentList (the
 * comments of a goods, paged). Comments are kept in the data's "comments" list, where the
 * order-comment route adds to them.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ProductRoutes {

    private ProductRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        server.rest("GET", "/Goods/goodsIntroduce", req -> {
            JsonObject g = Catalog.goods(store, req.get("goodsId", ""));
            if (g == null) {
                return Replies.fail(404, "商品不存在");
            }
            String goodsId = Store.str(g, "goods_id");
            JsonObject extra = store.obj("goods_extra").getAsJsonObject(goodsId);
            JsonObject config = store.obj("config");
            JsonObject o = new JsonObject();
            o.addProperty("cat_id", Store.str(g, "cat_id"));
            o.addProperty("name", Store.str(g, "name"));
            o.addProperty("description", Store.str(g, "intro"));
            o.addProperty("shop_price", Store.str(g, "price"));
            o.addProperty("market_price", Store.str(g, "market_price"));
            o.addProperty("goods_flag", Store.str(g, "flag"));
            o.addProperty("is_on_sale", Store.str(g, "on_sale"));
            o.addProperty("is_collected", CollectRoutes.collected(store, req.get("userId", "0"), goodsId) ? "1" : "0");
            o.addProperty("start_time", Store.str(extra, "start_time"));
            o.addProperty("end_time", Store.str(extra, "end_time"));
            o.addProperty("place_of_origin", Store.str(extra, "origin"));
            o.addProperty("product_standard", Store.str(g, "unit"));
            o.addProperty("expiration_date", Store.str(extra, "expiration"));
            StringBuilder payIds = new StringBuilder();
            for (JsonElement e : config.getAsJsonArray("pay_list")) {
                payIds.append(payIds.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("pay_id").getAsString());
            }
            o.addProperty("pay_type", payIds.toString());
            String deliverTime = "配送时间 " + Store.str(config.getAsJsonObject("date_time"), "dynamic_time");
            o.addProperty("receive_time", deliverTime);
            o.addProperty("diliver_time", deliverTime);
            o.addProperty("can_buy_num", g.get("can_buy_num").getAsInt());
            o.addProperty("goods_number", g.get("stock").getAsInt());
            o.addProperty("buy_people", g.get("sales").getAsInt());
            o.addProperty("is_today_sale", g.get("on_sale").getAsInt());
            o.addProperty("has_detail_module", Store.str(g, "detail").isEmpty() ? 0 : 1);
            o.addProperty("has_comment_module", 1);
            JsonArray banners = new JsonArray();
            banners.add(Replies.imageUrl(req, Store.str(g, "image")));
            for (int i = 2; extra != null && extra.has("banners") && i <= extra.get("banners").getAsInt(); i++) {
                banners.add(Replies.imageUrl(req, Store.str(g, "image") + "_" + i));
            }
            o.add("banners", banners);
            JsonArray afterSale = new JsonArray();
            afterSale.add(Store.str(config.getAsJsonObject("other"), "after_sale_rule"));
            afterSale.add(Store.str(config.getAsJsonObject("other"), "service_policy"));
            o.add("after_sale_service", afterSale);
            List<JsonObject> comments = comments(store, goodsId);
            JsonObject comment = commentSummary(comments);
            comment.add("comment_list", Catalog.page(commentList(store, comments), 1, 2));
            o.add("comment", comment);
            o.add("recommend_goods", recommend(store, req, g));
            o.add("sale_infos", saleInfos(store));
            return Replies.ok(o);
        });

        server.rest("GET", "/Goods/goodsDetail", req -> {
            JsonObject g = Catalog.goods(store, req.get("goodsId", ""));
            if (g == null) {
                return Replies.fail(404, "商品不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("detail", Store.str(g, "detail"));
            return Replies.ok(o);
        });

        // The comments of a goods, newest first; an empty data array when it has none.
        server.rest("GET", "/Goods/goodsCommentList", req -> {
            String goodsId = req.get("goodsId", "");
            if (Catalog.goods(store, goodsId) == null) {
                return Replies.fail(404, "商品不存在");
            }
            List<JsonObject> comments = comments(store, goodsId);
            if (comments.isEmpty()) {
                return Replies.ok(new JsonArray());
            }
            int size = Catalog.pageSize(store);
            JsonObject o = commentSummary(comments);
            o.addProperty("all_page", Catalog.totalPages(comments.size(), size));
            o.add("comment_list", Catalog.page(commentList(store, comments), req.getInt("page", 1), size));
            return Replies.ok(o);
        });
    }

    /** The kept comments of a goods, newest first. */
    private static List<JsonObject> comments(Store store, String goodsId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("comments")) {
            if (Store.str(e.getAsJsonObject(), "goods_id").equals(goodsId)) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "time")).reversed());
        return list;
    }

    /** comment_num and good_comment_rate (the share of 4 and 5 stars) of the comments. */
    private static JsonObject commentSummary(List<JsonObject> comments) {
        int good = 0;
        for (JsonObject c : comments) {
            good += c.get("star").getAsInt() >= 4 ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("comment_num", comments.size());
        o.addProperty("good_comment_rate", comments.isEmpty() ? "" : Math.round(good * 100.0 / comments.size()) + "%");
        return o;
    }

    /** The comments as the app reads them, each with its writer's phone number masked. */
    private static List<JsonObject> commentList(Store store, List<JsonObject> comments) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            String tel = Store.str(store.user(Store.str(c, "user_id")), "tel");
            JsonObject o = new JsonObject();
            o.addProperty("star_num", c.get("star").getAsInt());
            o.addProperty("comment_tel", tel.length() == 11 ? tel.substring(0, 3) + "****" + tel.substring(7) : "匿名用户");
            o.addProperty("comment_time", Store.str(c, "time"));
            o.addProperty("comment_content", Store.str(c, "content"));
            list.add(o);
        }
        return list;
    }

    /** Up to four other goods on sale of the same category, the best sold first. */
    private static JsonArray recommend(Store store, ShopServer.Req req, JsonObject g) {
        List<JsonObject> same = Catalog.goodsWhere(store, "cat_id", Store.str(g, "cat_id"));
        same.removeIf(o -> Store.str(o, "goods_id").equals(Store.str(g, "goods_id")));
        same.sort(Comparator.comparingInt((JsonObject o) -> o.get("sales").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : same.subList(0, Math.min(4, same.size()))) {
            JsonObject r = new JsonObject();
            r.addProperty("goods_id", Store.str(o, "goods_id"));
            r.addProperty("goods_name", Store.str(o, "name"));
            r.addProperty("url", Replies.imageUrl(req, Store.str(o, "image")));
            r.addProperty("price", Store.str(o, "price"));
            r.addProperty("market_price", Store.str(o, "market_price"));
            r.addProperty("sale_point", Store.str(o, "sale_point"));
            r.addProperty("tag", Store.str(o, "tag"));
            r.addProperty("about_goods", Store.str(o, "intro"));
            r.addProperty("unit", Store.str(o, "unit"));
            r.addProperty("goods_flag", Store.str(o, "flag"));
            out.add(r);
        }
        return out;
    }

    /** The offers on the goods: the free shipping rule. */
    private static JsonArray saleInfos(Store store) {
        JsonArray out = new JsonArray();
        JsonObject shipping = store.obj("config").getAsJsonObject("shipping_fee");
        if (shipping.get("enable_shipping_min").getAsInt() == 1) {
            out.add(saleInfo(0, "包邮", Store.str(shipping, "postage_description")));
        }
        return out;
    }

    private static JsonObject saleInfo(int type, String name, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("name", name);
        o.addProperty("desc", desc);
        o.add("gifts", new JsonArray());
        return o;
    }
}
