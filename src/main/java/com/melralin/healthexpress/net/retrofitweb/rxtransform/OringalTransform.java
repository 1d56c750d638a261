/*
 * Unwraps an HttpResult stream through OringalTransform2 and then moves delivery to the Android
 * main thread.
 */
package com.melralin.healthexpress.net.retrofitweb.rxtransform;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * OringalTransform2 with the result delivered on the main thread.
 */
public class OringalTransform<T> implements Observable.Transformer<HttpResult<T>, T> {
    @Override
    public Observable<T> call(Observable<HttpResult<T>> observable) {
        // observeOn comes after the unwrap, so the map runs off the UI thread and only its output
        // reaches the main thread.
        return new OringalTransform2<T>().call(observable)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
