/*
 * Describes one goods item as a mutable record read and written with Gson, as its SerializedName
 * annotation shows. Prices are Strings, while can_buy_num and goods_number are ints that stay 0
 * when Gson finds no value for them. Getters and setters only store and return values, with no
 * checks on ranges or formats.
 */
package com.melralin.healthexpress.bean.baseBean;

import com.google.gson.annotations.SerializedName;

public class BaseGoods {
    private String id;
    private String name;
    private String name_short;
    private String tag;
    private String goods_flag;
    private String image_url;
    private String standard;
    private String sale_point;
    private String description;
    /**
     * plat_price and market_price are Strings, so any price arithmetic or comparison must parse
     * them first, and an empty or null value makes Double.parseDouble throw.
     */
    private String plat_price;
    private String market_price;
    private String unit;
    /**
     * can_buy_num has no bound check, and nothing in this class relates it to goods_number; a JSON
     * object that lacks this key leaves it at 0 after Gson parsing.
     */
    private int can_buy_num;

    //为了兼容goods_num字段，所以用了注解
    @SerializedName(value = "goods_number", alternate = "goods_num")
    private int goods_number;
    /**
     * Both times are raw strings, so ordering them or counting down to them requires parsing by
     * the caller.
     */
    private String start_time;//商品开始时间
    private String end_time;//商品结束时间
    /**
     * presell_time and presell_hms are independent strings; nothing here derives one from the
     * other or checks that they agree.
     */
    private String presell_time;
    private String presell_hms;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getGoods_flag() {
        return goods_flag;
    }

    public void setGoods_flag(String goods_flag) {
        this.goods_flag = goods_flag;
    }

    public String getName_short() {
        return name_short;
    }

    public void setName_short(String name_short) {
        this.name_short = name_short;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getSale_point() {
        return sale_point;
    }

    public void setSale_point(String sale_point) {
        this.sale_point = sale_point;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlat_price() {
        return plat_price;
    }

    public void setPlat_price(String plat_price) {
        this.plat_price = plat_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public int getCan_buy_num() {
        return can_buy_num;
    }

    public void setCan_buy_num(int can_buy_num) {
        this.can_buy_num = can_buy_num;
    }

    /**
     * When reading JSON, Gson fills this field from either the goods_number key or the goods_num
     * key, so both payload shapes end up here. When writing, only the name goods_number is
     * emitted.
     */
    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPresell_time() {
        return presell_time;
    }

    public void setPresell_time(String presell_time) {
        this.presell_time = presell_time;
    }

    public String getPresell_hms() {
        return presell_hms;
    }

    public void setPresell_hms(String presell_hms) {
        this.presell_hms = presell_hms;
    }
}
