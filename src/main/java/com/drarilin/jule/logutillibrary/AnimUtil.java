/*
 * Wraps a single float ValueAnimator and relays its values and its end to one update listener and
 * one end listener. Call setValueAnimator, then startAnimator. The listeners may be set before or
 * after, because the animator's callbacks read the fields at each event rather than when the
 * animator is built. Calling setValueAnimator again replaces the animator, so startAnimator runs
 * the latest one.
 */
package com.drarilin.jule.logutillibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * A float ValueAnimator with one progress listener and one end listener.
 */
public class AnimUtil {

    private ValueAnimator valueAnimator;
    private UpdateListener updateListener;
    private EndListener endListener;

    public AnimUtil setValueAnimator(float from, float to, long duration) {
        if (valueAnimator != null) {
            // Cancelling stops the old animator from feeding the shared listeners. If it was
            // running, cancel also reaches onAnimationEnd, so the end listener fires for the
            // replaced animation.
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (updateListener != null) {
                    // An animator built with ofFloat yields Float values, so the cast holds.
                    updateListener.progress((Float) animation.getAnimatedValue());
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.endUpdate(animation);
                }
            }
        });
        return this;
    }

    public void addUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void addEndListner(EndListener endListener) {
        this.endListener = endListener;
    }

    public void startAnimator() {
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }
}
