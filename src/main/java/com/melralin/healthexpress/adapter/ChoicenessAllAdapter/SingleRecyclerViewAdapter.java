/*
 * Supplies the single-product module's list through a shared data-binding base adapter. Every
 * position uses the same item layout, and each bind builds a fresh SingleItemViewModel around that
 * position's product.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessSingleBean;
import com.melralin.healthexpress.databinding.ItemChoicenessSingleInnerModuleBinding;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.choiceness.SingleItemViewModel;

public class SingleRecyclerViewAdapter extends RecyclerViewBaseAdapter<ChoicenessSingleBean.Product, SingleItemViewModel> {

    private ChoicenessSingleBean mChoicenessSingleBean;

    /**
     * Call this before items are bound, since each bind passes whatever bean is set at that
     * moment, or null if none is.
     */
    public void setChoicenessSingleBean(ChoicenessSingleBean choicenessSingleBean) {
        mChoicenessSingleBean = choicenessSingleBean;
    }

    @Override
    protected SingleItemViewModel getViewModelForPosition(MyViewHolder viewHolder, int position) {
        SingleItemViewModel singleItemViewModel = new SingleItemViewModel(getItem(position));
        singleItemViewModel.setActivity(HostActivity.host);
        // The cast holds because getLayoutIdForPosition returns this one layout for every
        // position. The buy view and image from the binding are handed to buyClick.
        ItemChoicenessSingleInnerModuleBinding binding = (ItemChoicenessSingleInnerModuleBinding) viewHolder.getBinding();
        singleItemViewModel.setSingleModuleBean(mChoicenessSingleBean);
        singleItemViewModel.buyClick(binding.buyTextView, binding.image);
        return singleItemViewModel;
    }

    @Override
    protected int getLayoutIdForPosition(int position) {
        return R.layout.item_choiceness_single_inner_module;
    }
}
