/*
 * Part of the stand-in of the shop's server (see ShopServer): the goods and categories of the
 * data, in the shapes the app's goods beans read (CommenGoods and the category beans), and paging.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Catalog {

    private Catalog() {
    }

    public static JsonObject goods(Store store, String goodsId) {
        return store.find("goods", "goods_id", goodsId);
    }

    /** One goods as the app's CommenGoods reads it; price is the price asked (a sale's own, or the shop's). */
    public static JsonObject commenGoods(ShopServer.Req req, JsonObject g, String price) {
        JsonObject o = new JsonObject();
        o.addProperty("goods_id", g.get("goods_id").getAsInt());
        o.addProperty("category_id", Integer.parseInt(Store.str(g, "sub_cat_id")));
        o.addProperty("goods_name", Store.str(g, "name"));
        o.addProperty("unit", Store.str(g, "unit"));
        o.addProperty("image_url", Replies.imageUrl(req, Store.str(g, "image")));
        o.addProperty("goods_thumb", Replies.imageUrl(req, Store.str(g, "image")));
        o.addProperty("shop_price", price == null ? Store.str(g, "price") : price);
        o.addProperty("market_price", price == null ? Store.str(g, "market_price") : Store.str(g, "price"));
        o.addProperty("goods_type", 1);
        o.addProperty("goods_num", g.get("stock").getAsInt());
        o.addProperty("can_buy_num", g.get("can_buy_num").getAsInt());
        o.addProperty("goods_flag", g.get("flag").getAsInt());
        o.addProperty("use_coupon", 1);
        o.addProperty("about_goods", Store.str(g, "intro"));
        o.addProperty("sale_point", Store.str(g, "sale_point"));
        o.addProperty("tag", Store.str(g, "tag"));
        o.addProperty("tag_style", Store.str(g, "tag").isEmpty() ? 0 : 1);
        return o;
    }

    /** The goods of a list of ids (numbers, or {goods_id, price} of a sale) as CommenGoods. */
    public static List<JsonObject> commenGoodsOf(Store store, ShopServer.Req req, JsonArray ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : ids) {
            boolean sale = e.isJsonObject();
            JsonObject g = goods(store, sale ? Store.str(e.getAsJsonObject(), "goods_id") : e.getAsString());
            if (g != null) {
                list.add(commenGoods(req, g, sale ? Store.str(e.getAsJsonObject(), "price") : null));
            }
        }
        return list;
    }

    /** All goods on sale whose field key is value (every goods when key is null). */
    public static List<JsonObject> goodsWhere(Store store, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("on_sale").getAsInt() == 1 && (key == null || Store.str(g, key).equals(value))) {
                list.add(g);
            }
        }
        return list;
    }

    public static int pageSize(Store store) {
        return store.obj("sale").get("page_size").getAsInt();
    }

    public static int totalPages(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }

    /** Page (from 1) of a list, as a JSON array. */
    public static <T extends JsonElement> JsonArray page(List<T> all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    public static JsonObject category(Store store, String id) {
        return store.find("categories", "id", id);
    }

    /** A category (first or second level) as the app's BaseCategory reads it. */
    public static JsonObject categoryJson(ShopServer.Req req, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(c, "id"));
        o.addProperty("name", Store.str(c, "name"));
        o.addProperty("image_url", Replies.imageUrl(req, Store.str(c, "image")));
        return o;
    }
}
