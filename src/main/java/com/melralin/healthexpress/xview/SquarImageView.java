/*
 * Image view that is measured square, taking its height from its measured width.
 */
package com.melralin.healthexpress.xview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class SquarImageView extends AppCompatImageView {
    private static final String TAG = "SquarImageView";

    public SquarImageView(Context context) {
        super(context);
    }

    public SquarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Running super first gives getMeasuredWidth a value, which setMeasuredDimension then
        // reuses for the height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//此句话不可少！！！
        int heightSize = View.MeasureSpec.getSize(widthMeasureSpec);//高度也取宽度
        int newHeightMeasureSpect = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY);
        Log.i(TAG, "onMeasure: newHeightMeasureSpect" + newHeightMeasureSpect);
        // Both dimensions take the measured width, so the height is sized from the width.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
