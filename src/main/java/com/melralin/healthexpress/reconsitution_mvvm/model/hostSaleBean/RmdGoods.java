/*
 * Wraps a single CommenGoods as one list entry, with its constructor setting module_type to
 * RECOMMEND_GOODS (6).
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

public class RmdGoods extends HostSaleBean {
    private CommenGoods commenGoods;

   public RmdGoods() {
      setModule_type(RECOMMEND_GOODS);
    }

    public CommenGoods getCommenGoods() {
        return commenGoods;
    }

    public void setCommenGoods(CommenGoods commenGoods) {
        this.commenGoods = commenGoods;
    }
}
