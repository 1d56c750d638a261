/*
 * A data-binding adapter for the attribute choicenessRecyclerViewItems. Whenever the bound list
 * changes, it pushes the list into the RecyclerView's ChoicenessAdapter and closes the
 * pull-to-refresh or load-more indicator on the parent SmartRefreshLayout.
 */
package com.melralin.healthexpress.reconsitution_mvvm.choiceness;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

import com.melralin.healthexpress.adapter.ChoicenessAllAdapter.ChoicenessAdapter;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ChoicenessBinding {

    /**
     * 将新数据设置到适配器,并结束父布局SmartRefreshLayout正在进行的刷新或加载;
     */
    @BindingAdapter(value = "choicenessRecyclerViewItems")
    public static void setChoicenessRecyclerViewItems(RecyclerView choicenessRecyclerView, List<ChoicenessType> choicenessAllMoudule) {
        ChoicenessAdapter choicenessAdapter = (ChoicenessAdapter) choicenessRecyclerView.getAdapter();
        // If the adapter is not set yet or the list is null, the data update is skipped. The
        // parent's refresh or load indicator is still finished below.
        if (null != choicenessAdapter && null != choicenessAllMoudule) {
            choicenessAdapter.setChoicenessAllMoudule(choicenessAllMoudule);
        }
        // Works only when the RecyclerView's direct parent is a SmartRefreshLayout. Any other
        // parent leaves indicators untouched.
        if (choicenessRecyclerView.getParent() instanceof SmartRefreshLayout) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) choicenessRecyclerView.getParent();
            // Refresh is checked first and at most one state is finished per call. When neither
            // refresh nor load-more is in progress, nothing happens.
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            } else if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadmore();
            }
        }
    }


}
