// Stand-in for com.haozhang.lib.SlantedTextView (android-slanted-textview, which no registry serves): a
// small tag that fills a slanted band across its top-left corner with its colour and writes its text
// along the band.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SlantedTextView extends View {

    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mBand = new Path();
    private String mText = "";

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBandPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public void setSlantedBackgroundColor(int color) {
        mBandPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float side = Math.min(w, h);
        float band = side / 3f;
        // The band runs from the left edge to the top edge, between the corner's two diagonals.
        mBand.reset();
        mBand.moveTo(0, side - band);
        mBand.lineTo(side - band, 0);
        mBand.lineTo(side, 0);
        mBand.lineTo(0, side);
        mBand.close();
        canvas.drawPath(mBand, mBandPaint);

        canvas.save();
        float centre = side - band / 2f;
        canvas.rotate(-45, centre / 2f, centre / 2f);
        float baseline = centre / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(mText, centre / 2f, baseline, mTextPaint);
        canvas.restore();
    }
}
