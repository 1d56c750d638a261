/*
 * Newly recommended goods item that adds nothing to the shared goods view model.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;

public class ItemInnerRecommendNewViewModel extends CommenGoodsViewModel{
    public ItemInnerRecommendNewViewModel() {
    }
}
