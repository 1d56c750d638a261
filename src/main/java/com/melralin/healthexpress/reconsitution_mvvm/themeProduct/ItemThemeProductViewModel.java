/*
 * Item view model for theme products, adding nothing to CommenGoodsViewModel.
 */
package com.melralin.healthexpress.reconsitution_mvvm.themeProduct;

import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;

public class ItemThemeProductViewModel extends CommenGoodsViewModel {
}
