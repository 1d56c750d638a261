package com.melralin.healthexpress.XItemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Spacing for a grid, in dp. left and right are the outer margins of the grid and together make
 * the gap between columns, shared so that all columns stay equally wide; top and bottom are
 * added above and below every cell.
 */
public class GSpaceItemDecor extends RecyclerView.ItemDecoration {

    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;

    public GSpaceItemDecor(Context context, int leftDp, int topDp, int rightDp, int bottomDp) {
        mLeft = HSpaceItemDecor.dp(context, leftDp);
        mTop = HSpaceItemDecor.dp(context, topDp);
        mRight = HSpaceItemDecor.dp(context, rightDp);
        mBottom = HSpaceItemDecor.dp(context, bottomDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        int column = 0;
        int spanSize = 1;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) lm).getSpanCount();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            column = lp.getSpanIndex();
            spanSize = lp.getSpanSize();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) lm).getSpanCount();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            column = lp.getSpanIndex();
            spanSize = lp.isFullSpan() ? spanCount : 1;
        }
        if (column < 0) {
            column = 0;
        }
        int gap = (mLeft + mRight) / 2;
        // Every cell gets the same left + right total, so columns keep equal widths; the outer
        // edges come to left and right and each inner gap to (left + right) / 2.
        int total = mLeft + mRight + gap * (spanCount - 1);
        int perCell = total / spanCount;
        int lastColumn = column + spanSize - 1;
        outRect.left = mLeft + column * gap - column * perCell;
        outRect.right = perCell * (lastColumn + 1) - mLeft - lastColumn * gap;
        outRect.top = mTop;
        outRect.bottom = mBottom;
    }
}
