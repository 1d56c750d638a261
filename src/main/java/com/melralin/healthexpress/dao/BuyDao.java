/*
 * Decides whether a product can be bought, for list rows and for the product detail screen, from
 * its flag, its purchase limit and how many are already in the cart list held in UsefulData. It
 * then either runs caller callbacks or restyles a buy TextView. Normal and reserve flags go
 * through normalGoodsCanBuy, which compares the limit with that cart list; the presell flag goes
 * through presellGoodsCanBuy with zero prior purchases. Adding to the cart posts the product to
 * the cart service, replaces the local cart list with the server's goods_list, persists it through
 * CartData, and then flies an image from a start point to the cart count view. Presell products
 * are never added to the cart here; they open the product detail screen instead.
 */
package com.melralin.healthexpress.dao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.baseBean.BaseGoods;
import com.melralin.healthexpress.constant.GlobalConstantFlag;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.util.CartData;
import com.melralin.healthexpress.util.ToastUtil;
import com.melralin.healthexpress.util.UmengEvent;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.xinterface.CantBuyInterface;
import com.melralin.healthexpress.xview.CartAnimationView;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class BuyDao {

    /**
     * 分商品类别和是否存在库存处理相应点击事件，至少包含常规商品处理和预售商品处理callback
     */
    public static void buyLogicCallBackInList(String goods_id, String goods_flag, int can_buy_num,
                                              TextView buyTextView,
                                              Runnable normalBuy, Runnable normalNoBuy,
                                              Runnable pressSellBuy, Runnable pressSellNoBuy, Runnable doAfterClickPressSellBuy) {
        // Normal and reserve flags share this branch. goods_flag is non-null inside it because
        // isNormalProduct keeps the constants on the left of equals.
        if (isNormalProduct(goods_flag)) {
            if (normalGoodsCanBuy(can_buy_num,
                    goods_id)) {//还可以购买
                // A reserve product that is still within its limit is greyed out instead of made
                // buyable while UsefulData.isFive() holds, and normalBuy is not run in that case.
                if (goods_flag.equals(GlobalConstantFlag.ProductFlag.RESERVE) && UsefulData.isFive()) {
                    diableRerseveTextView(buyTextView);
                } else {
                    // normalBuy is run without a null check, so callers must pass one for normal
                    // and reserve products. normalBuyTextView sets no click listener, so tap
                    // handling has to come from normalBuy or from a listener already on the view.
                    normalBuyTextView(buyTextView, goods_flag);
                    normalBuy.run();
                }
            } else {//无法购买
                // A caller-supplied normalNoBuy replaces the default limit-reached styling, and
                // passing null falls back to that styling.
                if (normalNoBuy != null)
                    normalNoBuy.run();
                else {
                    diableLimitNumTextView(buyTextView);
                }
            }
        } else if (isPresellProduct(goods_flag)) {

            // With zero prior purchases this is false only when can_buy_num is exactly 0: a limit
            // of 0 gives false, while 2 or -1 give true.
            if (presellGoodsCanBuy(can_buy_num, 0)) {
                // This follows the same fallback pattern as the normal branch: a null callback
                // means the default presell button or limit-reached styling is applied.
                if (pressSellBuy != null)
                    pressSellBuy.run();
                else
                    presellBuyTextView(buyTextView, goods_id, doAfterClickPressSellBuy);
            } else {
                if (pressSellNoBuy != null)
                    pressSellNoBuy.run();
                else
                    diableLimitNumTextView(buyTextView);

            }
        } else {
            // Any flag other than normal, reserve and presell leaves the view unchanged and only
            // logs.
            Log.e("错误的goodsFlag", goods_flag);
        }
    }


    /**
     * 回调两个callback
     */
    public static void buyLogicCallBackInProcuctDetail(String goods_id, String goods_flag, int can_buy_num,
                                                       int goods_num, String is_on_sale,
                                                       Runnable normalBuy, final CantBuyInterface normalNoBuy,
                                                       Runnable pressSellBuy, final CantBuyInterface pressSellNoBuy) {
        // The detail screen gets a reason code instead of view styling: 0 means limit reached, 2
        // off sale, 1 zero stock, and 3 a reserve product blocked while UsefulData.isFive() holds.
        if (isNormalProduct(goods_flag)) {
            // The checks run in this order and only the first failure is reported. A product at
            // its limit that is also off sale reports 0, and one that is off sale with zero stock
            // reports 2.
            if (!normalGoodsCanBuy(can_buy_num, goods_id)) {
                normalNoBuy.run(0);
            } else if ("0".equals(is_on_sale)) {
                normalNoBuy.run(2);
            } else if (goods_num == 0) {
                normalNoBuy.run(1);
            } else if (GlobalConstantFlag.ProductFlag.RESERVE.equals(goods_flag) && UsefulData.isFive()) {
                normalNoBuy.run(3);
            } else {
                normalBuy.run();
            }
        } else if (isPresellProduct(goods_flag)) {
            // Presell uses the same codes except 3. The limit test passes zero prior purchases, so
            // only a can_buy_num of 0 fails it.
            if (!presellGoodsCanBuy(can_buy_num, 0)) {
                pressSellNoBuy.run(0);
            } else if ("0".equals(is_on_sale)) {
                pressSellNoBuy.run(2);
            } else if (goods_num == 0) {
                pressSellNoBuy.run(1);
            } else {
                pressSellBuy.run();
            }
        } else {
            // An unknown flag invokes none of the four callbacks.
            Log.e("错误的goodsFlag", goods_flag);
        }
    }


    /**
     * Both branches open the same detail screen, and any other flag does nothing.
     */
    public static void itemProductClick(Context context, String productId, String goods_flag) {
        if (goods_flag.equals(GlobalConstantFlag.ProductFlag.NORMALPROUCT) || goods_flag.equals(GlobalConstantFlag.ProductFlag.RESERVE)) {
            XProcuctDetailActivity.skipToThe(context, productId);

        } else if (goods_flag.equals(GlobalConstantFlag.ProductFlag.PRESELL)) {
            XProcuctDetailActivity.skipToThe(context, productId);
        }
    }


    /**
     * Unlike buyNormalProduct3, this variant asks UsefulData.checkGoods2 first and sends no
     * request when it returns false, although the add_to_cart event is still recorded.
     */
    @Deprecated
    /**
     * 加入购物车
     */
    public static void buyNormalProduct2(final Activity activity,
                                         String productId,
                                         final String goods_flag,
                                         final TextView cartNumTextView,
                                         int[] startLoacation,
                                         final Bitmap showdBitmap, final Runnable runnable) {
        if (goods_flag.equals(GlobalConstantFlag.ProductFlag.NORMALPROUCT) || goods_flag.equals(GlobalConstantFlag.ProductFlag.RESERVE)) {
            UmengEvent.add_to_cart(activity);

            boolean canJoin = UsefulData.checkGoods2(activity, goods_flag);
            if (canJoin) {
                RetrofitInstance.getCartService().add_goods(
                        CommenDao.getUpUID(), PrefeHelper.getUniqueId(),
                        productId)
                        .compose(new OringalTransform<JsonObject>())
                        .subscribe(new ProgressSubscriber<>(
                                new SimpleSubscriberOnNextListener<JsonObject>() {
                                    @Override
                                    public void onNext(JsonObject jsonObject) {
                                        // On success the whole local cart list is replaced with id
                                        // and count pairs from the response's goods_list, so later
                                        // limit checks see the server's counts.
                                        JsonArray goods_list = jsonObject.getAsJsonArray("goods_list");
                                        UsefulData.setCartList(CartDao.parsCartGoodsNum(goods_list));
                                        // The list is persisted before the animation starts and
                                        // before the caller's runnable runs.
                                        CartData.keepData();
                                        joinCartAnimation(activity, cartNumTextView, showdBitmap, startLoacation);
                                        if (runnable != null) {
                                            runnable.run();
                                        }
                                    }
                                }, activity));

            }

        }
    }

    /**
     * 加入购物车
     */
    public static void buyNormalProduct3(final Activity activity,
                                         String productId,
                                         final String goods_flag,
                                         final TextView cartNumTextView,
                                         int[] startLoacation,
                                         final Bitmap showdBitmap, final Runnable runnable) {
        // Flags other than normal and reserve, including presell, send nothing.
        if (goods_flag.equals(GlobalConstantFlag.ProductFlag.NORMALPROUCT) || goods_flag.equals(GlobalConstantFlag.ProductFlag.RESERVE)) {
            UmengEvent.add_to_cart(activity);
            // There is no pre-check here, and the server response alone decides the new cart
            // contents.
            RetrofitInstance.getCartService().add_goods(
                    CommenDao.getUpUID(), PrefeHelper.getUniqueId(),
                    productId)
                    .compose(new OringalTransform<JsonObject>())
                    .subscribe(new ProgressSubscriber<>(
                            new SimpleSubscriberOnNextListener<JsonObject>() {
                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    JsonArray goods_list = jsonObject.getAsJsonArray("goods_list");
                                    // Success handling matches buyNormalProduct2: replace the
                                    // local cart list with the server's goods_list, persist it,
                                    // animate, and then run the optional runnable.
                                    UsefulData.setCartList(CartDao.parsCartGoodsNum(goods_list));
                                    CartData.keepData();
                                    joinCartAnimation(activity, cartNumTextView, showdBitmap, startLoacation);
                                    if (runnable != null) {
                                        runnable.run();
                                    }
                                }
                            }, activity));
        }
    }


    /**
     * 加入购物车动画
     */
    private static void joinCartAnimation(final Activity activity,
                                         final TextView cartNumTextView,
                                         final Bitmap showdBitmap,
                                         int[] startLoacation) {
        // Without a content view there is nowhere to draw the flying image, so the count is
        // refreshed and a toast is shown at once.
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);//把购物车图标添到屏幕上
        if (viewGroup == null) {
            UsefulData.showCartNum(cartNumTextView);
            Toast.makeText(activity,"已加入购物车",Toast.LENGTH_SHORT).show();
            return;
        }
        // Passing attachToRoot false makes inflate return the animation view itself rather than
        // the parent, which the cast needs; the view is then added by hand.
        final CartAnimationView cart_anim = (CartAnimationView) LayoutInflater.from(activity).inflate(R.layout.x_cart_ani_round_image, viewGroup, false);
        viewGroup.addView(cart_anim);
        cart_anim.setImageBitmap(showdBitmap);//设置被展示的图片
        int[] endLoacation = new int[2];
        // startLoacation must hold at least two entries, x then y in window coordinates, to match
        // getLocationInWindow for the end point.
        if (cartNumTextView != null) {
            cartNumTextView.getLocationInWindow(endLoacation);
            cart_anim.setStartAndEnd(startLoacation[0],startLoacation[1], endLoacation[0],endLoacation[1]);

            // The cart count is refreshed only when the animation ends, and the overlay is removed
            // then, so repeated adds do not pile up views.
            cart_anim.setAnimationListener(new CartAnimationView.AnimationListener() {
                @Override
                public void onAnimationEnd() {
                    UsefulData.showCartNum(cartNumTextView);
                    viewGroup.removeView(cart_anim);
                }
            });
            cart_anim.execute();

        }else {
            // With no cart count view there is no target, so the overlay just added is removed and
            // a success toast is shown instead.
            viewGroup.removeView(cart_anim);
            ToastUtil.show(activity, "加入购物车成功");
        }

    }


    /**
     * 结算购买按钮
     */
    public static void buyPreSellProduct(final Activity activity,
                                         String productId,
                                         final String goods_flag) {
        // Any non-presell flag is ignored.
        if (goods_flag.equals(GlobalConstantFlag.ProductFlag.PRESELL)) {
            XProcuctDetailActivity.skipToThe(activity, productId);
        }
    }

    /**
     * 限购商品在购物车中的数量未达到限购数量时可购买
     */
    public static boolean normalGoodsCanBuy(int can_buy_num, String goodsId) {
        // A negative can_buy_num means no limit and returns true without reading the cart.
        boolean b = true;
        int inCartNum = 0;
        //是限购商品
        if (can_buy_num >= 0) {
            //购物车查找是否存在此商品，
            for (CartBean cartbean : UsefulData.getCartList()) {
                // Only the first cart entry with this id counts, and a product absent from the
                // cart counts as 0.
                if (goodsId.equals(cartbean.getId())) {
                    inCartNum = cartbean.getNum();
                    break;
                }
            }
            Log.i("限购", "canbuyNum:" + can_buy_num + "\ninCartNum:" + inCartNum);
            // The result is true while the cart holds fewer than the limit. A limit of 2 with 1 in
            // the cart gives true, with 2 it gives false, and a limit of 0 always gives false.
            b = inCartNum >= can_buy_num ? false : true;
        }
        return b;
    }

    /**
     * The rule is the same as normalGoodsCanBuy but compares the limit with have_buy instead of a
     * cart count; a negative limit always passes.
     */
    public static boolean presellGoodsCanBuy(int can_buy_num, int have_buy) {
        boolean b = true;
        //是限购商品
        if (can_buy_num >= 0) {
            b = have_buy >= can_buy_num ? false : true;
        }
        return b;
    }

    /**
     * 已经购买过的购买数量和限购数量相等   返回false(购买限定判定)
     * 或者插入购物车,已插入购物车的商品数和已购过数的总量等于限购数
     * 则认为限购
     */
    @Deprecated
    public static void dealAfterBuy(boolean joinSuccess, BaseGoods goods, Runnable limitRunable) {
        int inCartNum = 0;
        // limitRunable runs only when the add succeeded, the product is limited, and the cart
        // count equals the limit exactly. With a limit of 3, a count of 3 runs it, while 2 or 4
        // does not.
        if ((!joinSuccess) || goods.getCan_buy_num() < 0) {
            //购物车已插入失败的或不限购的
        }
        else {
            //购物车查找是否存在此商品，
            for (CartBean cartbean : UsefulData.getCartList()) {
                if (goods.getId().equals(cartbean.getId())) {
                    inCartNum = cartbean.getNum();
                    break;
                }
            }
            Log.i("限购", "canbuyNum:" + goods.getCan_buy_num() + "\ninCartNum:" + inCartNum);
            if (inCartNum == goods.getCan_buy_num()) {
                if (limitRunable != null)
                    limitRunable.run();
            }
        }
    }
    /**
     * This is dealAfterBuy without the success flag. It reads UsefulData's current cart list, so
     * its answer reflects whichever list was stored last.
     */
    public static void dealAfterBuy2( BaseGoods goods, Runnable limitRunable) {
        int inCartNum = 0;
        if (goods.getCan_buy_num() < 0) {
            //不限购的
        }
        else {
            //购物车查找是否存在此商品，
            for (CartBean cartbean : UsefulData.getCartList()) {
                if (goods.getId().equals(cartbean.getId())) {
                    inCartNum = cartbean.getNum();
                    break;
                }
            }
            Log.i("限购", "canbuyNum:" + goods.getCan_buy_num() + "\ninCartNum:" + inCartNum);
            if (inCartNum == goods.getCan_buy_num()) {
                if (limitRunable != null)
                    limitRunable.run();
            }
        }
    }



    /**
     * The constants sit on the left, so a null flag gives false instead of throwing.
     */
    public static boolean isNormalProduct(String goods_flag) {
        return GlobalConstantFlag.ProductFlag.NORMALPROUCT.equals(goods_flag) || GlobalConstantFlag.ProductFlag.RESERVE.equals(goods_flag);
    }


    /**
     * Unlike isNormalProduct, this calls equals on goods_flag itself, so the flag must not be
     * null.
     */
    public static boolean isPresellProduct(String goods_flag) {
        return goods_flag.equals(GlobalConstantFlag.ProductFlag.PRESELL);
    }

    /**
     * Greys out a reserve button, and taps then show the cutoff hour from
     * BaseApplication.getPreSellTime() instead of buying.
     */
    public static void diableRerseveTextView(final TextView buyTextView) {
        buyTextView.setText("立即预定");
        buyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(buyTextView.getContext(), "请在" + BaseApplication.getPreSellTime() + "点之前预定商品", Toast.LENGTH_SHORT).show();
            }
        });
        buyTextView.setTextColor(BaseApplication.getApplication().getResources().getColor
                (R.color.x_gray));
        buyTextView.setBackgroundDrawable(BaseApplication.getApplication().getResources().getDrawable(R.drawable.x_shape_round_strok_gray));
    }

    /**
     * Used for products at their purchase limit. The new listener replaces any earlier one, so
     * taps only show the limit toast.
     */
    public static void diableLimitNumTextView(final TextView buyTextView) {
        buyTextView.setText("已购买");
        buyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(buyTextView.getContext(), "该商品已限购", Toast.LENGTH_LONG).show();
            }
        });
        buyTextView.setTextColor(BaseApplication.getApplication().getResources().getColor
                (R.color.x_gray));
        buyTextView.setBackgroundDrawable(BaseApplication.getApplication().getResources().getDrawable(R.drawable.x_shape_round_strok_gray));
    }


    /**
     * The empty listener replaces any earlier click action, so a reused view no longer buys on
     * tap.
     */
    public static void diableNoNumTextView(final TextView buyTextView) {
        buyTextView.setText("补货中");
        buyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buyTextView.setTextColor(BaseApplication.getApplication().getResources().getColor
                (R.color.x_gray));
        buyTextView.setBackgroundDrawable(BaseApplication.getApplication().getResources().getDrawable(R.drawable.x_shape_round_strok_gray));
    }


    /**
     * A presell tap never adds to the cart: it records the event, opens the detail screen, and
     * then runs the optional follow-up.
     */
    public static void presellBuyTextView(final TextView buyTextView, final String goodsId, final Runnable doAfterClickPressSellBuy) {
        buyTextView.setText("立即购买");
        buyTextView.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.x_red3));
        buyTextView.setBackgroundDrawable(BaseApplication.getApplication().getResources().getDrawable(R.drawable.x_shape_round_strok_red2));
        buyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengEvent.buy_product_in_list(buyTextView.getContext());
                XProcuctDetailActivity.skipToThe(buyTextView.getContext(), goodsId);
                if (doAfterClickPressSellBuy != null) {
                    doAfterClickPressSellBuy.run();
                }
            }
        });

    }

    /**
     * Only text and red styling are set, and the click listener is left untouched. Any flag other
     * than NORMALPROUCT gets the reserve text.
     */
    public static void normalBuyTextView(TextView buyTextView, String goods_flag) {

        if (goods_flag.equals(GlobalConstantFlag.ProductFlag.NORMALPROUCT)) {
            buyTextView.setText("加入购物车");
        } else {//预定商品为立即预定
            buyTextView.setText("立即预定");
        }
        buyTextView.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.x_red3));
        buyTextView.setBackgroundDrawable(BaseApplication.getApplication().getResources().getDrawable(R.drawable.x_shape_round_strok_red2));

    }

    /**
     * Updates the local cart list without a server call. An existing entry's count rises by one;
     * otherwise a new entry with count 1 and type "1" is appended. The list is persisted in either
     * case.
     */
    private static void joinCart(String goods_id) {
        CartBean cartBean = new CartBean();
        cartBean.setId(goods_id);
        for (CartBean cartbean : UsefulData.getCartList()) {
            if (cartBean.getId().equals(cartbean.getId())) {
                int count = cartbean.getNum();
                count++;
                cartbean.setNum(count);
                CartData.keepData();
                return;
            }
        }
        cartBean.setNum(1);
        cartBean.setType("1");
        UsefulData.getCartList().add(cartBean);
        CartData.keepData();
    }

    /**
     * goods_flag is an int here and is turned into a string for buyNormalProduct3, whose own flag
     * check decides whether a request is sent. A flag of 3 opens the detail screen instead.
     */
    public static void clickBuyBtn(View view,final Context context , final Activity activity, ImageView imageView, TextView cartTextView, int goods_flag, final String goodsId ) {
        if (goods_flag != 3) {
            // getDrawingCache needs caching turned on, and the image currently shown becomes the
            // bitmap that flies to the cart.
            if (!imageView.isDrawingCacheEnabled()) {
                //如果没有开启cache， 开启cache
                imageView.setDrawingCacheEnabled(true);
            }
            Bitmap bitmap = imageView.getDrawingCache();
            int[] startLoations = new int[2];
            // The start point is the view's horizontal centre, with y reduced by twice the
            // truncated dpToPx value for 35. For example, a view at x 100 with width 60 and a
            // dpToPx result of 70 gives x 130 and y reduced by 140; fixBuyAnimationStart then
            // moves x to -70.
            view.getLocationInWindow(startLoations);
            startLoations[0] += view.getWidth()/2;
            startLoations[1] -= (int) MyUtil.dpToPx(context, 35)*2;
            fixBuyAnimationStart(startLoations);


            BuyDao.buyNormalProduct3(activity, goodsId, goods_flag+"", cartTextView, startLoations, bitmap,  null);
        } else {
            XProcuctDetailActivity.skipToThe(context,goodsId);
        }
    }

    /**
     * Shifts the start x left by 200 pixels in place, changing the caller's array.
     */
    private static void fixBuyAnimationStart(int[] startLoation) {
        startLoation[0] -= 200;
    }
}
