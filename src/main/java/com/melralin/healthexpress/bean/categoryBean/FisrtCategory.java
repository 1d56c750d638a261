/*
 * Adds a see-all URL string to the category fields inherited from BaseCategory.
 */
package com.melralin.healthexpress.bean.categoryBean;

public class FisrtCategory extends BaseCategory {
    private String see_all_url;

    public String getSee_all_url() {
        return see_all_url;
    }

    public void setSee_all_url(String see_all_url) {
        this.see_all_url = see_all_url;
    }
}
