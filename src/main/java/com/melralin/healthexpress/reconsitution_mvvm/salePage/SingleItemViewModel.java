/*
 * Backs one product row inside a single-product module. It formats the product's prices, opens the
 * product detail page on tap and drives the buy button. Each action is logged under the sale page
 * with the module's title and id. The module and the activity come in through setters and are read
 * by the click handlers, so both must be set before a click. buyClick hands BuyDao several
 * callbacks: one installs the add-to-cart listener and the last logs a presale purchase.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.baseBean.BaseGoods;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.SingleModuleBean;
import com.melralin.healthexpress.xinterface.LimitRunnable;
import com.melralin.healthexpress.xview.CartAnimationView;
import com.example.xuyaf.mylibrary.util.MyUtil;

public class SingleItemViewModel {

    public SingleModuleBean.Product product;
    private SingleModuleBean mSingleModuleBean;
    private Activity activity;

    public SingleItemViewModel( SingleModuleBean.Product product) {
        this.product = product;
    }

    /**
     * The yuan sign is prefixed to the raw value, so 12.5 becomes "¥12.5".
     */
    public String getShowedMarketPrice(){
        return "¥"+product.getMarket_price();
    }

    public String getShowedPlatPrice(){
        return "¥"+product.getPlat_price();
    }

    public void setSingleModuleBean(SingleModuleBean singleModuleBean) {
        mSingleModuleBean = singleModuleBean;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Navigation uses the product passed in, not the field; the log entry names the module as
     * title(id).
     */
    public void itemClick(View view, SingleModuleBean.Product product){
        XProcuctDetailActivity.skipToThe(view.getContext(),product.getId());
        UserActionRecordQuery.startQuery("特卖", mSingleModuleBean.getMain_title()+"("+mSingleModuleBean.getId()+")", "浏览("+product.getId()+")"+product.getSale_point());

    }

    public void buyClick(View view,ImageView imageView){
        final Button buyBtn= (Button) view;

        // When the stock count is zero the button is disabled. Otherwise a listener is installed
        // that rechecks the purchase limit on every tap before adding to the cart.
        BuyDao.buyLogicCallBackInList(product.getId(), product.getGoods_flag(), product.getCan_buy_num(), buyBtn, new Runnable() {
            @Override
            public void run() {
                if (product.getGoods_number()==0)
                    BuyDao.diableNoNumTextView(buyBtn);
                else {
                    buyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!BuyDao.normalGoodsCanBuy(product.getCan_buy_num(), product.getId())) {//再次确保商品的限购状态时最新的
                                Toast.makeText(buyBtn.getContext(), "该商品已限购", Toast.LENGTH_LONG).show();
                                BuyDao.diableLimitNumTextView(buyBtn);
                            } else {
                                UserActionRecordQuery.startQuery("特卖", mSingleModuleBean.getMain_title() + "(" + mSingleModuleBean.getId() + ")", "加入购物车(" + product.getId() + ")"+product.getSale_point());

                                // The animation view is inflated against the content root only to
                                // take the product image's drawing-cache bitmap, then removed
                                // straight away; the bitmap and the start point go to
                                // buyNormalProduct2.
                                ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                                final CartAnimationView cart_anim = (CartAnimationView) LayoutInflater.from(activity).inflate(R.layout.x_cart_ani_round_image, viewGroup, false);
                                viewGroup.addView(cart_anim);

                                if (!imageView.isDrawingCacheEnabled()) {
                                    imageView.setDrawingCacheEnabled(true);
                                }
                                Bitmap bitmap = imageView.getDrawingCache();
                                cart_anim.setImageBitmap(bitmap);
                                viewGroup.removeView(cart_anim);

                                // The start point is the horizontal centre of the button, raised
                                // by twice 35dp. Example: a button at x 600 with width 200 at
                                // density 3 gives x 700, and y is reduced by 210 pixels.
                                int[] locationStart = new int[2];
                                buyBtn.getLocationInWindow(locationStart);
                                locationStart[0] += buyBtn.getWidth() / 2;
                                locationStart[1] -= (int) MyUtil.dpToPx(activity, 35) * 2;

                                    BuyDao.buyNormalProduct2(activity, product.getId(), product.getGoods_flag(), HostActivity.cartNumTextView, locationStart, bitmap, new Runnable() {
                                        @Override
                                        public void run() {
                                            // After a successful add, a BaseGoods holding only the
                                            // id and purchase limit is passed on with a
                                            // LimitRunnable for this button.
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
                // The final callback logs a presale purchase of this product.
                UserActionRecordQuery.startQuery("特卖", mSingleModuleBean.getMain_title() + "(" + mSingleModuleBean.getId() + ")", "购买预售商品(" + product.getId() + ")"+product.getSale_point());
            }
        });
    }
}
