/*
 * Holds the app's shared shopping state in static fields and provides cart, pricing, pre-order and
 * time helpers that work on it. The cart list is created lazily by getCartList or setCartList and
 * read by the total and count methods. checkGoods adds to it through join, which saves it with
 * CartData.keepData after each change. Total_price and Total_num are scratch fields that the
 * totalling methods reset and refill on every call, so they hold whatever the last such call
 * computed. The time helpers use the "yyyy-MM-dd HH:mm:ss" text form and whole seconds, so
 * dateToLong, longToDate, surplusTime and longToDateStr can feed one another.
 */
package com.melralin.healthexpress.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.CouponBean;
import com.melralin.healthexpress.constant.GlobalConstantFlag;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 实用主义具体数据类
 */

public class UsefulData {
    /**
     * 购物车的商品列表
     */
    public static List<CartBean> Cart_list;
    /**
     * app总的金额
     */
    public static float Total_price;
    /**
     * app用户添加的购买商品数量
     */
    public static int Total_num;
    /**
     * 默认设置配送时间
     */
    public static String time;
    /**
     * 配送时间提交
     */
    public static String timeSend;
    public static String sound_controller;
    public static String service_policy;
    /**
     * 获取的总的手机连接时间
     */
    public static String ys_time;
    //配送时间天数
    public static String DAYS;
    public static String NOW_TIME;
    //最后的配送时间（如果过了结束时间，配送时间顺延1天）
    public static String END_DATE;
    //最后的配送时间  星期几
    public static String END_WEEK;
    //今天是否接受预定的标识
    public static String TODAY_FLAG;
    //屏幕的宽和高
    public static int width, hight;
    // 项目创建选取的层级
    public static int tab;
    // 支付方式
    //在线支付:1  货到付现金:3 货到付刷卡:4
    public static int pay_type = 3;
    /**
     * Display label paired with pay_type. Nothing in this class changes one when the other
     * changes, so callers that switch pay_type must set this text as well.
     */
    public static String pay_typeStr = "货到现金支付";
    /**
     * 提交是否使用优惠券的选项
     * 使用:1  不使用:0    未选择:2
     */
    public static int coupon_flag = 2;
    //是否免配送费
    public static boolean is_no_express = false;
    //订单列表的  标签
    private static int Order_list = 0;
    //默认使用优惠券
    public static boolean use_coupon = false;

    //当天，最大能配送的订阅商品数量
    public static int max_Atime = 1;

    //积分
    public static String points;
    //点击的商品详情的id;
    public static String post_id;
    public static String Enable_score_express;
    //初始优惠券bean
    public static CouponBean couponBean;
    //优惠券使用详情
    public static String conpon = "使用优惠券";
    public static String conpon_sn = "0";
    /**
     * 订阅配送时间段
     * 9点到12点：1
     * 12点到3点：2
     * 3点到6点：3
     * 6点到9点：4
     */
    public static int deal_time_flag = 1;
    //广告
    public static String advertising;
    public static String TITLE;

    //促销
    public static String promotion_img;
    public static String Advertising_id;
    public static String Advertising_img;
    public static String Advertising_name;
    public static String Advertising_type_id;
    public static String Advertising_type;
    /**
     * Private constructor: every member is static, so the class is never instantiated.
     */
    private UsefulData() {
    }

    /**
     * Restores conpon to the same default text it starts with and returns that text, so a caller
     * can reset and display it in one step.
     */
    public static String cleanConpon() {
        conpon = "使用优惠券";
        return conpon;
    }

    /**
     * Creates the shared list on first use, so callers never get null. The same list object is
     * returned each time, and changes made through it change the cart itself.
     */
    public static List<CartBean> getCartList() {
        if (Cart_list == null) {
            Cart_list = new ArrayList<>();
        }
        return Cart_list;
    }

    /**
     * Copies the elements of cartBeanList into the existing shared list rather than replacing the
     * reference, so lists obtained earlier from getCartList see the new contents. An empty
     * argument empties the cart.
     */
    public static void setCartList(List<CartBean> cartBeanList) {
        if (Cart_list == null) {
            Cart_list = new ArrayList<>();
        }
        Cart_list.clear();
        Cart_list.addAll(cartBeanList);

    }

    /**
     * 购物车列表是否包含goodsId
     *
     * @param goodsId
     * @return
     */
    public static CartBean getGoodsInCartList(String goodsId) {
        // Returns the first item whose id equals goodsId, or null when none matches. goodsId must
        // not be null, because equals is called on it.
        CartBean wantedCartBean = null;
        List<CartBean> goods = getCartList();
        for (CartBean cartBean : goods) {
            if (goodsId.equals(cartBean.getId())) {
                wantedCartBean = cartBean;
                break;
            }
        }
        return wantedCartBean;
    }

    /**
     * Recomputes Total_price from zero over every item, checked or not, as quantity times parsed
     * price. For example, "12.5" x 2 plus "3" x 1 gives 28.0. A price string that Float.parseFloat
     * cannot read throws NumberFormatException.
     */
    public static float getTotal() {
        Total_price = 0;
        for (CartBean it : getCartList()) {
            float f1 = Float.parseFloat(it.getPrice());
            Total_price += (it.getNum()) * f1;
        }
        return Total_price;
    }

    /**
     * 获得选中状态下的商品的总金额
     *
     * @return
     */
    public static float getTotal2() {
        // Same sum as getTotal, but only over items whose is_checked is "1". It also overwrites
        // Total_price, so after this call the field holds the checked-only total.
        Total_price = 0;
        for (CartBean it : getCartList()) {
            if (it.getIs_checked().equals("1")) {
                float f1 = Float.parseFloat(it.getPrice());
                Total_price += (it.getNum()) * f1;
                Log.i("getTotal2",it.getName()+" "+Total_price+" "+it.getNum()*f1);
            }
        }
        return Total_price;
    }

    /**
     * Adds up item quantities into Total_num, creating the cart list lazily as getCartList does.
     * An empty cart gives 0.
     */
    public static int getTotal_Num() {
        Total_num = 0;
        if (Cart_list == null) {
            Cart_list = new ArrayList<>();
        }
        for (CartBean it : Cart_list) {
            Total_num += it.getNum();
        }
        return Total_num;
    }

    /**
     * @param textView
     * @return 数量>0为true
     */
    public static boolean showCartNum(TextView textView) {
        // Shows the count for 1 to 99 and "..." from 100 up. At 0 it hides the badge with
        // INVISIBLE, which keeps its layout space. A null view skips all of this and returns false
        // even when the cart has items.
        boolean flag = false;
        if (textView != null) {
            int cartNum = getTotal_Num();
            if (cartNum > 0) {
                if (cartNum <= 99) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(cartNum + "");
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("...");
                }
                flag = true;
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        }
        return flag;
    }

    /**
     * Same count test as showCartNum, but without touching any view: true only when the cart holds
     * at least one unit.
     */
    public static boolean showCartNumTextView() {
        boolean flag = false;
        int cartNum = getTotal_Num();
        if (cartNum > 0) {
            flag = true;
        }
        return flag;
    }

    /**
     * Text form of the badge: "" for an empty cart, the number for 1 to 99, and "..." above 99.
     */
    public static String cartNumString() {
        String cartNumMsg = "";
        int cartNum = getTotal_Num();
        if (cartNum > 0) {
            if (cartNum <= 99) {
                cartNumMsg = cartNum + "";
            } else {
                cartNumMsg = "...";
            }
        }
        return cartNumMsg;
    }

    //个人中心积分  和优惠券小红点
    public static void showAccout(TextView todaydeal_layout) {
        // The dot shows when either unread count from UserInfoData is above zero, and is removed
        // with GONE otherwise. A null or non-numeric count makes Integer.valueOf throw
        // NumberFormatException. That exception is reported and leaves the dot's visibility
        // unchanged.
        try {
            int red1 = Integer.valueOf(UserInfoData.GetUserCouponNoSeeNum);
            int red2 = Integer.valueOf(UserInfoData.GetUSerNotify);
            if (red1 > 0 || red2 > 0) {
                todaydeal_layout.setVisibility(View.VISIBLE);
            } else {
                todaydeal_layout.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            UploadException.upException(e,"showAccout");
        }
    }

    // dateStr日期  day：增加的天数
    public static String addDay(String dateStr, int day) {
        // Parses dateStr as yyyy-MM-dd and moves it by day days through Calendar, so month and
        // year boundaries roll over. Adding 1 to a month's last day gives the next month's first
        // day, and negative values go back. Any failure, including an unparsable dateStr, returns
        // null.
        String dateI = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(dateStr));
            calendar.add(Calendar.DATE, day);
            Date date = calendar.getTime();
            dateI = format.format(date);
        } catch (Exception exception) {

        }
        return dateI;
    }

    /**
     * 检验商品
     */
    public static boolean checkGoods(Context context, CartBean cartBean, String is_on_sale) {
        // Uses the item's type to decide whether it may go into the cart, and if so adds it
        // through join. Type "1" is refused with a toast when TODAY_FLAG is "1", when is_on_sale
        // is not "1", or when isFive reports the cutoff hour has been reached. Type "0" needs only
        // is_on_sale "1". Type "4" needs TODAY_FLAG other than "1" and is_on_sale "1", with no
        // cutoff check. Any other type returns false with no message.
        boolean can_add_cart = false;
        if (cartBean.getType().equals("1")) {
            //预售商品
            if ("1".equals(UsefulData.TODAY_FLAG)) {
                Toast.makeText(context, "亲！今天我们休息，暂时不接受预定商品购买,谢谢理解！", Toast.LENGTH_SHORT).show();
            } else {
                if (is_on_sale.equals("1")) {
                    if (cartBean.getType().equals("1")) {//预售
                        if (UsefulData.isFive()) {
                            Toast.makeText(context, "请在" + BaseApplication.getPreSellTime() + "点之前预定商品", Toast.LENGTH_SHORT).show();
                        } else {
                            can_add_cart = UsefulData.join(context, cartBean);
                        }
                    } else {
                        can_add_cart = UsefulData.join(context, cartBean);
                    }
                } else {
                    Toast.makeText(context, "该商品已下架", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (cartBean.getType().equals("0")) {
            //普通商品

            if (is_on_sale.equals("1")) {
                if (cartBean.getType().equals("1")) {//预售
                    if (UsefulData.isFive()) {
                        Toast.makeText(context, "请在" + BaseApplication.getPreSellTime() + "点之前预定商品", Toast.LENGTH_SHORT).show();
                    } else {
                        can_add_cart = UsefulData.join(context, cartBean);
                    }
                } else {
                    can_add_cart = UsefulData.join(context, cartBean);
                }
            } else {
                Toast.makeText(context, "该商品已下架", Toast.LENGTH_SHORT).show();
            }
        } else if (cartBean.getType().equals("4")) {
            //续单
            if ("1".equals(UsefulData.TODAY_FLAG)) {
                Toast.makeText(context, "亲！今天我们休息，暂时不接受预定商品购买,谢谢理解！", Toast.LENGTH_SHORT).show();
            } else {
                if (is_on_sale.equals("1")) {
                    can_add_cart = UsefulData.join(context, cartBean);
                } else {
                    Toast.makeText(context, "该商品已下架", Toast.LENGTH_SHORT).show();
                }
            }
        }
        return can_add_cart;
    }

    /**
     * 检验商品
     */
    public static boolean checkGoods2(Context context, String goodsFlag) {
        // Runs the rest-day and cutoff checks of checkGoods on a flag alone, with no on-sale check
        // and no cart change. A RESERVE flag passes only when TODAY_FLAG is not "1" and isFive is
        // false. NORMALPROUCT always passes, and any other flag returns false silently.
        boolean can_add_cart = false;
        if (goodsFlag.equals(GlobalConstantFlag.ProductFlag.RESERVE)) {
            //预售商品
            if ("1".equals(UsefulData.TODAY_FLAG)) {
                Toast.makeText(context, "亲！今天我们休息，暂时不接受预定商品购买,谢谢理解！", Toast.LENGTH_SHORT).show();
            } else {
                if (UsefulData.isFive()) {
                    Toast.makeText(context, "请在" + BaseApplication.getPreSellTime() + "点之前预定商品", Toast.LENGTH_SHORT).show();
                } else {
                    can_add_cart = true;
                }
            }
        } else if (goodsFlag.equals(GlobalConstantFlag.ProductFlag.NORMALPROUCT)) {
            can_add_cart = true;
        }
        return can_add_cart;
    }

    /**
     * Records the add-to-cart event first. It then either adds 1 to the quantity of the cart item
     * with the same id, or appends cartBean itself with quantity 1, type "1" and checked "1". Both
     * paths save through CartData.keepData right after the change and return true.
     */
    private static boolean join(Context context, CartBean cartBean) {
        UmengEvent.add_to_cart(context);
        for (CartBean it : getCartList()) {
            if (cartBean.getId().equals(it.getId())) {
                it.setNum(it.getNum() + 1);
                CartData.keepData();
                return true;
            }
        }
        cartBean.setNum(1);
        cartBean.setType("1");
        cartBean.setIs_checked("1");
        getCartList().add(cartBean);
        CartData.keepData();
        return true;
    }


    /**
     * 是否超过服务器设置的  预定控制时间
     * 否则不能预定产品
     *
     * @return Boolean
     */
    public static boolean isFive() {
        // Takes the hour from now() by splitting "yyyy-MM-dd HH:mm:ss" at the space and then at
        // the first colon, and compares it with the configured pre-sell hour. With a configured
        // "16", 15:59 gives false and 16:00 gives true. A pre-sell value that is not an integer
        // makes Integer.valueOf throw.
        boolean boo = false;
        String nowTime = now();
        String[] nowstrlist = nowTime.split(" ");
        String timeStr = nowstrlist[1].split(":")[0];
        int timeInt = Integer.valueOf(timeStr);
        int timeTem = Integer.valueOf(BaseApplication.getPreSellTime());
        if (timeInt >= timeTem) {
            boo = true;
        }
        return boo;
    }

    /**
     * 日期转换为时间戳
     *
     * @param time
     * @return
     */
    public static long dateToLong(String time) {
        // Returns seconds, not milliseconds. A null argument gives 0, and text in yyyy-MM-dd
        // HH:mm:ss form is parsed in the default time zone. Any other non-blank text is taken as
        // seconds already, so "1500000000" comes back as 1500000000. Blank text gives 0, and
        // non-numeric text makes Long.valueOf throw NumberFormatException.
        long longTime = 0;
        Date date = null;
        if (time != null) {
            if (isValidDate(time)) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    date = format.parse(time);

                } catch (ParseException e) {
                    e.printStackTrace();
                    UploadException.upException(e);

                }
                if (date != null) {
                    longTime = (date.getTime()) / 1000;
                }

            } else {
                //String转long
                if (!time.trim().equals("")) {
                    longTime = Long.valueOf(time.trim());
                }

            }

        }

        return longTime;
    }

    public static boolean isValidDate(String str) {
        // Strict check of the yyyy-MM-dd HH:mm:ss form, so an hour of 25 is rejected. A null
        // argument skips parsing and counts as valid, which is why dateToLong tests for null
        // first.
        boolean convertSuccess = true;
        // 指定日期格式为 yyyy-MM-dd HH:mm:ss，注意区分大小写；
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // 设置lenient为false.
            // 否则SimpleDateFormat会比较宽松地验证日期，比如2007/02/29会被接受，并转换成2007/03/01
            format.setLenient(false);
            if (str != null) {
                format.parse(str);
            }
            // 如果throw java.text.ParseException，就说明格式不对
        } catch (ParseException e) {
            convertSuccess = false;
        }
        return convertSuccess;
    }

    /**
     * 时间戳转换为日期
     *
     * @param time
     * @return
     */
    public static String longToDate(long time) {
        // Reverses dateToLong's parsing: seconds are multiplied by 1000 for Date and formatted in
        // the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(time * 1000));
    }

    /**
     * 当前
     *
     * @return
     */
    public static String now() {
        // Current local time as yyyy-MM-dd HH:mm:ss. isFive depends on this exact layout to find
        // the hour.
        Date d = new Date();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(d);
    }

    /**
     * 当前时间戳（秒）
     *
     * @return
     */
    public static long nowTolong() {
        // Whole seconds, the same unit dateToLong returns, so the two can be subtracted.
        return System.currentTimeMillis() / 1000;
    }


    /**
     * 当前时间到结束时间的剩余时间  00:00:00
     *
     * @param timeOut
     * @return
     */
    public static String dateTolessString(String timeOut) {
        // Countdown text for an end time: 3725 seconds away gives "01:02:05", and a time already
        // passed gives "00:00:00".
        return longToDateStr(surplusTime(timeOut));
    }

    /**
     * 请求当前时间跟结束时间 给出相差的秒
     *
     * @param etime
     * @return
     */
    public static long surplusTime(String etime) {
        // Negative when etime is in the past. A null etime counts as 0, which gives the negative
        // of the current time.
        long endTime = dateToLong(etime);
        long nowTime = nowTolong();

        System.out.println("now=" + nowTime + "end=" + endTime);
        return endTime - nowTime;
    }

    /**
     * long转字符串 时间  00：00：00
     *
     * @param time
     * @return
     */
    public static String longToDateStr(long time) {
        String timeStr = "";
        // Zero or negative input clamps to "00:00:00". Otherwise hours, minutes and seconds come
        // from integer division: 3725 gives hour 1, min 62 - 60 = 2 and s 3725 - 3600 - 120 = 5.
        // Hours are not capped, so 360000 seconds gives "100:00:00".
        if (time <= 0) {
            timeStr = "00:00:00";
        } else {
            long hour = time / (60 * 60);
            long min = time / 60 - hour * 60;
            long s = time - hour * 60 * 60 - min * 60;

            String H, M;
            // Each part gets a leading "0" when below 10, so it always shows at least two digits.
            if (hour < 10) {
                H = "0" + hour;

            } else {
                H = hour + "";
            }
            if (min < 10) {
                M = "0" + min;

            } else {
                M = min + "";
            }
            String S;
            if (s < 10) {
                S = "0" + s;

            } else {
                S = s + "";
            }
            timeStr = H + ":" + M + ":" + S;
        }
        return timeStr;
    }

    /**
     * 获取周
     *
     * @param weekInt String
     * @return String
     */
    public static String getWeek(String weekInt) {
        // Maps 1 to 7 onto weekday names, with 1 as Monday and 7 as Sunday. Any other number
        // returns null, and text that is not an integer makes Integer.valueOf throw.
        int weekint = Integer.valueOf(weekInt);
        String week = null;
        switch (weekint) {
            case 1:
                week = "星期一";
                break;
            case 2:
                week = "星期二";
                break;
            case 3:
                week = "星期三";
                break;
            case 4:
                week = "星期四";
                break;
            case 5:
                week = "星期五";
                break;
            case 6:
                week = "星期六";
                break;
            case 7:
                week = "星期天";
                break;
            default:
                break;
        }
        return week;
    }

    public static CouponBean getCouponBean() {
        return couponBean;
    }

    public static void setCouponBean(CouponBean couponBean) {
        UsefulData.couponBean = couponBean;
    }

    public static String getConpon() {
        return conpon;
    }

    public static void setConpon(String conpon) {
        UsefulData.conpon = conpon;
    }

    /**
     * Order_list is private, so these two accessors are its only read and write path.
     */
    public static int getOrder_list() {
        return Order_list;
    }

    public static void setOrder_list(int order_list) {
        Order_list = order_list;
    }


}
