/*
 * Static holder for the fields of one order: status, amounts, consignee and address, payment, gift
 * info, goods list, courier details, tracking text and times. Most fields start null and are
 * written and read directly. The exceptions are order_type and added_fee, which go through
 * accessors that turn null into an empty string.
 */
package com.melralin.healthexpress.util;

import com.melralin.healthexpress.bean.SingleBean;

import java.util.List;

public class OrderInfoData {
    public static String order_status = null;

    public static String order_sn = null;
    public static String track_time = null;
    public static String track_info = null;

    public static String goods_amount = null;
    public static String order_amount = null;
    public static String cou_name = null;
    public static String consignee = null;
    public static String mobile = null;

    public static String address = null;
    public static String pay_type = null;
    public static String pay_name = null;
    public static String best_time = null;
    public static String shipping_fee = null;

    public static String gift_ids = null;
    public static String gift_info = null;
    public static String gift_buy_and_reach_info = null;

    public static List<SingleBean> list = null;

    public static String courier_name = null;
    public static String courier_pic = null;
    public static String courier_id = null;
    public static String courier_phone = null;


    public static String order_sms_code = null;

    private static String order_type = null;
    private static String added_fee = null;
    public static String order_time = null;

    /**
     * Resets most fields to null but leaves pay_type, the three gift fields and order_sms_code
     * unchanged, so they carry over to the next order unless set again.
     */
    public static void clear() {

        order_status = null;
        order_sn = null;
        goods_amount = null;
        order_amount = null;
        cou_name = null;
        consignee = null;
        mobile = null;
        address = null;
        pay_name = null;
        best_time = null;
        shipping_fee = null;
        list = null;
        courier_name = null;
        courier_pic = null;
        courier_id = null;
        courier_phone = null;
        order_type = null;
        added_fee = null;
        track_info = null;
        track_time = null;
        order_time = null;
    }

    /**
     * Returns "" instead of null, both before any set and after clear(), so callers can use the
     * result without a null check; getAdded_fee works the same way.
     */
    public static String getOrder_type() {
        return order_type == null?"":order_type;
    }

    public static void setOrder_type(String order_type) {
        OrderInfoData.order_type = order_type;
    }

    public static String getAdded_fee() {
        return added_fee == null?"":added_fee;
    }

    public static void setAdded_fee(String added_fee) {
        OrderInfoData.added_fee = added_fee;
    }
}
