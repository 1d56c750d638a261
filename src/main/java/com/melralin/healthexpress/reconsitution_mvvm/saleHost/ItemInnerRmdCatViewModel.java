/*
 * View model for goods inside a recommended category; its setCommenGoods override only delegates
 * to the base category item view model.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.BaseCategoryItemViewModel;

/**
 *推荐分类中的商品信息的ViewModel
 */
public class ItemInnerRmdCatViewModel extends BaseCategoryItemViewModel{
    public ItemInnerRmdCatViewModel() {
    }

    @Override
    public void setCommenGoods(CommenGoods mCommenGoods) {
        super.setCommenGoods(mCommenGoods);
    }
}
