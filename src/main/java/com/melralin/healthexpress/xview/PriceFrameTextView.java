/*
 * Draws a filled shape behind the text view's text: a rectangle whose right edge rises straight up
 * to half the height, inset from the right side, and then slants out to the top-right corner. The
 * paint and colour are set in the constructors, and the path is rebuilt on each draw from the
 * current size.
 */
package com.melralin.healthexpress.xview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;

import com.example.xuyaf.mylibrary.util.MyUtil;

public class PriceFrameTextView extends AppCompatTextView {
    private static final String TAG = "PriceFrameTextView";
    Paint mPaint = new Paint();
    Path mPath;

    public PriceFrameTextView(Context context) {
        super(context);
        mPaint.setColor(Color.parseColor("#e44946"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPath = new Path();
    }

    public PriceFrameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#e44946"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The path object is reused on every draw, so it is reset, which also restarts it at the
        // origin.
        mPath.reset();
        mPath.lineTo(0, height);
        // For example, with a width of 100 and a value of 6 from MyUtil.dpToPx, rightx is 94. The
        // path then runs from (94, height) up to half height and diagonally out to (100, 0).
        int rightx=(int)(width - MyUtil.dpToPx(getContext(), 3));
        Log.i(TAG, "onDraw: "+getText()+ "|" +width+ ":" + rightx);
        mPath.lineTo(rightx, height);
        mPath.lineTo(rightx, height / 2);
        mPath.lineTo(width, 0);
        mPath.lineTo(0, 0);
        canvas.drawPath(mPath, mPaint);
        // super draws after the shape, so the text appears on top of it.
        super.onDraw(canvas);
    }
}
