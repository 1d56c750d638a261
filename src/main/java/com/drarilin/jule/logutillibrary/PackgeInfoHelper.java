package com.drarilin.jule.logutillibrary;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackgeInfoHelper {

    private PackgeInfoHelper() {
    }

    /**
     * The installed version name, or "" when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
