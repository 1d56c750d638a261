/*
 * Builds the UUID in the constructor and keeps it in a static field, so every instance returns the
 * same value and getDeviceUuid only reads it. The first construction in a process tries the stored
 * preference, then ANDROID_ID, then a random UUID, and saves the one it chose.
 */
package com.melralin.healthexpress.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * A UUID that stays the same for this install: made once from ANDROID_ID (or at random when
 * that is missing or the known shared value) and kept in preferences.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static final String SHARED_ANDROID_ID = "9774d56d682e549c";
    /**
     * Being volatile, together with the double check in the constructor, lets later constructions
     * skip the lock once the value is set.
     */
    private static volatile UUID uuid;

    public DeviceUuidFactory(Context context) {
        if (uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id != null) {
                        uuid = UUID.fromString(id);
                    } else {
                        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        // A null id, or the one listed shared value, falls back to a random UUID,
                        // which the saved preference then keeps stable.
                        if (androidId != null && !SHARED_ANDROID_ID.equals(androidId)) {
                            // Name-based UUID, so the same ANDROID_ID always maps to the same
                            // UUID.
                            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8")));
                        } else {
                            uuid = UUID.randomUUID();
                        }
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                    }
                }
            }
        }
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
