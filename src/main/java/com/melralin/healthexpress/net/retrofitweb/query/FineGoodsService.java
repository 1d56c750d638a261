/*
 * Retrofit GET for the fine goods list filtered by address_id, returning an unwrapped JsonObject.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.google.gson.JsonObject;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface FineGoodsService {
    @GET("/fine_goods")
    Observable<JsonObject> getFineGoods(@Query("address_id") String address_id);
}
