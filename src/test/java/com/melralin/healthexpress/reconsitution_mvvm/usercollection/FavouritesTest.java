/*
 * Robolectric tests of the favourites list, run against the test shop server. A test logs in a new
 * user and favourites goods by opening XProcuctDetailActivity for a goods id and clicking its
 * collect button. It confirms each favourite by counting that user's rows in the server's
 * collections table. It then opens UserCollectionsActivity the way a user does, from the account
 * tab of HostActivity. From there it checks the list, removal by long-click and confirm, and the
 * empty view's button back to the sale tab.
 */
package com.melralin.healthexpress.reconsitution_mvvm.usercollection;

import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.loginAs;
import static com.melralin.healthexpress.ShopTestSupport.newUser;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static com.melralin.healthexpress.ShopTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.ShopServer;

/** The favourites: goods favourited on their product pages, listed from the account centre. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Set before each test; favourite and favourites read the server's store through it.
     */
    private ShopServer server;

    @Before
    public void serverUp() throws Exception {
        server = ShopTestSupport.server();
    }

    private int favourites(String userId) {
        int n = 0;
        // Scans while holding the store's monitor, so the count is not taken in the middle of
        // changes made under the same lock.
        synchronized (server.store) {
            for (com.google.gson.JsonElement e : server.store.list("collections")) {
                // Counts one for each row with this user id: two rows for the user and one for
                // another give 2.
                n += userId.equals(e.getAsJsonObject().get("user_id").getAsString()) ? 1 : 0;
            }
        }
        return n;
    }

    private void favourite(String userId, String goodsId) throws Exception {
        // Taken first, so the wait below needs exactly one new row: favouriting 111 and then 109
        // waits for 1, then for 2.
        int before = favourites(userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XProcuctDetailActivity.class).putExtra("goodsId", goodsId);
        XProcuctDetailActivity product = Robolectric.buildActivity(XProcuctDetailActivity.class, intent).setup().get();
        // the button acts on the goods' collected state, which comes with the goods' page data
        String name = server.store.find("goods", "goods_id", goodsId).get("name").getAsString();
        waitFor(() -> texts(product.getWindow().getDecorView()).contains(name));
        product.findViewById(R.id.collection_textview).performClick();
        waitFor(() -> favourites(userId) == before + 1);
    }

    private UserCollectionsActivity openFavourites() throws Exception {
        HostActivity host = ShopTestSupport.startHost(null).get();
        // Switches the host to its account tab, whose content holds the 我的收藏 entry.
        host.choseAccount();
        View tab = host.findViewById(R.id.tab_content);
        // The entry is clicked only once the tab content shows it.
        waitFor(() -> withText(tab, "我的收藏") != null);
        withText(tab, "我的收藏").performClick();
        return follow(host, UserCollectionsActivity.class);
    }

    @Test
    public void goodsFavouritedOnTheirPagesAreListed() throws Exception {
        // loginAs gives the user id that favourites uses to filter the collections table.
        String userId = loginAs(newUser(0), "123456");
        favourite(userId, "111");
        // The list checks below expect these ids to be the goods named 洋槐蜂蜜 and 每日坚果 in the store.
        favourite(userId, "109");
        UserCollectionsActivity list = openFavourites();
        View root = list.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("洋槐蜂蜜"));
        List<String> shown = texts(root);
        // If the nut goods is missing, the failure message lists every shown text.
        assertTrue(shown.toString(), shown.contains("每日坚果"));
    }

    /**
     * Same depth-first search as in the search tests: the first RecyclerView under view, or null.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void removingAFavouriteTakesItOffTheList() throws Exception {
        String userId = loginAs(newUser(0), "123456");
        favourite(userId, "111");
        favourite(userId, "109");
        UserCollectionsActivity list = openFavourites();
        View root = list.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("洋槐蜂蜜") && texts(root).contains("每日坚果"));
        RecyclerView rows = recycler(root);
        View honey = null;
        // Keeps the last row whose texts include the honey name.
        for (int i = 0; i < rows.getChildCount(); i++) {
            honey = texts(rows.getChildAt(i)).contains("洋槐蜂蜜") ? rows.getChildAt(i) : honey;
        }
        honey.performLongClick();
        // The long-click opens a confirm dialog, and its ok button removes the favourite.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // Waits for both the server row to go and the list to drop the honey, leaving one of the
        // two favourites.
        waitFor(() -> favourites(userId) == 1 && !texts(root).contains("洋槐蜂蜜"));
        assertTrue(texts(root).contains("每日坚果"));
        // Checks the adapter's data, not just the rows that are laid out.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyListShowsItsEmptyViewWhoseButtonLeadsToTheSaleTab() throws Exception {
        // A new user with no favourites, so the list shows its empty view.
        loginAs(newUser(0), "123456");
        UserCollectionsActivity list = openFavourites();
        View root = list.getWindow().getDecorView();
        waitFor(() -> withText(root, "您还没有收藏商品") != null);
        withText(root, "去逛逛").performClick();
        // The button finishes the list and starts HostActivity, which must come up on the sale tab
        // rather than the account tab it was left on.
        assertTrue(list.isFinishing());
        HostActivity host = follow(list, HostActivity.class);
        assertTrue(((RadioButton) host.findViewById(R.id.tab_rb_sale)).isChecked());
        assertFalse(((RadioButton) host.findViewById(R.id.tab_rb_account)).isChecked());
    }
}
