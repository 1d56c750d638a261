/*
 * A title entry for the recommended-category section; its constructor fixes module_type to
 * RECOMMEND_CATEGORY_TITLE (9) and it holds a title and subtitle.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

public class RecommendCategoryTitleModule extends HostSaleBean {
    public RecommendCategoryTitleModule() {
        setModule_type(RECOMMEND_CATEGORY_TITLE);
    }

    /**
     * These two fields are package-private, so other classes in this package can read and write
     * them directly as well as through the accessors.
     */
    String titleName;
    String subtitle;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
