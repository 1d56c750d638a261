/*
 * Checks that the presale list's per-row countdown stops updating once its activity is torn down.
 * The test waits for a first row and for that row's countdown to show text, then pauses, stops and
 * destroys the activity. It blanks the countdown text and runs the main looper for two seconds.
 */
package com.melralin.healthexpress.activity.xActivity;

import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The presale list: each goods counts down to its sale's start or end while the list is open. */
@RunWith(RobolectricTestRunner.class)
public class PreSaleListTest {

    @Test
    public void leavingTheListStopsItsCountdowns() throws Exception {
        ShopTestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XPreSaleListActivity.class).putExtra("title", "抢鲜预售");
        ActivityController<XPreSaleListActivity> controller = Robolectric.buildActivity(XPreSaleListActivity.class, intent).setup();
        RecyclerView rows = controller.get().findViewById(R.id.recyclerview);
        // Rows are filled in asynchronously, so the first child exists only once this wait
        // returns.
        waitFor(() -> rows.getChildCount() > 0);
        TextView countdown = rows.getChildAt(0).findViewById(R.id.count_down_text_view);
        waitFor(() -> countdown.getText().length() > 0);
        controller.pause().stop().destroy();
        // Blanking the text after destroy means any countdown tick still queued on the main looper
        // within the next two seconds would write text again and fail the assertion.
        countdown.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", countdown.getText().toString());
    }
}
