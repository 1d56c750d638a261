/*
 * Adds a header whose height grows as the list is pulled down from its first row, and a footer
 * text that triggers loading more. Both report to one IXListViewListener. onTouchEvent resizes the
 * header during a drag and calls onRefresh when it is released past one bar height. Stopping a
 * scroll on the last row, or tapping the footer, calls onLoadMore through startLoadMore.
 * mRefreshing and mLoading keep each request from starting twice until stopRefresh or stopLoadMore
 * clears it. The list registers itself as its own scroll listener and forwards events to any
 * listener set from outside.
 */
package com.melralin.healthexpress.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that refreshes when pulled down from its top and loads the next page when scrolled
 * to its end (or when its footer is tapped). The listener ends each with stopRefresh /
 * stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Finger movement is divided by this when resizing the header, so 90 px of drag adds 50 px.
     */
    private static final float PULL_RATIO = 1.8f;

    private final int mBarHeight;
    private FrameLayout mHeaderView;
    private TextView mHeaderText;
    private TextView mFooterText;
    private String mRefreshTime;
    private IXListViewListener mListener;
    private OnScrollListener mOuterScrollListener;
    private boolean mPullLoadEnable = false;
    private boolean mFootVisible = true;
    private boolean mRefreshing = false;
    private boolean mLoading = false;
    /**
     * -1 means no gesture is being tracked, and the move handler then starts from the current
     * point.
     */
    private float mLastY = -1;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = (int) (50 * getResources().getDisplayMetrics().density);

        mHeaderView = new FrameLayout(context);
        mHeaderText = new TextView(context);
        mHeaderText.setGravity(Gravity.CENTER);
        mHeaderView.addView(mHeaderText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mBarHeight, Gravity.BOTTOM));
        // The header starts at height 0, hidden. Its text is pinned to the bottom, so it appears
        // from below as the header grows.
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        // As the first header, this row occupies list position 0, which is the position the move
        // handler checks for.
        addHeaderView(mHeaderView, null, false);

        LinearLayout footer = new LinearLayout(context);
        mFooterText = new TextView(context);
        mFooterText.setGravity(Gravity.CENTER);
        mFooterText.setText("查看更多");
        mFooterText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        footer.addView(mFooterText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mBarHeight));
        // The footer counts as the last list position, so reaching getCount() - 1 means the footer
        // is on screen.
        addFooterView(footer, null, false);
        updateFooter();

        // The parent method is called directly because the override below only stores an outer
        // listener and would not register this one.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        updateFooter();
    }

    /** No more pages: hides the footer and stops loading more. */
    public void setFootGone() {
        mFootVisible = false;
        updateFooter();
    }

    public void setFootVisble() {
        mFootVisible = true;
        updateFooter();
    }

    public void stopRefresh() {
        mRefreshing = false;
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        mLoading = false;
        mFooterText.setText("查看更多");
    }

    public void setRefreshTime(String time) {
        mRefreshTime = time;
    }

    private void updateFooter() {
        // The footer shows only when loading is enabled and setFootGone has not switched it off.
        mFooterText.setVisibility(mPullLoadEnable && mFootVisible ? View.VISIBLE : View.GONE);
    }

    private void startLoadMore() {
        // Returns without doing anything while either request is running, when loading is disabled
        // or hidden, or when no listener is set. This keeps scrolling and tapping from starting a
        // second load.
        if (mLoading || mRefreshing || !mPullLoadEnable || !mFootVisible || mListener == null) {
            return;
        }
        mLoading = true;
        mFooterText.setText("正在加载...");
        mListener.onLoadMore();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mOuterScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Checked only when scrolling stops with the footer as the last visible position.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
        if (mOuterScrollListener != null) {
            mOuterScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOuterScrollListener != null) {
            mOuterScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int height = mHeaderView.getLayoutParams().height;
                // The header grows only while the first row is in view and no refresh is running.
                // Once the header is open, it also follows upward moves, so it can be pushed
                // closed down to 0.
                if (!mRefreshing && getFirstVisiblePosition() == 0 && (height > 0 || deltaY > 0)) {
                    setHeaderHeight((int) Math.max(0, height + deltaY / PULL_RATIO));
                    // The line with the refresh time is appended only after setRefreshTime has
                    // supplied one.
                    mHeaderText.setText((mHeaderView.getLayoutParams().height >= mBarHeight ? "松开刷新" : "下拉刷新")
                            + (mRefreshTime == null ? "" : "\n最后更新: " + mRefreshTime));
                    // Keeps the list at its first position while the header height changes under
                    // the finger.
                    setSelection(0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                int pulled = mHeaderView.getLayoutParams().height;
                if (!mRefreshing && pulled > 0) {
                    // Reaching a full bar height with a listener set holds the header at exactly
                    // that height and calls onRefresh. Otherwise the header closes.
                    if (pulled >= mBarHeight && mListener != null) {
                        mRefreshing = true;
                        setHeaderHeight(mBarHeight);
                        mHeaderText.setText("正在刷新...");
                        mListener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Setting the changed params again triggers a new layout, which is how the header opens and
     * closes.
     */
    private void setHeaderHeight(int height) {
        android.view.ViewGroup.LayoutParams params = mHeaderView.getLayoutParams();
        params.height = height;
        mHeaderView.setLayoutParams(params);
    }
}
