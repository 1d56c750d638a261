/*
 * Checks whether a chosen coupon may be applied to the current order, then either selects it or
 * shows a warning dialog. `use` rejects the coupon if it is outside its date window. It then
 * builds three totals from either the cart list or the `YushouData` item and compares them with
 * `min_amount` according to `cou_type`. On success `setCoupon` writes the coupon into the static
 * fields of `UsefulData` and shows a dialog whose click finishes the calling page, so the
 * `Context` passed in must be an `Activity`. `ShowSkipView` separately binds a button that opens
 * the coupon's product detail.
 */
package com.melralin.healthexpress.dao;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.YuShouDealActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.CouponBean;
import com.melralin.healthexpress.util.MoneyCalcLogicUtil;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.YushouData;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;

import java.util.List;

public class CouponDao {

    private CouponDao() {

    }


    /**
     * 校验优惠券能否在当前订单使用，可用则选中，否则弹出提示
     */
    public static void use(CouponBean couponBean, Context context, List<CartBean> list, float mExpressPrice) {
        // Both defaults only matter if the try block is skipped; any `NumberFormatException` there
        // returns early, so the date checks below always see parsed values.
        long less = -1;
        long endTimeCompare = -1;
        try {
            // The start date is padded to the first second of its day and the end date to the last
            // second, so the whole end day still counts. A positive start result or a negative end
            // result rejects the coupon.
            less = UsefulData.surplusTime(couponBean.getStart_time() + " 00:00:00");
            endTimeCompare = UsefulData.surplusTime(couponBean.getEnd_time() + " 23:59:59");
        } catch (NumberFormatException e) {
            MyDialog("优惠券时间格式错误", context);
            return;
        }

        //订单商品最低消费限制
        float limit = Float.valueOf(couponBean.getMin_amount());

        //优惠券日期判断
        if (less > 0) {
            MyDialog(context.getString(R.string.coupon_not_arrive_use_time), context);
            return;
        } else if (endTimeCompare < 0) {
            MyDialog(context.getString(R.string.coupon_exceed_use_time), context);
            return;
        }

        //单品折扣商品
        CartBean cartBean = null;
        // These record why a single-goods coupon failed, so the dialog can name the gift line or
        // the line barred from coupons instead of a generic message.
        CartBean giftBean = null;
        CartBean cantUseCouponBean = null;
        boolean canUse = false;


        // `pl_total` covers lines in the coupon's `cart_id` category, `dp_total` covers lines of
        // the coupon's `goods_id`, and `coupon_total` covers every line whose `use_coupon` is "1".
        // Each `case` below picks the total it compares with `limit`.
        float pl_total = 0;
        float dp_total = 0;
        float coupon_total = 0;



        //单品优惠券判断
        if (couponBean.getCou_type().equals("3") || couponBean.getCou_type().equals("4")) {
            //单品优惠券换购判断，找到优惠券商品编号对应的商品,判断等于标志位，是正常购买的商品，还是赠品换购
            if (UsefulData.coupon_flag == 2) {
                // When several lines share the coupon's `goods_id`, later matches overwrite
                // earlier ones. `canUse` stays true once any usable line was seen.
                for (int i = 0; i < list.size(); i++) {
                    //优惠券商品对应到商品列表里的位置
                    if (list.get(i).getId().equals(couponBean.getGoods_id().toString())) {

                        //发现可以使用此优惠券的商品
                        if (list.get(i).getType().equals("1") && list.get(i).getUse_coupon().equals("1")) {
                            //当前购物车存在，可以使用优惠券的的商品
                            canUse = true;
                            //记录，用来弹提示。
                            cartBean = list.get(i);

                            //发现的商品是赠品
                        } else if (!list.get(i).getType().equals("1")) {
                            giftBean = list.get(i);
                            //发现的商品是不能使用优惠券的商品
                        } else if (!list.get(i).getUse_coupon().equals("1")) {
                            cantUseCouponBean = list.get(i);
                        }
                    }
                }
            } else {
                // In this branch the order is the single item held in `YushouData`, and
                // `list.get(0)` is used for the name in dialogs, so the list must not be empty
                // here.
                if(couponBean.getGoods_id().equals(YushouData.id)){
                    //当前购物车存在，可以使用优惠券的的商品
                    canUse = true;
                    //记录，用来弹提示。
                    cartBean = list.get(0);
                }

            }
        }

        // With the cart list, `pl_total` and `dp_total` only count lines of type "1" that allow
        // coupons, while `coupon_total` counts every coupon-enabled line of any type. For example,
        // a 30 line of type "1" in the coupon's category plus a coupon-enabled 20 line of another
        // type gives `pl_total` 30 and `coupon_total` 50.
        if (UsefulData.coupon_flag == 2) {

            for (CartBean cart : list) {
                //加入优惠总价
                if (cart.getCart_id().equals(couponBean.getCart_id())) {
                    if (cart.getUse_coupon().equals("1") && cart.getType().equals("1")) {
                        float temp = MoneyCalcLogicUtil.getSingleTotalPrice(cart);
                        pl_total = pl_total + temp;
                    }
                }
            }
            // dp_total sums every matching line of the coupon's goods.
            for (CartBean cart : list) {
                //加入优惠总价
                if (cart.getId().equals(couponBean.getGoods_id())) {
                    if (cart.getUse_coupon().equals("1") && cart.getType().equals("1")) {
                        dp_total = dp_total + MoneyCalcLogicUtil.getSingleTotalPrice(cart);
                    }
                }
            }

            for (CartBean cartBean1 : list) {
                if (cartBean1.getUse_coupon().equals("1")) {
                    float m = MoneyCalcLogicUtil.getSingleTotalPrice(cartBean1);
                    coupon_total = coupon_total + m;
                }
            }
        }else {
            // Without the cart list all three totals are the same `YushouData` amount. For
            // example, `shop_price` "12.5" and `yushou_num` "3" give 37.5. Non-numeric strings
            // throw here, because this is outside the try block.
            int num = Integer.valueOf(YushouData.yushou_num);
            float price = Float.parseFloat(YushouData.shop_price);
            pl_total = price * num;
            dp_total = price * num;
            coupon_total = price * num;
        }

        //优惠券逻辑
        int type = Integer.valueOf(couponBean.getCou_type());
        // A `cou_type` outside 1 to 11 matches no `case`, so neither a dialog nor a selection
        // happens and the page stays open.
        switch (type) {
            //订单优惠券
            case 1: {
                // Both branches compare the whole coupon-enabled total with `min_amount`. For
                // example, `limit` 100 against a total of 99.5 shows the warning.
                if (UsefulData.coupon_flag == 2) {
                    //品类商品金价大于优惠券最小消费
                    if (coupon_total >= limit) {
                        setCoupon(couponBean, context);
                        //不使用此优惠券，提示金额比优惠券最小消费额小
                    } else {
                        MyDialog("小主，订单未达到此券最低消费", context);
                    }

                } else {
                    if (coupon_total >= limit) {
                        setCoupon(couponBean, context);
                    } else {
                        MyDialog("小主，订单未达到此券最低消费", context);
                    }
                }
                break;
            }

            // Types 2, 6 and 8 are selected without any amount or goods check.
            case 2: {
                setCoupon(couponBean, context);
                break;
            }
            //单品折扣
            case 3: {


                // `canUse` can only be true for types 3 and 4, and only after a matching line or
                // `YushouData` id was found above.
                if (canUse) {
                    if (UsefulData.coupon_flag == 2) {

                        if (cartBean.getUse_coupon().equals("1")) {
                            //优惠券商品总价，大于优惠券最低消费
                            if (dp_total >= limit) {
                                setCoupon(couponBean, context);
                            } else {
                                MyDialog("小主，" + cartBean.getName() + "未达到此券最低消费", context);
                            }
                        } else {
                            MyDialog("小主，" + cartBean.getName() + "不能使用优惠券", context);

                        }
                    } else {
                        // For the `YushouData` order, `coupon_total` is the same as the goods
                        // total, because all three totals were set equal.
                        if (coupon_total >= limit) {
                            setCoupon(couponBean, context);
                        } else {
                            MyDialog("小主" + cartBean.getName() + "未达到此券最低消费", context);
                        }

                    }

                } else {
                    // The gift reason takes priority over the coupon-barred reason, which takes
                    // priority over the goods being absent.
                    if (giftBean != null) {
                        MyDialog("小主," + giftBean.getName() + "为赠品不能使用此优惠券", context);
                    } else if (cantUseCouponBean != null) {
                        MyDialog("小主," + cantUseCouponBean.getName() + "不能使用此优惠券", context);
                    } else {
                        MyDialog("小主，订单中不包含此券优惠商品", context);
                    }
                }
                break;
            }

            //单品减钱
            case 4: {


                // A single-goods deduction only needs the goods to be present and coupon-enabled;
                // no minimum amount is checked.
                if (canUse) {
                    if (UsefulData.coupon_flag == 2) {
                        if (cartBean.getUse_coupon().equals("1")) {
                            setCoupon(couponBean, context);
                        } else {
                            MyDialog("小主，" + cartBean.getName() + "不能使用优惠券", context);

                        }
                    } else {
                        setCoupon(couponBean, context);
                    }

                } else {
                    if (giftBean != null) {
                        MyDialog("小主," + giftBean.getName() + "为赠品不能使用此优惠券", context);
                    } else if (cantUseCouponBean != null) {
                        MyDialog("小主," + cantUseCouponBean.getName() + "不能使用此优惠券", context);
                    } else {
                        MyDialog("小主，订单中不包含此券优惠商品", context);
                    }


                }



                break;
            }
            case 5: {

                // With the cart list only the category total counts toward the minimum; with
                // `YushouData` the single item total is used.
                if (UsefulData.coupon_flag == 2) {
                    if (pl_total >= limit) {
                        setCoupon(couponBean, context);
                    } else {
                        MyDialog("订单价未达到最低消费，此优惠券不能使用", context);
                    }
                } else {
                    if (coupon_total >= limit) {
                        setCoupon(couponBean, context);
                    } else {
                        MyDialog("订单价未达到最低消费，此优惠券不能使用", context);
                    }
                }

                break;
            }
            //免配送费优惠券
            case 6: {

                setCoupon(couponBean, context);
                break;
            }
            case 7: {


                // This uses the same rule as type 1: the whole coupon-enabled total must reach
                // `min_amount`.
                if (UsefulData.coupon_flag == 2) {
                    //品类商品金价大于优惠券最小消费
                    if (coupon_total >= limit) {
                        setCoupon(couponBean, context);
                        //不使用此优惠券，提示金额比优惠券最小消费额小
                    } else {
                        MyDialog("小主，订单未达到此券最低消费", context);
                    }

                } else {
                    if (coupon_total >= limit) {
                        setCoupon(couponBean, context);
                    } else {
                        MyDialog("小主，订单未达到此券最低消费", context);
                    }
                }
                break;
            }
            case 8: {

                setCoupon(couponBean, context);
                break;
            }
            case 9: {

                if (UsefulData.coupon_flag == 2) {

                    // The coupon is refused when the formatted shipping fee is exactly "0.00", so
                    // the check depends on `CartDao.price` producing that exact text for zero.
                    String free_prcie = CartDao.price(mExpressPrice);

                    if (free_prcie.equals("0.00")) {
                        MyDialog("小主，订单已免运费，无需使用该优惠券", context);
                    } else {
                        setCoupon(couponBean, context);
                    }
                } else {
                    String free_prcie = CartDao.price(mExpressPrice);
                    if (free_prcie.equals("0.00")) {
                        MyDialog("小主，订单已免运费，无需使用该优惠券", context);
                        Log.i("couponDao",UsefulData.is_no_express+"|"+UsefulData.is_no_express+"|"+YuShouDealActivity.use_creadits);

                    } else {
                        setCoupon(couponBean, context);
                    }
                }


                break;
            }
            //品类优惠券
            case 10: {


                // `use_key` becomes true only if at least one line in the coupon's category is of
                // type "1" and allows coupons. This separates "no category goods" from "not enough
                // spent".
                boolean use_key = false;

                if (UsefulData.coupon_flag == 2) {
                    for (CartBean cart : list) {
                        if (cart.getCart_id().equals(couponBean.getCart_id())) {
                            if (cart.getUse_coupon().equals("1") && cart.getType().equals("1")) {
                                use_key = true;
                            }
                        }
                    }
                    if (use_key) {
                        //品类商品金价大于优惠券最小消费
                        if (pl_total >= limit) {
                            setCoupon(couponBean, context);
                            //不使用此优惠券，提示金额比优惠券最小消费额小
                        } else {
                            MyDialog("小主，此券品类商品金额未达到最低消费", context);
                        }
                    } else {

                        MyDialog("小主，订单中不包含此券品类商品", context);
                    }
                } else {

                    // The `YushouData` order qualifies when its `cart_id` equals the coupon's, and
                    // its full price is then checked against the minimum.
                    if (YushouData.cart_id.equals(couponBean.getCart_id())) {
                        //品类商品金价大于优惠券最小消费
                        if (coupon_total >= limit) {
                            setCoupon(couponBean, context);
                            //不使用此优惠券，提示金额比优惠券最小消费额小
                        } else {
                            MyDialog("小主，此券品类商品金额未达到最低消费", context);
                        }
                    } else {

                        MyDialog("小主，订单中不包含此券品类商品", context);
                    }
                }

                break;
            }

            //品类扣减
            case 11: {

                boolean use_key = false;

                // A category deduction needs a usable category line but no minimum amount. For the
                // `YushouData` item, its `use_coupon` must also be "1".
                if (UsefulData.coupon_flag == 2) {
                    for (CartBean cart : list) {
                        if (cart.getCart_id().equals(couponBean.getCart_id())) {
                            if (cart.getUse_coupon().equals("1") && cart.getType().equals("1")) {
                                use_key = true;
                            }
                        }
                    }
                    if (use_key) {
                        setCoupon(couponBean, context);
                    } else {
                        MyDialog("小主，订单中不包含此券品类商品", context);
                    }
                } else {
                    if (YushouData.cart_id.equals(couponBean.getCart_id()) && YushouData.use_coupon.equals("1")) {
                        setCoupon(couponBean, context);
                    } else {
                        MyDialog("小主，订单中不包含此券品类商品", context);
                    }
                }

                break;

            }


        }
    }


    /**
     * 选中优惠券，提示成功后关闭页面
     */
    private static void setCoupon(CouponBean bean, Context context) {
        // The display name is `cou_name` when `goods_alias` is "no", and the alias otherwise. The
        // serial is stored next to it for later order calls.
        UsefulData.setCouponBean(bean);
        if (bean.getGoods_alias().equals("no")) {
            UsefulData.conpon = bean.getCou_name();
        } else {
            UsefulData.conpon = bean.getGoods_alias();
        }

        UsefulData.conpon_sn = bean.getCou_sn();
        AlertDialogUtil.showYesImgDialog(context, context.getString(R.string.coupon_success), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast fails if `setCoupon` was reached with a non-`Activity` `Context`.
                Activity activity = (Activity) context;
                activity.finish();
            }
        });

    }

    private static void MyDialog(String msg, Context context) {
        // Unlike `setCoupon`, a warning leaves the page open, so the user can pick another coupon.
        com.melralin.healthexpress.xview.XDialog.AlertDialogUtil.showWarningImgDialog(context, msg);

    }

    /**
     * 有商品标记时显示跳转按钮，点击进入商品详情
     */
    public static void ShowSkipView(CouponBean couponBean, Button btn_skip, Context context) {
        // A null `goods_flag` hides the button. Any non-null value shows it and must be numeric,
        // or `Integer.valueOf` throws.
        if (couponBean.getGoods_flag()!=null){
            btn_skip.setVisibility(View.VISIBLE);
            final int flag = Integer.valueOf(couponBean.getGoods_flag());
            final String goods_id = couponBean.getGoods_id();
            btn_skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flags 0, 1 and 3 open the product detail for the captured `goods_id`. Any
                    // other flag leaves the visible button doing nothing on click.
                    switch (flag){
                        case 0:
                        case 1:
                            XProcuctDetailActivity.skipToThe(context,goods_id);
                            break;
                        case 3:
                            XProcuctDetailActivity.skipToThe(context,goods_id);
                            break;
                    }
                }
            });
        }else{
            btn_skip.setVisibility(View.GONE);
        }
    }

}
