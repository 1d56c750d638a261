/*
 * Exposes the new recommendations module and opens the flash sale and recommendation screen on
 * "more", the same flow as the flash sale item but with a different type.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.view.View;

import com.melralin.healthexpress.reconsitution_mvvm.flashSaleAndRmd.FlashSaleAndRmdActivity;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HostSaleBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendNewModule;

import java.util.ArrayList;

public class ItemRecommendNewViewModel {
    public RecommendNewModule recommendNewModule;
    private ArrayList<String> mFlashAndRmdNewTitles;
    private ArrayList<Integer> mFlashAndRmdNewTyps;

    public ItemRecommendNewViewModel(RecommendNewModule recommendNewModule){
        this.recommendNewModule = recommendNewModule;
    }

    /**
     * Call before goToMore, or the screen receives null title and type lists.
     */
    public void setFlashAndRmdNewTitles(ArrayList<String> flashAndRmdNewTitles, ArrayList<Integer> flashAndRmdNewTyps){
        this.mFlashAndRmdNewTitles = flashAndRmdNewTitles;
        this.mFlashAndRmdNewTyps = flashAndRmdNewTyps;
    }
    public void goToMore(View view){
        // RECOMMEND_NEW marks which module's entry was used.
        FlashSaleAndRmdActivity.skipToThe(view.getContext(),mFlashAndRmdNewTitles,mFlashAndRmdNewTyps, HostSaleBean.RECOMMEND_NEW);
    }
}
