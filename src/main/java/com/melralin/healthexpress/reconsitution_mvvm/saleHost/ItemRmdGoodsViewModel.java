/*
 * Formats a recommended goods item's prices with a yuan sign.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.text.TextUtils;

import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;

public class ItemRmdGoodsViewModel extends CommenGoodsViewModel{
    public ItemRmdGoodsViewModel(){

    }
    public String getShopPrice(){
        return "¥"+ commenGoods.getShop_price();
    }
    public String getMarketPrice(){
        String price = commenGoods.getMarket_price();
        // An empty or null market price yields an empty string rather than a bare "¥".
        return TextUtils.isEmpty(price)? "" : "¥" + commenGoods.getMarket_price();
    }
}
