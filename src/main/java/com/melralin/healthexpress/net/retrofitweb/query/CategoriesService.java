/*
 * Retrofit GET declarations for the category tree and for the paged product list under a
 * subcategory, with every argument sent as a query parameter.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.melralin.healthexpress.reconsitution_mvvm.model.CategoryPageProductBean;
import com.google.gson.JsonObject;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * type and recommend are ints, which Retrofit sends as their decimal text, so type 1 goes out as
 * "type=1".
 */
public interface CategoriesService {

    /**
     * @param cat_id
     * @param type       ：1 显示部门 ，0 不显示部门
     * @param address_id
     * @param recommend
     * @return
     */
    @GET("/categories")
    Observable<HttpResult<JsonObject>> getCategories(@Query("cat_id") String cat_id, @Query("type") int type,
                                                     @Query("address_id") String address_id, @Query("recommend") int recommend);


    /**
     * 分类下列表
     *
     * @param cat_id
     * @param sub_cat_id
     * @param address_id
     * @param page
     * @return
     */
    @GET("/categories/product")
    Observable<HttpResult<CategoryPageProductBean>> getSubCategoryProducts(
            @Query("cat_id") String cat_id,
            @Query("sub_cat_id") String sub_cat_id,
            @Query("address_id") String address_id,
            @Query("page") int page
    );


    /**
     * RMD and RMD_NOT are the two values for the recommend parameter of getCategories. As
     * interface fields they are implicitly public static final, so the explicit static final adds
     * nothing and leaving out public changes nothing.
     */
    static final int RMD = 1;
    static final int RMD_NOT = 0;
}
