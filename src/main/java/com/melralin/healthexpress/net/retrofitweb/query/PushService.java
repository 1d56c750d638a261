/*
 * Retrofit form POSTs that register a device push token with the server and report message
 * receipts, naming the push platform with one of the three string constants declared here.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PushService {
    /**
     * These constants are the values for the platform field. As interface fields they are
     * implicitly public static final, and their exact text is what the server receives.
     */
    String XG_PLATFORM = "XinGe";
    String XM_PLATFORM = "XiaoMi";//小米推送
    /**
     * upload_client_token is the call that carries user_id. message_receipt takes token and
     * platform first, then msg_id and clicked, and sends no user_id.
     */
    String HW_PLATFORM = "HuaWei";//华为推送

    /**
     * 上传推送token
     *
     * @param token    推送token ID
     * @param disabled
     * @return
     */
    @FormUrlEncoded
    @POST("/push/upload_client_token")
    Observable<HttpResult<JsonObject>> upload_client_token(@Field("token") String token,
                                                           @Field("platform") String platformName,
                                                           @Field("disabled") String disabled,
                                                           @Field("user_id")  String user_id
    );


    /**
     * 推送回执统计
     * @param msg_id    消息ID
     * @param clicked
     * @param token     推送token ID
     * @param platformName  XiaoMi:Xiaomi 推送
                        XinGe:信鸽推送
                        HuaWei:华为推送
     * @return
     */
    @FormUrlEncoded
    @POST("/push/message_receipt")
    Observable<HttpResult<JsonObject>> message_receipt(
            @Field("token") String token,
            @Field("platform") String platformName,
            @Field("msg_id")  String msg_id,
            @Field("clicked") String clicked
    );

}
