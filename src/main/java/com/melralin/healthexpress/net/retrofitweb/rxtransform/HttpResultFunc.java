package com.melralin.healthexpress.net.retrofitweb.rxtransform;

import com.melralin.healthexpress.net.retrofitweb.Exception.APIException;
import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;

import rx.functions.Func1;

/**
 * Unwraps the data of a successful result; a failed result throws APIException(code, msg).
 */
public class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {
    @Override
    public T call(HttpResult<T> httpResult) {
        if (!httpResult.isResult()) {
            throw new APIException(httpResult.getCode(), httpResult.getMsg());
        }
        return httpResult.getData();
    }
}
