/*
 * Retrofit declarations for the shopping cart endpoints, each posted as a form-encoded body and
 * returned as an RxJava Observable of HttpResult wrapping a raw Gson JsonObject. Every call
 * carries user_id together with unique_id. get_list, select_goods, del and change_goods_num also
 * send address_id. The paths begin with '/', so Retrofit resolves them against the root of the
 * base URL's host and drops any path the base URL has.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Every value, counts and flags included, is typed as String, so callers format numbers
 * themselves. Retrofit leaves a field out of the body when its argument is null, rather than
 * sending it empty.
 */
public interface CartService {

    /**
     * 增加物品
     *
     * @param userId
     * @param uniqueId
     * @param goods_id
     * @return
     */
    @FormUrlEncoded
    @POST("/cart/add_goods")
    Observable<HttpResult<JsonObject>> add_goods(@Field("user_id") String userId,
                                                 @Field("unique_id") String uniqueId,
                                                 @Field("goods_id") String goods_id);

    /**
     * 购物车列表信息
     *
     * @param user_id
     * @param unique_id
     * @param address_id
     * @param only_check
     * @return
     */
    @FormUrlEncoded
    @POST("/cart/get_list")
    Observable<HttpResult<JsonObject>> get_list(@Field("user_id") String user_id, @Field("unique_id") String unique_id,
                                                @Field("address_id") String address_id, @Field("only_check") String only_check);

    /**
     * 选择商品
     *
     * @param userId
     * @param uniqueId
     * @param goods_id
     * @param selected
     * @param address_id
     * @return
     */
    @FormUrlEncoded
    @POST("/cart/select_goods")
    Observable<HttpResult<JsonObject>> select_goods(@Field("user_id") String userId,
                                                    @Field("unique_id") String uniqueId,
                                                    @Field("goods_id") String goods_id,
                                                    @Field("selected") String selected,
                                                    @Field("address_id") String address_id);

    /**
     * 删除商品
     *
     * @param user_id
     * @param unique_id
     * @param goods_ids
     * @param address_id
     * @return
     */
    @FormUrlEncoded
    @POST("/cart/del")
    Observable<HttpResult<JsonObject>> del(@Field("user_id") String user_id,
                                           @Field("unique_id") String unique_id,
                                           @Field("goods_ids") String goods_ids,
                                           @Field("address_id") String address_id);

    /**
     * 获取购物车商品数量
     *
     * @param user_id
     * @param unique_id
     * @return
     */
    @FormUrlEncoded
    @POST("/cart/get_cart_goods_num")
    Observable<HttpResult<JsonObject>> get_cart_goods_num(@Field("user_id") String user_id, @Field("unique_id") String unique_id);

    /**
     * 购物车中 +  - 商品数量
     *
     * @param user_id
     * @param unique_id
     * @param goods_id
     * @param goods_num
     * @param address_id
     * @return
     */
    @FormUrlEncoded
    @POST("/cart/change_goods_num")
    Observable<HttpResult<JsonObject>> change_goods_num(@Field("user_id") String user_id,
                                                        @Field("unique_id") String unique_id,
                                                        @Field("goods_id") String goods_id,
                                                        @Field("goods_num") String goods_num,
                                                        @Field("address_id") String address_id);

    /**
     * Adds goods with an explicit quantity and an is_check value in one call; unlike
     * change_goods_num it sends no address_id.
     */
    @FormUrlEncoded
    @POST("/cart/add_goods_interim")
    Observable<HttpResult<JsonObject>> add_goods_interim(
            @Field("user_id") String user_id,
            @Field("unique_id") String unique_id,
            @Field("goods_id") String goods_id,
            @Field("goods_num") String goods_num,
            @Field("is_check") String is_check
    );
}
