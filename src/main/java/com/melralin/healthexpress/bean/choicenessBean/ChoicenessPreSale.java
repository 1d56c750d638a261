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

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public List<PreSaleGoods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<PreSaleGoods> goods_list) {
        this.goods_list = goods_list;
    }

    public static class PreSaleGoods extends BaseGoods {

    }

}
