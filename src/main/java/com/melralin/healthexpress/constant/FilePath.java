/*
 * Builds both paths once, when the class loads, by appending fixed names to the external storage
 * root.
 */
package com.melralin.healthexpress.constant;

import android.os.Environment;

public class FilePath {
    public final static String AD_PATH = Environment.getExternalStorageDirectory()+"/healthexpress/ad";
    public final static String APK_PATH = Environment.getExternalStorageDirectory()+"/healthexpress.apk";
}
