package com.melralin.healthexpress.xview.XDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.melralin.healthexpress.R;

/**
 * Base of the app's own dialogs: titleless, in the MyDialog theme unless another is given, shown
 * centred with or without dimming behind.
 */
public class BaseMyDialog extends Dialog {

    private boolean mDimEnable = true;

    public BaseMyDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public BaseMyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Whether the screen behind dims while this dialog shows; applied by showInCenter.
     */
    public void setDimEnable(boolean dimEnable) {
        mDimEnable = dimEnable;
    }

    /**
     * The dialog can no longer be closed by back or by a touch outside.
     */
    public void setAlwaysCancelDisable() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void showInCenter() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            if (mDimEnable) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        show();
    }
}
