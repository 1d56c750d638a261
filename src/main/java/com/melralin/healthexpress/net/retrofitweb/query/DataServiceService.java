/*
 * Retrofit declarations whose target address each caller passes through an @Url argument instead
 * of a fixed path. They cover start images, cart and pay lists, system settings, user center data,
 * login, loginByWechat and registration. Several calls choose the server operation through a
 * method field or query parameter rather than through the path. Replies come back either as a raw
 * ResponseBody, which the caller must read and close, or as an untyped JsonObject; none is wrapped
 * in HttpResult.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * A relative desUrl is resolved against the Retrofit base URL, while an absolute one replaces it,
 * so desUrl decides which host each call reaches. Login sends the Java openId under the field name
 * openID, and its int type is sent as decimal text.
 */
public interface DataServiceService {

    /**
     * 获取动态 过度图片
     *
     * @param type
     * @param user_id
     * @return
     */
    @GET
    Observable<ResponseBody> getStartImagestwo(@Url String desUrl, @Query("type") String type, @Query("user_id") String user_id);


    /**
     * 获取购物车列表
     *
     * @return
     */
    @GET
    Observable<JsonObject> getCartList(
            @Url String desUrl,
            @Query("method") String method,
            @Query("goods_id") String goods_id,
            @Query("goods_num") String goods_num,
            @Query("is_check") String is_check,
            @Query("uid") String uid,
            @Query("address_id") String address_id,
            @Query("ssp_status") String ssp_status,
            @Query("total_price") String total_price
    );


    /**
     * @return
     */
    @GET
    Observable<JsonObject> getPayList(@Url String desUrl,
                                      @Query("method") String method,
                                      @Query("goods_ids") String goods_ids,
                                      @Query("is_wx") String is_wx
    );

    /**
     * 获取系统状态设置
     *
     * @return
     */
    @GET
    Observable<ResponseBody> GetSysSetting(@Url String desUrl);

    /**
     * 个人中心数据
     *
     * @param uid
     * @return
     */
    @GET
    Observable<ResponseBody> getUserInfoTwo(@Url String desUrl, @Query("user_id") String uid);

    /**
     * 登录
     *
     * @param method
     * @param mobile
     * @param password
     * @param unique_id
     * @param type
     * @param sms_code
     * @param openId
     * @param unionid
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<JsonObject> login(@Url String desUrl, @Field("method") String method,
                                 @Field("mobile") String mobile, @Field("password") String password,
                                 @Field("unique_id") String unique_id, @Field("type") int type,
                                 @Field("sms_code") String sms_code, @Field("openID") String openId,
                                 @Field("unionid") String unionid);


    //WX 登录
    @FormUrlEncoded
    @POST
    Observable<JsonObject> loginByWechat(@Url String desUrl, @Field("method") String method,
                                         @Field("unique_id") String unique_id, @Field("type") int type,
                                         @Field("openID") String openId,
                                         @Field("unionid") String unionid);

    /**
     * 注册
     *
     * @param user_name
     * @return
     */

    @FormUrlEncoded
    @POST
    Observable<JsonObject> userRegister(
            @Url String desUrl,
            @Field("method") String method,
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("sms_code") String sms_code,
            @Field("wx_user") String wx_user,
            @Field("user_name") String user_name,
            @Field("unique_id") String unique_id
    );

}
