/*
 * Drives the sale page's vertical list by turning each BaseSaleBean into a view model and a layout
 * chosen by its item type. Single-module and list-module rows hold nested horizontal
 * RecyclerViews: initViewHolder gives each new holder a horizontal LinearLayoutManager, and every
 * bind attaches a new inner adapter and new scroll listeners. Single modules fetch further product
 * pages from the sale service as the user scrolls and append them to the bean's goods list. Both
 * module kinds save their scroll position in the bean and restore it on the next bind, and every
 * bind stamps the bean with an id tag.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.databinding.XItemLookAllBinding;
import com.melralin.healthexpress.databinding.XItemSaleListModuleBinding;
import com.melralin.healthexpress.databinding.XItemSaleSingleModuleBinding;
import com.melralin.healthexpress.databinding.XSaleChildProductBinding;
import com.melralin.healthexpress.databinding.XSaleListModuleBinding;
import com.melralin.healthexpress.databinding.XSaleSingleModuleBinding;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxFunc.JudgeDataFunc;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriber;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter.RecyclerViewMoreAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.BannerListBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.BaseSaleBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelListBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.ListModuleBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.ListPositionRecord;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.SingleModuleBean;
import com.melralin.healthexpress.util.Util_Logic;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.drarilin.jule.logutillibrary.LogUtil;

import java.util.List;

class ContentRecyclerViewAdapter extends RecyclerViewBaseAdapter {

    private static final String TAG = "ContentRecyclerViewAdapter";
    /**
     * Supplies the Activity used for layout managers, view models and toasts, and the log tag used
     * when paging.
     */
    private SaleFragment mSaleFragment;

    public ContentRecyclerViewAdapter(SaleFragment saleFragment) {
        mSaleFragment = saleFragment;
    }

    @Override
    protected Object getViewModelForPosition(MyViewHolder viewHolder, int position) {
        // Every item in the data set is cast to BaseSaleBean, so the list must hold only such
        // beans.
        BaseSaleBean baseSaleBean = (BaseSaleBean) getItem(position);
        // An item type that matches no case leaves the view model null.
        Object viewModel = null;
        final View viewRoot = viewHolder.getBinding().getRoot();
        switch (baseSaleBean.getItemType()) {
            case BaseSaleBean.BANNER_TYPE:
                BannerListBean bannerListBean = (BannerListBean) baseSaleBean;
                viewModel = new BannerViewModel(bannerListBean.getBannerBeanList());
                // Banner and both module rows are tagged TOPTAG, while label titles and label
                // products carry a label id instead.
                baseSaleBean.setIdTAG(BaseSaleBean.TOPTAG);
                break;
            case BaseSaleBean.SINGLE_MUODLE_TYPE:
                final SingleModuleBean singleModuleBean = (SingleModuleBean) baseSaleBean;
                SingleMoudelViewModel singleMoudelViewModel = new SingleMoudelViewModel(singleModuleBean);
                viewModel = singleMoudelViewModel;
                XSaleSingleModuleBinding xSaleSingleModuleBinding = (XSaleSingleModuleBinding) viewHolder.getBinding();
                RecyclerView hRecyclerView = xSaleSingleModuleBinding.moduleRecyclerview;

                // A new inner adapter is built on every bind, so paging progress and scroll
                // position live in the bean, not in the adapter.
                final RecyclerViewMoreAdapter recyclerViewMoreAdapter = new RecyclerViewMoreAdapter() {
                    @Override
                    protected Object getViewModelForPosition(MyViewHolder viewHolder, int position) {
                        SingleItemViewModel singleItemViewModel = null;

                        // While hasMore is set, the last position is the "more" footer, which gets
                        // no view model (null) and the recyclerview_horizontal_more layout;
                        // getLayoutIdForPosition below makes the same test so both agree.
                        if (!(isHasMore() && position == getItemCount() - 1)) {
                            singleItemViewModel = new SingleItemViewModel((SingleModuleBean.Product) getItem(position));
                            singleItemViewModel.setActivity(mSaleFragment.getActivity());
                            singleItemViewModel.setSingleModuleBean(singleModuleBean);
                            XItemSaleSingleModuleBinding xItemSaleSingleModuleBinding = (XItemSaleSingleModuleBinding) viewHolder.getBinding();
                            // Wires the buy button and product image of this cell to the view
                            // model's buy action.
                            singleItemViewModel.buyClick(xItemSaleSingleModuleBinding.buyTextView,xItemSaleSingleModuleBinding.image);
                        }

                        return singleItemViewModel;

                    }

                    @Override
                    protected int getLayoutIdForPosition(int position) {
                        return (isHasMore() && position == getItemCount() - 1) ? R.layout.recyclerview_horizontal_more : R.layout.x_item_sale_single_module;
                    }
                };
                hRecyclerView.setAdapter(recyclerViewMoreAdapter);
                // The holder is recycled across beans, so listeners from an earlier bind must be
                // removed before new ones are added; otherwise old paging listeners would keep
                // loading into a different bean and the listeners would pile up.
                hRecyclerView.clearOnScrollListeners();

                // Registers the position-saving listener first and then restores the saved
                // position, before the paging listener is added.
                scrollToRecordPosision(singleModuleBean, hRecyclerView);
                // The cast relies on initViewHolder having set a LinearLayoutManager for the
                // x_sale_single_module layout.
                loadMoreSingleProduct(singleModuleBean, hRecyclerView, (LinearLayoutManager) hRecyclerView.getLayoutManager(), recyclerViewMoreAdapter);

                baseSaleBean.setIdTAG(BaseSaleBean.TOPTAG);
                break;
            case BaseSaleBean.LIST_MUODLE_TYPE:
                final ListModuleBean listModuleBean = (ListModuleBean) baseSaleBean;
                viewModel = new ListViewModel(listModuleBean, mSaleFragment.getActivity());
                XSaleListModuleBinding xSaleListModuleBinding = (XSaleListModuleBinding) viewHolder.getBinding();
                final RecyclerView recyclerView = xSaleListModuleBinding.moduleRecyclerview;
                // The list module's inner adapter has no paging; it shows the products plus one
                // trailing "look all" cell.
                recyclerView.setAdapter(new RecyclerViewBaseAdapter() {
                    @Override
                    protected Object getViewModelForPosition(MyViewHolder viewHolder, int position) {
                        Object mObject = null;

                        ViewDataBinding viewDataBinding = viewHolder.getBinding();
                        // The view model is picked by binding class, so it always follows
                        // whichever layout getLayoutIdForPosition chose for that position.
                        if (viewDataBinding instanceof XItemSaleListModuleBinding) {
                            ListModuleBean.Product product = (ListModuleBean.Product) getItem(position);
                            ListItemViewModel listItemViewModel = new ListItemViewModel(product);
                            listItemViewModel.setListModuleBean(listModuleBean);
                            mObject = listItemViewModel;
                        } else if (viewDataBinding instanceof XItemLookAllBinding) {
                            ListAllItemViewModel listAllItemViewModel = new ListAllItemViewModel();
                            listAllItemViewModel.setListModuleBean(listModuleBean);
                            mObject = listAllItemViewModel;
                        }

                        return mObject;
                    }

                    @Override
                    protected int getLayoutIdForPosition(int position) {
                        // If the base count is 3, getAllCount gives 4: positions 0 to 2 use the
                        // product layout and position 3 uses the look-all layout.
                        return position < getAllCount() - 1 ? R.layout.x_item_sale_list_module : R.layout.x_item_look_all;
                    }

                    // one extra item at the end for the "look all" entry
                    @Override
                    protected int getAllCount() {
                        return super.getAllCount() + 1;
                    }
                });
                // Clears listeners left from an earlier bind of this recycled holder before
                // registering a new position listener.
                recyclerView.clearOnScrollListeners();
                scrollToRecordPosision(listModuleBean, recyclerView);
                baseSaleBean.setIdTAG(BaseSaleBean.TOPTAG);
                break;
            case BaseSaleBean.LABLE_PRODUCT_TITLE:
                final LabelListBean.Title title = (LabelListBean.Title) baseSaleBean;
                viewModel = new LabelProductTitleItemViewModel(title);
                // A title row is tagged with its own id, and a product row with getForLabelId.
                baseSaleBean.setIdTAG(title.getId());
                break;
            case BaseSaleBean.LABLE_PRODUCT:
                XSaleChildProductBinding xSaleChildProductBinding = (XSaleChildProductBinding) viewHolder.getBinding();
                LabelListBean.Product product = (LabelListBean.Product) baseSaleBean;
                ChildeLabelProductViewModel childeLabelProductViewModel = new ChildeLabelProductViewModel(product, mSaleFragment.getActivity());
                // Connects the buy button and image of the product row to its view model.
                childeLabelProductViewModel.buyBtnClick(xSaleChildProductBinding.buyTextView, xSaleChildProductBinding.image, mSaleFragment.getActivity());
                viewModel = childeLabelProductViewModel;
                baseSaleBean.setIdTAG(product.getForLabelId());
                break;
        }
        return viewModel;
    }

    @Override
    protected int getLayoutIdForPosition(int position) {
        BaseSaleBean baseSaleBean = (BaseSaleBean) getItem(position);
        int itemType = baseSaleBean.getItemType();
        // Stays -1 for an item type that none of the branches names.
        int layoutId = -1;
        if (itemType == BaseSaleBean.BANNER_TYPE) {
            layoutId = R.layout.x_layout_banner_binding;
        } else if (itemType == BaseSaleBean.SINGLE_MUODLE_TYPE) {
            layoutId = R.layout.x_sale_single_module;
        } else if (itemType == BaseSaleBean.LIST_MUODLE_TYPE) {
            layoutId = R.layout.x_sale_list_module;
        } else if (itemType == BaseSaleBean.LABLE_PRODUCT_TITLE) {
            layoutId = R.layout.x_sale_child_label_list_title;
        } else if (itemType == BaseSaleBean.LABLE_PRODUCT) {
            layoutId = R.layout.x_sale_child_product;
        }
        return layoutId;
    }


    /**
     * One pool shared by every list-module inner RecyclerView, so item views recycled in one
     * module can be reused by another instead of being inflated again.
     */
    RecyclerView.RecycledViewPool sharedPoolByListMoudel = new RecyclerView.RecycledViewPool();

    @Override
    public void initViewHolder(MyViewHolder viewHolder, int layoutId) {
        ViewDataBinding binding = viewHolder.getBinding();
        if (layoutId == R.layout.x_layout_banner_binding) {
            // the banner needs no extra setup
        } else if (layoutId == R.layout.x_sale_single_module) {
            XSaleSingleModuleBinding xSaleSingleModuleBinding = (XSaleSingleModuleBinding) binding;
            RecyclerView hRecyclerView = xSaleSingleModuleBinding.moduleRecyclerview;
            LinearLayoutManager llmH = new LinearLayoutManager(mSaleFragment.getActivity());
            llmH.setOrientation(LinearLayoutManager.HORIZONTAL);
            hRecyclerView.setLayoutManager(llmH);
        } else if (layoutId == R.layout.x_sale_list_module) {
            XSaleListModuleBinding xSaleListModuleBinding = (XSaleListModuleBinding) binding;
            RecyclerView recyclerView = xSaleListModuleBinding.moduleRecyclerview;
            recyclerView.setRecycledViewPool(sharedPoolByListMoudel);
            LinearLayoutManager llmH = new LinearLayoutManager(mSaleFragment.getActivity());
            // Lets the nested list lay out its first 4 items ahead of time when the row comes into
            // view inside the outer list.
            llmH.setInitialPrefetchItemCount(4);
            llmH.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(llmH);
        }
    }

    /**
     * Sets up page-by-page loading of a single module's products, using nowPage and allPage stored
     * in the bean.
     */
    private void loadMoreSingleProduct(final SingleModuleBean singleModuleBean, RecyclerView hRecyclerView, LinearLayoutManager linearLayoutManager, final RecyclerViewMoreAdapter recyclerViewMoreAdapter) {
        int nowPage = singleModuleBean.getNowPage();
        final int allPage = singleModuleBean.getAllPage();
        // When every page is already loaded, for example nowPage 2 with allPage 2, the footer is
        // hidden and no paging listener is added.
        if (nowPage >= allPage) {
            recyclerViewMoreAdapter.setHasMore(false);
            recyclerViewMoreAdapter.notifyDataSetChanged();
        } else {
            // onLoadMore below does the fetching; this listener is only added while pages remain.
            hRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {

                @Override
                public void onLoadMore() {
                    // The page counter is advanced before the request and rolled back if the
                    // request fails, so the failed page is asked for again. For example, with
                    // allPage 3, a bean at page 2 requests page 3. After that, every further call
                    // only keeps raising the counter past 3 and sends nothing.
                    singleModuleBean.setNowPage(singleModuleBean.getNowPage() + 1);
                    final int nowPage = singleModuleBean.getNowPage();
                    final int allPage = singleModuleBean.getAllPage();
                    if (nowPage <= allPage) {
                        LogUtil.i(mSaleFragment.TAG, "will load page is " + nowPage + "\nall page is " + allPage);
                        // Requests the page for the current address and this module's id, with the
                        // page number sent as a string.
                        RetrofitInstance.getSaleService().getProductListPage(NewAddressDao.getAddressId(), "" + nowPage, singleModuleBean.getId())
                                .map(new JudgeDataFunc())
                                .compose(new SchedulersTransform<JsonObject>())
                                .subscribe(new SimpleSubscriber<JsonObject>() {

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        Toast.makeText(mSaleFragment.getActivity(), Util_Logic.analyseExceptionText(e), Toast.LENGTH_LONG).show();
                                        singleModuleBean.setNowPage(singleModuleBean.getNowPage() - 1);

                                        // After a failure the footer is hidden, so the user sees
                                        // the end of the row rather than a loader that does
                                        // nothing.
                                        recyclerViewMoreAdapter.setHasMore(false);
                                        recyclerViewMoreAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onNext(JsonObject jsonObject) {
                                        super.onNext(jsonObject);

                                        // The response is parsed as a whole SingleModuleBean, and
                                        // only its goods list is used.
                                        SingleModuleBean singleModuleMore = new Gson().fromJson(jsonObject.toString(), SingleModuleBean.class);
                                        List<SingleModuleBean.Product> loadMoreGoodsList = singleModuleMore.getGoods_list();

                                        //接收更多的商品数据 并追加到源数据
                                        int insertStart = singleModuleBean.getGoods_list().size();
                                        singleModuleBean.getGoods_list().addAll(loadMoreGoodsList);

                                        //更新列表数据
                                        try {
                                            recyclerViewMoreAdapter.notifyItemRangeInserted(insertStart, loadMoreGoodsList.size());
                                        } catch (IndexOutOfBoundsException e) {
                                            LogUtil.e(ContentRecyclerViewAdapter.TAG, "notifyItemRangeInserted error");
                                            recyclerViewMoreAdapter.notifyDataSetChanged();
                                        }

                                        // Once the page just loaded reaches allPage, the footer is
                                        // removed and later scroll calls send no request.
                                        if (singleModuleBean.getNowPage() >= allPage) {
                                            recyclerViewMoreAdapter.setHasMore(false);
                                            recyclerViewMoreAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                    }
                }
            });
        }
    }

    /**
     * Stores the first visible item and its left edge in the record each time scrolling stops,
     * then either resets the list to the start or restores the stored position.
     */
    private void scrollToRecordPosision(ListPositionRecord listPositionRecord, RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    listPositionRecord.setFirstPosition(firstPosition);
                    // The first attached child is the first visible item, and its left may be
                    // negative when it is partly scrolled off. Saving it lets a restore land on
                    // the same pixel: a left of -40 later gives
                    // scrollToPositionWithOffset(position, -40).
                    View firstChilde = recyclerView.getChildAt(0);
                    if (null != firstChilde) {
                        int firstChildeLeft = firstChilde.getLeft();
                        listPositionRecord.setFirstPostitionLeft(firstChildeLeft);
                    }
                }
            }
        });
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The reset flag works once: the list goes back to position 0, the record is zeroed, and
        // the flag is cleared so later binds restore the saved position again.
        if (listPositionRecord.isResetPostion()) {
            recyclerView.scrollToPosition(0);
            listPositionRecord.setFirstPosition(0);
            listPositionRecord.setFirstPostitionLeft(0);
            listPositionRecord.setResetPostion(false);
        } else {
            linearLayoutManager.scrollToPositionWithOffset(listPositionRecord.getFirstPosition(), listPositionRecord.getFirstPostitionLeft());
        }
    }
}
