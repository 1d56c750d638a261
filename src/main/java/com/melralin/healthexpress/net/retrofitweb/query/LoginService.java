/*
 * Retrofit form POSTs for logging out and for fetching the service information tied to a user id,
 * both wrapped in HttpResult.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {

    /**
     * The third argument is the older id and goes out as local_unique_id, while the second is the
     * current unique_id, so argument order matters.
     */
    @FormUrlEncoded
    @POST("/login/login_out")
    Observable<HttpResult<JsonObject>> login_out(@Field("user_id") String user_id,@Field("unique_id") String unique_id,
                                                 @Field("local_unique_id")  String unique_id_old);

    /**
     * 通过user_id获取客服端重要的信息
     * @param user_id  用户ID
     * @return
     */

    @FormUrlEncoded
    @POST("/login/get_user_service_uid")
    Observable<HttpResult<JsonObject>> get_user_service_uid(@Field("user_id") String user_id );

}
