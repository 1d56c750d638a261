/*
 * Retrofit interface for a user's favourite goods. It has a paged GET that lists collections for a
 * user and address, and a form POST that adds or removes one goods id, with option choosing
 * between the two. Both return an HttpResult-wrapped body as an Observable, so nothing is sent
 * until it is subscribed.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.melralin.healthexpress.reconsitution_mvvm.model.CollectionListBean;
import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface UserCollect
{
	@GET("/user_collect/index")
	Observable<HttpResult<CollectionListBean>> getUserCollections(
			@Query("user_id") String user_id,
			@Query("page") int page,
			@Query("address_id") String address_id);

	@POST("/user_collect/add_or_del")
	@FormUrlEncoded
	Observable<HttpResult<JsonObject>> addOrDel(
			@Field("user_id") String user_id,
			@Field("goods_id") String goods_id,
			@Field("option") String option);
}
