package com.drarilin.jule.logutillibrary;

/**
 * Build-type switches shared by the app and this library.
 */
public class AppUtil {

    private AppUtil() {
    }

    /**
     * True in a debug build: logging, stetho and the stage hosts are used then.
     */
    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }
}
