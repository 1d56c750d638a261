/*
 * Callbacks the subscribers invoke: onNext once per item, and on failure onAPIError or onNetError,
 * which ProgressSubscriber then follows with onError.
 */
package com.melralin.healthexpress.net.retrofitweb.subscribers;

import com.melralin.healthexpress.net.retrofitweb.Exception.APIException;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);
    void onError(Exception exception);
    void onAPIError(APIException mApiException);
    void onNetError(Throwable throwable);
}
