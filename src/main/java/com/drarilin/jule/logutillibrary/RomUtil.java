/*
 * Detects the ROM from vendor system properties. getProp reads a property through reflection on
 * the platform's SystemProperties.get, and a property counts as present only when it is non-empty.
 * If reflection fails, getProp returns null, so both checks report false.
 */
package com.drarilin.jule.logutillibrary;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells Huawei EMUI and Xiaomi MIUI ROMs apart by their system properties.
 */
public class RomUtil {

    private RomUtil() {
    }

    public static boolean isEmui() {
        return !TextUtils.isEmpty(getProp("ro.build.version.emui"));
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getProp("ro.miui.ui.version.name"));
    }

    private static String getProp(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            // The get method is static, so it is invoked with a null receiver.
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
