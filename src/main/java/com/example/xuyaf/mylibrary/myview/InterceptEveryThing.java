/*
 * A LinearLayout that, while its flag is set, takes every touch event before its children see it,
 * so none of them receive touches; clearing the flag restores normal dispatch.
 */
package com.example.xuyaf.mylibrary.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 底层控制onTouchEvent无效
 */

public class InterceptEveryThing extends LinearLayout {


    /**
     * Starts true, so interception is on from construction.
     */
    private boolean interceptEveryThing = true;

    public InterceptEveryThing(Context context) {
        super(context);
    }

    public InterceptEveryThing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptEveryThing ? true : super.onInterceptTouchEvent(ev);
    }

    public void setInterceptEveryThing(boolean interceptEveryThing) {
        this.interceptEveryThing = interceptEveryThing;
    }

    public boolean isInterceptEveryThing() {
        return interceptEveryThing;
    }
}
