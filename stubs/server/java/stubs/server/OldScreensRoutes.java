/*
 * Part of the stand-in of the shop's server (see ShopServer): the calls of the screens of older
 * versions still in the app — the old service's UserInformationlist and UserNotifyIsSee (the
 * user's messages of the data's "messages"), IndexPostList (the "articles"),
 * MyCollectAndOftenBuyGoods (favourites, or the goods of the user's orders), GetUserOrderListTwo
 * (the user's orders), PreDetail, PreListtwo and CartList (the presale goods of the data's
 * "presales"), a presale goods' page /goods/PreGoodsDetail/goods_id/<id>, UserOrderLeave (the
 * message to a presale order), and the Volley GETs SpecialSelling/childLabelList (a theme as a label),
 * fine_goods (the old "精选" page) and fine_goods/pre_sales.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class OldScreensRoutes {

    private OldScreensRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        JsonObject sale = store.obj("sale");

        server.oldService("UserInformationlist", req -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("messages")) {
                if (Store.str(e.getAsJsonObject(), "user_id").equals(req.get("user_id", ""))) {
                    mine.add(0, e.getAsJsonObject());
                }
            }
            StringBuilder xml = new StringBuilder();
            for (JsonObject m : slice(mine, req)) {
                LocalDateTime time = LocalDateTime.parse(Store.str(m, "time"), OrderRoutes.TIME);
                xml.append("<user_information>").append(tag("user_information_id", Store.str(m, "id")))
                        .append(tag("user_information_title", Store.str(m, "title")))
                        .append(tag("user_information_goods_id", Store.str(m, "goods_id")))
                        .append(tag("user_information_img", Store.str(m, "goods_id").isEmpty() ? ""
                                : Replies.imageUrl(req, Store.str(Catalog.goods(store, Store.str(m, "goods_id")), "image"))))
                        .append(tag("user_information_content", Store.str(m, "content")))
                        .append(tag("user_information_time", Store.str(m, "time")))
                        .append(tag("user_information_today", String.valueOf(time.getDayOfWeek().getValue())))
                        .append("</user_information>");
            }
            return Replies.xml(xml.toString());
        });

        // The user has now seen the messages: the account's badge goes off.
        server.oldService("UserNotifyIsSee", req -> {
            JsonObject user = store.user(req.get("user_id"));
            if (user == null) {
                return Replies.xmlValue("UserNotifyIsSee", "0");
            }
            user.addProperty("notify", 0);
            return Replies.xmlValue("UserNotifyIsSee", "1");
        });

        server.oldService("IndexPostList", req -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : store.list("articles")) {
                all.add(0, e.getAsJsonObject());
            }
            StringBuilder xml = new StringBuilder();
            for (JsonObject a : slice(all, req)) {
                xml.append("<IndexPost>").append(tag("post_id", Store.str(a, "id")))
                        .append(tag("imgUrl", Replies.imageUrl(req, Store.str(a, "image"))))
                        .append(tag("title", Store.str(a, "title"))).append(tag("date", Store.str(a, "date")))
                        .append(tag("type", "post")).append(tag("count", String.valueOf(a.getAsJsonArray("praised_by").size())))
                        .append(tag("PostUrlOrGoodsId", Replies.base(req) + "/wxbackend/goods/indexPostShow/id/" + Store.str(a, "id")))
                        .append("</IndexPost>");
            }
            return Replies.xml(xml.toString());
        });

        // option "collect": the favourites, the newest first; "buy": the goods of the user's orders, the newest first.
        server.oldService("MyCollectAndOftenBuyGoods", req -> {
            String userId = req.get("user_id", "");
            Set<String> ids = new LinkedHashSet<>();
            if ("buy".equals(req.get("option"))) {
                JsonArray orders = store.list("orders");
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JsonObject o = orders.get(i).getAsJsonObject();
                    for (JsonElement line : Store.str(o, "user_id").equals(userId) ? o.getAsJsonArray("goods") : new JsonArray()) {
                        ids.add(Store.str(line.getAsJsonObject(), "goods_id"));
                    }
                }
            } else {
                JsonArray all = store.list("collections");
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject c = all.get(i).getAsJsonObject();
                    if (Store.str(c, "user_id").equals(userId)) {
                        ids.add(Store.str(c, "goods_id"));
                    }
                }
            }
            List<JsonObject> goods = new ArrayList<>();
            for (String id : ids) {
                if (Catalog.goods(store, id) != null) {
                    goods.add(Catalog.goods(store, id));
                }
            }
            StringBuilder xml = new StringBuilder();
            for (JsonObject g : slice(goods, req)) {
                xml.append("<goods>").append(goodsTags(req, g)).append(tag("goods_arrival_time", "0"))
                        .append(tag("is_on_sale", Store.str(g, "on_sale"))).append("</goods>");
            }
            return Replies.xml(xml.toString());
        });

        // flag 0 all, 1 waiting for payment, 2 on its way, 3 done; the newest first.
        server.oldService("GetUserOrderListTwo", req -> {
            int flag = req.getInt("flag", 0);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                int status = o.get("status").getAsInt();
                int of = status == -1 ? 1 : status >= 0 && status <= 2 ? 2 : status == 3 || status == 4 ? 3 : -1;
                if (Store.str(o, "user_id").equals(req.get("user_id", "")) && (flag == 0 || of == flag)) {
                    mine.add(0, o);
                }
            }
            StringBuilder payIds = new StringBuilder();
            for (JsonElement e : PayRoutes.payTypes(store, false)) {
                payIds.append(payIds.length() == 0 ? "" : ",").append(Store.str(e.getAsJsonObject(), "pay_id"));
            }
            StringBuilder xml = new StringBuilder();
            for (JsonObject o : slice(mine, req)) {
                xml.append("<order_info>").append(tag("pay_ids", payIds.toString())).append(tag("order_id", Store.str(o, "order_id")))
                        .append(tag("order_sn", Store.str(o, "order_sn"))).append(tag("order_status", Store.str(o, "status")))
                        .append(tag("order_time", Store.str(o, "time"))).append(tag("order_amount", Store.str(o, "order_amount")))
                        .append(tag("order_pay", o.get("paid").getAsBoolean() ? "1" : "0")).append(tag("added_fee", Store.str(o, "added_fee")))
                        .append(tag("order_type", "0")).append("<goods_list>");
                for (JsonElement line : o.getAsJsonArray("goods")) {
                    JsonObject l = line.getAsJsonObject();
                    JsonObject g = Catalog.goods(store, Store.str(l, "goods_id"));
                    xml.append("<goods>").append(tag("goods_id", Store.str(l, "goods_id"))).append(tag("goods_name", Store.str(g, "name")))
                            .append(tag("goods_number", Store.str(l, "num"))).append(tag("goods_img", Replies.imageUrl(req, Store.str(g, "image"))))
                            .append(tag("goods_price", Store.str(l, "price"))).append("</goods>");
                }
                xml.append("</goods_list></order_info>");
            }
            return Replies.xml(xml.toString());
        });

        server.oldService("PreDetail", req -> {
            JsonObject p = store.find("presales", "goods_id", req.get("goods_id", ""));
            JsonObject g = p == null ? null : Catalog.goods(store, Store.str(p, "goods_id"));
            if (g == null) {
                return Replies.xml("");
            }
            boolean started = Store.str(p, "start").compareTo(LocalDateTime.now().format(OrderRoutes.TIME)) <= 0;
            return Replies.xml(goodsTags(req, g) + tag("presell_time", Store.str(p, started ? "end" : "start"))
                    + tag("sale_num", Store.str(p, "sold")) + tag("presell_receive", Store.str(p, "receive"))
                    + tag("about_goods", Store.str(g, "intro")) + tag("goods_alias", Store.str(g, "sale_point"))
                    + tag("goods_detail_url", Replies.base(req) + "/goods/PreGoodsDetail/goods_id/" + Store.str(g, "goods_id"))
                    + tag("use_coupon", "0") + tag("best_time", Store.str(p, "receive")) + tag("is_free_shipping", "1")
                    + tag("is_today_sale", "0") + tag("pay_type", started ? "1" : "0"));
        });

        // The picture-and-text page of a presale goods (PreDetail's goods_detail_url).
        server.folder("/goods/PreGoodsDetail/goods_id", req -> {
            JsonObject g = Catalog.goods(store, req.path.substring(req.path.lastIndexOf('/') + 1));
            return new ShopServer.Raw("text/html; charset=utf-8", g == null ? ArticleRoutes.page("商品不存在", "<p>商品不存在</p>")
                    : ArticleRoutes.page(Store.str(g, "name"), "<p>" + Replies.escape(Store.str(g, "intro")) + "</p>"));
        });

        // The message to a presale order: kept on the order ("1"), or "0" for an unknown order.
        server.oldService("UserOrderLeave", req -> {
            JsonObject order = store.find("orders", "order_sn", req.get("order_sn", ""));
            if (order == null) {
                return Replies.xmlValue("UserOrderLeave", "0");
            }
            order.addProperty("leave_message", req.get("text", ""));
            order.addProperty("print_leave", req.getInt("is_print_leave", 0));
            return Replies.xmlValue("UserOrderLeave", "1");
        });

        // flag 0: on presale now, 1: starting later.
        server.oldService("PreListtwo", req -> {
            StringBuilder xml = new StringBuilder();
            for (JsonObject p : slice(presales(store, req.getInt("flag", 0) == 0), req)) {
                JsonObject g = Catalog.goods(store, Store.str(p, "goods_id"));
                xml.append("<PresellInfo>").append(goodsTags(req, g))
                        .append(tag("presell_time", Store.str(p, req.getInt("flag", 0) == 0 ? "end" : "start")))
                        .append(tag("sale_num", Store.str(p, "sold"))).append(tag("rule_img_url", Replies.imageUrl(req, "presale_rule")))
                        .append("</PresellInfo>");
            }
            return Replies.xml(xml.toString());
        });

        // The lines a presale goods would be bought in: the goods, the number asked.
        server.oldService("CartList", req -> {
            JsonObject g = Catalog.goods(store, req.get("goods_id", ""));
            if (g == null) {
                return Replies.xml("");
            }
            return Replies.xml("<item>" + goodsTags(req, g) + tag("cat_id", Store.str(g, "cat_id")) + tag("use_coupon", "0")
                    + tag("is_free_shipping", "1") + tag("goods_arrival_time", "0") + tag("goods_type", "1")
                    + tag("goods_num", String.valueOf(req.getInt("goods_num", 1))) + "</item>");
        });

        // A theme as a label with its goods.
        server.rest("GET", "/SpecialSelling/childLabelList", req -> {
            JsonArray labels = new JsonArray();
            for (JsonElement e : sale.getAsJsonArray("themes")) {
                JsonObject t = e.getAsJsonObject();
                if (Store.str(t, "id").equals(req.get("lableId", ""))) {
                    JsonObject label = new JsonObject();
                    label.addProperty("id", Store.str(t, "id"));
                    label.addProperty("main_title", Store.str(t, "name"));
                    label.add("goods_list", VolleyRoutes.baseGoodsOf(store, req, t.getAsJsonArray("goods")));
                    labels.add(label);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("label_list", labels);
            return Replies.ok(answer);
        });

        server.rest("GET", "/fine_goods/pre_sales", req -> {
            JsonObject answer = new JsonObject();
            answer.add("items", presaleGoods(store, req));
            return Replies.ok(answer);
        });

        // The old "精选" page: presale goods (type 2), the albums (type 4) and the categories (type 6).
        server.rest("GET", "/fine_goods", req -> {
            JsonArray items = new JsonArray();
            JsonObject presale = new JsonObject();
            presale.addProperty("type", 2);
            presale.addProperty("name", "抢鲜预售");
            presale.addProperty("sub_title", "先付先得");
            presale.add("goods_list", presaleGoods(store, req));
            items.add(presale);
            JsonObject albums = new JsonObject();
            albums.addProperty("type", 4);
            albums.addProperty("name", Store.str(sale.getAsJsonObject("albums"), "main_title"));
            albums.addProperty("sub_title", Store.str(sale.getAsJsonObject("albums"), "sub_title"));
            JsonArray list = new JsonArray();
            for (JsonElement e : sale.getAsJsonObject("albums").getAsJsonArray("list")) {
                JsonObject a = new JsonObject();
                a.addProperty("id", Store.str(e.getAsJsonObject(), "id"));
                a.addProperty("name", Store.str(e.getAsJsonObject(), "name"));
                a.addProperty("image_url", Replies.imageUrl(req, Store.str(e.getAsJsonObject(), "image")));
                list.add(a);
            }
            albums.add("album_list", list);
            items.add(albums);
            JsonObject kinds = new JsonObject();
            kinds.addProperty("type", 6);
            kinds.addProperty("name", "全部分类");
            kinds.addProperty("sub_title", "");
            JsonArray cats = new JsonArray();
            for (JsonElement e : store.list("categories")) {
                JsonObject c = new JsonObject();
                c.addProperty("id", Store.str(e.getAsJsonObject(), "id"));
                c.addProperty("name", Store.str(e.getAsJsonObject(), "name"));
                c.addProperty("image_url", Replies.imageUrl(req, Store.str(e.getAsJsonObject(), "image")));
                cats.add(c);
            }
            kinds.add("category_list", cats);
            items.add(kinds);
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            return Replies.ok(answer);
        });
    }

    /** The presales on now (started, not ended) or to come. */
    private static List<JsonObject> presales(Store store, boolean now) {
        String time = LocalDateTime.now().format(OrderRoutes.TIME);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("presales")) {
            JsonObject p = e.getAsJsonObject();
            boolean started = Store.str(p, "start").compareTo(time) <= 0;
            if (Catalog.goods(store, Store.str(p, "goods_id")) != null && Store.str(p, "end").compareTo(time) > 0 && started == now) {
                out.add(p);
            }
        }
        return out;
    }

    private static JsonArray presaleGoods(Store store, ShopServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject p : presales(store, true)) {
            JsonObject g = VolleyRoutes.baseGoods(store, req, Catalog.goods(store, Store.str(p, "goods_id")));
            g.addProperty("presell_time", Store.str(p, "end"));
            g.addProperty("start_time", Store.str(p, "start"));
            g.addProperty("end_time", Store.str(p, "end"));
            out.add(g);
        }
        return out;
    }

    /** The page asked by start_num and size. */
    private static List<JsonObject> slice(List<JsonObject> all, ShopServer.Req req) {
        int start = Math.max(0, req.getInt("start_num", 0));
        int end = Math.min(all.size(), start + Math.max(0, req.getInt("size", 10)));
        return start >= end ? new ArrayList<>() : all.subList(start, end);
    }

    private static String goodsTags(ShopServer.Req req, JsonObject g) {
        return tag("goods_id", Store.str(g, "goods_id")) + tag("goods_name", Store.str(g, "name"))
                + tag("goods_img", Replies.imageUrl(req, Store.str(g, "image"))) + tag("shop_price", Store.str(g, "price"))
                + tag("market_price", Store.str(g, "market_price")) + tag("goods_flag", Store.str(g, "flag"))
                + tag("goods_number", Store.str(g, "stock"));
    }

    private static String tag(String name, String value) {
        return "<" + name + ">" + Replies.escape(value) + "</" + name + ">";
    }
}
