/*
 * Shows a module's goods as single-product rows, each with image, prices, selling point, tag and a
 * buy button. Binding fills the row, sets a row click that opens the product through BuyDao and
 * logs a browse action, then passes the buy button to BuyDao.buyLogicCallBackInList with one
 * callback for buyable goods and one for pre-sale goods. The buyable callback disables the button
 * at zero stock, otherwise installs a tap handler that checks the purchase limit, snapshots the
 * product image, computes a start point above the button and asks BuyDao to add the item to the
 * cart.
 */
package com.melralin.healthexpress.adapter.saleAdapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.bean.baseBean.BaseGoods;
import com.melralin.healthexpress.bean.saleBean.SaleModule;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.xinterface.LimitRunnable;
import com.melralin.healthexpress.xview.CartAnimationView;
import com.example.xuyaf.mylibrary.util.MyUtil;

import java.util.List;

/**
 * 特卖列表模块adapter(单品推荐排版）
 */
public class SingleModuleListAdapter extends RecyclerView.Adapter<SingleProductListHolder>  {
    private String TAG = "LabelAdapter";
    private List<SaleModule.GoodsListEntity> mGoodsList;
    private String mMainTitle;
    /**
     * Module title and id only feed the action-log labels, written as title(id).
     */
    private String mMoudleId;
    private Activity activity;

    public SingleModuleListAdapter(List<SaleModule.GoodsListEntity> goodsList, Activity activity, String mainTitle, final String moudleId) {
        mGoodsList = goodsList;
        this.activity = activity;
        mMainTitle = mainTitle;
        mMoudleId = moudleId;
    }

    @Override
    public SingleProductListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_layout_item_sale_module_single, parent, false);
        return new SingleProductListHolder(view);
    }

    @Override
    public void onBindViewHolder(final SingleProductListHolder holder, final int position) {
        final SaleModule.GoodsListEntity singleProduct = mGoodsList.get(position);
        LoadUtil.loadeImage(holder.itemView.getContext(), holder.image, singleProduct.getUrl());
        holder.marketPriceTV.setText("￥" + singleProduct.getMarket_price());
        holder.platPriceTV.setText("￥" + singleProduct.getPlat_price());
        holder.desc.setText(singleProduct.getSale_point());
        String tag = singleProduct.getTag();
        holder.tagTV.setText(tag);
        // Hiding the tag when empty and showing it otherwise resets rows recycled from a product
        // with a different tag.
        holder.tagTV.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyDao.itemProductClick(activity, singleProduct.getId(), singleProduct.getGoods_flag());
                UserActionRecordQuery.startQuery("特卖",mMainTitle + "(" + mMoudleId + ")","浏览(" + singleProduct.getId() + ")"+ singleProduct.getSale_point());
            }
        });

        // 购物车的点击逻辑
        BuyDao.buyLogicCallBackInList(singleProduct.getId(), singleProduct.getGoods_flag(), singleProduct.getCan_buy_num(), holder.buyBtn, new Runnable() {
            @Override
            public void run() {
                //商品可购买
                if (singleProduct.getGoods_number() == 0) {
                    // A stock count of exactly zero hands the button to BuyDao for disabling
                    // instead of attaching a buy handler.
                    BuyDao.diableNoNumTextView(holder.buyBtn);
                } else {
                    holder.buyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The limit is checked again on each tap; when BuyDao reports it
                            // reached, the user sees a toast and the button goes to
                            // BuyDao.diableLimitNumTextView.
                            if (!BuyDao.normalGoodsCanBuy(singleProduct.getCan_buy_num(),singleProduct.getId())){
                                Toast.makeText(activity, "该商品已限购", Toast.LENGTH_LONG).show();
                                BuyDao.diableLimitNumTextView(holder.buyBtn);
                            } else {
                                UserActionRecordQuery.startQuery("特卖",mMainTitle + "(" + mMoudleId + ")","加入购物车(" + singleProduct.getId() + ")"+ singleProduct.getSale_point());
                                // The animation view is inflated against the activity's content
                                // frame, given the image snapshot and removed again before the
                                // cart call, so this handler leaves nothing attached to the
                                // window.
                                ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                                final CartAnimationView cart_anim = (CartAnimationView) LayoutInflater.from(activity).inflate(R.layout.x_cart_ani_round_image, viewGroup, false);
                                viewGroup.addView(cart_anim);
                                // The drawing cache is switched on once and left on, so
                                // getDrawingCache returns a bitmap of what the image view
                                // currently draws.
                                if (!holder.image.isDrawingCacheEnabled()) {
                                    holder.image.setDrawingCacheEnabled(true);
                                }
                                final Bitmap bitmap = holder.image.getDrawingCache();
                                cart_anim.setImageBitmap(bitmap);
                                viewGroup.removeView(cart_anim);
                                int[] locationStart = new int[2]; // 加入购物车起始坐标
                                holder.buyBtn.getLocationInWindow(locationStart);
                                // Start point is the button's horizontal centre, raised by twice
                                // 35dp: e.g. a button at x 600, width 200, y 1500 on a 3x screen
                                // gives 700 and 1500 - 2*105 = 1290.
                                locationStart[0] = locationStart[0] + holder.buyBtn.getWidth() / 2;
                                locationStart[1] = locationStart[1] - 2 * (int) MyUtil.dpToPx(activity, 35);

                                // The cart count view is read from a static field of HostActivity
                                // at tap time.
                                BuyDao.buyNormalProduct2(activity, singleProduct.getId(), singleProduct.getGoods_flag(), HostActivity.cartNumTextView, locationStart, bitmap, new Runnable() {
                                    @Override
                                    public void run() {
                                        // The completion callback copies only the id and purchase
                                        // limit into a new BaseGoods and passes it, with a
                                        // LimitRunnable for this row's button, to dealAfterBuy2.
                                        BaseGoods baseGoods = new BaseGoods();
                                        baseGoods.setId(singleProduct.getId());
                                        baseGoods.setCan_buy_num(singleProduct.getCan_buy_num());
                                        BuyDao.dealAfterBuy2(baseGoods, new LimitRunnable(holder.buyBtn));
                                    }
                                });

                            }
                        }
                    });
                }
            }
        }, null, null, null, new Runnable() {
            // The three nulls leave the middle callbacks of buyLogicCallBackInList unset; this
            // last one only records a pre-sale purchase action.
            @Override
            public void run() {
                //预售商品
                UserActionRecordQuery.startQuery("特卖",mMainTitle + "(" + mMoudleId + ")","购买预售商品(" + singleProduct.getId() + ")"+ singleProduct.getSale_point());
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per goods entry, with no header or footer.
        return mGoodsList.size();
    }
}
