/*
 * Part of the stand-in of the shop's server (see ShopServer): the account centre's and settings'
 * old-service methods — SetBirthday, GetSetUserAccount (the linked Weibo and WeChat accounts:
 * flag 2 reads, flag 1 saves) and UserFeedback (keeps the text in the data's "feedbacks").
 * Each answers "0" in its element for an unknown user or bad input, as its parser expects.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // birthday as the app's wheels give it, "yyyy-M-d"; a day to come is refused.
        server.oldService("SetBirthday", req -> {
            JsonObject user = store.user(req.get("user_id"));
            String birthday = req.get("birthday", "").trim();
            try {
                LocalDate day = LocalDate.parse(birthday, DateTimeFormatter.ofPattern("uuuu-M-d"));
                if (user == null || day.isAfter(LocalDate.now())) {
                    return Replies.xmlValue("SetBirthday", "0");
                }
            } catch (DateTimeParseException e) {
                return Replies.xmlValue("SetBirthday", "0");
            }
            user.addProperty("birthday", birthday);
            return Replies.xmlValue("SetBirthday", "1");
        });

        server.oldService("GetSetUserAccount", req -> {
            JsonObject user = store.user(req.get("user_id"));
            if (user == null) {
                return Replies.xmlValue("GetSetUserAccount", "0");
            }
            if ("1".equals(req.get("flag"))) {
                user.addProperty("sina_account", req.get("sina", "").trim());
                user.addProperty("weixin_account", req.get("weixin", "").trim());
                return Replies.xmlValue("GetSetUserAccount", "1");
            }
            return Replies.xml("<sina>" + Replies.escape(Store.str(user, "sina_account")) + "</sina><weixin>"
                    + Replies.escape(Store.str(user, "weixin_account")) + "</weixin>");
        });

        server.oldService("UserFeedback", req -> {
            JsonObject user = store.user(req.get("user_id"));
            String content = req.get("content", "").trim();
            if (user == null || content.isEmpty()) {
                return Replies.xmlValue("UserFeedback", "0");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", Store.str(user, "user_id"));
            feedback.addProperty("content", content);
            feedback.addProperty("device", req.get("device", ""));
            feedback.addProperty("time", LocalDateTime.now().toString());
            store.list("feedbacks").add(feedback);
            return Replies.xmlValue("UserFeedback", "1");
        });
    }
}
