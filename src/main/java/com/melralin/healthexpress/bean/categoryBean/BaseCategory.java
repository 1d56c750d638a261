package com.melralin.healthexpress.bean.categoryBean;

/**
 * Id, name and image of a category; FisrtCategory and SecondCategory add their own parts.
 */
public class BaseCategory {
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
