/*
 * Shows the saved image, then counts down on the skip label; the timer finishing or a tap on the
 * label both lead to goToHost, which opens the host screen once and closes this one.
 */
package com.melralin.healthexpress.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;

/**
 * Splash advert: shows the ad image WelcomeActivity saved (extra "adFilePath", a local file) for a
 * few seconds, then the host screen. "跳过" goes on at once.
 */
public class AdActivity extends Activity {

    /**
     * One tick per second over three seconds.
     */
    private static final long SHOW_MILLIS = 3000;
    private CountDownTimer mTimer;
    /**
     * Set by the first call of goToHost, so a tap and the timer finishing together start the host
     * screen only once.
     */
    private boolean mLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ImageView image = (ImageView) findViewById(R.id.ad_image);
        // decodeFile gives null when the file is missing or unreadable, and the image view then
        // stays empty while the countdown still runs.
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("adFilePath")));
        final TextView skip = (TextView) findViewById(R.id.ad_skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHost();
            }
        });
        mTimer = new CountDownTimer(SHOW_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up: 2999 ms left shows 3, 1500 ms shows 2.
                skip.setText("跳过 " + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                goToHost();
            }
        }.start();
    }

    private void goToHost() {
        if (mLeft) {
            return;
        }
        mLeft = true;
        // Stopped before leaving so onFinish cannot run again after a tap.
        mTimer.cancel();
        HostActivity.skipToTheDefalut(this);
        overridePendingTransition(R.anim.fade, R.anim.hold);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Also stops the timer when the screen is closed some other way, so onFinish cannot open
        // the host screen later.
        mTimer.cancel();
        super.onDestroy();
    }
}
