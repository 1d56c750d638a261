package com.melralin.healthexpress.activity;

import static com.melralin.healthexpress.ShopTestSupport.follow;
import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import com.drarilin.jule.logutillibrary.PackgeInfoHelper;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.constant.PrefeHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the launcher screen loads the config from the server, then goes to the introduction
 * on a first start, else to the host screen, whose four tabs switch and show the server's data.
 * Run alone, it prints each screen it reaches and what it shows (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void serverUp() throws Exception {
        ShopTestSupport.server();
    }

    @Test
    public void firstStartShowsTheIntroduction() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        IntroductionActivity intro = follow(welcome, IntroductionActivity.class);
        System.out.println("[tour] IntroductionActivity: " + texts(intro.getWindow().getDecorView()));
    }
}
