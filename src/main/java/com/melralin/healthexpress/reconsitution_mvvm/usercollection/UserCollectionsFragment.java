/*
 * Shows the user's favorited goods as a data-bound RecyclerView inside a SmartRefreshLayout.
 * Loading, empty and error states follow the view model returned from configStatusViewModel. The
 * activity injects that view model through the setter. onActivityCreated then binds it, builds the
 * adapter, wires load-more paging and starts the first load in refresh mode. Each row gets its own
 * goods view model plus the shared collections view model, and a removal that empties the list
 * switches the screen to the empty state.
 */
package com.melralin.healthexpress.reconsitution_mvvm.usercollection;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.BR;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.VSpaceItemDecor;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.base.refresh.NullSmartHeader;
import com.melralin.healthexpress.databinding.XBindingFragmentUsercollectionsBinding;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.CommenGoodsViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 收藏夹
 */
public class UserCollectionsFragment extends LoadingStatusFragment{
    /**
     * Shared with the activity and with every row. It is null until the activity calls the setter,
     * and every callback below assumes it is set.
     */
    private UserCollectionsViewModel mUserCollectionsViewModel;
    XBindingFragmentUsercollectionsBinding mXBindingFragmentUsercollectionsBinding;

    public static UserCollectionsFragment newInstance() {
        return new UserCollectionsFragment();
    }

    public void setUserCollectionsViewModel(UserCollectionsViewModel userCollectionsViewModel) {
        mUserCollectionsViewModel = userCollectionsViewModel;
    }

    /**
     * The base class reads loading status from this object, so the status views follow the
     * collections view model's loadSuccess values.
     */
    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mUserCollectionsViewModel;
    }

    @Override
    protected View getEmptyLaoutView() {
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // any container here.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.x_layout_collection_empty, null, false);
        View rightBtn  = viewGroup.findViewById(R.id.go_to_sale_btn);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the header cart button: close any existing host, open the host
                // on SALE_TAB, then finish this screen's activity.
                if (HostActivity.host != null) {
                    HostActivity.host.finish();
                }
                HostActivity.skipToThe(UserCollectionsFragment.this.getContext(), HostActivity.SALE_TAB);
                UserCollectionsFragment.this.getActivity().finish();
            }
        });
        return viewGroup;
    }

    @Nullable
    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because onActivityCreated, which runs later, reads the RecyclerView and
        // the refresh layout from it.
        mXBindingFragmentUsercollectionsBinding = DataBindingUtil.inflate(inflater, R.layout.x_binding_fragment_usercollections, container, false);
        return mXBindingFragmentUsercollectionsBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // From here on, the layout's binding expressions read the view model's observable fields.
        mXBindingFragmentUsercollectionsBinding.setViewmodel(mUserCollectionsViewModel);

        RecyclerView recyclerView = mXBindingFragmentUsercollectionsBinding.listRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        VSpaceItemDecor vSpaceItemDecor = new VSpaceItemDecor(getContext(), 10);
        recyclerView.addItemDecoration(vSpaceItemDecor);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Alternates horizontal insets by adapter position: position 0 gets a 10dp right
                // inset, position 1 a 10dp left inset, position 2 a right inset again. For a view
                // being removed, getChildAdapterPosition returns -1; in Java -1 % 2 is -1, so such
                // a view takes the left-inset branch.
                int position = parent.getChildAdapterPosition(view);
                if(position % 2 == 0){//偶数位右边固定
                    outRect.right = (int) MyUtil.dpToPx(getContext(),10);
                }else{
                    outRect.left = (int) MyUtil.dpToPx(getContext(),10);
                }
            }
        });
        RecyclerViewBaseAdapter collectionAdapter = new RecyclerViewBaseAdapter() {
            @Override
            protected Object getViewModelForPosition(MyViewHolder holder, int position) {
                // A new CommenGoodsViewModel is built on every bind, wrapping the item at that
                // position. The cast requires the adapter's data to hold CommenGoods.
                CommenGoods commenGoods = (CommenGoods) getItem(position);
                CommenGoodsViewModel commenGoodsViewModel = new CommenGoodsViewModel();
                commenGoodsViewModel.setCommenGoods(commenGoods);
                return commenGoodsViewModel;
            }

            @Override
            public void bindOtherViewModel(MyViewHolder holder, int position) {
                // After the base binding, each row also receives the shared collections view
                // model, so item views can reach screen-level actions and not only their own
                // goods.
                super.bindOtherViewModel(holder, position);
                // binding variable id of the item layout's collections view model
                holder.getBinding().setVariable(BR.userCollectionsViewModel,mUserCollectionsViewModel);
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                // Every row uses the same item layout, whatever its position.
                return R.layout.x_binding_item_collection_product;
            }
        };
        // Runs after the adapter drops an item. Nothing reloads here, so an empty remaining list
        // must switch the view model to the empty state explicitly.
        collectionAdapter.setRemoveInterface(new RecyclerViewBaseAdapter.RemoveInterface<Object>() {
            @Override
            public void afterRemoveData(Object removedObject, List<Object> removedList) {
                if(removedList.size() == 0){//移除后没有数据，显示空界面
                    mUserCollectionsViewModel.emptyLayout();
                }
            }
        });
        recyclerView.setAdapter(collectionAdapter);

        SmartRefreshLayout smartRefreshLayout = mXBindingFragmentUsercollectionsBinding.refreshLayout;
        // Pull-to-refresh is turned off and a NullSmartHeader is set, so only load-more at the
        // bottom triggers requests.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setRefreshHeader(new NullSmartHeader(getContext()));
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // refresh false makes start append the next page to the current list, instead of
                // replacing it and resetting the page index.
                mUserCollectionsViewModel.setRefresh(false);
                mUserCollectionsViewModel.start();
            }
        });

        // First load: refresh true resets the page index to 1 and shows the loading state before
        // the request.
        mUserCollectionsViewModel.setRefresh(true);
        mUserCollectionsViewModel.start();
    }



}
