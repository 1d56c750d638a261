/*
 * Drawable that fills its canvas with a path: a top edge with quarter arcs of diameter mDiameter
 * at both ends, straight sides, and a V notch of half-width mOffset cut up into the middle of the
 * bottom edge. The sizes come from dimension resources read through the BaseApplication instance,
 * so that application instance must be available when the drawable is constructed.
 */
package com.melralin.healthexpress.xview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseApplication;

public class RmdBgDrawable extends Drawable {
    private static final String TAG = "RmdBgDrawable";
    private Paint mPaint = new Paint();
    private Path mPath;
    RectF mOval;
    private int mOffset;//三角形的宽度
    private int mDiameter;//圆弧的直径

    public RmdBgDrawable() {
        mPaint.setColor(Color.parseColor("#e44946"));
        mPaint.setAntiAlias(true);
        mPath = new Path();
        // Dimensions are read in pixels and truncated to int.
        Resources resources = BaseApplication.getInstance().getResources();
        mOffset = (int) resources.getDimension(R.dimen.three);
        mDiameter = (int) resources.getDimension(R.dimen.ten);
        mOval = new RectF();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The shape is sized from the canvas rather than from getBounds, so it covers whatever
        // canvas it is drawn into.
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        mPath.reset();
        // For example, with a width of 200 and a diameter of 20, the top edge runs to x 180. The
        // arc on the oval from 180 to 200 then sweeps from 270 degrees through 90 degrees to the
        // point (200, 10).
        mPath.lineTo(width - mDiameter, 0);
        mOval.left = width - mDiameter;
        mOval.top = 0;
        mOval.right = width;
        mOval.bottom = mDiameter;
        mPath.arcTo(mOval, 270, 90,false);

        mPath.lineTo(width, height);
        // With a width of 200 and an offset of 6, the bottom edge stops at x 106, rises to (100,
        // height - 6) and drops back to x 94.
        mPath.lineTo(width / 2 + mOffset, height);
        mPath.lineTo(width / 2, height - mOffset);
        mPath.lineTo(width / 2 - mOffset, height);
        mPath.lineTo(0, height);
        mOval.left = 0;
        mOval.top = 0;
        mOval.right = mDiameter;
        mOval.bottom = mDiameter;
        // This adds a line from (0, height) up to (0, mDiameter / 2), then the arc to (mDiameter /
        // 2, 0). The path is left open, and drawPath with the default fill style closes it back to
        // the start.
        mPath.arcTo(mOval, 180, 90,false);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Translucent because pixels outside the path are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
