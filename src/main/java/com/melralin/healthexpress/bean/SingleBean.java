/*
 * Holds one order line as seven strings (id, name, quantity, image, price, goods_flag,
 * goods_type), each with a plain getter and setter, so any caller can fill or overwrite every
 * value and no setter checks its input.
 */
package com.melralin.healthexpress.bean;

/**
 * One goods line of an order.
 */
public class SingleBean {
    private String id;
    private String name;
    /**
     * Quantity is kept as text, so a null, blank or non-numeric value passes through unchanged;
     * callers doing arithmetic must parse and guard it.
     */
    private String num;
    private String img;
    private String price;
    private String goods_flag;
    private String goods_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_flag() {
        return goods_flag;
    }

    public void setGoods_flag(String goods_flag) {
        this.goods_flag = goods_flag;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

}
