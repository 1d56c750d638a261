/*
 * Extends an XRecyclerView list so that a data position can be scrolled to the top edge, and
 * limits when it takes over a touch gesture from its children. smoothMoveToPosition and
 * moveToPosition add the header count to the position, scroll, and set the shared fields
 * ajustPostion, move and smoothMove. The scroll listener added in init reads those fields,
 * finishes the alignment and clears the flag, so each flag corrects only once.
 * onInterceptTouchEvent records where a touch starts and claims a move only once it passes the
 * slop along an axis the layout manager can scroll.
 */
package com.melralin.healthexpress.xview;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyXRecyclerView extends XRecyclerView {

    /**
     * Id of the pointer being followed, set on ACTION_DOWN and on each ACTION_POINTER_DOWN;
     * ACTION_MOVE looks up its index from this id.
     */
    private int mScrollPointerId;
    /**
     * Start coordinates are rounded to the nearest pixel by adding 0.5 before truncating, so 10.6
     * becomes 11.
     */
    private int mInitialTouchX;
    private int mInitialTouchY;
    /**
     * Distance a move must exceed on an axis before this view intercepts it.
     */
    private int mTouchSlop;

    public MyXRecyclerView(Context context) {
        super(context);
        init();
    }

    public MyXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Shared setup called by all three constructors.
     */
    private void init() {
        setItemViewCacheSize(2);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast requires a LinearLayoutManager; any other layout manager throws
                // ClassCastException here.
                final LinearLayoutManager mMainContainerLayoutManager = (LinearLayoutManager) getLayoutManager();
                // This runs once the smooth scroll started by
                // smoothMoveToPosition stops, and finishes the alignment.
                if (newState == RecyclerView.SCROLL_STATE_IDLE & smoothMove) {
                    smoothMove = false;
                    // Turns the adapter position into an index among the attached children. For
                    // example, with ajustPostion 12 and first visible item 9 it gives child 3, and
                    // scrolling by that child's top brings it to the top edge.
                    int n = ajustPostion - mMainContainerLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < getChildCount()) {
                        int top = getChildAt(n).getTop();
                        smoothScrollBy(0, top);
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final LinearLayoutManager mMainContainerLayoutManager = (LinearLayoutManager) getLayoutManager();
                // moveToPosition sets move after a jump, and the next onScrolled call does the
                // final alignment; clearing the flag first stops later scroll events from
                // repeating it.
                if (move) {
                    move = false;
                    int fistVisibleItem = mMainContainerLayoutManager.findFirstVisibleItemPosition();
                    int n = ajustPostion - fistVisibleItem;
                    Log.i("MyXRecyclerView", "ajustPostion" + ajustPostion + "--" + fistVisibleItem);
                    if (0 <= n && n < getChildCount()) {
                        int top = getChildAt(n).getTop();
                        smoothScrollBy(0, top);
                    } else if (n < 0) {
                        int top = getChildAt(0).getTop();
                        smoothScrollBy(0, top);
                    }
                }
            }
        });
    }

    public MyXRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Target adapter position including headers, written by both move methods and read by the
     * scroll listener.
     */
    public int ajustPostion;
    /**
     * Set by moveToPosition and used up by the next onScrolled call.
     */
    public boolean move;
    /**
     * Set by smoothMoveToPosition when the target lies below the visible range, and used up when
     * the scroll state becomes idle.
     */
    public boolean smoothMove;

    /**
     * Chooses among three cases. With one header and postion 5, ajustPostion is 6: if items 3 to 8
     * are visible, child 3 is scrolled to the top; if 6 is at or above the first visible item,
     * only smoothScrollToPosition runs; if it is below the last, smoothMove is also set so that
     * the idle handler aligns it afterwards.
     */
    public void smoothMoveToPosition(int postion) {
        ajustPostion = postion + getHeaderCount();
        Log.i("MyXRecyclerView", "postion--" + ajustPostion);
        LinearLayoutManager mMainContainerLayoutManager = (LinearLayoutManager) getLayoutManager();
        int firstItem = mMainContainerLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mMainContainerLayoutManager.findLastVisibleItemPosition();
        if (ajustPostion <= firstItem) {
            smoothScrollToPosition(ajustPostion);
        } else if (ajustPostion <= lastItem) {
            int n = ajustPostion - firstItem;
            int top = getChildAt(n).getTop();
            smoothScrollBy(0, top);
        } else {
            smoothScrollToPosition(ajustPostion);
            smoothMove = true;
            move = false;
        }
    }

    /**
     * Same three cases as smoothMoveToPosition, but jumps without animation and leaves the final
     * alignment to onScrolled through the move flag.
     */
    public void moveToPosition(int postion) {
        ajustPostion = postion + getHeaderCount();
        Log.i("MyXRecyclerView", "postion--" + ajustPostion);
        LinearLayoutManager mMainContainerLayoutManager = (LinearLayoutManager) getLayoutManager();
        int firstItem = mMainContainerLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mMainContainerLayoutManager.findLastVisibleItemPosition();
        if (ajustPostion <= firstItem) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            // Places the target 300 px above the top edge, so that onScrolled then scrolls down by
            // its negative top to bring it back into line.
            linearLayoutManager.scrollToPositionWithOffset(ajustPostion, -300);
            smoothMove = false;
            move = true;
        } else if (ajustPostion <= lastItem) {
            int n = ajustPostion - firstItem;
            int top = getChildAt(n).getTop();
            smoothScrollBy(0, top);
        } else {
            scrollToPosition(ajustPostion);
            smoothMove = false;
            move = true;//會執行onscrollevent(滑動)
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The masked action drops the pointer index bits, so ACTION_POINTER_DOWN matches whichever
        // finger goes down.
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = MotionEventCompat.getPointerId(e, 0);
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_POINTER_DOWN:
                // The newest finger becomes the followed pointer, and its position becomes the new
                // starting point.
                mScrollPointerId = MotionEventCompat.getPointerId(e, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE:
                // The index is negative when the followed pointer is no longer in the event; that
                // move is then refused without calling super.
                final int index = MotionEventCompat.findPointerIndex(e, mScrollPointerId);
                if (index >= 0) {
                    final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                    final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                    // Once a drag is under way, the decision is left to super.
                    if (getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                        final int dx = x - mInitialTouchX;
                        final int dy = y - mInitialTouchY;
                        boolean startScroll = false;
                        boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                        boolean canScrollVertically = getLayoutManager().canScrollVertically();

                        // An axis claims the move only if its distance passes the slop and either
                        // dominates or the other axis also scrolls. In a vertical-only list with a
                        // slop of 8, dx 3 and dy 10 start a scroll, but dx 15 and dy 10 do not,
                        // leaving a sideways swipe to the child.
                        if (canScrollHorizontally && Math.abs(dx) > mTouchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                            startScroll = true;
                        }
                        if (canScrollVertically && Math.abs(dy) > mTouchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                            startScroll = true;
                        }
                        // When startScroll is false, super is not called, so the list does not see
                        // this move event.
                        return startScroll && super.onInterceptTouchEvent(e);
                    }
                    return super.onInterceptTouchEvent(e);
                }
                return false;
            default:
        }

        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Requests are ignored, so ancestors keep their own intercept behaviour.
    }
}
