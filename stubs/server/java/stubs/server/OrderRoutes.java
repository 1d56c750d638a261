/*
 * Part of the stand-in of the shop's server (see ShopServer): checkout and orders — the checkout's
 * figures (/order/getOrderInfo, /order/get_pre_order_info), the delivery times (testUrl
 * getBestTime), the order submit (testUrl submitOrder, which makes the order from the goods asked,
 * takes them out of the cart and out of stock, uses the coupon and points), the order list and
 * detail (/order/order_list, /order/order_detail) and the old service's UnsetUserOrder (cancel),
 * GetOrderAction (the track: the order's state history), GetOrderShippinger and UserAddComment.
 * Order states as the app reads them: -1 unpaid, 0 waiting for the shop, 1 and 2 on the way,
 * 3 received, 4 commented, 7 cancelled.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public final class OrderRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter COMMENT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Random RANDOM = new Random();

    private OrderRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        server.rest("GET", "/order/getOrderInfo", req -> {
            JsonObject user = store.needUser(req);
            Quote q = quote(store, req, user, lines(store, req, user), req.get("address_id", ""), req.get("coupon_sn", ""), "1".equals(req.get("use_points")));
            if (q.lines.isEmpty()) {
                return Replies.fail(3001, "请选择要结算的商品");
            }
            return Replies.ok(q.model(store, req));
        });

        // The extras of a presale checkout: gifts (none kept) and whether points may pay the shipping.
        server.rest("GET", "/order/get_pre_order_info", req -> {
            JsonObject user = store.needUser(req);
            JsonObject fee = store.obj("config").getAsJsonObject("shipping_fee");
            BigDecimal pay;
            try {
                pay = new BigDecimal(req.get("goods_pay_money", "0"));
            } catch (NumberFormatException e) {
                return Replies.fail(400, "商品金额错误");
            }
            JsonObject o = new JsonObject();
            o.add("gift_goods", new JsonArray());
            o.addProperty("free_shipping_points", fee.get("point_redemption").getAsInt());
            o.addProperty("enable_score_express", pay.compareTo(new BigDecimal(Store.str(fee, "shipping_min"))) < 0
                    && user.get("points").getAsInt() >= fee.get("point_redemption").getAsInt() ? 1 : 0);
            return Replies.ok(o);
        });

        // The delivery options of the data for the address: "normal" (as soon as possible) and
        // "datetime" with the slots of the coming days that have not begun.
        server.appMethod("getBestTime", req -> {
            JsonObject user = CouponRoutes.oldUser(store, req);
            JsonObject answer = new JsonObject();
            if (user == null) {
                answer.addProperty("result", false);
                answer.addProperty("message", "登录信息已过期，请重新登录");
                return answer;
            }
            boolean addressOk = address(store, user, req.get("address_id", "")) != null;
            JsonArray data = new JsonArray();
            for (JsonElement e : store.list("delivery_times")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                for (String key : new String[]{"type", "shipping_name", "description", "is_default", "show_shiping_fee", "show_added", "added_description"}) {
                    o.addProperty(key, Store.str(t, key));
                }
                o.addProperty("added_fee", t.get("added_fee").getAsInt());
                o.addProperty("added_fee_condition", t.get("added_fee_condition").getAsInt());
                JsonObject times = new JsonObject();
                times.addProperty("interval_time", Store.str(t, "interval_time"));
                JsonArray slots = slots(t);
                times.add("datetime", slots);
                o.add("data", times);
                boolean useable = addressOk && ("normal".equals(Store.str(t, "type")) || slots.size() > 0);
                o.addProperty("is_useable", useable);
                o.addProperty("useable_msg", useable ? "" : addressOk ? "暂无可预约的时段" : "请先选择收货地址");
                data.add(o);
            }
            answer.addProperty("result", true);
            answer.addProperty("message", "");
            answer.add("data", data);
            return answer;
        });

        // One submit or cancel at a time, so that stock, coupons and points are counted once.
        ShopServer.Handler submit = req -> {
            JsonObject user = store.needUser(req);
            List<Line> lines = lines(store, req, user);
            JsonObject address = address(store, user, req.get("address_id", ""));
            String couponSn = "0".equals(req.get("coupon_sn", "0")) ? "" : req.get("coupon_sn");
            Quote q = quote(store, req, user, lines, req.get("address_id", ""), couponSn, "1".equals(req.get("use_points")));
            JsonObject payType = store.find("pay_types", "pay_id", req.get("pay_type", ""));
            JsonObject time = null;
            for (JsonElement e : store.list("delivery_times")) {
                time = Store.str(e.getAsJsonObject(), "type").equals(req.get("send_time_type", "")) ? e.getAsJsonObject() : time;
            }
            if (lines.isEmpty()) {
                return Replies.fail(3001, "请选择要结算的商品");
            }
            if (q.canSubmit != 1) {
                return Replies.fail(3002, q.note.isEmpty() ? "订单暂不能提交" : q.note);
            }
            if (!couponSn.isEmpty() && q.coupon == null) {
                return Replies.fail(3003, "优惠券不可用");
            }
            if (payType == null) {
                return Replies.fail(3004, "请选择支付方式");
            }
            String sendTime = req.get("send_time", "");
            if (time == null || "datetime".equals(Store.str(time, "type")) && !slots(time).toString().contains("\"" + sendTime + "\"")) {
                return Replies.fail(3005, "请重新选择配送时间");
            }
            BigDecimal added = addedFee(time, q.payMoney);
            BigDecimal amount = q.finalMoney().add(added);
            if (req.get("final_pay_money") != null && !money(req.get("final_pay_money")).equals(money(amount.toPlainString()))) {
                return Replies.fail(3006, "订单金额有变化，请返回购物车重新结算");
            }
            JsonObject order = new JsonObject();
            int id = 0;
            for (JsonElement e : store.list("orders")) {
                id = Math.max(id, e.getAsJsonObject().get("order_id").getAsInt());
            }
            LocalDateTime now = LocalDateTime.now();
            boolean offline = payType.get("offline").getAsBoolean();
            boolean free = amount.signum() <= 0;
            order.addProperty("order_id", String.valueOf(id + 1));
            order.addProperty("order_sn", now.format(DateTimeFormatter.ofPattern("yyMMddHHmm")) + String.format("%04d", id + 1));
            order.addProperty("user_id", Store.str(user, "user_id"));
            order.addProperty("status", offline || free ? 0 : -1);
            order.addProperty("paid", free);
            order.addProperty("pay_type", payType.get("pay_id").getAsInt());
            order.addProperty("time", now.format(TIME));
            JsonArray goods = new JsonArray();
            for (Line l : lines) {
                JsonObject line = new JsonObject();
                line.addProperty("goods_id", Store.str(l.goods, "goods_id"));
                line.addProperty("num", l.num);
                line.addProperty("price", Store.str(l.goods, "price"));
                goods.add(line);
                l.goods.addProperty("stock", l.goods.get("stock").getAsInt() - l.num);
                l.goods.addProperty("sales", l.goods.get("sales").getAsInt() + l.num);
            }
            order.add("goods", goods);
            order.addProperty("goods_amount", money(q.goodsMoney));
            order.addProperty("coupon_money", money(q.saved));
            order.addProperty("shipping_fee", money(q.shipping));
            order.addProperty("added_fee", money(added));
            order.addProperty("order_amount", money(amount));
            order.addProperty("coupon_sn", q.coupon == null ? "" : Store.str(q.coupon, "sn"));
            order.addProperty("cou_name", q.coupon == null ? "" : Store.str(store.find("coupons", "cou_id", Store.str(q.coupon, "cou_id")), "name"));
            order.addProperty("points_used", q.pointsUsed);
            order.addProperty("consignee", Store.str(address, "consignee"));
            order.addProperty("mobile", Store.str(address, "mobile"));
            order.addProperty("address", addressText(address));
            order.add("latitude", address.get("latitude"));
            order.add("longitude", address.get("longitude"));
            order.addProperty("shipping_name", Store.str(time, "shipping_name"));
            order.addProperty("best_time", "datetime".equals(Store.str(time, "type")) ? sendTime : Store.str(time, "shipping_name"));
            order.addProperty("leave_msg", req.get("leave_msg", ""));
            order.addProperty("print_price", req.get("is_print_price", "0"));
            order.addProperty("sms_code", String.valueOf(1000 + RANDOM.nextInt(9000)));
            order.addProperty("courier_id", "");
            order.add("history", new JsonArray());
            history(order, 1, offline ? "订单已提交，" + Store.str(payType, "pay_name") : "订单已提交");
            store.list("orders").add(order);
            if (q.coupon != null) {
                q.coupon.addProperty("used", 1);
            }
            user.addProperty("points", user.get("points").getAsInt() - q.pointsUsed);
            removeFromCart(store, Store.str(user, "user_id"), lines);
            JsonObject data = new JsonObject();
            data.addProperty("order_id", order.get("order_id").getAsInt());
            data.addProperty("order_sn", Store.str(order, "order_sn"));
            data.addProperty("order_amount", Store.str(order, "order_amount"));
            data.addProperty("pay_type", payType.get("pay_id").getAsInt());
            data.addProperty("pay_name", Store.str(payType, "pay_name"));
            return Replies.ok(data);
        };
        server.appMethod("submitOrder", req -> {
            synchronized (store) {
                return submit.handle(req);
            }
        });

        // flag 0 unpaid, 1 waiting for the shop, 2 on the way, 3 received; newest first, paged.
        server.rest("GET", "/order/order_list", req -> {
            String userId = Store.str(store.needUser(req), "user_id");
            int flag = req.getInt("flag", 0);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                int status = o.get("status").getAsInt();
                int of = status == -1 ? 0 : status == 0 ? 1 : status == 1 || status == 2 ? 2 : status == 3 || status == 4 ? 3 : -1;
                if (Store.str(o, "user_id").equals(userId) && of == flag) {
                    mine.add(orderInfo(store, req, o));
                }
            }
            mine.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "order_time")).reversed());
            int size = store.data.get("order_page_size").getAsInt();
            JsonObject answer = new JsonObject();
            answer.addProperty("all_page", mine.isEmpty() ? 0 : Catalog.totalPages(mine.size(), size));
            answer.add("order_list", Catalog.page(mine, req.getInt("page", 1), size));
            return Replies.ok(answer);
        });

        server.rest("GET", "/order/order_detail", req -> {
            JsonObject user = store.needUser(req);
            JsonObject order = order(store, req.get("order_id", ""));
            if (order == null || !Store.str(order, "user_id").equals(Store.str(user, "user_id"))) {
                return Replies.fail(4041, "订单不存在");
            }
            return Replies.ok(orderInfo(store, req, order));
        });

        // "1" when an unpaid order of the user was cancelled: its goods go back to stock, its coupon and points back to the user.
        ShopServer.Handler cancel = req -> {
            JsonObject user = CouponRoutes.oldUser(store, req);
            JsonObject order = order(store, req.get("order_id", ""));
            int status = order == null ? 7 : order.get("status").getAsInt();
            if (user == null || !Store.str(order, "user_id").equals(Store.str(user, "user_id"))
                    || order.get("paid").getAsBoolean() || status != -1 && status != 0) {
                return Replies.xmlValue("UnsetUserOrder", "0");
            }
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = Catalog.goods(store, Store.str(line, "goods_id"));
                if (g != null) {
                    g.addProperty("stock", g.get("stock").getAsInt() + line.get("num").getAsInt());
                    g.addProperty("sales", Math.max(0, g.get("sales").getAsInt() - line.get("num").getAsInt()));
                }
            }
            JsonObject coupon = store.find("user_coupons", "sn", Store.str(order, "coupon_sn"));
            if (coupon != null) {
                coupon.addProperty("used", 0);
            }
            user.addProperty("points", user.get("points").getAsInt() + order.get("points_used").getAsInt());
            order.addProperty("status", 7);
            history(order, 99, "订单已取消");
            return Replies.xmlValue("UnsetUserOrder", "1");
        };
        server.oldService("UnsetUserOrder", req -> {
            synchronized (store) {
                return cancel.handle(req);
            }
        });

        // The order's state history, newest first, each as "type#text" where the order was then.
        server.oldService("GetOrderAction", req -> {
            JsonObject order = order(store, req.get("order_id", ""));
            if (order == null) {
                return Replies.xml("");
            }
            JsonObject shop = store.obj("delivery_area");
            double shopLat = shop.get("latitude").getAsDouble();
            double shopLng = shop.get("longitude").getAsDouble();
            double lat = order.get("latitude").getAsDouble();
            double lng = order.get("longitude").getAsDouble();
            StringBuilder xml = new StringBuilder("<orderAction><dest_latitude>" + lat + "</dest_latitude><dest_longitude>" + lng + "</dest_longitude>");
            JsonArray history = order.getAsJsonArray("history");
            for (int i = history.size() - 1; i >= 0; i--) {
                JsonObject h = history.get(i).getAsJsonObject();
                int type = h.get("type").getAsInt();
                double share = type == 4 ? 1 : type == 3 ? 0.5 : 0;
                xml.append("<action><latitude>").append(shopLat + (lat - shopLat) * share)
                        .append("</latitude><longitude>").append(shopLng + (lng - shopLng) * share)
                        .append("</longitude><action_note>").append(type).append('#').append(Replies.escape(Store.str(h, "note")))
                        .append("</action_note><times>").append(Store.str(h, "time")).append("</times></action>");
            }
            return Replies.xml(xml.append("</orderAction>").toString());
        });

        server.oldService("GetOrderShippinger", req -> {
            JsonObject order = order(store, req.get("order_id", ""));
            JsonObject courier = order == null ? null : store.find("couriers", "courier_id", Store.str(order, "courier_id"));
            return Replies.xml("<courier_id>" + (courier == null ? "0" : Store.str(courier, "courier_id"))
                    + "</courier_id><courier_name>" + Replies.escape(Store.str(courier, "name"))
                    + "</courier_name><courier_phone>" + Store.str(courier, "phone")
                    + "</courier_phone><courier_pic>" + (courier == null ? "" : Replies.imageUrl(req, Store.str(courier, "image")))
                    + "</courier_pic>");
        });

        // Goods comments of a received order (goods ids "101,102", contents joined by "aanndd",
        // ranks "5.0,4.0"), kept in "comments", after which the order is commented (4); or, with
        // goods_id 0, the comment on its courier. "1" done, "0" refused.
        server.oldService("UserAddComment", req -> {
            JsonObject user = CouponRoutes.oldUser(store, req);
            JsonObject order = order(store, req.get("order_id", ""));
            if (user == null || order == null || !Store.str(order, "user_id").equals(Store.str(user, "user_id"))) {
                return Replies.xmlValue("UserAddComment", "0");
            }
            int status = order.get("status").getAsInt();
            if ("0".equals(req.get("goods_id", "0"))) {
                if (status != 3 && status != 4 || order.has("courier_comment") || Store.str(order, "courier_id").isEmpty()) {
                    return Replies.xmlValue("UserAddComment", "0");
                }
                JsonObject c = new JsonObject();
                c.addProperty("content", req.get("content", ""));
                c.addProperty("star", star(req.get("comment_rank", "5")));
                c.addProperty("time", LocalDateTime.now().format(TIME));
                order.add("courier_comment", c);
                return Replies.xmlValue("UserAddComment", "1");
            }
            String[] ids = req.get("goods_id", "").split(",");
            String[] contents = req.get("content", "").split("aanndd", -1);
            String[] ranks = req.get("comment_rank", "").split(",");
            if (status != 3 || contents.length != ids.length || ranks.length != ids.length) {
                return Replies.xmlValue("UserAddComment", "0");
            }
            for (String id : ids) {
                if (!order.getAsJsonArray("goods").toString().contains("\"goods_id\":\"" + id.trim() + "\"")) {
                    return Replies.xmlValue("UserAddComment", "0");
                }
            }
            for (int i = 0; i < ids.length; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("goods_id", Integer.parseInt(ids[i].trim()));
                c.addProperty("user_id", Store.str(user, "user_id"));
                c.addProperty("content", contents[i]);
                c.addProperty("star", star(ranks[i]));
                c.addProperty("time", LocalDateTime.now().format(COMMENT_TIME));
                c.addProperty("order_id", Store.str(order, "order_id"));
                store.list("comments").add(c);
            }
            order.addProperty("status", 4);
            return Replies.xmlValue("UserAddComment", "1");
        });
    }

    /** One goods of a checkout with its number. */
    static final class Line {
        final JsonObject goods;
        final String goodsId;
        final int num;

        Line(JsonObject goods, String goodsId, int num) {
            this.goods = goods;
            this.goodsId = goodsId;
            this.num = num;
        }
    }

    /** The goods asked (goods_ids with goods_num), or without them the checked goods of the user's cart. */
    static List<Line> lines(Store store, ShopServer.Req req, JsonObject user) {
        List<Line> lines = new ArrayList<>();
        String[] ids = req.get("goods_ids", "").split(",");
        String[] nums = req.get("goods_num", "").split(",");
        if (req.get("goods_ids", "").trim().isEmpty()) {
            for (JsonElement e : cart(store, Store.str(user, "user_id"))) {
                JsonObject line = e.getAsJsonObject();
                if (line.get("checked").getAsBoolean()) {
                    lines.add(new Line(Catalog.goods(store, Store.str(line, "goods_id")), Store.str(line, "goods_id"), line.get("num").getAsInt()));
                }
            }
            return lines;
        }
        for (int i = 0; i < ids.length; i++) {
            int num;
            try {
                num = i < nums.length ? Integer.parseInt(nums[i].trim()) : 1;
            } catch (NumberFormatException e) {
                num = 1;
            }
            if (!ids[i].trim().isEmpty()) {
                lines.add(new Line(Catalog.goods(store, ids[i].trim()), ids[i].trim(), num));
            }
        }
        return lines;
    }

    /** The figures of a checkout. */
    static final class Quote {
        List<Line> lines;
        JsonArray canUse = new JsonArray();
        JsonArray cantUse = new JsonArray();
        BigDecimal goodsMoney = BigDecimal.ZERO;
        BigDecimal couponGoodsMoney = BigDecimal.ZERO;
        BigDecimal saved = BigDecimal.ZERO;
        BigDecimal payMoney;
        BigDecimal baseShipping;
        BigDecimal shipping;
        JsonObject coupon;
        boolean freeShippingCoupon;
        int pointsUsed;
        int points;
        int freeShippingPoints;
        int enableScoreExpress;
        boolean couponsUsable;
        int returnCar;
        int canSubmit;
        String note = "";
        String sspStatus;

        BigDecimal finalMoney() {
            return payMoney.add(shipping);
        }

        JsonObject model(Store store, ShopServer.Req req) {
            JsonObject fee = store.obj("config").getAsJsonObject("shipping_fee");
            BigDecimal free = new BigDecimal(Store.str(fee, "shipping_min"));
            JsonObject o = new JsonObject();
            o.addProperty("coupon_goods_money", money(couponGoodsMoney));
            o.addProperty("no_coupon_goods_money", money(goodsMoney.subtract(couponGoodsMoney)));
            o.addProperty("goods_money", money(goodsMoney));
            o.addProperty("goods_saved", money(saved));
            o.addProperty("added_money", money(BigDecimal.ZERO));
            o.addProperty("goods_pay_money", money(payMoney));
            o.addProperty("shipping_money", money(shipping));
            o.addProperty("final_pay_money", money(finalMoney()));
            o.addProperty("free_shipping_msg", baseShipping.signum() == 0 ? "已免运费" : "还差" + money(free.subtract(payMoney)) + "元免运费");
            o.addProperty("enable_score_express", enableScoreExpress);
            o.addProperty("note_msg", note);
            o.add("can_use_coupon_goods", canUse);
            o.add("cant_use_coupon_goods", cantUse);
            o.add("gift_goods", new JsonArray());
            o.addProperty("return_car", returnCar);
            o.addProperty("ssp_status", sspStatus);
            o.addProperty("is_booking", 0);
            o.addProperty("can_submit", canSubmit);
            boolean mayAdd = false;
            for (JsonElement e : store.list("delivery_times")) {
                mayAdd |= "1".equals(Store.str(e.getAsJsonObject(), "show_added"));
            }
            o.addProperty("show_add_fee", mayAdd ? 1 : 0);
            JsonObject use = new JsonObject();
            use.addProperty("points", points);
            use.addProperty("coupon", couponsUsable ? 1 : 0);
            o.add("use_status", use);
            o.addProperty("free_shipping_points", freeShippingPoints);
            o.addProperty("free_shipping_note", enableScoreExpress == 0 ? ""
                    : points >= freeShippingPoints ? "可用" + freeShippingPoints + "积分抵扣运费" : "满" + freeShippingPoints + "积分可抵扣运费");
            return o;
        }
    }

    static Quote quote(Store store, ShopServer.Req req, JsonObject user, List<Line> lines, String addressId, String couponSn, boolean usePoints) {
        JsonObject fee = store.obj("config").getAsJsonObject("shipping_fee");
        Quote q = new Quote();
        q.lines = lines;
        q.sspStatus = req.get("ssp_status", "0");
        List<String> problems = new ArrayList<>();
        JsonObject c = store.find("coupons", "cou_id", Store.str(CouponRoutes.usable(store, user, couponSn), "cou_id"));
        // a goods coupon counts its own goods only
        BigDecimal couponBase = BigDecimal.ZERO;
        for (Line l : lines) {
            JsonObject g = l.goods;
            if (g == null || g.get("on_sale").getAsInt() != 1) {
                problems.add((g == null ? "商品" + l.goodsId : Store.str(g, "name")) + "已下架");
                q.returnCar = 1;
                continue;
            }
            int limit = g.get("can_buy_num").getAsInt();
            if (l.num <= 0 || l.num > g.get("stock").getAsInt() || limit >= 0 && l.num > limit) {
                problems.add(Store.str(g, "name") + (l.num > g.get("stock").getAsInt() ? "库存不足" : "超出限购数量"));
                q.returnCar = 1;
            }
            BigDecimal line = new BigDecimal(Store.str(g, "price")).multiply(BigDecimal.valueOf(l.num));
            JsonObject cg = Catalog.commenGoods(req, g, null);
            boolean couponOk = !g.has("use_coupon") || g.get("use_coupon").getAsInt() == 1;
            cg.addProperty("buy_goods_num", l.num);
            cg.addProperty("use_coupon", couponOk ? 1 : 0);
            cg.addProperty("second_special_price", "");
            (couponOk ? q.canUse : q.cantUse).add(cg);
            q.goodsMoney = q.goodsMoney.add(line);
            q.couponGoodsMoney = couponOk ? q.couponGoodsMoney.add(line) : q.couponGoodsMoney;
            couponBase = couponOk && (c == null || Store.str(c, "goods_id").isEmpty() || Store.str(c, "goods_id").equals(l.goodsId))
                    ? couponBase.add(line) : couponBase;
        }
        q.coupon = CouponRoutes.usable(store, user, couponSn);
        if (q.coupon != null) {
            if (couponBase.compareTo(new BigDecimal(Store.str(c, "min_amount"))) < 0
                    || couponBase.signum() == 0 && !Store.str(c, "goods_id").isEmpty()) {
                q.coupon = null;
            } else if ("6".equals(CouponRoutes.type(c)) || "9".equals(CouponRoutes.type(c))) {
                q.freeShippingCoupon = true;
            } else {
                q.saved = new BigDecimal(Store.str(c, "money")).min(couponBase);
            }
        }
        if (couponSn != null && !couponSn.isEmpty() && !"0".equals(couponSn) && q.coupon == null) {
            problems.add("优惠券不可用");
        }
        q.payMoney = q.goodsMoney.subtract(q.saved);
        boolean overMin = fee.get("enable_shipping_min").getAsInt() == 1 && q.payMoney.compareTo(new BigDecimal(Store.str(fee, "shipping_min"))) >= 0;
        q.baseShipping = overMin ? BigDecimal.ZERO : new BigDecimal(Store.str(fee, "shipping_fee"));
        q.points = user.get("points").getAsInt();
        q.freeShippingPoints = fee.get("point_redemption").getAsInt();
        q.enableScoreExpress = q.baseShipping.signum() > 0 && !q.freeShippingCoupon ? 1 : 0;
        q.shipping = q.freeShippingCoupon ? BigDecimal.ZERO : q.baseShipping;
        if (usePoints && q.enableScoreExpress == 1 && q.points >= q.freeShippingPoints) {
            q.shipping = BigDecimal.ZERO;
            q.pointsUsed = q.freeShippingPoints;
        }
        q.couponsUsable = CouponRoutes.anyUsable(store, user, q.couponGoodsMoney);
        if (address(store, user, addressId) == null) {
            problems.add("请选择收货地址");
        }
        BigDecimal start = new BigDecimal(Store.str(fee, "start_shipping_amount"));
        if (q.payMoney.compareTo(start) < 0) {
            problems.add("商品金额满" + Store.str(fee, "start_shipping_amount") + "元起送");
        }
        q.canSubmit = problems.isEmpty() && !lines.isEmpty() ? 1 : 0;
        q.note = String.join("，", problems);
        return q;
    }

    /** The added fee of a delivery option for the goods money: always (-1), never (0), or below a sum (fen). */
    static BigDecimal addedFee(JsonObject time, BigDecimal payMoney) {
        int condition = time.get("added_fee_condition").getAsInt();
        BigDecimal fee = BigDecimal.valueOf(time.get("added_fee").getAsInt()).movePointLeft(2);
        if (condition == 0) {
            return BigDecimal.ZERO;
        }
        return condition == -1 || payMoney.compareTo(BigDecimal.valueOf(condition).movePointLeft(2)) < 0 ? fee : BigDecimal.ZERO;
    }

    /** The slots of a "datetime" option: "yyyy-MM-dd HH:mm-HH:mm" of its days, those not begun. */
    static JsonArray slots(JsonObject time) {
        JsonArray list = new JsonArray();
        if (!time.has("slots")) {
            return list;
        }
        LocalDateTime now = LocalDateTime.now();
        for (int d = 0; d < time.get("days").getAsInt(); d++) {
            LocalDate day = now.toLocalDate().plusDays(d);
            for (JsonElement s : time.getAsJsonArray("slots")) {
                LocalTime begin = LocalTime.parse(s.getAsString().split("-")[0]);
                if (day.atTime(begin).isAfter(now)) {
                    list.add(day + " " + s.getAsString());
                }
            }
        }
        return list;
    }

    /** One order as the app's OrderInfo reads it. */
    static JsonObject orderInfo(Store store, ShopServer.Req req, JsonObject order) {
        JsonObject payType = store.find("pay_types", "pay_id", Store.str(order, "pay_type"));
        JsonArray history = order.getAsJsonArray("history");
        JsonObject last = history.size() == 0 ? null : history.get(history.size() - 1).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("order_id", order.get("order_id").getAsInt());
        o.addProperty("order_sn", Store.str(order, "order_sn"));
        o.addProperty("order_status", order.get("status").getAsInt());
        o.addProperty("order_time", Store.str(order, "time"));
        o.addProperty("order_amount", Store.str(order, "order_amount"));
        o.addProperty("goods_amount", Store.str(order, "goods_amount"));
        o.addProperty("shipping_fee", Store.str(order, "shipping_fee"));
        o.addProperty("added_fee", Store.str(order, "added_fee"));
        o.addProperty("pay_type", order.get("pay_type").getAsInt());
        StringBuilder ids = new StringBuilder();
        for (JsonElement e : PayRoutes.payTypes(store, false)) {
            ids.append(ids.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("pay_id").getAsInt());
        }
        o.addProperty("pay_type_id", order.get("status").getAsInt() == -1 ? ids.toString() : "");
        o.addProperty("pay_name", Store.str(payType, "pay_name"));
        o.addProperty("consignee", Store.str(order, "consignee"));
        o.addProperty("mobile", Store.str(order, "mobile"));
        o.addProperty("address", Store.str(order, "address"));
        o.addProperty("best_time", Store.str(order, "best_time"));
        o.addProperty("cou_name", Store.str(order, "cou_name"));
        o.addProperty("order_sms_code", Store.str(order, "sms_code"));
        o.addProperty("track_info", Store.str(last, "note"));
        o.addProperty("track_time", Store.str(last, "time"));
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = Catalog.goods(store, Store.str(line, "goods_id"));
            if (g != null) {
                JsonObject cg = Catalog.commenGoods(req, g, Store.str(line, "price"));
                cg.addProperty("market_price", Store.str(g, "market_price"));
                cg.addProperty("buy_goods_num", line.get("num").getAsInt());
                // In an order's goods the app reads goods_num as the number bought (×N).
                cg.addProperty("goods_num", line.get("num").getAsInt());
                cg.addProperty("order_id", order.get("order_id").getAsInt());
                goods.add(cg);
            }
        }
        o.add("goods_list", goods);
        return o;
    }

    /** An order by its id or its number. */
    static JsonObject order(Store store, String idOrSn) {
        JsonObject order = store.find("orders", "order_id", idOrSn);
        return order != null ? order : store.find("orders", "order_sn", idOrSn);
    }

    static void history(JsonObject order, int type, String note) {
        JsonObject h = new JsonObject();
        h.addProperty("type", type);
        h.addProperty("note", note);
        h.addProperty("time", LocalDateTime.now().format(TIME));
        order.getAsJsonArray("history").add(h);
    }

    /** The user's address of that id, or null. */
    static JsonObject address(Store store, JsonObject user, String addressId) {
        JsonObject a = addressId == null || addressId.isEmpty() ? null : store.find("addresses", "address_id", addressId);
        return a != null && Store.str(a, "user_id").equals(Store.str(user, "user_id")) ? a : null;
    }

    static String addressText(JsonObject a) {
        String province = Store.str(a, "province");
        return (province.equals(Store.str(a, "city")) ? "" : province) + Store.str(a, "city") + Store.str(a, "district")
                + Store.str(a, "street") + Store.str(a, "property_name") + Store.str(a, "addition_info");
    }

    /** The user's cart as CartRoutes keeps it. */
    private static JsonArray cart(Store store, String userId) {
        if (!store.data.has("carts")) {
            store.data.add("carts", new JsonObject());
        }
        JsonObject carts = store.obj("carts");
        return carts.has("u:" + userId) ? carts.getAsJsonArray("u:" + userId) : new JsonArray();
    }

    private static void removeFromCart(Store store, String userId, List<Line> lines) {
        JsonArray cart = cart(store, userId);
        for (Line l : lines) {
            for (int i = cart.size() - 1; i >= 0; i--) {
                if (Store.str(cart.get(i).getAsJsonObject(), "goods_id").equals(l.goodsId)) {
                    cart.remove(i);
                }
            }
        }
    }

    private static int star(String rank) {
        try {
            return Math.max(1, Math.min(5, Math.round(Float.parseFloat(rank.trim()))));
        } catch (NumberFormatException e) {
            return 5;
        }
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String money(String value) {
        try {
            return money(new BigDecimal(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
