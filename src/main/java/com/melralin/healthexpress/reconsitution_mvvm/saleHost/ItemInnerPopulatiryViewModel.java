/*
 * Handles the buy button of a popular goods item. buyClick hands the goods to BuyDao for a first
 * check and, in its callback, either disables the button when stock is zero or installs a click
 * handler. That handler checks the purchase limit, snapshots the goods image for a fly-to-cart
 * animation, computes the start point above the button and runs the purchase, then updates limits
 * afterwards. It relies on commenGoods, mActivity and mCartNumTextView from the inherited goods
 * view model, so those must be set first.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.baseBean.BaseGoods;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;
import com.melralin.healthexpress.xinterface.LimitRunnable;
import com.melralin.healthexpress.xview.CartAnimationView;
import com.example.xuyaf.mylibrary.util.MyUtil;

public class ItemInnerPopulatiryViewModel  extends CommenGoodsViewModel{

    public ItemInnerPopulatiryViewModel() {

    }

    public void buyClick(View view,final ImageView imageView){
        // The clicked view must be a Button, or the cast throws ClassCastException.
        final Button buyBtn = (Button)view;
        BuyDao.buyLogicCallBackInList(commenGoods.getGoods_id() + "",
                commenGoods.getGoods_flag() + "",
                commenGoods.getCan_buy_num(), buyBtn,
                new Runnable() {
                    @Override
                    public void run() {
                        // Zero stock disables the button instead of wiring a buy handler.
                        if(commenGoods.getGoods_num() == 0){
                            BuyDao.diableNoNumTextView(buyBtn);
                        }else {
                             buyBtn.setOnClickListener(new View.OnClickListener() {
                                 @Override
                                  public void onClick(View v) {
                                       // Limit check by buyable count and goods id; failing it
                                       // shows a toast and disables the button.
                                       if(BuyDao.normalGoodsCanBuy(commenGoods.getCan_buy_num(),commenGoods.getGoods_id()
                                                      + "")){
                                           ViewGroup viewGroup = (ViewGroup) mActivity.findViewById(android.R.id.content);

                                           CartAnimationView cart_anim = (CartAnimationView) LayoutInflater.from(mActivity).inflate(R.layout.x_cart_ani_round_image, viewGroup, false);
                                           viewGroup.addView(cart_anim);

                                           // Drawing cache must be on for getDrawingCache to
                                           // return the image's rendered bitmap.
                                           if (!imageView.isDrawingCacheEnabled()) {
                                               imageView.setDrawingCacheEnabled(true);
                                         }

                                           Bitmap bitmap = imageView.getDrawingCache();
                                           cart_anim.setImageBitmap(bitmap);
                                           viewGroup.removeView(cart_anim);

                                            int[] location_start = new int[2];
                                           buyBtn.getLocationInWindow(location_start);
                                           // Start point is the button's horizontal centre, raised
                                           // by twice 35dp. Example: button at (300,1500), width
                                           // 200, 35dp = 105px gives (400,1290).
                                           location_start[0] += buyBtn.getWidth() / 2;
                                           location_start[1] -= (int) MyUtil.dpToPx(mActivity, 35) * 2;
                                            //购买动画
                                           BuyDao.buyNormalProduct3(mActivity, commenGoods.getGoods_id() + "",
                                                        commenGoods.getGoods_flag() + "",
                                                            mCartNumTextView,
                                                                    location_start, bitmap,
                                                                    new Runnable() {
                                                                        @Override
                                                                          public void run() {
                                                                                // Only the id and buyable count are copied into the
                                                                                // BaseGoods given to dealAfterBuy2, together with a
                                                                                // LimitRunnable wrapping the button.
                                                                                BaseGoods tmpGoods = new BaseGoods();
                                                                                tmpGoods.setId(commenGoods.getGoods_id() + "");
                                                                                tmpGoods.setCan_buy_num(commenGoods.getCan_buy_num());
                                                                                BuyDao.dealAfterBuy2(tmpGoods,new LimitRunnable(buyBtn));
                                                                          }
                                                                    });
                                       }else{//限购商品数量不足
                                               Toast.makeText(buyBtn.getContext(), "该商品已限购", Toast.LENGTH_LONG).show();
                                                BuyDao.diableLimitNumTextView(buyBtn);
                                        }
                                   }
                          });
                       }
                    }
                }, null, null, null, null);
    }
}
