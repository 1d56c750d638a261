/*
 * Gives each item mBetween on its left, the first item mStart instead, and the last item mEnd on
 * its right, all converted from dp once in the constructor.
 */
package com.melralin.healthexpress.XItemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Spacing for a horizontal list, in dp: between items, before the first and after the last.
 */
public class HSpaceItemDecor extends RecyclerView.ItemDecoration {

    private final int mBetween;
    private final int mStart;
    private final int mEnd;

    public HSpaceItemDecor(Context context, int betweenDp, int startDp, int endDp) {
        mBetween = dp(context, betweenDp);
        mStart = dp(context, startDp);
        mEnd = dp(context, endDp);
    }

    /**
     * Shared with GSpaceItemDecor and VSpaceItemDecor. The cast truncates, so 3 dp at a density of
     * 1.5 gives 4 px, not 5.
     */
    static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? mStart : mBetween;
        // A single item is both first and last, so it gets mStart on the left and mEnd on the
        // right.
        if (position == state.getItemCount() - 1) {
            outRect.right = mEnd;
        }
    }
}
