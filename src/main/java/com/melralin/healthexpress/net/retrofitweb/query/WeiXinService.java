/*
 * Retrofit interface with a single login call that takes the full request URL on each call via
 * @Url and sends the given code as the code query parameter.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.google.gson.JsonObject;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface WeiXinService
{
	@GET
	Observable<HttpResult<JsonObject>> login(@Url String route,@Query("code")String code);
}
