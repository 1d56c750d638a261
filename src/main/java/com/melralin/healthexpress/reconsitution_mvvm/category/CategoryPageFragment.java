/*
 * Shows one tab of the category pager: a two-column grid of goods for one category and
 * sub-category pair, with pull-to-refresh turned off and load-more kept on. The ids arrive as
 * arguments from newInstance. The view model is injected by the Activity, or created in
 * onActivityCreated when missing. It is then bound to the layout, given the ids and started with
 * refresh true for page 1. Each load-more sets refresh to false before calling start again, so
 * results append. The adapter builds a new CategoryGoodsItemViewModel for every bound position.
 */
package com.melralin.healthexpress.reconsitution_mvvm.category;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.GSpaceItemDecor;
import com.melralin.healthexpress.databinding.CategoryPageFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 点击商品分类后进行的主页面
 */

public class CategoryPageFragment extends LoadingStatusFragment {

    private String mCategoryId;
    private String mSubCategoryId;
    private CategoryPageViewModel mCategoryPageViewModel;
    CategoryPageFragmentBinding mCategoryPageFragmentBinding;

    /**
     * The bundle keys here must match the ones read in onCreate.
     */
    public static CategoryPageFragment newInstance(String catId, String subCatId) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", catId);
        bundle.putString("subCategoryId", subCatId);
        CategoryPageFragment fragment = new CategoryPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        // Returns null until a view model has been injected or created in onActivityCreated.
        return mCategoryPageViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is only filled when the fragment came from newInstance, or was restored
        // with those arguments.
        mCategoryId = getArguments().getString("categoryId");
        mSubCategoryId = getArguments().getString("subCategoryId");
    }


    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView later reads the RecyclerView and refresh layout from this binding, so it must
        // exist before onActivityCreated.
        mCategoryPageFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.category_page_fragment, container, false);
        return mCategoryPageFragmentBinding.getRoot();
    }

    public void setCategoryPageViewModel(CategoryPageViewModel viewModel) {
        mCategoryPageViewModel = viewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView can run before the view model exists, because the load-more listener reads the
        // field only when it fires.
        initView();
        // Covers fragments that did not come through the Activity's getItem, for example ones
        // restored by the pager.
        if (mCategoryPageViewModel == null)
            mCategoryPageViewModel = new CategoryPageViewModel(getActivity());
        mCategoryPageFragmentBinding.setViewmodel(mCategoryPageViewModel);
        // The ids must be set before start, because start puts them into the request.
        mCategoryPageViewModel.setNeccessatyData(mCategoryId, mSubCategoryId);
        // A first load with refresh true requests page 1 and shows the loading state.
        mCategoryPageViewModel.setRefresh(true);
        mCategoryPageViewModel.start();
    }

    private void initView() {
        RecyclerView recyclerView = mCategoryPageFragmentBinding.listRecyclerView;
        SmartRefreshLayout smartRefreshLayout = mCategoryPageFragmentBinding.refreshLayout;

        // Two columns, typed as LinearLayoutManager, which GridLayoutManager extends.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        GSpaceItemDecor gSpaceItemDecor = new GSpaceItemDecor(getContext(), 8, 10, 8, 10);
        // Each call to initView adds another spacing decoration to the same RecyclerView.
        recyclerView.addItemDecoration(gSpaceItemDecor);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerViewBaseAdapter() {
            @Override
            protected Object getViewModelForPosition(MyViewHolder holder, int pos) {
                // Items from the base adapter must be CommenGoods, or this cast fails.
                CommenGoods commenGoods = (CommenGoods) getItem(pos);
                // A new item view model is created on every bind, holding the host Activity for
                // buy and detail actions.
                CategoryGoodsItemViewModel categoryGoodsItemViewModel = new CategoryGoodsItemViewModel(CategoryPageFragment.this.getActivity());
                categoryGoodsItemViewModel.setCommenGoods(commenGoods);
                return categoryGoodsItemViewModel;
            }

            @Override
            protected int getLayoutIdForPosition(int pos) {
                // Every position uses the same cell layout.
                return R.layout.x_layout_category_product;
            }
        });
        //关闭下拉刷新，只保留上拉加载更多
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // refresh false makes start request the stored next page and append to the list.
                mCategoryPageViewModel.setRefresh(false);
                mCategoryPageViewModel.start();
            }
        });
    }


    @Override
    protected int getEmptyLaoutId() {
        // The layout shown for the empty state, when the view model reports LOAD_EMPTY.
        return R.layout.x_layout_category_empty;
    }
}
