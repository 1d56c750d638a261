/*
 * Data holder with getters only: nothing here assigns id, name or image_url, so each stays null
 * unless filled from outside.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

/**
 * One theme of a theme module.
 */
public class ThemeBean {
    private String id;
    private String name;
    private String image_url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

}
