/*
 * Shows a paged product list for a category and subcategory, read from the arguments that
 * newInstance packs, and drives it through a CategoryProductViewmodel that loads goods from the
 * network. The viewmodel is created in onCreate, then bound and given the ids in
 * onCreateContentView, and first started in onActivityCreated after the RecyclerView is set up, so
 * each step relies on the one before. The style argument picks a one-column list or a two-column
 * grid. Both adapters append a finished footer row while the refresh layout has load-more turned
 * off, and pull gestures restart the same viewmodel with its refresh flag set to true or false.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.GSpaceItemDecor;
import com.melralin.healthexpress.XItemDecoration.NewDividerItemDecoration;
import com.melralin.healthexpress.databinding.CategoryProductFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.SecondeCategoryPage.SecondCategoryFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CategoryProductFragment extends LoadingStatusFragment{

    private String mCategoryId ;
    private String mSubCategoryId ;
    private int mStyle = SecondCategoryFragment.STYLE_CATEGORY ;

    /**
     * Cart counter view from the host activity, handed to every item viewmodel; it stays null when
     * the activity does not implement CartNumberTextViewExit.
     */
    private TextView mCartNumTextView ;
    private CategoryProductViewmodel mCategoryProductViewmodel ;
    private CategoryProductFragmentBinding mCategoryProductFragmentBinding ;

    /**
     * Both adapters also read this layout; their footer row appears only while load-more on it is
     * disabled.
     */
    private SmartRefreshLayout smartRefreshLayout ;

    /**
     * The argument keys written here must match those read in onCreate. A fragment created any
     * other way has null arguments, so onCreate throws.
     */
    public static CategoryProductFragment newInstance(String categoryId ,String subCategoryId , int style){

        Bundle args = new Bundle();
        args.putString("categoryId",categoryId);
        args.putString("subCategoryId",subCategoryId);
        args.putInt("style",style);

        CategoryProductFragment categoryProductFragment = new CategoryProductFragment();
        categoryProductFragment.setArguments(args);


        return categoryProductFragment ;
    }



    public void setCategoryProductViewmodel(CategoryProductViewmodel categoryProductViewmodel) {
        mCategoryProductViewmodel = categoryProductViewmodel;
    }

    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mCategoryProductViewmodel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        mCategoryId = arguments.getString("categoryId");
        mSubCategoryId = arguments.getString("subCategoryId");
        mStyle = arguments.getInt("style") ;


        // The viewmodel is created here, ahead of the view, because onCreateContentView binds it
        // and passes it the ids, and configStatusViewModel returns null until this runs.
        setCategoryProductViewmodel( new CategoryProductViewmodel(getActivity()));

    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mCategoryProductFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.category_product_fragment, container, false);
        mCategoryProductFragmentBinding.setViewmodel(mCategoryProductViewmodel);

        // The ids must be set before start() in onActivityCreated, since every request sends them.
        mCategoryProductViewmodel.setNeccessatyData(mCategoryId , mSubCategoryId) ;

        return mCategoryProductFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView() ;

        // The first load runs with the viewmodel's default refresh flag, which is true, so it asks
        // for page 1.
        mCategoryProductViewmodel.start();
    }

    private void initView() {



        if (getActivity() instanceof CartNumberTextViewExit){
            CartNumberTextViewExit cartNumberTextViewExit = (CartNumberTextViewExit) getActivity() ;

            mCartNumTextView = cartNumberTextViewExit.getCartTextView() ;
        }

        //共用一个cache pool
        Fragment parentFragment = getParentFragment();
        // Every child list under a parent that implements CategoryprouctCachPool uses the parent's
        // pool, so item views that leave one list can be reused by a sibling list.
        if (parentFragment!=null&&parentFragment instanceof CategoryprouctCachPool){
            CategoryprouctCachPool categoryprouctCachPool = (CategoryprouctCachPool) parentFragment ;
            mCategoryProductFragmentBinding.listRecyclerView.setRecycledViewPool(categoryprouctCachPool.getRecycledViewPool());
        }


        // Auto load-more lets the layout trigger loading as the list reaches its end rather than
        // waiting for a drag.
        smartRefreshLayout = mCategoryProductFragmentBinding.refreshLayout;
        smartRefreshLayout.setEnableAutoLoadMore(true);

        RecyclerView recyclerView =  mCategoryProductFragmentBinding.listRecyclerView;
        SmartRefreshLayout refreshLayout =  mCategoryProductFragmentBinding.refreshLayout;

        if (mStyle ==SecondCategoryFragment.STYLE_CATEGORY){
            RecyclerViewSytleOne(recyclerView);
        }else {
            RecyclerViewSytleTwo(recyclerView);
        }

        //上拉 加载更多
        refreshLayout.setEnableRefresh(true);
        // Load-more sets refresh to false, so the viewmodel requests its advanced page index and
        // appends the result; the flag stays false until a pull-down sets it back.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mCategoryProductViewmodel.setRefresh(false);
                mCategoryProductViewmodel.start();
            }
        });
        //下拉 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCategoryProductViewmodel.setRefresh(true);
                mCategoryProductViewmodel.start();
            }
        });



    }

    /**
     * Two-column grid: the spacing and divider decorations are added before the layout manager and
     * adapter, and the footer row spans both columns.
     */
    private void RecyclerViewSytleTwo(RecyclerView recyclerView) {

        GSpaceItemDecor gSpaceItemDecor = new GSpaceItemDecor(getContext() , 15 , 11 ,15 ,0);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2 );
        recyclerView.addItemDecoration(gSpaceItemDecor);
        //横向分割线
        NewDividerItemDecoration newDividerItemDecoration = new NewDividerItemDecoration();
        newDividerItemDecoration.setDivider(getResources().getColor(R.color.gray_dd) , 1) ;
        newDividerItemDecoration.setOffset(getContext(),15);
        newDividerItemDecoration.setLastDiliver(false);

        recyclerView.addItemDecoration(newDividerItemDecoration);

        recyclerView.setLayoutManager(layoutManager);

        // The footer is found by comparing the view type with its layout id, so this check matches
        // only when the adapter reports layout ids as view types; every other row takes one of the
        // two spans.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = recyclerView.getAdapter().getItemViewType(position);
                if (viewType == R.layout.finished_footer ) {
                    return 2 ;
                }
                return 1;
            }
        });

        recyclerView.setAdapter(new RecyclerViewBaseAdapter<CommenGoods, Object>() {
            @Override
            protected Object getViewModelForPosition(MyViewHolder holder, int position) {
                ProdutItemStyleTwoViewModel viewModel ;
                // The footer check must come first. With load-more off, the last position is one
                // past the data, so getItem there would read beyond the list. The footer row gets
                // no viewmodel.
                if(position == getItemCount() -1  &&  !smartRefreshLayout.isEnableLoadMore() ){
                    viewModel = null ;
                }else{

                    CommenGoods commenGoods = getItem(position);
                    viewModel = new ProdutItemStyleTwoViewModel();
                    viewModel.setActivityAndCartNum(getActivity() , mCartNumTextView);
                    viewModel.setCommenGoods(commenGoods);

                }

                return viewModel;
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                if (position == getItemCount()-1 &&  !smartRefreshLayout.isEnableLoadMore() ){
                    return R.layout.finished_footer;
                }
                return R.layout.item_cat_product_style_two;

            }
            // Adds one footer row only when data exists and load-more is disabled. For example, 10
            // goods with load-more off give 11 rows, and position 10 uses finished_footer; an
            // empty list stays at 0, so no footer shows on its own.
            @Override
            public int getItemCount() {
                int itemCount = super.getItemCount();
                if (itemCount ==0){
                    return itemCount ;
                }

                if (  !smartRefreshLayout.isEnableLoadMore() ){

                    return itemCount + 1;
                }

                return itemCount ;
            }



        });
    }

    /**
     * Supplies this list's empty-state layout to LoadingStatusFragment.
     */
    @Override
    protected int getEmptyLaoutId() {

       return R.layout.x_layout_category_empty ;
    }

    /**
     * One-column vertical list with a light gray (#dddddd) divider. Its adapter repeats the grid's
     * footer rules, using the style-one item layout and viewmodel.
     */
    private void RecyclerViewSytleOne(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        NewDividerItemDecoration itemDecoration = new NewDividerItemDecoration();

        itemDecoration.setDivider(Color.parseColor("#dddddd"), 1);
        itemDecoration.setOffset(getContext(), 10);
        recyclerView.addItemDecoration(itemDecoration);

        itemDecoration.setLastDiliver(false);

        recyclerView.setAdapter(new RecyclerViewBaseAdapter<CommenGoods, Object>() {
            @Override
            protected Object getViewModelForPosition(MyViewHolder holder, int position) {
                ProdutItemStyleOneViewModel viewModel ;
                if(position == getItemCount() -1  &&  !smartRefreshLayout.isEnableLoadMore() ){
                    viewModel = null ;
                }else{

                    CommenGoods commenGoods = getItem(position);
                    viewModel = new ProdutItemStyleOneViewModel();
                    viewModel.setActivityAndCartNum(getActivity() , mCartNumTextView);
                    viewModel.setCommenGoods(commenGoods);

                }

                return viewModel;
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                if (position == getItemCount()-1 &&  !smartRefreshLayout.isEnableLoadMore() ){
                    return R.layout.finished_footer;
                }
                return R.layout.item_cat_product_style_one;

            }
            // Same count rule as the grid: the data size plus one footer row when load-more is
            // off, and 0 when there is no data.
            @Override
            public int getItemCount() {
                int itemCount = super.getItemCount();
                if (itemCount ==0){
                    return itemCount ;
                }

                if (  !smartRefreshLayout.isEnableLoadMore() ){

                    return itemCount + 1;
                }

                return itemCount ;
            }



        });
    }




}
