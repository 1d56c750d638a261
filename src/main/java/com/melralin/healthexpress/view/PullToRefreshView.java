/*
 * Stacks three children: a header bar hidden above the top by a negative margin, the inflated
 * content, and a footer bar added after inflation. The layout then scrolls vertically to uncover
 * one bar or the other. onInterceptTouchEvent takes over a gesture only when the finger passes the
 * touch slop in a direction where the content is at its end and a listener for that direction is
 * set. onTouchEvent then tracks the pull in mPullOffset and decides on release whether to call the
 * listener. mState links the two methods, and reset returns to IDLE with the scroll at zero.
 */
package com.melralin.healthexpress.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A vertical container around a list (or scroll view): pulling the list down past its top asks
 * the header listener to refresh, pulling it up past its bottom asks the footer listener to load
 * more. The listener ends each with onHeaderRefreshComplete / onFooterRefreshComplete.
 */
public class PullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    /**
     * PULL_DOWN and PULL_UP mark a gesture this view owns. REFRESHING lasts from a release past
     * the bar height until onHeaderRefreshComplete or onFooterRefreshComplete is called.
     */
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;

    private final int mBarHeight;
    private final int mTouchSlop;
    private TextView mHeaderView;
    private TextView mFooterView;
    private View mContentView;
    private int mState = IDLE;
    private float mLastY;
    private float mDownY;
    /** How far the list is pulled: > 0 uncovers the header above, < 0 the footer below. */
    private float mPullOffset;
    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterRefreshListener mOnFooterRefreshListener;

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Each bar is 50 dp tall, and a pull must reach that same distance to trigger a refresh.
        mBarHeight = (int) (50 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderView = makeBar("下拉刷新");
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, mBarHeight);
        // The negative top margin places the header just above the visible area, so scrolling to
        // -mBarHeight shows it.
        params.topMargin = -mBarHeight;
        addView(mHeaderView, 0, params);
    }

    private TextView makeBar(String text) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setText(text);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Index 0 is the header added in the constructor, so the inflated content lands at index
        // 1. Children beyond it are not tracked.
        if (getChildCount() > 1) {
            mContentView = getChildAt(1);
        }
        mFooterView = makeBar("上拉加载更多");
        // Added after inflation so the footer follows the inflated content rather than coming
        // before it.
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, mBarHeight));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mOnHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        mOnFooterRefreshListener = listener;
    }

    public void onHeaderRefreshComplete() {
        mHeaderView.setText("下拉刷新");
        reset();
    }

    public void onFooterRefreshComplete() {
        mFooterView.setText("上拉加载更多");
        reset();
    }

    /**
     * Both completion methods end here, so a header refresh and a footer load share the single
     * REFRESHING state.
     */
    private void reset() {
        mState = IDLE;
        mPullOffset = 0;
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                mLastY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a pull has begun, later moves keep being intercepted. During REFRESHING
                // nothing is intercepted, so the content can still receive touches.
                if (mState != IDLE) {
                    return mState != REFRESHING;
                }
                // Measured from the down point rather than the last move, so a slow drag still
                // crosses the slop. The header direction is checked first.
                float dy = ev.getRawY() - mDownY;
                if (dy > mTouchSlop && mOnHeaderRefreshListener != null && contentAtTop()) {
                    mState = PULL_DOWN;
                    // Resetting mLastY here keeps the slop distance out of the first pull delta.
                    mLastY = ev.getRawY();
                    return true;
                }
                if (dy < -mTouchSlop && mOnFooterRefreshListener != null && contentAtBottom()) {
                    mState = PULL_UP;
                    mLastY = ev.getRawY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside a pull, a REFRESHING view consumes every touch that reaches it, and an IDLE view
        // falls back to LinearLayout's default handling.
        if (mState != PULL_DOWN && mState != PULL_UP) {
            return mState == REFRESHING || super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Halving the finger movement makes the pull resist: 200 px of finger travel moves
                // the content 100 px.
                float delta = (event.getRawY() - mLastY) / 2;
                mLastY = event.getRawY();
                mPullOffset += delta;
                if (mState == PULL_DOWN) {
                    // Clamped so a pull down cannot cross into the footer side, and a pull up
                    // cannot uncover the header.
                    mPullOffset = Math.max(0, mPullOffset);
                    mHeaderView.setText(mPullOffset >= mBarHeight ? "松开刷新" : "下拉刷新");
                } else {
                    mPullOffset = Math.min(0, mPullOffset);
                    mFooterView.setText(mPullOffset <= -mBarHeight ? "松开加载" : "上拉加载更多");
                }
                // The scroll is the negated offset: a pull-down offset of 75 scrolls to -75, which
                // moves the content down and shows the header.
                scrollTo(0, (int) -mPullOffset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release at or past one bar height holds the bar in view at exactly its height
                // and calls the listener, and a shorter pull snaps back. The listener was non-null
                // when the pull began, because interception checks it.
                if (mState == PULL_DOWN && mPullOffset >= mBarHeight) {
                    mState = REFRESHING;
                    scrollTo(0, -mBarHeight);
                    mHeaderView.setText("正在刷新...");
                    mOnHeaderRefreshListener.onHeaderRefresh(this);
                } else if (mState == PULL_UP && mPullOffset <= -mBarHeight) {
                    mState = REFRESHING;
                    scrollTo(0, mBarHeight);
                    mFooterView.setText("正在加载...");
                    mOnFooterRefreshListener.onFooterRefresh(this);
                } else {
                    reset();
                }
                return true;
        }
        return true;
    }

    private boolean contentAtTop() {
        // An empty list counts as at the top. Otherwise the first visible item must be position 0
        // and must not be scrolled above the top padding.
        if (mContentView instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) mContentView;
            View first = list.getChildAt(0);
            return first == null || (list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop());
        }
        if (mContentView instanceof ScrollView) {
            return mContentView.getScrollY() == 0;
        }
        // Any other non-null content counts as being at its end, so every pull past the slop in a
        // direction with a listener starts a pull. With no content, no pull starts.
        return mContentView != null;
    }

    private boolean contentAtBottom() {
        if (mContentView instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) mContentView;
            View last = list.getChildAt(list.getChildCount() - 1);
            return last == null || (list.getLastVisiblePosition() == list.getCount() - 1
                    && last.getBottom() <= list.getHeight() - list.getPaddingBottom());
        }
        if (mContentView instanceof ScrollView) {
            View child = ((ScrollView) mContentView).getChildAt(0);
            // A scroll view is at its bottom when its child's height fits within scrollY plus the
            // visible height. For example, a 1000 px child in a 600 px view qualifies at scrollY
            // 400.
            return child == null || child.getMeasuredHeight() <= mContentView.getScrollY() + mContentView.getHeight();
        }
        return mContentView != null;
    }
}
