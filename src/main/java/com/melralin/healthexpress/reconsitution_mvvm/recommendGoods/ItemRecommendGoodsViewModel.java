/*
 * Item view model for a recommended goods row; its only addition is a display name built from the
 * goods name through MyUtil.ToDBC.
 */
package com.melralin.healthexpress.reconsitution_mvvm.recommendGoods;

import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;
import com.example.xuyaf.mylibrary.util.MyUtil;

public class ItemRecommendGoodsViewModel extends CommenGoodsViewModel {
    //商品名中的全角字符转为半角
    public String getFixName() {
        return MyUtil.ToDBC(commenGoods.getGoods_name());
    }
}
