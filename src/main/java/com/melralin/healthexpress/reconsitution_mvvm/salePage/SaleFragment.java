/*
 * Runs a sale page with a horizontal label strip above a two-column content grid, a
 * pull-to-refresh wrapper and a left drawer that hosts a category fragment. SaleViewModel supplies
 * all data: it is bound to the layout and its start() runs once after the views are built and
 * again on every refresh. Tapping a label scrolls the grid to that label's title, and scrolling
 * the grid selects the label whose items sit at its vertical middle, so the two lists share the
 * view model's selection state. onResume compares the address recorded at load time with the
 * current default address and reloads when they differ.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.databinding.SaleFragmentBinding;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.categorySideSlip.CategorySlideFragment;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.BaseSaleBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelListBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.ListPositionRecord;
import com.melralin.healthexpress.reconsitution_mvvm.view.SmoothToPositionRecyclerView;
import com.melralin.healthexpress.util.OnRecyclerItemClickListener;
import com.melralin.healthexpress.xview.XRecyclerViewHelper.CenterLinearLayoutManager;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.drarilin.jule.logutillibrary.view.recyclerViewListener.SmoothOnScrollListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Implements LeftSlidePage so the host activity can ask this page to close its category drawer
 * through closePage.
 */
public class SaleFragment extends LoadingStatusFragment implements HostActivity.LeftSlidePage {
    //  view caches

    SaleFragmentBinding mSaleFragmentBinding;
    /**
     * Either injected through setSaleViewModel before onCreate or created there; it is also
     * returned to the base class from configStatusViewModel.
     */
    private SaleViewModel mSaleViewModel;
    /*
        recycler view
     */
    private RecyclerView labelRecyclerView;
    RecyclerViewBaseAdapter labelRecyclerViewBaseAdapter;
    private SmoothToPositionRecyclerView contentRecyclerView;
    /**
     * Holds the content rows; its view types decide span sizes and item offsets below.
     */
    ContentRecyclerViewAdapter contentRecyclerViewAdapter;
    /**
     * Kept as a field because label taps in labelRecyclerView() use it to drive the grid's
     * scrolling; it is assigned in addonScrollListener(), which runs during initView().
     */
    private SmoothOnScrollListener mSmoothOnScrollListener;

    public static SaleFragment newInstance() {
        return new SaleFragment();
    }


    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mSaleViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A model injected earlier is kept; a new one is built only when none was set.
        if (mSaleViewModel == null) {
            setSaleViewModel(new SaleViewModel(getActivity()));
        }
        setShowStausMask(true);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here (false) because the fragment machinery attaches the
        // returned view itself.
        mSaleFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sale_fragment, container, false);
        return mSaleFragmentBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Adapters, listeners and the drawer are wired before the view model is bound and started,
        // so they exist when its first data arrives.
        initView();
        // Records the address this load is based on, so onResume can detect a later change of the
        // default address.
        mSaleViewModel.setNowAddressBean(NewAddressDao.getDefaultAddress());
        mSaleFragmentBinding.setViewmodel(mSaleViewModel);

        mSaleViewModel.start();

    }


    @Override
    public void onResume() {
        super.onResume();
        // A changed default address means the loaded goods are stale: the category fragment is
        // dropped so the next drawer open creates a fresh one, the header closes, any running
        // refresh is finished, and autoRefresh starts a new one, which calls start() through the
        // refresh listener.
        if (NewAddressDao.defaultAddressIsChange(mSaleViewModel.getNowAddressBean())) {//判断地址是否发生变化
            Log.i( getClass().getSimpleName(),"地址改变");
            removeCategorySlideFragment();
            mSaleFragmentBinding.hostHeaderView.triggerClose();
            if (mSaleFragmentBinding.smartRefreshLayout.isRefreshing()) {
                mSaleFragmentBinding.smartRefreshLayout.finishRefresh();
            }
            mSaleFragmentBinding.smartRefreshLayout.autoRefresh();
        } else {
            // With the same address only the rows are rebound, without reloading data.
            contentRecyclerViewAdapter.notifyDataSetChanged();
        }

        // Runs in both branches so the next onResume compares against the address now in use.
        mSaleViewModel.setNowAddressBean(NewAddressDao.getDefaultAddress());
        HostHeaderView hostHeaderView=mSaleFragmentBinding.hostHeaderView;
        hostHeaderView.update();
    }


    private void initView() {
        labelRecyclerView();
        contentRecyclerView();
        categorySetting();
    }

    private void categorySetting() {
        // Locked closed so the drawer cannot be swiped open; only the header's onOpen callback
        // opens it and onClose closes it.
        mSaleFragmentBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mSaleFragmentBinding.hostHeaderView.setOuterInterface(new HostHeaderView.OuterInterface() {
            @Override
            public void onOpen(CheckBox categoryView) {
                mSaleFragmentBinding.drawerLayout.openDrawer(Gravity.LEFT);
                // The category fragment is added lazily on the first open and reused on later
                // opens.
                findOrCreateCategorySlideFragment();
            }

            @Override
            public void onClose(CheckBox categoryView) {
                mSaleFragmentBinding.drawerLayout.closeDrawers();
            }
        });

    }

    private CategorySlideFragment findOrCreateCategorySlideFragment() {
        // Looks the fragment up by its container id in the child manager, so a fragment already
        // added is found instead of added twice.
        CategorySlideFragment categorySlideFragment = (CategorySlideFragment) getChildFragmentManager().findFragmentById(R.id.left_category_container);
        if (categorySlideFragment == null) {
            categorySlideFragment = CategorySlideFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getChildFragmentManager(), categorySlideFragment, R.id.left_category_container);
        }
        return categorySlideFragment;
    }

    private CategorySlideFragment removeCategorySlideFragment() {
        CategorySlideFragment categorySlideFragment = (CategorySlideFragment) getChildFragmentManager().findFragmentById(R.id.left_category_container);
        // Removes only when present; the return value is the removed fragment or null.
        if (categorySlideFragment != null) {
            ActivityUtils.removeFragment(getChildFragmentManager(), categorySlideFragment);
        }
        return categorySlideFragment;
    }


    private void contentRecyclerView() {
        mSaleFragmentBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A pull-to-refresh reloads through the same start() used on first load.
                mSaleViewModel.start();
            }
        });
        contentRecyclerView = mSaleFragmentBinding.contentRecycler;
        contentRecyclerViewAdapter = new ContentRecyclerViewAdapter(this);
        // Two spans per row; getSpanSize below decides how many each row takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Keeps two off-screen item views cached.
        contentRecyclerView.setItemViewCacheSize(2);
        contentRecyclerView.setLayoutManager(gridLayoutManager);
        contentRecyclerView.setAdapter(contentRecyclerViewAdapter);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Product cells take one span so two sit side by side; every other view type takes
                // both spans and fills the row. For example a title, then four products, lays out
                // as one full row followed by two rows of two.
                return contentRecyclerViewAdapter.getItemViewType(position) == R.layout.x_sale_child_product ? 1 : 2;
            }
        });
        contentRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                int position = parent.getChildAdapterPosition(view);
                int itemType = contentRecyclerViewAdapter.getItemViewType(position);
                //还有其他view type
                switch (itemType) {
                    case R.layout.x_sale_child_label_list_title:
                        // Only the title flagged as first gets a 9dp gap above it.
                        LabelListBean.Title title = (LabelListBean.Title) contentRecyclerViewAdapter.getItem(position);
                        if (title.isFirst()) {
                            outRect.top = (int) MyUtil.dpToPx(getContext(), 9);
                        }
                        break;
                    case R.layout.x_sale_child_product:
                        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                        int spanIndex = layoutParams.getSpanIndex();
                        // Span index 0 is the left column: 8dp on the outer edge and 4dp on the
                        // inner one, mirrored for the right column, so the 4dp plus 4dp between
                        // columns equals the 8dp outer margins. Both columns get 10dp below.
                        if (spanIndex == 0) {
                            outRect.left = (int) MyUtil.dpToPx(getContext(), 8);
                            outRect.right = (int) MyUtil.dpToPx(getContext(), 4);
                            outRect.bottom = (int) MyUtil.dpToPx(getContext(), 10);
                        } else {
                            outRect.left = (int) MyUtil.dpToPx(getContext(), 4);
                            outRect.right = (int) MyUtil.dpToPx(getContext(), 8);
                            outRect.bottom = (int) MyUtil.dpToPx(getContext(), 10);
                        }
                        break;
                    default:
                        // Every other view type gets 8dp below it.
                        outRect.bottom = (int) MyUtil.dpToPx(getContext(), 8);

                }
            }
        });
        addonScrollListener();
    }

    private void labelRecyclerView() {
        labelRecyclerView = mSaleFragmentBinding.labelRecyclerView;
        labelRecyclerViewBaseAdapter = new LabelRecyclerViewAdapter();
        labelRecyclerView.setLayoutManager(new CenterLinearLayoutManager(getContext(), CenterLinearLayoutManager.HORIZONTAL, false));
        labelRecyclerView.setAdapter(labelRecyclerViewBaseAdapter);
        labelRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(labelRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The tapped label's position is used both to scroll the strip and to ask the view
                // model where the matching title is in the grid.
                int adapterPosition = vh.getAdapterPosition();
                LabelBean clickLabelBean = (LabelBean) labelRecyclerViewBaseAdapter.getItem(adapterPosition);
                mSaleViewModel.selectOneLabel(clickLabelBean.getId());
                // Rebinds the strip so the new selection is drawn.
                labelRecyclerViewBaseAdapter.notifyDataSetChanged();
                labelRecyclerView.smoothScrollToPosition(adapterPosition);
                // Scrolls the grid to the title row the view model returns for this label.
                mSmoothOnScrollListener.scrollToPosition(mSaleViewModel.getLabelTitlePosisition(adapterPosition, clickLabelBean.getId()));
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    private void addonScrollListener() {
        // Assigns the field and registers the listener in one step.
        contentRecyclerView.addOnScrollListener(mSmoothOnScrollListener = new SmoothOnScrollListener(contentRecyclerView));

        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // marks the item three positions away so its list position gets reset
            View lastFisrtView = null;
            // The cast holds because contentRecyclerView() sets a GridLayoutManager, which extends
            // LinearLayoutManager.
            LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) contentRecyclerView.getLayoutManager();

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View tempFirstView = recyclerView.getChildAt(0);
                // Work runs only when the top child view changes, not on every scrolled pixel.
                if (lastFisrtView != tempFirstView) {
                    lastFisrtView = tempFirstView;
                    int firstPosInAdapter = mLinearLayoutManager.findFirstVisibleItemPosition();
                    int aheadThreeIndex;
                    int behindeThreeIndex;
                    Object tempObj;
                    ListPositionRecord listPositionRecord;
                    // Scrolling down (dy > 0) flags the record three rows above the first visible
                    // row; with the first visible at 10, row 7 is flagged. Scrolling up flags the
                    // row three below, for example 13, only when it is below getItemCount().
                    if (dy > 0) {
                        aheadThreeIndex = firstPosInAdapter - 3;
                        if (aheadThreeIndex >= 0) {
                            try {
                                tempObj = contentRecyclerViewAdapter.getItem(aheadThreeIndex);
                                if (tempObj instanceof ListPositionRecord) {
                                    listPositionRecord = (ListPositionRecord) tempObj;
                                    listPositionRecord.setResetPostion(true);
                                }
                            } catch (IndexOutOfBoundsException e) {
                                // An out-of-range index is reported through UploadException
                                // instead of crashing the scroll.
                                UploadException.upException(e);

                            }
                        }
                    } else if (dy < 0) {
                        int itemCount = contentRecyclerViewAdapter.getItemCount();
                        behindeThreeIndex = firstPosInAdapter + 3;
                        if (behindeThreeIndex < itemCount) {
                            try {
                                tempObj = contentRecyclerViewAdapter.getItem(behindeThreeIndex);
                                if (tempObj instanceof ListPositionRecord) {
                                    listPositionRecord = (ListPositionRecord) tempObj;
                                    listPositionRecord.setResetPostion(true);
                                }
                            } catch (IndexOutOfBoundsException e) {
                                UploadException.upException(e);
                            }
                        }
                    }
                }
            }
        });
        // keeps the selected label in sync with the content list
        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            View lastCenterView;
            String lastId;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a drag or fling starts, any focused child in the grid loses focus.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    View currentFocus = contentRecyclerView.getFocusedChild();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no labels loaded there is nothing to select.
                if (mSaleViewModel.mLabelBeanList.size()==0){
                    return;
                }
                int halfHeightRecyclerView = contentRecyclerView.getHeight() / 2;
                // Probes a point 20dp from the left edge at half the grid's height; for a
                // 1000px-tall grid that is y = 500, so the row crossing the middle picks the
                // label.
                View centerView = contentRecyclerView.findChildViewUnder(MyUtil.dpToPx(getContext(), 20), halfHeightRecyclerView);
                // Skips work while the same view stays under the probe point.
                if (centerView != null && lastCenterView != centerView) {
                    lastCenterView = centerView;
                    int positionInAdapter = recyclerView.getChildAdapterPosition(centerView);
                    //当表头没有load 情况下
                    if (positionInAdapter!=RecyclerView.NO_POSITION){
                        ContentRecyclerViewAdapter contentRecyclerViewAdapter = (ContentRecyclerViewAdapter) recyclerView.getAdapter();
                        BaseSaleBean saleBean = (BaseSaleBean) contentRecyclerViewAdapter.getItem(positionInAdapter);
                        String labelId = saleBean.getIdTAG();
                        // Empty tags and the label already handled are skipped, so the strip
                        // updates only when the middle row belongs to a different label.
                        if (TextUtils.isEmpty(labelId) || labelId.equals(lastId)) {
                            return;
                        }
                        lastId = labelId;
                        // Rows tagged TOPTAG select the first label and scroll the strip back to
                        // its start.
                        if (labelId.equals(BaseSaleBean.TOPTAG)) {
                            mSaleViewModel.selectFirstLabel();
                            labelRecyclerView.smoothScrollToPosition(0);
                            labelRecyclerViewBaseAdapter.notifyDataSetChanged();

                            Log.i(TAG, "onScrolled: select main label");
                        } else {
                            // -1 means the view model found no label with this id; the strip is
                            // left as is, but lastId still stores the id, so the same id is not
                            // looked up again.
                            int labelPosition = mSaleViewModel.selectOneLabel(labelId);
                            if (labelPosition != -1) {
                                labelRecyclerView.smoothScrollToPosition(labelPosition);
                                labelRecyclerViewBaseAdapter.notifyDataSetChanged();
                            }
                            Log.i(TAG, "onScrolled: select child label " + labelId);
                        }
                    }

                }
            }
        });
    }



    /**
     * Takes effect for loading only when called before onCreate, since onCreate creates a model
     * just when this is still null.
     */
    public void setSaleViewModel(SaleViewModel saleViewModel) {
        mSaleViewModel = saleViewModel;
    }

    @Override
    public void closePage() {
        // The binding is null until onCreateContentView runs, so a closePage call from the host
        // before then does nothing.
        if (mSaleFragmentBinding != null && mSaleFragmentBinding.hostHeaderView != null) {
            mSaleFragmentBinding.hostHeaderView.triggerClose();
        }
    }

}
