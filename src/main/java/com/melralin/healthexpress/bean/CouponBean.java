/*
 * Carries one coupon's data as a mutable record of String fields with matching getters and setters
 * and no validation or conversion. Every field, including the times, discount, min_amount and
 * goods_num, is a String, so any date comparison or arithmetic happens in callers after parsing.
 * cart_id and goods_flag share names with fields of CartBean and BaseGoods; any matching against
 * those is a string comparison made outside this class.
 */
package com.melralin.healthexpress.bean;

public class CouponBean {
    private String cou_sn;
    private String cou_name;
    /**
     * start_time and end_time are raw strings with no format enforced here, so nothing stops
     * end_time from preceding start_time or either from being empty.
     */
    private String start_time;
    private String end_time;
    private String cou_type;
    /**
     * discount and min_amount are Strings; comparing an order total against min_amount requires
     * parsing it first, and an empty or null value makes Double.parseDouble throw.
     */
    private String discount;
    private String min_amount;
    private String goods_id;
    private String goods_alias;
    /**
     * goods_num here is a String, whereas BaseGoods keeps goods_number as an int, so the two
     * cannot be compared without converting one side.
     */
    private String goods_num;
    private String cou_explain;
    private String yhj;
    private String cart_id;
    private String goods_flag;

    public String getCou_sn() {
        return cou_sn;
    }

    public void setCou_sn(String cou_sn) {
        this.cou_sn = cou_sn;
    }

    public String getCou_name() {
        return cou_name;
    }

    public void setCou_name(String cou_name) {
        this.cou_name = cou_name;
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

    public String getCou_type() {
        return cou_type;
    }

    public void setCou_type(String cou_type) {
        this.cou_type = cou_type;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_alias() {
        return goods_alias;
    }

    public void setGoods_alias(String goods_alias) {
        this.goods_alias = goods_alias;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getCou_explain() {
        return cou_explain;
    }

    public void setCou_explain(String cou_explain) {
        this.cou_explain = cou_explain;
    }

    public String getYhj() {
        return yhj;
    }

    public void setYhj(String yhj) {
        this.yhj = yhj;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getGoods_flag() {
        return goods_flag;
    }

    public void setGoods_flag(String goods_flag) {
        this.goods_flag = goods_flag;
    }
}
