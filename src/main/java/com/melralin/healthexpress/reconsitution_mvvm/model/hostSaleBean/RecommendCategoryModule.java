/*
 * A recommended-category module holding an id, an image URL, a category name, a main title and the
 * goods shown under it. No constructor sets module_type, so it reads 0 until a caller sets it. All
 * fields are plain strings or a list, which stay null until set.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

import java.util.List;

public class RecommendCategoryModule extends HostSaleBean {


    /**
     * An opaque string id, stored and returned as is.
     */
    private String id;
    private String image_url;
    private String cat_name;
    private String main_title;
    private List<CommenGoods> goods;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public List<CommenGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<CommenGoods> goods) {
        this.goods = goods;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }
}
