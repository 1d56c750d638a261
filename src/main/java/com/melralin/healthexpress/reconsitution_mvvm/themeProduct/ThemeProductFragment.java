/*
 * Shows a theme's goods in a two-column staggered grid with pull-to-refresh and load-more, driven
 * by a ThemeProductViewmodel. The theme id goes from newInstance into the fragment arguments, is
 * read back in onCreate, and is passed to the view model built in onCreateContentView.
 * onActivityCreated then wires the list and starts the first load, so the view model must exist
 * before initView runs. Both refresh gestures only set the view model's refresh flag and call
 * start again.
 */
package com.melralin.healthexpress.reconsitution_mvvm.themeProduct;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.databinding.ThemeProductFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ThemeProductFragment extends LoadingStatusFragment implements CartNumberTextViewExit {
    private ThemeProductFragmentBinding mThemeProductFragmentBinding;

    private ThemeProductViewmodel mThemeProductViewmodel;

    private TextView mCartTextNum;
    private String mThemeId;

    /**
     * The id goes into the arguments so it survives the system recreating the fragment; onCreate
     * reads it back under the same "themeId" key.
     */
    public static ThemeProductFragment newInstance(String themeId) {
        ThemeProductFragment themeProductFragment = new ThemeProductFragment();
        Bundle arguments = new Bundle();
        arguments.putString("themeId", themeId);
        themeProductFragment.setArguments(arguments);
        return themeProductFragment;
    }

    public void setThemeProductViewmodel(ThemeProductViewmodel viewModel) {
        this.mThemeProductViewmodel = viewModel;
    }

    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mThemeProductViewmodel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as newInstance does; without them getArguments() returns
        // null and this line throws.
        mThemeId = getArguments().getString("themeId");
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mThemeProductFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.theme_product_fragment, container, false);

        // A new view model is built on each view creation and replaces any passed to
        // setThemeProductViewmodel; the theme id must be set before start runs in
        // onActivityCreated.
        mThemeProductViewmodel = new ThemeProductViewmodel(getActivity());
        mThemeProductFragmentBinding.setViewmodel(mThemeProductViewmodel);
        mThemeProductViewmodel.setThemeId(mThemeId);
        return mThemeProductFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Runs after initView so the adapter and refresh listeners are in place before the first
        // request is sent.
        mThemeProductViewmodel.start();
    }

    private void initView() {
        // The cart badge comes from the host activity only when it implements
        // CartNumberTextViewExit; otherwise mCartTextNum stays null and is passed on as null.
        if (getActivity() instanceof CartNumberTextViewExit) {
            CartNumberTextViewExit cartNumberTextViewExit = (CartNumberTextViewExit) getActivity();
            mCartTextNum = cartNumberTextViewExit.getCartTextView();
        }
        RecyclerView recyclerView = mThemeProductFragmentBinding.listRecyclerView;

        // Sharing the activity's pool lets item views be reused across fragments; a null pool
        // leaves the list with its own default pool.
        if (getActivity() instanceof ThemeProductRecycledPool) {
            ThemeProductRecycledPool themeProductActivity = (ThemeProductRecycledPool) getActivity();
            RecyclerView.RecycledViewPool recycledViewPool = themeProductActivity.getRecycledViewPool();
            if (recycledViewPool != null) {
                recyclerView.setRecycledViewPool(recycledViewPool);
            }
        }

        SmartRefreshLayout smartRefreshLayout = mThemeProductFragmentBinding.refreshLayout;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Only goods cells get offsets; the footer gets none. Span 0 gets left=left and right=mid,
        // span 1 the mirror, so with both at 5dp each cell has 5dp on either side: 10dp between
        // columns, 5dp at the outer edges, plus 10dp above every cell.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int left = (int) MyUtil.dpToPx(getContext(), 5);
            final int mid = (int) MyUtil.dpToPx(getContext(), 5);
            final int top = (int) MyUtil.dpToPx(getContext(), 10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int positionInAdapter = parent.getChildAdapterPosition(view);
                int viewType = parent.getAdapter().getItemViewType(positionInAdapter);
                if (viewType == R.layout.item_theme_goods) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spannIndex = layoutParams.getSpanIndex();
                    if (spannIndex == 0) {
                        outRect.left = left;
                        outRect.right = mid;
                    } else {
                        outRect.left = mid;
                        outRect.right = left;
                    }
                    outRect.top = top;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Item count, layout choice and view model creation all test the same condition, last
        // position while load-more is off, so the footer is recognised the same way in each call.
        recyclerView.setAdapter(new RecyclerViewBaseAdapter<CommenGoods, ItemThemeProductViewModel>() {
            @Override
            protected ItemThemeProductViewModel getViewModelForPosition(MyViewHolder viewHolder, int position) {
                ItemThemeProductViewModel itemThemeProductViewModel = null;
                boolean isLastPostion = position == getItemCount() - 1;
                // The footer gets no item view model and null is returned; e.g. 6 goods with
                // load-more off gives 7 items, position 6 returns null and positions 0 to 5 use
                // getItem.
                boolean isLast = isLastPostion && !smartRefreshLayout.isEnableLoadMore();
                if (!isLast) {
                    CommenGoods commenGoods = getItem(position);
                    itemThemeProductViewModel = new ItemThemeProductViewModel();
                    itemThemeProductViewModel.setActivityAndCartNum(getActivity(), mCartTextNum);
                    itemThemeProductViewModel.setCommenGoods(commenGoods);
                }

                return itemThemeProductViewModel;
            }

            @Override
            public void initViewHolder(MyViewHolder myViewHolder, int viewType) {
                super.initViewHolder(myViewHolder, viewType);
                // Full span stretches the footer across both columns instead of one; the cast
                // relies on the staggered layout manager set above.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) myViewHolder.itemView.getLayoutParams();
                if (viewType == R.layout.finished_footer) {
                    layoutParams.setFullSpan(true);
                }
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                boolean isLastPostion = position == getItemCount() - 1;
                boolean isLast = isLastPostion && !smartRefreshLayout.isEnableLoadMore();
                if (isLast) {
                    return R.layout.finished_footer;
                } else {
                    return R.layout.item_theme_goods;
                }
            }

            @Override
            public int getItemCount() {
                // super counts only the goods, so an empty list never gets a footer.
                int itemCount = super.getItemCount();
                // one extra footer item once nothing more can be loaded
                if (itemCount != 0 && !smartRefreshLayout.isEnableLoadMore()) {
                    itemCount = itemCount + 1;
                }
                return itemCount;
            }
        });

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh requests page 1, and the list is replaced when the response arrives.
                mThemeProductViewmodel.setRefresh(true);
                mThemeProductViewmodel.start();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more requests the next unread page, and its goods are appended.
                mThemeProductViewmodel.setRefresh(false);
                mThemeProductViewmodel.start();
            }
        });
    }

    @Override
    public TextView getCartTextView() {
        // Returns the badge taken from the host activity in initView; null before initView or when
        // the activity gives none.
        return mCartTextNum;
    }
}
