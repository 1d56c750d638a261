/*
 * Builds a fresh Retrofit client that converts XML on every call, on top of an OkHttp builder the
 * caller supplies, and creates a new proxy for one of three services from it. Unlike
 * RetrofitInstance, nothing is cached. Timeouts and other client settings come from the caller's
 * builder, while ParamsInterceptor is added here, as are the logger and Stetho in debug builds.
 */
package com.melralin.healthexpress.net.retrofitweb.query;

import android.util.Log;

import com.melralin.healthexpress.net.retrofitweb.intercapt.ParamsInterceptor;
import com.melralin.healthexpress.net.xweb.XWebConfig;
import com.melralin.healthexpress.util.Util;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.drarilin.jule.logutillibrary.AppUtil;
import com.orhanobut.logger.Logger;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitInstance2 {

    /**
     * The caller's builder is changed in place before build(), so a builder passed in twice gets
     * ParamsInterceptor added twice.
     */
    private static Retrofit getRetrofit(OkHttpClient.Builder builder) {

        // Logs under the fixed tag okHttp3: messages that parse to non-null JSON are
        // pretty-printed, and the rest are written raw.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                try {
                    JsonParser jsonParser = new JsonParser();
                    JsonElement jsonElement = jsonParser.parse(message);
                    if (jsonElement.isJsonNull()) {
                        throw new JsonSyntaxException("空的json");
                    }
                    Logger.t("okHttp3").json(message);
                } catch (JsonSyntaxException e) {
                    Log.i("okHttp3", message);
                }
            }
        });
        // Level.BODY makes OkHttp's logging interceptor write request and response lines, headers
        // and bodies.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        ParamsInterceptor paramsInterceptor = new ParamsInterceptor();

        builder.addInterceptor(paramsInterceptor);
//            如果是debug模式就添加log拦截
        if (AppUtil.isDebug()) {
            builder.addNetworkInterceptor(logInterceptor);
            Util.addStetho(builder);
        }
        OkHttpClient client = builder.build();
        // SimpleXmlConverterFactory maps bodies as XML, even for service interfaces that
        // RetrofitInstance also serves through its Gson client.
        Retrofit queryRetrofit = new Retrofit.Builder().baseUrl(XWebConfig.Domain)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        return queryRetrofit;
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit before creating the proxy; nothing is
     * shared between calls.
     */
    public static DataServiceService getDataServiceService(OkHttpClient.Builder builder) {
        return getRetrofit(builder).create(DataServiceService.class);
    }

    public static CartService getCartService(OkHttpClient.Builder builder) {
        return getRetrofit(builder).create(CartService.class);
    }

    public static LoginService getLoginService(OkHttpClient.Builder builder) {
        return getRetrofit(builder).create(LoginService.class);
    }
}
