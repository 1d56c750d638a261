/*
 * Draws a thin grey track, a green filled part over it and a circle at the end of the filled part,
 * all sized from the view's height. setProgress clamps the value and requests a redraw, and onDraw
 * recomputes every coordinate from the current size on each pass.
 */
package com.melralin.healthexpress.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar (0 to 100) with a round marker at the current end.
 */
public class IndicateProgressView extends View {

    private static final int TRACK_COLOR = Color.parseColor("#E0E0E0");
    private static final int PROGRESS_COLOR = Color.parseColor("#35B597");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public IndicateProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 12 dp, used unless the parent's height spec fixes it or caps it
        // lower.
        int defaultHeight = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2;
        float barHeight = height / 3;
        float top = (height - barHeight) / 2;
        // The track is inset by the marker's radius at both ends, so the circle stays inside the
        // view at 0 and at 100.
        float left = radius;
        float right = getWidth() - radius;
        // A view 200 px wide and 12 px high has radius 6 and a track from 6 to 194, so progress 50
        // puts the end at 6 + 188 * 0.5 = 100.
        float end = left + (right - left) * mProgress / 100f;

        mPaint.setColor(TRACK_COLOR);
        mRect.set(left, top, right, top + barHeight);
        canvas.drawRoundRect(mRect, barHeight / 2, barHeight / 2, mPaint);

        mPaint.setColor(PROGRESS_COLOR);
        mRect.set(left, top, end, top + barHeight);
        canvas.drawRoundRect(mRect, barHeight / 2, barHeight / 2, mPaint);
        canvas.drawCircle(end, height / 2, radius, mPaint);
    }
}
