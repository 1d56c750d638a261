/*
 * Holds one static, mutable list of goods id strings shared app-wide.
 */
package com.melralin.healthexpress.bean;

import java.util.ArrayList;
import java.util.List;

public class GlobalStatic {
    public static List<String> giftGoodsIds = new ArrayList<>();
}
