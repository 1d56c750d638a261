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

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<CommenGoods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<CommenGoods> goods_list) {
        this.goods_list = goods_list;
    }

}
