/*
 * Shows recommended goods in a RecyclerView inside a SmartRefreshLayout, where both
 * pull-to-refresh and load-more drive RecommendGoodsViewmodel.start. The fragment creates its own
 * view model when inflating and binds it to the layout; onActivityCreated then sets up the list
 * and triggers the first load. Each goods row gets an ItemRecommendGoodsViewModel carrying the
 * host activity and its cart-count view. When load-more is disabled, the adapter adds one extra
 * row that shows a finished footer.
 */
package com.melralin.healthexpress.reconsitution_mvvm.recommendGoods;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.NewDividerItemDecoration;
import com.melralin.healthexpress.databinding.RecommendGoodsFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RecommendGoodsFragment extends LoadingStatusFragment {
    private RecommendGoodsFragmentBinding mRecommendGoodsFragmentBinding;
    /**
     * Assigned in onCreateContentView; the refresh listeners and configStatusViewModel use it.
     */
    private RecommendGoodsViewmodel mRecommendGoodsViewmodel;
    //购物车数量TextView
    private TextView mCartTextViewNum;

    public static RecommendGoodsFragment newInstance() {
        return new RecommendGoodsFragment();
    }

    public void setRecommendGoodsViewmodel(RecommendGoodsViewmodel recommendGoodsViewmodel) {
        mRecommendGoodsViewmodel = recommendGoodsViewmodel;
    }

    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mRecommendGoodsViewmodel;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecommendGoodsFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.recommend_goods_fragment,
                container, false);
        // Created here, before initView and start run in onActivityCreated, because both rely on
        // it being set.
        mRecommendGoodsViewmodel = new RecommendGoodsViewmodel(getActivity());
        mRecommendGoodsFragmentBinding.setViewmodel(mRecommendGoodsViewmodel);
        return mRecommendGoodsFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // First load; the view model's refresh flag starts as true, so page 1 is requested.
        mRecommendGoodsViewmodel.start();
    }

    //初始化View
    private void initView() {
        // The cart-count view is taken only when the host activity offers it; otherwise it stays
        // null and the item view models receive null.
        if (getActivity() instanceof CartNumberTextViewExit) {
            CartNumberTextViewExit cartNumberTextViewExit = (CartNumberTextViewExit) getActivity();
            mCartTextViewNum = cartNumberTextViewExit.getCartTextView();
        }
        RecyclerView recyclerView = mRecommendGoodsFragmentBinding.listRecyclerView;
        SmartRefreshLayout smartRefreshLayout = mRecommendGoodsFragmentBinding.refreshLayout;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        //添加分割线
        NewDividerItemDecoration decor = new NewDividerItemDecoration();
        decor.setOffset(getContext(), 15);
        decor.setDivider(getResources().getColor(R.color.gray_dd), 1);
        recyclerView.addItemDecoration(decor);

        recyclerView.setAdapter(new RecyclerViewBaseAdapter<CommenGoods, ItemRecommendGoodsViewModel>() {
            @Override
            protected ItemRecommendGoodsViewModel getViewModelForPosition(RecyclerViewBaseAdapter.MyViewHolder holder,
                                                                          int position) {
                // The last row is the footer only while load-more is off, and it gets no item view
                // model; getItemCount adds that row in the same case.
                boolean lastPosition = position == getItemCount() - 1;
                if (lastPosition && !smartRefreshLayout.isEnableLoadMore()) {
                    return null;
                }
                //正常的位置
                CommenGoods goods = getItem(position);
                ItemRecommendGoodsViewModel viewModel = new ItemRecommendGoodsViewModel();
                viewModel.setActivityAndCartNum(getActivity(), mCartTextViewNum);
                viewModel.setCommenGoods(goods);
                return viewModel;
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                boolean lastPosition = position == getItemCount() - 1;
                if (lastPosition && !smartRefreshLayout.isEnableLoadMore()) {
                    return R.layout.finished_footer;
                }
                //正常的位置
                return R.layout.item_recommend_goods;
            }

            @Override
            public int getItemCount() {
                //沒有內容時候就不用加最後一個元素了
                int count = super.getItemCount();
                // Example: with 5 goods and load-more off, the count is 6 and position 5 gets
                // finished_footer with a null view model. With load-more on, or with no goods, no
                // footer row is added.
                if (count == 0 || smartRefreshLayout.isEnableLoadMore()) {
                    return count;
                }
                //非加載更多的狀態說明 這個 item count +1
                return count + 1;
            }
        });
        //下拉上拉加載更多
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh asks for page 1 and replaces the list.
                mRecommendGoodsViewmodel.setRefresh(true);
                mRecommendGoodsViewmodel.start();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps the list and asks for the view model's stored next page.
                mRecommendGoodsViewmodel.setRefresh(false);
                mRecommendGoodsViewmodel.start();
            }
        });
    }
}
