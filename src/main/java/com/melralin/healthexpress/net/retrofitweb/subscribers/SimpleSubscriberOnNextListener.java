/*
 * Adapter that gives the three error callbacks empty bodies. A subclass only has to supply onNext
 * and can override just the errors it needs.
 */
package com.melralin.healthexpress.net.retrofitweb.subscribers;

import com.melralin.healthexpress.net.retrofitweb.Exception.APIException;

public abstract class SimpleSubscriberOnNextListener<T> implements SubscriberOnNextListener<T> {

    @Override
    public void onAPIError(APIException mApiException) {

    }

    @Override
    public void onError(Exception exception) {

    }

    @Override
    public void onNetError(Throwable throwable) {

    }
}
