package com.melralin.healthexpress.constant;

/**
 * 用来strartActivityForResult的请求代码，判断返回是从那个页面返回过来的，需要在onActivityResult用到
 */

public class ActivityRequsestCode {
    //跳转到DealNewActivity
    public static int DEAL_NEW_ACTIVITY_REQ = 1;
}
