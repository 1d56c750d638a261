/*
 * OkHttp interceptor that adds the common parameters to each request passing through its chain. It
 * adds platform and version as query parameters, and token, TIMESTAMP, CLIENT, address_id, version
 * and sign as headers. The request is rebuilt from a builder of the original, so its method and
 * body carry over, and then passed on with chain.proceed.
 */
package com.melralin.healthexpress.net.retrofitweb.intercapt;

import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.util.MD5Util;
import com.melralin.healthexpress.util.Util;

import java.io.IOException;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 对公共请求参数的拦截
 *
 */
public class ParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();


        HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();

        httpUrlBuilder.addQueryParameter("platform","android");
        httpUrlBuilder.addQueryParameter("version",Util.getVersion()+"");


        requestBuilder.url(httpUrlBuilder.build());


        Headers.Builder headerBuilder = request.headers().newBuilder();
        String client = getClient();
        String TIMESTAMP = getTimestamp();
        String token = gettoken();

        // add appends, so a header of the same name already on the request is kept and this one is
        // sent alongside it.
        headerBuilder.add("token",token);
        headerBuilder.add("TIMESTAMP",TIMESTAMP);
        headerBuilder.add("CLIENT",client);
        headerBuilder.add("address_id",NewAddressDao.getAddressId()+"");
        headerBuilder.add("version",Util.getVersion()+"");

        // The signature is the MD5 of client, timestamp and a fixed salt joined by '+'; for a
        // timestamp t the input is "ANDROID+t+" followed by the salt. It reuses the TIMESTAMP
        // value sent above, so both must come from the one getTimestamp call.
        headerBuilder.add("sign",MD5Util.MD5(client+"+"+ TIMESTAMP +"+"+"YOUR_SIGN_SALT"));
        //header 合并
        requestBuilder.headers(headerBuilder.build());

        request = requestBuilder.build();

        return chain.proceed(request);
    }

    public static String getClient(){
        return "ANDROID";
    }


    public static String getTimestamp(){
        // Milliseconds since the epoch, as decimal text.
        return new Date().getTime()+"";
    }

    /**
     * 登录获取的  token
     * @return
     */
    public static String gettoken(){
        return PrefeHelper.getTokenLogin();
    }
}
