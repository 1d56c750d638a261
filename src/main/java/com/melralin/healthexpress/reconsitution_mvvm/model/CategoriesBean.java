/*
 * Wraps a list of first-level category objects; items stays null until setItems is called.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model;

import com.melralin.healthexpress.bean.categoryBean.FisrtCategory;

import java.util.List;

public class CategoriesBean {
    private List<FisrtCategory> items;

    public List<FisrtCategory> getItems() {
        return items;
    }

    public void setItems(List<FisrtCategory> items) {
        this.items = items;
    }
}
