/*
 * Wraps one labeled product for display: price strings with a yen prefix, touch handling that
 * opens the product detail on a single tap, and a buy button flow. Touch events pass through
 * onTouch to a GestureDetector built in the constructor. Each tap and purchase is recorded as a
 * user action tagged with the product's label name and label id. buyBtnClick hands the product to
 * BuyDao and, through callbacks, installs a click listener that checks the purchase limit,
 * computes a start point from the button's position and buys the product.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.baseBean.BaseGoods;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelListBean;
import com.melralin.healthexpress.xinterface.LimitRunnable;
import com.example.xuyaf.mylibrary.util.MyUtil;

public class ChildeLabelProductViewModel extends CommenGoodsViewModel {

    private final GestureDetector mDetector;
    public LabelListBean.Product product;
    public ChildeLabelProductViewModel(final LabelListBean.Product product, final Context context) {
        this.product = product;
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            //单击进入商品详情
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                XProcuctDetailActivity.skipToThe(context, product.getId());
                // The record's key joins the label name and label id as name(id).
                UserActionRecordQuery.startQuery("特卖", product.getForLabelName()+"("+product.getForLabelId()+")", "浏览("+product.getId()+")"+product.getName());
                return super.onSingleTapUp(e);
            }
        });
    }

    public String getShowedMarketPrice(){
        return  "¥"+product.getMarket_price();
    }


    public String getShowedPlatPrice(){
        return  "¥"+product.getPlat_price();
    }

    /**
     * Always returns true, consuming every event, so touches on the view reach only the detector.
     */
    public boolean onTouch(View v, MotionEvent event) {
        mDetector.onTouchEvent(event);
        return true;
    }

    /**
     * The first callback installs the real click listener on buyTextView, and the last one records
     * a pre-sale purchase; the three nulls fill BuyDao's other callback slots.
     */
    public void buyBtnClick(final TextView buyTextView, final ImageView imageView, final Activity activity){


        BuyDao.buyLogicCallBackInList(
                product.getId(),
                product.getGoods_flag(),
                product.getCan_buy_num(), buyTextView,
                new Runnable() {
                    @Override
                    public void run() {
                        buyTextView.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The limit is checked on each click rather than once when the
                                // listener is set, so a limit reached later still blocks the buy.
                                if(!BuyDao.normalGoodsCanBuy(product.getCan_buy_num(),product.getId())){

                                    Toast.makeText(buyTextView.getContext(),"该商品已限购",Toast.LENGTH_LONG).show();
                                    BuyDao.diableLimitNumTextView(buyTextView);
                                    return;
                                }
                                UserActionRecordQuery.startQuery("特卖", product.getForLabelName()+"("+product.getForLabelId()+")", "加入购物车("+product.getId()+")"+product.getName());
                                //获取图片的Bitmap
                                if (!imageView.isDrawingCacheEnabled()) {
                                    imageView.setDrawingCacheEnabled(true);
                                }

                                // getDrawingCache relies on the cache being enabled just above;
                                // the resulting bitmap is passed to BuyDao along with the start
                                // point.
                                Bitmap showedBitmap = imageView.getDrawingCache();
                                //获取购买按钮的位置
                                int[] startLoation = new int[2];
                                buyTextView.getLocationInWindow(startLoation);

                                Context context = buyTextView.getContext();
                                //气泡开始位置x，y
                                startLoation[0] +=buyTextView.getWidth()/2 ;
                                startLoation[1] -=(int)MyUtil.dpToPx(context,35)*2;

                                BuyDao.buyNormalProduct2(activity,product.getId(),
                                        product.getGoods_flag(),
                                        HostActivity.cartNumTextView, startLoation
                                        , showedBitmap, new Runnable() {
                                            @Override
                                            public void run() {
                                                // After the buy, a minimal goods object carrying
                                                // only the id and purchase limit goes to
                                                // dealAfterBuy2, with a LimitRunnable bound to the
                                                // same button.
                                                BaseGoods goods = new BaseGoods();
                                                goods.setId(product.getId());
                                                goods.setCan_buy_num(product.getCan_buy_num());
                                                BuyDao.dealAfterBuy2(goods,new LimitRunnable(buyTextView));
                                            }
                                        });
                            }
                        });
                    }
                }, null, null, null, new Runnable() {
            @Override
            public void run() {
                UserActionRecordQuery.startQuery("特卖", product.getForLabelName()+"("+product.getForLabelId()+")", "购买预售商品("+product.getId()+")"+product.getName());
            }
        });



    }
}
