package com.melralin.healthexpress.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: shows a column of items with the current one in the middle; dragging or
 * flinging turns the wheel, which settles on an item and reports the change.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final Scroller mScroller;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();
    private android.view.VelocityTracker mVelocityTracker;
    private String[] mItems = new String[0];
    private int mCurrentItem;
    /** Offset in pixels of the wheel from the current item, positive when turned down. */
    private int mOffset;
    private float mLastY;
    private boolean mScrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(18 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#35B597"));
        mLinePaint.setStrokeWidth(density);
        mScroller = new Scroller(context);
    }

    public void setItems(String[] items) {
        mItems = items == null ? new String[0] : items;
        mCurrentItem = Math.min(mCurrentItem, Math.max(0, mItems.length - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        if (mItems.length == 0) {
            return;
        }
        index = Math.max(0, Math.min(mItems.length - 1, index));
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            for (OnWheelChangedListener listener : mChangingListeners) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    private int itemHeight() {
        return Math.max(1, getHeight() / VISIBLE_ITEMS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (mTextPaint.getTextSize() * 2 * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        int centerY = getHeight() / 2;
        float textOffset = (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = mCurrentItem + i;
            if (index < 0 || index >= mItems.length) {
                continue;
            }
            float y = centerY + i * itemHeight + mOffset;
            mTextPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(mItems[index], getWidth() / 2f, y - textOffset, mTextPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.length == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = android.view.VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                startScrolling();
                break;
            case MotionEvent.ACTION_MOVE:
                turnBy((int) (event.getY() - mLastY));
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mLastFlingY = 0;
                mScroller.fling(0, 0, 0, velocity, 0, 0, -getHeight() * 10, getHeight() * 10);
                invalidate();
                break;
        }
        return true;
    }

    private int mLastFlingY;

    @Override
    public void computeScroll() {
        if (!mScrolling) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            turnBy(y - mLastFlingY);
            mLastFlingY = y;
            invalidate();
        } else if (mOffset != 0) {
            // settle on the nearest item
            mLastFlingY = 0;
            int itemHeight = itemHeight();
            int dy = Math.abs(mOffset) > itemHeight / 2 ? Integer.signum(mOffset) * itemHeight - mOffset : -mOffset;
            mScroller.startScroll(0, 0, 0, dy, 200);
            invalidate();
        } else {
            mScrolling = false;
            for (OnWheelScrollListener listener : mScrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    private void startScrolling() {
        if (!mScrolling) {
            mScrolling = true;
            for (OnWheelScrollListener listener : mScrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /** Turns the wheel by dy pixels, moving the current item when the offset passes an item. */
    private void turnBy(int dy) {
        int itemHeight = itemHeight();
        mOffset += dy;
        int target = Math.max(0, Math.min(mItems.length - 1, mCurrentItem - mOffset / itemHeight));
        mOffset -= (mCurrentItem - target) * itemHeight;
        if ((target == 0 && mOffset > 0) || (target == mItems.length - 1 && mOffset < 0)) {
            mOffset = 0;
        }
        setCurrentItem(target);
        invalidate();
    }
}
