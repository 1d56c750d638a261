/*
 * Gives a view width and height getter and setter pairs backed by its layout params, so the view
 * must already have layout params.
 */
package com.example.xuyaf.mylibrary.myview;

import android.view.View;

public class HWWraperView {
    private View mTartget ;

    public HWWraperView(View target){
        mTartget = target;
    }

    public int getWidth() {
        return mTartget.getLayoutParams().width;
    }

    /**
     * Writing the field alone does not resize the view; requestLayout makes the new size take
     * effect.
     */
    public void setWidth(int width) {
        mTartget.getLayoutParams().width = width;
        mTartget.requestLayout();
    }

    public int getHeight() {
        return mTartget.getLayoutParams().height;
    }

    public void setHeight(int height) {
        mTartget.getLayoutParams().height = height;
        mTartget.requestLayout();
    }
}
