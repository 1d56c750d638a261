/*
 * Loads the number typeface from assets on the first call and returns that same cached Typeface on
 * every later call.
 */
package com.melralin.healthexpress.util;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtil {
    private static Typeface numTypeface = null;

    public static Typeface getNumTypeface(Context context) {
        if (numTypeface == null) {
            numTypeface = Typeface.createFromAsset(context.getAssets(), "font/AvenirNextLTPro-Regular.otf");
        }
        return numTypeface;
    }
}
