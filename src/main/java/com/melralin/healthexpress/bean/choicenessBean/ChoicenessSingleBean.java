/*
 * Adds an item id, a title, a subtitle and a goods list to the position record; each Product is a
 * SingleModuleBean.Product with no extra fields, so a SingleModuleBean.Product reference can point
 * at any of them.
 */
package com.melralin.healthexpress.bean.choicenessBean;

import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.SingleModuleBean;

import java.util.List;

/**
 * Single goods module of the choiceness page; the same shape as SingleModuleBean.
 */
public class ChoicenessSingleBean extends ChoicenessPositionRecord {
    private String item_id;
    private String name;
    private String sub_title;
    private List<Product> goods_list;

    public String getItem_id() {
        return item_id;
    }

    public String getName() {
        return name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public List<Product> getGoods_list() {
        return goods_list;
    }

    public static class Product extends SingleModuleBean.Product {

    }

}
