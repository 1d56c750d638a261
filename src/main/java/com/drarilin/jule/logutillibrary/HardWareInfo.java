/*
 * Reads the display metrics of the context's resources and returns width and height in pixels and
 * the density dpi, in that order, as a three-int array, logging them through LogUtil first.
 */
package com.drarilin.jule.logutillibrary;

import android.content.Context;
import android.util.DisplayMetrics;

public class HardWareInfo {


    /**
     * @return 第一个为宽度，第二个为高度，第三个为dpi密度
     */
    public static int[] getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        LogUtil.i("HardWareInfo", "屏幕尺寸2：宽度 = " + w_screen + "高度 = " + h_screen + "密度 = " + dm.densityDpi);
        int[] result = {w_screen, h_screen, dm.densityDpi};
        return result;
    }

}
