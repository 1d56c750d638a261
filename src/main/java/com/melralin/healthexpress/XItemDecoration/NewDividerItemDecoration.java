/*
 * Reserves mDividerHeight below each item, except the last one when mLastDiliver is false, and
 * paints a line there that is shorter than the list's padded width by mOffset at each end.
 * getItemOffsets and onDraw use the same hasLine test so drawn lines match the reserved space.
 * Setters are meant to run before layout; the defaults are a 1 px line at full width.
 */
package com.melralin.healthexpress.XItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * A line under each item of a vertical list, inset from both sides by an offset; the line under
 * the last item can be left out.
 */
public class NewDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private int mDividerHeight = 1;
    private int mOffset = 0;
    private boolean mLastDiliver = true;

    public void setDivider(int color, int height) {
        mPaint.setColor(color);
        mDividerHeight = height;
    }

    /**
     * Inset of the line from the left and right edges, in dp.
     */
    public void setOffset(Context context, int dp) {
        // Converted to pixels once here, and truncated: 16 dp at a density of 2.75 is 44 px.
        mOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void setLastDiliver(boolean lastDiliver) {
        mLastDiliver = lastDiliver;
    }

    private boolean hasLine(View view, RecyclerView parent, RecyclerView.State state) {
        // Checks the adapter position against the total item count, so the rule holds for the last
        // item of the data even while it is off screen.
        return mLastDiliver || parent.getChildAdapterPosition(view) != state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasLine(view, parent, state)) {
            outRect.bottom = mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the drawing is inset; the reserved offset still spans the full width, so the inset
        // ends stay background.
        int left = parent.getPaddingLeft() + mOffset;
        int right = parent.getWidth() - parent.getPaddingRight() - mOffset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent, state)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + lp.bottomMargin;
                // Starts below the bottom margin, the same place the bottom offset was reserved.
                c.drawRect(left, top, right, top + mDividerHeight, mPaint);
            }
        }
    }
}
