package com.melralin.healthexpress.reconsitution_mvvm.accountInfo;

import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.util.UserInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.ShopServer;
import stubs.server.Store;

/** The account centre, logged in: what it shows and where its links lead. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private ShopServer server;

    @Before
    public void serverUp() throws Exception {
        server = ShopTestSupport.server();
    }

    private void login(String userId) {
        JsonObject user = server.store.user(userId);
        BaseApplication.editor.putString("logintoken", server.store.login(userId));
        BaseApplication.editor.putString("tel", Store.str(user, "tel"));
        BaseApplication.editor.putString("user_id", userId);
        BaseApplication.editor.commit();
        UserInfoData.user_id = userId;
    }

    @Test
    public void centreShowsTheUserAndCounts() throws Exception {
        login("1001");
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.choseAccount();
        JsonObject user = server.store.user("1001");
        String points = user.get("points").getAsString();
        View tab = host.findViewById(R.id.tab_content);
        waitFor(() -> texts(tab).contains(Store.str(user, "tel")));
        List<String> shown = texts(tab);
        System.out.println("[tour] account centre: " + shown);
        assertTrue(shown.toString(), shown.contains(points));
    }
}
