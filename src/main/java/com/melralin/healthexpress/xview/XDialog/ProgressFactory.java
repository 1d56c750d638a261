/*
 * Builds progress dialogs with two cancel policies. The first cannot be closed by back or by an
 * outside touch. The second closes on back but ignores touches outside it.
 */
package com.melralin.healthexpress.xview.XDialog;

import android.content.Context;

public class ProgressFactory {

    public static MyProgressDialog buildDisableCancel(Context context) {
        MyProgressDialog dialog = new MyProgressDialog(context);
        dialog.setCancelable(false);
        return dialog;
    }

    public static MyProgressDialog buildDisableCancel2(Context context) {
        MyProgressDialog dialog = new MyProgressDialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
