/*
 * Converts dp and sp to pixels with the given Resources' display metrics, and measures the size a
 * view wants.
 */
package com.drarilin.jule.logutillibrary;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/**
 * 用于处理和view相关的工具类
 */
public class ViewUtil {

    public static float dpToPx(int dp, Resources r) {
        // E.g. 10 dp at density 2.0 gives 20 px; sp also applies the user's font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static float spToPx(int sp, Resources r) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }

   /**
    * 测量View的尺寸
    * @return 返回的是数组，第一个宽，第二个高
    * */
    public static int [] measureView(View v) {
        // Unspecified specs let the view report the size it wants, with no parent limit.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(width, height);
        int[]  res = {v.getMeasuredWidth(),v.getMeasuredHeight()};
        return res;
    }
    
}
