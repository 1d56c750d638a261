package com.melralin.healthexpress.net.retrofitweb.rxtransform;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Subscribes on the io thread and unwraps the result (see HttpResultFunc); the caller picks the
 * thread it observes on.
 */
public class OringalTransform2<T> implements Observable.Transformer<HttpResult<T>, T> {
    @Override
    public Observable<T> call(Observable<HttpResult<T>> observable) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new HttpResultFunc<T>());
    }
}
