package com.melralin.healthexpress.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel that OnWheelChangedListener and OnWheelScrollListener report about; nothing in the
 * app shows one (the birthday picker is mylibrary's WheelViewForBirth).
 */
public class WheelView extends View {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
