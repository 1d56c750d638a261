package com.melralin.healthexpress.util;

import android.content.Context;

/**
 * Short plain toast, reusing the one ToastBuilder toast.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, String msg) {
        ToastBuilder.make(context, msg, ToastBuilder.DEFAULT_TOAST_SINGLE);
    }
}
