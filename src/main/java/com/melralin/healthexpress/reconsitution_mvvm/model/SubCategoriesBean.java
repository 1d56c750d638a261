/*
 * Holds a first category as parsed: its name, its banner image url and the second categories shown
 * under it.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model;

import com.melralin.healthexpress.bean.categoryBean.SecondCategory;

import java.util.List;

/**
 * A first category with its banner and its second categories.
 */
public class SubCategoriesBean {
    private String cat_name;
    private String banner_image_url;
    /**
     * Second categories in the order they were parsed.
     */
    private List<SecondCategory> items;

    public String getCat_name() {
        return cat_name;
    }

    public String getBanner_image_url() {
        return banner_image_url;
    }

    public List<SecondCategory> getItems() {
        return items;
    }

}
