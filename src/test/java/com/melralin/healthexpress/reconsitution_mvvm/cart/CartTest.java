/*
 * Exercises the cart tab of HostActivity for a guest whose cart is seeded straight into the
 * ShopServer store under "g:" plus the device id. The test clicks rows and buttons through
 * data-binding objects found in the cart fragment's views, then waits for the counts and total
 * text to change. Expected totals are built with money from fixed unit prices and the stock of
 * goods 107 read from the store, so they follow the stub's stock. The field cart is set inside the
 * first wait and read by row and every later check, so that wait must come before any row lookup.
 */
package com.melralin.healthexpress.reconsitution_mvvm.cart;

import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.XLoginActivity;
import com.melralin.healthexpress.databinding.CartFragmentBinding;
import com.melralin.healthexpress.databinding.ItemCartGoodsAndGiftBinding;
import com.melralin.healthexpress.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubs.server.ShopServer;

/**
 * The cart tab of a guest: it lists the goods the guest's cart holds with their total, changes a
 * count, refuses more than the stock, unselects one and all, asks a logged-out buyer to log in,
 * and deletes down to the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Assigned inside the first waitFor of the test; row reads it, so it is null until that wait
     * ends.
     */
    private CartFragmentBinding cart;

    @Before
    public void serverUp() throws Exception {
        ShopTestSupport.server();
    }

    @Test
    public void guestViewsAndEditsTheCart() throws Exception {
        ShopServer server = ShopTestSupport.server();
        int stock = server.store.find("goods", "goods_id", "107").get("stock").getAsInt();
        JsonArray lines = new JsonArray();
        lines.add(line("101", 2));
        // Goods 107 goes in at exactly its stock, so one more add must be refused with the stock
        // toast.
        lines.add(line("107", stock));
        // The carts object is created only when missing, then the guest's lines are put under "g:"
        // plus the device id, replacing any array already held for that key.
        if (!server.store.data.has("carts")) {
            server.store.data.add("carts", new JsonObject());
        }
        server.store.obj("carts").add("g:" + Util.getDeviceUniqID(), lines);

        HostActivity host = ShopTestSupport.startHost(null).get();
        host.findViewById(R.id.tab_rb_cart).performClick();
        // cart is assigned inside the condition; the wait ends once the fragment's binding exists
        // and its list shows two rows.
        waitFor(() -> (cart = find(host)) != null && cart.cartRecyclerView.getChildCount() == 2);
        assertTrue(texts(cart.cartRecyclerView).containsAll(java.util.Arrays.asList("烟台红富士苹果", "香菇")));
        // Both lines start checked: 2 × 39.90 = 79.80 for 烟台红富士苹果 plus stock × 12.80 for 香菇; with
        // a stock of 5 the total would read ¥143.80.
        assertEquals("¥" + money("79.80", "12.80", stock), cart.totalMoneyTextview.getText().toString());

        // Cutting one apple leaves 1 × 39.90 in the total.
        row("烟台红富士苹果").cutNum.performClick();
        waitFor(() -> "1".equals(row("烟台红富士苹果").buyNum.getText().toString()));
        assertEquals("¥" + money("39.90", "12.80", stock), cart.totalMoneyTextview.getText().toString());

        row("香菇").ic2Add.performClick();
        waitFor(() -> ("库存不足，仅剩" + stock + "件").equals(ShadowToast.getTextOfLatestToast()));
        // The refused add must leave buyNum at the stock.
        assertEquals(String.valueOf(stock), row("香菇").buyNum.getText().toString());

        // Unchecking the apple row drops its 39.90 from the total, leaving only the 香菇 part.
        row("烟台红富士苹果").checkbox.performClick();
        waitFor(() -> ("¥" + money("0", "12.80", stock)).equals(cart.totalMoneyTextview.getText().toString()));
        assertFalse(row("烟台红富士苹果").checkbox.isChecked());

        // The first click on choose-all checks every row again; the second clears all, bringing
        // the total to ¥0.00 and disabling the buy button.
        cart.chooseAllCheckbox.performClick();
        waitFor(() -> ("¥" + money("39.90", "12.80", stock)).equals(cart.totalMoneyTextview.getText().toString()));
        assertTrue(row("烟台红富士苹果").checkbox.isChecked() && cart.chooseAllCheckbox.isChecked());
        cart.chooseAllCheckbox.performClick();
        waitFor(() -> "¥0.00".equals(cart.totalMoneyTextview.getText().toString()));
        assertFalse(cart.chooseAllCheckbox.isChecked() || row("香菇").checkbox.isChecked() || cart.buyButton.isEnabled());

        // With one row checked and no login, the buy button must read 去登录 and start
        // XLoginActivity.
        row("烟台红富士苹果").checkbox.performClick();
        waitFor(() -> cart.buyButton.isEnabled());
        assertEquals("去登录", cart.buyButton.getText().toString());
        cart.buyButton.performClick();
        assertEquals(XLoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Delete removes the checked rows once ok_btn confirms: first the apple row, leaving one
        // row, then 香菇 after it is checked.
        cart.deleteImageview.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitFor(() -> cart.cartRecyclerView.getChildCount() == 1);
        row("香菇").checkbox.performClick();
        waitFor(() -> ("¥" + money("0", "12.80", stock)).equals(cart.totalMoneyTextview.getText().toString()));
        cart.deleteImageview.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitFor(() -> texts(cartFragment(host).getView()).contains("购物车还是空的，去挑几件好货吧"));
        // The guest's array must still exist on the server, with no lines left.
        assertEquals(0, server.store.obj("carts").getAsJsonArray("g:" + Util.getDeviceUniqID()).size());
    }

    private static JsonObject line(String goodsId, int num) {
        JsonObject line = new JsonObject();
        line.addProperty("goods_id", goodsId);
        line.addProperty("num", num);
        line.addProperty("checked", true);
        return line;
    }

    /** first + price × num, as the cart shows it. */
    private static String money(String first, String price, int num) {
        // setScale(2) has no rounding mode and would throw if rounding were needed; the inputs
        // here have at most two decimals, e.g. 79.80 + 12.80 × 3 = 118.20.
        return new BigDecimal(first).add(new BigDecimal(price).multiply(BigDecimal.valueOf(num))).setScale(2).toPlainString();
    }

    private static Fragment cartFragment(HostActivity host) {
        // Returns the first CartFragment among the host's fragments, or null when none is attached
        // yet.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment) {
                return f;
            }
        }
        return null;
    }

    private static CartFragmentBinding find(HostActivity host) {
        Fragment f = cartFragment(host);
        // Null while the fragment or its view is missing, so the first wait's condition stays
        // false instead of throwing.
        return f == null || f.getView() == null ? null : binding(f.getView(), CartFragmentBinding.class);
    }

    private ItemCartGoodsAndGiftBinding row(String name) {
        ViewGroup list = cart.cartRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by the goods name of their binding; only rows the RecyclerView
            // currently has as children are searched.
            ItemCartGoodsAndGiftBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row != null && name.equals(row.goodsNameTextview.getText().toString())) {
                return row;
            }
        }
        // The failure lists every text in the list, showing which rows were there.
        throw new AssertionError("no row " + name + " in " + texts(list));
    }

    private static <T extends ViewDataBinding> T binding(View view, Class<T> type) {
        // Depth-first: the view's own binding is checked before its children, and the first match
        // in child order wins.
        ViewDataBinding b = DataBindingUtil.getBinding(view);
        if (type.isInstance(b)) {
            return type.cast(b);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = binding(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
