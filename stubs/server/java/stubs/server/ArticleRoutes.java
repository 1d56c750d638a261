/*
 * Part of the stand-in of the shop's server (see ShopServer): the articles of the data's
 * "articles" — the page <BaseUrl>/wxbackend/goods/indexPostShow/id/<id> (plain HTML with the
 * header, body and bottom bar the app's article screen hides) and the "testUrl" methods
 * getContentByIdPraise (the likes and whether the user gave one) and upContentByIdPraise (one
 * like per user, kept in the article's praised_by).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Registers one HTML page handler and two app-method handlers, and all three look articles up by
 * id in the Store's "articles" list. The page handler takes the id from the request path and wraps
 * the article through page. Both praise handlers use praised, which scans the article's praised_by
 * array of user ids. getContentByIdPraise only reads, while upContentByIdPraise appends to
 * praised_by, so the like count is that array's size.
 */
public final class ArticleRoutes {

    private ArticleRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        server.folder("/wxbackend/goods/indexPostShow/id", req -> {
            // The id is whatever follows the last slash, so /wxbackend/goods/indexPostShow/id/15
            // gives "15".
            JsonObject article = store.find("articles", "id", req.path.substring(req.path.lastIndexOf('/') + 1));
            if (article == null) {
                // An unknown id still gets an HTML page, with a not-found notice in place of an
                // error reply.
                return new ShopServer.Raw("text/html; charset=utf-8", page("文章不存在", "<p>文章不存在或已下线</p>"));
            }
            return new ShopServer.Raw("text/html; charset=utf-8", page(Store.str(article, "title"), Store.str(article, "content")));
        });

        server.appMethod("getContentByIdPraise", req -> {
            JsonObject article = store.find("articles", "id", req.get("content_id", ""));
            if (article == null) {
                return Replies.app(404, null, "文章不存在");
            }
            JsonObject answer = Replies.app(200, null, "");
            // The uid is not looked up among users, so any uid missing from praised_by, including
            // an unknown one, gives "0".
            answer.addProperty("is_praise", praised(article, req.get("uid", "")) ? "1" : "0");
            answer.addProperty("praiseNum", String.valueOf(article.getAsJsonArray("praised_by").size()));
            return answer;
        });

        server.appMethod("upContentByIdPraise", req -> {
            JsonObject article = store.find("articles", "id", req.get("content_id", ""));
            JsonObject user = store.user(req.get("uid"));
            // The article is checked before the user, so an unknown article answers 404 even when
            // the uid is unknown as well.
            if (article == null) {
                return Replies.app(404, null, "文章不存在");
            }
            if (user == null) {
                return Replies.app(Replies.LOGIN_EXPIRED, null, "登录信息已过期，请重新登录");
            }
            // Likes are stored under the user's stored user_id. A second like by the same user
            // gets 4005, so each id appears at most once.
            if (praised(article, Store.str(user, "user_id"))) {
                return Replies.app(4005, null, "您已经点过赞了!");
            }
            article.getAsJsonArray("praised_by").add(Store.str(user, "user_id"));
            JsonObject answer = Replies.app(200, null, "");
            answer.addProperty("is_success", "1");
            return answer;
        });
    }

    private static boolean praised(JsonObject article, String userId) {
        JsonArray by = article.getAsJsonArray("praised_by");
        for (JsonElement e : by) {
            if (e.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    static byte[] page(String title, String content) {
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + Replies.escape(title) + "</title></head>"
                + "<body><div id=\"kjk-layout-header\"><h2>" + Replies.escape(title) + "</h2></div>"
                + "<div id=\"kjk-mainbody\">" + content + "</div>"
                + "<div id=\"navbottom\">健康快递</div></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }
}
