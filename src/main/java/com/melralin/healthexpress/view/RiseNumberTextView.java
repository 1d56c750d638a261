/*
 * Animates a float from 0 to the stored end value with a ValueAnimator and writes each frame's
 * value into the text. The value is shown truncated to an integer or with two decimals, depending
 * on which withNumber overload was called last. The chained setters only store values, so they
 * must come before start. The end listener runs after the final value has been written.
 */
package com.melralin.healthexpress.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A TextView that counts up from 0 to the given number when started.
 */
public class RiseNumberTextView extends TextView implements RiseNumberBase {

    public interface EndListener {
        void onEndFinish();
    }

    /**
     * Held as a float even when the int overload set it. mIsInt decides only how the value is
     * printed.
     */
    private float mEndNumber;
    private boolean mIsInt = true;
    private long mDuration = 1500;
    private EndListener mEndListener;

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RiseNumberTextView withNumber(int end) {
        mEndNumber = end;
        mIsInt = true;
        return this;
    }

    @Override
    public RiseNumberTextView withNumber(float end) {
        mEndNumber = end;
        mIsInt = false;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener callback) {
        mEndListener = callback;
    }

    @Override
    public void start() {
        // Runs from 0 toward the end value, so a negative end counts down from 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, mEndNumber).setDuration(mDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                showNumber((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Writing the end value once more makes the final text match the target, whatever
                // value the last frame showed.
                showNumber(mEndNumber);
                if (mEndListener != null) {
                    mEndListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    private void showNumber(float number) {
        // Int mode truncates toward zero, so 41.7 shows as 41. Float mode uses Locale.US to get a
        // dot as the decimal separator, so 3.14159 shows as 3.14.
        setText(mIsInt ? String.valueOf((int) number) : String.format(Locale.US, "%.2f", number));
    }
}
