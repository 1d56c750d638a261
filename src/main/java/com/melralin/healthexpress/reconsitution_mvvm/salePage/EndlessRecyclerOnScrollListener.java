/*
 * Keeps two pieces of state across scroll events: the item count at the last request, and whether
 * a request is pending. It reads counts and visible positions from the given LinearLayoutManager.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore when the list is scrolled forward to its last item. It waits for the item
 * count to grow before it asks again.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager mLinearLayoutManager;
    private int previousTotal = 0;
    private boolean loading = false;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolling backward, or a callback with no movement, never triggers a load.
        if (dx <= 0 && dy <= 0) {
            return;
        }
        int totalItemCount = mLinearLayoutManager.getItemCount();
        // Only growth clears loading. If a load adds nothing (for example, the count stays at 20),
        // no new request fires until the count rises.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
        }
        int lastVisible = mLinearLayoutManager.findLastVisibleItemPosition();
        // For example, 20 items with last visible position 19 triggers a load; an empty list never
        // does.
        if (!loading && totalItemCount > 0 && lastVisible >= totalItemCount - 1) {
            previousTotal = totalItemCount;
            loading = true;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
