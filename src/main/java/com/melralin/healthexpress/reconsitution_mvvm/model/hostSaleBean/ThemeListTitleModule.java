/*
 * Holds a main title and subtitle fixed at construction, and tags itself with the THEME_LIST_TITLE
 * module type so it can be told apart from other HostSaleBean rows.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

/**
 * Title row of the sale host page's theme list.
 */
public class ThemeListTitleModule extends HostSaleBean {
    public ThemeListTitleModule(String maintitle, String subtitle) {
        this.maintitle = maintitle;
        this.subtitle = subtitle;
        setModule_type(THEME_LIST_TITLE);
    }

    private String maintitle;
    private String subtitle;

    public String getMaintitle() {
        return maintitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

}
