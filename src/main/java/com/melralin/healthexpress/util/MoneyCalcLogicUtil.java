/*
 * Computes cart prices from CartBean string fields with a second-special-price rule. When an item
 * has a non-empty second special price and more than one unit, num-1 units cost the unit price and
 * one unit costs the special price. calculateTotalPrice sums items whose type and is_checked are
 * both "1" as a float. calculateTotalPrice2 applies the same rule with BigDecimal and returns a
 * string rounded half-up to two decimals.
 */
package com.melralin.healthexpress.util;

import com.melralin.healthexpress.bean.CartBean;

import java.math.BigDecimal;
import java.util.List;

public class MoneyCalcLogicUtil {
    /**
     * 计算所有商品的价格[从购物车中获取的]
     * @return
     */
    public static float calculateTotalPrice(List<CartBean> allCartBean){
        float total_price = 0;
        for (int i = 0; i < allCartBean.size(); i++) {
            CartBean cartBean = allCartBean.get(i);
            String beanType = cartBean.getType();
            // Items with any other type or is_checked value add nothing.
            if ("1".equals(beanType) && "1".equals(cartBean.getIs_checked())) {
                float sinlgleTotalPrice = getSingleTotalPrice(cartBean);
                total_price += sinlgleTotalPrice;
            }
        }
        return total_price;
    }

    /**
     * 获取[单件商品]二次特价总价
     *
     * @param cartBean
     * @return
     */
    private static float getSingleSencSpecialTotalPrice(CartBean cartBean) {
        float singleTotalPrice = 0.0f;
        int beanNum = cartBean.getNum();
        float unitePrice = Float.parseFloat(cartBean.getPrice());
        float sec_special_money = Float.parseFloat(cartBean.getSecond_special_price());
        // With 0 or 1 units no unit gets the special price, and a negative count matches neither
        // branch and yields 0. Example: price 10, special 6, num 3 gives 10*2+6 = 26.
        if (beanNum == 0 || beanNum == 1) {
            singleTotalPrice = unitePrice * beanNum;
        } else if (beanNum > 1) {
            singleTotalPrice = unitePrice * (beanNum - 1) + sec_special_money;
        }
        return singleTotalPrice;
    }

    /**
     * 获取[单件商品]的总价
     * @param cartBean
     * @return
     */
    public static float getSingleTotalPrice(CartBean cartBean){
        float singleTotal = 0.0f;
        // The special rule applies only when the special price is non-null and non-empty;
        // otherwise the total is price times num.
        if (cartBean.getSecond_special_price() != null &&
                !cartBean.getSecond_special_price().equals("")) {
            singleTotal = getSingleSencSpecialTotalPrice(cartBean);
        } else {
            int num = cartBean.getNum();
            float price = Float.parseFloat(cartBean.getPrice());
            singleTotal = price * num;
        }
        return singleTotal;
    }


    /**
     * 获取只要买特价，为用户节省的费用
     * @return
     */
    public static String getSecondPriceSaveMoney(CartBean cartBean){
        String s;
        if (cartBean.getSecond_special_price() != null &&
                !cartBean.getSecond_special_price().equals("")) {
            float afterSpecialPrice = getSingleSencSpecialTotalPrice(cartBean);
            int num = cartBean.getNum();
            float price = Float.parseFloat(cartBean.getPrice());
            // The saving is the regular total minus the special total, both passed to Arith as
            // strings. Example: num 3, price 10, special 6 gives 30 minus 26, a saving of 4.
            String originTotalMoney = Arith.mul(""+num,""+price);
            s = Arith.sub(originTotalMoney,""+afterSpecialPrice);
        } else {
            s = "0.00";
        }
        return s;
    }


    /**
     * 计算所有商品的价格[从购物车中获取的]
     * @return
     */
    public static String calculateTotalPrice2(List<CartBean> allCartBean){
        BigDecimal totalPriceBD = new BigDecimal("0.0");
        for (int i = 0; i < allCartBean.size(); i++) {
            CartBean cartBean = allCartBean.get(i);
            String beanType = cartBean.getType();
            // The price is parsed for every item, checked or not, so non-numeric price text on any
            // item throws NumberFormatException.
            BigDecimal unitPrice = new BigDecimal(cartBean.getPrice());
            if ("1".equals(beanType) && "1".equals(cartBean.getIs_checked())) {
                if (cartBean.getSecond_special_price() != null &&
                        !cartBean.getSecond_special_price().equals("")) {
                    int beanNum = cartBean.getNum();
                    if (beanNum == 0 || beanNum == 1) {
                        BigDecimal singleGoodTotalPrice = unitPrice.multiply(new BigDecimal(""+beanNum));
                        totalPriceBD = totalPriceBD.add(singleGoodTotalPrice);
                    } else if (cartBean.getNum() > 1) {
                        BigDecimal singleGoodTotalPrice = unitPrice.multiply(new BigDecimal((beanNum-1)+""));
                        BigDecimal secondPrice = new BigDecimal(cartBean.getSecond_special_price());
                        totalPriceBD = totalPriceBD.add(singleGoodTotalPrice).add(secondPrice);
                    }
                } else {
                    BigDecimal singleGoodTotalPrice = unitPrice.multiply(new BigDecimal(cartBean.getNum()));
                    totalPriceBD = totalPriceBD.add(singleGoodTotalPrice);
                }
            }
        }

        // Example: 3.335 becomes "3.34", and a cart with nothing checked returns "0.00".
        return totalPriceBD.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * 判断cartbean是否是特价
     * @param cartBean
     * @return
     */
    public static boolean isSpecailPrice(CartBean cartBean){
        // Uses the same non-null, non-empty test that selects the special rule in the price
        // methods.
        if (cartBean.getSecond_special_price() != null &&
                !cartBean.getSecond_special_price().equals("")) {
            return true;
        }
        return false;
    }
}
