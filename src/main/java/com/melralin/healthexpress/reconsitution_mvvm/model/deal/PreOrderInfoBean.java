/*
 * Carries three values used before an order is placed: a list of CommenGoods gift items and two
 * int settings, one for free shipping and one for the score deduction ceiling. It only stores and
 * returns them. The ints read 0 and the list reads null until they are set.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.deal;

import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

import java.util.List;

public class PreOrderInfoBean {
    //满赠活动
    private List<CommenGoods> gift_goods;
    //免运费
    private int free_shipping_points;

    //使用积分抵扣最高比例
    private int enable_score_express;

    public int getFree_shipping_points() {
        return free_shipping_points;
    }

    public void setFree_shipping_points(int free_shipping_points) {
        this.free_shipping_points = free_shipping_points;
    }

    public List<CommenGoods> getGift_goods() {
        return gift_goods;
    }

    public void setGift_goods(List<CommenGoods> gift_goods) {
        this.gift_goods = gift_goods;
    }

    public int getEnable_score_express() {
        return enable_score_express;
    }

    public void setEnable_score_express(int enable_score_express) {
        this.enable_score_express = enable_score_express;
    }
}
