/*
 * A title entry for the recommended-goods section. Its only constructor takes both the title and
 * the subtitle and sets module_type to RECOMMEND_GOODS_TITLE (7).
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

public class RecommendGoodsTitle extends HostSaleBean {
    private String titleName;
    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * With no no-argument constructor, every instance starts with both strings given, though
     * either may be null.
     */
    public RecommendGoodsTitle(String titleName, String subtitle) {
        this.titleName = titleName;
        this.subtitle = subtitle;
        setModule_type(RECOMMEND_GOODS_TITLE);
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
