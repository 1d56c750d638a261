/*
 * Static holder for a product's name, image, description, URLs, sales, timing, payment, pre-sale
 * and cart fields, all stored as strings that start null.
 */
package com.melralin.healthexpress.util;

public class ProductInfoData {
    public static String goods_alias = null;// 商品名称
    public static String title = null;//商品名称
    public static String shop_img = null;// 图片
    public static String shop_describe = null;//商品描述
    public static String url_ms = null;//秒杀url
    public static String url_ys =  null;//预售url
    public static String url_tm =  null;
    public static String salse =  null;//销量
    public static String best_time =  null;//最佳时间
    public static String pay_type =  null;//支付方式
    public static String is_today_sale =  null;//是否当天销售
    public static String   presell_time= null;//预售时间
    public static String   presell_receive= null;
    public static String   cart_id= null;
    public static String   yushou_num= null;




    /**
     * No instances are made. Every field is read and written statically, and nothing here resets
     * them.
     */
    private ProductInfoData(){}

}
