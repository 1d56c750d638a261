/*
 * Retrofit interface for user account calls: profile lookup, sign-in, listing coupons redeemable
 * with points, and redeeming one. GET methods pass their arguments as query parameters and POST
 * methods send them as form fields. score_conversion_coupon differs from the others by returning a
 * bare JsonObject rather than one wrapped in HttpResult.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.users.UserInfo;
import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface UsersService
{
	/**
	 * Used by ServiceHelper.getUserInfo and getDefaultAddressAndUserInfo, both of which map the
	 * result through UserInfoFunc.
	 */
	@GET("/users/user_info")
	Observable<HttpResult<UserInfo>> user_info(@Query("user_id") String user_id);

	@FormUrlEncoded
	@POST("/users/sign_in")
	Observable<HttpResult<JsonObject>> sign_in(@Field("user_id") String user_id);

	@GET("/users/conversion_coupon_list")
	Observable<HttpResult<PointCenterBean>> conversion_coupon_list(@Query("user_id") String user_id, @Query("address_id") String address_id);

	@FormUrlEncoded
	@POST("/users/score_conversion_coupon")
	Observable<JsonObject> score_conversion_coupon(@Field("user_id") String user_id, @Field("act_id") String act_id, @Field("address_id") String address_id);
}
