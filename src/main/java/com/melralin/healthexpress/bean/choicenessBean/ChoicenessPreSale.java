/*
 * Adds a title, a subtitle and a list of pre-sale goods to the position record; each goods is a
 * BaseGoods with no extra fields, and values are read through getters only.
 */
package com.melralin.healthexpress.bean.choicenessBean;

import com.melralin.healthexpress.bean.baseBean.BaseGoods;

import java.util.List;

/**
 * Pre-sale module of the choiceness page.
 */
public class ChoicenessPreSale extends ChoicenessPositionRecord {
    private String name;
    private String sub_title;
    private List<PreSaleGoods> goods_list;

    public String getName() {
        return name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public List<PreSaleGoods> getGoods_list() {
        return goods_list;
    }

    public static class PreSaleGoods extends BaseGoods {

    }

}
