/*
 * Converts cart data from server JSON into CartBean lists and formats prices for display.
 * parsCartList builds full beans from an org.json array. parsCartGoodsNum builds id and count
 * pairs from a Gson array, which is the form BuyDao stores as the local cart list after adding
 * goods. is_reserve scans a bean list for a reserve condition.
 */
package com.melralin.healthexpress.dao;

import android.util.Log;

import com.melralin.healthexpress.bean.CartBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CartDao {
    private CartDao() {
    }

    /**
     * Whole numbers print without decimals and other values with two: 12.0 gives "12", while 12.5
     * gives "12.50".
     */
    public static String simplePrice(float price) {
        String priceStr = "";
        if (price % 1 != 0) {
            DecimalFormat fnum = new DecimalFormat("0.00");
            priceStr = fnum.format(price);
        } else {
            DecimalFormat fnum = new DecimalFormat("0");
            priceStr = fnum.format(price);
        }
        return priceStr;
    }

    /**
     * Always prints two decimals, so 3 gives "3.00".
     */
    public static String price(float price){
        DecimalFormat fnum = new DecimalFormat("0.00");
        return fnum.format(price);
    }

    public static List<CartBean> parsCartList(JSONArray ja) {
        List<CartBean> list = new ArrayList<>();
        // A null array yields an empty list rather than null.
        if (ja != null) {
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jb = ja.optJSONObject(i);
                CartBean bean = new CartBean();
                bean.setCart_id(jb.optString("cat_id"));
                bean.setPrice(jb.optString("shop_price"));
                bean.setMarket_price(jb.optString("market_price"));
                bean.setName(jb.optString("goods_name"));
                bean.setId(jb.optString("goods_id"));
                bean.setImg(jb.optString("goods_img"));
                bean.setFlag(jb.optString("goods_flag"));
                bean.setUse_coupon(jb.optString("use_coupon"));
                // A missing or non-numeric goods_arrival_time or goods_num counts as 0.
                bean.setA_time(jb.optInt("goods_arrival_time"));
                bean.setIs_no_express(jb.optString("is_free_shipping"));
                bean.setIs_on_sale(jb.optString("is_on_sale"));
                bean.setIs_checked(jb.optString("is_check"));
                bean.setType(jb.optString("goods_type"));
                bean.setNum(jb.optInt("goods_num"));
                bean.setTitle(jb.optString("title"));
                bean.setSecond_special_price(jb.optString("second_special_price"));
                // optString returns an empty string for a missing key, which parseInt rejects. A
                // missing or non-numeric old_goods_num therefore becomes 0 and is logged with the
                // goods id.
                try {
                    bean.setOld_goods_num(Integer.parseInt(jb.optString("old_goods_num")));
                } catch (NumberFormatException e) {
                    Log.e("错误parseCatyList", e.getLocalizedMessage() + bean.getId());
                    bean.setOld_goods_num(0);
                }
                list.add(bean);
            }
        }
        return list;
    }

    public static List<CartBean> parsCartGoodsNum(JsonArray jsonArray) {
        List<CartBean> cartBeanList = new ArrayList<>();
        // Each entry must be an object with goods_id and goods_num. A non-numeric count becomes 0,
        // so one bad count does not drop the list.
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject goodsJson = jsonArray.get(i).getAsJsonObject();
            String goods_id = goodsJson.get("goods_id").getAsString();
            String goods_num = goodsJson.get("goods_num").getAsString();
            CartBean cartBean = new CartBean();
            cartBean.setId(goods_id);
            try {
                cartBean.setNum(Integer.parseInt(goods_num));
            } catch (NumberFormatException e) {
                cartBean.setNum(0);
            }
            cartBeanList.add(cartBean);
        }

        return cartBeanList;
    }


    /**
     * Returns "1" when any bean has type "1", is checked and has flag "1", or has flag "4".
     * Otherwise, including for an empty list, it returns "0".
     */
    public static String is_reserve(List<CartBean> cartBeans) {
        String is_reserve = "0";
        for (CartBean bean : cartBeans) {
            if ((bean.getType().equals("1") && bean.getIs_checked().equals("1") && bean.getFlag().equals("1")) || bean.getFlag().equals("4")) {
                is_reserve = "1";
            }
        }
        return is_reserve;
    }

}
