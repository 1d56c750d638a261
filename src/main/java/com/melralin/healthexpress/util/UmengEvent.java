/*
 * Wraps MobclickAgent.onEvent so each event id is written in one place. Callers pass a Context,
 * plus the attribute values for the download event.
 */
package com.melralin.healthexpress.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * The app's Umeng analytics events; each event id is the method's name.
 */
public class UmengEvent {

    private UmengEvent() {
    }

    public static void add_to_cart(Context context) {
        MobclickAgent.onEvent(context, "add_to_cart");
    }

    public static void buy_product_in_list(Context context) {
        MobclickAgent.onEvent(context, "buy_product_in_list");
    }

    public static void look_product_detail(Context context) {
        MobclickAgent.onEvent(context, "look_product_detail");
    }

    public static void go_to_deal_in_product_detail(Context context) {
        MobclickAgent.onEvent(context, "go_to_deal_in_product_detail");
    }

    public static void buy_pre_sale_detail(Context context) {
        MobclickAgent.onEvent(context, "buy_pre_sale_detail");
    }

    public static void go_to_deal_in_cart(Context context) {
        MobclickAgent.onEvent(context, "go_to_deal_in_cart");
    }

    /**
     * The only event with attributes: uid, tel and the newest version are sent as a key-value map,
     * and arguments are put in as given, nulls included.
     */
    public static void dowload_apk(Context context, String uid, String tel, String newestVersion) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("tel", tel);
        map.put("version", newestVersion);
        MobclickAgent.onEvent(context, "dowload_apk", map);
    }
}
