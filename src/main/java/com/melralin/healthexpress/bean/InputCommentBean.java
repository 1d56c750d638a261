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
    private String content;
    private String star;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

}
