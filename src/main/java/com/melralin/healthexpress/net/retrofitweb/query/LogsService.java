/*
 * Retrofit form POST that records an app launch with user id, device id and version, returning an
 * HttpResult of JsonObject.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LogsService {
    @FormUrlEncoded
    @POST("/logs/launch")
    Observable<HttpResult<JsonObject>> launch(@Field("user_id") String user_id, @Field("device_id") String device_id, @Field("version") String version);
}
