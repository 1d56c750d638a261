/*
 * Base for promotion-list items. The int constants 0 to 4 are the item-type codes that getItemType
 * reports, read from the settable itemType field unless a subclass overrides it. idTAG holds a
 * string id such as TOPTAG.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.saleBean;

/**
 * 为促销专用的基础类型Bean
 */
public class BaseSaleBean {

    public static final int BANNER_TYPE=0;//banner

    public static final int SINGLE_MUODLE_TYPE=1;//标准的少数数据的模块

    public static final int LIST_MUODLE_TYPE=2;//多数数据列表模块

    public static final int LABLE_PRODUCT_TITLE=3;

    public static final int LABLE_PRODUCT=4;//商品的类型

    public static final String TOPTAG="-999";//用于标记需要置顶的item

    private String idTAG;
    protected int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getIdTAG() {
        return idTAG;
    }

    public void setIdTAG(String idTAG) {
        this.idTAG = idTAG;
    }
}
