package com.melralin.healthexpress.reconsitution_mvvm.model;

import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

import java.util.List;

/**
 * A page of goods of a category: the goods and the number of pages.
 */
public class CategoryPageProductBean {
    private int total_page;
    private List<CommenGoods> goods_list;

    public int getTotal_page() {
        return total_page;
    }

    public List<CommenGoods> getGoods_list() {
        return goods_list;
    }

}
