/*
 * Holds two key names as static strings that are not final.
 */
package com.melralin.healthexpress.constant;

/**
 * xml的key创见工具类
 */

public class XmlKeyUsefulData {
    //客服热线第四位
    public static String tellFour = "tellFour";
    public static String kftel = "kftel";
}
