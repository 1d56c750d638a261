/*
 * Checks the sale tab of the host screen and the pages its modules open, computing most
 * expectations from the store's sale, goods and category data. openSaleTab starts the host on the
 * sale tab and keeps its RecyclerView in the list field. row scrolls to a position and returns its
 * item view, first and firstClickable search a view tree depth-first, and open waits for the host
 * to start a screen and follows it. scrollUntil flings the list again and again to pull in more
 * recommended goods. Item view types are layout ids, so the tests identify modules by layout.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static com.melralin.healthexpress.ShopTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.xActivity.XArticleActivity;
import com.melralin.healthexpress.activity.xActivity.XHotSpecailActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.activity.xActivity.XSaleListActivity;
import com.melralin.healthexpress.databinding.SaleHostFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.CategorySecondPageActivity;
import com.melralin.healthexpress.reconsitution_mvvm.flashSaleAndRmd.FlashSaleAndRmdActivity;
import com.melralin.healthexpress.reconsitution_mvvm.recommendCategory.RecommendCategoryActivity;
import com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ThemeProductActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.cpacm.library.SimpleSliderLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Catalog;
import stubs.server.Store;

/**
 * The sale tab of the host screen and the promotion pages its modules open, against the stand-in
 * server's sale data (expectations computed from that data).
 */
@RunWith(RobolectricTestRunner.class)
public class SaleHomeTest {

    /**
     * The text of the list's final footer row, looked for as the sign that the end of the list has
     * been reached.
     */
    private static final String FOOTER = "—— 已经到底了 ——";

    /**
     * Taken before each test; the expectations are read from it.
     */
    private Store store;
    /**
     * Set by openSaleTab, or by the server-down test, which builds the host itself.
     */
    private HostActivity host;
    /**
     * The sale tab's RecyclerView, assigned inside wait conditions once it has items.
     */
    private RecyclerView list;

    @Before
    public void serverUp() throws Exception {
        store = ShopTestSupport.server().store;
    }

    @Test
    public void saleTabShowsEachModuleWithGoodsAndPrices() throws Exception {
        openSaleTab();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The adapter's view types are layout resource ids, so their entry names give the
            // order of the modules.
            rows.add(host.getResources().getResourceEntryName(list.getAdapter().getItemViewType(i)));
        }
        assertEquals("[item_sale_banner, item_sale_category, item_sale_theme_one, item_sale_flash, item_sale_recommend_new,"
                + " item_sale_popularity, item_hot_special]", rows.toString());
        // The slider must hold a slide for the last banner index, so it has at least as many
        // slides as there are banners.
        assertNotNull(first(row(0), SimpleSliderLayout.class).getSlider(sale().getAsJsonArray("banners").size() - 1));
        assertTrue(texts(row(1)).containsAll(names(store.list("categories"), "name")));
        JsonObject flash = sale().getAsJsonObject("flash_sale").getAsJsonArray("goods").get(0).getAsJsonObject();
        // The first flash-sale goods must show its name and the price given in the flash data.
        assertTrue(texts(row(3)).containsAll(List.of(name(Store.str(flash, "goods_id")), "¥" + Store.str(flash, "price"))));
        List<String> fresh = texts(row(4));
        // Only the first page of new goods is expected on the home row.
        for (JsonElement id : firstPage(sale().getAsJsonObject("new_goods").getAsJsonArray("goods"))) {
            JsonObject goods = Catalog.goods(store, id.getAsString());
            assertTrue(fresh.containsAll(List.of(Store.str(goods, "name"), "¥" + Store.str(goods, "price"))));
        }
        JsonObject best = null;
        for (JsonElement e : store.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            // Picks the on-sale goods with the most sales; the strict comparison keeps the earlier
            // goods on a tie.
            best = g.get("on_sale").getAsInt() == 1 && (best == null || g.get("sales").getAsInt() > best.get("sales").getAsInt()) ? g : best;
        }
        assertTrue(texts(row(5)).containsAll(List.of(Store.str(best, "sale_point"), "¥" + Store.str(best, "price"))));
        // The albums row holds a nested RecyclerView with one item for each album.
        assertEquals(sale().getAsJsonObject("albums").getAsJsonArray("list").size(), first(row(6), RecyclerView.class).getAdapter().getItemCount());
    }

    @Test
    public void scrollingToTheEndLoadsTheRecommendedGoodsThenSaysNoMore() throws Exception {
        openSaleTab();
        // Flings until the footer is present, which loads one page of recommended goods after
        // another.
        scrollUntil(() -> withText(list, FOOTER) != null);
        int goodsRows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int type = list.getAdapter().getItemViewType(i);
            // Recommended goods use two layouts, and both are counted.
            goodsRows += type == R.layout.item_sale_rmd_goods || type == R.layout.item_sale_rmd_goods2 ? 1 : 0;
        }
        // More rows than one page proves that a further page was loaded; the count must then equal
        // all goods with no filter.
        assertTrue(goodsRows > Catalog.pageSize(store));
        assertEquals(Catalog.goodsWhere(store, null, null).size(), goodsRows);
        assertEquals(R.layout.finished_footer, list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1));
        // A second later the list stops offering to load more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After that second, the refresh layout under the tab no longer offers to load more.
        assertFalse(first(host.findViewById(R.id.tab_content), SmartRefreshLayout.class).isEnableLoadMore());
    }

    @Test
    public void aBannerOpensItsSaleListOrArticle() throws Exception {
        openSaleTab();
        SimpleSliderLayout slider = first(row(0), SimpleSliderLayout.class);
        // Slide 0 opens a sale list; slide 1, further down, opens an article.
        slider.getSlider(0).getView().performClick();
        XSaleListActivity saleList = open(XSaleListActivity.class);
        // The last logged page click must come from the banner section; earlier entries do not
        // count.
        waitFor(() -> store.list("page_clicks").size() > 0
                && "Banner列表".equals(Store.str(store.list("page_clicks").get(store.list("page_clicks").size() - 1).getAsJsonObject(), "section")));
        // The store's sale list 1 gives the title and the goods expected on the opened screen.
        JsonObject listData = store.find("sale_lists", "id", "1");
        // The click is logged before the list opens; the list's own answer may still be on its way.
        waitFor(() -> texts(saleList.getWindow().getDecorView()).contains(Store.str(listData, "title")));
        WebView text = first(saleList.getWindow().getDecorView(), WebView.class);
        // The WebView loads nothing here, so the page-finished callback is called by hand, and
        // half a second of looper time lets the screen react.
        shadowOf(text).getWebViewClient().onPageFinished(text, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Texts are joined with | and searched as one string, because a cell's text holds more
        // than the name and would not equal it.
        for (JsonElement id : listData.getAsJsonArray("goods")) {
            // A cell shows the name with the size after it.
            waitFor(() -> String.join("|", texts(saleList.getWindow().getDecorView())).contains(name(id.getAsString())));
        }
        assertTrue(texts(saleList.getWindow().getDecorView()).contains(Store.str(listData, "title")));

        slider.getSlider(1).getView().performClick();
        XArticleActivity article = open(XArticleActivity.class);
        // Banner 1's title and soft_text_url are what the article must show and load.
        JsonObject banner = sale().getAsJsonArray("banners").get(1).getAsJsonObject();
        assertTrue(texts(article.getWindow().getDecorView()).contains(Store.str(banner, "title")));
        WebView page = first(article.getWindow().getDecorView(), WebView.class);
        // Only the end of the URL is compared, so any base in front of soft_text_url passes.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith(Store.str(banner, "soft_text_url")));
        // the page has loaded: the article stays open and shows it
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        assertFalse(article.isFinishing());
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void afterScrollingBackToTopShowsAndTheCategoryButtonOpensTheCategories() throws Exception {
        openSaleTab();
        View floats = host.findViewById(R.id.float_container);
        // The back-to-top container starts hidden.
        assertEquals(View.GONE, floats.getVisibility());
        // a fling of three screens: the list settles, then shows its back-to-top button
        list.smoothScrollBy(0, 3 * host.getResources().getDisplayMetrics().heightPixels);
        // Up to 100 steps of 100 ms of main-looper time, ten seconds in all, for the scroll to
        // settle and the container to show.
        for (int i = 0; i < 100 && floats.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, floats.getVisibility());
        ((ViewGroup) floats).getChildAt(0).performClick();
        // After the click and a wait, the container must be hidden again and the list back at
        // offset 0.
        waitFor(() -> true);
        assertEquals(View.GONE, floats.getVisibility());
        assertEquals(0, list.computeVerticalScrollOffset());

        // The data-binding object of the container's parent gives access to toTopImageview, whose
        // click must open CategorySecondPageActivity.
        SaleHostFragmentBinding binding = DataBindingUtil.getBinding((View) floats.getParent());
        binding.toTopImageview.performClick();
        open(CategorySecondPageActivity.class);
    }

    @Test
    public void aThemeOpensItsGoods() throws Exception {
        openSaleTab();
        // Row 2 is the theme module; its first clickable view opens the first theme.
        firstClickable(row(2)).performClick();
        ThemeProductActivity page = open(ThemeProductActivity.class);
        JsonObject theme = sale().getAsJsonArray("themes").get(0).getAsJsonObject();
        // Theme goods are ids, so names with a null key looks each one up in the catalogue.
        waitFor(() -> texts(page.getWindow().getDecorView()).containsAll(names(theme.getAsJsonArray("goods"), null)));
    }

    @Test
    public void theFlashSaleOpensItsGoodsAtSalePrices() throws Exception {
        openSaleTab();
        withText(row(3), "更多 >").performClick();
        FlashSaleAndRmdActivity page = open(FlashSaleAndRmdActivity.class);
        // Each goods on the first flash-sale page must show with its flash-sale price.
        for (JsonElement e : firstPage(sale().getAsJsonObject("flash_sale").getAsJsonArray("goods"))) {
            String goodsId = Store.str(e.getAsJsonObject(), "goods_id");
            waitFor(() -> texts(page.getWindow().getDecorView()).containsAll(List.of(name(goodsId), "¥" + Store.str(e.getAsJsonObject(), "price"))));
        }
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void newGoodsOpenTheirPage() throws Exception {
        openSaleTab();
        withText(row(4), "查看更多").performClick();
        FlashSaleAndRmdActivity page = open(FlashSaleAndRmdActivity.class);
        List<String> fresh = names(sale().getAsJsonObject("new_goods").getAsJsonArray("goods"), null);
        waitFor(() -> texts(page.getWindow().getDecorView()).containsAll(fresh.subList(0, Catalog.pageSize(store))));
    }

    @Test
    public void aHotSpecialOpensItsAlbum() throws Exception {
        openSaleTab();
        RecyclerView albums = first(row(6), RecyclerView.class);
        // The second laid-out album cell is clicked and compared with album 1 of the data.
        firstClickable(albums.getChildAt(1)).performClick();
        XHotSpecailActivity page = open(XHotSpecailActivity.class);
        JsonObject album = sale().getAsJsonObject("albums").getAsJsonArray("list").get(1).getAsJsonObject();
        waitFor(() -> texts(page.getWindow().getDecorView()).containsAll(names(album.getAsJsonArray("goods"), null)));
    }

    @Test
    public void aRecommendedCategoryOpensItsGoods() throws Exception {
        openSaleTab();
        int[] at = {-1};
        // A lambda cannot assign a local, so the position goes into a one-element array; scrolling
        // stops once that layout appears.
        scrollUntil(() -> (at[0] = positionOf(R.layout.item_sale_rmd_category_banner)) >= 0);
        firstClickable(row(at[0])).performClick();
        RecommendCategoryActivity page = open(RecommendCategoryActivity.class);
        // The expected goods are all catalogue goods of the first category.
        JsonObject category = store.list("categories").get(0).getAsJsonObject();
        List<String> goods = new ArrayList<>();
        Catalog.goodsWhere(store, "cat_id", Store.str(category, "id")).forEach(g -> goods.add(Store.str(g, "name")));
        waitFor(() -> texts(page.getWindow().getDecorView()).containsAll(goods));
    }

    @Test
    public void aGoodsCellOpensItsDetail() throws Exception {
        openSaleTab();
        RecyclerView flash = first(row(3), RecyclerView.class);
        firstClickable(flash.getChildAt(0)).performClick();
        // A peek leaves the intent in place for open to follow.
        Intent next = shadowOf(host).peekNextStartedActivity();
        String goodsId = Store.str(sale().getAsJsonObject("flash_sale").getAsJsonArray("goods").get(0).getAsJsonObject(), "goods_id");
        // The intent carries the first flash goods' id under goodsId.
        assertEquals(goodsId, next.getStringExtra("goodsId"));
        XProcuctDetailActivity detail = open(XProcuctDetailActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains(name(goodsId)));
    }

    @Test
    public void withTheServerDownTheTabShowsItsErrorViewAndReloads() throws Exception {
        // With the server stopped, the host is built directly, and the tab must show its reload
        // text.
        ShopTestSupport.stopServer();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class).putExtra("tab", HostActivity.SALE_TAB);
            host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
            waitFor(() -> withText(host.findViewById(R.id.tab_content), "重新加载") != null);
        } finally {
            // The finally block restarts the server even when the wait fails, so later tests find
            // it running.
            ShopTestSupport.startServerAgain();
        }
        withText(host.findViewById(R.id.tab_content), "重新加载").performClick();
        // list is set inside the condition, so the later row call uses the reloaded list.
        waitFor(() -> (list = first(host.findViewById(R.id.tab_content), RecyclerView.class)).getAdapter().getItemCount() > 0);
        assertTrue(withText(host.findViewById(R.id.tab_content), "重新加载") == null);
        // After the reload, the categories row shows every category name.
        assertTrue(texts(row(1)).containsAll(names(store.list("categories"), "name")));
    }

    private void openSaleTab() throws Exception {
        // The tab extra picks the sale tab at start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class).putExtra("tab", HostActivity.SALE_TAB);
        host = ShopTestSupport.startHost(intent).get();
        // list is assigned inside the condition, so it refers to the RecyclerView that was found
        // once it has items.
        waitFor(() -> (list = first(host.findViewById(R.id.tab_content), RecyclerView.class)) != null
                && list.getAdapter().getItemCount() > 0);
    }

    private JsonObject sale() {
        // The store's sale object, from which the tests read banners, flash_sale, new_goods,
        // themes and albums.
        return store.obj("sale");
    }

    private List<JsonElement> firstPage(JsonArray items) {
        List<JsonElement> out = new ArrayList<>();
        items.forEach(out::add);
        // Returns at most one page: e.g. with a page size of 10, 3 items give all 3 and 25 items
        // give the first 10; the result is a view of the copied list.
        return out.subList(0, Math.min(out.size(), Catalog.pageSize(store)));
    }

    private String name(String goodsId) {
        // Looks the goods up by id in the catalogue and returns its name.
        return Store.str(Catalog.goods(store, goodsId), "name");
    }

    /** The names of a list of goods ids (key null) or the key of a list of objects. */
    private List<String> names(Iterable<JsonElement> items, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : items) {
            // With a null key, every element is a goods id; otherwise each element is an object
            // read by that key.
            out.add(key == null ? name(e.getAsString()) : Store.str(e.getAsJsonObject(), key));
        }
        return out;
    }

    private <T extends Activity> T open(Class<T> type) throws Exception {
        // Waits until the host has started a screen, then follow returns it as the given type.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return follow(host, type);
    }

    private View row(int position) throws Exception {
        // Scrolling first makes the adapter bind that position, since positions off screen have no
        // holder.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int positionOf(int layout) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == layout) {
                return i;
            }
        }
        // -1 when no item has that layout.
        return -1;
    }

    /** Flings the list to its end, as a user does, until the condition holds. */
    private void scrollUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // At most 20 flings of 100000 pixels, stopping as soon as the condition holds.
        for (int n = 0; n < 20 && !condition.call(); n++) {
            list.scrollBy(0, 100000);
            int count = list.getAdapter().getItemCount();
            // After each fling, waits up to three seconds of wall time for the item count to
            // change, which means a page arrived, or for the condition to hold.
            long end = System.currentTimeMillis() + 3000;
            while (list.getAdapter().getItemCount() == count && System.currentTimeMillis() < end && !condition.call()) {
                waitFor(() -> true);
                // Pauses 20 ms between looper turns.
                Thread.sleep(20);
            }
            waitFor(() -> true);
        }
        // Fails if 20 flings were not enough.
        assertTrue(condition.call());
    }

    private static View firstClickable(View v) {
        // Unlike PointsTest's clickable helper, this one does not check visibility, so a hidden
        // view with a listener can be returned.
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T first(View v, Class<T> type) {
        // The view itself counts; the search is depth-first in child order and returns null when
        // nothing matches.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
