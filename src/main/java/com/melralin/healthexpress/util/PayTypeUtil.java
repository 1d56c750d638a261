/*
 * Maps a numeric payment type to the screen or SDK call that completes the payment, and also gives
 * a display name and an icon for each type. make() switches on the type. Online types open a
 * payment activity or start AliPayUtil with the order id, price and server parameters, while cash,
 * POS, card and any unknown id go to the order report screen. Every branch except WeChat casts the
 * Context to Activity, and three of them finish it after starting the next screen, so callers must
 * pass an Activity. getPayName and setDrawableFromPayType are independent lookups on the same ids.
 */
package com.melralin.healthexpress.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HeXinTongPayWapActivity;
import com.melralin.healthexpress.activity.PayWapActivity;
import com.melralin.healthexpress.activity.WeiXinPayActivity;
import com.melralin.healthexpress.activity.XOrderReportActivity;
import com.melralin.healthexpress.constant.PrefeHelper;

import java.util.ArrayList;

public class PayTypeUtil {
    /**
     * Lists the ids 3, 5, 4, 6, 10 and 9 as a comma-separated string; COPOUN_PAY (11) is not in
     * it.
     */
    public static final String ALL_PAY_TYPE_STRING = "3,5,4,6,10,9";
    private PayTypeUtil(){

    }

    public static final int PAY_STYLE_INDEX = 0;
    public static final int PAY_MONEY_INDEX = 1;
    /**
     * ORDER_ID and REPORT_LIST are set only by make() for WEIXIN_PAY. Other payment types leave
     * them holding whatever was stored last.
     */
    public static  String ORDER_ID;
    public static ArrayList<String> REPORT_LIST;

    /**支付宝网页支付 6*/
    public  static final int ALI_WAP_PAY = 6;
    /**支付宝快速支付 4*/
    public static final int ALI_FAST_PAY = 4;
    /**现金支付 3*/
    public static final int CASH_PAY = 3;
    /**POS支付 5*/
    public static final int POS_PAY = 5;
    /**微信支付 10*/
    public static final int WEIXIN_PAY = 10;
    /**和信通支付 9*/
    public static final int HEXINTONG_PAY = 9;
    /**卡券支付 11*/
    public static final int COPOUN_PAY = 11;


    /**
     * serverParams is forwarded to whichever screen or helper the branch chooses. The offline
     * branch passes on only serverParams, while the online branches also pass the order id and,
     * except HEXINTONG_PAY, the price.
     */
    public static void make(Context context, int pay_id_type, String price, String order_id, ArrayList<String> serverParams, boolean isYuShou) {//isYuShou = 是否是预售
        switch (pay_id_type) {
            case ALI_FAST_PAY:
                payByAliFast(price, order_id, context, serverParams, isYuShou);
                break;
            case WEIXIN_PAY:
                ORDER_ID = order_id;
                REPORT_LIST = serverParams;
                payByWeixin(context, price, order_id, serverParams,isYuShou);
                break;
            case ALI_WAP_PAY:
                payByAliWap(context, price, order_id, serverParams, isYuShou);
                break;
            // Cash, POS and card payments have no online step here and go straight to the report
            // screen, as does any unrecognized id through default.
            case CASH_PAY:
            case POS_PAY:
            case COPOUN_PAY:
                payByOffLine(context, serverParams,order_id,isYuShou);
                break;
            case HEXINTONG_PAY:
                heXinTongPay(order_id,context, serverParams, isYuShou);
                break;
            default:
                payByOffLine(context, serverParams,order_id,isYuShou);
        }
    }

    /**
     * Passes the server params under "list", the order id under "order_sn", the flag "deal" and
     * the pre-sale flag under "isYuShou", then finishes the calling Activity.
     */
    private static void heXinTongPay(String order_id, Context context, ArrayList<String> serverParams, boolean isYuShou) {
        Intent intent1 = new Intent(context, HeXinTongPayWapActivity.class);
        intent1.putStringArrayListExtra("list",serverParams);
        intent1.putExtra("order_sn", order_id);
        intent1.putExtra("flag", "deal");
        intent1.putExtra("isYuShou", isYuShou);
        context.startActivity(intent1);
        ((Activity)context).finish();
    }

    private static void payByOffLine(Context context, ArrayList<String> serverParams,String order_id,boolean isYuShou) {
        Intent intent = new Intent(context, XOrderReportActivity.class);
        intent.putStringArrayListExtra("list", serverParams);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**微信支付*/
    private static void payByWeixin(Context context, String price, String order_id, ArrayList<String> serverParams,boolean isYuShou) {
        WeiXinPayActivity.skipByDeal(context,order_id, price, serverParams,isYuShou);
    }

    /**
     * Uses the same extras as the HEXINTONG_PAY path plus the price under "fee", but the pre-sale
     * flag key here is spelled "isYushou".
     */
    private static void payByAliWap(Context context, String price, String order_id, ArrayList<String> serverParams, boolean isYushou) {
        Intent intent1 = new Intent(context, PayWapActivity.class);
        intent1.putStringArrayListExtra("list", serverParams);
        intent1.putExtra("fee", price);
        intent1.putExtra("order_sn",order_id);
        intent1.putExtra("flag", "deal");
        intent1.putExtra("isYushou",isYushou);
        context.startActivity(intent1);
        ((Activity) context).finish();
    }

    /**支付宝快速支付*/
    private static void payByAliFast(String price, String order_id, Context context, ArrayList<String> serverParams, boolean isYushou) {
        // AliPayUtil is built with FROM_DEAL and given the server params before pay() is called.
        AliPayUtil aliPayUtil = new AliPayUtil(order_id, price, (Activity) context, AliPayUtil.FROM_DEAL);
        aliPayUtil.setDealParam(serverParams);
        aliPayUtil.pay();
    }

    public static String getPayName(int pay_id) {
        // A cached name stored under "pay_id_" plus the id takes priority. For example, id 10 with
        // nothing cached gets the default WeChat label. ALI_WAP_PAY (6) has no case, so without a
        // cached name it gets the unknown-method label.
        String result = PrefeHelper.getStringVallue("pay_id_" + pay_id);// 先取缓存数据，没有的话使用默认名称
        if (TextUtils.isEmpty(result)) {
            switch (pay_id) {
                case CASH_PAY:
                    result = "货到现金支付";
                    break;
                case ALI_FAST_PAY:
                    result = "支付宝支付";
                    break;
                case POS_PAY:
                    result = "货到POS机刷卡";
                    break;
                case WEIXIN_PAY:
                    result = "微信APP支付";
                    break;
                case HEXINTONG_PAY:
                    result = "和信通";
                    break;
                case COPOUN_PAY:
                    result = "礼品卡支付";
                    break;
                default:
                    result = "未知支付方式";
            }
        }
        return result;
    }

    public static void setDrawableFromPayType(TextView textView, int pay_type, Context context) {
        Drawable drawable = null;
        switch (pay_type) {
            case PayTypeUtil.CASH_PAY:
                drawable = context.getResources().getDrawable(R.mipmap.cash_pay);
                break;
            case PayTypeUtil.ALI_FAST_PAY:
            case PayTypeUtil.ALI_WAP_PAY:
                drawable = context.getResources().getDrawable(R.mipmap.alipay);
                break;
            case PayTypeUtil.COPOUN_PAY:
                drawable = context.getResources().getDrawable(R.mipmap.couponpay);
                break;
            case PayTypeUtil.POS_PAY:
                drawable = context.getResources().getDrawable(R.mipmap.pos);
                break;
            case PayTypeUtil.WEIXIN_PAY:
                drawable = context.getResources().getDrawable(R.mipmap.wechat_pay);
                break;
            case HEXINTONG_PAY:
                drawable = context.getResources().getDrawable(R.drawable.icon_hexintong);
                break;
            default:
                // A ColorDrawable has no intrinsic size, so its minimum size would be 0.
                // Overriding both dimensions to 90 gives unknown types a white 90 by 90
                // placeholder.
                drawable = new ColorDrawable(context.getResources().getColor(R.color.white)) {
                    @Override
                    public int getMinimumWidth() {
                        return 90;
                    }

                    @Override
                    public int getMinimumHeight() {
                        return 90;
                    }
                };
        }
        // setCompoundDrawables uses each drawable's own bounds, so the bounds must be set first;
        // without this the icon would not be drawn at a visible size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable[] drawables = textView.getCompoundDrawables();
        // Only the left drawable is replaced; the existing top, right and bottom drawables are
        // kept.
        textView.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);

    }
}
