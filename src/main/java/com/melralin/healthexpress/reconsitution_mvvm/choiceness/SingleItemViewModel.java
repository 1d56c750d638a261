/*
 * Binds one product item in a list: it formats the prices for display and handles taps on the item
 * and on its buy button. The bound product is fixed at construction. An Activity and an optional
 * module bean are set afterwards. The Activity is needed for the add-to-cart animation. The module
 * bean supplies the name and item id that every action-record log is tagged with. Purchase rules
 * and the actual cart update are delegated to BuyDao. This class only wires callbacks, the
 * animation bitmap and screen coordinates into those calls.
 */
package com.melralin.healthexpress.reconsitution_mvvm.choiceness;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.baseBean.BaseGoods;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessSingleBean;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.xinterface.LimitRunnable;
import com.melralin.healthexpress.xview.CartAnimationView;
import com.example.xuyaf.mylibrary.util.MyUtil;

public class SingleItemViewModel {


    /**
     * Public so callers can read the product this view model was built for; every method here
     * reads from it.
     */
    public ChoicenessSingleBean.Product product;
    /**
     * Used only inside the buy-button listener, to find the content root and inflate the animation
     * view, so setActivity must be called before a buy tap.
     */
    private Activity activity;

    /**
     * Source of the module name and item id in action-record logs; while null, no log is sent, but
     * navigation and buying still work.
     */
    private ChoicenessSingleBean mSingleModuleBean;

    public SingleItemViewModel(ChoicenessSingleBean.Product product) {
        this.product = product;
    }

    /**
     * Prefixes the platform price with the yuan sign, for example "12.5" becomes "¥12.5".
     */
    public String getShowedPlatPrice() {
        return "¥" + product.getPlat_price();
    }

    /**
     * Returns GONE for a null or empty market price and leaves the TextView untouched; otherwise
     * it writes "¥" plus the price into the TextView as a side effect and returns VISIBLE.
     */
    public int getMargePriceVisible(TextView textView) {
        int result = View.GONE;
        String market_pirce = product.getMarket_price();
        if (!TextUtils.isEmpty(market_pirce)) {
            result = View.VISIBLE;
            textView.setText("¥" + market_pirce);
        }
        return result;
    }

    public void setSingleModuleBean(ChoicenessSingleBean bean) {
        mSingleModuleBean = bean;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the product detail screen first, then logs a browse action built from the module name,
     * item id, product id and sale point.
     */
    public void itemClick(View v, final ChoicenessSingleBean.Product product) {
        XProcuctDetailActivity.skipToThe(v.getContext(), product.getId());
        if (mSingleModuleBean != null)
            UserActionRecordQuery.startQuery("特卖", mSingleModuleBean.getName() + "(" + mSingleModuleBean.getItem_id() + ")", "浏览(" + product.getId() + ")" + product.getSale_point());
    }


    /**
     * Hands the button and product limits to BuyDao.buyLogicCallBackInList, which receives a
     * Runnable that configures the button and a separate Runnable used only for logging; the nulls
     * in between are passed through unchanged.
     */
    public void buyClick(View v, final ImageView roundedImage) {
        final Button buyBtn = (Button) v;
        //to deal with prohibit condition and set onclickLister
        BuyDao.buyLogicCallBackInList(product.getId(), product.getGoods_flag(), product.getCan_buy_num(), buyBtn
                , new Runnable() {
                    @Override
                    public void run() {
                        // A stock count of exactly zero disables the button instead of attaching a
                        // click listener.
                        if (product.getGoods_number() == 0) {
                            BuyDao.diableNoNumTextView(buyBtn);
                        } else {
                            buyBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The purchase limit is checked again on every tap, so a
                                    // button can switch to the limited state after earlier
                                    // purchases.
                                    if (!BuyDao.normalGoodsCanBuy(product.getCan_buy_num(), product.getId())) {
                                        Toast.makeText(buyBtn.getContext(), "该商品已限购", Toast.LENGTH_LONG).show();
                                        BuyDao.diableLimitNumTextView(buyBtn);
                                    } else {
                                        if (mSingleModuleBean != null)
                                            UserActionRecordQuery.startQuery("特卖", mSingleModuleBean.getName() + "(" + mSingleModuleBean.getItem_id() + ")", "加入购物车(" + product.getId() + ")" + product.getSale_point());

                                        ViewGroup anim_mask_layout;
                                        // The animation view is inflated unattached, added to the
                                        // content root and removed again once its image is set.
                                        anim_mask_layout = (ViewGroup) activity.findViewById(android.R.id.content);
                                        final CartAnimationView it = (CartAnimationView) LayoutInflater.from(activity).inflate(R.layout.x_cart_ani_round_image, anim_mask_layout, false);

                                        anim_mask_layout.addView(it);


                                        // Drawing cache must be enabled before getDrawingCache, or
                                        // there is no bitmap to copy into the animation view and
                                        // pass on to BuyDao.
                                        if (!roundedImage.isDrawingCacheEnabled())
                                            roundedImage.setDrawingCacheEnabled(true);
                                        Bitmap bitmap = roundedImage.getDrawingCache();
                                        it.setImageBitmap(bitmap);
                                        anim_mask_layout.removeView(it);

                                        int[] locations = new int[2];

                                        // Start point for the cart animation: horizontal centre of
                                        // the button, raised by twice 35dp; for a button at (100,
                                        // 800), 60px wide, at density 2 this gives (130, 660).
                                        buyBtn.getLocationInWindow(locations);
                                        locations[0] += buyBtn.getWidth() / 2;
                                        locations[1] -= (int) MyUtil.dpToPx(activity, 35) * 2;

                                        BuyDao.buyNormalProduct2(activity, product.getId(), product.getGoods_flag(), HostActivity.cartNumTextView, locations, bitmap, new Runnable() {
                                            @Override
                                            public void run() {
                                                // Only the id and purchase limit are copied into a
                                                // BaseGoods, which with a LimitRunnable for this
                                                // button is what dealAfterBuy2 receives once
                                                // buyNormalProduct2 runs the callback.
                                                BaseGoods goods = new BaseGoods();
                                                goods.setId(product.getId());
                                                goods.setCan_buy_num(product.getCan_buy_num());
                                                BuyDao.dealAfterBuy2(goods, new LimitRunnable(buyBtn));
                                            }
                                        });

                                    }
                                }
                            });
                        }
                    }
                }, null, null, null, new Runnable() {
                    @Override
                    public void run() {
                        // This last callback only records an action; it does not touch the button.
                        if (mSingleModuleBean != null)
                            UserActionRecordQuery.startQuery("特卖", mSingleModuleBean.getName() + "(" + mSingleModuleBean.getItem_id() + ")", "购买预售商品(" + product.getId() + ")" + product.getSale_point());
                    }
                }
        );

    }
}
