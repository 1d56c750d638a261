/*
 * Holds one cart line as a mutable record with plain getters and setters and no logic of its own,
 * so nothing here checks, converts or defaults a value; each getter returns exactly what its
 * setter last stored. Unset String fields read back as null and unset int fields as 0.
 * GoodsAndGifts uses this same type for both the ordinary item and its gifts.
 */
package com.melralin.healthexpress.bean;

public class CartBean {
    /*
    商品id, 图片路径，
    商品名，商品数量
    商品价格，倒计时
    商品类型
    * */
    private String id;
    private String img;
    private String name;
    /**
     * num is a primitive int stored without any bound check, so zero or negative counts pass
     * through unchanged, and a value never set reads as 0 rather than null.
     */
    private int num;
    /**
     * price is kept as a String, as is market_price below, so any sum or comparison of prices must
     * parse them first; an empty or null value makes Double.parseDouble throw.
     */
    private String price;
    private int a_time;
    private String type;
    /**
     * is_no_express, is_checked and is_on_sale are Strings rather than booleans, so any test on
     * them is a string comparison done by the caller, which must also handle null.
     */
    private String is_no_express;
    private String sign;
    private String use_coupon;
    private String flag;
    /**
     * cart_id is a separate String from id; nothing in this class keeps the two consistent or
     * derives one from the other.
     */
    private String cart_id;
    private String market_price;
    private String is_checked;
    private String kc_show;
    private String title;
    private String is_on_sale;
    private String second_special_price;
    /**
     * old_goods_num sits beside num as an independent int; no method here copies num into it or
     * compares the two, so updating one leaves the other as it was.
     */
    private int old_goods_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getA_time() {
        return a_time;
    }

    public void setA_time(int a_time) {
        this.a_time = a_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_no_express() {
        return is_no_express;
    }

    public void setIs_no_express(String is_no_express) {
        this.is_no_express = is_no_express;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUse_coupon() {
        return use_coupon;
    }

    public void setUse_coupon(String use_coupon) {
        this.use_coupon = use_coupon;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public String getKc_show() {
        return kc_show;
    }

    public void setKc_show(String kc_show) {
        this.kc_show = kc_show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_on_sale() {
        return is_on_sale;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public String getSecond_special_price() {
        return second_special_price;
    }

    public void setSecond_special_price(String second_special_price) {
        this.second_special_price = second_special_price;
    }

    public int getOld_goods_num() {
        return old_goods_num;
    }

    public void setOld_goods_num(int old_goods_num) {
        this.old_goods_num = old_goods_num;
    }
}
