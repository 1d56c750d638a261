/*
 * Goods row view model whose click opens the product detail screen for its goods id as text;
 * commenGoods is supplied by the adapter through setCommenGoods.
 */
package com.melralin.healthexpress.reconsitution_mvvm.orderdetail;

import android.view.View;

import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;

public class OrderGoodsItemViewModel extends CommenGoodsViewModel {
    public void goodsClick(View view){
        XProcuctDetailActivity.skipToThe(view.getContext(),commenGoods.getGoods_id()+"");
    }
}
