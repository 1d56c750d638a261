/*
 * Moves a target row to the top of a RecyclerView that uses a LinearLayoutManager, in up to two
 * steps. scrollToPosition picks a step from where the target sits relative to the visible rows. A
 * target below them is only brought on screen, with mPosition stored and mMove set. The next
 * onScrolled clears mMove and scrolls that row's top to the list's top. The listener must be
 * registered on the same RecyclerView for that second step to run.
 */
package com.drarilin.jule.logutillibrary.view.recyclerViewListener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Scrolls a RecyclerView so that a given position ends up at the top. A position below the
 * visible rows is first scrolled into view; once that scroll stops, the rest is done here.
 */
public class SmoothOnScrollListener extends RecyclerView.OnScrollListener {

    private final RecyclerView mRecyclerView;
    private boolean mMove = false;
    private int mPosition;

    public SmoothOnScrollListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void scrollToPosition(int position) {
        if (position < 0) {
            return;
        }
        mPosition = position;
        // Stopping any running fling first keeps the visible range read next from changing during
        // the calculation.
        mRecyclerView.stopScroll();
        LinearLayoutManager lm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        int last = lm.findLastVisibleItemPosition();
        // A row at or above the first visible one is put at the top by scrollToPosition alone.
        if (position <= first) {
            mRecyclerView.scrollToPosition(position);
        } else if (position <= last) {
            // Visible rows map to child indexes by their offset from the first visible position:
            // with first at 3 and position 5, this is child 2, and scrolling by its top lifts it
            // to the top.
            int top = mRecyclerView.getChildAt(position - first).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(position);
            mMove = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (mMove) {
            mMove = false;
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Example: target 20 with row 15 now first visible gives child 5. The bounds check
            // skips the scroll if the target is still not among the children.
            int n = mPosition - lm.findFirstVisibleItemPosition();
            if (n >= 0 && n < recyclerView.getChildCount()) {
                recyclerView.scrollBy(0, recyclerView.getChildAt(n).getTop());
            }
        }
    }
}
