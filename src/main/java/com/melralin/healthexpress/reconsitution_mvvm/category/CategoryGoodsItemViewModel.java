/*
 * Binds one goods cell of the category grid to the commenGoods held by CommenGoodsViewModel. The
 * button label and colour both come from goods_num first and goods_flag second, in the same branch
 * order, so they stay paired. clickBuyBtn takes one of three paths: a presell item opens its
 * detail page, zero stock shows a toast, and otherwise a snapshot of the product image plus a
 * start point is handed to BuyDao.buyNormalProduct2. The held Activity serves for navigation and
 * for finding the header cart TextView when the host is CategoryPageActivity.
 */
package com.melralin.healthexpress.reconsitution_mvvm.category;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;
import com.example.xuyaf.mylibrary.util.MyUtil;

public class CategoryGoodsItemViewModel extends CommenGoodsViewModel {
    /**
     * Used as the Context for BuyDao and navigation, and checked to see whether the host is a
     * CategoryPageActivity.
     */
    private Activity mActivity;

    public CategoryGoodsItemViewModel(Activity activity) {
        mActivity = activity;
    }

    /**
     * True for any non-null, non-empty tag.
     */
    public boolean showTag() {
        String tag = commenGoods.getTag();
        return !TextUtils.isEmpty(tag);
    }


    //goods_num为0时是补货中；goods_flag为1是预定，为3是预售
    public String getBuyBtnText() {
        // Stock is checked before the flag. For example, a PRESELL item with goods_num 0 still
        // reads "补货中".
        String resulstr;
        if (commenGoods.getGoods_num() == 0) {
            resulstr = "补货中";
        } else {
            int buyFlag = commenGoods.getGoods_flag();
            switch (buyFlag) {
                case CommenGoods.RESERVE:
                    resulstr = "预定";
                    break;
                case CommenGoods.PRESELL:
                    resulstr = "预售";
                    break;
                default:
                    resulstr = "购买";
            }
        }
        return resulstr;
    }

    /**
     * Branches mirror getBuyBtnText. Flags 1 and 3 share one color.
     */
    public int getBuyBtnTextColor(Context context) {
        // For example, goods_num 5 with flag RESERVE gives KJK_qing, and goods_num 0 gives
        // v3_text5 whatever the flag is.
        int color;
        if (commenGoods.getGoods_num() == 0) {
            color = context.getResources().getColor(R.color.v3_text5);
        } else {
            int buyFlag = commenGoods.getGoods_flag();
            switch (buyFlag) {
                case CommenGoods.RESERVE:
                    color = context.getResources().getColor(R.color.KJK_qing);
                    break;
                case CommenGoods.PRESELL:
                    color = context.getResources().getColor(R.color.KJK_qing);
                    break;
                default:
                    color = context.getResources().getColor(R.color.red);
            }
        }
        return color;
    }

    /**
     * imageView should be the cell's product image, because its drawing cache becomes the bitmap
     * passed to BuyDao.
     */
    public void clickBuyBtn(final View view, Context context, ImageView imageView) {
        int buyFlag = commenGoods.getGoods_flag();
        String goodsId = "" + commenGoods.getGoods_id();
        int goodsNum = commenGoods.getGoods_num();

        // The flag is checked before stock here, so a presell item opens its detail page even when
        // goods_num is 0.
        if (buyFlag == CommenGoods.PRESELL) {//预售
            XProcuctDetailActivity.skipToThe(context, goodsId);
        } else {//预定和购买
            if (goodsNum != 0) {
                // The drawing cache is switched on so that getDrawingCache can return a bitmap of
                // what the image currently shows.
                if (!imageView.isDrawingCacheEnabled())
                    imageView.setDrawingCacheEnabled(true);
                Bitmap bitmap = imageView.getDrawingCache();
                int[] startLoaction = new int[2];
                // Window coordinates of the button's top-left corner. The x value is then moved to
                // the button's centre, for example x 100 with width 80 becomes 140.
                view.getLocationInWindow(startLoaction);
                //起点取按钮的水平中心
                startLoaction[0] += +view.getWidth() / 2;
                // Raises the start point by twice the pixel value that MyUtil.dpToPx gives for 35.
                startLoaction[1] -= (int) MyUtil.dpToPx(context, 35) * 2;
                TextView textView;
                // Uses a new, unattached TextView when the host is not a CategoryPageActivity or
                // its header cart view is still null, so BuyDao always gets a non-null view.
                if (mActivity instanceof CategoryPageActivity
                        && ((CategoryPageActivity) mActivity).getRightPointTextView() != null) {
                    textView = ((CategoryPageActivity) mActivity).getRightPointTextView();
                } else {
                    textView = new TextView(mActivity);
                }

                // The flag is passed as a string, for example RESERVE becomes its numeric value
                // followed by "".
                BuyDao.buyNormalProduct2(mActivity, goodsId, buyFlag + "", textView, startLoaction, bitmap, null);
            } else {
                Toast.makeText(context, "已售罄", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onItemClick() {
        // The numeric goods id is turned into a String for the detail launcher.
        XProcuctDetailActivity.skipToThe(mActivity, commenGoods.getGoods_id() + "");
    }
}
