/*
 * Leaves a gap of mDividerHeight above every item but the first and paints that gap with mPaint,
 * across the list's width inside its padding. getItemOffsets makes the room and onDraw fills it
 * using the same position test, so the two must stay in step. setDivider must be called first, or
 * the height stays 0 and nothing shows.
 */
package com.melralin.healthexpress.XItemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A thick band of one colour between the items of a vertical list (none above the first).
 */
public class BigDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private int mDividerHeight = 0;

    public void setDivider(int color, int height) {
        mPaint.setColor(color);
        mDividerHeight = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Also false for views that have no adapter position (-1), such as items being removed.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) > 0) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The band ends at the child's top minus its top margin, so it fills exactly the
                // offset reserved above the margin.
                int bottom = child.getTop() - lp.topMargin;
                c.drawRect(left, bottom - mDividerHeight, right, bottom, mPaint);
            }
        }
    }
}
