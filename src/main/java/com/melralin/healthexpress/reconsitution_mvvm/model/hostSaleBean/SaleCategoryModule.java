/*
 * A category module holding a list of FisrtCategory items; no constructor sets module_type, so it
 * stays 0 until set.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

import com.melralin.healthexpress.bean.categoryBean.FisrtCategory;

import java.util.List;

public class SaleCategoryModule extends HostSaleBean {
    private List<FisrtCategory> categories;


    public List<FisrtCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<FisrtCategory> categories) {
        this.categories = categories;
    }
}
