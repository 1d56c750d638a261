/*
 * Reuses the parent's measuring, centring and page tracking, changing only the colours and the
 * selected dot's shape.
 */
package com.melralin.healthexpress.xview.XSliderIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The page indicator of the sale banner: white dots, the current page drawn as a wider rounded
 * bar.
 */
public class XRoundPageIndicator extends XCirclePageIndicator {

    private final RectF mBar = new RectF();

    public XRoundPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectedColor = Color.WHITE;
        // Normal dots are white at 0x99 alpha, about 60 percent opaque.
        mNormalColor = Color.argb(0x99, 0xff, 0xff, 0xff);
    }

    @Override
    protected void drawDot(Canvas canvas, float cx, float cy, boolean selected) {
        if (!selected) {
            super.drawDot(canvas, cx, cy, false);
            return;
        }
        mPaint.setColor(mSelectedColor);
        // The bar is four radii wide and two tall, with the radius as corner radius so its ends
        // are semicircles. At 3dp radius and 10dp spacing, it leaves 1dp to each neighbouring dot.
        mBar.set(cx - 2 * mRadius, cy - mRadius, cx + 2 * mRadius, cy + mRadius);
        canvas.drawRoundRect(mBar, mRadius, mRadius, mPaint);
    }
}
