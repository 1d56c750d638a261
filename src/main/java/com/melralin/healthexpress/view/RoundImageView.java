package com.melralin.healthexpress.view;

import android.content.Context;
import android.util.AttributeSet;

import com.melralin.healthexpress.xview.roundedImageView.RoundedImageView;

/**
 * A RoundedImageView clipped to a circle (an oval in a non-square view).
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOval = true;
    }
}
