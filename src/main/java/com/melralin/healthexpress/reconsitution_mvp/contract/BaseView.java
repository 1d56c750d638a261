/*
 * Generic view contract: T is the presenter type accepted by setPresenter, and the two callbacks
 * report whether a request failed or succeeded.
 */
package com.melralin.healthexpress.reconsitution_mvp.contract;

public interface BaseView<T>  {
    void setPresenter(T presenter);

    void onRequestError();

    void onRequestSuccess();
}
