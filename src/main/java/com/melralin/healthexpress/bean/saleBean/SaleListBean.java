/*
 * Holds a sale list page's title, description and goods, each goods a BaseGoods with nothing
 * added; after filling, only the description can be replaced, through setDesc.
 */
package com.melralin.healthexpress.bean.saleBean;

import com.melralin.healthexpress.bean.baseBean.BaseGoods;

import java.util.List;

/**
 * A sale list page: title, description and goods.
 */
public class SaleListBean {
    private String title;
    private String desc;
    private List<Procut> goods_list;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Procut> getGoods_list() {
        return goods_list;
    }

    public static class Procut extends BaseGoods {

    }

}
