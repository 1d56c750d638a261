/*
 * Wraps the app's shared preferences behind static key constants and typed get and put helpers.
 * Every read goes through BaseApplication.getPreferences() and every write through
 * BaseApplication.getEditor(), so both must be ready before any call. When a key is absent, a read
 * falls back to a fixed default: an empty string, false, 0 or a new empty set, unless the caller
 * passes its own default. Every write calls commit(), which saves synchronously on the calling
 * thread.
 */
package com.melralin.healthexpress.constant;

import android.text.TextUtils;

import com.melralin.healthexpress.base.BaseApplication;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 通过key获取SharedPreferences
 *
 */

public class PrefeHelper {
    //全局输入内容的Prefence的key
    //用户最后一次签到的时间
    public static final String last_asign_date = "last_sign_date";
    /**
     * getUser_id() reads this key and returns an empty string when nothing is stored.
     */
    public static final String user_id = "user_id";
    //上次启动的时候这个版本更新到
    public static final String up_version = "UP_LOAD_VERSION";
    //指示应用程序第一次运行的标志
    public static final String first = "first";
    //本地生成的唯一识别码
    public static final String local_unique_id = "local_unique_id";
    //exta保存的唯一识别码
    public static final String web_unique_id = "web_unique_id";
    /**
     * 登录的验证标示
     */
    public static final String token = "logintoken";
    /**
     * 客服热线
     */
    public static final String tel = "tel";
    /**
     * 服务条款
     */
    public static final String after_sale_service = "afterSaleRule";
    /**
     * 验证手机号的标示
     */
    public static final String check_phone_num = "check_phone_num";
    /**
     * 客户服务时间的描述
     */
    public static final String customer_service_time = "customer_service_time";
    /**
     * 购物车页面未处理的订单（即待付款的订单编号）
     */
    public static final String pay_id_prefix = "pay_id_";
    //购物车页面未付款的超时时间
    public static final String pay_time_out = "pay_time_out";
    /**
     * 购物车+"我的页面"小红点
     */
    public static final String has_up_cart = "has_up_cart";
    /**
     * 我的页面：如果等于true表示，登陆了，需要处理积分，如果等于false 表示没有登陆，不需要处理积分
     */
    public static final String show_welfare_point = "show_welfare_point";
    public static final String initial_showed_page = "initial_showed_page";
    public static final String search_history_json_arr = "search_history_json_arr";
    public static final String lauch_onPause_session = "lauch_onPause_session";
    public static final String lauch_onResume_session = "lauch_onResume_session";
    /**
     * 华为推送的token
     */
    public static final String hw_push_token = "hw_push_token";


    //连续预售-商品的可以预购的时间段
    public static final String pre_sell_time = "dynamic_time";
    public static final String mypage = "mypage";
    public static final String onsale = "onsale";
    public static final String copyright_desc = "copyright_desc";

    //获取Android设备的phone_os
    public static final String phone_os = "phone_os";

    //小米手机获得的push token值
    public static final String xm_push_reId = "xm_push_reId";
    //信鸽推送的token的唯一值
    public static final String xg_push_token = "xg_push_token";

    //"postage_description" 收货直达的特殊规则
    public static final String postage_description = "postage_description";
    //配送起步价
    public static final String start_shipping_amount = "start_shipping_amount";


    /**
     * 获取id
     * @return
     */
    public static String getUniqueId() {
        // The web id wins; the local id is read only when the web id is absent or empty.
        String unique_id = getStringVallue(web_unique_id);
        // TextUtils.isEmpty is true for both null and "", although getStringVallue already turns a
        // missing key into "".
        if (TextUtils.isEmpty(unique_id)) {
            unique_id = getStringVallue(local_unique_id);
        }
        // Returns "" when neither id is stored, because both reads default to it.
        return unique_id;
    }

    /**
     * 获取登陆后的用户ID
     */
    public static String getUser_id() {
        return getStringVallue(user_id);
    }

    /**
     * 获取登陆的Token
     * @return
     */
    public static String getTokenLogin() {
        return getStringVallue(token);
    }

    /**
     * 获取String对应的Value，默认为空字符串
     * @param key
     * @return
     */
    public static String getStringVallue(String key) {
        // A missing key gives "" rather than null, but a value stored under this key with another
        // type makes getString throw ClassCastException.
        return BaseApplication.getPreferences().getString(key, "");
    }

    /**
     * Same read as above, but with a default chosen by the caller, which may be null.
     */
    public static String getStringVallue(String key, String defautl) {
        return BaseApplication.getPreferences().getString(key, defautl);
    }

    /**
     * 根据key获取boolean类型的value
     * @param key
     * @return
     */
    public static boolean getBooleanValue(String key) {
        // An absent key reads as false.
        return BaseApplication.getPreferences().getBoolean(key, false);
    }

    /**
     * 根据key获取Long类型的Value
     * @param key
     * @return
     */
    public static long getLongValue(String key) {
        // An absent key reads as 0, so a stored 0 cannot be told apart from an unset key.
        return BaseApplication.getPreferences().getLong(key, 0);
    }
    /**
     * 根据key获取int类型的Value
     * @param key
     * @return
     */
    public static int getIntValue(String key,int defaultV) {
        // The caller supplies the default, so passing a value that is never stored shows whether
        // the key is unset.
        return BaseApplication.getPreferences().getInt(key, defaultV);
    }

    /**
     * 根据标示获取Set(集合)
     * @param key
     * @return
     */
    public static Set getStringSet(String key) {
        // Each call builds a new empty LinkedHashSet as the default, so an absent key gives an
        // empty set, never null.
        return BaseApplication.getPreferences().getStringSet(key, new LinkedHashSet<String>());
    }

    /**
     * 根据保存String的键值对
     * @param key
     */
    public static void putStringVallue(String key, String value) {
        // commit() returns only after the write is saved and reports success as a boolean that
        // this method does not pass on.
        BaseApplication.getEditor().putString(key, value).commit();
    }

    /**
     * 根据键值对保存Boolean
     * @param key
     * @param value
     */
    public static void putBooleanValue(String key, boolean value) {
        // Commits synchronously, the same way putStringVallue does.
        BaseApplication.getEditor().putBoolean(key, value).commit();
    }

    /**
     * 根据键值对保存Int
     * @param key
     * @param value
     */
    public static void putIntValue(String key, int value) {
        BaseApplication.getEditor().putInt(key, value).commit();
    }

    /**
     * 根据键值对保存Long
     * @param key
     * @param value
     */
    public static void putLongValue(String key, long value) {
        BaseApplication.getEditor().putLong(key, value).commit();
    }

    /**
     * 根据键值对保存Set集合
     * @param key
     * @param value
     */
    public static void putStringSet(String key, Set <String> value) {
        // The caller's set is passed to putStringSet as it is, with no copy made here.
        BaseApplication.getEditor().putStringSet(key, value).commit();
    }
}
