/*
 * Holds the user's profile, points, sign-in and notification values as static strings shared
 * across the app. UsefulData.showAccout parses the two unread counts as integers.
 */
package com.melralin.healthexpress.util;

/**
 * 用户信息类
 */

public class UserInfoData {
    /**
     * Private constructor: the class only carries static fields.
     */
    private UserInfoData() {
    }

    //获取优惠券列表 new数量
    public static String GetUserCouponNoSeeNum = "0";
    //获取信息列表 new数量
    public static String GetUSerNotify = "0";

    /**
     * Starts as null. Util_Logic.isLogin does not read it; it reads user_id from SharedPreferences
     * instead.
     */
    public static String user_id = null;
    public static String user_expired;
    //积分
    public static String creadits;
    public static String User_Sign_frequency;
    public static String User_Sign_points;
    public static String User_Sign_Redeem;


    //兑换优惠券
    public static String User_Exchange_Couson;
    public static String User_Sign_Rule;
    public static String User_Sign_Frequency_Ranked;
    //用户头像
    public static String user_surprise_img;
    //用户名
    public static String mobile_account;
    public static String weixin;
    public static String sina;
    //设置-通知
    public static String Success;


    //优惠券
    public static String user_coupon;
    //收藏
    public static String collect;


    //生日
    public static String birthday;


}
