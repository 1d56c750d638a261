/*
 * Holds the popularity module data that a popularity row binds to.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.PopularityBean;

public class ItemPopularityViewModel {
    public PopularityBean popularityBean;

    public ItemPopularityViewModel(PopularityBean popularityBean) {
        this.popularityBean = popularityBean;
    }
}
