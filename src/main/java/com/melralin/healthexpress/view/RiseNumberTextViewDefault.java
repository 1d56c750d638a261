/*
 * Narrows the return type of each chained setter to this subclass, while the stored values and the
 * animation stay with RiseNumberTextView unchanged.
 */
package com.melralin.healthexpress.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The count-up TextView of RiseNumberTextView, typed for the RiseNumberBaseDefault interface.
 */
public class RiseNumberTextViewDefault extends RiseNumberTextView implements RiseNumberBaseDefault {

    public RiseNumberTextViewDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RiseNumberTextViewDefault withNumber(int end) {
        // The parent's return value is dropped and this is returned instead, so chained calls stay
        // typed as this class.
        super.withNumber(end);
        return this;
    }

    @Override
    public RiseNumberTextViewDefault withNumber(float end) {
        super.withNumber(end);
        return this;
    }

    @Override
    public RiseNumberTextViewDefault setDuration(long duration) {
        super.setDuration(duration);
        return this;
    }
}
