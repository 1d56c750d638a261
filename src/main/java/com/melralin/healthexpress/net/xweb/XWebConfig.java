/*
 * Holds endpoint base URLs built from one domain that is chosen by AppUtil.isDebug when the class
 * loads. Debug builds use the stage host and other builds use the HTTPS production host.
 */
package com.melralin.healthexpress.net.xweb;

import com.drarilin.jule.logutillibrary.AppUtil;

public class XWebConfig {


    /**
     * Fixed once per process. Each constant below is this value with a path appended.
     */
    public static final String Domain = AppUtil.isDebug() ? "http://stage.wx-api.healthshop.example/":
            "https://wx-api.healthshop.example/";

    //专题销售的相关网络请求
    public static final String SpecialSelling = Domain + "SpecialSelling/";

    public static final String Goods = Domain + "Goods/";

    //埋点相关使用的domain
    public static final String page_logs = Domain + "page_logs/";

    public static final String fine_goods = Domain + "fine_goods";

    public static final String categories = Domain + "categories";

    public static final String alipay = Domain + "alipay";

    public static final String sendMessage = Domain + "users/send_message";


}
