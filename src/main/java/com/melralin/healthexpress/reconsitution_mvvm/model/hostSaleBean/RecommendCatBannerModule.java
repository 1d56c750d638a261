/*
 * Holds a category banner row of the sale host page: an image url, a category id and a category
 * name.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

/**
 * Banner row of a recommended category, made from a RecommendCategoryModule.
 */
public class RecommendCatBannerModule extends HostSaleBean {
    /**
     * The only way to set the three fields; no setters exist, so a row keeps the values it was
     * built with.
     */
    public RecommendCatBannerModule(String imageUrl, String catId, String cat_name) {
        this.imageUrl = imageUrl;
        this.catId = catId;
        this.cat_name = cat_name;
    }

    private String imageUrl;
    private String catId;
    private String cat_name;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCatId() {
        return catId;
    }

    public String getCat_name() {
        return cat_name;
    }

}
