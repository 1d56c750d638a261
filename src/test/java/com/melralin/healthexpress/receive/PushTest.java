/*
 * Sends broadcasts to the app using the push SDK's action and extra constants, and checks what its
 * receiver does. A message whose custom content carries a goods_id must start
 * XProcuctDetailActivity with that id under "goodsId"; one without a goods_id must start nothing.
 * A click feedback with the same content must leave a receipt with that msg_id in the store's
 * push_receipts list. The first test starts WelcomeActivity and waits until the token saved under
 * xg_push_token is also held in push_tokens with platform "XinGe". The held helper reads the
 * server's store directly.
 */
package com.melralin.healthexpress.receive;

import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.drarilin.jule.logutillibrary.PackgeInfoHelper;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.activity.WelcomeActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ShopServer;
import stubs.server.Store;

/** Push: the start registers and sends its token; a pushed goods opens; its receipt comes back. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private ShopServer server;

    @Before
    public void serverUp() throws Exception {
        server = ShopTestSupport.server();
    }

    /**
     * True when the store's list has an entry whose key field equals the value.
     */
    private boolean held(String list, String key, String value) {
        return server.store.find(list, key, value) != null;
    }

    @Test
    public void theStartSendsAPushTokenTheServerHolds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The "first" preference is set to the current version name before the start screen is
        // built.
        PrefeHelper.putStringVallue("first", PackgeInfoHelper.getVersionName(app));
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The token must be non-empty locally and also found on the server; the empty check keeps
        // an unset preference from being looked up.
        waitFor(() -> !PrefeHelper.getStringVallue("xg_push_token").isEmpty()
                && held("push_tokens", "token", PrefeHelper.getStringVallue("xg_push_token")));
        assertEquals("XinGe", Store.str(server.store.find("push_tokens", "token", PrefeHelper.getStringVallue("xg_push_token")), "platform"));
    }

    @Test
    public void aPushedGoodsOpensAndItsReceiptArrives() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A nanoTime-based message id keeps this run's receipt apart from any other receipt
        // already in the store.
        String msgId = "m" + System.nanoTime();
        String content = "{\"goods_id\":\"111\",\"msg_id\":\"" + msgId + "\"}";
        // setPackage limits the broadcast to the app's own package, where its receiver picks it
        // up.
        app.sendBroadcast(new Intent(XGPushManager.ACTION_PUSH_MESSAGE).setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, content));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(XProcuctDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("111", opened.getStringExtra("goodsId"));

        // The feedback repeats the same custom content with FEEDBACK_CLICKED, so the receipt must
        // carry this msg_id and clicked "1".
        app.sendBroadcast(new Intent(XGPushManager.ACTION_FEEDBACK).setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK, XGPushBaseReceiver.FEEDBACK_CLICKED)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, content));
        waitFor(() -> held("push_receipts", "msg_id", msgId));
        assertEquals("1", Store.str(server.store.find("push_receipts", "msg_id", msgId), "clicked"));
    }

    @Test
    public void aPushWithoutGoodsOpensNoGoodsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(XGPushManager.ACTION_PUSH_MESSAGE).setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"msg_id\":\"m" + System.nanoTime() + "\"}"));
        // Idling the main looper lets the receiver run; with no goods_id in the content, no
        // activity may be started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
