package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

import java.util.List;

/**
 * Goods of one theme of the sale host page's theme list.
 */
public class ThemeListModule extends HostSaleBean {
    private String id;
    private List<CommenGoods> goods_list;

    public ThemeListModule() {
        setModule_type(THEME_LIST);
    }

    public String getId() {
        return id;
    }

    public List<CommenGoods> getGoods_list() {
        return goods_list;
    }

}
