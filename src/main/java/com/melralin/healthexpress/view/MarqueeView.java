/*
 * Builds one single-line TextView per string and lets ViewFlipper cycle through them every three
 * seconds. Each new line slides up from below while the old one leaves through the top. setDatas
 * only stores the array, and nothing is shown until startMarquee rebuilds the children from it, so
 * the calls must come in that order. Calling startMarquee again after new data replaces the lines.
 */
package com.melralin.healthexpress.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Shows a list of notices one line at a time, each scrolling up out of view in turn.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private String[] mDatas;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(INTERVAL);
        // The incoming view starts one full height of its own below its place, and the outgoing
        // view ends one height above, so both move up together over 500 ms.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setDatas(String[] datas) {
        mDatas = datas;
    }

    /**
     * Replaces the shown lines with the current data and starts scrolling when there is more
     * than one.
     */
    public void startMarquee() {
        // Stopping and clearing first keeps repeated calls from stacking duplicate lines or flip
        // timers.
        stopFlipping();
        removeAllViews();
        if (mDatas == null) {
            return;
        }
        for (String data : mDatas) {
            TextView textView = new TextView(getContext());
            textView.setText(data);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single line stays still, and an empty array leaves the view blank.
        if (mDatas.length > 1) {
            startFlipping();
        }
    }

    public void setStop() {
        stopFlipping();
    }
}
