/*
 * Holds the new goods module of the sale host page: a main title, a subtitle, a background image
 * url and the goods to list.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

import java.util.List;

/**
 * New goods module of the sale host page.
 */
public class RecommendNewModule extends HostSaleBean {
    private String main_title;
    private String sub_title;
    private String bg_url;
    /**
     * The goods in the order they were parsed, in the shared CommenGoods type.
     */
    private List<CommenGoods> goods;

    public String getMain_title() {
        return main_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getBg_url() {
        return bg_url;
    }

    public List<CommenGoods> getGoods() {
        return goods;
    }

}
