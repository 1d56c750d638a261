/*
 * Builds the item list for the sale home screen and grows it page by page as the user scrolls.
 * start() resets paging state, fetches the main contents, turns each item into a bean according to
 * its module_type, replaces saleBeans, and asks the fragment to redraw and then to load more. Each
 * loadMored() call then sends one request chosen by mMoreStatus. That state steps from theme-list
 * pages to recommended-category pages to recommended-goods pages, and finally to finished. Every
 * page appends to saleBeans and reports the inserted range. mSaleBeansTemp is a scratch buffer
 * shared by every response handler, and each handler clears it first.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.os.Handler;
import android.view.View;

import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.query.SaleService;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.CategorySecondPageActivity;
import com.melralin.healthexpress.reconsitution_mvvm.categoryPage.CategorySecondPageFragment;
import com.melralin.healthexpress.reconsitution_mvvm.model.BannerBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.BannerListBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.FinishedFooter;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.FlashSaleModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HostSaleBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HotSpecial;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.PopularityBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendCatBannerModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendCategoryModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendCategoryTitleModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendGoodsTitle;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RecommendNewModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.RmdGoods;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.SaleCategoryModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeListModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeListTitleModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeModule;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SaleHostViewmodel extends LoadingStatusViewModel {

    private static final String TAG = "SaleHostViewmodel";
    /**
     * Load-more states; their values only need to differ. The states are visited in the order
     * LoadThemeList, LoadCmdCat, LoadCmdGoods, LoadFinish, and loadMored() dispatches on whichever
     * one mMoreStatus holds.
     */
    private final static int LoadCmdCat = 1;
    private final static int LoadCmdGoods = LoadCmdCat + 1;
    private final static int LoadFinish = LoadCmdGoods + 1;
    private final static int LoadThemeList = LoadFinish + 1;
    /**
     * List the fragment displays. Within this class only start() replaces its content and only the
     * load-more handlers append to it, and each change is followed by a fragment notification.
     */
    public List<HostSaleBean> saleBeans = new ArrayList<>();
    private Activity activity;
    /**
     * Each handler fills this buffer completely before copying it into saleBeans, so an exception
     * while parsing leaves saleBeans unchanged.
     */
    private List<HostSaleBean> mSaleBeansTemp = new ArrayList<>();
    private SaleHostFragment mHostFragment;
    private int mMoreStatus = LoadThemeList;//默认状态

    /**
     * Bound flag telling whether more pages remain. start() sets it back to true, and it turns
     * false once the goods section ends.
     */
    public ObservableBoolean hasMore = new ObservableBoolean(true);

    /**
     * These are 1-based numbers of the next page to request for each section. Each advances only
     * in a successful response, so after an error the same page is requested again.
     */
    private int nowThemeListPage = 1;//theme_list
    private int nowRmdCatPage = 1;//rmdCat
    private int nowRmdGoodsPage = 1;//rmdGoods

    private Address mNowAddressBean;

    public SaleHostViewmodel(Activity activity, SaleHostFragment frg) {
        this.activity = activity;
        mHostFragment = frg;
    }

    @Override
    public void start() {
        // Resetting the state here makes the load-more sequence start again from theme-list page 1
        // once the main contents are replaced.
        mMoreStatus = LoadThemeList;
        nowThemeListPage = 1;
        nowRmdCatPage = 1;
        nowRmdGoodsPage = 1;
        hasMore.set(true);
        mRmdCatPositions[0] = 0;
        mRmdCatPositions[1] = 0;
        mFlashAndRmdNewTitles.clear();
        mFlashAndRmdNewTyps.clear();
        // Cancels a theme-list, category or goods page still in flight, so it cannot append to the list
        // after the refresh replaces it.
        if (mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
        }
        // The full-screen loading state is shown only when nothing is displayed yet. A refresh
        // over existing content keeps the old items visible until the response arrives.
        if (saleBeans != null && saleBeans.size() == 0) {
            loadSuccess.set(LOAD_LOADING);
        }

        // Every request in this class is keyed by the stored address id rather than by
        // mNowAddressBean.
        String address_id = NewAddressDao.getAddressId();
        RetrofitInstance.getSaleService().getMainContents(address_id)
                .compose(new OringalTransform<JsonObject>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject data) {
                        loadSuccess.set(LOAD_SUCCESS);
                        mSaleBeansTemp.clear();

                        // Items keep the server's order. Each known module_type is parsed into its
                        // bean and tagged with the matching HostSaleBean type for the adapter;
                        // unknown types fall to default and are dropped.
                        JsonArray jsonArray = data.get("items").getAsJsonArray();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonObject oneItem = jsonArray.get(i).getAsJsonObject();
                            int module_type = oneItem.get("module_type").getAsInt();
                            switch (module_type) {
                                case SaleService.MainConentType.BANNER:
                                    JsonArray banners = oneItem.get("banners").getAsJsonArray();
                                    // A banner item carries a bare array, so it is parsed as a
                                    // list through a TypeToken and wrapped in one BannerListBean.
                                    List<BannerBean> bannerBeanList = new Gson().fromJson(banners, new TypeToken<List<BannerBean>>() {
                                    }.getType());
                                    BannerListBean bannerListBean = new BannerListBean(bannerBeanList);
                                    bannerListBean.setModule_type(HostSaleBean.BANNER);
                                    mSaleBeansTemp.add(bannerListBean);
                                    break;
                                case SaleService.MainConentType.CATEGORY:
                                    SaleCategoryModule saleCategoryModule = new Gson().fromJson(oneItem, SaleCategoryModule.class);
                                    saleCategoryModule.setModule_type(HostSaleBean.CATEGORY);
                                    mSaleBeansTemp.add(saleCategoryModule);
                                    break;
                                case SaleService.MainConentType.THEME:
                                    ThemeModule themeModule = new Gson().fromJson(oneItem, ThemeModule.class);
                                    themeModule.setModule_type(HostSaleBean.THEME);
                                    mSaleBeansTemp.add(themeModule);
                                    break;
                                case SaleService.MainConentType.FLASH_SALE:
                                    FlashSaleModule flashSaleModule = new Gson().fromJson(oneItem, FlashSaleModule.class);
                                    flashSaleModule.setModule_type(HostSaleBean.FLASH_SALE);
                                    mSaleBeansTemp.add(flashSaleModule);

                                    // Flash-sale and recommend-new modules also record their title
                                    // and type at the same index of two parallel lists, in the
                                    // order they appear in the response.
                                    mFlashAndRmdNewTitles.add(flashSaleModule.getMain_title());
                                    mFlashAndRmdNewTyps.add(flashSaleModule.getModule_type());
                                    break;
                                case SaleService.MainConentType.RECOMMEND_NEW:
                                    RecommendNewModule recommendNewModule = new Gson().fromJson(oneItem, RecommendNewModule.class);
                                    recommendNewModule.setModule_type(HostSaleBean.RECOMMEND_NEW);
                                    mSaleBeansTemp.add(recommendNewModule);

                                    mFlashAndRmdNewTitles.add(recommendNewModule.getMain_title());
                                    mFlashAndRmdNewTyps.add(recommendNewModule.getModule_type());

                                    break;
                                case SaleService.MainConentType.POPULATIRY:
                                    PopularityBean popularityBean = new Gson().fromJson(oneItem, PopularityBean.class);
                                    popularityBean.setModule_type(HostSaleBean.POPULATIRY);
                                    mSaleBeansTemp.add(popularityBean);
                                    break;
                                case SaleService.MainConentType.SPECAIL_ALBUM:
                                    HotSpecial hotSpecial = new Gson().fromJson(oneItem, HotSpecial.class);
                                    hotSpecial.setModule_type(HostSaleBean.SPECAIL_ALBUM);
                                    mSaleBeansTemp.add(hotSpecial);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // The list is swapped only after the whole response is parsed. The
                        // fragment then redraws and triggers the first load-more request, which is
                        // theme-list page 1 because start() reset the state.
                        saleBeans.clear();
                        saleBeans.addAll(mSaleBeansTemp);
                        mHostFragment.notifyItemChange();

                        mHostFragment.autoLoadMoreAfterRefresh();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // A failed refresh keeps any existing content and shows the error state
                        // only when the list is empty.
                        if (saleBeans.size() == 0) {
                            loadSuccess.set(LOAD_ERROR);
                        }
                        notifyChange();
                    }
                }, false, activity));
    }

    @Override
    public void onFragmentViewDestoryed() {

    }

    /**
     * Each call sends at most one request for the current state. The state and page move on only
     * in the response handler, so a second call made before the response arrives requests the same
     * page again. In LoadFinish no request is sent.
     */
    public void loadMored() {
        if (mMoreStatus == LoadThemeList)
            addThemeList();
        else if (mMoreStatus == LoadCmdCat)
            addRmdCat();
        else if (mMoreStatus == LoadCmdGoods)
            addRmdGoods();
        else if (mMoreStatus == LoadFinish)
            hasMore.set(false);
    }


    /**
     * Holds the latest load-more request so start() can cancel it; each new load-more call
     * overwrites it.
     */
    private Subscription mLoadMoreSubscription;

    private void addThemeList() {
        mLoadMoreSubscription = RetrofitInstance.getSaleService().getThemeList(NewAddressDao.getAddressId(), nowThemeListPage)
                .compose(new OringalTransform<JsonObject>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // total_page decides when to leave the theme-list state. With totalPage 2,
                        // page 1 advances the counter to 2; page 2 then switches to LoadCmdCat
                        // without advancing it.
                        int totalPage = jsonObject.get("total_page").getAsInt();
                        JsonArray themeListJsonArray = jsonObject.getAsJsonArray("themes");
                        List<ThemeListModule> themeList = new Gson().fromJson(themeListJsonArray, new TypeToken<List<ThemeListModule>>() {
                        }.getType());
                        mSaleBeansTemp.clear();
                        // The section header is built only for page 1, and only when that page has
                        // themes, so an empty section adds no header and main_title is not read.
                        if (nowThemeListPage == 1) {
                            if (themeList.size() > 0) {
                                String maintitle = jsonObject.get("main_title").getAsString();
                                String subtitle = jsonObject.get("sub_title").getAsString();
                                mSaleBeansTemp.add(new ThemeListTitleModule(maintitle, subtitle));
                            }
                        }
                        mSaleBeansTemp.addAll(themeList);
                        int beforeSize = saleBeans.size();
                        saleBeans.addAll(mSaleBeansTemp);
                        int afterSize = saleBeans.size();
                        // The insert position passed is one past the old size: with 10 items
                        // before and 4 added, the fragment receives (11, 4).
                        mHostFragment.notifyItemInsert(beforeSize + 1, afterSize - beforeSize);
                        if (nowThemeListPage < totalPage) {
                            mMoreStatus = LoadThemeList;
                            nowThemeListPage++;
                        } else {
                            mMoreStatus = LoadCmdCat;
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // The state and page counter are untouched on error, so the next
                        // loadMored() retries this same page.
                        super.onError(e);
                        notifyChange();
                    }
                }, false, activity));
    }

    /**
     * Bounds of the recommended-category block. Index 0 is set on page 1 to the list size before
     * insertion plus one. Index 1 is set to the last list index after each page. start() zeros
     * both.
     */
    private int[] mRmdCatPositions = new int[2];

    private void addRmdCat() {

        mLoadMoreSubscription = RetrofitInstance.getSaleService().getRecommendCategory(NewAddressDao.getAddressId(), nowRmdCatPage)
                .compose(new OringalTransform<JsonObject>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        mSaleBeansTemp.clear();
                        int totalPage = jsonObject.get("total_page").getAsInt();

                        JsonArray recommendCategoryModuleJsonArr = jsonObject.getAsJsonArray("items");
                        boolean showTitle;
                        // Only category page 1 records the block start and may carry the section
                        // header.
                        if (nowRmdCatPage == 1) {
                            mRmdCatPositions[0] = saleBeans.size() + 1;
                            showTitle = true;
                        } else {
                            showTitle = false;
                        }
                        List<RecommendCategoryModule> recommendCategoryModuleList = new Gson().fromJson(recommendCategoryModuleJsonArr, new TypeToken<List<RecommendCategoryModule>>() {
                        }.getType());
                        if (showTitle) {
                            if (recommendCategoryModuleList.size() > 0) {
                                RecommendCategoryTitleModule recommendCategoryTitleModule = new RecommendCategoryTitleModule();
                                recommendCategoryTitleModule.setTitleName(jsonObject.get("main_title").getAsString());
                                recommendCategoryTitleModule.setSubtitle(jsonObject.get("sub_title").getAsString());
                                mSaleBeansTemp.add(recommendCategoryTitleModule);
                            }
                        }
                        // Each category becomes one banner bean followed by row beans holding its
                        // goods.
                        for (int i = 0; i < recommendCategoryModuleList.size(); i++) {
                            RecommendCategoryModule categoryModule = recommendCategoryModuleList.get(i);
                            RecommendCatBannerModule recommendCatBannerModule = new RecommendCatBannerModule(categoryModule.getImage_url(), categoryModule.getId(), categoryModule.getCat_name());
                            recommendCatBannerModule.setModule_type(HostSaleBean.RECOMMEND_CATEGORY_BANNER);
                            mSaleBeansTemp.add(recommendCatBannerModule);

                            List<CommenGoods> allCommenGoodsList = categoryModule.getGoods();
                            List<CommenGoods> smallCommenGoods = null;

                            // split the category goods into rows of three
                            for (int j = 0; j < allCommenGoodsList.size(); j++) {
                                // A new row bean is created and added at j = 0, 3, 6 and so on, so
                                // 7 goods give rows of 3, 3 and 1, and an empty goods list gives
                                // only the banner. smallCommenGoods is always assigned at j = 0
                                // before it is first used.
                                if (j % 3 == 0) {
                                    smallCommenGoods = new ArrayList<>();
                                    RecommendCategoryModule categoryModuleTemp = new RecommendCategoryModule();
                                    categoryModuleTemp.setModule_type(HostSaleBean.RECOMMEND_CATEGORY);
                                    categoryModuleTemp.setGoods(smallCommenGoods);
                                    mSaleBeansTemp.add(categoryModuleTemp);
                                }
                                smallCommenGoods.add(allCommenGoodsList.get(j));
                            }
                        }
                        int beforeSize = saleBeans.size();
                        saleBeans.addAll(mSaleBeansTemp);
                        int afterSize = saleBeans.size();
                        mHostFragment.notifyItemInsert(beforeSize + 1, afterSize - beforeSize);
                        // Recomputed after every category page, so after the last page it points
                        // at that page's final row.
                        mRmdCatPositions[1] = saleBeans.size() - 1;
                        // Same paging rule as the theme list, except that the last page hands over
                        // to the goods section.
                        if (nowRmdCatPage < totalPage) {
                            mMoreStatus = LoadCmdCat;
                            nowRmdCatPage++;
                        } else {
                            mMoreStatus = LoadCmdGoods;
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // As with theme pages, an error leaves the category page to be retried.
                        super.onError(e);
                        notifyChange();
                    }
                }, false, activity));
    }

    private void addRmdGoods() {
        mLoadMoreSubscription = RetrofitInstance.getSaleService().getRecommendGoods(NewAddressDao.getAddressId(), nowRmdGoodsPage)
                .compose(new OringalTransform<JsonObject>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        mSaleBeansTemp.clear();
                        int totalPage = jsonObject.get("total_page").getAsInt();
                        JsonArray goodsJsonArray = jsonObject.getAsJsonArray("goods");
                        List<CommenGoods> commenGoodsList = new Gson().fromJson(goodsJsonArray, new TypeToken<List<CommenGoods>>() {
                        }.getType());
                        // The goods header comes only with page 1 and only when that page has
                        // goods.
                        if (nowRmdGoodsPage == 1) {
                            if (commenGoodsList.size() > 0) {
                                String main_title = jsonObject.get("main_title").getAsString();
                                String sub_title = jsonObject.get("sub_title").getAsString();
                                mSaleBeansTemp.add(new RecommendGoodsTitle(main_title, sub_title));
                            }
                        }
                        for (int i = 0; i < commenGoodsList.size(); i++) {
                            CommenGoods commenGoods = commenGoodsList.get(i);
                            RmdGoods rmdGoods = new RmdGoods();
                            rmdGoods.setCommenGoods(commenGoods);
                            mSaleBeansTemp.add(rmdGoods);
                        }
                        // The last page, or any page when total_page is 0 or less, switches to
                        // LoadFinish and appends a FinishedFooter in the same insert. hasMore is
                        // cleared one second later through a Handler bound to the looper of the
                        // thread running onNext.
                        if (nowRmdGoodsPage >= totalPage) {
                            mMoreStatus = LoadFinish;
                            mSaleBeansTemp.add(new FinishedFooter());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hasMore.set(false);
                                }
                            }, 1000);
                        } else {
                            mMoreStatus = LoadCmdGoods;
                        }
                        // Unlike the other sections, the goods counter advances even on the last
                        // page; only start() resets it.
                        nowRmdGoodsPage++;
                        int beforeSize = saleBeans.size();
                        saleBeans.addAll(mSaleBeansTemp);
                        int afterSize = saleBeans.size();
                        mHostFragment.notifyItemInsert(beforeSize + 1, afterSize - beforeSize);
                    }

                    @Override
                    public void onError(Exception e) {
                        // An error leaves both the state and the goods page unchanged, so the page
                        // is retried.
                        super.onError(e);
                        notifyChange();
                    }
                }, false, activity));
    }

    /**
     * Parallel lists filled by start() from flash-sale and recommend-new modules. The getters
     * return these live lists, so their content is cleared and rebuilt on every refresh.
     */
    private ArrayList<String> mFlashAndRmdNewTitles = new ArrayList<>();
    private ArrayList<Integer> mFlashAndRmdNewTyps = new ArrayList<>();

    public ArrayList<String> getFlashAndRmdNewTitles() {
        return mFlashAndRmdNewTitles;
    }

    public ArrayList<Integer> getFlashAndRmdNewTyps() {
        return mFlashAndRmdNewTyps;
    }


    //===========================================click
    public void toCategory(View v) {
        // Opens the second-level category page, passing CategorySecondPageFragment.NON_CHOOSED as
        // the selection.
        CategorySecondPageActivity.skipToThe(v.getContext(), CategorySecondPageFragment.NON_CHOOSED);
    }

    public void toTop(View v) {
        mHostFragment.toTop();
    }

    /**
     * The address is only stored here; no request in this class reads it.
     */
    public void setNowAddressBean(Address addressBean) {
        this.mNowAddressBean = addressBean;
    }

    public Address getNowAddressBean() {
        return mNowAddressBean;
    }
}
