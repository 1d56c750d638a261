/*
 * Holds plain static int codes, not final, numbered 1 to 4 so that each one is distinct.
 */
package com.melralin.healthexpress.constant;

/**
 * 用来 返回码 的跳转判断
 */

public class ActivityResultCode {
    //地址列表页返回到DealNewActivity
    public static int ADDRESS_LIST_ACTIVITY_RETURN_TO_DEAL_NEW_ACTIVITY = 1;
    //时间选择页 (TimeActivityNew) 返回到DealNewActivity
    public static int TIME_ACTIVITY_NEW_RETURN_TO_DEAL_NEW_ACTIVITY = 2;
    //DealDiscountActivity 返回到DealNewActivity
    public static int Deal_Discount_Activity_RETURN_TO_DEAL_NEW_ACTIVITY = 3;
    /**
     * Takes the next free value, 4, so it does not clash with the three codes above.
     */
    public static int Contans_List_Activity = 4;
}
