/*
 * Data holder for one goods' price reply, with four String fields stored as given through the
 * setters. Only goods_id can be read back here, and numbers such as shop_price stay text for the
 * caller to parse.
 */
package com.melralin.healthexpress.bean;

/**
 * Price and stock of one goods, read from the old service (GetGoodsPrice).
 */
public class CheckGoodsPriceBean {
    private String goods_id;
    private String goods_alias;
    private String goods_number;
    private String shop_price;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_alias(String goods_alias) {
        this.goods_alias = goods_alias;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

}
