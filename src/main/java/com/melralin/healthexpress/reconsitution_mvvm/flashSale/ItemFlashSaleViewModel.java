/*
 * Adds nothing to CommenGoodsViewModel; the fragment's adapter creates one for each goods cell.
 */
package com.melralin.healthexpress.reconsitution_mvvm.flashSale;

import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;

public class ItemFlashSaleViewModel extends CommenGoodsViewModel {

    public ItemFlashSaleViewModel() {

    }
}
