package com.melralin.healthexpress.xview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.drarilin.jule.logutillibrary.view.GradualDimPopWindow;

/**
 * A popup that dims the activity behind it while it shows, closes on a touch outside, and is at
 * most the limit height tall.
 */
public class BasePopWindow extends GradualDimPopWindow {

    private int mLimitHeight = 0;

    public BasePopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public BasePopWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * Makes outside touches close the popup and brightens the activity again when it closes.
     */
    public void init(final Activity activity) {
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright(activity);
            }
        });
    }

    public void setLimitHeight(int limitHeight) {
        mLimitHeight = limitHeight;
    }

    /**
     * Shows the popup and dims the activity.
     */
    public void showAtLocation(View parent, int gravity, int x, int y, Activity activity) {
        if (isShowing()) {
            return;
        }
        if (mLimitHeight > 0) {
            View content = getContentView();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getRootView().getWidth(), View.MeasureSpec.AT_MOST);
            content.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (content.getMeasuredHeight() > mLimitHeight) {
                setHeight(mLimitHeight);
            }
        }
        super.showAtLocation(parent, gravity, x, y);
        toggleBright(activity);
    }
}
