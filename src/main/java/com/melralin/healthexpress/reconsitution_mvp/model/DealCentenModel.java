/*
 * Holds one checkout result: money figures as strings, three CommenGoods lists, int flags, a
 * nested UseStatus for points and coupon availability, and free-shipping details. Every member is
 * a plain field with a getter and setter, and nothing is computed here. Unlike CommenGoods, this
 * class does not implement Serializable, so it cannot be put in an intent or bundle as a
 * Serializable extra as it stands.
 */
package com.melralin.healthexpress.reconsitution_mvp.model;

import java.util.List;

/**
 * 结算中心返回结果
 */

public class DealCentenModel {

    /**
     * The amounts are strings, null until set. Any arithmetic or comparison needs parsing first,
     * and nothing here checks that the parts add up to final_pay_money.
     */
    private String coupon_goods_money;
    private String no_coupon_goods_money;
    private String goods_money;
    private String goods_saved;
    private String added_money;
    private String goods_pay_money;
    private String shipping_money;
    private String final_pay_money;
    private String free_shipping_msg;
    /**
     * An int flag that reads 0 when absent, so "not set" looks the same as a 0 value.
     */
    private int enable_score_express;
    private String note_msg;
    /**
     * The three lists are null, not empty, until set, so callers should check for null before
     * iterating. Their element type matches the lists taken by the View's coupon methods.
     */
    private List<CommenGoods> can_use_coupon_goods;
    private List<CommenGoods> cant_use_coupon_goods;
    private List<CommenGoods> gift_goods;
    private int return_car;

    public String getNote_msg() {
        return note_msg;
    }

    public void setNote_msg(String note_msg) {
        this.note_msg = note_msg;
    }

    public String getCoupon_goods_money() {
        return coupon_goods_money;
    }

    public void setCoupon_goods_money(String coupon_goods_money) {
        this.coupon_goods_money = coupon_goods_money;
    }

    public String getNo_coupon_goods_money() {
        return no_coupon_goods_money;
    }

    public void setNo_coupon_goods_money(String no_coupon_goods_money) {
        this.no_coupon_goods_money = no_coupon_goods_money;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public String getGoods_saved() {
        return goods_saved;
    }

    public void setGoods_saved(String goods_saved) {
        this.goods_saved = goods_saved;
    }

    public String getAdded_money() {
        return added_money;
    }

    public void setAdded_money(String added_money) {
        this.added_money = added_money;
    }

    public String getGoods_pay_money() {
        return goods_pay_money;
    }

    public void setGoods_pay_money(String goods_pay_money) {
        this.goods_pay_money = goods_pay_money;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public void setShipping_money(String shipping_money) {
        this.shipping_money = shipping_money;
    }

    public String getFinal_pay_money() {
        return final_pay_money;
    }

    public void setFinal_pay_money(String final_pay_money) {
        this.final_pay_money = final_pay_money;
    }

    public String getFree_shipping_msg() {
        return free_shipping_msg;
    }

    public void setFree_shipping_msg(String free_shipping_msg) {
        this.free_shipping_msg = free_shipping_msg;
    }

    public int getEnable_score_express() {
        return enable_score_express;
    }

    public void setEnable_score_express(int enable_score_express) {
        this.enable_score_express = enable_score_express;
    }

    public List<CommenGoods> getCan_use_coupon_goods() {
        return can_use_coupon_goods;
    }

    public void setCan_use_coupon_goods(List<CommenGoods> can_use_coupon_goods) {
        this.can_use_coupon_goods = can_use_coupon_goods;
    }

    public List<CommenGoods> getCant_use_coupon_goods() {
        return cant_use_coupon_goods;
    }

    public void setCant_use_coupon_goods(List<CommenGoods> cant_use_coupon_goods) {
        this.cant_use_coupon_goods = cant_use_coupon_goods;
    }

    public List<CommenGoods> getGift_goods() {
        return gift_goods;
    }

    public void setGift_goods(List<CommenGoods> gift_goods) {
        this.gift_goods = gift_goods;
    }

    public int getReturn_car() {
        return return_car;
    }

    public void setReturn_car(int return_car) {
        this.return_car = return_car;
    }


    /**
     * A string with the same name and type as the "ssp_status" extra read by DealCenterActivity.
     * Nothing here links the two values.
     */
    private String ssp_status;

    private int is_booking;

    public String getSsp_status() {
        return ssp_status;
    }

    public void setSsp_status(String ssp_status) {
        this.ssp_status = ssp_status;
    }

    public int getIs_booking() {
        return is_booking;
    }

    public void setIs_booking(int is_booking) {
        this.is_booking = is_booking;
    }

    public int getCan_submit() {
        return can_submit;
    }

    public void setCan_submit(int can_submit) {
        this.can_submit = can_submit;
    }

    /**
     * 结算生成订单参数
     */

    private int can_submit;//是否可以生成订单

    /**
     * Stored as an int, while the View's showAddFee takes a boolean, so whoever passes it on has
     * to convert it.
     */
    public int getShow_add_fee() {
        return show_add_fee;
    }

    public void setShow_add_fee(int show_add_fee) {
        this.show_add_fee = show_add_fee;
    }

    private int show_add_fee;//是否显示加价

    public UseStatus getUse_status() {
        return use_status;
    }

    public void setUse_status(UseStatus use_status) {
        this.use_status = use_status;
    }

    /**
     * A nested object that stays null when unset, so getUse_status().getPoints() throws a
     * NullPointerException if it is missing.
     */
    private UseStatus use_status;

    /**
     * Static, so it can be created without an outer DealCentenModel. Its fields are
     * package-private, so code in this package can read them directly as well as through the
     * getters.
     */
    public static class UseStatus {
        /**
         * points : 可使用积分的个数
         * coupon : 是否可使用优惠券 0 不可用 1可用
         */
        int points;
        int coupon;

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }
    }

    public int getFree_shipping_points() {
        return free_shipping_points;
    }

    public void setFree_shipping_points(int free_shipping_points) {
        this.free_shipping_points = free_shipping_points;
    }

    public String getFree_shipping_note() {
        return free_shipping_note;
    }

    public void setFree_shipping_note(String free_shipping_note) {
        this.free_shipping_note = free_shipping_note;
    }

    /**
     * Stored as an int. It widens to long without loss wherever a long is expected, as in the
     * View's pointsNote.
     */
    private int free_shipping_points;

    private String free_shipping_note;







}
