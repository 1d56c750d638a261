/*
 * Walks one long scenario through the address screens of a new logged-in user: the address manager
 * opened as from the personal centre, EditAddressActivity for new and changed entries,
 * AddressSearchActivity to pick a place, and the HostActivity home header that shows and changes
 * the default address. After each action the test waits for the screens to settle, then checks
 * what the UI shows and, through ownAddresses, what the stub's store holds. The host is paused and
 * resumed through its controller before each header check. The private helpers find views by hint,
 * by header binding or by row text, since most fields here are reached without ids.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressManager;

import static com.melralin.healthexpress.ShopTestSupport.find;
import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static com.melralin.healthexpress.ShopTestSupport.withText;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.databinding.AddressManagerItemBinding;
import com.melralin.healthexpress.reconsitution_mvvm.addressEdit.EditAddressActivity;
import com.melralin.healthexpress.reconsitution_mvvm.addressSearch.AddressSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A new user's delivery addresses, from the account centre's address list: a new one made by
 * searching a place (one outside the delivery area refused) and filling consignee and phone (an
 * empty consignee and a bad phone refused); editing; making one the default from the home header;
 * deleting.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void serverUp() throws Exception {
        ShopTestSupport.server();
    }

    @Test
    public void userManagesAddresses() throws Exception {
        String userId = ShopTestSupport.loginAs(ShopTestSupport.newUser(0), "123456");
        ActivityController<HostActivity> hostController = ShopTestSupport.startHost(null);
        HostActivity host = hostController.get();
        // FROM_PERSONAL_CENTER opens the manager as the account centre does; the chooser opened
        // later from the home header is the same activity reached another way.
        AddressManagerActivity.skipTo(host, AddressManagerFragment.FROM_PERSONAL_CENTER);
        AddressManagerActivity manager = follow(host, AddressManagerActivity.class);
        // A new user has no addresses, so the empty-state text must show before anything is added.
        waitFor(() -> texts(root(manager)).contains("您还没有添加收货地址"));

        withText(root(manager), "新增地址").performClick();
        EditAddressActivity edit = follow(manager, EditAddressActivity.class);
        // Saving the form while it is still empty must stop at the missing-consignee toast.
        withText(root(edit), "保存").performClick();
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());

        AddressSearchActivity search;
        // The amap.location property is set only around the first pick, which searches with no
        // keyword, and is cleared in finally so it is gone even if the pick throws.
        System.setProperty("amap.location", "39.9037,116.3977");
        try {
            search = pick(edit, null, null, "[当前位置]天安门广场");
        } finally {
            System.clearProperty("amap.location");
        }
        // That first place is refused as outside the delivery area; the search screen stays open
        // and is passed back into pick for the keyword search.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("该地址不在配送范围内"));
        pick(edit, search, "春熙路", "春熙路");
        // The search must close and its place name appear in the editor before the consignee and
        // phone are filled.
        waitFor(() -> search.isFinishing() && withText(root(edit), "春熙路") != null);
        byHint(root(edit), "收货人").setText("李四");
        // A seven-digit phone must be refused; the eleven-digit one set next is accepted.
        byHint(root(edit), "手机号").setText("1391234");
        withText(root(edit), "保存").performClick();
        waitFor(() -> "请填写正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        byHint(root(edit), "手机号").setText("13912345678");
        withText(root(edit), "保存").performClick();
        // The editor finishing while the manager lists consignee, phone and place together shows
        // the save reached the list.
        waitFor(() -> edit.isFinishing() && texts(root(manager)).containsAll(List.of("李四", "13912345678", "春熙路")));

        withText(root(manager), "新增地址").performClick();
        EditAddressActivity second = follow(manager, EditAddressActivity.class);
        // The second address opens a fresh search screen (open is null) and searches by keyword.
        AddressSearchActivity park = pick(second, null, "人民公园", "人民公园");
        waitFor(park::isFinishing);
        byHint(root(second), "收货人").setText("王五");
        byHint(root(second), "手机号").setText("13912345679");
        withText(root(second), "保存").performClick();
        waitFor(() -> texts(root(manager)).contains("王五"));

        ((AddressManagerItemBinding) DataBindingUtil.getBinding(rowOf(manager, "王五"))).edImage.performClick();
        // The edit icon of the 王五 row opens the editor on that entry; after renaming, the list
        // must show 王六 and no longer 王五, so the save replaces rather than adds.
        EditAddressActivity change = follow(manager, EditAddressActivity.class);
        byHint(root(change), "收货人").setText("王六");
        withText(root(change), "保存").performClick();
        waitFor(() -> texts(root(manager)).contains("王六") && !texts(root(manager)).contains("王五"));

        hostController.pause().resume();
        // No default has been chosen yet, and the first address saved, 春熙路, is expected in the
        // header.
        assertEquals("春熙路", header(host).getText().toString());
        header(host).performClick();
        // Clicking the header opens the manager as a chooser; clicking a row there picks it and
        // closes the chooser.
        AddressManagerActivity chooser = follow(host, AddressManagerActivity.class);
        waitFor(() -> withText(root(chooser), "人民公园") != null);
        rowOf(chooser, "王六").performClick();
        waitFor(chooser::isFinishing);
        hostController.pause().resume();
        assertEquals("人民公园", header(host).getText().toString());
        // With "1", ownAddresses keeps only is_default records, whose first entry must now be
        // 人民公园, the place of the row chosen.
        assertEquals("人民公园", ownAddresses(userId, "1").get(0));

        ((AddressManagerItemBinding) DataBindingUtil.getBinding(rowOf(manager, "王六"))).edImage.performClick();
        // The manager opened from the personal centre is still open under the host, so its 王六 row
        // is used again to open the editor for deleting.
        EditAddressActivity gone = follow(manager, EditAddressActivity.class);
        // The delete control is the editor header's titleRgIm, reached through headerOf; ok_btn of
        // the latest dialog confirms it.
        headerOf(root(gone)).titleRgIm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitFor(() -> gone.isFinishing() && !texts(root(manager)).contains("王六"));
        // Only 春熙路 remains for this user on the server; the deleted entry was the default, so the
        // app's local default must become null and the header shows 请选择.
        assertEquals(List.of("春熙路"), ownAddresses(userId, null));
        waitFor(() -> NewAddressDao.getDefaultAddress() == null);
        hostController.pause().resume();
        assertEquals("请选择", header(host).getText().toString());
    }

    /**
     * Opens the place search of the editor (or goes on in the one open), searches the keyword (or
     * around the position with none) and picks the place. Returns the search screen.
     */
    private static AddressSearchActivity pick(EditAddressActivity edit, AddressSearchActivity open, String keyword,
            String place) throws Exception {
        // With no search screen open, the editor's place field, found by its hint, starts a new
        // one.
        if (open == null) {
            byHint(root(edit), "选择小区/大厦").performClick();
            open = follow(edit, AddressSearchActivity.class);
        }
        AddressSearchActivity search = open;
        if (keyword != null) {
            search.findViewById(R.id.search_text_view).performClick();
            // Idles the main looper for one second of simulated time, so work the click posted
            // with a delay runs before the keyword is set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            byHint(root(search), "搜索小区、写字楼、学校等").setText(keyword);
        }
        // Waits on the screen's RecyclerView until a row shows the place text; rowOf then finds
        // and clicks that row.
        waitFor(() -> withText(list(search), place) != null);
        rowOf(search, place).performClick();
        return search;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The header bar of a screen. */
    private static ActivityBaseBinding headerOf(View view) {
        // A view whose own binding is ActivityBaseBinding is returned at once; otherwise children
        // are searched depth-first in order and the first match wins, and a non-ViewGroup ends the
        // loop at once.
        if (DataBindingUtil.getBinding(view) instanceof ActivityBaseBinding) {
            return DataBindingUtil.getBinding(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ActivityBaseBinding found = headerOf(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView header(HostActivity host) {
        return (TextView) host.findViewById(R.id.address_textview);
    }

    /** The list of the screen. */
    private static RecyclerView list(Activity activity) {
        return (RecyclerView) find(root(activity), RecyclerView.class);
    }

    /** The row of the screen's list that shows the text. */
    private static View rowOf(Activity activity, String text) {
        return ShopTestSupport.rowOf(list(activity), text);
    }


    private static TextView byHint(View view, String hint) {
        // String.valueOf turns a null hint into "null", so a view without a hint never matches the
        // hints searched here and equals is never called on null.
        if (view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = byHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The property names of the user's addresses the server holds (only the default ones if isDefault is "1"). */
    private static List<String> ownAddresses(String userId, String isDefault) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement e : ShopTestSupport.server().store.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            // Other users' records are skipped; a null isDefault keeps all of this user's records,
            // otherwise is_default must equal it as a string.
            if (userId.equals(a.get("user_id").getAsString())
                    && (isDefault == null || isDefault.equals(a.get("is_default").getAsString()))) {
                out.add(a.get("property_name").getAsString());
            }
        }
        return out;
    }
}
