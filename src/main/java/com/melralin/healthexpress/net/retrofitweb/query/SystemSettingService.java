/*
 * Retrofit interface for the system configuration endpoint, whose response
 * ServiceHelper.getSystemConfig passes on to parseConfig for storage.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.melralin.healthexpress.reconsitution_mvvm.model.ConfigBean;

import retrofit2.http.GET;

import rx.Observable;

public interface SystemSettingService
{
	@GET("/system_setting/configs")
	Observable<HttpResult<ConfigBean>> configs();
}
