/*
 * A serializable bean for one goods line. It holds ids, names, image links, prices, counts and
 * display tags, and each field has a plain getter and setter. Prices are kept as strings and
 * counts as ints. Three groups of int constants sit at the top, but no field in the class refers
 * to them.
 */
package com.melralin.healthexpress.reconsitution_mvp.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or renaming a field changes it, and instances serialized before the change can then no longer be
 * read.
 */
public class CommenGoods implements Serializable {

    /**
     * The groups reuse values: RESERVE and NORMAL_PRODUCT are both 1, and PRESELL and
     * FULL_GIFT_PRODUCT are both 3. A bare int cannot tell you which group it belongs to, so
     * compare it only against the group meant for the field being read.
     */
    public final static int RESERVE=1;
    public final static int PRESELL=3;

    public final static int NORMAL_PRODUCT=1;
    public final static int BUY_GIFT_PRODUCT=2;
    public final static int FULL_GIFT_PRODUCT=3;

    /**
     * Not to be confused with NORMAL_PRODUCT above. This one is 0 while that one is 1, so swapping
     * the two names changes the test.
     */
    public final static int NORMALPROUCT=0;
    public final static int BUY_FULL_GIFT=4;

    private String unit;//"300G/盒有机香菇X2,这里显示商品的数据~

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    /**
     * Int fields default to 0 when never set, so a getter returning 0 cannot tell "unset" from a
     * real zero. String fields default to null in the same way.
     */
    private int order_id;
    private int goods_id;
    private int category_id;
    private String image_url;
    private String goods_thumb;
    private String goods_name;
    /**
     * The prices are strings, so they must be parsed before any sum or comparison. Parsing an
     * unset (null) price fails.
     */
    private String shop_price;
    private int goods_type;
    /**
     * buy_goods_num, goods_num and can_buy_num are three separate counts. Nothing in the class
     * ties one to another or limits one by another.
     */
    private int buy_goods_num;
    private int goods_num;
    private int use_coupon;
    private String second_special_price;
    private int goods_flag;
    private String about_goods;
    private String tag;
    private String sale_point;
    private String market_price;
    private int can_buy_num;

    public int getTag_style() {
        return tag_style;
    }

    public void setTag_style(int tag_style) {
        this.tag_style = tag_style;
    }

    private int tag_style;

    public int getCan_buy_num() {
        return can_buy_num;
    }

    public void setCan_buy_num(int can_buy_num) {
        this.can_buy_num = can_buy_num;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getSale_point() {
        return sale_point;
    }

    public void setSale_point(String sale_point) {
        this.sale_point = sale_point;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAbout_goods() {
        return about_goods;
    }

    public void setAbout_goods(String about_goods) {
        this.about_goods = about_goods;
    }

    public int getGoods_flag() {
        return goods_flag;
    }

    public void setGoods_flag(int goods_flag) {
        this.goods_flag = goods_flag;
    }

    public String getSecond_special_price() {
        return second_special_price;
    }

    public void setSecond_special_price(String second_special_price) {
        this.second_special_price = second_special_price;
    }

    public int getUse_coupon() {
        return use_coupon;
    }

    public void setUse_coupon(int use_coupon) {
        this.use_coupon = use_coupon;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getBuy_goods_num() {
        return buy_goods_num;
    }

    public void setBuy_goods_num(int buy_goods_num) {
        this.buy_goods_num = buy_goods_num;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }
}
