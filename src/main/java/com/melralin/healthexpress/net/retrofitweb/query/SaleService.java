/*
 * Declares the Retrofit endpoints for the sale pages, each returning an rx.Observable. The /sale
 * group wraps its results in HttpResult, holding either a generic JsonObject or a typed bean,
 * while the /SpecialSelling group returns a bare JsonObject for the caller to unpack. Paths that
 * start with a slash resolve from the host root. The three paths without one (sale/flash_sale,
 * sale/theme_list and sale/popularity) resolve relative to the base URL's path, so the two forms
 * reach the same place only when that base URL has no path.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.FlashSaleModule;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.PopularityBean;
import com.google.gson.JsonObject;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 特卖接口
 */
public interface SaleService {
    /**
     * These are String values of the same type as getChildLabelList's isMore parameter; Retrofit
     * sends whatever string is passed, so nothing checks them.
     */
    String NOT_MORE = "0";
    String IS_MORE = "1";
    /*特卖-main_contents*/
    @GET("/sale/main_contents")
    Observable<HttpResult<JsonObject>> getMainContents(@Query("address_id") String addressId);

    /*特卖-main_contents-recommend_goods*/
    @GET("/sale/recommend_goods")
    Observable<HttpResult<JsonObject>> getRecommendGoods(@Query("address_id") String addressId,
                                                         @Query("page") int page);

    /*特卖-main_contents-recommend_category*/
    @GET("/sale/recommend_category")
    Observable<HttpResult<JsonObject>> getRecommendCategory(@Query("address_id") String addressId,
                                                            @Query("page") int page);

    /*特卖-second_page*/
    @GET("/sale/second_page")
    Observable<HttpResult<JsonObject>> getSecondPage(@Query("address_id") String addressId,
                                                            @Query("page") int page,
                                                            @Query("module_type") int moduleType);

    /*特卖-flash_sale*/
    @GET("sale/flash_sale")
    Observable<HttpResult<FlashSaleModule>> getFlashList(@Query("address_id") String addressId,
                                                            @Query("page") String page);

    /*特卖-theme*/
    @GET("/sale/theme")
    Observable<HttpResult<JsonObject>> getTheme(@Query("address_id") String addressId,
                                                     @Query("page") int page,
                                                @Query("id") String id);

    /*特卖-theme_list*/
    @GET("sale/theme_list")
    Observable<HttpResult<JsonObject>> getThemeList(@Query("address_id") String addressId,
                                                @Query("page") int page);

    /*特卖-popularity*/
    @GET("sale/popularity")
    Observable<HttpResult<PopularityBean>> getPopularity(@Query("address_id") String addressId,
                                                @Query("page") int page,
                                                     @Query("content_id") String content_id);


    /**
     * Eight consecutive int codes, 0 to 7; as plain ints, nothing at compile time ties them to
     * module_type or any other parameter.
     */
    class MainConentType {
        public static final int BANNER = 0;
        public static final int CATEGORY = 1;
        public static final int THEME = 2;
        public static final int FLASH_SALE = 3;
        public static final int RECOMMEND_NEW = 4;
        public static final int POPULATIRY = 5;
        public static final int SPECAIL_ALBUM = 6;
        public static final int THEME_LIST = 7;
    }


    /**
     * The SpecialSelling endpoints use camelCase query keys such as addressId, unlike address_id
     * in the /sale group, so a key only works with its own endpoint.
     */
    @GET("/SpecialSelling/labelAndBanner")
    Observable<JsonObject> getLabelAndBanner(@Query("addressId") String addressId);


    /**
     * The key goes out exactly as lableId, and Retrofit omits a query parameter whose value is
     * null, so a null isMore is not sent at all.
     */
    @GET("/SpecialSelling/childLabelList")
    Observable<JsonObject> getChildLabelList(@Query("addressId") String addressId,
                                             @Query("lableId") String lableId,
                                             @Query("isMore") String isMore);

    @GET("/SpecialSelling/productAndList")
    Observable<JsonObject> getProductAndList(@Query("addressId") String addressId);

    /**
     * Here and in getFlashList, page is a String, while the other paged calls take an int; a null
     * page is left out of the URL.
     */
    @GET("/SpecialSelling/productListPage")
    Observable<JsonObject> getProductListPage(@Query("addressId") String addressId,
                                              @Query("page") String page,
                                              @Query("contentId") String contentId);

}
