/*
 * Holds a single shared integer error-code constant.
 */
package com.melralin.healthexpress.util;

public class ConstantUtil {
    /**
     * errorToLogincode:错误代码为999则返回登录界面
     */
    public final static int errorToLogincode = 999;

}
