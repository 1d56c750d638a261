/*
 * Builds the sale home screen as one vertical, two-column staggered list whose rows are home
 * modules: banner, category icons, themes, flash sale, new and recommended goods, popularity,
 * albums, theme lists, titles and a footer. The fragment creates its view model in
 * onCreateContentView, passing it the activity and this fragment, and links it to a
 * pull-to-refresh layout: refresh calls start and load-more calls loadMored. The public notify
 * methods update the outer adapter and end the matching refresh or load-more animation.
 * SaleContentAdapter maps each module type to a layout id, sets up nested lists once per view
 * holder, and builds a row view model on each bind; the flash and popularity rows page in more
 * goods on their own. Scroll listeners pause image loading, switch banner cycling, clear focus and
 * show a floating container after a screen height of travel.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.HSpaceItemDecorOld;
import com.melralin.healthexpress.bean.categoryBean.FisrtCategory;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.databinding.ItemHotSpecialBinding;
import com.melralin.healthexpress.databinding.ItemSaleCategoryBinding;
import com.melralin.healthexpress.databinding.ItemSaleFlashBinding;
import com.melralin.healthexpress.databinding.ItemSaleInnnerPopularityBinding;
import com.melralin.healthexpress.databinding.ItemSalePopularityBinding;
import com.melralin.healthexpress.databinding.ItemSaleRecommendNewBinding;
import com.melralin.healthexpress.databinding.ItemSaleRmdCategoryBinding;
import com.melralin.healthexpress.databinding.ItemSaleThemeListBinding;
import com.melralin.healthexpress.databinding.SaleHostFragmentBinding;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriber;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewMoreAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.BannerListBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.FlashSaleModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HostSaleBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HotSpecial;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.PopularityBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendCatBannerModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendCategoryModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendCategoryTitleModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendNewModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RmdGoods;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.SaleCategoryModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeListModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeListTitleModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeModule;
import com.melralin.healthexpress.reconsitution_mvvm.salePage.EndlessRecyclerOnScrollListener;
import com.melralin.healthexpress.reconsitution_mvvm.salePage.NewHostHeaderView;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.util.Util_Logic;
import com.bumptech.glide.Glide;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.drarilin.jule.logutillibrary.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import net.cpacm.library.SimpleSliderLayout;

/**
 * The default address is stored in the view model so that onResume can tell when it changed and
 * reload the whole page.
 */
public class SaleHostFragment extends LoadingStatusFragment {

    private SaleContentAdapter mSaleContentAdapter;
    private SaleHostViewmodel mSaleHostViewmodel;
    private SmartRefreshLayout mSmartRefreshLayout;
    private NewHostHeaderView mNewHostHeaderView;
    /**
     * Kept as a field so that toTop and onResume can reset its scroll tally and hide the floating
     * container.
     */
    private FloatButtonListener mFloatButtonListener;
    /**
     * One pool shared by the inner grids of every recommend-category row, so item views scrolled
     * out of one row can be reused by another instead of each row inflating its own.
     */
    RecyclerView.RecycledViewPool sharedPoolForRmdNew = new RecyclerView.RecycledViewPool();
    /**
     * Shared the same way by the inner horizontal lists of every theme-list row.
     */
    RecyclerView.RecycledViewPool sharedPoolForThemeList = new RecyclerView.RecycledViewPool();
    private RecyclerView mContentRecyclerView;
    private SaleHostFragmentBinding mSaleHostFragmentBinding;
    /**
     * Cart count view taken from the host activity; it stays null when the activity does not
     * implement CartNumberTextViewExit, and it is passed to every goods view model built below.
     */
    private TextView mCartNumTextView;

    public static SaleHostFragment newInstance() {
        return new SaleHostFragment();
    }

    /**
     * Replaces the held view model; onCreateContentView always creates a new one, so a value set
     * before the view is built gets overwritten.
     */
    public void setSaleHostViewmodel(SaleHostViewmodel saleHostViewmodel) {
        this.mSaleHostViewmodel = saleHostViewmodel;
    }


    //  绑定状态ViewModel
    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        // Gives the loading-status base the same view model that drives the content; it is null
        // until onCreateContentView has run or the setter has been called.
        return mSaleHostViewmodel;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowStausMask(true);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the root is returned for the caller to attach
        // rather than added to container here.
        mSaleHostFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sale_host_fragment, container, false);
        // A fresh view model for every view creation; it is bound to the layout before initView
        // runs, so layout expressions can already reach it.
        mSaleHostViewmodel = new SaleHostViewmodel(getActivity(), this);
        mSaleHostFragmentBinding.setViewmodel(mSaleHostViewmodel);
        return mSaleHostFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The default address is recorded before initView calls start, which gives the first
        // onResume comparison a baseline.
        mSaleHostViewmodel.setNowAddressBean(NewAddressDao.getDefaultAddress());
        initView();
    }

    private void initView() {
        // Only an activity implementing the interface supplies a cart count view; otherwise
        // mCartNumTextView keeps its null value.
        if (getActivity() instanceof CartNumberTextViewExit) {
            CartNumberTextViewExit cartNumberTextViewExit = (CartNumberTextViewExit) getActivity();
            mCartNumTextView = cartNumberTextViewExit.getCartTextView();
        }
        mNewHostHeaderView = mSaleHostFragmentBinding.newHostHeaderView;
        mContentRecyclerView = mSaleHostFragmentBinding.recyclerView;

        // Keeps up to five rows that have scrolled off screen, so scrolling back a short way shows
        // them again without rebinding.
        mContentRecyclerView.setItemViewCacheSize(5);

        // Two spans; only recommended-goods rows take one span each, and initViewHolder sets every
        // other row to full span.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setItemPrefetchEnabled(true);
        mContentRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            final int left = (int) MyUtil.dpToPx(getContext(), 5);
            final int gap = (int) MyUtil.dpToPx(getContext(), 5);
            final int top = (int) MyUtil.dpToPx(getContext(), 10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // getItemViewType gives a layout id here, because this adapter's view types are
                // compared with R.layout ids throughout the file.
                int positionInAdapter = parent.getChildAdapterPosition(view);
                int itemType = parent.getAdapter().getItemViewType(positionInAdapter);

                // Only the two recommended-goods card layouts get offsets; every full-span row
                // gets none.
                if (itemType == R.layout.item_sale_rmd_goods || itemType == R.layout.item_sale_rmd_goods2) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    // Span index 0 is the left column and 1 is the right column.
                    int spannIndex = layoutParams.getSpanIndex();

                    // With left and gap both 5dp, each card gets 5dp on both sides, so there are
                    // 5dp at each screen edge and 5dp + 5dp = 10dp between the two columns.
                    if (spannIndex == 0) {
                        outRect.left = left;
                        outRect.right = gap;
                    } else {
                        outRect.left = gap;
                        outRect.right = left;
                    }

                    // Every goods card, in either column, gets 10dp above it.
                    outRect.top = top;
                }
            }
        });

        mContentRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        staggeredGridLayoutManager.setItemPrefetchEnabled(true);

        //加个优化
        mContentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Glide requests for this context stay paused while the list is dragged or
                // settling and resume once it is idle, so images load only while the list rests.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getContext()).resumeRequests();
                } else {
                    Glide.with(getContext()).pauseRequests();
                }
            }
        });

        mContentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // As soon as the list starts dragging or settling, the focused child, if there is
                // one, gives up focus.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    View currentFocus = recyclerView.getFocusedChild();
                    if (currentFocus != null)
                        currentFocus.clearFocus();
                }
            }
        });

        mContentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Two slots because the layout manager has two spans;
                // findFirstVisibleItemPositions writes one first-visible position per span.
                int[] firstVisible = new int[2];
                staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisible);
                // Acts only while adapter position 0 is the first visible item in span 0, and only
                // when the first attached child is the SimpleSliderLayout banner.
                if (firstVisible[0] == 0) {
                    View bannerView = recyclerView.getChildAt(0);
                    if (bannerView instanceof SimpleSliderLayout) {
                        SimpleSliderLayout simpleSliderLayout = (SimpleSliderLayout) bannerView;

                        // Cycling restarts at idle only when more than two thirds of the banner is
                        // visible: with height 300 and y at -90, the visible height is 210, which
                        // is above 300 * 2 / 3 = 200, so cycling resumes.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (!simpleSliderLayout.isAutoCycling()) {
                                int height = bannerView.getHeight();
                                int visibleHeight = (int) (height - Math.abs(simpleSliderLayout.getY()));
                                if (visibleHeight > height * 2 / 3)
                                    simpleSliderLayout.setAutoCycling(true);
                            }
                        } else {
                            // Any movement of the list stops the banner from cycling.
                            if (simpleSliderLayout.isAutoCycling())
                                simpleSliderLayout.setAutoCycling(false);
                        }
                    }
                }
            }
        });

        mFloatButtonListener = new FloatButtonListener();
        // Added last among the scroll listeners; it tallies dy for the floating container.
        mContentRecyclerView.addOnScrollListener(mFloatButtonListener);

        mSaleContentAdapter = new SaleContentAdapter();
        mContentRecyclerView.setAdapter(mSaleContentAdapter);
        // Changes to the adapter's contents do not change the outer RecyclerView's own size.
        mContentRecyclerView.setHasFixedSize(true);

        mSmartRefreshLayout = mSaleHostFragmentBinding.refreshLayout;
        // Over-scroll bounce is off, and auto load-more lets the layout trigger onLoadMore when
        // the list reaches its end.
        mSmartRefreshLayout.setEnableOverScrollBounce(false);
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh reloads the whole page through the view model's start.
                mSaleHostViewmodel.start();

            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more is ignored while a refresh is running, so no next page is requested
                // while start is reloading the first one.
                if (!refreshlayout.isRefreshing())
                    mSaleHostViewmodel.loadMored();
            }
        });
        // The first load starts here, after the adapter and both listeners exist.
        mSaleHostViewmodel.start();

    }

    /**
     * Tells the outer adapter that itemCount rows were appended starting at positionStart, then
     * ends the load-more animation.
     */
    public void notifyItemInsert(int positionStart, int itemCount) {
        RecyclerView.Adapter adapter = mContentRecyclerView.getAdapter();
        adapter.notifyItemRangeInserted(positionStart, itemCount);
        mSmartRefreshLayout.finishLoadMore();
    }

    /**
     * Rebinds every row and ends the refresh animation; it suits a full reload, where the row
     * count may change.
     */
    public void notifyItemChange() {
        mContentRecyclerView.getAdapter().notifyDataSetChanged();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Compares the address recorded on the previous onCreate or onResume with the current
        // default.
        if (NewAddressDao.defaultAddressIsChange(mSaleHostViewmodel.getNowAddressBean())) {
            //地址发生改变
            LogUtil.i(getClass().getSimpleName(), "地址改变");
            // A changed address resets the page: jump to the top, hide the floating container, end
            // any running refresh, then autoRefresh, which runs the refresh listener and so start.
            mContentRecyclerView.scrollToPosition(0);
            if (mFloatButtonListener != null) mFloatButtonListener.reset();
            if (mSmartRefreshLayout.isRefreshing())
                mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.autoRefresh();
        } else {
            // If the address did not change, all rows are just rebound from the data already held.
            mContentRecyclerView.getAdapter().notifyDataSetChanged();
        }

        // The new default is recorded after the comparison so that the next onResume compares
        // against it.
        mSaleHostViewmodel.setNowAddressBean(NewAddressDao.getDefaultAddress());
        mNewHostHeaderView.update();
    }

    public void toTop() {
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                (StaggeredGridLayoutManager) mContentRecyclerView.getLayoutManager();
        // An offset of 0 puts row 0 flush with the top; the scroll tally is then reset because the
        // position jumped without scroll deltas.
        staggeredGridLayoutManager.scrollToPositionWithOffset(0, 0);
        mFloatButtonListener.reset();
    }

    /**
     * Checks once, after the next layout pass, whether the rows fill the list, and loads another
     * page if they don't.
     */
    public void autoLoadMoreAfterRefresh() {
        mContentRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so each call fires only once; every call registers a new
                // listener.
                mContentRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int childCount = mContentRecyclerView.getChildCount();
                LogUtil.i(TAG, "" + childCount);

                // lastView is the last attached child; with no children it is null and nothing
                // happens.
                View lastView = mContentRecyclerView.getChildAt(childCount - 1);

                if (lastView != null) {
                    int lastViewBottom = lastView.getBottom();
                    int recyclerViewHeight = mContentRecyclerView.getHeight();
                    LogUtil.i(TAG, lastViewBottom + " : " + recyclerViewHeight);
                    // 内容未铺满列表时继续加载
                    if (lastViewBottom < recyclerViewHeight) {
                        // For example, with a list height of 1600 and a last child bottom of 1200,
                        // the rows leave empty space and loadMored is called.
                        mSaleHostViewmodel.loadMored();
                    }
                }
            }
        });
    }

    /**
     * Shows the floating container once the list has moved more than one window height from where
     * counting started, and hides it again below that.
     */
    class FloatButtonListener extends RecyclerView.OnScrollListener {

        /**
         * Net vertical scroll since the last reset: positive downward, negative upward.
         */
        private int mTotalDy;

        public void reset() {
            mTotalDy = 0;
            // Called by toTop and onResume after the list jumps; the container is hidden because
            // the tally restarts at zero.
            mSaleHostFragmentBinding.floatContainer.setVisibility(View.GONE);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // onScrolled runs for each scroll step, so the sum tracks the net offset.
            mTotalDy += dy;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayout floatContainer = mSaleHostFragmentBinding.floatContainer;
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Checked only at idle. With a window height of 1920, scrolling to 2500 shows
                    // the container; scrolling back to 1000 hides it; a tally of exactly 1920
                    // leaves it as it was.
                    int visibility = floatContainer.getVisibility();
                    if (visibility != View.VISIBLE
                            && Math.abs(mTotalDy) > Util.getWindowHeight(recyclerView.getContext())) {
                        floatContainer.setVisibility(View.VISIBLE);
                    } else if (visibility == View.VISIBLE
                            && Math.abs(mTotalDy) < Util.getWindowHeight(recyclerView.getContext())) {
                        floatContainer.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Outer adapter: the data items are home modules, each row's binding object is a per-module
     * view model built on bind, and the layout id serves as the view type.
     */
    class SaleContentAdapter extends RecyclerViewBaseAdapter<HostSaleBean, Object> {

        /**
         * Sets up paging for a popularity row's horizontal list. All earlier scroll listeners are
         * cleared first because a recycled holder may still carry a listener that pages a
         * different module. If pages remain, an endless-scroll listener fetches the next page for
         * this content id, appends the goods to the bean's list, advances nowPage and removes
         * itself after the last page.
         */
        private void popularityLoadMore(final RecyclerView recyclerView, final RecyclerViewMoreAdapter moreAdapter, final PopularityBean popularityBean) {
            //清除上一次加载更多事件
            recyclerView.clearOnScrollListeners();

            //当前是第几页
            int nowPage = popularityBean.getNowPage();
            //总共几页
            final int allPage = popularityBean.getTotal_page();
            Log.i(SaleHostFragment.this.TAG, "onLoadMore: nowPage is " + nowPage);
            Log.i(SaleHostFragment.this.TAG, "onLoadMore: allPage is " + allPage);

            // For example, with nowPage 3 and total_page 3 the more cell is dropped at once and no
            // listener is added.
            if (nowPage >= allPage) {
                moreAdapter.setHasMore(false);
                moreAdapter.notifyDataSetChanged();
            } else {
                // Only the flag is set here; the adapter's next bind shows the more cell.
                moreAdapter.setHasMore(true);
                //表示加载更多
                recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
                    @Override
                    public void onLoadMore() {
                        // The pages are read again on each trigger because onNext advances nowPage
                        // on the shared bean.
                        int nowPage = popularityBean.getNowPage();
                        int allPage = popularityBean.getTotal_page();
                        if (nowPage >= allPage) {
                            moreAdapter.setHasMore(false);
                            moreAdapter.notifyDataSetChanged();
                        } else {
                            // With nowPage 1, the request asks for page 2.
                            final int willPage = nowPage + 1;
                            RetrofitInstance
                                    .getSaleService().getPopularity(NewAddressDao.getAddressId(), willPage, popularityBean.getContent_id())
                                    .compose(new OringalTransform<PopularityBean>())
                                    .subscribe(new SimpleSubscriber<PopularityBean>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            // On failure the error text is shown and the more cell
                                            // is removed; nowPage is not advanced.
                                            super.onError(e);
                                            Toast.makeText(getActivity(), Util_Logic.analyseExceptionText(e), Toast.LENGTH_LONG).show();
                                            moreAdapter.setHasMore(false);
                                            moreAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onNext(PopularityBean popularityBeanMore) {
                                            super.onNext(popularityBeanMore);

                                            List<CommenGoods> loadMoreGoodsList = popularityBeanMore.getGoods();
                                            // The insert position is the old goods count: with 10
                                            // goods and 10 new ones, the range 10 to 19 is
                                            // reported.
                                            int insertStart = popularityBean.getGoods().size();
                                            popularityBean.getGoods().addAll(loadMoreGoodsList);

                                            try {
                                                // If the range notify throws
                                                // IndexOutOfBoundsException, a full
                                                // notifyDataSetChanged is used instead.
                                                moreAdapter.notifyItemRangeInserted(insertStart, loadMoreGoodsList.size());
                                            } catch (IndexOutOfBoundsException e) {
                                                LogUtil.e(SaleHostFragment.this.TAG, "notifyItemRangeInserted error");
                                                moreAdapter.notifyDataSetChanged();
                                            }
                                            // The page counter is advanced only after the goods
                                            // are added; reaching total_page turns off the more
                                            // cell and clears the scroll listeners so no further
                                            // page is requested.
                                            popularityBean.setNowPage(willPage);
                                            //判断是否已到最大页数
                                            if (popularityBean.getNowPage() >= allPage) {
                                                moreAdapter.setHasMore(false);
                                                moreAdapter.notifyDataSetChanged();
                                                //移除上拉加载更多的监听
                                                recyclerView.clearOnScrollListeners();
                                            }
                                        }
                                    });
                        }
                    }
                });
            }
        }


        /**
         * The same paging flow as popularityLoadMore, but for the flash-sale row; it asks
         * getFlashList for the page by address only, with no content id.
         */
        private void flashLoadMore(final RecyclerView recyclerView, final RecyclerViewMoreAdapter moreAdapter, final FlashSaleModule mflashSaleModule) {
            //移除上一次的加载更多监听
            recyclerView.clearOnScrollListeners();

            //当前第几页
            int nowPage = mflashSaleModule.getNowPage();
            //总共几页
            final int allPage = mflashSaleModule.getTotal_page();
            Log.i(SaleHostFragment.this.TAG, "onLoadMore: nowPage is " + nowPage);
            Log.i(SaleHostFragment.this.TAG, "onLoadMore: allPage is " + allPage);

            if (nowPage >= allPage) {
                moreAdapter.setHasMore(false);
                moreAdapter.notifyDataSetChanged();
            } else {
                moreAdapter.setHasMore(true);
                //表示需要加载更多
                recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
                    @Override
                    public void onLoadMore() {
                        // The counter is read again on each trigger, since onNext advances nowPage
                        // on the bean.
                        int nowPage = mflashSaleModule.getNowPage();
                        int allPage = mflashSaleModule.getTotal_page();
                        if (nowPage >= allPage) {
                            moreAdapter.setHasMore(false);
                            moreAdapter.notifyDataSetChanged();
                        } else {
                            final int willPage = nowPage + 1;
                            // The page number is sent as a string, built as "" + willPage.
                            RetrofitInstance
                                    .getSaleService().getFlashList(NewAddressDao.getAddressId(), "" + willPage)
                                    .compose(new OringalTransform<FlashSaleModule>())
                                    .subscribe(new SimpleSubscriber<FlashSaleModule>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            // On failure the error is shown and the more cell is
                                            // removed; nowPage stays where it was.
                                            Toast.makeText(getActivity(), Util_Logic.analyseExceptionText(e), Toast.LENGTH_LONG).show();
                                            moreAdapter.setHasMore(false);
                                            moreAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onNext(FlashSaleModule flashSaleModule) {
                                            super.onNext(flashSaleModule);

                                            List<CommenGoods> loadMoreGoodsList = flashSaleModule.getGoods();
                                            // New goods are appended to the bean's own list, and
                                            // the range starts at its old size.
                                            int insertStart = mflashSaleModule.getGoods().size();
                                            mflashSaleModule.getGoods().addAll(loadMoreGoodsList);

                                            try {
                                                // If the range notify throws
                                                // IndexOutOfBoundsException, the adapter falls back
                                                // to a full refresh.
                                                moreAdapter.notifyItemRangeInserted(insertStart, loadMoreGoodsList.size());
                                            } catch (IndexOutOfBoundsException e) {
                                                LogUtil.e(SaleHostFragment.this.TAG, "notifyItemRangeInserted error");
                                                moreAdapter.notifyDataSetChanged();
                                            }
                                            // After the last page, both the flag and the scroll
                                            // listener are cleared, so scrolling to the end
                                            // requests nothing more.
                                            mflashSaleModule.setNowPage(willPage);
                                            //判断是否已到最大页面
                                            if (mflashSaleModule.getNowPage() >= allPage) {
                                                moreAdapter.setHasMore(false);
                                                moreAdapter.notifyDataSetChanged();
                                                recyclerView.clearOnScrollListeners();
                                            }
                                        }
                                    });
                        }
                    }
                });
            }
        }


        /**
         * Builds the binding object for one row from its module type on every bind. Each cast
         * relies on the bean's module_type matching its class. Flash and popularity rows also
         * reset their inner list's paging here, because a holder can be rebound to another module.
         */
        @Override
        protected Object getViewModelForPosition(MyViewHolder viewHolder, int position) {
            HostSaleBean hostSaleBean = getItem(position);
            int moduleType = hostSaleBean.getModule_type();
            switch (moduleType) {
                case HostSaleBean.BANNER:
                    //广告模块
                    BannerListBean bannerListBean = (BannerListBean) hostSaleBean;
                    // The banner row binds a view model that wraps the banner list.
                    return new BannerViewModel(bannerListBean.getBannerBeanList());
                case HostSaleBean.CATEGORY:
                    //分类图标模块
                    SaleCategoryModule saleCategoryModule = (SaleCategoryModule) hostSaleBean;
                    return new ItemCategoryViewModel(saleCategoryModule.getCategories());
                case HostSaleBean.THEME:
                    //分类专题模块
                    ThemeModule themeModule = (ThemeModule) hostSaleBean;

                    // A theme type outside the three styles leaves the switch and returns null.
                    int theme_type = themeModule.getTheme_type();
                    switch (theme_type) {
                        case ThemeModule.THEME_TYPE_1:
                            //theme 样式一
                            return new ThemeStyle1ViewModel(themeModule);
                        case ThemeModule.THEME_TYPE_2:
                            //theme 样式二
                            return new ThemeStyle2ViewModel(themeModule);
                        case ThemeModule.THEME_TYPE_3:
                            //theme 样式三
                            return new ThemeStyle3ViewModel(themeModule);
                    }
                    break;

                case HostSaleBean.FLASH_SALE:
                    //限时抢购模块
                    FlashSaleModule flashSaleModule = (FlashSaleModule) hostSaleBean;
                    ItemFlashSaleViewModel model = new ItemFlashSaleViewModel(flashSaleModule);
                    // The flash and new-recommendation rows both get the same titles and types
                    // from the page view model.
                    model.setFlashAndRmdNewTitles(mSaleHostViewmodel.getFlashAndRmdNewTitles(), mSaleHostViewmodel.getFlashAndRmdNewTyps());

                    // The holder was built by initViewHolder for item_sale_flash, so its inner
                    // list already holds a RecyclerViewMoreAdapter.
                    ItemSaleFlashBinding itemSaleFlashBinding = (ItemSaleFlashBinding) viewHolder.getBinding();
                    RecyclerView flashrecyclerView = itemSaleFlashBinding.recyclerView;

                    // Paging is rebuilt on each bind, so the listener always belongs to the module
                    // now shown.
                    flashLoadMore(flashrecyclerView, (RecyclerViewMoreAdapter) flashrecyclerView.getAdapter(), flashSaleModule);

                    return model;
                case HostSaleBean.RECOMMEND_NEW:
                    //新品推荐模块
                    RecommendNewModule recommendNewModule = (RecommendNewModule) hostSaleBean;
                    ItemRecommendNewViewModel itemRecommendNewViewModel = new ItemRecommendNewViewModel(recommendNewModule);
                    itemRecommendNewViewModel.setFlashAndRmdNewTitles(mSaleHostViewmodel.getFlashAndRmdNewTitles(), mSaleHostViewmodel.getFlashAndRmdNewTyps());
                    return itemRecommendNewViewModel;
                case HostSaleBean.RECOMMEND_CATEGORY:
                    //推荐分类模块
                    RecommendCategoryModule recommendCategoryModule =
                            (RecommendCategoryModule) hostSaleBean;
                    return new ItemRecommendCatViewModel(recommendCategoryModule);
                case HostSaleBean.RECOMMEND_GOODS: {
                    //推荐商品模块
                    RmdGoods rmdGoods = (RmdGoods) hostSaleBean;
                    ItemRmdGoodsViewModel itemRmdGoodsViewModel = new ItemRmdGoodsViewModel();
                    // Each goods view model gets the activity and the cart count view; the view
                    // may be null.
                    itemRmdGoodsViewModel.setActivityAndCartNum(getActivity(), mCartNumTextView);
                    itemRmdGoodsViewModel.setCommenGoods(rmdGoods.getCommenGoods());
                    return itemRmdGoodsViewModel;
                }
                case HostSaleBean.RECOMMEND_GOODS_TITLE:
                    //推荐商品的头部
                    return getItem(position);
                // The footer layout binds no view model.
                case HostSaleBean.FINISHID_FOOTER:
                    //footer模块
                    return null;
                case HostSaleBean.RECOMMEND_CATEGORY_TITLE:
                    //推荐分类的title
                    return new ItemRmdCatTitleViewModel((RecommendCategoryTitleModule) hostSaleBean);
                case HostSaleBean.RECOMMEND_CATEGORY_BANNER:
                    //推荐分类的图片
                    return new ItemRecommendCatBannerViewModel((RecommendCatBannerModule) hostSaleBean);
                case HostSaleBean.POPULATIRY: {
                    //人气推荐
                    final PopularityBean popularityBean = (PopularityBean) hostSaleBean;
                    ItemPopularityViewModel popularityViewModel = new ItemPopularityViewModel(popularityBean);


                    // The inner list and its more adapter come from initViewHolder for
                    // item_sale_popularity.
                    ItemSalePopularityBinding itemSalePopularityBinding = (ItemSalePopularityBinding) viewHolder.getBinding();
                    final RecyclerView moduleRecyclerview = itemSalePopularityBinding.moduleRecyclerview;
                    final RecyclerViewMoreAdapter moreAdapter = (RecyclerViewMoreAdapter) moduleRecyclerview.getAdapter();

                    //加载更多监听
                    popularityLoadMore(moduleRecyclerview, moreAdapter, popularityBean);
                    return popularityViewModel;
                }
                case HostSaleBean.SPECAIL_ALBUM: {
                    //火热专辑
                    HotSpecial hotSpecial = (HotSpecial) hostSaleBean;
                    ItemHotSpecailViewModel itemHotSpecailViewModel = new ItemHotSpecailViewModel(hotSpecial);

                    ItemHotSpecialBinding itemHotSpecialBinding = (ItemHotSpecialBinding) viewHolder.getBinding();
                    HotSpecialAdapter hotSpecialAdapter =
                            (HotSpecialAdapter) itemHotSpecialBinding.hotRecyclerview.getAdapter();
                    // The album list is handed to the inner adapter on every bind, replacing
                    // whatever the recycled holder showed before.
                    hotSpecialAdapter.setSpecailList(hotSpecial.getAlbum_list());
                    return itemHotSpecailViewModel;
                }
                case HostSaleBean.THEME_LIST:
                    //专题列表
                    ThemeListModule themeListModule = (ThemeListModule) hostSaleBean;

                    ItemThemeListViewModel itemThemeListViewModel = new ItemThemeListViewModel();
                    itemThemeListViewModel.setThemeListModule(themeListModule);

                    ItemSaleThemeListBinding itemSaleThemeListBinding = (ItemSaleThemeListBinding) viewHolder.getBinding();
                    ThemeListAdapter themeListAdapter = (ThemeListAdapter) itemSaleThemeListBinding.recyclerview.getAdapter();
                    // The inner adapter gets the whole module, not only a goods list.
                    themeListAdapter.setInfo(themeListModule);
                    return itemThemeListViewModel;
                // The title module is used directly as the binding object.
                case HostSaleBean.THEME_LIST_TITLE:
                    //专题列表的标题
                    return (ThemeListTitleModule) hostSaleBean;
            }
            // Types with no case, and unmatched theme styles, bind null.
            return null;
        }

        /**
         * The returned layout id is also the view type that initViewHolder and the outer item
         * decoration compare against.
         */
        @Override
        protected int getLayoutIdForPosition(int position) {
            // Returns 0 when there are no items, before getItem is reached.
            if (0 == getItemCount()) return 0;
            HostSaleBean hostSaleBean = getItem(position);
            int moduleType = hostSaleBean.getModule_type();
            switch (moduleType) {
                case HostSaleBean.BANNER:
                    //广告模块
                    return R.layout.item_sale_banner;
                case HostSaleBean.CATEGORY:
                    //分类图标模块
                    return R.layout.item_sale_category;
                case HostSaleBean.THEME:

                    //分类专题模块
                    ThemeModule themeModule = (ThemeModule) hostSaleBean;

                    // The layout is picked by the module's theme_type among the three theme
                    // layouts.
                    int theme_type = themeModule.getTheme_type();
                    if (theme_type == ThemeModule.THEME_TYPE_1) {
                        return R.layout.item_sale_theme_one;
                    } else if (theme_type == ThemeModule.THEME_TYPE_2) {
                        return R.layout.item_sale_theme_two;
                    } else if (theme_type == ThemeModule.THEME_TYPE_3) {
                        return R.layout.item_sale_theme_three;
                    }

                case HostSaleBean.FLASH_SALE:
                    //限时抢购模块
                    return R.layout.item_sale_flash;
                case HostSaleBean.RECOMMEND_NEW:
                    //新品推荐模块
                    return R.layout.item_sale_recommend_new;
                case HostSaleBean.RECOMMEND_CATEGORY:
                    //推荐分类模块
                    return R.layout.item_sale_rmd_category;
                case HostSaleBean.RECOMMEND_GOODS: {
                    //推荐商品模块
                    RmdGoods rmdGoods = (RmdGoods) hostSaleBean;
                    // Goods with an empty or null tag use item_sale_rmd_goods2, and goods with a
                    // tag use item_sale_rmd_goods.
                    String tag = rmdGoods.getCommenGoods().getTag();
                    boolean isEmpty = TextUtils.isEmpty(tag);
                    if (isEmpty) {
                        return R.layout.item_sale_rmd_goods2;
                    }
                    return R.layout.item_sale_rmd_goods;
                }
                case HostSaleBean.RECOMMEND_GOODS_TITLE:
                    //推荐商品的头部
                    return R.layout.item_sale_rmd_goods_header;
                case HostSaleBean.FINISHID_FOOTER:
                    //footer模块
                    return R.layout.finished_footer;
                case HostSaleBean.RECOMMEND_CATEGORY_TITLE:
                    //推荐分类的title
                    return R.layout.item_sale_rmd_category_title;
                case HostSaleBean.RECOMMEND_CATEGORY_BANNER:
                    //推荐分类的图片
                    return R.layout.item_sale_rmd_category_banner;
                case HostSaleBean.POPULATIRY:
                    //人气推荐
                    return R.layout.item_sale_popularity;
                case HostSaleBean.SPECAIL_ALBUM:
                    //火热专辑
                    return R.layout.item_hot_special;
                case HostSaleBean.THEME_LIST:
                    //专题列表
                    return R.layout.item_sale_theme_list;
                case HostSaleBean.THEME_LIST_TITLE:
                    //专题列表的标题
                    return R.layout.itme_sale_theme_list_title;
            }
            // Module types with no case get layout id 0.
            return 0;
        }

        /**
         * Runs once per new holder of a view type. It sets the span and builds any nested list,
         * its layout manager, decoration and adapter. Binding then only supplies data, so
         * decorations are not added again on rebind.
         */
        @Override
        public void initViewHolder(MyViewHolder myViewHolder, final int viewType) {
            super.initViewHolder(myViewHolder, viewType);

            // Only the recommended-goods cards share the two columns; every other row spans both.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) myViewHolder.itemView.getLayoutParams();
            if (viewType == R.layout.item_sale_rmd_goods || viewType == R.layout.item_sale_rmd_goods2) {
                layoutParams.setFullSpan(false);
            } else {
                layoutParams.setFullSpan(true);
            }

            // getContext here is the fragment's context.
            final Context context = getContext();

            if (viewType == R.layout.item_sale_category) {
                //分类图标
                ItemSaleCategoryBinding categoryBinding = (ItemSaleCategoryBinding) myViewHolder.getBinding();
                RecyclerView recyclerView = categoryBinding.recyclerView;
                recyclerView.setHasFixedSize(true);
                // Keeps up to 12 off-screen icons cached for the category grid.
                recyclerView.setItemViewCacheSize(12);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // In a 5-column grid, positions 0 to 4 form the first row; position 5 and
                        // up get 5dp of space above.
                        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                        int spannCount = layoutManager.getSpanCount();
                        int position = parent.getChildAdapterPosition(view);
                        if (position >= spannCount) {
                            outRect.top = (int) MyUtil.dpToPx(context, 5);
                        }
                    }
                });
                recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                // Each icon binds a view model built from its FisrtCategory, all with one layout.
                recyclerView.setAdapter(new RecyclerViewBaseAdapter<FisrtCategory, ItemInnerCategoryViewModel>() {
                    @Override
                    protected ItemInnerCategoryViewModel getViewModelForPosition(MyViewHolder viewHolder, int position) {
                        FisrtCategory fisrtCategory = getItem(position);
                        return new ItemInnerCategoryViewModel(fisrtCategory);
                    }

                    @Override
                    protected int getLayoutIdForPosition(int position) {
                        return R.layout.item_sale_inner_category;
                    }

                    // Only calls through to the base implementation.
                    @Override
                    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return super.onCreateViewHolder(parent, viewType);
                    }
                });
            } else if (viewType == R.layout.item_sale_flash) {
                //限时抢购
                ItemSaleFlashBinding itemSaleFlashBinding = (ItemSaleFlashBinding) myViewHolder.getBinding();
                RecyclerView recyclerView = itemSaleFlashBinding.recyclerView;
                recyclerView.setHasFixedSize(true);
                // The flash row's inner adapter: while more pages remain, the last position is a
                // more cell with a null view model.
                RecyclerViewMoreAdapter recyclerViewMoreAdapter = new RecyclerViewMoreAdapter() {
                    @Override
                    protected Object getViewModelForPosition(MyViewHolder viewHolder, int position) {
                        // With 8 goods plus the more cell, getItemCount is 9 and position 8 is the
                        // more cell.
                        if (isHasMore() && position == getItemCount() - 1) {
                            return null;
                        } else {
                            CommenGoods item = (CommenGoods) getItem(position);
                            ItemInnerFlashSaleViewModel itemInnerFlashSaleViewModel = new ItemInnerFlashSaleViewModel();
                            itemInnerFlashSaleViewModel.setActivityAndCartNum(getActivity(), mCartNumTextView);
                            itemInnerFlashSaleViewModel.setCommenGoods(item);
                            return itemInnerFlashSaleViewModel;
                        }
                    }

                    @Override
                    protected int getLayoutIdForPosition(int position) {
                        if (isHasMore() && position == getItemCount() - 1) {
                            return R.layout.recyclerview_horizontal_more;
                        }
                        return R.layout.item_sale_inner_flash;
                    }
                };

                recyclerView.setAdapter(recyclerViewMoreAdapter);
                // The flash goods scroll horizontally, one row, without reverse layout.
                LinearLayoutManager layout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layout);
            } else {
                // Resources for the dimension-based gaps below.
                final Resources resources = context.getResources();
                if (viewType == R.layout.item_sale_recommend_new) {
                    //新品推荐
                    ItemSaleRecommendNewBinding itemSaleRecommendNewBinding = (ItemSaleRecommendNewBinding) myViewHolder.getBinding();
                    RecyclerView recyclerView = itemSaleRecommendNewBinding.recyclerView;
                    recyclerView.setHasFixedSize(true);
                    // New-recommendation goods each get a view model carrying the activity and the
                    // cart count view.
                    recyclerView.setAdapter(new RecyclerViewBaseAdapter<CommenGoods, ItemInnerRecommendNewViewModel>() {
                        @Override
                        protected ItemInnerRecommendNewViewModel getViewModelForPosition(MyViewHolder viewHolder, int position) {
                            CommenGoods item = getItem(position);
                            ItemInnerRecommendNewViewModel itemInnerRecommendNewViewModel = new ItemInnerRecommendNewViewModel();
                            itemInnerRecommendNewViewModel.setActivityAndCartNum(getActivity(), mCartNumTextView);
                            itemInnerRecommendNewViewModel.setCommenGoods(item);
                            return itemInnerRecommendNewViewModel;
                        }

                        @Override
                        protected int getLayoutIdForPosition(int position) {
                            return R.layout.item_sale_inner_recommend_new;
                        }
                    });
                    recyclerView.setItemViewCacheSize(2);
                    // Two columns, with two off-screen items kept cached.
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                        // Gap size in pixels from the ten dimension resource.
                        int gap = resources.getDimensionPixelOffset(R.dimen.ten);

                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            int originPosition = parent.getChildAdapterPosition(view);
                            // Even positions are in the left column and odd ones in the right. If
                            // gap is 20px, each side gives 10px toward the middle, making 20px
                            // between the columns.
                            int position = originPosition % 2;
                            if (position == 0) {
                                outRect.right = gap / 2;
                            } else {
                                outRect.left = gap / 2;
                            }

                            // Positions 0 and 1 form the first row; later rows get gap / 2 above.
                            if (originPosition / 2 != 0) {
                                outRect.top = gap / 2;
                            }
                        }
                    });
                    // Nested scrolling is off, so scroll gestures on this inner grid move the
                    // outer list.
                    recyclerView.setNestedScrollingEnabled(false);
                } else if (viewType == R.layout.item_sale_popularity) {
                    ItemSalePopularityBinding itemSalePopularityBinding = (ItemSalePopularityBinding) myViewHolder.getBinding();
                    final RecyclerView recyclerview = itemSalePopularityBinding.moduleRecyclerview;
                    // Popularity goods scroll horizontally in one row.
                    recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                    // Same more-cell rule as the flash adapter; the actual paging is attached in
                    // popularityLoadMore on bind.
                    RecyclerViewMoreAdapter recyclerViewMoreAdapter = new RecyclerViewMoreAdapter() {
                        @Override
                        protected Object getViewModelForPosition(MyViewHolder viewHolder, int position) {
                            if (isHasMore() && position == getItemCount() - 1) {
                                return null;
                            } else {
                                ItemSaleInnnerPopularityBinding binding = (ItemSaleInnnerPopularityBinding) viewHolder.getBinding();
                                ItemInnerPopulatiryViewModel itemPopulatiryViewModel = new ItemInnerPopulatiryViewModel();
                                CommenGoods commenGoods = (CommenGoods) getItem(position);
                                itemPopulatiryViewModel.setCommenGoods(commenGoods);
                                // The cart view is looked up from the activity on each bind
                                // instead of using mCartNumTextView, and it is null for an
                                // activity without the interface.
                                TextView cartTextView = null;
                                FragmentActivity activity = getActivity();
                                if (activity instanceof CartNumberTextViewExit) {
                                    CartNumberTextViewExit cartNumberTextViewExit = (CartNumberTextViewExit) activity;
                                    cartTextView = cartNumberTextViewExit.getCartTextView();
                                }

                                itemPopulatiryViewModel.setActivityAndCartNum(activity, cartTextView);
                                return itemPopulatiryViewModel;
                            }
                        }

                        @Override
                        protected int getLayoutIdForPosition(int position) {
                            if (isHasMore() && position == getItemCount() - 1) {
                                return R.layout.recyclerview_horizontal_more;
                            }
                            return R.layout.item_sale_innner_popularity;
                        }
                    };

                    recyclerview.setAdapter(recyclerViewMoreAdapter);
                } else if (viewType == R.layout.item_hot_special) {
                    //火热专辑
                    ItemHotSpecialBinding itemHotSpecialBinding = (ItemHotSpecialBinding) myViewHolder.getBinding();
                    // Albums scroll horizontally; HSpaceItemDecorOld gets 12dp as the edge space
                    // and 17dp as the between space.
                    HotSpecialAdapter hotSpecialAdapter = new HotSpecialAdapter(context);
                    RecyclerView hotRecyclerview = itemHotSpecialBinding.hotRecyclerview;
                    hotRecyclerview.setLayoutManager(
                            new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    HSpaceItemDecorOld hSpaceItemDecor = new HSpaceItemDecorOld();
                    hSpaceItemDecor.setEdgeSpace((int) MyUtil.dpToPx(context, 12));
                    hSpaceItemDecor.setBetweenSpace((int) MyUtil.dpToPx(context, 17));
                    hotRecyclerview.addItemDecoration(hSpaceItemDecor);
                    hotRecyclerview.setAdapter(hotSpecialAdapter);
                } else if (viewType == R.layout.item_sale_theme_list) {
                    //展示专题列表
                    ItemSaleThemeListBinding themeListBinding = (ItemSaleThemeListBinding) myViewHolder.getBinding();
                    RecyclerView recyclerView = themeListBinding.recyclerview;


                    // Inner theme lists share one pool across all theme-list rows.
                    recyclerView.setRecycledViewPool(sharedPoolForThemeList);

                    //设置分割线
                    HSpaceItemDecorOld spaceItemDecor = new HSpaceItemDecorOld();
                    // Edge and between spaces come from the eleven and ten dimension resources, in
                    // pixels.
                    spaceItemDecor.setEdgeSpace(resources.getDimensionPixelSize(R.dimen.eleven));
                    spaceItemDecor.setBetweenSpace(resources.getDimensionPixelSize(R.dimen.ten));


                    recyclerView.addItemDecoration(spaceItemDecor);

                    //设置水平列表
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    // The theme list is horizontal; its adapter gets the context, the activity and
                    // the cart count view.
                    recyclerView.setLayoutManager(linearLayoutManager);

                    //设置adapter
                    recyclerView.setAdapter(new ThemeListAdapter(context, getActivity(), mCartNumTextView));
                } else if (viewType == R.layout.item_sale_rmd_category) {
                    //推荐分类
                    ItemSaleRmdCategoryBinding rmdCategoryBinding = (ItemSaleRmdCategoryBinding) myViewHolder.getBinding();
                    RecyclerView recyclerView = rmdCategoryBinding.recyclerView;
                    recyclerView.setHasFixedSize(true);
                    // Shares the recommend-category pool, so goods cells move between rows without
                    // being inflated again.
                    recyclerView.setRecycledViewPool(sharedPoolForRmdNew);
                    recyclerView.setAdapter(new RecyclerViewBaseAdapter<CommenGoods, ItemInnerRmdCatViewModel>() {
                        @Override
                        protected ItemInnerRmdCatViewModel getViewModelForPosition(MyViewHolder viewHolder, int position) {
                            // Each cell's view model carries the activity and the cart count view,
                            // as the other goods lists do.
                            CommenGoods item = getItem(position);
                            ItemInnerRmdCatViewModel itemInnerRmdCategoryViewModel = new ItemInnerRmdCatViewModel();
                            itemInnerRmdCategoryViewModel.setActivityAndCartNum(getActivity(), mCartNumTextView);
                            itemInnerRmdCategoryViewModel.setCommenGoods(item);
                            return itemInnerRmdCategoryViewModel;
                        }

                        @Override
                        protected int getLayoutIdForPosition(int position) {
                            return R.layout.item_sale_inner_rmd_cat;
                        }
                    });
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                        // Horizontal gap from the twelve dimension and row gap from the five
                        // dimension, both in pixels.
                        int gap = resources.getDimensionPixelOffset(R.dimen.twelve);
                        int fiveDp = resources.getDimensionPixelOffset(R.dimen.five);

                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            int originPosition = parent.getChildAdapterPosition(view);
                            // Each column gives up 2 * gap / 3 in total, so all three stay the
                            // same width. With gap 36: column 0 has right 24, column 1 has 12 on
                            // each side, column 2 has left 24; the gaps are 24 + 12 = 36 and 12 +
                            // 24 = 36. The division happens first, so gap 35 gives 11 * 2 = 22.
                            int position = originPosition % 3;
                            if (position == 0) {
                                outRect.right = gap / 3 * 2;
                            } else if (position == 1) {
                                outRect.left = gap / 3 * 1;
                                outRect.right = gap / 3 * 1;
                            } else if (position == 2) {
                                outRect.left = gap / 3 * 2;
                            }

                            // Positions 0 to 2 form the first row; later rows get the five
                            // dimension above.
                            if (originPosition / 3 != 0) {
                                outRect.top = fiveDp;
                            }

                        }
                    });
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                    // Nested scrolling is off so that vertical drags on the grid scroll the outer
                    // list.
                    recyclerView.setNestedScrollingEnabled(false);
                }
            }
        }
    }

}
