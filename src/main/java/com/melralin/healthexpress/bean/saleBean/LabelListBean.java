/*
 * Holds the goods of one sale page label: an id, a main title and a list of products, each a
 * SingleModuleBean.Product with no extra fields, read through getters only.
 */
package com.melralin.healthexpress.bean.saleBean;

import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.SingleModuleBean;

import java.util.List;

/**
 * Goods of one label of the sale page.
 */
public class LabelListBean {
    private String id;
    private String main_title;
    private List<Prodcut> goods_list;

    public String getId() {
        return id;
    }

    public String getMain_title() {
        return main_title;
    }

    public List<Prodcut> getGoods_list() {
        return goods_list;
    }

    public static class Prodcut extends SingleModuleBean.Product {

    }

}
