/*
 * Builds a wheel picker from a ScrollView holding a column of TextView rows. One blank row sits
 * above the items and one below, so scrolling to index times row height puts that item in the
 * middle of a three-row window. The row height is measured once from the first row and fixes the
 * view's height. While scrolling, onScrollChanged moves the highlight; when a touch ends,
 * waitForStop polls until the offset settles, snaps to the nearest row and tells the listener.
 * mSelectedIndex is shared by all of these and passes through clamp wherever it is set.
 */
package com.example.xuyaf.mylibrary.myview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker: three rows show, the middle one is the selection. Rows show the item
 * followed by the suffix ("1990年"); getSeletedItem returns the plain item.
 */
public class WheelViewForBirth extends ScrollView {

    private static final int OFFSET = 1;
    /**
     * Three rows are visible: OFFSET padding rows on each side of the selected one.
     */
    private static final int DISPLAY_COUNT = OFFSET * 2 + 1;

    private final LinearLayout mContainer;
    private final List<String> mItems = new ArrayList<>();
    private String mSuffix = "";
    private int mSelectedIndex = 0;
    /**
     * Cached row height in px; it is 0 until rows exist and have been measured.
     */
    private int mItemHeight = 0;
    private OnWheelViewListener mListener;

    public WheelViewForBirth(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelViewForBirth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer);
    }

    public void setSuffixStr(String suffix) {
        // A null suffix becomes empty, so rows never show "null".
        mSuffix = suffix == null ? "" : suffix;
        refreshRows();
    }

    /**
     * Replaces the items; the selected index is kept, cut back to the last item if needed.
     */
    public void setItems(List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mContainer.removeAllViews();
        // The two extra rows are the blank padding above and below, letting the first and last
        // items reach the middle: 5 items give 7 rows.
        for (int i = 0; i < mItems.size() + OFFSET * 2; i++) {
            mContainer.addView(createRow());
        }
        refreshRows();
        // Re-applies the old index, so it is clamped to the new list and scrolled back into place.
        setSeletion(mSelectedIndex);
    }

    /**
     * Selects the item at index, clamped to the list, and scrolls it to the middle row.
     */
    public void setSeletion(int index) {
        mSelectedIndex = clamp(index);
        refreshRows();
        // The scroll is posted, so it runs after this call returns, once the rows just added can
        // have been laid out; ScrollView clamps scrollTo to its child's height.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, mSelectedIndex * itemHeight());
            }
        });
    }

    public int getSeletedIndex() {
        return mSelectedIndex;
    }

    public String getSeletedItem() {
        return mItems.isEmpty() ? "" : mItems.get(mSelectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    private int clamp(int index) {
        // An empty list yields 0, which is why getSeletedItem checks for emptiness before reading.
        if (index < 0 || mItems.isEmpty()) {
            return 0;
        }
        return Math.min(index, mItems.size() - 1);
    }

    private TextView createRow() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tv.setPadding(0, padding, 0, padding);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private void refreshRows() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView tv = (TextView) mContainer.getChildAt(i);
            // Row i shows item i-1, so rows 0 and size+1 stay blank.
            int itemIndex = i - OFFSET;
            boolean real = itemIndex >= 0 && itemIndex < mItems.size();
            tv.setText(real ? mItems.get(itemIndex) + mSuffix : "");
            tv.setTextColor(itemIndex == mSelectedIndex ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }

    private int itemHeight() {
        // Every row comes from createRow with the same text size, padding and single line, so the
        // first row's unbounded height is used for all; it stays 0 while there are no rows.
        if (mItemHeight == 0 && mContainer.getChildCount() > 0) {
            TextView first = (TextView) mContainer.getChildAt(0);
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            first.measure(spec, spec);
            mItemHeight = first.getMeasuredHeight();
        }
        return mItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * DISPLAY_COUNT;
        // Until a row height is known, the parent's spec is kept.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int h = itemHeight();
        if (h > 0) {
            // The nearest row wins: a height of 60 and an offset of 130 give round(2.17) = 2.
            int index = clamp(Math.round(t / (float) h));
            if (index != mSelectedIndex) {
                mSelectedIndex = index;
                refreshRows();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // The check starts before super handles the release, which may start a fling; the poll
            // then waits for that fling to end.
            waitForStop();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // A slower fling keeps the wheel readable.
        super.fling(velocityY / 3);
    }

    /** Polls until the scroll stops, then snaps to the nearest row and reports the selection. */
    private void waitForStop() {
        // The offset is read now; if it differs 50 ms later, the scroll is still moving and the
        // check repeats.
        final int start = getScrollY();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getScrollY() != start) {
                    waitForStop();
                    return;
                }
                int h = itemHeight();
                if (h > 0) {
                    mSelectedIndex = clamp(Math.round(getScrollY() / (float) h));
                    // Snaps to the exact row offset, so a stop between rows lands on the nearest
                    // item.
                    smoothScrollTo(0, mSelectedIndex * h);
                }
                refreshRows();
                if (mListener != null) {
                    mListener.onSelected(mSelectedIndex, getSeletedItem());
                }
            }
        }, 50);
    }

    /**
     * Told of the selection after each scroll comes to rest.
     */
    public static class OnWheelViewListener {
        /**
         * OnWheelViewListener is a class with an empty method, so callers override only what they
         * need.
         */
        public void onSelected(int selectedIndex, String item) {
        }
    }
}
