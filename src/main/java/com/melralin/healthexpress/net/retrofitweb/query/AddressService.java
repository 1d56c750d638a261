package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.AddressTagList;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.AfterSave;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.UserAddressList;
import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AddressService {

    /**
     * 获取用户地址列表
     *
     * @param user_id
     * @return
     */
    @GET("/address/index")
    Observable<HttpResult<UserAddressList>> getAddressList(@Query("user_id") String user_id);

    /**
     * 删除地址
     *
     * @param user_id
     * @param address_id
     * @return
     */
    @FormUrlEncoded
    @POST("/address/del")
    Observable<HttpResult<JsonObject>> delAddress(
            @Field("user_id") String user_id,
            @Field("address_id") String address_id
    );


    /**
     * 保存地址
     *
     * @param address_id
     * @param user_id
     * @param province
     * @param city
     * @param district
     * @param property_name
     * @param street
     * @param addition_info
     * @param latitude
     * @param longitude
     * @param consignee
     * @param mobile
     * @param tag_id
     * @param is_default
     * @return
     */
    @FormUrlEncoded
    @POST("/address/save")
    Observable<HttpResult<AfterSave>> saveAddress(
            @Field("address_id") String address_id,  //新增为0 编辑则传 address_id
            @Field("user_id") String user_id,
            @Field("province") String province,
            @Field("city") String city,
            @Field("district") String district,
            @Field("property_name") String property_name,
            @Field("street") String street,
            @Field("addition_info") String addition_info,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("consignee") String consignee,
            @Field("mobile") String mobile,
            @Field("tag_id") String tag_id,    //标签ID
            @Field("is_default") String is_default   //是否默认
    );

    /**
     * 地址标签列表
     *
     * @return
     */
    @GET("/address/tags")
    Observable<HttpResult<AddressTagList>> getAddressTags();


    //地址判断
    @GET("address/available")
    Observable<HttpResult<JsonObject>> isAvailabl(@Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * 设置默认地址
     *
     * @param address_id
     * @param user_id
     * @return
     */
    @FormUrlEncoded
    @POST("address/is_default")
    Observable<HttpResult<JsonObject>> setDefault(@Field("address_id") String address_id, @Field("user_id") String user_id);

    //获取默认地址
    @GET("address/default_info")
    Observable<HttpResult<JsonObject>> getDefault(@Query("user_id") String user_id);
}
