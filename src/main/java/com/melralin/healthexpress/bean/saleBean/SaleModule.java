package com.melralin.healthexpress.bean.saleBean;

import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.SingleModuleBean;

import java.util.List;

/**
 * A goods module of the old sale page.
 */
public class SaleModule {
    private String id;
    private List<GoodsListEntity> goods_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<GoodsListEntity> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListEntity> goods_list) {
        this.goods_list = goods_list;
    }

    public static class GoodsListEntity extends SingleModuleBean.Product {

    }

}
