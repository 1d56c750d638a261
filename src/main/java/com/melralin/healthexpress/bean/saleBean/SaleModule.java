package com.melralin.healthexpress.bean.saleBean;

import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.SingleModuleBean;

/**
 * A goods module of the old sale page.
 */
public class SaleModule {
    private String id;

    public String getId() {
        return id;
    }

    public static class GoodsListEntity extends SingleModuleBean.Product {

    }

}
