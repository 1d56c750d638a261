/*
 * Part of the stand-in of the shop's server (see ShopServer): paying an order — the pay types of
 * the goods (testUrl getPayList), the pay requests of an unpaid order (alipay/
 * get_final_request_pay_string, /wxpay/app_pay, the HeXinTong page /pay/payForm and the Alipay
 * WAP page /alipayWap/alipayapi.php), and after payment the old service's OrderPaySuccess and
 * GetOrderDetail. No payment is taken here: the pages and requests leave the order unpaid; only
 * OrderPaySuccess, which the app sends once its payment reported success, marks it paid.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class PayRoutes {

    private PayRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // The pay types the goods may be paid with (only WeChat inside WeChat, is_wx=1).
        server.appMethod("getPayList", req -> {
            JsonObject answer;
            try {
                store.needUser(req);
            } catch (ShopServer.Refused e) {
                answer = new JsonObject();
                answer.addProperty("returnCode", Replies.LOGIN_EXPIRED);
                answer.addProperty("returnDesc", "登录信息已过期，请重新登录");
                return answer;
            }
            String refusal = null;
            for (String id : req.get("goods_ids", "").split(",")) {
                JsonObject g = Catalog.goods(store, id.trim());
                refusal = refusal != null ? refusal : id.trim().isEmpty() ? "请选择商品"
                        : g == null || g.get("on_sale").getAsInt() != 1 ? "商品已下架" : null;
            }
            answer = new JsonObject();
            answer.addProperty("returnCode", refusal == null ? 200 : 4001);
            answer.addProperty("returnDesc", refusal == null ? "成功" : refusal);
            answer.add("result", refusal == null ? payTypes(store, "1".equals(req.get("is_wx"))) : new JsonArray());
            return answer;
        });

        server.rest("GET", "/alipay/get_final_request_pay_string", req -> {
            JsonObject order = payable(store, req.get("order_sn", ""), req.get("order_amount", ""));
            String biz = "{\"out_trade_no\":\"" + Store.str(order, "order_sn") + "\",\"total_amount\":\""
                    + Store.str(order, "order_amount") + "\",\"subject\":\"订单" + Store.str(order, "order_sn") + "\"}";
            String unsigned = "app_id=" + store.obj("pay_accounts").get("alipay_app_id").getAsString()
                    + "&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8);
            JsonObject data = new JsonObject();
            // The sign is the MD5 hex digest of the unsigned string itself, and the string names
            // no sign_type; Alipay's open platform instead expects an app pay string signed with
            // the merchant's RSA private key and naming that sign_type.
            data.addProperty("request_pay_string", unsigned + "&sign=" + StartRoutes.md5(unsigned));
            return Replies.ok(data);
        });

        // A WeChat prepay order for total_fee (fen) of an unpaid order.
        server.rest("GET", "/wxpay/app_pay", req -> {
            JsonObject answer = new JsonObject();
            JsonObject order;
            try {
                order = payable(store, req.get("order_sn", ""), fenToYuan(req.get("total_fee", "")));
            } catch (ShopServer.Refused e) {
                answer.addProperty("return_code", "FAIL");
                answer.addProperty("return_msg", ((JsonObject) e.reply).get("msg").getAsString());
                return answer;
            }
            JsonObject accounts = store.obj("pay_accounts");
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            // The prepay id is made up locally from the order number and the second count, whereas
            // a real WeChat prepay id is the one WeChat returns from its unified order call.
            String prepay = "wx" + Store.str(order, "order_sn") + time;
            answer.addProperty("return_code", "SUCCESS");
            answer.addProperty("return_msg", "OK");
            answer.addProperty("appid", Store.str(accounts, "wx_app_id"));
            answer.addProperty("partnerid", Store.str(accounts, "wx_partner_id"));
            answer.addProperty("prepayid", prepay);
            answer.addProperty("noncestr", nonce);
            answer.addProperty("timestamp", time);
            // WeChat's app pay sign is the uppercase MD5 of these sorted fields followed by &key=
            // and the merchant's API key; this stub hashes the fields with no key appended.
            answer.addProperty("sign", StartRoutes.md5("appid=" + Store.str(accounts, "wx_app_id") + "&noncestr=" + nonce
                    + "&package=Sign=WXPay&partnerid=" + Store.str(accounts, "wx_partner_id") + "&prepayid=" + prepay
                    + "&timestamp=" + time).toUpperCase());
            return answer;
        });

        server.rest("GET", "/pay/payForm", req -> payPage(store, "和信通支付", req.get("order_sn", "")));
        server.rest("GET", "/alipayWap/alipayapi.php", req -> payPage(store, "支付宝网页支付", req.get("order_sn", "")));

        // The app's word that an order (its id or number) was paid with pay_type: "1" done, "0" not.
        server.oldService("OrderPaySuccess", req -> {
            JsonObject user = CouponRoutes.oldUser(store, req);
            JsonObject order = OrderRoutes.order(store, req.get("order_id", ""));
            int payType = req.getInt("pay_type", 0);
            JsonObject type = store.find("pay_types", "pay_id", String.valueOf(payType));
            if (user == null || order == null || type == null || !Store.str(order, "user_id").equals(Store.str(user, "user_id"))
                    || order.get("status").getAsInt() != -1) {
                return Replies.xmlValue("OrderPaySuccess", "0");
            }
            boolean offline = type.get("offline").getAsBoolean();
            order.addProperty("pay_type", payType);
            order.addProperty("paid", !offline);
            order.addProperty("status", 0);
            OrderRoutes.history(order, 1, offline ? "订单已提交，" + Store.str(type, "pay_name") : "订单已付款，" + Store.str(type, "pay_name"));
            return Replies.xmlValue("OrderPaySuccess", "1");
        });

        server.oldService("GetOrderDetail", req -> {
            JsonObject order = OrderRoutes.order(store, req.get("order_id", ""));
            if (order == null) {
                return Replies.xml("");
            }
            JsonObject info = OrderRoutes.orderInfo(store, req, order);
            StringBuilder xml = new StringBuilder();
            for (String key : new String[]{"order_status", "order_sn", "order_sms_code", "goods_amount", "order_amount", "cou_name",
                    "consignee", "mobile", "address", "pay_type", "pay_name", "best_time", "shipping_fee", "added_fee",
                    "track_info", "track_time", "order_time"}) {
                xml.append('<').append(key).append('>').append(Replies.escape(Store.str(info, key))).append("</").append(key).append('>');
            }
            xml.append("<order_type>0</order_type><orderGoodsInfo>");
            for (JsonElement e : info.getAsJsonArray("goods_list")) {
                JsonObject g = e.getAsJsonObject();
                xml.append("<goods><goods_id>").append(Store.str(g, "goods_id"))
                        .append("</goods_id><goods_name>").append(Replies.escape(Store.str(g, "goods_name")))
                        .append("</goods_name><goods_thumb>").append(Replies.escape(Store.str(g, "goods_thumb")))
                        .append("</goods_thumb><goods_price>").append(Store.str(g, "shop_price"))
                        .append("</goods_price><goods_number>").append(Store.str(g, "buy_goods_num"))
                        .append("</goods_number><goods_flag>").append(Store.str(g, "goods_flag"))
                        .append("</goods_flag><goods_type>1</goods_type></goods>");
            }
            return Replies.xml(xml.append("</orderGoodsInfo>").toString());
        });
    }

    /** The pay types of the data as {pay_id, pay_name}. */
    static JsonArray payTypes(Store store, boolean weChatOnly) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("pay_types")) {
            JsonObject t = e.getAsJsonObject();
            if (!weChatOnly || t.get("pay_id").getAsInt() == 10) {
                JsonObject o = new JsonObject();
                o.addProperty("pay_id", t.get("pay_id").getAsInt());
                o.addProperty("pay_name", Store.str(t, "pay_name"));
                list.add(o);
            }
        }
        return list;
    }

    /** The unpaid order of the number, when the amount asked is its amount; refused otherwise. */
    private static JsonObject payable(Store store, String orderSn, String amount) throws ShopServer.Refused {
        JsonObject order = store.find("orders", "order_sn", orderSn);
        if (order == null) {
            throw new ShopServer.Refused(Replies.fail(4041, "订单不存在"));
        }
        if (order.get("status").getAsInt() != -1) {
            throw new ShopServer.Refused(Replies.fail(4042, "订单已支付或已取消"));
        }
        try {
            if (new BigDecimal(amount.trim()).compareTo(new BigDecimal(Store.str(order, "order_amount"))) != 0) {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException e) {
            throw new ShopServer.Refused(Replies.fail(4043, "支付金额与订单金额不符"));
        }
        return order;
    }

    private static String fenToYuan(String fen) {
        try {
            return new BigDecimal(fen.trim()).movePointLeft(2).toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** The page of a web payment: the order and what it still owes; nothing is paid on it. */
    private static String payPage(Store store, String title, String orderSn) {
        JsonObject order = store.find("orders", "order_sn", orderSn);
        String body;
        if (order == null) {
            body = "<p>订单不存在</p>";
        } else {
            int status = order.get("status").getAsInt();
            body = "<p>订单号：" + Replies.escape(orderSn) + "</p><p>应付金额：¥" + Store.str(order, "order_amount") + "</p><p>"
                    + (status == -1 ? "待支付：本机没有可用的支付通道，订单仍未支付" : status == 7 ? "订单已取消" : "订单无需支付") + "</p>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<div class=\"am-header\">" + title + "</div>" + body + "</body></html>";
    }
}
