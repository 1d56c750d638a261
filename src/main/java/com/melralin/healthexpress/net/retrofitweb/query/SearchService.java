/*
 * Declares the search endpoints, each returning an rx.Observable of a bean wrapped in HttpResult.
 * They are a paged goods search by keyword, user, sort and address; keyword suggestions for an
 * address; and the hot-keyword list.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.AssociationMessageData;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.HotSearchData;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.SearchResultBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 搜索接口
 */

public interface SearchService {
    /**
     * The record flag is a plain int, and condition and sort are plain Strings, so Retrofit sends
     * whatever the caller passes; the interface does not enforce these constants.
     */
    int RECODED = 1;
    int NOT_RECORED = 0;
    /**
     * Sort keys and directions go into the query string as given, in lower case.
     */
    String CONDITION_SALE = "sale_count";
    String CONDITION_PRICE = "goods_price";
    String DESC = "desc";
    String ASC = "asc";



    /*获取商品列表数据*/
    @GET("/search/goods")
    Observable<HttpResult<SearchResultBean>> getGetSearchGoods(@Query("keywords") String keywords,
                                                               @Query("user_id") String user_id,
                                                               @Query("record") int record,
                                                               @Query("sort") String sort,
                                                               @Query("condition") String condition,
                                                               @Query("page") int page,
                                                               @Query("address_id") String addressId);

    /*获取商品关联字段数据*/
    @GET("/search/association_list")
    Observable<HttpResult<AssociationMessageData>> getAssociationList(@Query("keywords") String keywords,
                                                                      @Query("address_id") String addressId);

    /*获取热搜关键字*/
    @GET("/search/hot_keywords")
    Observable<HttpResult<HotSearchData>> getHotList();

}
