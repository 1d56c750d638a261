/*
 * Clips everything the ImageView draws to a shape that is rebuilt on each draw from the current
 * size. The shape is an oval when mOval is set, otherwise a rounded rectangle with a 6dp corner
 * radius. Subclasses set the protected mOval and mCornerRadius to change the shape.
 */
package com.melralin.healthexpress.xview.roundedImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is clipped to rounded corners, or to an oval when mOval is set.
 */
public class RoundedImageView extends ImageView {

    private static final float DEFAULT_CORNER_RADIUS_DP = 6f;

    protected float mCornerRadius;
    protected boolean mOval = false;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundedImageView(Context context) {
        super(context);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mCornerRadius = DEFAULT_CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        // The path is reused across draws, so it must be reset; otherwise each frame would add
        // another shape to the clip.
        mClipPath.reset();
        if (mOval) {
            mClipPath.addOval(mRect, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        // Restoring to the saved count removes the clip after drawing, so later drawing on the
        // same canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
