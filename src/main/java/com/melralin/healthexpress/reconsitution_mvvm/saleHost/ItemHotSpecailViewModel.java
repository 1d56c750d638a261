/*
 * Holds the hot special data that the hot special row binds to.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HotSpecial;

public class ItemHotSpecailViewModel {
    public HotSpecial hotSpecial;
    public ItemHotSpecailViewModel(HotSpecial hotSpecial) {
        this.hotSpecial = hotSpecial;
    }
}
