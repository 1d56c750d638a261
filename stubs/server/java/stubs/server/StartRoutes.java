/*
 * Part of the stand-in of the shop's server (see ShopServer): what the app asks at its start —
 * the system config, the splash ad image, the host screen's ad clicks (the old service's
 * PopPuAdvertisingActivity), the device uuid, the update check and its file — and the
 * images the data names, which it serves itself.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class StartRoutes {

    private StartRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        server.rest("GET", "/system_setting/configs", req -> Replies.ok(store.obj("config")));

        // The app's error reports: kept, as the server's log of client errors.
        server.rest("POST", "/common/client_error_info", req -> {
            store.list("client_errors").add(server.gson.toJsonTree(req.params));
            return Replies.ok(new JsonObject());
        });

        // A click on the host screen's ad (the config's "advertising"): kept, answered with the ad's name.
        server.oldService("PopPuAdvertisingActivity", req -> {
            JsonObject ad = store.obj("config").getAsJsonObject("advertising");
            if (!Store.str(ad, "id").equals(req.get("id", "")) || "0".equals(req.get("id", "0"))) {
                return Replies.xml("");
            }
            JsonObject click = new JsonObject();
            click.addProperty("id", req.get("id"));
            click.addProperty("user_id", req.get("user_id", ""));
            store.list("ad_clicks").add(click);
            return Replies.xml("<Advertising>" + Replies.escape(Store.str(ad, "name")) + "</Advertising>");
        });

        // The splash ad: the image URL of the configured start image, or an empty answer.
        server.oldService("GetStartImagestwo", req -> {
            String image = store.data.get("start_image").getAsString();
            String url = image.isEmpty() ? "" : Replies.imageUrl(req, image);
            return Replies.xmlValue("GetStartImagestwo", url);
        });

        // A uuid for a client that signed its request: "ANDROID+<device>+<time>" with the MD5 of
        // client + "+YOUR_SIGN_SALT"; the server keeps it for the captcha (getVerifyCode).
        server.appMethod("getUUID", req -> {
            String client = req.get("client", "");
            if (!client.startsWith("ANDROID+") || !md5(client + "+YOUR_SIGN_SALT").equalsIgnoreCase(req.get("sign", ""))) {
                return Replies.app(400, null, "签名错误");
            }
            String uuid = UUID.randomUUID().toString();
            store.captchas.put(uuid, "");
            return Replies.app(200, uuid, "");
        });

        // The update check: compares the client's version code with the newest in the data.
        server.rest("GET", "/check/update_client_version", req -> {
            JsonObject version = store.obj("version");
            int client = req.getInt("client_version", 0);
            boolean newer = version.get("version_code").getAsInt() > client;
            JsonObject answer = new JsonObject();
            answer.addProperty("newest_version", version.get("newest_version").getAsString());
            answer.addProperty("is_force_update", newer && version.get("force").getAsBoolean() ? "1" : "0");
            answer.addProperty("url", Replies.base(req) + "/download/" + version.get("file").getAsString());
            answer.addProperty("description", version.get("description").getAsString());
            answer.addProperty("is_prompt_update", newer ? 1 : 0);
            return Replies.ok(answer);
        });

        // The update file the check names: the newest version's package, as many bytes as its
        // "size_kb" says (64 KB when it says none); any other name gets an empty answer.
        server.folder("/download", req -> {
            JsonObject version = store.obj("version");
            if (!req.path.endsWith("/" + version.get("file").getAsString())) {
                return new ShopServer.Raw("text/plain; charset=utf-8", new byte[0]);
            }
            byte[] line = ("healthexpress " + version.get("newest_version").getAsString() + " update package\n").getBytes("UTF-8");
            byte[] file = new byte[1024 * (version.has("size_kb") ? version.get("size_kb").getAsInt() : 64)];
            for (int i = 0; i < file.length; i++) {
                file[i] = line[i % line.length];
            }
            return new ShopServer.Raw("application/vnd.android.package-archive", file);
        });

        // Every image the data names is a plain solid picture, its colour taken from its name.
        server.folder("/images", req -> image(req.path.substring(req.path.lastIndexOf('/') + 1)));
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static ShopServer.Raw image(String name) throws Exception {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new ShopServer.Raw("image/png", out.toByteArray());
    }
}
