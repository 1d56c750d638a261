/*
 * Puts mTop above the first item and mBetween above every other one, and adds mBottom below the
 * last, all converted from dp in the constructor.
 */
package com.melralin.healthexpress.XItemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a vertical list, in dp: between items, above the first and below the last.
 */
public class VSpaceItemDecor extends RecyclerView.ItemDecoration {

    private final int mBetween;
    private final int mTop;
    private final int mBottom;

    public VSpaceItemDecor(Context context, int betweenDp) {
        // No extra space above the first item or below the last.
        this(context, betweenDp, 0, 0);
    }

    public VSpaceItemDecor(Context context, int betweenDp, int topDp, int bottomDp) {
        mBetween = HSpaceItemDecor.dp(context, betweenDp);
        mTop = HSpaceItemDecor.dp(context, topDp);
        mBottom = HSpaceItemDecor.dp(context, bottomDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the first item gets mTop; all later items get the between gap above them, so no gap
        // is counted twice.
        outRect.top = position == 0 ? mTop : mBetween;
        if (position == state.getItemCount() - 1) {
            outRect.bottom = mBottom;
        }
    }
}
