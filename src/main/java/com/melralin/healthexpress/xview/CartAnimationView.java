package com.melralin.healthexpress.xview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.melralin.healthexpress.xview.roundedImageView.RoundedImageView;

/**
 * A round picture of the goods that flies in an arc from where "buy" was tapped to the cart
 * icon, shrinking on the way. Points are in window coordinates; the view must sit in a parent
 * laid out from its top-left corner (e.g. the activity's content frame).
 */
public class CartAnimationView extends RoundedImageView {

    private static final long DURATION = 600;

    public interface AnimationListener {
        void onAnimationEnd();
    }

    private int mStartX, mStartY, mEndX, mEndY;
    private AnimationListener mAnimationListener;

    public CartAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOval = true;
    }

    public void setStartAndEnd(int startX, int startY, int endX, int endY) {
        mStartX = startX;
        mStartY = startY;
        mEndX = endX;
        mEndY = endY;
    }

    public void setAnimationListener(AnimationListener animationListener) {
        mAnimationListener = animationListener;
    }

    /**
     * Runs the flight; the listener hears when it lands.
     */
    public void execute() {
        int[] parentLocation = new int[2];
        ((View) getParent()).getLocationInWindow(parentLocation);
        final float x0 = mStartX - parentLocation[0];
        final float y0 = mStartY - parentLocation[1];
        final float x1 = mEndX - parentLocation[0];
        final float y1 = mEndY - parentLocation[1];
        // the arc first rises a little above the higher of the two points
        final float peak = Math.min(y0, y1) - 150;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                float u = 1 - t;
                setTranslationX(x0 + (x1 - x0) * t);
                // quadratic Bezier from y0 through the peak to y1
                setTranslationY(u * u * y0 + 2 * u * t * peak + t * t * y1);
                float scale = 1 - 0.6f * t;
                setScaleX(scale);
                setScaleY(scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }
}
