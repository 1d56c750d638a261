/*
 * A RecyclerView that keeps the right to intercept touches away from its children. It starts
 * intercepting a move only once the move crosses the touch slop in a direction the layout manager
 * can scroll. onInterceptTouchEvent records the start point of the tracked pointer on each down
 * and compares later moves against it. requestDisallowInterceptTouchEvent does nothing, so
 * children cannot switch this check off.
 */
package com.melralin.healthexpress.reconsitution_mvvm.view;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SmoothToPositionRecyclerView extends RecyclerView {
    /**
     * Scroll pointer and touch handling
     */
    private int mScrollPointerId;
    private int mInitialTouchX;
    private int mInitialTouchY;
    /**
     * Only the two-argument constructor sets this. After the other constructors it stays 0, so a
     * move of one pixel or more counts as past the slop.
     */
    private int mTouchSlop;

    public SmoothToPositionRecyclerView(Context context) {
        super(context);
    }

    public SmoothToPositionRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps at most two off-screen item views in the view cache. This is also set only by the
        // two-argument constructor.
        setItemViewCacheSize(2);
        final ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
    }

    public SmoothToPositionRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Because super is not called, the request is not passed up to this view's own parents either.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Requests from children to disallow interception are ignored
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);
        boolean canReturn = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = MotionEventCompat.getPointerId(e, 0);
                // Adding 0.5 before the cast rounds a non-negative coordinate to the nearest
                // pixel, so 12.6 becomes 13.
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger takes over as the tracked pointer, and the start point moves to
                // where it touched down.
                mScrollPointerId = MotionEventCompat.getPointerId(e, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(e, mScrollPointerId);
                // The tracked pointer is no longer in this event, so the move is not intercepted.
                if (index < 0) {
                    return false;
                }
                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                if (getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    boolean startScroll = false;
                    boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    boolean canScrollVertically = getLayoutManager().canScrollVertically();
                    // A horizontal drag needs more than the slop across. Unless the list can also
                    // scroll vertically, it must also be at least as wide as it is tall. With slop
                    // 8, dx 20 and dy 30 on a horizontal-only list, neither test passes and the
                    // child keeps the gesture.
                    if (canScrollHorizontally && Math.abs(dx) > mTouchSlop
                            && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                        startScroll = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > mTouchSlop
                            && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                        startScroll = true;
                    }
                    canReturn = startScroll ? super.onInterceptTouchEvent(e) : false;
                } else {
                    canReturn = super.onInterceptTouchEvent(e);
                }
                break;
            }
            default:
                return super.onInterceptTouchEvent(e);
        }
        return canReturn;
    }
}
