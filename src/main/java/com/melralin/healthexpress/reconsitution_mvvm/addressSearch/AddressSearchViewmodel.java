/*
 * Holds the search state for the screen. inputString is the current keyword and addressList the
 * rows shown; the loading state is inherited. start() runs a nearby search when the input is empty
 * and a keyword search otherwise. A nearby search waits for a one-shot AMap location fix delivered
 * through a callback. Both searches query the AMap POI service asynchronously with the same type
 * filter, area and page size, and pass the response to searchResult. searchResult drops responses
 * that no longer match the input and replaces addressList. afterInputTextChanged reruns a search
 * as the user types, and onFragmentViewDestoryed stops the location client.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressSearch;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.util.List;

public class AddressSearchViewmodel extends LoadingStatusViewModel {


    /**
     * 保存定位得到的信息的变量
     */
    private AMapLocation mAMapLocation;

    /**
     * Recreated on every getAmapLocation call; only the latest client is stopped on destroy.
     */
    private AMapLocationClient mLocationClient;

    private static final String TAG = "AddressSearchViewmodel";

    /**
     * An empty value means nearby mode. searchResult compares each response's query string against
     * this value to discard stale responses.
     */
    public ObservableField<String> inputString = new ObservableField<>("");

    public ObservableArrayList<Address> addressList = new ObservableArrayList<>();
    private Activity activity;
    /**
     * The search area passed to every query, for keyword and nearby searches alike.
     */
    private final String CITY_CODE = "028";
    /**
     * Categories separated by '|' that limit both kinds of POI search.
     */
    private final String POI_TYPE = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";
    private MyProgressDialog mMyProgressDialog;

    public AddressSearchViewmodel(Activity activity, String inputString) {
        this.activity = activity;
        this.inputString.set(inputString);
        // The dialog is shown only while rows are already listed; it is set up with no dimming.
        mMyProgressDialog = new MyProgressDialog(activity);
        mMyProgressDialog.getWindow();
        mMyProgressDialog.setDimAmount(0);
        mMyProgressDialog.setCoexistWithInputSoft();
    }

    @Override
    public void start() {
        // 搜索框的内容为空则进行周边搜索，不为空则进行关键词搜索
        if (TextUtils.isEmpty(inputString.get())) {
            // A nearby search needs a location, so it runs only from the callback that delivers
            // the fix.
            getAmapLocation(new Runnable() {
                @Override
                public void run() {
                    doSearchAround();
                }
            });
        } else {
            // A keyword search needs no location. The fix is still requested so that mAMapLocation
            // is set for later nearby searches once the input is cleared.
            getAmapLocation(null);
            doKeyWordSearch();
        }
    }

    @Override
    public void onFragmentViewDestoryed() {
        // The client is null if start() never ran.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端。
        }
    }


    /**
     * 输入框的afterTextChanged回调方法
     */
    public void afterInputTextChanged(Editable s) {
        //获得当前输入的字符串
        String strInput = s.toString();

        // Unchanged text triggers no keyword search. An empty value still runs a nearby search,
        // for example after clearImageViewClick has set "" and the edit text then reports the same
        // empty text.
        if (strInput.equals(inputString.get())) {
            if (strInput.equals("")) {// 如果为空
                doSearchAround();
                Log.i(TAG, "afterTextChanged:same 空字符串");
            } else {
                Log.i(TAG, "afterTextChanged: same " + strInput);
            }
        } else {
            // The value is stored before searching, because doKeyWordSearch reads inputString and
            // searchResult compares against it.
            inputString.set(strInput);

            if (!TextUtils.isEmpty(strInput)) {// 搜索输入关键词
                doKeyWordSearch();
            } else {// 周边搜索
                doSearchAround();
            }
            Log.i(TAG, "afterTextChanged: not same" + strInput);
        }

    }

    /**
     * 执行关键字搜索
     */
    private void doKeyWordSearch() {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）


        PoiSearch.Query query = new PoiSearch.Query(inputString.get(), POI_TYPE, CITY_CODE);
        // Fetches one page of at most 100 results, starting at page 0; later pages are never
        // requested.
        query.setPageSize(100);
        query.setPageNum(0);
        final PoiSearch poiSearch = new PoiSearch(activity, query);
        // 显示progressBar。 如果列表为空显示loading页面。如果非空则只显示progressBar
        if (addressList.isEmpty()){
            loadSuccess.set(LOAD_LOADING);
        }else {
            mMyProgressDialog.show();
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rcode) {
                // 隐藏progressBar。设置非loading页面。
                loadSuccess.set(LOAD_SUCCESS);
                mMyProgressDialog.dismiss();
                // The issued query is passed along so that searchResult applies only a result for
                // the query that matches the current input.
                searchResult(result, rcode, query, false);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * 周边搜索，用这个函数必须要求看已经获得了当前位置
     */
    public void doSearchAround() {
        // Without a fix this does nothing at all. Before the first fix arrives, only start()'s
        // location callback will run the search.
        if (mAMapLocation != null) {
            // 显示progressBar。 如果列表为空显示loading页面。如果非空则只显示progressBar
            if (addressList.isEmpty()){
                loadSuccess.set(LOAD_LOADING);
            }else {
                mMyProgressDialog.show();
            }
            PoiSearch.Query query = new PoiSearch.Query("", POI_TYPE, CITY_CODE);
            query.setPageSize(100);
            query.setPageNum(0);

            PoiSearch poiSearch = new PoiSearch(activity, query);
            LatLonPoint lp = new LatLonPoint(mAMapLocation.getLatitude(),
                    mAMapLocation.getLongitude());
            // Searches within a 5000 m radius of the fix; the true argument asks AMap to sort the
            // results by distance.
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rcode) {
                    // 隐藏progressBar。设置非loading页面。
                    loadSuccess.set(LOAD_SUCCESS);
                    mMyProgressDialog.dismiss();

                    // The one-shot location client is stopped once a nearby result has arrived.
                    mLocationClient.stopLocation();
                    searchResult(result, rcode, query, true);
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
            poiSearch.searchPOIAsyn();
        }
    }

    private boolean resultIsSearchAround = false;

    /**
     * 搜索结果的回调方法
     */
    private void searchResult(PoiResult result, int rcode, PoiSearch.Query query, Boolean isSearchAround) {
        // Only code 1000 is handled as success; any other code is just logged.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Stale-response check. The query must equal the one issued, and its string must
                // equal the current input, with both empty counting as a match. If the user types
                // "a" and then "ab", a late response for "a" is dropped because "a" differs from
                // "ab".
                if (result.getQuery().equals(query) && (TextUtils.isEmpty(inputString.get())
                        ? TextUtils.isEmpty(query.getQueryString())
                        : inputString.get().equals(query.getQueryString()))) {// 是同一条件下的搜索
                    // 取得第一页的poiitem数据，页数从数字0开始
                    List<PoiItem> poiItems = result.getPois();
                    result.getSearchSuggestionCitys();

                    // An empty result leaves the previous rows and mode in place.
                    if (poiItems != null && poiItems.size() > 0) {
                        Log.i(TAG, "onPoiSearched: " + poiItems);
                        // Recorded together with the rows, so isNowLoaction follows the shown list.
                        resultIsSearchAround = isSearchAround;
                        addressList.clear();
                        for (PoiItem poiItem : poiItems) {
                            Address address = new Address();
                            address.setProvince(poiItem.getProvinceName());
                            address.setCity(poiItem.getCityName());
                            address.setDistrict(poiItem.getAdName());
                            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                            address.setLatitude(latLonPoint.getLatitude());
                            address.setLongitude(latLonPoint.getLongitude());
                            address.setProperty_name(poiItem.getTitle());
                            // The street is built by joining the city, the district and the
                            // snippet with no separator.
                            address.setStreet(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                            addressList.add(address);
                        }
                        Log.i(TAG, "onPoiSearched: " + poiItems);
                    } else {// 如果未查询到结果
                        Log.i(TAG, "onPoiSearched: " + "未查询到结果");
                    }
                }
            } else {
                Log.e(TAG, "onPoiSearched: " + "no result");
            }
        } else {// 结果 错误  显示错误信息
            Log.e(TAG, "onPoiSearched: " + rcode);
        }
    }

    /**
     * 获得当前位置
     */
    private void getAmapLocation(final Runnable requestLocationDone) {
        // 第一步，获得定位客户端
        //声明定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests a single high-accuracy fix and does not use the location cache.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient = new AMapLocationClient(activity);

        // 第二步 设置定位监听事件
        // 定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // On a null or failed fix the callback is skipped, so a pending nearby search
                // never starts.
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        mAMapLocation = amapLocation;
                        if (requestLocationDone != null) {
                            requestLocationDone.run();
                        }
                    } else {// 定位失败
                        //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                        Log.e("AmapError", "getAmapLocation Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                } else {
                    Log.e(TAG, "onLocationChanged: error");
                }

            }
        });
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }


    /**
     * 清除input输入框的clickhandler方法
     */
    public void clearImageViewClick() {
        // Only resets the field; any new search comes through the text-change path.
        inputString.set("");
    }

    public boolean isNowLoaction(int position) {
        // Only the first row of a nearby-search result is tagged as the current location; keyword
        // results never are.
        return resultIsSearchAround && position == 0;
    }
}
