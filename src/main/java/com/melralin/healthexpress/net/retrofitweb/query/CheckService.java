/*
 * Single Retrofit GET that asks the server about the latest client version, sending device,
 * version, user and phone type as query parameters and receiving an HttpResult of UpdateBean.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.bean.UpdateBean;
import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The Java names differ from the wire names: version goes out as client_version, uid as userId and
 * phoneType as type.
 */
public interface CheckService {
    /**
     * 更新
     * @param deviceId
     * @param  version
     * @param uid
     * @param phoneType
     * @return
     */
    @GET("/check/update_client_version")
    Observable<HttpResult<UpdateBean>> updateClientVersion(@Query("deviceId") String deviceId, @Query("client_version") String version,
                                                                     @Query("userId") String uid, @Query("type") String phoneType);

}
