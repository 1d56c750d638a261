/*
 * A theme module holding a theme_type int and a list of ThemeBean. No constructor sets
 * module_type, so it reads 0 until set.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

import java.util.List;

public class ThemeModule extends HostSaleBean {
    /**
     * These name theme_type values 1 to 3; an unset theme_type reads 0, which matches none of
     * them.
     */
    public static final int THEME_TYPE_1 = 1;
    public static final int THEME_TYPE_2 = 2;
    public static final int THEME_TYPE_3 = 3;
    private int theme_type;
    private List<ThemeBean> themes;

    public int getTheme_type() {
        return theme_type;
    }

    public void setTheme_type(int theme_type) {
        this.theme_type = theme_type;
    }

    public List<ThemeBean> getThemes() {
        return themes;
    }

    public void setThemes(List<ThemeBean> themes) {
        this.themes = themes;
    }
}
