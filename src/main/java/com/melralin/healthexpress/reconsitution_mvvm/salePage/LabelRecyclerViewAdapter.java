/*
 * Adapter for the sale page labels. For each position it builds a new LabelViewModel and picks a
 * layout based on whether the label has an image URL.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.text.TextUtils;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelBean;

public class LabelRecyclerViewAdapter extends RecyclerViewBaseAdapter{
    @Override
    protected Object getViewModelForPosition(final MyViewHolder holder, int position) {
        LabelBean item = (LabelBean) getItem(position);
        return new LabelViewModel(item);
    }

    @Override
    protected int getLayoutIdForPosition(int position) {
        LabelBean labelBean = (LabelBean) getItem(position);
        // TextUtils.isEmpty treats both null and "" as empty. A label without a URL gets the text
        // layout, and any non-empty URL gets the image layout.
        if(TextUtils.isEmpty(labelBean.getUrl())){
            return R.layout.x_sale_text_label;
        }else {
            return R.layout.x_sale_image_label;
        }
    }


}
