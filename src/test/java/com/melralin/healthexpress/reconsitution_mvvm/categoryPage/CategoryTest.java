/*
 * Checks category browsing against the categories and goods in the ShopServer store: the @Before
 * copies the store's categories list, and each test derives its expected names from it. Screens
 * are reached from a plain Activity built by Robolectric, through the skip methods of the category
 * activities, and followed to the started screen. open waits until the left RadioGroup holds one
 * child per category, so tests can click by index. The sub-category test draws a frame by hand
 * before checking which ViewPager page is current.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categoryPage;

import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.reconsitution_mvvm.category.CategoryPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Browsing the categories: the category page lists the server's categories, and one chosen shows its sub-categories and their goods. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Kept in store order; the tests use categories 0 and 1 and sub 1 of category 0, so the store
     * needs at least two categories, the first with at least two subs.
     */
    private List<JsonObject> categories;

    @Before
    public void serverUp() throws Exception {
        categories = new ArrayList<>();
        for (JsonElement e : ShopTestSupport.server().store.list("categories")) {
            categories.add(e.getAsJsonObject());
        }
    }

    private CategorySecondPageActivity open() throws Exception {
        // A bare Activity serves as the starting point for the skip call, so no host screen is
        // involved.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CategorySecondPageActivity.skipToThe(from, CategorySecondPageFragment.NON_CHOOSED);
        CategorySecondPageActivity page = follow(from, CategorySecondPageActivity.class);
        RadioGroup left = page.findViewById(R.id.left_rg);
        // Waits until the left group holds one child per category, so the tests can click children
        // by index.
        waitFor(() -> left.getChildCount() == categories.size());
        return page;
    }

    @Test
    public void theCategoryPageListsTheCategories() throws Exception {
        CategorySecondPageActivity page = open();
        List<String> names = new ArrayList<>();
        for (JsonObject c : categories) {
            names.add(c.get("name").getAsString());
        }
        // texts must give exactly the names in store order, with no other text inside the
        // RadioGroup.
        assertEquals(names, texts(page.findViewById(R.id.left_rg)));
    }

    @Test
    public void choosingACategoryShowsItsSubCategoriesAndTheirGoods() throws Exception {
        CategorySecondPageActivity page = open();
        JsonObject chosen = categories.get(1);
        ((RadioGroup) page.findViewById(R.id.left_rg)).getChildAt(1).performClick();
        List<String> expected = new ArrayList<>();
        for (JsonElement sub : chosen.getAsJsonArray("subs")) {
            expected.add(sub.getAsJsonObject().get("name").getAsString());
        }
        // Goods are expected only for the first sub-category, matched by sub_cat_id equal to its
        // id.
        String firstSub = chosen.getAsJsonArray("subs").get(0).getAsJsonObject().get("id").getAsString();
        for (JsonElement g : ShopTestSupport.server().store.list("goods")) {
            if (g.getAsJsonObject().get("sub_cat_id").getAsString().equals(firstSub)) {
                expected.add(g.getAsJsonObject().get("name").getAsString());
            }
        }
        View shown = page.findViewById(R.id.second_category_container);
        // containsAll, so other texts in the container do not fail the check.
        waitFor(() -> texts(shown).containsAll(expected));
    }

    @Test
    public void aSubCategoryOpensTheGoodsPageOnItsTab() throws Exception {
        JsonObject chosen = categories.get(0);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the goods page with category 0's id and the id of its second sub, at index 1.
        CategoryPageActivity.skipToThe(from, chosen.get("id").getAsString(),
                chosen.getAsJsonArray("subs").get(1).getAsJsonObject().get("id").getAsString());
        CategoryPageActivity goods = follow(from, CategoryPageActivity.class);
        ViewPager pager = goods.findViewById(R.id.view_pager);
        // The adapter must hold one page per sub before the frame is drawn.
        waitFor(() -> pager.getAdapter().getCount() == chosen.getAsJsonArray("subs").size());
        // a frame drawn, as a device draws one (Robolectric draws none)
        goods.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
        // Idling the main looper runs whatever the draw dispatch queued; after that the page at
        // index 1, the second sub, must be current.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }
}
