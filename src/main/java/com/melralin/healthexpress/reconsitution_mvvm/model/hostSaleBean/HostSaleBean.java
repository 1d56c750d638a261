/*
 * Base type for the entries of a home sale list. Each subclass carries one module_type int taken
 * from the fifteen constants, 0 through 14, which name the kind of entry. Some subclasses set the
 * type in their constructor, while others leave it to callers.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

public class HostSaleBean {

    public static final int BANNER = 0;
    public static final int CATEGORY = 1;
    public static final int THEME = 2;
    public static final int FLASH_SALE = 3;
    public static final int RECOMMEND_NEW = 4;

    public static final int RECOMMEND_CATEGORY = 5;
    public static final int RECOMMEND_GOODS = 6;
    public static final int RECOMMEND_GOODS_TITLE = 7;
    public static final int FINISHID_FOOTER = 8;
    public static final int RECOMMEND_CATEGORY_TITLE = 9;
    public static final int RECOMMEND_CATEGORY_BANNER = 10;
    public static final int POPULATIRY = 11;
    public static final int SPECAIL_ALBUM = 12;
    public static final int THEME_LIST = 13;
    public static final int THEME_LIST_TITLE = 14;


    /**
     * Defaults to 0, which equals BANNER, so an entry whose type was never set reads as a banner.
     */
    private int module_type;

    public int getModule_type() {
        return module_type;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }
}
