package com.melralin.healthexpress.bean;

/**
 * A goods of an order being commented on, with the comment text and star rating the user enters.
 */
public class InputCommentBean {
    public InputCommentBean(String goods_id, String goods_thumb, String goods_name, String shop_price) {
        this.goods_id = goods_id;
        this.goods_thumb = goods_thumb;
        this.goods_name = goods_name;
        this.shop_price = shop_price;
    }

    private String goods_id;
    private String goods_thumb;
    private String goods_name;
    private String shop_price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

}
