/*
 * Drives ArticleActivity under Robolectric against the local ShopServer, whose store holds the
 * article's praised_by array. Each test gets the server in serverUp and opens the article through
 * open(), which waits until the like-count view matches the size of that array. The tests then
 * click or inspect views and check each result twice: on screen, and in the store that the app's
 * requests change. Because likes() rereads the store on every call, sizes taken before and after a
 * click show what the server recorded.
 */
package com.melralin.healthexpress.activity;

import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.loginAs;
import static com.melralin.healthexpress.ShopTestSupport.newUser;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.net.WebApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.server.ShopServer;

/** An article, opened as HostActivity's ad dialog of type 4 opens it: its page and its likes. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /**
     * The article id is passed as the post_id extra, forms the end of the page URL and selects the
     * article row in the store.
     */
    private static final String ID = "1";

    private ShopServer server;

    @Before
    public void serverUp() throws Exception {
        server = ShopTestSupport.server();
    }

    /**
     * Reads the live praised_by array from the store on each call, so a size taken after a click
     * reflects any like the server has added.
     */
    private JsonArray likes() {
        return server.store.find("articles", "id", ID).getAsJsonArray("praised_by");
    }

    /** Starts the article with the extras HostActivity gives it and waits for its like count. */
    private ArticleActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class);
        intent.putExtra("url", WebApi.BaseUrl + "/wxbackend/goods/indexPostShow/id/" + ID);
        intent.putExtra("post_id", ID);
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        // The expected text is fixed before the wait, which ends only when the activity shows the
        // server's count; later clicks therefore act on a fully loaded screen.
        String count = String.valueOf(likes().size());
        waitFor(() -> count.equals(((TextView) article.findViewById(R.id.wz_dznum)).getText().toString()));
        return article;
    }

    @Test
    public void anArticleOpensWithItsPage() throws Exception {
        ArticleActivity article = open();
        WebView web = (WebView) article.findViewById(R.id.a_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(WebApi.BaseUrl + "/wxbackend/goods/indexPostShow/id/" + ID, url);
        String page;
        // The page is fetched straight from the URL the WebView was given, because Robolectric's
        // WebView renders nothing that could be read.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("健康滋补指南") && page.contains("kjk-layout-header"));
        // Robolectric never finishes page loads by itself, so the client's callback is fired by
        // hand; it makes the view visible and loads a script URL that hides the page's navbottom
        // element, which is why the last loaded URL changes.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("javascript:void(document.getElementById('navbottom').style.display='none')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void likingCountsOnce() throws Exception {
        String userId = loginAs(newUser(0), "123456");
        int before = likes().size();
        ArticleActivity article = open();
        article.findViewById(R.id.wz_dz).performClick();
        // The count rises to the new one when the app has the server's answer.
        TextView count = (TextView) article.findViewById(R.id.wz_dznum);
        waitFor(() -> String.valueOf(before + 1).equals(count.getText().toString()));
        assertEquals(before + 1, likes().size());
        // User ids are stored as JSON strings, so the quoted id must appear in the array's text.
        assertTrue(likes().toString().contains("\"" + userId + "\""));
        article.findViewById(R.id.wz_dz).performClick();
        // A second click on the same screen is refused with a toast, and the store keeps one entry
        // for this user.
        assertEquals("您已经点过赞了!", ShadowToast.getTextOfLatestToast());
        // Opened again, the article knows the user's like from the server.
        int toasts = ShadowToast.shownToastCount();
        // A fresh activity knows of the like only from the server; the toast count rising by
        // exactly one shows that this click produced a single toast.
        open().findViewById(R.id.wz_dz).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("您已经点过赞了!", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, likes().size());
    }

    @Test
    public void likingWhileLoggedOutAsksForLogin() throws Exception {
        int before = likes().size();
        ArticleActivity article = open();
        article.findViewById(R.id.wz_dz).performClick();
        // follow fails unless the click started the login screen, and the unchanged size shows
        // that no like was sent.
        follow(article, XLoginActivity.class);
        assertEquals(before, likes().size());
    }
}
