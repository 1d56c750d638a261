package com.melralin.healthexpress.XItemDecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a horizontal list, in px: edgeSpace before the first and after the last item,
 * betweenSpace between items.
 */
public class HSpaceItemDecorOld extends RecyclerView.ItemDecoration {

    private int mEdgeSpace = 0;
    private int mBetweenSpace = 0;

    public void setEdgeSpace(int edgeSpace) {
        mEdgeSpace = edgeSpace;
    }

    public void setBetweenSpace(int betweenSpace) {
        mBetweenSpace = betweenSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? mEdgeSpace : mBetweenSpace;
        if (position == state.getItemCount() - 1) {
            outRect.right = mEdgeSpace;
        }
    }
}
