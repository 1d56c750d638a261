/*
 * Shows search results in a two-column grid bound to SearchResultViewModel, with the empty-state
 * layout supplied to the LoadingStatusFragment base. The keyword arrives through the arguments
 * built in newInstance, and the view model arrives from the host activity through
 * setSearchResultViewModel. onCreate reads the arguments, onCreateContentView inflates the
 * binding, and onActivityCreated builds the list, binds the view model, passes it the keyword and
 * starts the first load. Pull-to-refresh is off; load-more switches the view model to append mode
 * and calls start again.
 */
package com.melralin.healthexpress.reconsitution_mvvm.searchResult;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.GSpaceItemDecor;
import com.melralin.healthexpress.databinding.SearchResultFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsItemViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SearchResultFragment extends LoadingStatusFragment{

    private SearchResultViewModel mSearchResultViewModel;
    SearchResultFragmentBinding mSearchResultFragmentBinding;
    private String keyWords;

    /**
     * Puts the keyword in the arguments so it survives fragment recreation; onCreate reads it back
     * under the same key.
     */
    public static SearchResultFragment newInstance(String keyWords){
        SearchResultFragment searchResultFragment = new SearchResultFragment();

        Bundle bundle = new Bundle();
        bundle.putString("keyWords",keyWords);

        searchResultFragment.setArguments(bundle);

        return searchResultFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on creation through newInstance, since getArguments returns null for a fragment
        // given no arguments.
        keyWords = getArguments().getString("keyWords");
    }

    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mSearchResultViewModel;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the root view is returned for the base class to place.
        mSearchResultFragmentBinding = DataBindingUtil
                .inflate(inflater, R.layout.search_result_fragment,container,false);
        return mSearchResultFragmentBinding.getRoot();
    }

    public void setSearchResultViewModel(SearchResultViewModel searchResultViewModel){
        mSearchResultViewModel = searchResultViewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // initView comes first because it reads views from the binding made in
        // onCreateContentView. The keyword must be set before start, because start sends it in the
        // request.
        initView();
        mSearchResultFragmentBinding.setViewmodel(mSearchResultViewModel);
        mSearchResultViewModel.setKeyWords(keyWords);
        mSearchResultViewModel.start();
    }

    private void initView(){
        RecyclerView recyclerView = mSearchResultFragmentBinding.listRecyclerView;
        SmartRefreshLayout smartRefreshLayout = mSearchResultFragmentBinding.refreshLayout;

        // Two columns per row.
        RecyclerView.LayoutManager layoutManager =
                new GridLayoutManager(getContext(),2);

        RecyclerView.ItemDecoration itemDeconration = new GSpaceItemDecor(getContext(),8,10,8,10);
        recyclerView.addItemDecoration(itemDeconration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerViewBaseAdapter<CommenGoods, Object>() {
            @Override
            protected Object getViewModelForPosition(RecyclerViewBaseAdapter.MyViewHolder holder, int position) {
                CommenGoods commenGoods = getItem(position);
                CommenGoodsItemViewModel commenGoodsItemViewModel = new CommenGoodsItemViewModel(getActivity());
                if (getActivity()instanceof CartNumberTextViewExit){
                    CartNumberTextViewExit cartNumberTextViewExit = (CartNumberTextViewExit)getActivity();
                    commenGoodsItemViewModel.setCartNumText(cartNumberTextViewExit.getCartTextView());
                }
                commenGoodsItemViewModel.setCommenGoods(commenGoods);
                return commenGoodsItemViewModel;
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                // Every row uses the same product layout.
                return R.layout.layout_commen_product;
            }
        });

        // Only load-more is enabled; the first page is loaded from onActivityCreated instead.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // With refresh false, start keeps mIndex and appends the next page rather than
                // resetting to page 1 and clearing the list.
                mSearchResultViewModel.setRefresh(false);
                mSearchResultViewModel.start();
            }
        });
    }

    @Override
    protected int getEmptyLaoutId() {
        return R.layout.layout_search_result_empty;
    }
}
