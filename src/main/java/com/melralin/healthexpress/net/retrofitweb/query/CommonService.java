/*
 * Retrofit form POST that reports an app error to the server along with user, device and build
 * details.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The reply is a bare JsonObject, not wrapped in HttpResult. The type field is sent under the name
 * exceptoin_type exactly as written, so changing the annotation's spelling changes what the server
 * receives.
 */
public interface CommonService {
    //记录app错误信息
    @FormUrlEncoded
    @POST("/common/client_error_info")
    Observable<JsonObject> client_error_info(@Field("user_id") String user_id,
                                             @Field("tel") String tel,
                                             @Field("device_info") String device_info,
                                             @Field("exception_info") String exception_info,
                                             @Field("exceptoin_type") String exceptoin_type,
                                             @Field("is_debug") String is_debug,
                                             @Field("version_name") String version_name,
                                             @Field("remark") String remark);
}
