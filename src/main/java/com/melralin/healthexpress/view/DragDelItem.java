/*
 * Lays out a content child that fills the row and a menu child just past its right edge, then
 * scrolls the whole group sideways so the menu slides into view. A list passes the drag distance
 * to swipe while the finger moves, and calls smoothOpenMenu or smoothCloseMenu on release. Those
 * two start a Scroller that computeScroll steps through frame by frame with scrollTo. The menu's
 * measured width is the scroll limit everywhere, and state records which end the last animation
 * was started toward.
 */
package com.melralin.healthexpress.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row that slides left to uncover a menu (e.g. a delete button) on its right. Its first
 * child is the row's content, its second the menu.
 */
public class DragDelItem extends ViewGroup {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 1;

    /** x of the touch down, set by the list. */
    public int mDownX;
    /**
     * Set as soon as an animation starts, not when it ends, so a list that reads it mid-animation
     * sees the target state.
     */
    public int state = STATE_CLOSE;
    public View mMenuView;

    private View mContentView;
    private final Scroller mScroller;

    public DragDelItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Children are captured only when the second one arrives. A row with fewer children keeps
        // both references null, so swipe, smoothOpenMenu, onMeasure and onLayout fall back or do
        // nothing.
        if (getChildCount() == 2) {
            mContentView = getChildAt(0);
            mMenuView = getChildAt(1);
        }
    }

    /**
     * Shows the row moved left by dis pixels, at most the menu's width.
     */
    public void swipe(int dis) {
        if (mMenuView == null) {
            return;
        }
        int max = mMenuView.getWidth();
        // Clamped to the range 0 to the menu width. With a 120 px menu, dis 200 scrolls to 120 and
        // dis -30 scrolls to 0, so the row never overshoots either way.
        scrollTo(Math.max(0, Math.min(dis, max)), 0);
    }

    public void smoothOpenMenu() {
        if (mMenuView == null) {
            return;
        }
        state = STATE_OPEN;
        // Scrolls only the remaining distance. Opening after a 40 px swipe on a 120 px menu moves
        // 80 px over 300 ms.
        mScroller.startScroll(getScrollX(), 0, mMenuView.getWidth() - getScrollX(), 0, 300);
        postInvalidate();
    }

    public void smoothCloseMenu() {
        state = STATE_CLOSE;
        mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 300);
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation has finished, which ends the redraw
        // loop that postInvalidate keeps going.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContentView == null || mMenuView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = mContentView.getMeasuredHeight();
        // The menu gets an unconstrained width so it takes its natural width, and exactly the
        // content's height so the two line up.
        mMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContentView == null || mMenuView == null) {
            return;
        }
        int width = r - l;
        int height = b - t;
        mContentView.layout(0, 0, width, height);
        // Placed beyond the right edge, off-screen until scrollX grows. Its measured width is the
        // same value that swipe and smoothOpenMenu use as the limit.
        mMenuView.layout(width, 0, width + mMenuView.getMeasuredWidth(), height);
    }
}
