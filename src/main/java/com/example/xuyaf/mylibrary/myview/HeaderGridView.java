/*
 * Lets a GridView show full-width header rows above its items by wrapping the caller's adapter.
 * setAdapter keeps the caller's adapter in mAdapter. When headers exist, it hands the grid a
 * HeaderAdapter that puts one row of cells per header before the items and shifts item positions
 * past them. Each header's first cell holds the header in a FullWidthLayout stretched to the
 * grid's width, and its other cells are invisible placeholders. The wrapper relays the wrapped
 * adapter's change notices, and each new setAdapter unregisters the old wrapper first.
 */
package com.example.xuyaf.mylibrary.myview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView with header rows above the grid. Each header takes a whole row: its cell spans the
 * grid's width and the other cells of that row are empty.
 */
public class HeaderGridView extends GridView {

    /**
     * Headers in row order: header i occupies grid row i.
     */
    private final List<View> mHeaders = new ArrayList<>();
    private ListAdapter mAdapter;

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a header; set it before the adapter, or it shows from the next setAdapter.
     */
    public void addHeaderView(View view) {
        mHeaders.add(view);
        // Resetting the adapter wraps a plain adapter that was set while there were no headers, so
        // a grid holding it gets the wrapper.
        if (mAdapter != null) {
            setAdapter(mAdapter);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering the old wrapper's observer stops the caller's adapter from holding and
        // notifying a discarded wrapper.
        if (getAdapter() instanceof HeaderAdapter) {
            ((HeaderAdapter) getAdapter()).release();
        }
        mAdapter = adapter;
        // Without headers, or with a null adapter, the caller's adapter is passed through
        // unwrapped.
        super.setAdapter(adapter == null || mHeaders.isEmpty() ? adapter : new HeaderAdapter(adapter));
    }

    /**
     * A column count of zero or less falls back to 1, so header cell counts and the division and
     * remainder in getView stay valid.
     */
    private int columns() {
        int n = getNumColumns();
        return n > 0 ? n : 1;
    }

    /** Holds a header in the first cell of its row and makes it as wide as the grid. */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The exact width of the grid's content area overrides the single column's width, so
            // the header spans its row's cells.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft() - HeaderGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    private class HeaderAdapter extends BaseAdapter {
        private final ListAdapter mWrapped;
        private final DataSetObserver mObserver;

        HeaderAdapter(ListAdapter wrapped) {
            mWrapped = wrapped;
            mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            };
            // Relaying the wrapped adapter's notices lets the grid refresh when the caller
            // notifies its own adapter.
            wrapped.registerDataSetObserver(mObserver);
        }

        void release() {
            mWrapped.unregisterDataSetObserver(mObserver);
        }

        /**
         * Each header fills a whole row of cells: 2 headers in 3 columns give 6 cells, so position
         * 7 maps to wrapped item 1.
         */
        private int headerCells() {
            return mHeaders.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + mWrapped.getCount();
        }

        @Override
        public Object getItem(int position) {
            return position < headerCells() ? null : mWrapped.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : mWrapped.getItemId(position - headerCells());
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headerCells() && mWrapped.isEnabled(position - headerCells());
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Header cells are disabled, so not every item is enabled.
            return false;
        }

        @Override
        public int getViewTypeCount() {
            // One extra type is counted, though header cells report IGNORE_ITEM_VIEW_TYPE, so they
            // are not recycled and getView builds them anew.
            return mWrapped.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < headerCells() ? IGNORE_ITEM_VIEW_TYPE : mWrapped.getItemViewType(position - headerCells());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerCells()) {
                return mWrapped.getView(position - headerCells(), convertView, parent);
            }
            // Example with 3 columns: position 4 is header 1, cell 1, so it gets a placeholder.
            View header = mHeaders.get(position / columns());
            if (position % columns() == 0) {
                // A view can have only one parent, so the header is detached from any holder built
                // for it earlier before it is added to a new one.
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                FullWidthLayout holder = new FullWidthLayout(parent.getContext());
                holder.addView(header);
                return holder;
            }
            View empty = new View(parent.getContext());
            empty.setVisibility(INVISIBLE);
            // The placeholder takes the header's current height, which is zero until the header
            // has been laid out.
            empty.setMinimumHeight(header.getHeight());
            return empty;
        }
    }
}
