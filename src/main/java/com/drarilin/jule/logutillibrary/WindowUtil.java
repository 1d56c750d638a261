package com.drarilin.jule.logutillibrary;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

public class WindowUtil {

    private WindowUtil() {
    }

    /**
     * Height of the status bar in px: the system dimension, else the window's visible top.
     */
    public static int getStatusHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return activity.getResources().getDimensionPixelSize(id);
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    /**
     * Dims the activity behind a popup: 1 is fully bright, 0.5 half dark.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
