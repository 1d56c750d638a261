/*
 * Item viewmodel for the list style; when a goods item has an empty tag, the tag view is hidden
 * with INVISIBLE, so it keeps its layout space.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct;

import android.text.TextUtils;
import android.view.View;

import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;

public class ProdutItemStyleOneViewModel extends CommenGoodsViewModel {


    @Override
    public int getTagVisible() {
        return   TextUtils.isEmpty(getCommenGoods().getTag())? View.INVISIBLE:View.VISIBLE;
    }
}
