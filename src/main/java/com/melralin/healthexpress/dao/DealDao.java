/*
 * Computes how much the coupon currently held in `UsefulData` takes off a cart list, and supplies
 * small order-confirmation helpers. `coupon` first clears the shared `coupon_myf` flag and sums
 * every line's total. It then dispatches on `cou_type` to a percentage discount, a per-goods
 * deduction, a fixed amount capped at the order total, or an amount capped at the category total.
 * Type 9 only raises `coupon_myf`, so callers read `isCoupon_myf` after calling `coupon`. The
 * other helpers mask a mobile number and return the coupon serial.
 */
package com.melralin.healthexpress.dao;

import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.util.MoneyCalcLogicUtil;
import com.melralin.healthexpress.util.UsefulData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 确认订单的成员变量
 */
public class DealDao {


    //满减包邮标记
    private static boolean coupon_myf = false;

    /**
     * This is only meaningful after `coupon` has run, because every call resets the flag before
     * setting it again.
     */
    public static boolean isCoupon_myf() {
        return coupon_myf;
    }

    public static void setCoupon_myf(boolean coupon_myf) {
        DealDao.coupon_myf = coupon_myf;
    }

    /**
     * 计算当前优惠券的优惠金额
     */
    public static float coupon(List<CartBean> list) {


        float coupon_total = 0;

        // Reset first so a type-9 coupon chosen earlier does not keep the flag set when the
        // current coupon is of another type.
        coupon_myf = false;

        //优惠券类型
        int type = Integer.valueOf(UsefulData.getCouponBean().getCou_type());

        //折扣优惠
        String discount = UsefulData.getCouponBean().getDiscount();
        //单品可以优惠的件数
        int coupon_num = Integer.valueOf(UsefulData.getCouponBean().getGoods_num());
        //优惠减免钱数
        float yhj = 0;
        // A missing `yhj` leaves the deduction at 0.
        if (UsefulData.getCouponBean().getYhj() != null) {
            yhj = Float.parseFloat(UsefulData.getCouponBean().getYhj());
        }


        // Every line counts here, whatever its type or coupon setting.
        float total = 0;
        //订单商品原价
        for (CartBean bean : list) {

            float pl = MoneyCalcLogicUtil.getSingleTotalPrice(bean);
            total += pl;
        }


        switch (type) {
            //订单优惠券 （订单金额超过某个数值 享受一定比例的优惠）
            case 1:
            //购物狂欢节优惠
            case 2: {
                //折扣优惠，获取订单原价
                coupon_total = total - getDiscountPrice(total, discount);
                // The discount is the total minus the rounded discounted price. For example, total
                // 200 with discount "85" gives 170.00, so the coupon is worth 30.
                break;
            }

            //单品折扣
            case 3:

            //单品折扣，一口价
            case 4: {
                coupon_total = singleDiscount(list, coupon_total, coupon_num, yhj);
                break;
            }

            //阶梯优惠券
            case 5: {
                // Types 5 and 6 return 0 from this method.
                break;
            }
            //免配送
            case 6: {
                break;
            }

            //满减优惠券
            case 7: {
                // The deduction never exceeds the order. For example, `yhj` 50 on a total of 30
                // gives 30.
                if (yhj > total) {
                    coupon_total = total;
                } else {
                    coupon_total = yhj;
                }
                break;
            }
            //扣除金额
            case 8: {
                if (yhj > total) {
                    coupon_total = total;
                } else {
                    coupon_total = yhj;
                }
                break;
            }
            //满减包邮
            case 9: {
                // Type 9 returns 0 and only sets the flag.
                coupon_myf = true;
                break;
            }

            //品类组优惠
            case 10: {
                coupon_total = categrayDiscount(list, yhj);
                break;
            }
            //品类组扣除金额
            case 11: {
                coupon_total = categrayDiscount(list, yhj);
                break;
            }


        }
        System.out.println("type=" + type + "total=" + total + "coupon_total=" + coupon_total);
        return coupon_total;
    }


    /**
     * 单品折扣
     * @param list         购物车商品列表
     * @param coupon_total 优惠金额
     * @return
     */
    private static float singleDiscount(List<CartBean> list, float coupon_total, int coupon_num, float yhj) {

        // Each matching line replaces `coupon_total`, so only the last match counts. With no
        // match, the passed-in value is returned unchanged.
        for (int i = 0; i < list.size(); i++) {
            //优惠券商品对应到对应
            if (list.get(i).getId().equals(UsefulData.getCouponBean().getGoods_id())) {

                if (MoneyCalcLogicUtil.isSpecailPrice(list.get(i))) {

                    CartBean cartBean=list.get(i);
                    coupon_total = getSeondSpecialSingleCouponPrice(cartBean.getNum(),coupon_num,Float.parseFloat(cartBean.getPrice()),Float.parseFloat(cartBean.getSecond_special_price()),yhj);

                } else {
                    int num = list.get(i).getNum();
                    float price = Float.parseFloat(list.get(i).getPrice());

                    //单品价格小于优惠价格 ，则优惠理应等于商品价格
                    if (yhj > price) {
                        // The cap lowers the `yhj` parameter itself, so it also applies to any
                        // later matching line.
                        yhj = price;
                    }
                    // `coupon_num` limits the discounted units, and 0 means no limit. For example,
                    // `yhj` 5, `price` 20, `num` 3 and `coupon_num` 2 give 10.
                    if (coupon_num >= num) {
                        coupon_total = yhj * num;

                    } else {
                        if (coupon_num == 0) {
                            coupon_total = yhj * num;
                        } else {
                            coupon_total = yhj * coupon_num;
                        }

                    }
                }

            }
        }
        return coupon_total;
    }


    /**
     * 品类折扣
     *
     * @param list
     * @param yhj
     * @return
     */
    private static float categrayDiscount(List<CartBean> list, float yhj) {

        float pl_total = 0;
        for (CartBean cart : list) {
            //加入优惠总价
            if (cart.getCart_id().equals(UsefulData.getCouponBean().getCart_id())) {
                float temp = MoneyCalcLogicUtil.getSingleTotalPrice(cart);
                pl_total = pl_total + temp;

            }
        }

        //优惠金额超过品类总价时，最多减去品类总价
        float coupon_total;
        if (yhj >= pl_total) {
            coupon_total = pl_total;
        } else {
            coupon_total = yhj;
        }
        return coupon_total;
    }


    /**
     * 折扣钱数
     *
     * @param total
     * @param discount
     * @return
     */
    private static float getDiscountPrice(float total, String discount) {
        // `discount` is read as a percentage, so "85" multiplies by 0.85.
        float discount_now = (Float.parseFloat(discount)) / 100;
        // Two decimal places with HALF_DOWN, e.g. 1234.567 becomes 1234.57.
        BigDecimal ab = new BigDecimal(total * discount_now).setScale(2, RoundingMode.HALF_DOWN);
        // The rounded value goes back to `float` through its text form.
        String moneyStr = ab + "";
        return Float.parseFloat(moneyStr);
    }

    /**
     * 手机号中间四位替换为****
     *
     * @param Mobile
     * @return
     */
    public static String replaceMobile(String Mobile) {
        // The number needs at least 11 characters, or `substring` throws. Characters 0–2 and 7–10
        // are kept and anything after index 10 is dropped.
        return Mobile.substring(0, 3) + "****" + Mobile.substring(7, 11);
    }

    /**
     * 获取优惠券码
     *
     * @return
     */
    public static String getCoupon() {
        String couponNo;
        if (UsefulData.getCouponBean().getCou_sn() == null) {
            // "0" stands for no coupon serial.
            couponNo = "0";
        } else {
            couponNo = UsefulData.getCouponBean().getCou_sn();
        }
        return couponNo;
    }

    /**
     * 单品折扣优惠券计算特殊价商品数量
     * @param buy_num
     * @param limit_num
     * @param origin_price
     * @param second_price
     * @param coupon_price
     * @return
     */
    private static float getSeondSpecialSingleCouponPrice(int buy_num,
                                                          int limit_num,
                                                          float origin_price,
                                                          float second_price,
                                                          float coupon_price) {
        boolean second_price_coupon = false;
        // For example, `buy_num` 3, `limit_num` 0, `origin_price` 20, `second_price` 10 and
        // `coupon_price` 15 give 2×15 + 10 = 40. With `limit_num` 2, the second-price rule is
        // skipped and the result is 2×15 = 30.
        int real_coupon_num = limit_num == 0 ? buy_num : Math.min(buy_num,limit_num);
        float real_coupon_price = Math.min(origin_price,coupon_price);
        float second_real_coup_price = Math.min(second_price,coupon_price);
        // The second-price unit is only used when every bought unit falls within the limit.
        if(limit_num == 0 || buy_num<=limit_num){
            second_price_coupon = true;
        }
        float coupon_money;
        if(buy_num==1){
            coupon_money = real_coupon_num*real_coupon_price;
        }else {
            if(second_price_coupon){
                coupon_money = (real_coupon_num-1)*real_coupon_price + 1*second_real_coup_price;
            }else {
                coupon_money = real_coupon_num*real_coupon_price;
            }
        }
        return coupon_money;

    }

}
