/*
 * Part of the stand-in of the shop's server (see ShopServer): the shapes of its answers — the JSON
 * envelope of the REST API ({result, code, msg, data}), the {returnCode, returnData, returnDesc}
 * answer of the "testUrl" methods, and the XML documents of the old web service.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class Replies {

    /** The code of an expired or unknown login: the app signs the user out and asks to log in. */
    public static final int LOGIN_EXPIRED = 999;

    private static final Gson GSON = new Gson();

    private Replies() {
    }

    public static JsonObject ok(Object data) {
        return envelope(true, 200, "", data);
    }

    public static JsonObject fail(int code, String msg) {
        return envelope(false, code, msg, null);
    }

    private static JsonObject envelope(boolean result, int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        // a refusal carries no data at all: a "data": null would not read as the JsonObject the app expects
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    public static JsonObject app(int code, Object data, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("returnCode", code);
        o.add("returnData", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        o.addProperty("returnDesc", desc);
        return o;
    }

    /** The {code, msg} answer some "testUrl" methods give (sendCaptchaNew). */
    public static JsonObject code(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** A document whose element named after the old service's method holds the value. */
    public static String xmlValue(String method, String value) {
        return xml("<" + method + ">" + escape(value) + "</" + method + ">");
    }

    public static String xml(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<root>" + body + "</root>";
    }

    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** http://<the host the app asked>, so that links it is given lead back here. */
    public static String base(ShopServer.Req req) {
        String host = req.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    public static String imageUrl(ShopServer.Req req, String name) {
        return base(req) + "/images/" + name + ".png";
    }
}
