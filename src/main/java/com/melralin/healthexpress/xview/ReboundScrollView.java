/*
 * When a drag continues past either end, the single child is moved by translationY rather than by
 * the scroll position, at 0.4 of the finger distance. On release or cancel it is animated back to
 * rest. Every other touch falls through to normal ScrollView handling. mLastY carries the previous
 * finger Y between events, with -1 meaning there is none yet.
 */
package com.melralin.healthexpress.xview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView whose content can be pulled past its top or bottom and springs back on release.
 */
public class ReboundScrollView extends ScrollView {

    private static final float PULL_RATIO = 0.4f;

    private float mLastY = -1;

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move can arrive without a down seen here, so the first move only seeds mLastY
                // and yields a dy of 0.
                if (mLastY == -1) {
                    mLastY = ev.getY();
                }
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                boolean atTop = getScrollY() == 0;
                // Content shorter than the view counts as being at both the top and the bottom.
                boolean atBottom = getScrollY() + getHeight() >= content.getHeight();
                float translation = content.getTranslationY();
                if ((atTop && (dy > 0 || translation > 0)) || (atBottom && (dy < 0 || translation < 0))) {
                    // For example, a 50 px downward move at the top adds 20 px of translation.
                    float next = translation + dy * PULL_RATIO;
                    // do not cross back over the rest position in one move
                    if (translation > 0 && next < 0 || translation < 0 && next > 0) {
                        next = 0;
                    }
                    content.setTranslationY(next);
                    if (next != 0) {
                        // Consuming the move keeps ScrollView from also scrolling while the
                        // content is displaced; once back at exactly 0, moves pass on again.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (content.getTranslationY() != 0) {
                    content.animate().translationY(0).setDuration(300).start();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
