/*
 * Shows one page of the order list, filtered by the status flag that is stored in the fragment's
 * arguments. The flag is passed to an OrderListViewModel, which is either given by the activity or
 * created in onActivityCreated. That model is bound to the layout and drives the list, its
 * pull-to-refresh (start) and its load-more (loadMore). The first load runs on the first onResume,
 * and each later time the page becomes visible it reloads through setUserVisibleHint. The fragment
 * stays registered on EventBus for its whole life, so comment events can mark an order on the
 * finished page. Each order row holds a nested horizontal list of its goods.
 */
package com.melralin.healthexpress.reconsitution_mvvm.orderlist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.HSpaceItemDecor;
import com.melralin.healthexpress.XItemDecoration.VSpaceItemDecor;
import com.melralin.healthexpress.databinding.XBindingFragmentOrderListBinding;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.OrderCommentedEvent;
import com.melralin.healthexpress.reconsitution_mvvm.model.OrderInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends LoadingStatusFragment {

    /**
     * The four flag values 0 to 3 equal the tab positions in OrderListActivity; they also select
     * the row layout in OrderAdapter.
     */
    public static final int FLAG_NOT_PAY = 0;
    public static final int FLAG_NOT_CONFIRM = 1;
    public static final int FLAG_SENDING = 2;
    public static final int FLAG_FINISHED = 3;

    private int mFlag;

    /**
     * The flag is kept in the arguments Bundle, which the framework restores together with the
     * fragment. The fragment must be built through this method, because onCreate reads the flag
     * from getArguments().
     */
    public static OrderListFragment newInstance(int flag) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    /**
     * Stays null when the framework restores this fragment, since the pager then reuses it without
     * calling getItem; onActivityCreated covers that case.
     */
    private OrderListViewModel mOrderListViewModel;

    public void setViewModel(OrderListViewModel orderListViewModel) {
        mOrderListViewModel = orderListViewModel;
    }

    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        // Returns the same model that backs the list, so the base class's loading status and the
        // list data come from one object.
        return mOrderListViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFlag = getArguments().getInt("flag");
        // Registration lasts from onCreate to onDestroy, across view re-creation, so pages that
        // are off screen still receive events.
        EventBus.getDefault().register(this);
    }

    XBindingFragmentOrderListBinding mXBindingFragmentOrderList;

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onActivityCreated reaches the list and the
        // refresh layout through it.
        mXBindingFragmentOrderList
                = DataBindingUtil.inflate(inflater, R.layout.x_binding_fragment_order_list, container, false);
        return mXBindingFragmentOrderList.getRoot();
    }


    @Override
    protected int getEmptyLaoutId() {
        return R.layout.x_layout_order_empty;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mOrderListViewModel == null) {
            mOrderListViewModel = new OrderListViewModel(getActivity());
        }
        // The flag is set before binding, so the model knows which order status it serves before
        // any load is triggered.
        mOrderListViewModel.setFlag(mFlag);
        mXBindingFragmentOrderList.setViewmodel(mOrderListViewModel);
        RecyclerView recyclerView = mXBindingFragmentOrderList.listRecyclerView;
        VSpaceItemDecor vSpaceItemDecor = new VSpaceItemDecor(getContext(), 10, 10, 0);
        recyclerView.addItemDecoration(vSpaceItemDecor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new OrderAdapter());


        SmartRefreshLayout smartRefreshLayout = mXBindingFragmentOrderList.refreshLayout;
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down refresh reloads through start(), the same call used for the first load
                // and for visibility reloads.
                mOrderListViewModel.start();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mOrderListViewModel.loadMore();
            }
        });

    }


    /**
     * Stays true until the first onResume; it blocks setUserVisibleHint from loading before the
     * first resume.
     */
    private boolean mFistIn = true;

    @Override
    public void onResume() {
        super.onResume();
        // The first load happens here exactly once; later loads come from visibility changes or
        // refresh.
        if (mFistIn) {
            mFistIn = false;
            mOrderListViewModel.start();
        }
        Log.i(TAG, "onResume: " + mFlag);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The pager can report visibility before this fragment has resumed, while mFistIn is still
        // true, so that call is skipped and onResume loads instead. After that, every swipe back
        // to the page calls start() again. For example, a page preloaded next to the current one
        // resumes in the background, and then reloads when the user swipes to it.
        if (isVisibleToUser && !mFistIn) {
            mOrderListViewModel.start();
            Log.i(TAG, "setUserVisibleHint: Visible" + mFlag);
        } else {
            Log.i(TAG, "setUserVisibleHint: umVisible" + mFlag);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: " + mFlag);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: " + mFlag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderCommentedEvent orderCommentEvent) {
        Log.i(TAG, "onMessageEvent: " + orderCommentEvent.order_id);
        int order_id = orderCommentEvent.order_id;
        // 将status 改为已评价即可。 并且检查评价的订单所在的fragment是否为最后一个状态，
        if (mFlag == FLAG_FINISHED) {
            mOrderListViewModel.changeToCommented(order_id);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 与 onCreate 中的注册成对
        EventBus.getDefault().unregister(this);
    }


    /**
     * Row layouts depend only on the page flag, so all rows on one page share a layout. A new item
     * view model is created on each bind, and the nested goods list is set up once per view
     * holder.
     */
    class OrderAdapter extends RecyclerViewBaseAdapter {
        @Override
        public void onCreatedViewHolder(MyViewHolder myViewHolder) {
            super.onCreatedViewHolder(myViewHolder);
            // A new LinearLayoutManager is created for each holder, because one RecyclerView
            // cannot share its layout manager with another.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            View itemView = myViewHolder.getBinding().getRoot();
            RecyclerView recyclerView = (RecyclerView) ((ViewGroup) itemView).findViewById(R.id.goods_recyclerview);

            HSpaceItemDecor hSpaceItemDecor = new HSpaceItemDecor(getContext(), 10, 0, 0);
            // Row layouts without a goods_recyclerview are left without a nested list.
            if (recyclerView != null) {
                recyclerView.addItemDecoration(hSpaceItemDecor);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new RecyclerViewBaseAdapter() {
                    @Override
                    protected Object getViewModelForPosition(MyViewHolder viewHolder, int position) {
                        CommenGoodsViewModel commenGoodsViewModel = new CommenGoodsViewModel();
                        // Each nested item is cast to CommenGoods and wrapped in a fresh
                        // CommenGoodsViewModel.
                        CommenGoods item = (CommenGoods) getItem(position);
                        commenGoodsViewModel.setCommenGoods(item);
                        return commenGoodsViewModel;
                    }

                    @Override
                    protected int getLayoutIdForPosition(int position) {
                        // One item uses the single-goods layout; any other count, such as 3, uses
                        // the layout for several goods.
                        return getAllCount() == 1 ? R.layout.x_binding_inner_item_order_single
                                : R.layout.x_binding_inner_item_order_more;
                    }
                });
            }
        }

        @Override
        protected OrderListItemViewModel getViewModelForPosition(MyViewHolder viewHolder, int position) {
            OrderInfo orderInfo = (OrderInfo) getItem(position);
            OrderListItemViewModel orderListItemViewModel = new OrderListItemViewModel(getActivity(), mFlag, orderInfo);
            // A successful cancel in the row reports back here, and the page's view model then
            // removes the order through deleteOne.
            orderListItemViewModel.setOrderItemIntreface(new OrderListItemViewModel.OrderItemIntreface() {
                @Override
                public void onDeleted(int order_id) {
                    mOrderListViewModel.deleteOne(order_id);
                }
            });
            return orderListItemViewModel;
        }

        @Override
        protected int getLayoutIdForPosition(int position) {
            int layout_id = 0;
            switch (mFlag) {
                case FLAG_NOT_PAY:
                    layout_id = R.layout.x_binding_item_order_list_not_pay;
                    break;
                case FLAG_NOT_CONFIRM:
                    layout_id = R.layout.x_binding_item_order_list_not_confirm;
                    break;
                case FLAG_SENDING:
                    layout_id = R.layout.x_binding_item_order_list_item_sending;
                    break;
                case FLAG_FINISHED:
                    layout_id = R.layout.x_binding_item_order_list_finished;
                    break;
            }
            return layout_id;
        }
    }


}
