/*
 * The pair of no-argument hooks that both presenter contracts in these files extend.
 */
package com.melralin.healthexpress.reconsitution_mvp.contract;

public interface BasePresenter {
    void subscribe();

    void unSubscribe();
}
