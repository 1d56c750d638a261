/*
 * Draws either the set drawable or, when none is set, a 270-degree stroked arc in a default 40dp
 * square. It also keeps a one-second endless rotation running only while the view is both visible
 * and attached. Attach, detach and visibility changes all route to updateSpin, which starts or
 * clears that rotation.
 */
package com.melralin.healthexpress.xview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * A loading indicator that spins while it is shown: its picture, or a green arc when it has
 * none.
 */
public class LoadingImageView extends ImageView {

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mArcPaint.setColor(Color.parseColor("#35B597"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 3dp converted to pixels; at a density of 2 that is 6 px.
        mArcPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getDrawable() == null) {
            int size = (int) (40 * getResources().getDisplayMetrics().density);
            // resolveSize lets a parent limit override the 40dp default; at density 3 the wish is
            // 120 px, cut to 80 when the parent allows at most 80.
            setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            // The stroke is centred on the rect edge, so insetting by the whole stroke width keeps
            // the drawn arc inside the view bounds.
            float inset = mArcPaint.getStrokeWidth();
            mArcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
            // The arc sweeps 270 degrees clockwise from the 3 o'clock position, leaving a quarter
            // gap that makes the rotation visible.
            canvas.drawArc(mArcRect, 0, 270, false, mArcPaint);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateSpin();
    }

    @Override
    protected void onDetachedFromWindow() {
        clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        updateSpin();
    }

    private void updateSpin() {
        // A null window token means the view is not attached yet, so nothing starts before
        // onAttachedToWindow calls this again.
        if (getVisibility() == View.VISIBLE && getWindowToken() != null) {
            // Skipping when an animation is already set keeps repeated setVisibility(VISIBLE)
            // calls from restarting the spin at 0 degrees.
            if (getAnimation() == null) {
                RotateAnimation rotate = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(1000);
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setInterpolator(new LinearInterpolator());
                startAnimation(rotate);
            }
        } else {
            clearAnimation();
        }
    }
}
