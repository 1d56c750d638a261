/*
 * Reserves mDividerHeight below each item, and above item 0 when the top line is on, then paints
 * those strips in onDraw. Both methods share the same two tests, including hasBottom, so the drawn
 * lines always match the reserved space. The colour, height and the two switches are set through
 * the setters before the list is laid out; the default is a 1 px line under every item, with none
 * on top.
 */
package com.melralin.healthexpress.XItemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of one colour under each item of a vertical list. Optionally also one above the first
 * item; the line under the last item can be left out.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    /**
     * Pixels; setDivider replaces it together with the colour.
     */
    private int mDividerHeight = 1;
    private boolean mShowTopDiliver = false;
    private boolean mLastDiliver = true;

    public DividerItemDecoration() {
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setDivider(int color, int height) {
        mPaint.setColor(color);
        mDividerHeight = height;
    }

    public void setShowTopDiliver(boolean showTopDiliver) {
        mShowTopDiliver = showTopDiliver;
    }

    public void setLastDiliver(boolean lastDiliver) {
        mLastDiliver = lastDiliver;
    }

    private boolean hasBottom(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Compares against the adapter's item count, not the visible children: with 5 items and
        // mLastDiliver false, only position 4 gets no line.
        return mLastDiliver || position != state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mShowTopDiliver && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mDividerHeight;
        }
        if (hasBottom(view, parent, state)) {
            outRect.bottom = mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mShowTopDiliver && parent.getChildAdapterPosition(child) == 0) {
                // The top line sits just above the first child's top margin, filling the reserved
                // top offset.
                int bottom = child.getTop() - lp.topMargin;
                c.drawRect(left, bottom - mDividerHeight, right, bottom, mPaint);
            }
            if (hasBottom(child, parent, state)) {
                // The bottom line starts under the child's bottom margin and runs down
                // mDividerHeight, which is the bottom offset reserved above.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(left, top, right, top + mDividerHeight, mPaint);
            }
        }
    }
}
