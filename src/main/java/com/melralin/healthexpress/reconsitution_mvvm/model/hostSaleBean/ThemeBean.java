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

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

}
