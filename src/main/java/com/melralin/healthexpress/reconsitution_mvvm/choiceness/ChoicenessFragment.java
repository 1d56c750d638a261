/*
 * Shows the choiceness tab as a pull-to-refresh RecyclerView of mixed modules, with a left drawer
 * that holds a category fragment. The modules live in the view model's shared list
 * mChoicenessAllMoudule. onCreate keeps an injected view model or creates one. onCreateContentView
 * binds it to the layout. onActivityCreated stores the current default address, builds the adapter
 * over that list, wires the drawer, list and click callbacks, and then starts the first load.
 * onResume compares the stored address with the current default and either refreshes fully or only
 * redraws. Adapter callbacks turn taps into activity launches or cart actions.
 */
package com.melralin.healthexpress.reconsitution_mvvm.choiceness;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.DividerItemDecoration;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.xActivity.XArticleActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.activity.xActivity.XSaleListActivity;
import com.melralin.healthexpress.adapter.ChoicenessAllAdapter.ChoicenessAdapter;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.baseBean.BaseGoods;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessAllKinds;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessBanner;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessHotGoods;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessLists;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessPositionRecord;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessType;
import com.melralin.healthexpress.dao.BuyDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.databinding.ChoicenessFragmentBinding;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.base.fragment.LoadingStatusFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.category.CategoryPageActivity;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.CategorySecondPageFragment;
import com.melralin.healthexpress.reconsitution_mvvm.salePage.HostHeaderView;
import com.melralin.healthexpress.util.UmengEvent;
import com.melralin.healthexpress.xinterface.LimitRunnable;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * closePage comes from HostActivity.LeftSlidePage and collapses the category drawer through the
 * header view.
 */
public class ChoicenessFragment extends LoadingStatusFragment implements HostActivity.LeftSlidePage {


    /**
     * Set by setChoicenessViewmodel or created in onCreate. Its module list is handed to the
     * adapter, and the scroll listener reads it by position.
     */
    private ChoicenessViewmodel mChoicenessViewmodel;
    private ChoicenessAdapter mChoicenessAdapter;
    private RecyclerView mContentRecyclerView;
    /**
     * Null until onCreateContentView runs, which is why closePage checks it before use.
     */
    private ChoicenessFragmentBinding mChoicenessFragmentBinding;

    public static ChoicenessFragment newInstance() {
        return new ChoicenessFragment();
    }

    /**
     * Takes effect only when called before onCreate. Otherwise onCreate builds its own view model
     * from the host activity.
     */
    public void setChoicenessViewmodel(ChoicenessViewmodel viewModel){
        mChoicenessViewmodel=viewModel;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mChoicenessViewmodel==null){
            setChoicenessViewmodel(new ChoicenessViewmodel(getActivity()));
        }
        setShowStausMask(true);
    }

    /**
     * Gives the base fragment the same view model whose loadSuccess field start() sets.
     */
    @Override
    public LoadingStatusViewModel configStatusViewModel() {
        return mChoicenessViewmodel;
    }


    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mChoicenessFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.choiceness_fragment, container, false);
        mChoicenessFragmentBinding.setViewmodel(mChoicenessViewmodel);
        return mChoicenessFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stores the address before the first load so that onResume has a baseline for its change
        // check.
        mChoicenessViewmodel.setNowAddressBean(NewAddressDao.getDefaultAddress());
        // The adapter must exist before initView attaches it and before recyclerViewClickListen
        // registers on it. Reordering these calls would reach a null adapter.
        mChoicenessAdapter = new ChoicenessAdapter(mChoicenessViewmodel.mChoicenessAllMoudule, getContext());
        categorySetting();
        initView();
        recyclerViewClickListen();
        mChoicenessViewmodel.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        if (activity instanceof HostActivity) {
            if (((HostActivity) activity).getTabAdapter().getClickeButtonPostion() != 1) {
                return;
            }
        }
        //检查是否需要刷新
        if (NewAddressDao.defaultAddressIsChange(mChoicenessViewmodel.getNowAddressBean())) {
            // Address changed: remove the drawer's category fragment, collapse the header toggle,
            // and restart the refresh. The refresh listener set in initView then calls start()
            // again.
            Log.i(getClass().getSimpleName(), "地址改变");
            //如果地址改变关闭可能打开的Drawalay
            removeCategorySlideFragment();
            mChoicenessFragmentBinding.hostHeaderView.triggerClose();
            //刷新列表
            if (mChoicenessFragmentBinding.smartRefreshLayout.isRefreshing()) {
                //先关闭
                mChoicenessFragmentBinding.smartRefreshLayout.finishRefresh();
            }
            //再重新开始一遍
            mChoicenessFragmentBinding.smartRefreshLayout.autoRefresh();
        } else{
            //如果没改变刷新列表
            mChoicenessAdapter.notifyDataSetChanged();
        }

        // Updated only after the comparison above. Updating it earlier would make the change check
        // always see the same address. The next resume compares against the address just applied.
        mChoicenessViewmodel.setNowAddressBean(NewAddressDao.getDefaultAddress());
        mChoicenessFragmentBinding.hostHeaderView.update();
    }
    private void initView(){
        mChoicenessFragmentBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reruns the same load. The list is not cleared here, so the old
                // modules stay visible until handleData replaces them.
                mChoicenessViewmodel.start();
            }
        });
        mContentRecyclerView=mChoicenessFragmentBinding.contentRecycler;
        mContentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration();
        // Draws an 8dp light gray gap between items and skips the gap after the last one.
        dividerItemDecoration.setDivider(Color.parseColor("#f5f5f5"), (int) MyUtil.dpToPx(getContext(), 8));
        dividerItemDecoration.setLastDiliver(false);
        mContentRecyclerView.addItemDecoration(dividerItemDecoration);

        mContentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // As soon as the list leaves the idle state, whichever child holds focus gives it
                // up.
                if (newState!=RecyclerView.SCROLL_STATE_IDLE){
                    View currentFocus= mContentRecyclerView.getFocusedChild();
                    if (currentFocus!=null){
                        currentFocus.clearFocus();
                    }

                }
            }
            // Holds the top child view from the last onScrolled call. The reset scan below runs
            // only when that view object changes, not on every scrolled pixel.
            View lastFirstView;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                View nowFisrtView=recyclerView.getChildAt(0);
                if (lastFirstView!=nowFisrtView){
                    lastFirstView=nowFisrtView;
                }else {
                    return;
                }
                Log.i("方向",dy+"");
                LinearLayoutManager layoutManager= (LinearLayoutManager) mChoicenessFragmentBinding.contentRecycler.getLayoutManager();
                ChoicenessType object;
                // Adapter position of the top visible item. It is also used as an index into
                // mChoicenessAllMoudule, so both must list the modules in the same order.
                int firstPosInAd=layoutManager.findFirstVisibleItemPosition();
                // Scrolling down flags position-recording modules that lie more than two places
                // above the first visible item. For example, firstPosInAd=5 flags i=0,1,2, since
                // 5-i>2, and leaves 3 and 4 alone.
                if (dy>0){
                    //下滚
                    for (int i = 0; i <firstPosInAd ; i++) {
                        try {
                            object = mChoicenessViewmodel.mChoicenessAllMoudule.get(i);
                            if (object instanceof ChoicenessPositionRecord){
                                ChoicenessPositionRecord module= (ChoicenessPositionRecord) object;
                                if ((firstPosInAd-i)>2){
                                    //离首个可见项超过两项的模块需重置位置
                                    module.setResetPostion(true);
                                    Log.i(TAG+"需重置",""+firstPosInAd);
                                }
                            }
                        }catch (IndexOutOfBoundsException e){
                            UploadException.upException(e,"精选页");
                        }


                    }
                }else if (dy<0){
                    //上滚
                        for (int i = firstPosInAd; i <mChoicenessViewmodel.mChoicenessAllMoudule.size(); i++) {
                            try {
                                object=mChoicenessViewmodel.mChoicenessAllMoudule.get(i);
                                if (object instanceof ChoicenessPositionRecord){
                                    ChoicenessPositionRecord module= (ChoicenessPositionRecord) object;
                                    // Scrolling up mirrors the case above for modules below the
                                    // first visible item. For example, firstPosInAd=4 leaves
                                    // i=4..6 and flags i=7 and beyond, since i-4>2.
                                    if ((i-firstPosInAd)>2){
                                        //离首个可见项超过两项的模块需重置位置
                                        module.setResetPostion(true);
                                        Log.i(TAG+"需重置",""+firstPosInAd);
                                    }
                                }
                            }catch (IndexOutOfBoundsException e){
                                UploadException.upException(e,"精选页");
                            }

                        }
                    }

            }
        });
        // The adapter is attached only after the layout manager, decoration and scroll listener
        // are in place.
        mContentRecyclerView.setAdapter(mChoicenessAdapter);
    }


    /**
     * 分类侧滑
     */
    private void categorySetting() {
        // Locked closed so that swipes cannot open the drawer. Only the header toggle's onOpen
        // opens it.
        mChoicenessFragmentBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mChoicenessFragmentBinding.hostHeaderView.setOuterInterface(new HostHeaderView.OuterInterface() {
            @Override
            public void onOpen(CheckBox checkBox) {
                // Opens the drawer and then makes sure the category fragment exists, so the
                // fragment is created lazily on the first open.
                mChoicenessFragmentBinding.drawerLayout.openDrawer(Gravity.LEFT);
                findOrCreateCategorySlideFragment();
            }

            @Override
            public void onClose(CheckBox checkBox) {
                // Only closes the drawer. The child fragment stays attached and is reused on the
                // next open. It is removed only when the address changes in onResume.
                mChoicenessFragmentBinding.drawerLayout.closeDrawers();
            }
        });

    }

    /**
     * 添加CategorySlide Fragment
     *
     * @return
     */
    private CategorySecondPageFragment findOrCreateCategorySlideFragment() {
        //避免重复加载
        CategorySecondPageFragment categaorySecondPageFragment = (CategorySecondPageFragment) getChildFragmentManager().findFragmentById(R.id.left_category_container);
        // The lookup by container id means repeated opens add at most one fragment to
        // left_category_container.
        if (categaorySecondPageFragment == null) {
            categaorySecondPageFragment = CategorySecondPageFragment.newInstance(CategorySecondPageFragment.NON_CHOOSED);
            ActivityUtils.addFragmentToActivity(getChildFragmentManager(),
                    categaorySecondPageFragment,
                    R.id.left_category_container);
        }
        return categaorySecondPageFragment;
    }

    /**
     * 移除CategorySlide Fragment
     *
     * @return
     */
    private CategorySecondPageFragment removeCategorySlideFragment() {
        // Returns the removed fragment, or null when none was attached. The next onOpen then
        // builds a fresh one for the new address.
        CategorySecondPageFragment categaorySecondPageFragment = (CategorySecondPageFragment) getChildFragmentManager().findFragmentById(R.id.left_category_container);
        if (categaorySecondPageFragment != null) {
            ActivityUtils.removeFragment(getChildFragmentManager(), categaorySecondPageFragment);
        }
        return categaorySecondPageFragment;
    }
    @Override
    public void closePage() {
        // Goes through the header's triggerClose, the same call onResume uses when the address
        // changes, instead of touching the drawer directly.
        if (mChoicenessFragmentBinding != null) {
            if (mChoicenessFragmentBinding.hostHeaderView != null) {
                mChoicenessFragmentBinding.hostHeaderView.triggerClose();
            }
        }
    }

    /**
     * Registers all item callbacks on the adapter. It must run after the adapter is built in
     * onActivityCreated.
     */
    private void recyclerViewClickListen(){
        mChoicenessAdapter.setmChoinessOnlickEvent(new ChoicenessAdapter.ChoinessOnlickEvent() {
            //Banner软广告Banner点击
            @Override
            public void softArticleBanner(ChoicenessBanner.BannerEntry choiceBanner) {
                super.softArticleBanner(choiceBanner);
                // XArticleActivity receives the article link, title and image under the keys url,
                // title and img_url.
                Intent intent=new Intent(getContext(),XArticleActivity.class);
                intent.putExtra("url",choiceBanner.getSoft_text_url());
                intent.putExtra("title",choiceBanner.getTitle());
                intent.putExtra("img_url",choiceBanner.getImage_url());

                startActivity(intent);
            }

            //Banner专题Banner点击
            @Override
            public void saleListBanner(ChoicenessBanner.BannerEntry choiceBanner) {
                super.saleListBanner(choiceBanner);
                XSaleListActivity.skipToThe(getContext(),choiceBanner.getSale_list_id(),
                        XSaleListActivity.TYPE_CHOICENESS);

            }

            @Override
            public void hotGoodsClick(ChoicenessHotGoods.HotGoods hotGoods) {
                super.hotGoodsClick(hotGoods);
                //热销商品的点击事件
                XProcuctDetailActivity.skipToThe(getContext(),hotGoods.getId());
            }

            //热销选购数据
            @Override
            public void hotGoodsBuy(TextView buy_tv, ImageView imageview, ChoicenessHotGoods.HotGoods hotGoods) {
                super.hotGoodsBuy(buy_tv, imageview, hotGoods);
                String goodsId = hotGoods.getId();
                String goods_flag = hotGoods.getGoods_flag();
                // BuyDao picks the button state from the goods id, flag and purchase limit. It
                // receives one Runnable for the "can add to cart" state and one for the "buy now"
                // state, with null for the other slots.
                BuyDao.buyLogicCallBackInList(goodsId,goods_flag,hotGoods.getCan_buy_num(),buy_tv
                        , new Runnable() {
                            @Override
                            public void run() {//可以购买
                                buy_tv.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.black));
                                buy_tv.setBackgroundDrawable(BaseApplication.getApplication().getResources().
                                        getDrawable(R.drawable.x_shape_round_strok_black));
                                buy_tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //点击购买逻辑
                                        int can_buy_num = hotGoods.getCan_buy_num();
                                        // The limit is checked again at click time against
                                        // can_buy_num. On failure a toast is shown, BuyDao
                                        // disables the button and nothing is added to the cart.
                                        if (!BuyDao.normalGoodsCanBuy(can_buy_num,goodsId)) {
                                            Toast.makeText(getContext(), "该商品已限购", Toast.LENGTH_LONG).show();
                                            BuyDao.diableLimitNumTextView(buy_tv);
                                            return;
                                        }
                                        // Records the user action under the 精选/hot labels, with
                                        // the goods id and module title in the description.
                                        UserActionRecordQuery.startQuery(
                                                "精选",
                                                "hot"
                                                ,"加入购物车("+hotGoods.getId()+")" + hotGoods.getModule_title());

                                        buy_tv.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.black));
                                        buy_tv.setBackgroundDrawable(BaseApplication.getApplication().getResources().
                                                getDrawable(R.drawable.x_shape_round_strok_black));
                                        // The product image's drawing cache supplies the bitmap
                                        // handed to buyNormalProduct2, and drawing cache is
                                        // enabled first if it is off.
                                        if (!imageview.isDrawingCacheEnabled()) {
                                            imageview.setDrawingCacheEnabled(true);
                                        }
                                        Bitmap showedBitmap = imageview.getDrawingCache();
                                        int[] startLoation = new int[2];
                                        buy_tv.getLocationInWindow(startLoation);
                                        // The start point is the button's horizontal centre and
                                        // 70dp above its top edge. The cast applies before the
                                        // doubling. For example, a button at x=100 that is 80px
                                        // wide starts at x=140; at 3x density, y moves up by
                                        // 210px.
                                        startLoation[0] = startLoation[0] + buy_tv.getWidth() / 2;
                                        startLoation[1] -= (int) MyUtil.dpToPx(getContext(), 35) * 2;

                                        // Passes the cart count view, start point and bitmap, plus
                                        // a Runnable that builds a BaseGoods from the id and
                                        // limit. That Runnable hands the goods to dealAfterBuy2
                                        // with a LimitRunnable bound to this button.
                                        BuyDao.buyNormalProduct2(getActivity(), goodsId, goods_flag, HostActivity.cartNumTextView,
                                                startLoation, showedBitmap, new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        BaseGoods goods = new BaseGoods();
                                                        goods.setId(goodsId);
                                                        goods.setCan_buy_num(hotGoods.getCan_buy_num());
                                                        BuyDao.dealAfterBuy2(goods, new LimitRunnable(buy_tv));
                                                    }
                                                });
                                    }
                                });
                            }
                        }, null, new Runnable() {
                            @Override
                            public void run() {//立即购买
                                // In the buy-now state the button is relabelled. A click then
                                // records the action and opens the product detail page instead of
                                // adding to the cart.
                                buy_tv.setText("立即购买");
                                buy_tv.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.black));
                                buy_tv.setBackgroundDrawable(BaseApplication.getApplication().getResources().
                                        getDrawable(R.drawable.x_shape_round_strok_black));

                                buy_tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //记录
                                        UserActionRecordQuery.startQuery(
                                                "精选",
                                                "hot"
                                                , "立即购买("+hotGoods.getId()+")"+ hotGoods.getModule_title());
                                        //跳转页面
                                        UmengEvent.buy_product_in_list(getActivity());
                                        XProcuctDetailActivity.skipToThe(buy_tv.getContext(), goodsId);
                                    }
                                });
                            }
                        }, null, null);
            }
            //全部分类
            @Override
            public void allKindsClick(ChoicenessAllKinds.Category category) {
                super.allKindsClick(category);
                // Opens the category page for the tapped category's id.
                CategoryPageActivity.skipToThe(getContext(),category.getId(),null);
           }
            //导航专题图片
            @Override
            public void choiceListHeaderImageClick(ChoicenessLists choicenessLists) {
                super.choiceListHeaderImageClick(choicenessLists);
                // Opens the sale list for the list module's id with TYPE_CHOICENESS, the same
                // target type that saleListBanner uses.
                ChoicenessLists.FineListModule fine_list_module = choicenessLists.getFine_list_module();
                XSaleListActivity.skipToThe(getContext(),fine_list_module.getId(),
                        XSaleListActivity.TYPE_CHOICENESS);
            }
        });
    }
}
