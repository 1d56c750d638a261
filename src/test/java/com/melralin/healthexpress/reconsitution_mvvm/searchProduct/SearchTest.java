/*
 * Robolectric tests of the goods search, run against the test shop server. openSearch starts the
 * server, opens SearchProductActivity from a bare activity and keeps its fragment's binding. Each
 * test then types into the search field and presses the search text view through that binding. A
 * submitted search leads to SearchResultActivity, and the tests wait on the texts shown there, in
 * the association list or in the history list. Expected names are read from the server's goods
 * store, except the empty-result message and the history word.
 */
package com.melralin.healthexpress.reconsitution_mvvm.searchProduct;

import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.databinding.SearchProductFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvvm.searchResult.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Searching goods: results, the empty result, associations while typing, the history, and a result's detail. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private SearchProductActivity search;
    /**
     * The search fragment's binding, through which the tests drive the edit text, the search text
     * view and the association and history lists.
     */
    private SearchProductFragmentBinding screen;

    @Before
    public void openSearch() throws Exception {
        // The server is started before any activity, so the app's requests find it; goodsNamed
        // calls server() again to read the goods.
        ShopTestSupport.server();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The search screen is entered the way the app enters it, through skipToThe from another
        // activity, and follow hands back the SearchProductActivity that this call started.
        SearchProductActivity.skipToThe(from);
        search = follow(from, SearchProductActivity.class);
        SearchProductFragment fragment = (SearchProductFragment) search.getSupportFragmentManager()
                .findFragmentById(R.id.content_container);
        screen = fragment.mSearchProductFragmentBinding;
    }

    /** Names of the server's goods that hold the word. */
    private static List<String> goodsNamed(String word) throws Exception {
        List<String> names = new ArrayList<>();
        // Names come in store order, and the comparison in the first test relies on that order; an
        // empty word matches every name, since any string contains "".
        for (JsonElement g : ShopTestSupport.server().store.list("goods")) {
            String name = g.getAsJsonObject().get("name").getAsString();
            if (name.contains(word)) {
                names.add(name);
            }
        }
        return names;
    }

    private SearchResultActivity searchFor(String word) {
        screen.searchEditText.setText(word);
        screen.searchTextview.performClick();
        return follow(search, SearchResultActivity.class);
    }

    @Test
    public void searchingAWordShowsTheMatchingGoods() throws Exception {
        List<String> expected = goodsNamed("橙");
        // Without an orange good in the store, the test below would pass on an empty list.
        assertTrue(!expected.isEmpty());
        SearchResultActivity result = searchFor("橙");
        View shown = result.getWindow().getDecorView();
        waitFor(() -> texts(shown).containsAll(expected));
        // This takes all store names and keeps only those on screen. For a store of A橙, B, C橙 that
        // shows A橙 and C橙, this gives [A橙, C橙], which equals expected; a shown B would make the
        // two lists unequal.
        List<String> goodsShown = goodsNamed("");
        goodsShown.retainAll(texts(shown));
        assertEquals(expected, goodsShown);
    }

    @Test
    public void aWordNothingMatchesShowsTheEmptyResult() throws Exception {
        SearchResultActivity result = searchFor("榴莲");
        View shown = result.getWindow().getDecorView();
        // Fixed text of the empty-result view; the test expects no good in the store to match 榴莲.
        waitFor(() -> texts(shown).contains("没有找到相关商品，换个词试试吧"));
    }

    @Test
    public void typingShowsAssociations() throws Exception {
        List<String> expected = goodsNamed("菇");
        screen.searchEditText.setText("菇");
        // Associations appear from typing alone; no search is submitted here.
        waitFor(() -> texts(screen.associationRecyclerview).containsAll(expected));
    }

    @Test
    public void aSearchGoesIntoTheHistoryAndClearingEmptiesIt() throws Exception {
        SearchResultActivity result = searchFor("蜂蜜");
        // the results' answer is handled here, not in the next test's start (with the app gone)
        waitFor(() -> texts(result.getWindow().getDecorView()).containsAll(goodsNamed("蜂蜜")));
        // The history list belongs to the search screen, which stays behind the results activity.
        waitFor(() -> texts(screen.historyRecyclerview).contains("蜂蜜"));
        // the history's "delete all" icon, then the dialog's confirm button
        ((ViewGroup) screen.historyRecyclerview.getParent()).getChildAt(0).performClick();
        // Runs the main looper's pending work, so the confirm dialog exists before getLatestDialog
        // is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // A cleared history hides the list's parent, the block that also holds the delete-all
        // icon.
        waitFor(() -> ((View) screen.historyRecyclerview.getParent()).getVisibility() == View.GONE);
    }

    @Test
    public void aResultOpensTheProductDetail() throws Exception {
        SearchResultActivity result = searchFor("苹果");
        RecyclerView list = recyclerIn(result.getWindow().getDecorView());
        // Rows exist only once the results have arrived.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        XProcuctDetailActivity detail = follow(result, XProcuctDetailActivity.class);
        // Passes only if the first row is the first matching good in store order.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains(goodsNamed("苹果").get(0)));
    }

    /**
     * Depth-first search that returns the first RecyclerView under view, or null; a view that is
     * not a ViewGroup ends the loop at once.
     */
    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
