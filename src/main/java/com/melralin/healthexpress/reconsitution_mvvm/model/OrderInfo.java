/*
 * Holds one order as the server sends it: money amounts as strings, status and pay type as ints,
 * delivery and tracking fields, and the ordered goods. Two observable counters carry the pay
 * countdown for data-binding layouts, which update when the counters are set. Only status and pay
 * type have setters, so they are the only parsed fields that code can change afterwards.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model;

import android.databinding.ObservableInt;

import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

import java.util.List;

/**
 * One order of the order api. order_status -1 is not paid.
 */
public class OrderInfo {
    /**
     * Compared with getOrder_status() to decide whether the order still awaits payment and shows
     * the countdown.
     */
    public static final int STATUSNOTPAY = -1;

    /**
     * Time left to pay, shown on not paid orders.
     */
    public final transient ObservableInt countDownMunite = new ObservableInt();
    /**
     * Seconds part of the countdown; the minutes are in countDownMunite. Both are transient, so
     * they stay out of serialized data and hold only local state.
     */
    public final transient ObservableInt countDownSeconde = new ObservableInt();

    private int order_id;
    private String order_sn;
    /**
     * An int, so it can be compared with STATUSNOTPAY.
     */
    private int order_status;
    private String order_time;
    /**
     * Kept as text exactly as sent, so nothing is rounded or reformatted before display.
     */
    private String order_amount;
    private String goods_amount;
    private String shipping_fee;
    private String added_fee;
    /**
     * Int code of the payment way; pay_type_id and pay_name are separate string fields.
     */
    private int pay_type;
    private String pay_type_id;
    private String pay_name;
    private String consignee;
    private String mobile;
    private String address;
    private String best_time;
    private String cou_name;
    private String order_sms_code;
    private String track_info;
    private String track_time;
    /**
     * The goods of this order, in the same CommenGoods type the category pages use.
     */
    private List<CommenGoods> goods_list;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getAdded_fee() {
        return added_fee;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_type_id() {
        return pay_type_id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getBest_time() {
        return best_time;
    }

    public String getCou_name() {
        return cou_name;
    }

    public String getOrder_sms_code() {
        return order_sms_code;
    }

    public String getTrack_info() {
        return track_info;
    }

    public String getTrack_time() {
        return track_time;
    }

    public List<CommenGoods> getGoods_list() {
        return goods_list;
    }

}
