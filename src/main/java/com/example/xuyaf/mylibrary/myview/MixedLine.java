/*
 * Draws a horizontal divider as three line segments across the view's full width: white for 15dp
 * at each end and gray in between.
 */
package com.example.xuyaf.mylibrary.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.example.xuyaf.mylibrary.util.MyUtil;

/**
 * 自定义分割线：两端白色，中间灰色
 */

public class MixedLine extends View {

    private Paint mPaint;

    public MixedLine(Context context) {
        super(context);
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
    }

    public MixedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int measuredHeight = getMeasuredHeight();

        // Stroke as thick as the view, drawn along its vertical middle, so each segment fills the
        // full height.
        mPaint.setStrokeWidth(measuredHeight);
        int lastX = (int) MyUtil.dpToPx(getContext(), 15);
        canvas.drawLine(0, measuredHeight / 2, lastX, measuredHeight / 2, mPaint);
        mPaint.setColor(Color.parseColor("#e1e3e8"));
        canvas.drawLine(lastX, measuredHeight / 2, getMeasuredWidth() - lastX, measuredHeight / 2, mPaint);
        // Resetting to white leaves the paint ready for the next onDraw, whose first segment is
        // drawn without setting a color.
        mPaint.setColor(Color.WHITE);
        canvas.drawLine(getMeasuredWidth() - lastX, measuredHeight / 2, getMeasuredWidth(), measuredHeight / 2, mPaint);

    }
}
