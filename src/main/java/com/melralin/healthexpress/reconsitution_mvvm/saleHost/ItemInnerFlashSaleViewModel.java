/*
 * Flash sale goods item that relies entirely on the shared goods view model.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;

public class ItemInnerFlashSaleViewModel extends CommenGoodsViewModel{

    public ItemInnerFlashSaleViewModel() {
    }
}
