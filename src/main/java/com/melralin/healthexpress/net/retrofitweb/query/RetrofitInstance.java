/*
 * Builds one shared Retrofit client on first use and hands out lazily created, cached API proxies
 * for the app's JSON services. Every public getter goes through getRetrofit, so the first getter
 * called fixes the OkHttp setup and the base URL for all later services. That setup is the
 * parameter interceptor, a 15 second connect timeout, and logging plus Stetho in debug builds
 * only. Each proxy is kept in its own static field and reused, so all callers share one
 * OkHttpClient and its connection pool. Bodies are converted with Gson, and calls are adapted to
 * rx.Observable.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import android.util.Log;

import com.melralin.healthexpress.net.retrofitweb.intercapt.ParamsInterceptor;
import com.melralin.healthexpress.net.retrofitweb.intercapt.XHttpLoggingInterceptor;
import com.melralin.healthexpress.net.xweb.XWebConfig;
import com.melralin.healthexpress.util.Util;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.drarilin.jule.logutillibrary.AppUtil;
import com.orhanobut.logger.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 为用户查询信息使用的Retrofit实例
 */

public class RetrofitInstance {

    /**
     * Built once by getRetrofit and never replaced, so a change to XWebConfig.Domain or to the
     * debug flag after the first getter call does not reach this client.
     */
    private static Retrofit mQueryRetrofit;
    private static LoginService mLoginService;
    private static CartService mCartService;
    private static OrderService mOrderService;
    private static CommonService mCommonService;
    private static UsersService mUsersService;
    private static LogsService mLogsService;
    private static SystemSettingService mSystemSettingService;
    private static UserCollect mUserCollect;
    private static PushService mPushService;
    private static CategoriesService mCategorisService;
    private static SearchService mSearchService;
    private static SaleService mSaleService;
    private static FineGoodsService mFineGoods;
    private static CheckService mCheckService;
    private static AddressService mAddressService;
    private static WeiXinService mWeiXinService;
    private static DataServiceService mUserQueryService;

    /**
     * Builds the client only while mQueryRetrofit is still null; every later call returns that
     * same instance with its original settings.
     */
    private static Retrofit getRetrofit() {
        if (mQueryRetrofit == null) {
            // Messages that parse as JSON are pretty-printed through Logger, under a tag built
            // from the TAG the interceptor passes in; anything else is written to logcat as it is.
            XHttpLoggingInterceptor logInterceptor = new XHttpLoggingInterceptor(new XHttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message, String TAG) {
                    try {
                        JsonParser jsonParser = new JsonParser();
                        JsonElement jsonElement = jsonParser.parse(message);
                        // A message that parses to JSON null takes the plain-log branch, the same
                        // as text that fails to parse.
                        if (jsonElement.isJsonNull()) {
                            throw new JsonSyntaxException("空的json");
                        }
                        Logger.t("okHttp3-" + TAG).json(message);
                    } catch (JsonSyntaxException e) {
                        // The fallback tag has a double dash, unlike the single dash of the
                        // pretty-printed branch, so the two kinds of output can be told apart in
                        // logcat.
                        Log.i("okHttp3--" + TAG, message);
                    }
                }
            });
            // The BODY level only matters in debug builds, because the interceptor is attached
            // below only when AppUtil.isDebug() is true.
            logInterceptor.setLevel(XHttpLoggingInterceptor.Level.BODY);
            ParamsInterceptor paramsInterceptor = new ParamsInterceptor();
            // OkHttp retries connection failures, and a connect attempt may take up to 15 seconds;
            // read and write timeouts stay at OkHttp's defaults.
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(15, TimeUnit.SECONDS);
            // As an application interceptor, ParamsInterceptor runs once per call, ahead of
            // OkHttp's retries and redirects, and in release builds too.
            okHttpClientBuilder.addInterceptor(paramsInterceptor);
//            如果是debug模式就添加log拦截
            if (AppUtil.isDebug()) {
                // As a network interceptor, the logger sees each request actually sent, after
                // ParamsInterceptor's changes, including redirects and retries.
                okHttpClientBuilder.addNetworkInterceptor(logInterceptor);
                // Util.addStetho gets the same builder, so whatever it adds is part of the client
                // only in debug builds.
                Util.addStetho(okHttpClientBuilder);
            }
            OkHttpClient client = okHttpClientBuilder.build();
            // Retrofit rejects a base URL whose path does not end in a slash, and that error would
            // surface on the first getter call. Gson converts bodies, and RxJavaCallAdapterFactory
            // lets service methods return rx.Observable.
            mQueryRetrofit = new Retrofit.Builder().baseUrl(XWebConfig.Domain)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        return mQueryRetrofit;
    }

    /**
     * Every getter follows one pattern: create the proxy from the shared Retrofit on first
     * request, store it in its static field, and return that same proxy afterwards.
     */
    public static DataServiceService getDataServiceService() {
        if (mUserQueryService == null) {
            mUserQueryService = getRetrofit().create(DataServiceService.class);
        }
        return mUserQueryService;
    }

    public static CartService getCartService() {
        if (mCartService == null) {
            mCartService = getRetrofit().create(CartService.class);
        }
        return mCartService;
    }

    public static LoginService getLoginService() {
        if (mLoginService == null) {
            mLoginService = getRetrofit().create(LoginService.class);
        }
        return mLoginService;
    }

    public static OrderService getOrderService() {
        if (mOrderService == null) {
            mOrderService = getRetrofit().create(OrderService.class);
        }
        return mOrderService;
    }
    public static CommonService getCommonService() {
        if (mCommonService == null) {
            mCommonService = getRetrofit().create(CommonService.class);
        }
        return mCommonService;
    }

    public static UsersService getUsersService() {
        if (mUsersService == null) {
            mUsersService = getRetrofit().create(UsersService.class);
        }
        return mUsersService;
    }
    public static LogsService getLogsService() {
        if (mLogsService == null) {
            mLogsService = getRetrofit().create(LogsService.class);
        }
        return mLogsService;
    }
    public static SystemSettingService getSystemSettingService() {
        if (mSystemSettingService == null) {
            mSystemSettingService = getRetrofit().create(SystemSettingService.class);
        }
        return mSystemSettingService;
    }
    public static UserCollect getUserCollect() {
        if (mUserCollect == null) {
            mUserCollect = getRetrofit().create(UserCollect.class);
        }
        return mUserCollect;
    }
    public static PushService getPushService() {
        if (mPushService == null) {
            mPushService = getRetrofit().create(PushService.class);
        }
        return mPushService;
    }
    public static CategoriesService getCategoriesService(){
        if(mCategorisService==null){
            mCategorisService = getRetrofit().create(CategoriesService.class);
        }
        return mCategorisService;
    }
    public static SearchService getSearchService(){
        if(mSearchService==null){
            mSearchService=getRetrofit().create(SearchService.class);
        }
        return mSearchService;
    }
    public static SaleService getSaleService(){
        if(mSaleService==null){
            mSaleService=getRetrofit().create(SaleService.class);
        }
        return mSaleService;
    }
    public static FineGoodsService getFineGoods(){
        if(mFineGoods==null){
            mFineGoods=getRetrofit().create(FineGoodsService.class);
        }
        return mFineGoods;
    }
    public static CheckService getCheckService(){
        if(mCheckService==null){
            mCheckService=getRetrofit().create(CheckService.class);
        }
        return mCheckService;
    }
    public static AddressService getAddressService(){
        if(mAddressService==null){
            mAddressService=getRetrofit().create(AddressService.class);
        }
        return mAddressService;
    }
    public static WeiXinService getWeiXinService(){
        if(mWeiXinService==null){
            mWeiXinService=getRetrofit().create(WeiXinService.class);
        }
        return mWeiXinService;
    }
}
