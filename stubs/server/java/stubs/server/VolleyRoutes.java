/*
 * Part of the stand-in of the shop's server (see ShopServer): the other Volley GETs of net/xweb —
 * SpecialSelling/secondaryPage (a sale list of the data's "sale_lists": title, HTML text, goods),
 * fine_goods/listing (a theme's page), fine_goods/album_goods (an album's goods) and
 * page_logs/click (kept click records). Goods go out in the app's BaseGoods shape.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;

public final class VolleyRoutes {

    private VolleyRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        JsonObject sale = store.obj("sale");

        server.rest("GET", "/SpecialSelling/secondaryPage", req -> {
            JsonObject list = store.find("sale_lists", "id", req.get("contentId", ""));
            if (list == null) {
                return Replies.fail(404, "专区不存在");
            }
            return Replies.ok(saleList(store, req, Store.str(list, "title"), Store.str(list, "desc"), list.getAsJsonArray("goods")));
        });

        server.rest("GET", "/fine_goods/listing", req -> {
            JsonObject theme = byId(sale.getAsJsonArray("themes"), req.get("id", ""));
            if (theme == null) {
                return Replies.fail(404, "专区不存在");
            }
            JsonArray goods = theme.getAsJsonArray("goods");
            String desc = "<h3>" + Replies.escape(Store.str(theme, "name")) + "</h3><p>共" + goods.size() + "件好物</p>";
            return Replies.ok(saleList(store, req, Store.str(theme, "name"), desc, goods));
        });

        server.rest("GET", "/fine_goods/album_goods", req -> {
            JsonObject album = byId(sale.getAsJsonObject("albums").getAsJsonArray("list"), req.get("id", ""));
            if (album == null) {
                return Replies.fail(404, "专题不存在");
            }
            JsonObject answer = new JsonObject();
            answer.add("items", baseGoodsOf(store, req, album.getAsJsonArray("goods")));
            return Replies.ok(answer);
        });

        // The app encodes page, section and content itself before the query is encoded.
        server.rest("GET", "/page_logs/click", req -> {
            JsonObject click = new JsonObject();
            for (String key : new String[]{"page", "section", "content"}) {
                click.addProperty(key, URLDecoder.decode(req.get(key, ""), StandardCharsets.UTF_8));
            }
            click.addProperty("user_id", req.get("user_id", "0"));
            click.addProperty("time", LocalDateTime.now().toString());
            store.list("page_clicks").add(click);
            return Replies.ok(new JsonObject());
        });
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A sale list page as the app's SaleListBean reads it. */
    private static JsonObject saleList(Store store, ShopServer.Req req, String title, String desc, JsonArray goods) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("desc", desc);
        o.add("goods_list", baseGoodsOf(store, req, goods));
        return o;
    }

    /** The goods on sale of a list of ids as the app's BaseGoods reads them. */
    static JsonArray baseGoodsOf(Store store, ShopServer.Req req, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            JsonObject g = Catalog.goods(store, e.getAsString());
            if (g != null && g.get("on_sale").getAsInt() == 1) {
                out.add(baseGoods(store, req, g));
            }
        }
        return out;
    }

    static JsonObject baseGoods(Store store, ShopServer.Req req, JsonObject g) {
        JsonObject extra = store.obj("goods_extra").getAsJsonObject(Store.str(g, "goods_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(g, "goods_id"));
        o.addProperty("name", Store.str(g, "name"));
        o.addProperty("name_short", Store.str(g, "name"));
        o.addProperty("tag", Store.str(g, "tag"));
        o.addProperty("goods_flag", Store.str(g, "flag"));
        o.addProperty("image_url", Replies.imageUrl(req, Store.str(g, "image")));
        o.addProperty("url", Replies.imageUrl(req, Store.str(g, "image")));
        o.addProperty("standard", Store.str(g, "unit"));
        o.addProperty("sale_point", Store.str(g, "sale_point"));
        o.addProperty("description", Store.str(g, "intro"));
        o.addProperty("plat_price", Store.str(g, "price"));
        o.addProperty("market_price", Store.str(g, "market_price"));
        o.addProperty("unit", Store.str(g, "unit"));
        o.addProperty("can_buy_num", g.get("can_buy_num").getAsInt());
        o.addProperty("goods_number", g.get("stock").getAsInt());
        o.addProperty("start_time", Store.str(extra, "start_time"));
        o.addProperty("end_time", Store.str(extra, "end_time"));
        o.addProperty("presell_time", "");
        o.addProperty("presell_hms", "");
        return o;
    }
}
