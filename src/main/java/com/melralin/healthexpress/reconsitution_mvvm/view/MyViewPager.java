/*
 * Blocks touch paging by answering false from both touch hooks while mNoScroll is set; mNoScroll
 * starts as true.
 */
package com.melralin.healthexpress.reconsitution_mvvm.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose pages change only through code unless swiping is allowed with
 * setNoScroll(false).
 */
public class MyViewPager extends ViewPager {

    private boolean mNoScroll = true;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        mNoScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit means super is not consulted at all while swiping is off, so the pager
        // starts no drag.
        return !mNoScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !mNoScroll && super.onTouchEvent(ev);
    }
}
