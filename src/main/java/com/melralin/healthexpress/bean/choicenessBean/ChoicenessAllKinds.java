/*
 * Adds a title, a subtitle and a list of categories to the inherited module type; each nested
 * Category carries an id, a name and an image url, and every field is read only through getters.
 */
package com.melralin.healthexpress.bean.choicenessBean;

import java.util.List;

/**
 * Module of the choiceness page listing all categories.
 */
public class ChoicenessAllKinds extends ChoicenessType {
    private String name;
    private String sub_title;
    /**
     * Null when never filled; the getter hands out this same list.
     */
    private List<Category> category_list;

    public String getName() {
        return name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public List<Category> getCategory_list() {
        return category_list;
    }

    public static class Category {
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

}
