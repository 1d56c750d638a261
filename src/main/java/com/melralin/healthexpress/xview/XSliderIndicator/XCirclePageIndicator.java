/*
 * Follows a ViewPager in two ways: a page-change listener moves the filled dot, and a data-set
 * observer on the adapter recounts pages and re-measures. setViewPager detaches from any previous
 * pager and adapter before attaching, so one indicator follows one pager at a time. Subclasses
 * change how a dot looks by overriding drawDot and setting the colour fields.
 */
package com.melralin.healthexpress.xview.XSliderIndicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one a page of the ViewPager it follows, the current page's dot filled.
 */
public class XCirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mRadius;
    protected final float mSpacing;
    protected int mSelectedColor = Color.parseColor("#35B597");
    protected int mNormalColor = Color.parseColor("#CCCCCC");
    protected int mCount;
    protected int mCurrent;
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    /**
     * Kept in a field so the same instance can be unregistered when setViewPager is called again.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    public XCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 10 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mViewPager = viewPager;
        // The adapter is read once here; an adapter set on the pager later is only observed after
        // another setViewPager call.
        mAdapter = viewPager.getAdapter();
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        viewPager.addOnPageChangeListener(this);
        updateCount();
    }

    private void updateCount() {
        mCount = mAdapter == null ? 0 : mAdapter.getCount();
        // Clamping keeps the current dot inside a shrunken count: item 4 with 3 pages selects dot
        // 2.
        mCurrent = mCount == 0 ? 0 : Math.min(mViewPager.getCurrentItem(), mCount - 1);
        // The dot count drives the measured width, so a count change needs a new layout as well as
        // a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrent = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes mSpacing of width; at density 2, five pages need 100 px plus padding.
        int width = (int) (mCount * mSpacing + getPaddingLeft() + getPaddingRight());
        // Height is the dot diameter plus half a spacing; at density 2 that is 12 + 10 = 22 px
        // plus padding.
        int height = (int) (2 * mRadius + mSpacing / 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With one page or none, no dots are drawn.
        if (mCount <= 1) {
            return;
        }
        // The first and last centres are (count - 1) spacings apart, and the rest of the width is
        // split evenly on both sides to centre the row.
        float startX = (getWidth() - (mCount - 1) * mSpacing) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            drawDot(canvas, startX + i * mSpacing, y, i == mCurrent);
        }
    }

    protected void drawDot(Canvas canvas, float cx, float cy, boolean selected) {
        mPaint.setColor(selected ? mSelectedColor : mNormalColor);
        canvas.drawCircle(cx, cy, mRadius, mPaint);
    }
}
