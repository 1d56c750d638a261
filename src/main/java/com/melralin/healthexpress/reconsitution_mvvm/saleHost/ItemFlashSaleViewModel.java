/*
 * Exposes the flash sale module to its view and opens the flash sale and recommendation screen
 * when the user asks for more.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.view.View;

import com.melralin.healthexpress.reconsitution_mvvm.flashSaleAndRmd.FlashSaleAndRmdActivity;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.FlashSaleModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HostSaleBean;

import java.util.ArrayList;

public class ItemFlashSaleViewModel {
    public FlashSaleModule flashSaleModule;
    private ArrayList<String> mFlashAndRmdNewTitles;
    private ArrayList<Integer> mFlashAndRmdNewTyps;

    /**
     * Call this before goToMore, or null title and type lists are passed on.
     */
    public void setFlashAndRmdNewTitles(ArrayList<String> flashAndRmdNewTitles, ArrayList<Integer> flashAndRmdNewTyps){
        this.mFlashAndRmdNewTitles = flashAndRmdNewTitles;
        this.mFlashAndRmdNewTyps = flashAndRmdNewTyps;
    }
    public ItemFlashSaleViewModel(FlashSaleModule flashSaleModule){
        this.flashSaleModule = flashSaleModule;
    }

    public void goToMore(View view){
        // Passes FLASH_SALE as the selected module type alongside the shared titles and types.
        FlashSaleAndRmdActivity.skipToThe(view.getContext(),mFlashAndRmdNewTitles,mFlashAndRmdNewTyps, HostSaleBean.FLASH_SALE);
    }
}
