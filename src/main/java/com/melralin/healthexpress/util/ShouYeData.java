/*
 * Static holder for lists of ShouYeBinnerBean, RecommendBean, ProductBean and IndexBean, an int
 * web_high starting at 0, and the strings is_flag and userCoupon. All are read and written
 * directly, with no reset method.
 */
package com.melralin.healthexpress.util;

import com.melralin.healthexpress.bean.IndexBean;
import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.bean.RecommendBean;
import com.melralin.healthexpress.bean.ShouYeBinnerBean;

import java.util.List;

public class ShouYeData {
    private ShouYeData(){


    }

    public static List<ShouYeBinnerBean> list = null;
    public static List<RecommendBean> list2 = null;
    public static List<ProductBean> list3 = null;
    public static List<IndexBean> list_mid = null;

    public static int web_high = 0;
    public static String is_flag = null;

    public static String userCoupon = null;
}
