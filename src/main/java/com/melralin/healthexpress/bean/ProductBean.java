/*
 * Data holder for one goods of the old service's lists: twenty-two String fields, each stored as
 * given with no parsing, defaults or checks. Sixteen fields have getters. discount, sign,
 * start_time, end_time, is_on_sale and tag_name can be written but not read back, while
 * about_goods can be read but has no setter.
 */
package com.melralin.healthexpress.bean;

/**
 * Goods of the old XML service lists.
 */
public class ProductBean {
    private String id;
    private String name;
    private String img;
    /**
     * Prices stay text such as "12.50". Compare them only after parsing, since as strings "9.00"
     * sorts after "12.50".
     */
    private String shop_price;
    private String market_price;
    /**
     * A count kept as text; parse it before any arithmetic, and expect null if its setter was
     * never called.
     */
    private String number;
    private String type;
    private String a_time;
    private String flag;
    private String use_coupon;
    private String is_no_express;
    private String discount;
    /**
     * Held apart from shop_price; this class never decides which price applies.
     */
    private String flash_price;
    private String sg_discount;
    private String sign;
    private String sales;
    /**
     * No method of this class assigns it, so getAbout_goods returns null unless the field is
     * filled some other way.
     */
    private String about_goods;
    private String start_time;
    private String end_time;
    /**
     * Kept apart from start_time and end_time; nothing here relates the three.
     */
    private String yushou_time;
    private String is_on_sale;
    private String tag_name;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getA_time() {
        return a_time;
    }

    public void setA_time(String a_time) {
        this.a_time = a_time;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getUse_coupon() {
        return use_coupon;
    }

    public void setUse_coupon(String use_coupon) {
        this.use_coupon = use_coupon;
    }

    public String getIs_no_express() {
        return is_no_express;
    }

    public void setIs_no_express(String is_no_express) {
        this.is_no_express = is_no_express;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFlash_price() {
        return flash_price;
    }

    public void setFlash_price(String flash_price) {
        this.flash_price = flash_price;
    }

    public String getSg_discount() {
        return sg_discount;
    }

    public void setSg_discount(String sg_discount) {
        this.sg_discount = sg_discount;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getAbout_goods() {
        return about_goods;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getYushou_time() {
        return yushou_time;
    }

    public void setYushou_time(String yushou_time) {
        this.yushou_time = yushou_time;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

}
