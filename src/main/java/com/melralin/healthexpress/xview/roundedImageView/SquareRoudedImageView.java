/*
 * Square variant of RoundedImageView. After the parent measures, it sets both the measured width
 * and the measured height from the width spec's size, so the height follows the width.
 */
package com.melralin.healthexpress.xview.roundedImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * to set image to square
 */

public class SquareRoudedImageView extends RoundedImageView {


    public SquareRoudedImageView(Context context) {
        super(context);
    }

    public SquareRoudedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRoudedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent's measuring runs first, and its result is then overwritten.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only the width spec's size is used, in EXACTLY mode, so heightMeasureSpec has no effect;
        // for example, a width of 300px gives 300 for both sides.
        int newHeightMeasureSpect = View.MeasureSpec.makeMeasureSpec( View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY );

        Log.i("RoundedImageView", "onMeasure: newHeightMeasureSpect"+newHeightMeasureSpect);
        setMeasuredDimension( newHeightMeasureSpect,newHeightMeasureSpect);
    }
}
