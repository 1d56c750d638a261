/*
 * Shows flash sale goods in a two-column grid with pull-to-refresh and load-more.
 * onCreateContentView binds a new FlashSaleViewmodel to the layout, and onActivityCreated wires
 * the list and refresh layout before asking for the first page. The refresh and load-more
 * listeners set the view model's refresh flag before calling start, and that flag decides whether
 * page 1 replaces the list or the next page is appended. The adapter reads the refresh layout's
 * load-more state to add a full-width footer.
 */
package com.melralin.healthexpress.reconsitution_mvvm.flashSale;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.GSpaceItemDecor;
import com.melralin.healthexpress.XItemDecoration.NewDividerItemDecoration;
import com.melralin.healthexpress.databinding.FlashSaleFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FlashSaleFragment extends LoadingStatusFragment {

    private FlashSaleViewmodel mFlashSaleViewmodel;
    private FlashSaleFragmentBinding mFlashSaleFragmentBinding;
    /**
     * Cart count label taken from the host activity; it stays null when the host does not
     * implement CartNumberTextViewExit, and is handed to every item view model as is.
     */
    private TextView mTextCartNum;

    public FlashSaleFragment() {
        // Required empty public constructor
    }


    public static FlashSaleFragment newInstance() {

        return new FlashSaleFragment();
    }

    public void setFlashSaleViewmodel(FlashSaleViewmodel flashSaleViewmodel) {
        mFlashSaleViewmodel = flashSaleViewmodel;
    }

    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mFlashSaleViewmodel;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFlashSaleFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.flash_sale_fragment, container, false);
        // A fresh view model is created on every view creation and replaces any one passed through
        // setFlashSaleViewmodel; the binding and all later calls use this instance.
        mFlashSaleViewmodel = new FlashSaleViewmodel(getActivity());
        mFlashSaleFragmentBinding.setViewmodel(mFlashSaleViewmodel);
        return mFlashSaleFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // 查询所有的数据
        mFlashSaleViewmodel.start();
    }

    private void initView() {
        if (getActivity() instanceof CartNumberTextViewExit) {
            CartNumberTextViewExit cartNumberTextViewExit = (CartNumberTextViewExit) getActivity();
            mTextCartNum = cartNumberTextViewExit.getCartTextView();
        }

        final RecyclerView recyclerView = mFlashSaleFragmentBinding.listRecyclerView;
        final SmartRefreshLayout smartRefreshLayout = mFlashSaleFragmentBinding.refreshLayout;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        // 设置ItemDecoration 并设置偏移
        NewDividerItemDecoration newDividerItemDecoration = new NewDividerItemDecoration();
        // 最后一行不显示横向分割线
        newDividerItemDecoration.setLastDiliver(false);
        newDividerItemDecoration.setOffset(getContext(), 15);
        newDividerItemDecoration.setDivider(getResources().getColor(R.color.gray_dd), 1);
        recyclerView.addItemDecoration(newDividerItemDecoration);
        // 由于需要根据占满一行的情况改变spanSize
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with seven items and load-more off, position 6 is the footer; it takes
                // both of the grid's 2 spans so it sits on its own row, while each goods cell
                // takes one.
                if (recyclerView.getAdapter().getItemViewType(position) == R.layout.finished_footer) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GSpaceItemDecor(getContext(), 15, 11, 15, 1));

        // The three overrides agree on one rule: when the list is non-empty and load-more is
        // disabled, one extra position past the last goods item is the finished footer.
        RecyclerViewBaseAdapter<CommenGoods, ItemFlashSaleViewModel> adapter = new RecyclerViewBaseAdapter<CommenGoods, ItemFlashSaleViewModel>() {

            @Override
            protected ItemFlashSaleViewModel getViewModelForPosition(MyViewHolder viewHolder, int position) {
                // The footer position has no backing goods item, so a null view model is returned
                // instead of reading past the data.
                boolean isLast = (position == getItemCount() - 1);
                if (isLast && !smartRefreshLayout.isEnableLoadMore()) {
                    return null;
                }
                CommenGoods commenGoods = getItem(position);
                // Each bound cell gets a new item view model carrying the host activity, the cart
                // label and its goods entry.
                ItemFlashSaleViewModel itemFlashSaleViewModel = new ItemFlashSaleViewModel();
                itemFlashSaleViewModel.setActivityAndCartNum(FlashSaleFragment.this.getActivity(), mTextCartNum);
                itemFlashSaleViewModel.setCommenGoods(commenGoods);
                return itemFlashSaleViewModel;
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                boolean isLast = (position == getItemCount() - 1);
                if (isLast && !smartRefreshLayout.isEnableLoadMore()) {
                    return R.layout.finished_footer;
                }
                return R.layout.item_fash_sale_goods;
            }

            @Override
            public int getItemCount() {
                // Example: a base count of 6 with load-more disabled gives 7, while a base count
                // of 0 stays 0, so an empty list shows no lone footer.
                int count = super.getItemCount();
                if (count != 0 && !smartRefreshLayout.isEnableLoadMore()) {
                    return count + 1;
                } else {
                    return count;
                }
            }
        };

        recyclerView.setAdapter(adapter);

        // 配置SmartRefreshLayout
        smartRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh requests page 1 and makes the view model clear its list when the
        // response arrives.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mFlashSaleViewmodel.setRefresh(true);
                mFlashSaleViewmodel.start();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sets refresh to false, so start requests the stored next page and the
                // response is appended to the existing list.
                mFlashSaleViewmodel.setRefresh(false);
                mFlashSaleViewmodel.start();
            }
        });
    }
}
