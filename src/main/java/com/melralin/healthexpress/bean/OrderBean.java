/*
 * Data holder for one order: ten String fields and a list of SingleBean lines, all set as given
 * with no parsing. Each field has a getter and a setter except mAddFee, which can be written but
 * not read back. The list is stored by reference, so changes the caller makes to it later show
 * through getList.
 */
package com.melralin.healthexpress.bean;

import java.util.List;

/**
 * One order of the old service's order list. order_pay_flag is the pay type chosen on the device, null until one is chosen.
 */
public class OrderBean {
    private String id;
    private String order_sn;
    private String state;
    private String date;
    /**
     * Kept as text, so any sum over orders needs each price parsed first.
     */
    private String price;
    private String order_pay;
    private String order_pay_flag;
    private String pay_ids;
    private String mAddFee;
    private String mOrderType;
    /**
     * Null until setList is called, so callers check it before iterating.
     */
    private List<SingleBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrder_pay() {
        return order_pay;
    }

    public void setOrder_pay(String order_pay) {
        this.order_pay = order_pay;
    }

    public String getOrder_pay_flag() {
        return order_pay_flag;
    }

    public void setOrder_pay_flag(String order_pay_flag) {
        this.order_pay_flag = order_pay_flag;
    }

    public String getPay_ids() {
        return pay_ids;
    }

    public void setPay_ids(String pay_ids) {
        this.pay_ids = pay_ids;
    }

    public void setmAddFee(String mAddFee) {
        this.mAddFee = mAddFee;
    }

    public String getmOrderType() {
        return mOrderType;
    }

    public void setmOrderType(String mOrderType) {
        this.mOrderType = mOrderType;
    }

    public List<SingleBean> getList() {
        return list;
    }

    public void setList(List<SingleBean> list) {
        this.list = list;
    }

}
