/*
 * Reads the stored user id from application preferences, giving "0" when none is saved.
 */
package com.melralin.healthexpress.dao;

import com.melralin.healthexpress.base.BaseApplication;

public class CommenDao {
    public static String getUpUID() {
        return BaseApplication.preferences.getString("user_id","0");
    }
}
